package app.ads4;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Plain stand-in for the Open Measurement SDK's session manager (not rebuilt): the measurement
 * library is not available here, so it is never supported, opens no session and measures nothing.
 */
public final class MeasurementManagerImpl {
    /** Whether Open Measurement can run in this context: never, the library is not here. */
    public final boolean isSupported(Context context) {
        return false;
    }

    /** Opens no session: none is available. */
    public final IObjectWrapper createAdSession(String version, WebView webView, String customReferenceData,
            int creativeType, int impressionType, String adId) {
        return null;
    }

    /** Measures nothing. */
    public final void attachView(IObjectWrapper session, View view) {
    }

    /** Starts nothing. */
    public final void registerSession(IObjectWrapper session) {
    }
}
