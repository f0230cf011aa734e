package app.ads4;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Kind 0 of ServiceFactory15, moved out: a new ComponentLoader over the context, the executor, the
 * component factory and the refresh state machine on each call. Stays out of the build until
 * ComponentLoader is there.
 */
public final class ComponentLoaderProvider implements ObjectSupplier {
    public final Supplier2 first;
    public final Supplier2 second;
    public final Supplier2 third;
    public final Supplier2 fourth;

    public ComponentLoaderProvider(Supplier2 first, Supplier2 second, Supplier2 third, Supplier2 fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object get() {
        // Kind 0 calls get() on all four suppliers.
        return new ComponentLoader((Context) this.first.get(), (Executor) this.second.get(), (ComponentFactory4) this.third.get(), (RefreshStateMachine) this.fourth.get());
    }
}
