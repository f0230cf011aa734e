/*
 * Shows one promoted app as a card with an icon, preview image, name, download count, rating and a
 * rounded install button that opens the ad's link; the app is picked at random from the ads loaded
 * from AdRepository. The constructor reads style attributes, inflates the layout and loads the
 * ads. On each attach, bindItem first runs applyStyles to look up views and apply colors, then
 * starts two Glide loads and fills in the text. The setters change the title, corner radius or
 * button color and rerun applyStyles.
 */
package com.vallenor.adPromote;

import app.model.AdItem;

import ApiNotifier.NotifierHolder;

import app.callbacks.Observer;

import app.measurement.LinkOpener;

import app.prefs.AdRepository;
import app.prefs.CounterPrefs;

import app.promote.ui.NativeIconHider;
import app.promote.ui.NativeInstallsHider;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;

import com.bumptech.glide.Glide;
import com.ixlavan.Call.Video.gamerside.R;

import app.loading.Defaults;

import java.util.ArrayList;
import java.util.Random;

/*
 * Custom Native class for Promoting Apps
 */
public class NativePromote extends FrameLayout {

    public final Context context;
    public ArrayList<AdItem> items = new ArrayList<>();
    public String installTitle = "Install";
    public int installColor = Color.parseColor("#2196F3");
    public int textColor = Color.parseColor("#2E2E2E"); // Default text color
    public int backgroundColor = Color.parseColor("#E2E2E2"); // Default background color
    /**
     * Read with getInteger and passed to GradientDrawable, which treats radii as pixels, so 20
     * means 20 px at any screen density.
     */
    public int cornerRadius = 20; // Default corner radius for the button

    public CounterPrefs stats;
    public RelativeLayout installButton, iconProgress, previewProgress;
    public ImageView icon, preview;
    public TextView installText, appName, downloadCount, adText, ratingCount;
    public AppCompatRatingBar ratingBar;
    public LinearLayout body;
    public Observer nativeListener;

    public NativePromote(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Read the custom attributes
        final TypedArray styledAttributes = getContext().getTheme().obtainStyledAttributes(
                attrs, NotifierHolder.nativeAttributes, 0, 0
        );

        // Indexes are positions within NotifierHolder.nativeAttributes. Unlike the colors and the
        // radius, the title has no fallback and becomes null when the attribute is absent;
        // applyStyles then skips setting it.
        installTitle = styledAttributes.getString(4);
        textColor = styledAttributes.getColor(1, textColor);
        backgroundColor = styledAttributes.getColor(0, backgroundColor);
        cornerRadius = styledAttributes.getInteger(3, cornerRadius);
        installColor = styledAttributes.getColor(2, installColor);
        // Inflate layout
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaches promote_native_banner under this view, so every findViewById in applyStyles
        // searches it.
        inflater.inflate(R.layout.promote_native_banner, this);

        styledAttributes.recycle();

        this.context = context;

        stats = new CounterPrefs(context);
        AdRepository contentPrefs = new AdRepository(context);
        // Ads are loaded once per instance; each attach picks from this list.
        items = contentPrefs.loadAds();

    }

    /**
     * Looks up every child again on each call, so setters work any time after construction. Each
     * styling step is skipped when its view or value is missing.
     */
    @SuppressLint("SetTextI18n")
    public final void applyStyles() {
        installButton = findViewById(R.id.native_install);
        installText = findViewById(R.id.native_install_txt);
        body = findViewById(R.id.native_body);
        adText = findViewById(R.id.native_ad_text);
        previewProgress = findViewById(R.id.native_preview_progress);
        iconProgress = findViewById(R.id.native_icon_progress);
        ratingBar = findViewById(R.id.native_ratingbar);
        ratingCount = findViewById(R.id.native_ratingCount);
        icon = findViewById(R.id.native_icons);
        preview = findViewById(R.id.native_preview);
        appName = findViewById(R.id.native_app_name);
        downloadCount = findViewById(R.id.native_app_download);

        // Apply text color and title dynamically
        if (installText != null && installTitle != null) {
            installText.setText(installTitle);
        }


        if (installButton != null) {
            // Customize the button's background using a Drawable object
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setColor(installColor);
            // The eight values are the x and y radii of the top-left, top-right, bottom-right and
            // bottom-left corners; equal values round all four corners alike, for example 20 px
            // each.
            drawable.setCornerRadii(new float[]{cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius});
            installButton.setBackground(drawable);
        }
        if (adText != null) {
            adText.setBackgroundColor(installColor);
        }
        if (appName != null) {
            appName.setTextColor(textColor);
        }

        // Apply background color dynamically
        if (body != null) {
            body.setBackgroundColor(backgroundColor);
        }
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside items; onAttachedToWindow only
     * passes nextInt(items.size()) and catches any failure. The position also selects the
     * CounterPrefs counters.
     */
    @SuppressLint("SetTextI18n")
    public final void bindItem(int position) {
        applyStyles(); // First, apply styles
        final String title = items.get(position).title;
        final String iconUrl = items.get(position).iconUrl;
        final String previewUrl = items.get(position).previewUrl;
        final String clickUrl = items.get(position).link;

        // Each progress row is shown just before its image request starts. NativeIconHider and
        // NativeInstallsHider each receive this view as the Glide listener for one of the two
        // images.
        iconProgress.setVisibility(VISIBLE);
        Glide.with(context)
                .load(iconUrl)
                .apply(Defaults.DEFAULT)
                .listener(new NativeIconHider(this))
                .into(icon);

        previewProgress.setVisibility(VISIBLE);
        Glide.with(context)
                .load(previewUrl)
                .apply(Defaults.DEFAULT)
                .listener(new NativeInstallsHider(this))
                .into(preview);

        appName.setText(title);

        String downloadText = stats.getDownloadCounter(position);
        float rate = stats.getRateCounter(position);

        // For example, a counter of 10K and a rate of 4.5 give "+ 10K Downloads", a rating bar at
        // 4.5 and "(4.5)".
        downloadCount.setText("+ " + downloadText + " Downloads");
        ratingBar.setRating(rate);
        ratingCount.setText("(" + rate + ")");

        // clickUrl is captured per bind, so a rebind on a later attach points the button at the
        // newly picked ad.
        installButton.setOnClickListener(view -> {
            LinkOpener.open(context, clickUrl);
        });
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        try {
            if (items != null && !items.isEmpty()) {
                // Yields 0 to size - 1, for example 0 to 3 for four ads.
                int randomPosition = new Random().nextInt(items.size());
                bindItem(randomPosition);
            } else {
                // Handle no ads scenario
                setVisibility(GONE);
            }
        } catch (Exception e) {
            // Binding failures are only logged, and the view stays visible in whatever state it
            // had reached.
            e.printStackTrace();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
    }


    public void setOnNativeListener(Observer listener) {
        this.nativeListener = listener;
    }

    public void setButtonTitle(String title) {
        this.installTitle = title;
        applyStyles();
    }

    /**
     * The value is in pixels and is applied at once through a new button drawable.
     */
    public void setRadiusButton(int cornerRadius) {
        this.cornerRadius = cornerRadius;
        applyStyles();
    }

    /**
     * Takes a color resource id; getColor throws for an unknown id, and the catch leaves
     * installColor as it was.
     */
    public void setButtonColor(int color) {
        try {
            int newColor = context.getResources().getColor(color);
            this.installColor = newColor;
            applyStyles();
        } catch (Exception ignore) {

        }
    }

    /**
     * Only strings starting with # are parsed; a malformed string or null throws inside the try,
     * and the current color is kept.
     */
    public void setButtonColor(String color) {
        try {
            if (color.startsWith("#")) {
                this.installColor = Color.parseColor(color);
                applyStyles();
            }
        } catch (Exception ignore) {
        }
    }

}
