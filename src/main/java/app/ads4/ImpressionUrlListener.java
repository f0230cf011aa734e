/*
 * Callback that only logs the outcome of recording impression URLs: failures log the given error
 * text, and successes log the URL list supplied at construction rather than the list passed in.
 */
package app.ads4;

import java.util.List;

public final class ImpressionUrlListener extends AbstractUrlsCallback {
    public final List urls;

    public ImpressionUrlListener(List list) {
        this.urls = list;
    }

    @Override // app.ads4.AbstractUrlsCallback
    public final void onFailure(String str) {
        Logger3.error("Error recording impression urls: ".concat(String.valueOf(str)));
    }

    @Override // app.ads4.AbstractUrlsCallback
    public final void onSuccess(List list) {
        Logger3.info("Recorded impression urls: ".concat(this.urls.toString()));
    }
}
