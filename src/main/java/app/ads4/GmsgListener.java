/*
 * Callback that receives a GMSG sender and may throw any Exception.
 */
package app.ads4;

public interface GmsgListener {

    void onEvent(Object gmsgSender) throws Exception;

}
