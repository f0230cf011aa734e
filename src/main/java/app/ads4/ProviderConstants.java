package app.ads4;

/**
 * Shared provider instances of the ad components' graphs (AppComponents.netFlag,
 * SignalGenerationComponent's configProvider and timerProvider). They do not
 * belong to Futures; their classes are the component graph's.
 */
public final class ProviderConstants {
    public static final MultiArgFormatter MULTI_ARG_FORMATTER = new MultiArgFormatter(2);
    public static final TransformFunction TRANSFORM_FUNCTION = new TransformFunction(1);
    public static final FilterFunction FILTER_FUNCTION = new FilterFunction(1);

    private ProviderConstants() {
    }
}
