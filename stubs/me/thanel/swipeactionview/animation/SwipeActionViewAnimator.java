// Stand-in for SwipeActionView (me.thanel.swipeactionview), which no registry here serves: follows
// a swipe's progress, from 0 (in place) to 1 (fully swiped), to move the views behind the row.
package me.thanel.swipeactionview.animation;

import android.view.View;

public interface SwipeActionViewAnimator {
    void onUpdateSwipeProgress(View view, float progress, float minActivationProgress);

    void onActivate();
}
