/*
 * Bundles a WebView with its session partner, render mode and optional signal key. It gives each
 * instance its own empty pendingScripts list and signalsByName map.
 */
package app.ads4;

import android.webkit.WebView;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;

public final class WebViewBundle {
    public final ArrayList pendingScripts;
    public final HashMap signalsByName;
    public final SessionPartner adContext;
    public final AdRenderMode signalListener;
    public final WebView webView;
    public final String baseUrl;

    /**
     * signalKey may be null and is stored exactly as passed.
     */
    @Nullable
    public final String signalKey;

    public WebViewBundle(SessionPartner adContext, WebView webView, @Nullable String signalKey, AdRenderMode signalListener) {
        // Both collections are created per instance; the final fields fix only the references, not
        // the contents.
        this.pendingScripts = new ArrayList();
        this.signalsByName = new HashMap();
        this.adContext = adContext;
        this.webView = webView;
        this.signalListener = signalListener;
        this.signalKey = signalKey;
        this.baseUrl = "";
    }
}
