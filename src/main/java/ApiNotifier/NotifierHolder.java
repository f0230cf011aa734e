package ApiNotifier;

import com.ixlavan.Call.Video.gamerside.R;

/** The promo views' style attributes, declared in res/values/menu.xml. */
public final class NotifierHolder {
    /** background, text colour, install colour, corner radius, install title */
    public static final int[] nativeAttributes = R.styleable.NativePromote;
    /** background, description colour, install colour, install title */
    public static final int[] bannerAttributes = R.styleable.BannerPromote;

    private NotifierHolder() {
    }
}
