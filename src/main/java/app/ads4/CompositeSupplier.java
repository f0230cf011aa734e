/*
 * Assembles a new AdRequestHandler on every get call from a request context, a fresh builder state
 * copied from stored config, and two held values.
 */
package app.ads4;

public final class CompositeSupplier implements ObjectSupplier {
   public final Supplier2 requestProvider;
   public final Supplier2 settingsProvider;
   public final Supplier2 signalsProvider;
   public final Supplier2 tokenProvider;

   public CompositeSupplier(RpProviderSource requestProvider, StateCopier settingsProvider, ConstantSupplier signalsProvider, ValueSupplier6 tokenProvider) {
      this.requestProvider = requestProvider;
      this.settingsProvider = settingsProvider;
      this.signalsProvider = signalsProvider;
      this.tokenProvider = tokenProvider;
   }

   @Override
   public final Object get() {
      // Only the request provider is invoked. The other three are cast to their concrete types and
      // their fields read directly, which works because the final fields only ever hold the
      // constructor's narrower types.
      AdContext adContext = (AdContext)this.requestProvider.get();
      AdBuilderConfig config = ((StateCopier)this.settingsProvider).source;
      AdBuilderState state = new AdBuilderState();
      state.context = config.context;
      state.config = config.request;
      state.extras = config.extras;
      OptionalHolder signals = ((ConstantSupplier)this.signalsProvider).value;
      Holder settings = ((ValueSupplier6)this.tokenProvider).holder;
      return new AdRequestHandler(adContext, state, signals, settings);
   }
}
