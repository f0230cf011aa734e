package app.ads4;

/**
 * Plain stand-in for the ad inspector's media component (not rebuilt): the first thing
 * CompositeProviderFactory hands the AdEventDispatcher it builds. The inspector itself is not
 * rebuilt and nothing reads a member of this component, so it has none.
 */
public final class MediaComponent {
}
