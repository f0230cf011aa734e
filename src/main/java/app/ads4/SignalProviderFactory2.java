/*
 * Each get returns a new HttpComponentBuilder built from the component's self field.
 */
package app.ads4;

public final class SignalProviderFactory2 implements Supplier2 {
    public final SignalGenerationComponent factory;

    @Override // app.ads4.Supplier2
    public final Object get() {
        return new HttpComponentBuilder(this.factory.self);
    }

    public SignalProviderFactory2(SignalGenerationComponent signalGenerationComponent) {
        this.factory = signalGenerationComponent;
    }
}
