package app.ads4;

import android.content.Context;
import android.content.MutableContextWrapper;

/** The context an ad web view is built on: its base can be swapped (AdWebView.attachContext) when the view moves to another activity. */
public final class WebViewContext extends MutableContextWrapper {
    public WebViewContext(Context base) {
        super(base);
    }
}
