package app.ads4;

/**
 * The overlay that ViewLayoutTask lays out (one meaning of the SuperTree hub): its layout controller,
 * its size options and its overlay flag, all read when the task runs.
 */
public abstract class OverlayLayoutHost {
    public final OverlayLayoutController layoutController;
    public final OverlaySizeOptions options;

    protected OverlayLayoutHost(OverlayLayoutController layoutController, OverlaySizeOptions options) {
        this.layoutController = layoutController;
        this.options = options;
    }

    public abstract boolean getOverlayFlag();
}
