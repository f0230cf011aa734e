package app.ads4;

import android.content.Context;

/**
 * What CallbackRunnable2 kind 1 checks the stored app settings against: the app's context and the
 * ad record whose appId the stored settings must match (TrackerSet carries the app's identifier).
 */
public final class AppSettingsChecker {
   public final Context context;
   public final TrackerSet adInfo;

   public AppSettingsChecker(Context context, TrackerSet adInfo) {
      this.context = context;
      this.adInfo = adInfo;
   }
}
