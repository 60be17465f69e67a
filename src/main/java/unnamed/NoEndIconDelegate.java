/*
 * End icon handler that removes the text field's end icon: setUp clears its click listener,
 * drawable and content description.
 */
package unnamed;

import com.google.android.material.textfield.TextInputLayout;

public class NoEndIconDelegate extends EndIconHandler {
    public NoEndIconDelegate(TextInputLayout layout) {
        super(layout);
    }

    @Override
    public void setUp() {
        this.textInputLayout.setEndIconOnClickListener(null);
        this.textInputLayout.setEndIconDrawable(null);
        this.textInputLayout.setEndIconContentDescription(null);
    }
}
