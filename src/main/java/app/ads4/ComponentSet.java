/*
 * An immutable holder that groups three native ad mapper objects, one of each kind, so they can be
 * passed around as a single value.
 */
package app.ads4;

public final class ComponentSet {
    public final NativeContentAdMapper first;
    public final NativeAppInstallAdMapper second;
    public final UnifiedNativeAdMapper2 third;

    public ComponentSet(NativeContentAdMapper nativeContentAdMapper, NativeAppInstallAdMapper nativeAppInstallAdMapper, UnifiedNativeAdMapper2 unifiedNativeAdMapper2) {
        this.first = nativeContentAdMapper;
        this.second = nativeAppInstallAdMapper;
        this.third = unifiedNativeAdMapper2;
    }
}
