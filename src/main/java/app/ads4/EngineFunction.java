package app.ads4;

import com.google.android.gms.ads.internal.util.zzbb;

/**
 * Plain stand-in for the JS engine pool's shared function (not rebuilt): AdRequestBuilder4's static
 * one, which AdLoader3 hands each JsEngineFuture. What it does to a value is not shown: it returns it.
 */
public final class EngineFunction implements zzbb {
    @Override
    public Object zza(Object value) {
        return value;
    }
}
