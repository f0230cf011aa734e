package app.ads4;

/**
 * A listener of an ad that the component graphs put into their listener sets: ContextualSetSupplier,
 * SetProviderFactory, LazyExecutorSupplier, ServiceFactory7 and ConfigSupplier3 each pair the one
 * their supplier gives with a scheduler (ImmutableSets.of). No caller calls a method on it.
 */
public interface AdInfo2 {
}
