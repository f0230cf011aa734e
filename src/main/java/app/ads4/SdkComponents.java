/*
 * Mutable set of defaults for assembling components. The constructor fills every collaborator from
 * the application context and fixed timing values, and callers can overwrite any public field
 * afterwards.
 */
package app.ads4;

import android.content.Context;
import android.os.Looper;

public final class SdkComponents {
    public ValueSupplier2 cacheManager;
    public ServiceFactory11 storage;
    public MapWrapper networkClient;
    public MapWrapper requestFactory;
    public int counter = 1;
    public DeviceInfoSupplier bannerSizer;
    public LazyState lazyState = LazyState.INSTANCE;
    public Looper looper;
    public final Context context;
    public SeekSettings seekSettings;
    public PlaybackClock playbackClock;
    public ClockSource clockSource;
    public boolean lazyPreparation = true;
    public boolean diagnosticsEnabled = true;
    public long releaseTimeoutMs;
    public long detachTimeoutMs;
    public boolean built;

    public SdkComponents(Context applicationContext, ForwardingTask configHelper) {
        ValueSupplier2 userAgentProvider = new ValueSupplier2(configHelper);
        ServiceFactory11 longProvider = new ServiceFactory11(applicationContext);
        TrackSelectorSupplier androidDispatcherFactory = new TrackSelectorSupplier(applicationContext);
        SignalUtil instance = SignalUtil.INSTANCE;
        DeviceInfoSupplier appSizeProvider = new DeviceInfoSupplier(applicationContext);
        // Throws NullPointerException on a null context, though the suppliers built above have
        // already received it.
        applicationContext.getClass();
        this.context = applicationContext;
        this.cacheManager = userAgentProvider;
        this.storage = longProvider;
        this.networkClient = androidDispatcherFactory;
        this.requestFactory = instance;
        this.bannerSizer = appSizeProvider;
        int sdkInt = Util.SDK_INT;
        Looper looper = Looper.myLooper();
        // Uses the calling thread's Looper, or the main Looper when the thread has none.
        this.looper = looper == null ? Looper.getMainLooper() : looper;
        this.seekSettings = SeekSettings.DEFAULT;
        // Both bounds are given here in milliseconds and pass through Util.msToUs before they are
        // stored.
        this.playbackClock = new PlaybackClock(Util.msToUs(20L), Util.msToUs(500L));
        this.clockSource = SystemClockSource.DEFAULT;
        this.releaseTimeoutMs = 500L;
        // These timeouts stay in milliseconds, unlike the clock bounds above.
        this.detachTimeoutMs = 2000L;
    }
}
