package app.ads4;

/**
 * The ad's own info in a response (AdRequestInfo.adInfo): its content, which the RTB loaders
 * check for before they take the ad (data), the ad's size, which the active-view tracking of its
 * web view is started with, and the event value AdEventListener3 logs for the ad ("_aq").
 */
public final class AdInfo4 {
    /** The ad's content; a loader takes the ad only when it is there. */
    public Object data;
    public int width;
    public int height;
    public String eventValue;
}
