package app.ads4;

import android.content.Context;

import java.lang.ref.WeakReference;

/** What a ContextBundle is built from: the version info, the context and a weak reference beside it. */
public final class AdMeta {
    public AdConfig2 config;
    public Context context;
    public WeakReference weakRef;
}
