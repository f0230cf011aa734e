package app.ads4;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * The base of the CSI report adapters: the executor, URL pinger and event encoder a report goes
 * through, and the base parameter map (delegate) every report carries. PrimaryKeyParameters only
 * extends it and is built with none of these.
 */
public class AdapterBase extends KeyParameters
{
    public final Map delegate = new HashMap();
    public final Executor executor;
    public final UrlPinger pinger;
    public final EventEncoder encoder;

    public AdapterBase() {
        this(null, null, null);
    }

    public AdapterBase(Scheduler scheduler, UrlPinger pinger, EventEncoder encoder) {
        this.executor = scheduler;
        this.pinger = pinger;
        this.encoder = encoder;
    }
}
