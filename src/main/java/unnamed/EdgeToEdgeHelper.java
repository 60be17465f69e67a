package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * Keeps content clear of the status and navigation bars now that windows draw behind them: the
 * bars' sizes are added to a view's own padding. InsetsUtils, InsetUtils and FullScreenInsets
 * are other names of this class.
 */
public class EdgeToEdgeHelper {
    /** The activity's content sits between the status bar and the navigation bar. */
    public static void applyEdgeToEdge(Activity activity) {
        setupFullScreenInsets(activity.findViewById(android.R.id.content));
    }

    /** The view fills the screen behind the bars; its content is padded clear of both. */
    public static void setupFullScreenInsets(View view) {
        applyInsets(view, true);
    }

    /** Only the bottom (navigation bar) is padded. */
    public static void applyBottomInsetPadding(View view) {
        applyInsets(view, false);
    }

    private static void applyInsets(View view, final boolean top) {
        if (view == null) {
            return;
        }
        final int left = view.getPaddingLeft();
        final int topPadding = view.getPaddingTop();
        final int right = view.getPaddingRight();
        final int bottom = view.getPaddingBottom();
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, windowInsets) -> {
            Insets bars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(left, topPadding + (top ? bars.top : 0), right, bottom + bars.bottom);
            return windowInsets;
        });
        ViewCompat.requestApplyInsets(view);
    }
}
