/*
 * A SignalUtil subclass that adds no behavior of its own.
 */
package app.ads4;

public final class EmptyRequest extends SignalUtil {
    public EmptyRequest()
    {
        super();
    }
}
