package app.ads4;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.internal.client.zzay;
import com.google.android.gms.ads.internal.zzt;

import org.json.JSONObject;

/**
 * Holds the ad view and shifts it by the frame's window position on each layout and scroll.
 * Optional header and footer text bars sit over it.
 */
public final class OverlayAdView extends FrameLayout implements
    ViewTreeObserver.OnScrollChangedListener, ViewTreeObserver.OnGlobalLayoutListener {
  public final Context context;
  public View adView;

  /**
   * Creates a new instance of {@code OverlayAdView}.
   * 
   * @param context the view context
   * @param adView the child ad view
   * @param overlayConfig the overlay configuration
   * @return a new instance of {@code OverlayAdView}
   */
  public static OverlayAdView create(Context context, View adView,
      AdRequestInfo overlayConfig) {
    OverlayAdView overlay = new OverlayAdView(context);
    // Sized from the first ad size only, in dp scaled by density. For example, 320x50 at density
    // 2.0 gives 640x100 pixels. Without sizes or metrics, the layout params stay unset.
    if (!overlayConfig.adSizes.isEmpty()) {
      Resources resources = overlay.context.getResources();
      if (resources != null) {
        DisplayMetrics metrics = resources.getDisplayMetrics();
        if (metrics != null) {
          float density = metrics.density;
          AdSizeParser adSize = (AdSizeParser) overlayConfig.adSizes.get(0);
          overlay.setLayoutParams(new LayoutParams((int) (adSize.over * density),
              (int) (adSize.isFluidHeight * density)));
        }
      }
    }
    overlay.adView = adView;
    // Added before the bars so the bars draw over the ad.
    overlay.addView(adView);
    // Register this view for layout and scroll changes of its view tree.
    zzt.zzx();
    // The overlay is both the view and the listener. It attaches only when an observer is
    // returned.
    GlobalLayoutAttacher layoutAttacher = new GlobalLayoutAttacher(overlay, overlay);
    ViewTreeObserver layoutObserver = layoutAttacher.getObserver();
    if (layoutObserver != null) {
      layoutAttacher.attach(layoutObserver);
    }
    zzt.zzx();
    WeakScrollListener scrollAttacher = new WeakScrollListener(overlay, overlay);
    ViewTreeObserver scrollObserver = scrollAttacher.getObserver();
    if (scrollObserver != null) {
      scrollAttacher.addListener(scrollObserver);
    }
    JSONObject json = overlayConfig.json;
    // Header and footer share one RelativeLayout. 10 is ALIGN_PARENT_TOP and 12 is
    // ALIGN_PARENT_BOTTOM.
    RelativeLayout banners = new RelativeLayout(overlay.context);
    JSONObject header = json.optJSONObject("header");
    if (header != null) {
      overlay.addBar(header, banners, 10);
    }
    JSONObject footer = json.optJSONObject("footer");
    if (footer != null) {
      overlay.addBar(footer, banners, 12);
    }
    overlay.addView(banners);
    return overlay;
  }

  /**
   * Creates a new instance of {@link OverlayAdView}.
   * 
   * @param context the view context
   */
  public OverlayAdView(Context context) {
    super(context);
    this.context = context;
  }

  /**
   * Adds a text bar to the given layout. The bar can be added
   * either to the top or bottom of the layout, depending on {@code verb}.
   * 
   * @param config the configuration of the bar
   * @param parent the {@link RelativeLayout} to which the bar will be added
   * @param verb the position of the bar
   */
  public final void addBar(JSONObject config, RelativeLayout parent, int verb) {
    TextView bar = new TextView(context);
    // White text (-1) on opaque black (-16777216), centered (gravity 17).
    bar.setTextColor(-1);
    bar.setBackgroundColor(-16777216);
    bar.setGravity(17);
    bar.setText(config.optString("text", ""));
    // The size uses TextView's default unit, scaled sp.
    bar.setTextSize((float) config.optDouble("text_size", 11.0));
    double paddingDp = config.optDouble("padding", 0.0);
    zzay.zzb();
    // dp values are truncated to whole numbers before conversion, so 2.7 becomes 2. Padding is
    // applied to top and bottom only.
    int padding = AdUtils2.dpToPx((int) paddingDp, context);
    bar.setPadding(0, padding, 0, padding);
    double heightDp = config.optDouble("height", 15.0);
    zzay.zzb();
    int height = AdUtils2.dpToPx((int) heightDp, context);
    // Width -1 is MATCH_PARENT, so the bar spans the full width.
    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(-1, height);
    lp.addRule(verb);
    parent.addView(bar, lp);
  }

  @Override
  public final void onGlobalLayout() {
    // Offsetting the child by the frame's window y pins the ad to the window top. A frame at y=300
    // puts the ad at -300.
    int[] location = new int[2];
    getLocationInWindow(location);
    adView.setY(-location[1]);
  }

  @Override
  public final void onScrollChanged() {
    // Same offset as onGlobalLayout, reapplied while scrolling.
    int[] location = new int[2];
    getLocationInWindow(location);
    adView.setY(-location[1]);
  }
}
