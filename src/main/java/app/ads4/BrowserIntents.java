/*
 * Helpers for opening a URL intent in a specific activity: findDefaultBrowser collects every
 * activity that can handle the intent and picks the system default among them, and
 * createBrowserIntent pins a copy of the intent to a chosen activity.
 */
package app.ads4;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.internal.zzt;

import java.util.ArrayList;
import java.util.List;

public final class BrowserIntents {
   public static final Intent createBrowserIntent(Intent intent, ResolveInfo info) {
      // The intent is copied first, so the caller's intent keeps no explicit component.
      Intent browserIntent = new Intent(intent);
      ActivityInfo activityInfo = info.activityInfo;
      browserIntent.setClassName(activityInfo.packageName, activityInfo.name);
      return browserIntent;
   }

   @Nullable
   public static final ResolveInfo findDefaultBrowser(Intent intent, ArrayList list, Context context) {
      ResolveInfo defaultInfo = null;
      try {
         PackageManager packageManager = context.getPackageManager();
         if (packageManager == null) {
            return null;
         }

         // 65536 is PackageManager.MATCH_DEFAULT_ONLY, so only activities that accept the default
         // category are listed and resolved.
         List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, 65536);
         ResolveInfo resolved = packageManager.resolveActivity(intent, 65536);
         if (activities != null && resolved != null) {
            for (int i = 0; i < activities.size(); ++i) {
               ResolveInfo candidate = activities.get(i);
               if (resolved.activityInfo.name.equals(candidate.activityInfo.name)) {
                  defaultInfo = resolved;
                  break;
               }
            }
         }

         // The caller's list receives all candidates, even when no default was found.
         list.addAll(activities);
      } catch (Throwable e) {
         zzt.zzo().reportException("OpenSystemBrowserHandler.getDefaultBrowserResolverForIntent", e);
      }

      return defaultInfo;
   }
}
