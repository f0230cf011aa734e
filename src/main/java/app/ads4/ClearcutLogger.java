package app.ads4;

import com.google.android.gms.ads.internal.zzt;

/**
 * The ad library's usage event logger: logs through a ClearcutClient when one is given and
 * enabled; without a client it is disabled. builder holds the event being labelled (a
 * RequestMessage2, edited through its Binder2 by the Actions submit applies).
 */
public final class ClearcutLogger {
    public final boolean enabled;
    public Binder2 builder = new Binder2();

    public ClearcutLogger() {
        this.enabled = false;
    }

    public ClearcutLogger(ClearcutClient client) {
        this.enabled = client.enabled;
    }

    /**
     * Applies the edit to the event while logging is enabled; a NullPointerException from the edit
     * is reported, not thrown (SupplierFactory2 kind 0 inlines the same for its label).
     */
    public final synchronized void submit(Action action) {
        if (this.enabled) {
            try {
                action.execute(this.builder);
            } catch (NullPointerException e) {
                zzt.zzo().reportException("AdMobClearcutLogger.modify", e);
            }
        }
    }
}
