package app.ads4;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * kind chooses what get() builds, and each kind reads the four suppliers as different types. A new
 * object is built on every call.
 */
public final class ServiceFactory15 implements ObjectSupplier {
    public final int kind;
    public final Supplier2 first;
    public final Supplier2 second;
    public final Supplier2 third;
    public final Supplier2 fourth;

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // Kind 0 calls get() on all four suppliers.
                return new ComponentLoader((Context) this.first.get(), (Executor) this.second.get(), (ComponentFactory4) this.third.get(), (RefreshStateMachine) this.fourth.get());
            case 1: {
                AdContext adContext = (AdContext) this.first.get();
                // Kinds 1 and the default cast the suppliers to concrete store classes and read
                // their fields. Any other Supplier2 implementation throws ClassCastException.
                FrameConfig frameConfig = ((FrameStore) this.second).value;
                AdBuilderConfig builderConfig = ((AdBuilderConfigStore) this.third).value;
                AdBuilderState builderState = new AdBuilderState();
                // The three values are copied into a new state object, so reassigning them on
                // builderConfig later does not reach it.
                builderState.primary = builderConfig.primary;
                builderState.secondary = builderConfig.secondary;
                builderState.tertiary = builderConfig.tertiary;
                SuppliedValue suppliedValue = ((ValueSupplier6) this.fourth).value;
                return new AdBuilderComponent(adContext, frameConfig, builderState, suppliedValue);
            }
            default: {
                // Every kind other than 0 and 1 lands here, and first is never used.
                ExecutorWithFuture executor = Executors2.BACKGROUND;
                Checks.checkNotNull(executor);
                AdRequestParams requestParams = ((AdRequestParamsSupplier) this.second).provide();
                AdConfig2 adConfig = ((AdConfigSupplier) this.third).provide();
                RenderComponent renderComponent = ((RenderComponentSupplier) this.fourth).get();
                return new TaskWrapper(executor, requestParams, adConfig, renderComponent);
            }
        }
    }

    public ServiceFactory15(Supplier2 first, Supplier2 second, Supplier2 third, Supplier2 fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
