/*
 * Contract for a runnable config state that reports closed, enabled and done flags.
 */
package app.measurement3;

public interface ConfigState {

    public boolean isClosed();
    public boolean isEnabled();
    public boolean isDone ();
    public void run ();
}
