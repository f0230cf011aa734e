package app.ads4;

/**
 * Treats the value as an AudioManager focus change. (R8 had merged in here as kind 0 the window
 * visibility forward to the ad video view, now WindowVisibilityTask.)
 */
public final class RunnableTask4 implements Runnable {
    public final int kind;
    public final Object target;
    public final int value;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            default:
                AudioFocusForwarder audioFocusForwarder = (AudioFocusForwarder) this.target;
                int focusChange = this.value;
                AudioFocusController2 audioFocusController2 = audioFocusForwarder.target;
                // The values follow AudioManager: -3 is a transient loss where ducking is allowed,
                // -2 a transient loss, -1 a permanent loss and 1 a gain.
                switch (focusChange) {
                    case -3:
                    case -2:
                        // -3 only records state 3 and sends no notification; -2 notifies with 0
                        // before recording state 2.
                        if (focusChange != -2) {
                            audioFocusController2.setFocusState(3);
                            return;
                        } else {
                            audioFocusController2.notifyFocusChange(0);
                            audioFocusController2.setFocusState(2);
                            return;
                        }
                    case -1:
                        audioFocusController2.notifyFocusChange(-1);
                        audioFocusController2.abandonFocus();
                        return;
                    case 0:
                    default:
                        // Zero and unknown values are only logged; the focus state is left
                        // unchanged.
                        Log2.logUnexpected();
                        return;
                    case 1:
                        audioFocusController2.setFocusState(1);
                        audioFocusController2.notifyFocusChange(1);
                        return;
                }
        }
    }

    /**
     * The argument order (value, kind, target) differs from the field order.
     */
    public RunnableTask4(int value, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }
}
