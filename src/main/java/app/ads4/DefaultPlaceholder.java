/*
 * A SignalUtil subclass that adds no members or behavior of its own.
 */
package app.ads4;

public final class DefaultPlaceholder extends SignalUtil {
}
