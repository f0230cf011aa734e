package app.ads4;

/**
 * The ad events OverlayEventForwarder posts to its CollectionAdapter's listeners (AdEventListener4,
 * as ParserUtils' action shows) when the ad's overlay opens or closes. Opened is onDestroy and closed
 * is onPause: the members AppEventDispatcher forwards to the ad listener's opened (zzj) and closed
 * (zzd) calls.
 */
public final class OverlayEvents {
    public static final GmsgListener OPENED_EVENT = listener -> ((AdEventListener4) listener).onDestroy();

    public static final GmsgListener CLOSED_EVENT = listener -> ((AdEventListener4) listener).onPause();
}
