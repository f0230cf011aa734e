/*
 * One Runnable covering three deferred actions chosen by kind. Kind 0 pings a URL through a
 * UrlPinger. Kind 1 passes a URL to the AdWebViewClient of a UrlHandler's web view. Any other kind
 * runs a OnceRunnable unless the ad holder of a DispatchTask3 says to delay it.
 */
package app.ads4;

import android.net.Uri;
import android.os.RemoteException;

public final class RunnableTask2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Kind 0 takes a UrlPinger and a URL to ping, kind 1 a UrlHandler and a URL, any other
     * kind a DispatchTask3 and a OnceRunnable.
     */
    public RunnableTask2(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((UrlPinger) this.first).onEvent((String) this.second);
                return;
            case 1:
                UrlHandler urlHandler = (UrlHandler) this.first;
                String url = (String) this.second;
                AdWebViewHolder webViewHolder = urlHandler.webViewHolder;
                // The URL is parsed before the client check, so it is parsed even when no client
                // exists and the message is dropped with a warning.
                Uri uri = Uri.parse(url);
                AdWebViewClient webViewClient =
                        ((AdWebView) webViewHolder.webView).getClient();
                if (webViewClient == null) {
                    Logger3.warn("Unable to pass GMSG, no AdWebViewClient for AdWebView!");
                } else {
                    webViewClient.handleGmsg(uri);
                }
                return;
            default:
                DispatchTask3 dispatchTask3 = (DispatchTask3) this.first;
                Runnable runnable = (Runnable) this.second;
                try {
                    // When shouldDelay returns true, the runnable is left to the holder and
                    // nothing runs here; when it returns false, it runs at once.
                    if (!dispatchTask3.adHolder.shouldDelay(com.google.android.gms.dynamic.ObjectWrapper.wrap(runnable))) {
                        // getAndSet(null) takes the task and clears it in one step, so the wrapped
                        // runnable runs at most once; any later attempt finds null.
                        Runnable runnable2 = (Runnable) ((OnceRunnable) runnable).task.getAndSet(null);
                        if (runnable2 != null) {
                            runnable2.run();
                            return;
                        }
                        return;
                    }
                    return;
                } catch (RemoteException e) {
                    Runnable runnable3 = (Runnable) ((OnceRunnable) runnable).task.getAndSet(null);
                    if (runnable3 != null) {
                        runnable3.run();
                        return;
                    }
                    return;
                }
        }
    }
}
