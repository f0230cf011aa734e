/*
 * Empty final class that has no fields or methods and holds no state.
 */
package app.gnss.util;

public final class GnssBufferPool {}
