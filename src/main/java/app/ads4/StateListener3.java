/*
 * Callbacks for the block lifecycle (ready, queued, timed out), for dismissal, and for the active
 * and visible toggles.
 */
package app.ads4;

public interface StateListener3 {
    void setActive(final boolean p0);

    void onBlockReady(final Block p0);

    void onQueued(final Block p0);

    void onTimeout(final Block p0);

    void onDismiss();

    void setVisible(final boolean p0);
}
