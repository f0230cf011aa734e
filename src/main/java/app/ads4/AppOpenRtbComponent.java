package app.ads4;

/**
 * The ad component an app open RTB load builds (RtbComponentBuilder.build): the starter of the show
 * adapter's listener, the callback the adapter's load listener forwards to, and the ad itself.
 */
public interface AppOpenRtbComponent {
    OneShotStarter getListener();

    AdServiceCallback2 getAdapterCallback();

    Object getAd();
}
