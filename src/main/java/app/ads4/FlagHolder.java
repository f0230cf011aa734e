/*
 * Mutable holder for one boolean flag, false until set.
 */
package app.ads4;

public final class FlagHolder {
    public boolean enabled;
}
