/*
 * Passes its stored mode and enabled values unchanged to onAvailableCommandsChanged on the target
 * it is applied to.
 */
package app.ads4;

public final class IntBooleanConsumer implements Applicator {
    public final int mode;
    public final boolean enabled;

    public IntBooleanConsumer(int mode, boolean enabled) {
        this.mode = mode;
        this.enabled = enabled;
    }

    @Override
    public final void accept(Object target) {
        int mode = this.mode;
        boolean enabled = this.enabled;
        ((PlayerEventListener) target).onAvailableCommandsChanged(mode, enabled);
    }
}
