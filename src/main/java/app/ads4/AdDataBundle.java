/*
 * Immutable holder that groups eight ad-loading objects into public final fields so they can be
 * passed around as one value.
 */
package app.ads4;

import androidx.annotation.Nullable;

public final class AdDataBundle {
  public final AdLoadContext adRequest;
  public final ClickListenerSet renderer;
  public final TrackerSet trackers;
  public final ThrowTree assets;
  public final Callback videoController;
  public final ClickEventPublisher options;
  public final AdRequestInfo adResponse;
  public final OverlayDelegate nativeComponent;

  /**
   * Assigns each argument to one field; the argument order differs from the field order, and only
   * the overlay delegate is marked nullable, so nativeComponent may be null.
   */
  public AdDataBundle(AdLoadContext adLoadContext, AdRequestInfo adRequestInfo, ThrowTree throwTree, ClickListenerSet clickListenerSet, @Nullable OverlayDelegate overlayDelegate, TrackerSet trackerSet, Callback callback, ClickEventPublisher clickEventPublisher) {
    this.adRequest = adLoadContext;
    this.adResponse = adRequestInfo;
    this.assets = throwTree;
    this.renderer = clickListenerSet;
    this.nativeComponent = overlayDelegate;
    this.trackers = trackerSet;
    this.videoController = callback;
    this.options = clickEventPublisher;
  }
}
