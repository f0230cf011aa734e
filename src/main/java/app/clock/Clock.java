/*
 * Interface with one method, now(), that returns the current time as a long.
 */
package app.clock;

public interface Clock
{
    public long now();
}
