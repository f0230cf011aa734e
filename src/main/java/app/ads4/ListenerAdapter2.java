/*
 * Listener adapter that passes its listener sets to the base class and forwards close, detach,
 * stop and signal callbacks to a single ListenerBroadcaster.
 */
package app.ads4;

import android.os.RemoteException;

public class ListenerAdapter2 extends AdEventListener6 {
    public final ListenerBroadcaster listener;

    public ListenerAdapter2(ClickListenerSet provider, ImpressionListenerSet impressions, AdEventListenerSet adEvents, LoadListenerSet loads, AppEventListenerSet appEvents, OverlayListenerSet overlays, VideoListenerSet videos, RewardListenerSet rewards, DisclosureListenerSet disclosures, ListenerBroadcaster listener, TrackingListenerSet engine) {
        // The base constructor takes the sets in a different order from this one: videos,
        // disclosures and rewards come before engine, and overlays goes last.
        super(provider, impressions, adEvents, loads, appEvents, videos, disclosures, rewards, engine, overlays);
        this.listener = listener;
    }

    @Override
    public final void onClose() throws RemoteException {
        // onClose and onStop both map to the broadcaster's onStop.
        this.listener.onStop();
    }

    @Override
    public final void onDetach() {
        this.listener.onStart();
    }

    @Override
    public final void onSignal(AdRequestListener2 adRequestListener2) {
        this.listener.onEvent(adRequestListener2);
    }

    @Override
    public final void onStop() {
        this.listener.onStop();
    }

    @Override
    public final void onEventReceived(VersionedService versionedService) throws RemoteException {
        // The service's name and version are wrapped in a new AdRequestListener2 before it is
        // broadcast.
        this.listener.onEvent(new AdRequestListener2(versionedService.getName(), versionedService.getVersion()));
    }
}
