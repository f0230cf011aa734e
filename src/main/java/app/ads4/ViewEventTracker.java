/*
 * An ad controller that adds to BaseAdController only stored fields: a view, an optional web view
 * and tracking settings.
 */
package app.ads4;

import android.view.View;

import androidx.annotation.Nullable;

public final class ViewEventTracker extends BaseAdController {

  public final View view;
  @Nullable public final AdWebView sdk;
  public final int trackingConfig;
  public final boolean threshold;
  public final boolean requireFocus;
  public final TimeSource trackWhileHidden;
  @Nullable public ViewEventListener timeSource;

  public ViewEventTracker(
      AdDataBundle adDataBundle,
      View view,
      @Nullable AdWebView sdk,
      AdSizeParser trackingConfig,
      int threshold, boolean requireFocus, boolean b,
      TimeSource trackWhileHidden
      ) {
    super(adDataBundle);
    this.view = view;
    this.sdk = sdk;
    // Each field takes the argument one position after its name: trackingConfig holds the int,
    // threshold holds the first boolean and requireFocus the second. The AdSizeParser argument is
    // not kept.
    this.trackingConfig = threshold;
    this.threshold = requireFocus;
    this.requireFocus = b;
    this.trackWhileHidden = trackWhileHidden;
  }
}
