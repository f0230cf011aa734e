package app.ads4;

/**
 * FrameRateController's display helper (a WindowManagerWrapper), as ActionWrapper's window-manager
 * kind implements it (FrameRateController builds
 * ActionWrapper(windowManager, 1)): applyDisplay tells the given listener (a CallbackAdapter whose
 * target is the controller) of the default display; onClose stops telling it (the window-manager
 * helper has nothing to stop).
 */
public interface Visitor extends WindowManagerWrapper {
    void applyDisplay(CallbackAdapter listener);

    void onClose();
}
