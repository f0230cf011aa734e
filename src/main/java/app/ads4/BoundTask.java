/*
 * A Runnable that performs one of two jobs, chosen by the constructor used. Type 0 asks an
 * AdManagerAdView to bind its zzbu payload and, if that succeeds, tells the loader's listener that
 * the view has loaded. Type 1 takes a JsEngineFuture that is in neither state -1 nor state 1,
 * marks it rejected under the loader's lock, and runs an EngineDestroyTask for the Result2.
 */
package app.ads4;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.internal.client.zzbu;
import com.google.android.gms.ads.internal.util.zze;

public final class BoundTask implements Runnable {
    // Selects which of the two tasks this Runnable performs.
    public final int taskType;

    // Interpreted based on the task type.
    public final Object target;
    /**
     * Holds the zzbu binding for type 0, or the JsEngineFuture for type 1.
     */
    public final Object payload;
    /**
     * Holds the AdManagerViewLoader for type 0, or the Result2 for type 1.
     */
    public final Object owner;

    public BoundTask(AdManagerViewLoader loader, AdManagerAdView adManagerAdView, zzbu binding) {
        this.taskType = 0;
        this.owner = loader;
        this.target = adManagerAdView;
        this.payload = binding;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                if (((AdManagerAdView) this.target).zzb((zzbu) this.payload)) {
                    ((AdManagerViewLoader) this.owner).listener.onAdManagerAdViewLoaded((AdManagerAdView) this.target);
                } else {
                    Logger3.warn("Could not bind.");
                }
                break;
            default:
                // Any task type other than 0 runs the rejection path.
                BoundTask.rejectIfNotLoaded((AdLoader3) this.target, (JsEngineFuture) this.payload, (Result2) this.owner);
                break;
        }
    }

    private static void rejectIfNotLoaded(AdLoader3 loader, JsEngineFuture snapshot, Result2 params) {
        // The state check, the rejection and the destroy call happen as one step relative to other
        // code that synchronizes on the same lock.
        synchronized (loader.lock) {
            if (snapshot.getState() == -1 || snapshot.getState() == 1) {
                return;
            }
            snapshot.markRejected();
            Executors2.DIRECT.execute(new EngineDestroyTask(params, 0));
            zze.zza("Could not receive loaded message in a timely manner. Rejecting.");
        }
    }

    public BoundTask(AdLoader3 target, JsEngineFuture payload, Result2 owner) {
        this.taskType = 1;
        this.target = target;
        this.payload = payload;
        this.owner = owner;
    }
}
