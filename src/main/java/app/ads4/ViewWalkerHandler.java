package app.ads4;

/**
 * Plain stand-in for an Open Measurement view processor (not rebuilt): PingEntry's kind 2 builds
 * one over its view hierarchy walker; it only keeps the walker and its kind.
 */
public final class ViewWalkerHandler {
    public final ViewHierarchyWalker walker;
    public final int kind;

    public ViewWalkerHandler(ViewHierarchyWalker walker, int kind) {
        this.walker = walker;
        this.kind = kind;
    }
}
