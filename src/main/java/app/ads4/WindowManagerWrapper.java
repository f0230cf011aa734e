package app.ads4;

/** A source of the default display's refresh rate for FrameRateController (display service or window manager). */
public interface WindowManagerWrapper {
}
