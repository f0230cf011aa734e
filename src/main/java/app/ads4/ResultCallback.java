/*
 * Receives one result, typed only as Object.
 */
package app.ads4;

public interface ResultCallback
{
    void onResult(Object result);
}
