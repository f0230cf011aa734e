/*
 * A lifecycle contract for media: prepare it, ask whether it is ready, and release it.
 */
package app.ads4;

public interface MediaLifecycle {

    void prepare();

    boolean isReady();

    void release();

}
