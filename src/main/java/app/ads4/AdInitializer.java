package app.ads4;

/**
 * The target of FlagLoaderTask kind 1: the initializer holding the flag source whose context loads
 * the flag retriever module. Nothing in the code creates one yet.
 */
public final class AdInitializer {
    public final FlagSource flagSource;

    public AdInitializer(FlagSource flagSource) {
        this.flagSource = flagSource;
    }
}
