package app.loading;

import com.bumptech.glide.request.RequestOptions;

/** The request options every image load of the app applies. */
public final class Defaults {
    public static final RequestOptions DEFAULT = new RequestOptions();

    private Defaults() {
    }
}
