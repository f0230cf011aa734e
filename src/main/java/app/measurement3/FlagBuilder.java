package app.measurement3;

import android.net.Uri;

/**
 * Makes the flags of one config namespace: each flag reads its stored string under its name from
 * the namespace's config provider (uri) and from the settings provider, and falls back to its
 * default.
 */
public final class FlagBuilder {
    public final Uri uri;
    /** When set, the settings provider is asked before the config provider. */
    public final boolean preferGservices;
    public final boolean cacheValues;

    public FlagBuilder(Uri uri, boolean preferGservices, boolean cacheValues) {
        this.uri = uri;
        this.preferGservices = preferGservices;
        this.cacheValues = cacheValues;
    }

    public final BooleanFlag createFlag(String name, boolean defaultValue) {
        return new BooleanFlag(this, name, Boolean.valueOf(defaultValue));
    }

    public final LongFlag longFlag(long defaultValue, String name) {
        return new LongFlag(this, name, Long.valueOf(defaultValue));
    }

    public final IntFlag intFlag(int defaultValue, String name) {
        return new IntFlag(this, name, Integer.valueOf(defaultValue));
    }
}
