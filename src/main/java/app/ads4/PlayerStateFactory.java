/*
 * Assembles a new SessionBinder from eight suppliers each time get is called. Most suppliers are
 * cast to their concrete classes and read through their fields; only the chunk source and the
 * config supplier have get invoked. The request context, config and extras from the StateCopier's
 * source are copied into a fresh AdBuilderState on each call.
 */
package app.ads4;

import android.view.ViewGroup;

public final class PlayerStateFactory implements ObjectSupplier {
    public final Supplier2 chunkSource;
    public final Supplier2 sourceHolder;
    public final Supplier2 clock;
    public final Supplier2 renderer;
    public final Supplier2 frameStore;
    public final Supplier2 sessionInfo;
    public final Supplier2 viewHolder;
    public final Supplier2 configSupplier;

    public PlayerStateFactory(RpProviderSource chunkSource, StateCopier sourceHolder, ConstantSupplier clock, ValueSupplier6 renderer, ClientSettingsSupplier frameStore, Supplier2 sessionInfo, ViewGroupProvider viewHolder, Supplier2 configSupplier) {
        this.chunkSource = chunkSource;
        this.sourceHolder = sourceHolder;
        this.clock = clock;
        this.renderer = renderer;
        this.frameStore = frameStore;
        this.sessionInfo = sessionInfo;
        this.viewHolder = viewHolder;
        this.configSupplier = configSupplier;
    }

    @Override
    public final SessionBinder get() {
        AdContext source = (AdContext)this.chunkSource.get();
        AdBuilderConfig config = ((StateCopier)this.sourceHolder).source;
        // A new state is made per call, so binders never share one; it holds the source fields'
        // values as they were at call time.
        AdBuilderState state = new AdBuilderState();
        state.context = config.context;
        state.config = config.request;
        state.extras = config.extras;
        OptionalHolder clockValue = ((ConstantSupplier)this.clock).value;
        Holder rendererValue = ((ValueSupplier6)this.renderer).holder;
        SampleHolder frameValue = ((ClientSettingsSupplier)this.frameStore).provider;
        // sessionInfo is typed only as Supplier2, so this cast throws ClassCastException unless a
        // ValueSupplier3 was passed.
        RefreshTimer timer = ((ValueSupplier3)this.sessionInfo).value.request;
        // The view holder's target must be a ViewGroup when get runs, or this cast throws.
        ViewGroup viewGroup = (ViewGroup)((ViewGroupProvider)this.viewHolder).viewHolder.target;
        StateConfig configValue = (StateConfig)this.configSupplier.get();
        return new SessionBinder(source, state, clockValue, rendererValue, frameValue, timer, viewGroup, configValue);
    }
}
