/*
 * Holds a current QuickActionsStates value and two optional Function1 callbacks for it. setState
 * reports a new value to the progress listener before storing it, and release reports the stored
 * value to the release listener. A null listener is skipped, and release does nothing while no
 * state has been set.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import github.com.st235.swipetoactionlayout.QuickActionsStates;

/**
 * Makes interaction between view & background easier.
 * <p>
 * state: current state.
 * onReleaseStateChangedListener: notified with the current state when the layout is released.
 * onProgressStateChangedListener: notified when the state changes.
 */
public final class QuickActionsStateHolder {

    public QuickActionsStates state;

    public Function1 onReleaseStateChangedListener;
    public Function1 onProgressStateChangedListener;

    public QuickActionsStateHolder(QuickActionsStates state) {
        this.state = state;
    }

    public QuickActionsStateHolder() {
        this(null);
    }

    public final Function1 getOnReleaseStateChangedListener() {
        return onReleaseStateChangedListener;
    }

    public final void setOnReleaseStateChangedListener(Function1 listener) {
        this.onReleaseStateChangedListener = listener;
    }

    public final Function1 getOnProgressStateChangedListener() {
        return onProgressStateChangedListener;
    }

    public final void setOnProgressStateChangedListener(Function1 listener) {
        this.onProgressStateChangedListener = listener;
    }

    public final void setState(QuickActionsStates state) {
        // Reference inequality is used, so passing the instance already held fires nothing. The
        // listener runs before the assignment, so during the callback the field still holds the
        // old value.
        if (this.state != state) {
            Function1 listener = this.onProgressStateChangedListener;
            if (listener != null) {
                listener.invoke(state);
            }
            this.state = state;
        }
    }

    public final void release() {
        QuickActionsStates current = this.state;
        // With the no-argument constructor the state starts as null, so release before any
        // setState notifies no one.
        if (current != null) {
            Function1 listener = this.onReleaseStateChangedListener;
            if (listener != null) {
                listener.invoke(current);
            }
        }
    }

}
