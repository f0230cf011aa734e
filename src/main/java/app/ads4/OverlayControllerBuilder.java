package app.ads4;

import android.content.Context;

import com.google.android.gms.ads.internal.zza;

import java.util.concurrent.Executor;

/** What an OverlayController is built from (its constructor copies each field). */
public final class OverlayControllerBuilder {
    public Context context;
    public Executor executor;
    public EngineLoader engineLoader;
    public AdConfig2 adConfig;
    public zza adInternals;
    public AdController adController;
    public AsyncFetcher asyncFetcher;
    public AdOverlayInfo overlayInfo;
    public ResultCallback2 resultCallback;
}
