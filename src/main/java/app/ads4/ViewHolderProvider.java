package app.ads4;

import android.content.Context;

/**
 * Provides the native ad's view holder: the context, the ad's assets, its view manager and the
 * native ad engine. (Moved out of ComponentFactory3, where it was every kind but 0.)
 */
public final class ViewHolderProvider implements ObjectSupplier {
    public final Supplier2 first;
    public final Supplier2 second;
    public final Supplier2 third;
    public final Supplier2 fourth;

    public ViewHolderProvider(Supplier2 first, Supplier2 second, Supplier2 third, ObjectSupplier fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object get() {
        // The first three suppliers are cast to narrower interfaces, so a mismatched supplier
        // fails with ClassCastException.
        Context ctx = ((ContextHolder2) this.first).getContext();
        NativeAdAssets assets = ((MetadataSupplier) this.second).getMetadata();
        AdViewManager viewManager = ((ViewManagerProvider) this.third).get();
        SuperTree tree = (SuperTree) this.fourth.get();
        return new ViewHolder(ctx, assets, viewManager, tree);
    }
}
