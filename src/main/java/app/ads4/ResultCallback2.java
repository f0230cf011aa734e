/*
 * Callback that receives event data on success and has a deprecated method that turns event data
 * into a string.
 */
package app.ads4;

public interface ResultCallback2 {
    void onSuccess(EventData2 val);

    @Deprecated
    String describe(EventData2 var);
}
