package app.ads4;

/**
 * A value the player answers getSummary() with (DeprecatedDelegatingHandler); no caller reads a
 * member of it.
 */
public interface Summary {
}
