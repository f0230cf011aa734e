/*
 * Calls zzw on the request, then hands it either the response data or the response error, marks it
 * with "intermediate-response" or "done", and finally runs the callback if one was given.
 */
package app.ads4;

/**
 * A Runnable that delivers a response to its request and then runs an optional callback.
 */
public final class ResponseDeliveryRunnable implements Runnable {

    public final Request request;
    public final DeliveredResponse response;
    public final Runnable callback;

    public ResponseDeliveryRunnable(Request request, DeliveredResponse response, CompletionRunnable callback) {
        this.request = request;
        this.response = response;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Request request = this.request;
        request.zzw();
        DeliveredResponse response = this.response;
        // A null error means success, and only then is the data passed on.
        OperationException error = response.error;
        if (error == null) {
            request.zzo(response.data);
        } else {
            request.zzn(error);
        }
        // The marker depends only on the intermediate flag, not on whether delivery failed.
        if (this.response.intermediate) {
            request.zzm("intermediate-response");
        } else {
            request.zzp("done");
        }

        if (this.callback != null) {
            this.callback.run();
        }
    }
}
