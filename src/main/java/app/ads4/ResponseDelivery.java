package app.ads4;

import android.os.Handler;

/** Hands responses to their requests on the handler's thread (RequestQueue2 binds the main looper). */
public final class ResponseDelivery {
    public final Handler handler;

    public ResponseDelivery(Handler handler) {
        this.handler = handler;
    }

    public final void postResponse(Request request, DeliveredResponse response) {
        handler.post(new ResponseDeliveryRunnable(request, response, null));
    }
}
