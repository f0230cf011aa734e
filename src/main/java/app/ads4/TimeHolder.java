/*
 * Mutable holder for a single long time value.
 */
package app.ads4;

public final class TimeHolder {
    public long timeUs;
}
