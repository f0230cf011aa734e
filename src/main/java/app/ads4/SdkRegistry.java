/*
 * Collects module names in a static set and appends each new name to a comma-separated log string.
 * The method is synchronized, so concurrent callers can't interleave updates.
 */
package app.ads4;

import java.util.HashSet;

public final class SdkRegistry {
    public static final HashSet registeredModules = new HashSet<>();
    public static String registryLog = "media3.common";

    public static synchronized void registerModule(String str) {
        // add returns false for a name already in the set, so each name is logged once.
        if (registeredModules.add(str)) {
            registryLog = registryLog + ", " + str;
        }
    }
}
