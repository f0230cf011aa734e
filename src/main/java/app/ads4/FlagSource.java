package app.ads4;

import android.content.Context;

/** The flag source FlagLoaderTask kind 1 reads: only the context its ads module is loaded with. */
public final class FlagSource {
    public final Context context;

    public FlagSource(Context context) {
        this.context = context;
    }
}
