package app.ads4;

/** The native ad engine bound to the ad's assets (PairFactory kind 0's product; no member of it is
 * read). */
public final class AssetBinding {
    public final SuperTree engine;
    public final NativeAdAssets assets;

    public AssetBinding(SuperTree engine, NativeAdAssets assets) {
        this.engine = engine;
        this.assets = assets;
    }
}
