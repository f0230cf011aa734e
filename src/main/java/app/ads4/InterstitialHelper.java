/*
 * A lifecycle hook that posts a new CallbackAdapter2(null, 1) to its owner on every start and does
 * nothing on stop.
 */
package app.ads4;

public final class InterstitialHelper implements Lifecycle2 {
    public final ThrowTree owner;

    public InterstitialHelper(ThrowTree owner) {
        this.owner = owner;
    }

    @Override
    public final void onStart() {
        BaseTask2 owner = this.owner;
        owner.post(new CallbackAdapter2(null, 1));
    }

    @Override
    public final void onStop() {
    }
}
