package unnamed;

import android.view.View;

/**
 * What happens to a swipe-to-action row (st235 SwipeToActionLayout), with the direction of the
 * swipe.
 */
public interface SwipeMenuListener {
    void onOpened(View view);

    void onClosed(View view);

    void onFullyOpened(View view, SwipeDirection direction);

    void onActionClicked(View view, SwipeDirection direction);
}
