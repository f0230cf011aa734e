/*
 * Runnable that logs a "pubVideoCmd" event with the given parameter map through the owner's web
 * view when run.
 */
package app.ads4;

import java.util.HashMap;
import java.util.Map;

public final class VideoCommandTask implements Runnable {
    public final Map params;
    public final VideoStateHost owner;

    @Override // java.lang.Runnable
    public final void run() {
        VideoStateHost owner = this.owner;
        Map map = this.params;
        owner.webView.logEventWithParams("pubVideoCmd", map);
    }

    /**
     * The map is kept by reference, so later changes to it show up in the event if they happen
     * before run.
     */
    public VideoCommandTask(VideoStateHost videoStateHost, HashMap hashMap) {
        this.owner = videoStateHost;
        this.params = hashMap;
    }
}
