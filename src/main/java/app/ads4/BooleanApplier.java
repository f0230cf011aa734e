/*
 * Holds one flag and passes it to onSkipSilenceChanged of the PlayerEventListener it is applied
 * to; any other object fails the cast.
 */
package app.ads4;

public final class BooleanApplier implements Applicator {
    public final boolean enabled;

    public BooleanApplier(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final void accept(Object obj) {
        ((PlayerEventListener) obj).onSkipSilenceChanged(this.enabled);
    }
}
