/*
 * Holds an AdComponent with its Handler, plus a mutable initialized flag that starts false.
 */
package app.ads4;

import android.os.Handler;

public final class HandlerCallbackHolder {
    public boolean initialized;
    public final Handler handler;
    public final AdComponent callback;

    public HandlerCallbackHolder(Handler handler, AdComponent callback) {
        this.handler = handler;
        this.callback = callback;
    }
}
