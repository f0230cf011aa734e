package app.ads4;

import java.util.concurrent.atomic.AtomicReference;

/** The process-wide flag resolver and the observer of reads made without one. */
public final class SharedRefs {
    public static final AtomicReference<FlagResolver> instanceRef = new AtomicReference<>();
    public static final AtomicReference<RefObserver> sharedRef = new AtomicReference<>();

    private SharedRefs() {
    }
}
