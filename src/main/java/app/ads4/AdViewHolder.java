/*
 * Holds the context, parent view group and ad web view for a displayed ad, plus a view attachment
 * that starts out null.
 */
package app.ads4;

import android.content.Context;
import android.view.ViewGroup;

public final class AdViewHolder {
    public ViewAttachment attachment;
    public final Context context;
    public final ViewGroup parent;
    public final AdWebView webView;

    public AdViewHolder(Context context, ViewGroup parent, AdWebView webView) {
        // Keeps the application context when one exists and falls back to the given context when
        // it is null.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.parent = parent;
        this.webView = webView;
        this.attachment = null;
    }
}
