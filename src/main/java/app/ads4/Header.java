package app.ads4;

/**
 * A value the player answers getHeader() with (DeprecatedDelegatingHandler); no caller reads a
 * member of it.
 */
public interface Header {
}
