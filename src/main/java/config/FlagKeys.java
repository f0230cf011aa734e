package config;

import ApiNotifier.ConfigKeys;

/** The Bundle key of a rating's type (1 = percentage). */
public final class FlagKeys {
    public static final String flagKey = ConfigKeys.keyFor(0);

    private FlagKeys() {
    }
}
