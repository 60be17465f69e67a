/*
 * Replaces the inserted text with nothing when the resulting text would not parse as an int or
 * would exceed max; deletions insert nothing, so they still take effect.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

public class MaxValueInputFilter implements InputFilter {
    public int max;

    public MaxValueInputFilter(int max) {
        this.max = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned
            dest, int dstart, int dend) {
        try {

            // Builds the text as it would look after the edit. With max 100, typing 3 after "12"
            // gives 123, which is above max, so returning "" cancels the insertion.
            StringBuilder builder = new StringBuilder(dest);
            builder.replace(dstart, dend, source.subSequence(start, end).toString());
            int num = Integer.parseInt(builder.toString());
            if (num <= max) {
                return null;
            }
        } catch (NumberFormatException ignore) {

        }

        return "";
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }
}
