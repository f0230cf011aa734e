/*
 * Asks the activity for permissions on URIs carried by a drag event; the returned permissions
 * object is not kept.
 */
package app.compat;

import android.app.Activity;
import android.view.DragEvent;

public final class DragPermissionCompat
{
    public static void requestDragAndDropPermissions(Activity activity, DragEvent dragEvent)
    {
        activity.requestDragAndDropPermissions(dragEvent);
    }
}
