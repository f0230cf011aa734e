/*
 * Copies the config, context and weak reference out of an AdMeta at construction, casting them to
 * their concrete types.
 */
package app.ads4;

import android.content.Context;

import java.lang.ref.WeakReference;

public final class ContextBundle {
    public final AdConfig2 config;
    public final WeakReference weakRef;
    public final Context context;

    public ContextBundle(AdMeta adMeta) {
        this.config = (AdConfig2) adMeta.config;
        this.context = adMeta.context;
        this.weakRef = (WeakReference) adMeta.weakRef;
    }
}
