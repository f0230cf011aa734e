package app.ads4;

import android.view.Display;

/**
 * Told the default display (null when there is none), so that the frame-rate controller takes its
 * refresh period from it (ContinuationAdapter does this for a FrameRateController).
 */
public interface DisplayRefreshListener {
    void updateRefreshRate(Display display);
}
