/*
 * A single mutable millisecond count that callers read and write directly, with no
 * synchronization.
 */
package app.ads4;

public final class ElapsedHolder {
    public long elapsedMillis;
}
