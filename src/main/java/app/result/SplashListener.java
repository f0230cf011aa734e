/*
 * Notifier implementation that only keeps a reference to its Splash host.
 */
package app.result;

import app.callbacks.Notifier;
import com.ixlavan.Call.Video.gamerside.abcActivity.Splash;

public final class SplashListener implements Notifier {
    public final Splash host;
    public SplashListener(Splash f) { this.host = f; }
}
