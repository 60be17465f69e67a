/*
 * Static helpers that read and set the check-mark drawable, tint list and tint mode of a
 * CheckedTextView. Each outer method forwards to CheckMarkTintApi or to the view itself, and each
 * nested method calls the same-named CheckedTextView method, so results and side effects are those
 * of the platform widget.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.CheckedTextView;

public final class CheckedTextViewCompat {

    private CheckedTextViewCompat() {}

    /**
     * Returns whatever the view's own getCheckMarkDrawable gives, with no extra handling.
     */
    @Deprecated
    public static Drawable getCheckMarkDrawable(CheckedTextView checkedTextView) {
        return checkedTextView.getCheckMarkDrawable();
    }

    public static ColorStateList getCheckMarkTintList(CheckedTextView checkedTextView) {
        return CheckMarkTintApi.getTintList(checkedTextView);
    }

    public static PorterDuff.Mode getCheckMarkTintMode(CheckedTextView checkedTextView) {
        return CheckMarkTintApi.getTintMode(checkedTextView);
    }

    public static void setCheckMarkTintList(CheckedTextView checkedTextView,
                                            ColorStateList tint) {
        CheckMarkTintApi.setTintList(checkedTextView, tint);
    }

    public static void setCheckMarkTintMode(CheckedTextView checkedTextView,
                                            PorterDuff.Mode tintMode) {
        CheckMarkTintApi.setTintMode(checkedTextView, tintMode);
    }

    /**
     * Holds the direct widget calls that the outer tint methods delegate to; the private
     * constructor keeps it from being instantiated.
     */
    public static class CheckMarkTintApi {

        private CheckMarkTintApi() {}

        public static ColorStateList getTintList(CheckedTextView checkedTextView) {
            return checkedTextView.getCheckMarkTintList();
        }

        public static PorterDuff.Mode getTintMode(CheckedTextView checkedTextView) {
            return checkedTextView.getCheckMarkTintMode();
        }

        public static void setTintList(CheckedTextView checkedTextView,
                                       ColorStateList tint) {
            checkedTextView.setCheckMarkTintList(tint);
        }

        public static void setTintMode(CheckedTextView checkedTextView,
                                       PorterDuff.Mode mode) {
            checkedTextView.setCheckMarkTintMode(mode);
        }
    }
}
