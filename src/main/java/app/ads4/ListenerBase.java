package app.ads4;

/**
 * Base of the rewarded listener delegate (OverlayListenerDelegate): told of the ad's impression
 * and of onAdSkipped, which the rewarded load callback calls once the ad has loaded. Listeners held
 * in the delegate's adListener reference are of this type.
 */
public abstract class ListenerBase implements ImpressionListener {
    public abstract void onAdSkipped();
}
