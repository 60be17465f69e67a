/*
 * Wraps the drag-and-drop permissions that an Activity grants for a DragEvent. A caller gets them
 * through request and gives them back through release, and the nested helper forwards both calls
 * to the Android APIs.
 */
package unnamed;

import android.app.Activity;
import android.view.DragAndDropPermissions;
import android.view.DragEvent;

public final class DragPermissionHolder {

    public final DragAndDropPermissions permissions;

    private DragPermissionHolder(DragAndDropPermissions permissions) {
        this.permissions = permissions;
    }

    /**
     * Returns null when the activity grants no permissions, so callers must check the result
     * before calling release.
     */
    public static DragPermissionHolder request(Activity activity, DragEvent dragEvent) {
        DragAndDropPermissions permissions = DragPermissionHelper.requestPermissions(activity, dragEvent);
        if (permissions != null) {
            return new DragPermissionHolder(permissions);
        } else {
            return null;
        }
    }

    public void release() {
        DragPermissionHelper.release(permissions);
    }

    public static class DragPermissionHelper {
        private DragPermissionHelper() {}

        public static void release(DragAndDropPermissions permissions) {
            permissions.release();
        }

        public static DragAndDropPermissions requestPermissions(Activity activity, DragEvent dragEvent) {
            return activity.requestDragAndDropPermissions(dragEvent);
        }
    }

}
