// Stand-in for SwipeActionView (me.thanel.swipeactionview), which no registry here serves: told
// when a row was swiped fully left or right; return true to send the row back to its place.
package me.thanel.swipeactionview;

public interface SwipeGestureListener {
    boolean onSwipedLeft(SwipeActionView swipeActionView);

    boolean onSwipedRight(SwipeActionView swipeActionView);
}
