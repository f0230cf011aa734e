package app.ads4;

import java.util.Map;

/** The values FlagMapCallable read for the keys its flag lists, key by key. */
public final class FlagMap {
    public final Map values;

    public FlagMap(Map values) {
        this.values = values;
    }
}
