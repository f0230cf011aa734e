/*
 * Deferred action whose behaviour is picked by kind. Kind 0 forwards value as a window-visibility
 * change to the MediaOwner's video view. Every other kind treats target as an AudioFocusForwarder
 * and maps value, a focus-change code, onto its AudioFocusController2.
 */
package app.ads4;

public final class RunnableTask4 implements Runnable {
    public final int kind;
    public final Object target;
    public final int value;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                MediaOwner adEventSource = (MediaOwner) this.target;
                NonNullParamsMarker videoView = adEventSource.view;
                // Skipped when the owner has no view, so the task then does nothing.
                if (videoView != null) {
                    ((AdVideoView) videoView).onWindowVisibilityChanged(this.value);
                }
                return;
            }
            default:
                AudioFocusForwarder audioFocusForwarder = (AudioFocusForwarder) this.target;
                int focusChange = this.value;
                AudioFocusController2 audioFocusController2 = audioFocusForwarder.target;
                switch (focusChange) {
                    case -3:
                    case -2:
                        // Cases -3 and -2 share this branch; -3 only sets state 3, while -2 first
                        // notifies 0 and then sets state 2.
                        if (focusChange != -2) {
                            audioFocusController2.setFocusState(3);
                            return;
                        } else {
                            audioFocusController2.notifyFocusChange(0);
                            audioFocusController2.setFocusState(2);
                            return;
                        }
                    case -1:
                        // Listeners are told of -1 before focus is abandoned.
                        audioFocusController2.notifyFocusChange(-1);
                        audioFocusController2.abandonFocus();
                        return;
                    case 0:
                    // Zero and any unlisted code are only logged, with no state change.
                    default:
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
     * Argument order is value, kind, target, unlike the field order.
     */
    public RunnableTask4(int value, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }
}
