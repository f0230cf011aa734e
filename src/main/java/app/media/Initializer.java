/*
 * Provides an init() entry point whose body does nothing.
 */
package app.media;

public final class Initializer {
    public static void init() {
    }
}
