/*
 * Shows a non-cancelable full-screen ad dialog. The constructor loads the ad list from
 * AdRepository and the rows of the MotyaScreen table, binds and styles the views, and posts a
 * DelayedShowTask to run 500 ms later. show() picks a random ad index and passes it to bindAd and
 * setupPager, so position i in adList, in screenLinks and in the CounterPrefs keys must all
 * describe the same ad. When countdownSeconds is nonzero, the close button is locked while a timer
 * runs. closeAndFinish dismisses the dialog and, if activityHost is set, finishes the host
 * activity too.
 */
package app.promote.ui;

import app.measurement.LinkOpener;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.ixlavan.Call.Video.gamerside.R;
import com.ixlavan.Call.Video.gamerside.abcActivity.Activity.CloseCallback;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

import app.loading.Defaults;

import app.callbacks.Provider2;
import app.callbacks.Reporter;
import strings.MessageBuilder;
import app.model.AdItem;
import app.model.ScreenLink;
import app.pager.AdPagerAdapter;
import app.pager.PagerPageTransformer;
import app.prefs.AdDatabaseHelper;
import app.prefs.AdRepository;
import app.prefs.CounterPrefs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

/**
 * Full-screen interstitial ad dialog.
 *
 * Displays a randomly-selected ad from the database with:
 *   - App preview image + info
 *   - Install button
 *   - Screenshot ViewPager with dot indicator
 *   - Close button (optionally countdown-locked)
 */
public final class InterstitialDialog extends Dialog {

    public final Activity activity;
    public SpringDotsIndicator dotsIndicator;
    public ViewPager viewPager;
    /**
     * Holds the install, rate and rating-count values, each read by the ad's list index.
     */
    public CounterPrefs adStorage;
    /**
     * closeAndFinish casts this to CloseCallback, so any other type throws there and the dialog is
     * cancelled instead.
     */
    public Provider2 activityHost;

    public Reporter dismissListener;
    public boolean timerRunning;
    public ArrayList<AdItem> adList = new ArrayList<>();
    /**
     * Zero leaves close usable at once; 5, for example, starts a 5000 ms countdown in show().
     */
    public int countdownSeconds = 0;
    public ArrayList<ScreenLink> screenLinks = new ArrayList<>();
    /**
     * Applied only by applyStyling, which runs inside the constructor, so a value set after
     * construction does not restyle the buttons; the same holds for themeColor and installLabel.
     */
    public int cornerRadius = 20;
    public RelativeLayout iconProgress;
    public int themeColor = Color.parseColor("#2196F3");
    public String installLabel = "Install";
    public RelativeLayout previewProgress;
    public ImageView appIcon, previewImage;
    public RelativeLayout installButton, closeButton;
    public TextView appNameText, shortDescriptionText;
    public TextView installText, closeText, closeCountText;
    public CountDownTimer countDownTimer;
    public TextView installsText, rateText, rateCounter;
    public TextView adLabel;

    public InterstitialDialog(@NonNull Activity activity) {
        super(activity, R.style.InterstitialStyle);
        this.activity = activity;
        setContentView(R.layout.promote_interstitial_advance);
        adStorage = new CounterPrefs(activity.getApplicationContext());
        // Back presses and outside touches do not close the dialog; only the install and close
        // buttons do.
        setCancelable(false);
        AdRepository     loader  = new AdRepository(activity.getApplicationContext());
        adList = loader.loadAds();
        AdDatabaseHelper dbHelper = new AdDatabaseHelper(activity.getApplicationContext());

        ArrayList<ScreenLink> raw      = new ArrayList<>();
        ArrayList<ScreenLink> fallback = new ArrayList<>();
        Cursor cursor = dbHelper.getReadableDatabase().rawQuery("SELECT  * FROM MotyaScreen", null);
        boolean empty = true;
        if (cursor.moveToFirst()) {
            do {
                Integer.parseInt(cursor.getString(cursor.getColumnIndex("screen_index")));
                // Each row's link text is split on commas later by getScreenLinks; rows keep the
                // cursor's order, so row i serves ad i.
                raw.add(new ScreenLink(cursor.getString(cursor.getColumnIndex("screen_link"))));
            } while (cursor.moveToNext());
            empty = false;
        }
        cursor.close();
        dbHelper.close();
        // An empty table gives an empty list, which makes getScreenLinks return no screenshots.
        screenLinks = empty ? fallback : raw;

        // new Handler() uses the constructing thread's looper, so this thread must have one;
        // bindViews below still runs before the delayed task.
        new Handler().postDelayed(new DelayedShowTask(this), 500L);
        bindViews();
    }

    @SuppressLint("SetTextI18n")
    public final void bindAd(final int adIndex) {
        final String adTitle        = adList.get(adIndex).title;
        final String iconUrl        = adList.get(adIndex).iconUrl;
        final String bannerUrl      = adList.get(adIndex).previewUrl;
        final String installLink    = adList.get(adIndex).link;
        final String adDescription  = adList.get(adIndex).description;

        // The progress overlay is shown before the load starts, and the listener passed to Glide
        // receives the load's outcome.
        iconProgress.setVisibility(View.VISIBLE);
        com.bumptech.glide.Glide.with(activity.getApplicationContext())
                .load(iconUrl).apply(Defaults.DEFAULT)
                .listener(new IconProgressHider(this))
                .into(appIcon);

        previewProgress.setVisibility(View.VISIBLE);
        com.bumptech.glide.Glide.with(activity.getApplicationContext())
                .load(bannerUrl).apply(Defaults.DEFAULT)
                .listener(new PreviewProgressHider(this))
                .into(previewImage);

        appNameText.setText(adTitle);
        shortDescriptionText.setText(adDescription);
        // For a counter of 120 this builds "+ 120 Installs".
        installsText.setText(MessageBuilder.start("+ ").append(adStorage.getDownloadCounter(adIndex)).append(" Installs").toString());
        rateText.setText(String.valueOf(adStorage.getRateCounter(adIndex)));
        // Index 2 reads the key "RATE_PEOPLE2"; if the key is absent, the text is empty.
        rateCounter.setText(adStorage.preferences.getString("RATE_PEOPLE" + adIndex, ""));

        installButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dismissListener != null) {
                    dismissListener.getClass();
                }
                // Install dismisses only the dialog, and the host activity stays open, unlike the
                // close button.
                dismiss();
                LinkOpener.open(activity.getApplicationContext(), installLink);
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dismissListener != null) {
                    dismissListener.getClass();
                }
                closeAndFinish();
            }
        });
    }

    /**
     * Does nothing unless the dialog is showing, and any exception falls back to cancel().
     */
    public final void closeAndFinish() {
        try {
            if (isShowing()) {
                final Provider2 host = activityHost;
                if (host != null) {
                    // the host is the owning activity's callback; close that activity too
                    CloseCallback callback = (CloseCallback) host;
                    // The host is notified first, then finished, and only then is the dialog
                    // dismissed.
                    com.ixlavan.Call.Video.gamerside.abcActivity.Activity.onInterstitialClosed(callback.host);
                    callback.host.finish();
                }
                dismiss();
            }
        } catch (Exception e) {
            cancel();
        }
    }

    /**
     * Every failure is swallowed, including an adIndex with no matching screenLinks row, which
     * leaves the pager without an adapter.
     */
    public final void setupPager(final int adIndex) {
        try {
            DisplayMetrics dm = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
            // A 1080 px wide screen gives 270 px of padding on each side of the pager.
            int side = dm.widthPixels / 4;
            viewPager.setPadding(side, 0, side, 0);
            viewPager.setPageMargin(5);
            // false keeps the normal drawing order of pages.
            viewPager.setPageTransformer(false, new PagerPageTransformer(viewPager));

            AdPagerAdapter pagerAdapter =
                    new AdPagerAdapter(activity.getApplicationContext(), getScreenLinks(adIndex));
            viewPager.setAdapter(pagerAdapter);
            getScreenLinks(adIndex).size();
            dotsIndicator.setViewPager(viewPager);
            pagerAdapter.clickListener = new NoOpDismissListener();
        } catch (Exception ignored) {}
    }

    public final void applyStyling() {
        GradientDrawable installBg = new GradientDrawable();
        installBg.setShape(GradientDrawable.RECTANGLE);
        installBg.setColor(themeColor);
        adLabel.setBackgroundColor(themeColor);
        dotsIndicator.setDotIndicatorColor(themeColor);
        dotsIndicator.setStrokeDotsIndicatorColor(themeColor);
        // The eight values are x and y radii for the four corners, so all corners round equally.
        installBg.setCornerRadii(new float[]{
                cornerRadius, cornerRadius, cornerRadius, cornerRadius,
                cornerRadius, cornerRadius, cornerRadius, cornerRadius
        });
        installButton.setBackground(installBg);

        GradientDrawable closeBg = new GradientDrawable();
        closeBg.setShape(GradientDrawable.RECTANGLE);
        // The close background stays a fixed grey rather than following themeColor.
        closeBg.setColor(Color.parseColor("#E4E4E4"));
        closeBg.setCornerRadii(new float[]{
                cornerRadius, cornerRadius, cornerRadius, cornerRadius,
                cornerRadius, cornerRadius, cornerRadius, cornerRadius
        });
        closeButton.setBackground(closeBg);
    }

    /**
     * Must run after setContentView; it also applies styling and the install label, so those
     * fields must be set before construction to take effect.
     */
    public final void bindViews() {
        closeButton     = findViewById(R.id.interstitial_close);
        closeCountText  = findViewById(R.id.closeCount);
        closeText       = findViewById(R.id.closeText);
        installButton   = findViewById(R.id.interstitial_install);
        installText     = findViewById(R.id.interstitial_install_txt);
        adLabel         = findViewById(R.id.ad);
        installsText    = findViewById(R.id.downloadAd);
        rateText        = findViewById(R.id.rateAd);
        rateCounter     = findViewById(R.id.rate_counter);
        viewPager       = findViewById(R.id.viewpager);
        dotsIndicator   = findViewById(R.id.dots_indicator);
        previewProgress = findViewById(R.id.interstitial_preview_progress);
        iconProgress    = findViewById(R.id.inter_icon_progress);
        previewImage    = findViewById(R.id.interstitial_preview);
        appIcon         = findViewById(R.id.inter_icons);
        appNameText     = findViewById(R.id.interstitial_app_name);
        shortDescriptionText = findViewById(R.id.interstitial_short_description);
        applyStyling();
        installText.setText(installLabel);
    }

    @Override
    public final void show() {
        // super.show() runs first, so the window is up before any ad is bound.
        super.show();
        try {
            if (adList != null && !adList.isEmpty()) {
                // nextInt(size) returns 0 to size-1; three ads give 0, 1 or 2.
                int randomIndex = new Random().nextInt(adList.size());
                bindAd(randomIndex);
                setupPager(randomIndex);

                if (countdownSeconds != 0) {
                    // The button stops taking clicks and its text is dimmed to half opacity while
                    // the timer counts down.
                    closeButton.setClickable(false);
                    closeText.setAlpha(0.5f);
                    closeCountText.setVisibility(View.VISIBLE);
                    InstallCountdown countdownTimer = new InstallCountdown(this, countdownSeconds * 1000L);
                    countDownTimer = countdownTimer.start();
                }
            } else {
                // With no ads, the dialog, which is now showing, closes at once along with any
                // host.
                closeAndFinish();
            }
        } catch (Exception ignored) {}
    }

    /**
     * Splits row index on commas without trimming, so "a, b" yields "a" and " b". An index at or
     * beyond screenLinks.size() throws from get().
     */
    public final ArrayList<String> getScreenLinks(int index) {
        ArrayList<String> result = new ArrayList<>();
        if (screenLinks != null && !screenLinks.isEmpty()) {
            String raw = screenLinks.get(index).links;
            result.addAll(new ArrayList<>(Arrays.asList(raw.split(","))));
        }
        return result;
    }
}
