/*
 * Turns adapter callbacks into notifications on the ten collaborators passed to the constructor.
 * Both error entry points, setState and handleError, wrap their input in a zze and go through
 * loadAd to the timeout's failure path. Lifecycle callbacks go to the config, the listener sets,
 * the click notifiers, the one-shot starter and the collection adapter. Video callbacks go to the
 * video listener set, which also serves as the lock for its playStarted flag. Several overrides
 * have empty bodies and ignore their arguments.
 */
package app.ads4;

import android.os.RemoteException;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.internal.client.zze;

public class AdEventListener6 extends AdapterCallbackStub {
  public final AdClickNotifier adListener;
  public final SessionListenerSet sessionListeners;
  public final OneShotStarter starter;
  public final CollectionAdapter collectionAdapter;
  public final ClickListenerSet clickListeners;
  public final AppEventPublisher appEventPublisher;
  public final Config2 config;
  public final VideoListenerSet eventSet;
  public final AdListenerSet listeners;
  public final ScheduledAdTimeout adTimeout;
  public AdEventListener6(AdClickNotifier adAudit, SessionListenerSet collector, OneShotStarter sentenceParser,
                      CollectionAdapter runtimeLoader, ClickListenerSet audioManager,
                      AppEventPublisher targetedButtonsDecorator, Config2 config,
                      VideoListenerSet triggers, AdListenerSet startHandler, ScheduledAdTimeout timeoutHandlers) {
    this.adListener = adAudit;
    this.sessionListeners = collector;
    this.starter = sentenceParser;
    this.collectionAdapter = runtimeLoader;
    this.clickListeners = audioManager;
    this.appEventPublisher = targetedButtonsDecorator;
    this.config = config;
    this.eventSet = triggers;
    this.listeners = startHandler;
    this.adTimeout = timeoutHandlers;
  }

  @Override
  @Deprecated
  public final void setState(int errorCode) throws RemoteException {
    this.loadAd(new zze(errorCode, "", "undefined", null, null));
  }

  @Override
  public final void handleError(String error) {
    // Message-only errors get code 0 before being wrapped in the same way.
    this.loadAd(new zze(0, error, "undefined", null, null));
  }

  @Override
  public final void setAdRequest(zze request) {}

  @Override
  public void setAppEventListener(VersionedService appEventListener) throws RemoteException {}

  @Override
  public final void loadAd(zze errorCode) {
    // Every error path ends here: AdErrors wraps the zze with code 8, and the result is passed to
    // adTimeout.fail.
    adTimeout.fail(AdErrors.withCode(8, errorCode));
  }

  @Override
  public final void onRefresh() {
    // The config is notified of the open before the refresh listeners are dispatched.
    config.notifyOpened();
    listeners.dispatch(
      v20 -> ((RefreshListener) v20).onRefreshed()
    );
  }
  
  @Override
  public final void onCode(int errorCode) {}

  @Override
  public final void onCodeMessage(int errorCode, String errorMessage) {}

  @Override
  public final void onNoAd() {
    eventSet.dispatch(VideoPauseEvent.INSTANCE);
  }

  @Override
  public void onVisible() {
    eventSet.dispatch(
      KeysetManagerImpl.INSTANCE
    );
  }

  @Override
  public void onPause() {
    // The one-shot starter is started before the pause event reaches the ad listener set.
    starter.start();
    listeners.dispatch(ListenerPauseEvent.INSTANCE);
  }

  @Override
  public void onReady() throws RemoteException {}

  @Override
  public final void onStart() {
    adListener.onAdClicked();
    sessionListeners.notifyClicked();
  }

  @Override
  public final void onResume() {
    collectionAdapter.populate();
  }

  @Override
  public final void onStop() {
    config.notifyClosed(4);
  }

  @Override
  public final void onDestroy() {
    clickListeners.release();
  }

  @Override
  public final void sendAdResponse(AdResponseData response, String url2) {
  }

  @Override
  public final void onHidden() throws RemoteException {
    // Locks on eventSet so that this check-and-set of playStarted cannot interleave with onOpen,
    // which takes the same lock.
    synchronized (eventSet) {
      // The start event is sent only if no earlier call set playStarted; e.g. onOpen followed by
      // onHidden yields one start event and one play event.
      if (!eventSet.playStarted) {
        eventSet.dispatch(VideoStartEvent.INSTANCE);
        eventSet.playStarted = true;
      }
      eventSet.dispatch(given0 ->
        ((VideoController.VideoLifecycleCallbacks)
          given0
        ).onVideoPlay()
      );
    }
  }

  @Override
  public void setAdEventListener(AdRequestListener2 adEventListener) {}

  @Override
  public void onOpen() {
    synchronized (eventSet) {
      // Unlike onHidden, this dispatches the start event without checking the flag, so two onOpen
      // calls send two start events.
      eventSet.dispatch(VideoStartEvent.INSTANCE);
      eventSet.playStarted = true;
    }
  }

  @Override
  public final void recordEvent(String k, String v) {
    appEventPublisher.onAppEvent(k, v);
  }

}
