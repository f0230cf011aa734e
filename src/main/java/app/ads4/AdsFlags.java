/*
 * Declares one boolean flag constant whose default value is false.
 */
package app.ads4;

public final class AdsFlags {
    /**
     * Safe Browsing debug flag.
     */
    public static final FlagValue SAFE_BROWSING_DEBUG =
            FlagValue.ofBoolean("gads:safe_browsing:debug", false);
}
