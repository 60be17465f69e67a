/*
 * Forwards lifecycle events from a LifecycleOwner to an IBaseViewModel. When onAny is true, only
 * target.onAny runs; otherwise each of the six events maps to the method of the same name. When a
 * MethodCallsLogger is given, every call first goes through approveCall, and a call it refuses is
 * skipped.
 */
package com.lanrania.res.base;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;


/**
 * <pre>
 *     desc   : ViewModel生命周期订阅者对应方法
 * </pre>
 */
public class IBaseViewModel_LifecycleAdapter implements GeneratedAdapter {
    public final IBaseViewModel target;

    public IBaseViewModel_LifecycleAdapter(IBaseViewModel target) {
        this.target = target;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger approver) {
        boolean hasApprover = approver != null;
        if (onAny) {
            if (!hasApprover || approver.approveCall("onAny", 4)) {
                target.onAny(owner, event);
            }
            // Returning here means one call never dispatches both onAny and a per-event method.
            return;
        }
        // An event not listed below, such as ON_ANY with onAny false, triggers no call.
        if (event == Lifecycle.Event.ON_CREATE) {
            if (!hasApprover || approver.approveCall("onCreate", 1)) {
                target.onCreate();
            }
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasApprover || approver.approveCall("onDestroy", 1)) {
                target.onDestroy();
            }
        } else if (event == Lifecycle.Event.ON_START) {
            if (!hasApprover || approver.approveCall("onStart", 1)) {
                target.onStart();
            }
        } else if (event == Lifecycle.Event.ON_STOP) {
            if (!hasApprover || approver.approveCall("onStop", 1)) {
                target.onStop();
            }
        } else if (event == Lifecycle.Event.ON_RESUME) {
            if (!hasApprover || approver.approveCall("onResume", 1)) {
                target.onResume();
            }
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasApprover || approver.approveCall("onPause", 1)) {
                target.onPause();
            }
        }
    }
}
