package app.measurement;

import java.util.Locale;

/**
 * The kinds of storage consent ConsentSettings tracks. key is the name a consent bundle holds the
 * type's "granted" / "denied" value under.
 */
public enum ConsentType {
    AD_STORAGE,
    ANALYTICS_STORAGE;

    /** The order of the types in a policy string ("G1" and one character a type). */
    public static final ConsentType[] POLICY_ORDER = {AD_STORAGE, ANALYTICS_STORAGE};

    public final String key = name().toLowerCase(Locale.ROOT);
}
