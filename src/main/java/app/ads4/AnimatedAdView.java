package app.ads4;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.internal.client.zzay;

import java.util.ArrayList;

import javax.annotation.ParametersAreNonnullByDefault;

/** Animated ad view to show multiple frames of drawable ad images. */
@ParametersAreNonnullByDefault
public final class AnimatedAdView extends RelativeLayout {

  /** Rounded corners with a radius of 5. */
  public static final float[] cornerRadii = new float[] {5, 5, 5, 5, 5, 5, 5, 5};

  /** {@link AnimationDrawable} which holds all the ad image frames. */
  @Nullable public AnimationDrawable animationDrawable;

  /**
   * Constructor of {@link AnimatedAdView}.
   *
   * @param context is the current context.
   * @param adBannerStyle is the style which contains the colors, text and images.
   * @param layoutParams is the layout params to be set to this {@link AnimatedAdView}.
   */
  public AnimatedAdView(
      Context context, AdBannerStyle adBannerStyle, RelativeLayout.LayoutParams layoutParams) {
    super(context);
    Checks.checkNotNull(adBannerStyle);

    // Set the background color of the whole ad.
    ShapeDrawable backgroundDrawable =
        new ShapeDrawable(new RoundRectShape(cornerRadii, /* inset= */ null, /* innerRadii= */ null));
    backgroundDrawable.getPaint().setColor(adBannerStyle.backgroundColor);
    setLayoutParams(layoutParams);
    setBackground(backgroundDrawable);

    // Create the child view to show images.
    RelativeLayout.LayoutParams imageViewLayoutParams =
        new RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
    if (!TextUtils.isEmpty(adBannerStyle.text)) {
      // Create the child view to show text.
      RelativeLayout.LayoutParams textViewLayoutParams =
          new RelativeLayout.LayoutParams(
              RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
      TextView textView = new TextView(context);
      textView.setLayoutParams(textViewLayoutParams);
      textView.setId(1195835393);
      textView.setTypeface(Typeface.DEFAULT);
      textView.setText(adBannerStyle.text);
      textView.setTextColor(adBannerStyle.textColor);
      textView.setTextSize(adBannerStyle.textSize);
      zzay.zzb();
      int paddingPx = AdUtils2.dpToPx(4, context);
      zzay.zzb();
      textView.setPadding(
          paddingPx, /* paddingTop= */ 0, AdUtils2.dpToPx(4, context), /* paddingBottom= */ 0);
      addView(textView);
      imageViewLayoutParams.addRule(RelativeLayout.RIGHT_OF, textView.getId());
    }
    ImageView imageView = new ImageView(context);
    imageView.setLayoutParams(imageViewLayoutParams);
    imageView.setId(1195835394);
    ArrayList<NativeAdImage> images = adBannerStyle.items;
    if (images != null && images.size() > 1) {
      // Create image frames.
      animationDrawable = new AnimationDrawable();
      for (NativeAdImage image : images) {
        try {
          Drawable drawable = (Drawable) com.google.android.gms.dynamic.ObjectWrapper.unwrap(image.getAdResponse());
          animationDrawable.addFrame(drawable, adBannerStyle.frameDuration);
        } catch (Exception e) {
          Logger3.error("Error while getting drawable.", e);
        }
      }
      imageView.setBackground(animationDrawable);
    } else if (images != null && images.size() == 1) {
      // Create one single image frame.
      try {
        imageView.setImageDrawable((Drawable) com.google.android.gms.dynamic.ObjectWrapper.unwrap(images.get(0).getAdResponse()));
      } catch (Exception e) {
        Logger3.error("Error while getting drawable.", e);
      }
    }
    addView(imageView);
  }

  @Override
  public final void onAttachedToWindow() {
    if (animationDrawable != null) {
      animationDrawable.start();
    }
    super.onAttachedToWindow();
  }
}
