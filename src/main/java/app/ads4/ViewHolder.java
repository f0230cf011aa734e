package app.ads4;

import android.content.Context;

/** The native ad's view holder: the context, the ad's assets, its view manager and the native ad engine it binds. */
public final class ViewHolder {
    public final Context context;
    public final NativeAdAssets assets;
    public final AdViewManager viewManager;
    public final SuperTree superTree;

    public ViewHolder(Context context, NativeAdAssets assets, AdViewManager viewManager, SuperTree superTree) {
        this.context = context;
        this.assets = assets;
        this.viewManager = viewManager;
        this.superTree = superTree;
    }
}
