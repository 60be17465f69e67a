/*
 * Holds a backport callback and passes a result pair unchanged to its permission-revocation result
 * method, letting any RemoteException from the callback reach the caller.
 */
package unnamed;

import androidx.core.app.unusedapprestrictions.IUnusedAppRestrictionsBackportCallback;

import android.os.RemoteException;

public class PermissionRevocationWrapper {
    public IUnusedAppRestrictionsBackportCallback permissionCallback;

    public PermissionRevocationWrapper(IUnusedAppRestrictionsBackportCallback permissionCallback) {
        this.permissionCallback = permissionCallback;
    }

    public void onResult(boolean permissionsRemoved, boolean requestStartedSuccessfully) throws RemoteException {
        permissionCallback.onIsPermissionRevocationEnabledForAppResult(permissionsRemoved, requestStartedSuccessfully);
    }
}
