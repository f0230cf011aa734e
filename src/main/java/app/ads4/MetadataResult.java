package app.ads4;

/** A native ad's assets with the parsed ad configuration they came with (TypedFactory, kind 0). */
public final class MetadataResult {
    public final NativeAdAssets assets;
    public final AdConfigResult config;

    public MetadataResult(NativeAdAssets assets, AdConfigResult config) {
        this.assets = assets;
        this.config = config;
    }
}
