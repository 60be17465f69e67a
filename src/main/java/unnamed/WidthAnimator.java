package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Animates a view's width (the Go tab's connect panels): expandViewWidth grows the view from its
 * current width to a given one; collapseViewWidth brings it back to the width it had before it was
 * expanded. The optional callback runs when the animation ends.
 */
public class WidthAnimator {
    public static final WidthAnimator INSTANCE = new WidthAnimator();

    private static final long DURATION = 300;

    /**
     * The layout width (a size or WRAP_CONTENT/MATCH_PARENT) and the measured width of each
     * expanded view before its expansion.
     */
    private final Map<View, int[]> collapsed = new WeakHashMap<>();

    private WidthAnimator() {
    }

    public void expandViewWidth(View view, int width) {
        expandViewWidth(view, width, null);
    }

    public void expandViewWidth(View view, int width, Function0<Unit> onEnd) {
        if (!collapsed.containsKey(view)) {
            collapsed.put(view, new int[]{view.getLayoutParams().width, view.getWidth()});
        }
        animate(view, view.getWidth(), width, null, onEnd);
    }

    public void collapseViewWidth(View view) {
        collapseViewWidth(view, null);
    }

    public void collapseViewWidth(View view, Function0<Unit> onEnd) {
        int[] before = collapsed.remove(view);
        if (before == null) {
            if (onEnd != null) {
                onEnd.invoke();
            }
            return;
        }
        animate(view, view.getWidth(), before[1], before[0], onEnd);
    }

    private void animate(final View view, int from, int to, final Integer endLayoutWidth, final Function0<Unit> onEnd) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(DURATION);
        animator.addUpdateListener(animation -> {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.width = (int) animation.getAnimatedValue();
            view.setLayoutParams(params);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (endLayoutWidth != null) {
                    ViewGroup.LayoutParams params = view.getLayoutParams();
                    params.width = endLayoutWidth;
                    view.setLayoutParams(params);
                }
                if (onEnd != null) {
                    onEnd.invoke();
                }
            }
        });
        animator.start();
    }
}
