/*
 * Runs one of two deferred actions chosen by type: 0 passes a string event to a bridge's web view,
 * and any other value notifies a player's listeners with a viewport spec.
 */
package app.ads4;

public final class ListenerRunnable implements Runnable {
    public final Object subject;
    public final Object extra;
    public final int type;

    public ListenerRunnable(int i, Object obj, Object obj2) {
        this.type = i;
        this.subject = obj;
        this.extra = obj2;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                WebViewBridge webViewBridge = (WebViewBridge) this.subject;
                String str = (String) this.extra;
                webViewBridge.webView.onEvent(str);
                return;
            default:
                RequestHolder2 requestHolder2 = (RequestHolder2) this.subject;
                ViewportSpec viewportSpec = (ViewportSpec) this.extra;
                RequestField requestField = requestHolder2.request;
                int sdkInt = Util.SDK_INT;
                // The request must be an AudioListener; any other type throws ClassCastException
                // when the runnable runs.
                AudioListener audioListener = (AudioListener) requestField;
                SimplePlayer player = audioListener.constants;
                int counter = Constants2.counter;
                player.getClass();
                ListenerDispatcher2 listenerDispatcher2 = audioListener.constants.dispatcher;
                listenerDispatcher2.queueEvent(25, new ListenerDispatcher(viewportSpec, 6));
                // The event is queued under id 25 and the queue is flushed straight after, both on
                // the thread running this runnable.
                listenerDispatcher2.flushEvents();
                return;
        }
    }
}
