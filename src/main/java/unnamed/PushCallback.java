package unnamed;

import android.os.IInterface;

/**
 * The callback binder of the push service's remote calls (a copy of the ASUS push plug-in's AIDL
 * interface); only its binder is passed on.
 */
public interface PushCallback extends IInterface {
}
