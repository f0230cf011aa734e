/*
 * Supplier whose get builds one of three products, chosen by kind: a callback paired with a
 * supplied executor, an overlay timer, or a signal listener paired with the background executor.
 * The two-argument constructor fixes kind at 3, which takes the default branch, so get does not
 * read the source it stores.
 */
package app.ads4;

import java.util.concurrent.Executor;

public final class ProviderFactory4 implements ObjectSupplier {
    public final int kind;
    public final Object source;
    public final Supplier2 provider;

    public ProviderFactory4(SignalProvider2 signalProvider2, Supplier2 supplier2) {
        this.kind = 3;
        this.source = signalProvider2;
        this.provider = supplier2;
    }

    public ProviderFactory4(Supplier2 provider, Supplier2 source, int kind) {
        this.kind = kind;
        this.provider = provider;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                Callback callback = (Callback) this.provider.get();
                // Kind 0 casts source to Supplier2 and calls both suppliers on each get, so every
                // call yields a new AdPair.
                Executor executor = (Executor) ((Supplier2) this.source).get();
                return new AdPair(callback, executor);
            case 1:
                // Kind 1 requires provider to be a ResolvedAppHolder. The controller is the second
                // value of its inserter and goes through checkNotNull before use.
                OverlayController controller = (OverlayController) ((ResolvedAppHolder) this.provider).inserter.second;
                Preconditions2.checkNotNull(controller);
                util.Clock clock = (util.Clock) ((Supplier2) this.source).get();
                return new OverlayTimer(controller, clock);
            default:
                SignalListener signalsProvider = (SignalListener) this.provider.get();
                Executor executor2 = Executors2.BACKGROUND;
                return new AdPair(signalsProvider, executor2);
        }
    }
}
