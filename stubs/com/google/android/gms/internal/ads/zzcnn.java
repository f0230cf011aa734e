/*
 * Stand-in for Google Mobile Ads' web chrome client of its ad web views (play-services-ads, not
 * served): WebViewFactory sets one on each ad web view it builds. The SDK's dialogs, console and
 * custom-view handling are not rebuilt: this is a plain WebChromeClient (nothing reads its web view).
 */
package com.google.android.gms.internal.ads;

import android.webkit.WebChromeClient;

public class zzcnn extends WebChromeClient {
    public zzcnn(app.ads4.WebViewHost webView) {
    }
}
