/*
 * Shows one promoted app as a banner, with an icon, name, description, download count, rating and
 * an install button that opens the ad's link; the app is picked at random from the ads loaded from
 * AdRepository. The constructor reads style attributes, inflates the layout and loads the ads. On
 * each attach, bindItem runs applyStyles to look up and paint the child views, fills them in, and
 * posts two delayed BannerRetryTask runs on the shared handler; detaching clears those runs.
 * switchContent hides one of two content rows and shows the other, using the bottom_down and
 * bottom_up animations. The color and title setters store the new value and rerun applyStyles so
 * the change appears at once.
 */
package com.vallenor.adPromote;

import app.model.AdItem;

import ApiNotifier.NotifierHolder;

import app.callbacks.Sink;

import app.measurement.LinkOpener;

import app.prefs.AdRepository;

import app.prefs.CounterPrefs;

import app.promote.ui.BannerIconHider;

import app.promote.ui.BannerRetryTask;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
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
 * Custom Banner Class for displaying promotional banners
 */
public class BannerPromote extends FrameLayout {

    /**
     * Same context the constructor received; it is used for Glide, animation loading, resource
     * colors and opening links.
     */
    public final Context context;
    public LinearLayout content1, content2;
    /**
     * Replaced in the constructor by AdRepository.loadAds(); onAttachedToWindow checks it for null
     * or empty before picking an item.
     */
    public ArrayList<AdItem> items = new ArrayList<>();
    public String installTitle = "Install";
    public int installColor = Color.parseColor("#2196F3");
    public int descriptionColor = Color.parseColor("#2196F3");
    public int backgroundColor = Color.WHITE; // Default background color

    public CounterPrefs counterPrefs;
    public RelativeLayout installButton, bannerBody, bannerProgress;
    public ImageView iconView;
    public TextView installText, descriptionView, appName, downloadCount, adLabel, ratingCount;
    public AppCompatRatingBar ratingBar;
    public Sink bannerListener;
    /**
     * Built with the no-argument constructor, so it posts to the Looper of the thread that creates
     * the view.
     */
    public final Handler handler = new Handler(); // Runs the delayed content switches

    public BannerPromote(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Read the custom attributes
        final TypedArray styledAttributes = getContext().getTheme().obtainStyledAttributes(
                attrs, NotifierHolder.bannerAttributes, 0, 0
        );

        // Indexes 0 to 3 are positions within NotifierHolder.bannerAttributes. getString has no
        // fallback, so an absent attribute sets installTitle to null and applyStyles then leaves
        // the layout's own install text. The color reads keep the field defaults instead.
        installTitle = styledAttributes.getString(3);
        installColor = styledAttributes.getColor(2, installColor);
        descriptionColor = styledAttributes.getColor(1, descriptionColor);
        backgroundColor = styledAttributes.getColor(0, backgroundColor);

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this as the root attaches promote_banner as a child, so every later
        // findViewById searches it.
        inflater.inflate(R.layout.promote_banner, this);

        // Recycled only after all four reads, because a TypedArray must not be read once it is
        // returned.
        styledAttributes.recycle();

        this.context = context;
        counterPrefs = new CounterPrefs(context);
        AdRepository contentPrefs = new AdRepository(context);
        // Ads are loaded once here; every attach picks from this list.
        items = contentPrefs.loadAds();
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
    }

    public void setOnBannerListener(Sink listener) {
        this.bannerListener = listener;
    }

    /**
     * Static so that a posted task can drive it with only the banner and a step number. Ids 1 and
     * 3 show content1 and hide content2, id 2 does the reverse, and any other id does nothing.
     * Both rows must already have been found by applyStyles.
     */
    public static void switchContent(BannerPromote promote, int id) {
        switch (id) {
            case 1:
                promote.setAnimationGone(promote.content2);
                promote.setAnimationVisible(promote.content1);
                break;
            case 2:
                promote.setAnimationGone(promote.content1);
                promote.setAnimationVisible(promote.content2);
                break;
            case 3:
                promote.setAnimationGone(promote.content2);
                promote.setAnimationVisible(promote.content1);
                break;
        }
    }

    /**
     * The alpha of 0.3 is set while the view is GONE; setAnimationVisible resets it to 1 when the
     * row returns.
     */
    private void setAnimationGone(View v) {
        v.setVisibility(GONE);
        v.setAlpha(0.3f);
        v.setAnimation(AnimationUtils.loadAnimation(context, R.anim.bottom_down));
    }

    private void setAnimationVisible(View v) {
        v.setVisibility(VISIBLE);
        v.setAlpha(1.0f);
        v.setAnimation(AnimationUtils.loadAnimation(context, R.anim.bottom_up));
    }

    /**
     * Looks up every child view again on each call, then applies the title and colors. Each step
     * is skipped when its view or value is missing, so setters can call it before any item is
     * bound.
     */
    @SuppressLint("SetTextI18n")
    public final void applyStyles() {
        installButton = findViewById(R.id.install);
        installText = findViewById(R.id.install_txt);
        adLabel = findViewById(R.id.ad);
        bannerBody = findViewById(R.id.banner_body);
        bannerProgress = findViewById(R.id.banner_progress);
        ratingBar = findViewById(R.id.ratingbar);
        ratingCount = findViewById(R.id.ratingCount);
        iconView = findViewById(R.id.icons);
        appName = findViewById(R.id.app_name);
        downloadCount = findViewById(R.id.app_download);
        descriptionView = findViewById(R.id.app_description);

        content1 = findViewById(R.id.content_1);
        content2 = findViewById(R.id.content_2);

        // Apply text color and title dynamically
        if (installText != null && installTitle != null) {
            installText.setText(installTitle);
        }
        if (installButton != null) {
            installButton.setBackgroundColor(installColor);
            adLabel.setBackgroundColor(installColor);
        }
        if (appName != null && descriptionView != null) {
            appName.setTextColor(descriptionColor);
            descriptionView.setTextColor(descriptionColor);
        }

        // Apply background color dynamically
        if (bannerBody != null) {
            bannerBody.setBackgroundColor(backgroundColor);
        }
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside items; onAttachedToWindow only
     * passes nextInt(items.size()) and catches any failure. The same position also selects the
     * CounterPrefs counters.
     */
    @SuppressLint("SetTextI18n")
    public final void bindItem(int position) {
        applyStyles(); // First, apply styles
        final String title = items.get(position).title;
        final String icon = items.get(position).iconUrl;
        final String description = items.get(position).description;
        final String clickUrl = items.get(position).link;

        // The progress row is shown before the icon request starts; BannerIconHider receives this
        // banner as Glide's request listener.
        bannerProgress.setVisibility(VISIBLE);
        Glide.with(context)
                .load(icon)
                .apply(Defaults.DEFAULT)
                .listener(new BannerIconHider(this))
                .into(iconView);

        appName.setText(title);
        descriptionView.setText(description);

        String downloadText = counterPrefs.getDownloadCounter(position);
        float rate = counterPrefs.getRateCounter(position);

        // For example, a counter of 10K and a rate of 4.5 give "+ 10K Downloads", a rating bar at
        // 4.5 and "(4.5)".
        downloadCount.setText("+ " + downloadText + " Downloads");
        ratingBar.setRating(rate);
        ratingCount.setText("(" + rate + ")");

        // Switch between the two content rows after 3 and 6 seconds
        for (int retryCount = 1; retryCount < 3; retryCount++) {
            // retryCount takes the values 1 and 2, so the delays are 3000 ms and 6000 ms.
            // onDetachedFromWindow drops any that have not run yet, so each attach starts with a
            // fresh pair.
            handler.postDelayed(new BannerRetryTask(this, retryCount), 1000L * retryCount * 3L);
        }

        installButton.setOnClickListener(view -> {
            // clickUrl is captured per bind, so a rebind on a later attach points the button at
            // the newly picked ad.
            LinkOpener.open(context, clickUrl);
        });
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        try {
            if (items != null && !items.isEmpty()) {
                // Yields 0 to size - 1, for example 0 to 3 for four ads, so each attach may show a
                // different ad.
                int randomPosition = new Random().nextInt(items.size());
                bindItem(randomPosition);
            } else {
                // Handle no ads scenario
                setVisibility(GONE);
            }
        } catch (Exception e) {
            // Any failure while binding is only logged, and the banner stays in whatever state it
            // had reached.
            e.printStackTrace();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacksAndMessages(null); // Remove all pending content switches on detach
    }

    /**
     * Takes effect at once through applyStyles; the next bindItem applies it again.
     */
    public void setInstallTitle(String title) {
        this.installTitle = title;
        applyStyles();
    }

    /**
     * Expects a color resource id; getColor throws for an unknown id, and the catch leaves
     * installColor unchanged.
     */
    public void setInstallColor(int color) {
        try {
            int newColor = context.getResources().getColor(color);
            this.installColor = newColor;
            applyStyles();
        } catch (Exception ignore) {

        }
    }

    /**
     * Only strings starting with # are parsed. A malformed value makes parseColor throw and null
     * makes startsWith throw; both are caught and the old color stays.
     */
    public void setDescriptionColor(String color) {
        try {
            if (color.startsWith("#")) {
                this.descriptionColor = Color.parseColor(color);
                applyStyles();
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * Follows the same parsing rule as setDescriptionColor(String), but applies the color to the
     * install button and the ad label.
     */
    public void setInstallColor(String color) {
        try {
            if (color.startsWith("#")) {
                this.installColor = Color.parseColor(color);
                applyStyles();
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * Resource id form of setDescriptionColor; an unknown id is swallowed and the color stays as
     * it was.
     */
    public void setDescriptionColor(int color) {
        try {
            int newColor = context.getResources().getColor(color);
            this.descriptionColor = newColor;
            applyStyles();
        } catch (Exception ignore) {
        }
    }
}
