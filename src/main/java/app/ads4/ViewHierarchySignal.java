/*
 * Adds a view_hierarchy Bundle to the Bundle passed to accept, but only when the
 * VIEW_HIERARCHY_ENABLED flag reads true. The nested bundle holds the class name of the top
 * running activity and a size bundle built from the ad size. It also holds the parent list as a
 * Parcelable array when that list is non-empty.
 */
package app.ads4;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.ads.internal.zzt;

import java.util.ArrayList;
import java.util.List;

public final class ViewHierarchySignal implements ObjectSink {
    public final zzq adSize;
    public final List parents;
    public final Context context;

    public ViewHierarchySignal(Context context, zzq adSize, ArrayList parents) {
        this.context = context;
        this.adSize = adSize;
        this.parents = parents;
    }

    @Override
    public final void accept(Object obj) {
        Bundle bundle = (Bundle) obj;
        // When the flag is false nothing is written, so the caller's bundle gets no view_hierarchy
        // key at all.
        if (!(Boolean) com.google.android.gms.ads.internal.client.zzba.zzc().getFlagValue(Flags2.VIEW_HIERARCHY_ENABLED)) {
            return;
        }
        Bundle hierarchy = new Bundle();
        zzt.zzp();
        Context context = this.context;
        // activityName stays null unless every step of the lookup succeeds, and null is still
        // written under the activity key.
        String activityName = null;
        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
            if (activityManager != null) {
                // Asks for at most one task, the most recent, and reads only its top activity.
                List<ActivityManager.RunningTaskInfo> runningTasks = activityManager.getRunningTasks(1);
                if (runningTasks != null && !runningTasks.isEmpty()) {
                    ActivityManager.RunningTaskInfo info = runningTasks.get(0);
                    if (info != null) {
                        ComponentName topActivity = info.topActivity;
                        if (topActivity != null) {
                            activityName = topActivity.getClassName();
                        }
                    }
                }
            }
        } catch (Exception e) {
            // The top activity is optional; it stays unset when it cannot be read.
        }
        hierarchy.putString("activity", activityName);
        Bundle size = new Bundle();
        size.putInt("width", adSize.zze);
        size.putInt("height", adSize.zzb);
        hierarchy.putBundle("size", size);
        // An empty list leaves the parents key out entirely instead of writing an empty array.
        if (!this.parents.isEmpty()) {
            List parents = this.parents;
            // Each element is copied into a Parcelable array, so a non-Parcelable element makes
            // toArray throw ArrayStoreException.
            hierarchy.putParcelableArray("parents", (Parcelable[]) parents.toArray(new Parcelable[parents.size()]));
        }
        // Any view_hierarchy entry already in the caller's bundle is replaced.
        bundle.putBundle("view_hierarchy", hierarchy);
    }
}
