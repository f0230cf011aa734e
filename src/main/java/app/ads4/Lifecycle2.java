/*
 * Interface with a pair of start and stop callbacks and no other members.
 */
package app.ads4;

public interface Lifecycle2 {

    void onStart();

    void onStop();

}
