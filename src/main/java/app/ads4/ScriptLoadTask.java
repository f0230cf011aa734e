/*
 * Background task that hands a URL and its arguments to a PrecacheListener, then posts a
 * CleanupTask. Each instance adds itself to a shared task collection when constructed. zzb chooses
 * between the inherited scheduling and submitting a TaskCallable to the background executor.
 */
package app.ads4;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.zzb;
import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzt;

public final class ScriptLoadTask extends zzb {
    public final ListenerKey config;
    public final String[] arguments;
    public final PrecacheListener loader;
    public final String url;

    public ScriptLoadTask(ListenerKey listenerKey, PrecacheListener adLoadListener, String url, String[] arguments) {
        this.config = listenerKey;
        this.loader = adLoadListener;
        this.url = url;
        this.arguments = arguments;
        zzt.zzy().tasks.add(this);
    }

    @Override // com.google.android.gms.ads.internal.util.zzb
    public final void zza() {
        try {
            this.loader.shouldHandleUrl(this.url, this.arguments);
        } finally {
            // In finally, so the cleanup is posted even when shouldHandleUrl throws.
            zzs.zza.post(new CleanupTask(this, 4));
        }
    }

    @Override // com.google.android.gms.ads.internal.util.zzb
    public final ListenableFuture zzb() {
        // The background path is taken only when the flag is on and the loader is a ScriptLoader;
        // otherwise the inherited behaviour runs.
        if (!((Boolean) zzba.zzc().getFlagValue(Flags2.ASYNC_SCRIPT_TASK_ENABLED)).booleanValue() || !(this.loader instanceof ScriptLoader)) {
            return super.zzb();
        }
        return Executors2.BACKGROUND.submitTask(new TaskCallable(this, 0));
    }
}
