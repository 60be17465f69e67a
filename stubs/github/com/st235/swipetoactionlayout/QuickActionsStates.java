// Stand-in for st235's SwipeToActionLayout (github.com.st235.swipetoactionlayout), which no
// registry here serves: the states of a row's quick actions.
package github.com.st235.swipetoactionlayout;

public enum QuickActionsStates {
    CLOSED, OPENED, FULLY_OPENED
}
