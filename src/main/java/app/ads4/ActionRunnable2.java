/*
 * Wraps one deferred action as a Runnable, picking the work from an integer code set at
 * construction. The general constructor takes any code, while the other two fix it at 0 and 3.
 * When run, code 1 initializes a ClearcutClient with a Context, code 2 loads a URL into a
 * WebViewBridge's web view, and any code other than 0, 1 or 2 loads a URL into a plain WebView.
 * Code 0 does nothing.
 */
package app.ads4;

import android.content.Context;
import android.webkit.WebView;

public final class ActionRunnable2 implements Runnable {
    public final int action;
    public final Object target;
    public final Object argument;

    /**
     * Fixes the code at 0, so run() does nothing whatever is stored in target and argument.
     */
    public ActionRunnable2(ActionTarget actionTarget, ActionCallback callback) {
        this.action = 0;
        this.argument = actionTarget;
        this.target = callback;
    }

    public ActionRunnable2(int action, Object target, Object argument) {
        this.action = action;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Code 3 has no case of its own, so run() reaches the default branch and calls loadUrl on this
     * WebView.
     */
    public ActionRunnable2(WebView webView, String url) {
        this.action = 3;
        this.target = webView;
        this.argument = url;
    }

    @Override
    public final void run() {
        switch(this.action) {
            case 0: {
                break;
            }
            // target must be a ClearcutClient and argument a Context, or the casts throw
            // ClassCastException.
            case 1: {
                ((ClearcutClient) this.target).initialize((Context) this.argument);
                break;
            }
            case 2: {
                WebViewBridge bridge = (WebViewBridge) this.target;
                String url = (String) this.argument;
                bridge.webView.loadUrl(url);
                return;
            }
            // Catches every code except 0, 1 and 2, so a wrong code paired with a non-WebView
            // target fails on the cast.
            default: {
                ((WebView) this.target).loadUrl(((String) this.argument));
                return;
            }
        }
    }
}
