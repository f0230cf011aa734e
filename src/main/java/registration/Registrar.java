package registration;

import common.Subscriber;

import deferred.PendingSink;
import deferred.Sink;

import java.util.ArrayList;
import java.util.List;

/** Holds a deferred value's sink (pending until the value comes) and the subscribers queued while it is pending. */
public final class Registrar {
    public Sink sink = new PendingSink();
    public final List<Subscriber> queued = new ArrayList<>();
}
