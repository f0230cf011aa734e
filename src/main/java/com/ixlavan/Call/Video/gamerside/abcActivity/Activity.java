/*
 * Runs the home screen. onCreate builds preferences and the ad manager, and shows a privacy dialog
 * until it has been accepted. It then binds the first entry of Splash.profiles to the header,
 * gives each tile a click listener, and prepares a native ad and an interstitial promo. A back
 * press opens a rating dialog instead of leaving; its "never" button shows the interstitial, whose
 * close comes back through onInterstitialClosed to the inherited back behaviour. Camera permission
 * requests carry a code from 22 to 25, and onRequestPermissionsResult uses that code to pick the
 * screen to open once the permission is granted.
 */
package com.ixlavan.Call.Video.gamerside.abcActivity;

import app.ads2.AdManager;

import callbacks.AdProvider;

import app.result.ActionClickListener;
import app.result.CallingClickListener;
import app.result.ContactClickListener;
import app.result.ContextClickListener;
import app.result.DrawableLoadCallback;
import app.result.LiveClickListener;
import app.result.OpenRanActivityListener;
import app.result.OpenRoomListener;
import app.result.OpenVideoClickListener;
import app.result.ShareClickListener;


import app.loading.Defaults;

import app.measurement.NativeListener;

import app.connection.PrefsEditor;

import app.promote.ui.InterstitialDialog;

import util.AppHelper;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.vallenor.adPromote.NativePromote;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.ixlavan.Call.Video.gamerside.R;
import com.ixlavan.Call.Video.gamerside.SodaWaiting.SodaVideo;
import com.safedk.android.utils.Logger;

import de.hdodenhof.circleimageview.CircleImageView;

import logging.LogManager;
import strings.MessageBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Activity extends AppCompatActivity {

    // Request permission
    public static boolean requestCameraPermission(Activity context, int REQUEST_PERMISSION) {
        // Returns true only when the camera permission is already granted. Otherwise it starts the
        // system request and returns false, and the answer arrives later in
        // onRequestPermissionsResult with REQUEST_PERMISSION as the request code. So a caller that
        // passes 22 to 25 gets the matching screen opened after a grant. Any exception is printed
        // and the result is false.
        boolean b = false;
        int hasPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA);
        List<String> permissions = new ArrayList<>();
        try {
            if (hasPermission != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CAMERA);
            }
            // The list holds at most the camera entry, so an empty list means nothing is missing
            // and no request is needed.
            if (!permissions.isEmpty()) {
                ActivityCompat.requestPermissions(context, permissions.toArray(new String[permissions.size()]), REQUEST_PERMISSION);
            } else {
                b = true;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return b;
    }

    /**
     * ads
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Created first in onCreate; showPrivacyDialog's accept button writes through its editor, and
     * onCreate reads its pref before deciding to show that dialog.
     */
    public PrefsEditor preferenceStore;
    public AdManager adManager;
    /**
     * Set only by setupInterstitialAd, the last step of onCreate, so any earlier failure in
     * onCreate leaves it null; the rating dialog's "never" button checks for that.
     */
    public InterstitialDialog interstitialDialog;

    /**
     * Kept as fields because the button listeners run later and read them at click time, so they
     * cancel the most recently created dialog.
     */
    public AlertDialog privacyDialog, rateDialog;

    // privacy
    public TextView privacyLink, nameText;
    public LinearLayout liveLayout;
    public RelativeLayout callingLayout, chatLayout, videoLayout, contactLayout, shareLayout, rateLayout, randomLayout;
    public CircleImageView profileImage;

    /**
     * Needs Splash.profiles to hold at least one entry: entry 0 gives the header image (its adType
     * is Glide's load source) and the name (its adUnit). With an empty list get(0) throws,
     * onCreate's catch logs it, and the native ad and interstitial setup that follow initViews are
     * skipped.
     */
    public final void initViews() {
        privacyLink = findViewById(R.id.privacy);
        shareLayout = findViewById(R.id.share);
        rateLayout = findViewById(R.id.rate);

        // profile
        profileImage = findViewById(R.id.profile);
        nameText = findViewById(R.id.name);

        // layout
        liveLayout = findViewById(R.id.live);
        callingLayout = findViewById(R.id.calling);
        chatLayout = findViewById(R.id.chat);
        videoLayout = findViewById(R.id.video);
        contactLayout = findViewById(R.id.contact);
        randomLayout = findViewById(R.id.random);

        // set image
        (Glide.with(getApplicationContext())
                .load(Splash.profiles.get(0).adType)
                .apply(Defaults.DEFAULT))
                .listener(new DrawableLoadCallback())
                .into(profileImage);

        // set name
        nameText.setText(Splash.profiles.get(0).adUnit);

        // event click
        liveLayout.setOnClickListener(new LiveClickListener(Activity.this));
        callingLayout.setOnClickListener(new CallingClickListener(Activity.this));
        videoLayout.setOnClickListener(new OpenVideoClickListener(Activity.this));
        chatLayout.setOnClickListener(new OpenRoomListener(Activity.this));
        contactLayout.setOnClickListener(new ContactClickListener(Activity.this));
        randomLayout.setOnClickListener(new OpenRanActivityListener(Activity.this));
        privacyLink.setOnClickListener(new ActionClickListener(Activity.this));
        rateLayout.setOnClickListener(new ContextClickListener(Activity.this));
        shareLayout.setOnClickListener(new ShareClickListener(Activity.this));
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void onResume() {
        super.onResume();
        // adManager is null if onCreate failed before creating it. The two theme colours are
        // passed to setColors again on every resume, and any exception is only printed.
        try {
            // Resume
            if (adManager != null) {
                adManager.resume();
                adManager.setColors(getResources().getColor(R.color.color_button_home), getResources().getColor(R.color.color_gradient_1));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The dialog is not cancelable, so back presses and outside touches do not close it; only the
     * close, submit or never buttons, or a high rating, dismiss it. Every back press builds a new
     * one from soda_23.
     */
    public final void showRatingDialog() {
        AlertDialog.Builder rateAlertDialog = new AlertDialog.Builder(Activity.this);

        View view2 = getLayoutInflater().inflate(R.layout.soda_23, null);
        rateAlertDialog.setView(view2).setCancelable(false);
        rateDialog = rateAlertDialog.create();
        rateDialog.show();
        Window window = rateDialog.getWindow();
        // getWindow is read after show(), and the transparent background removes the default
        // dialog colour behind the inflated layout.
        Objects.requireNonNull(window).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // the interstitial's close ends the menu through this host
        interstitialDialog.activityHost = new CloseCallback();

        view2.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog dialog = rateDialog;
                if (dialog != null) {
                    dialog.cancel();
                }
            }
        });

        view2.findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppHelper.rateApp(getApplicationContext());
                Dialog dialog = rateDialog;
                if (dialog != null) {
                    dialog.cancel();
                }
            }
        });

        // Leaves the screen. With an interstitial it shows the promo, whose close path reaches
        // onInterstitialClosed. Without one, or if show() throws, it calls the inherited back
        // directly and finishes, which skips this class's onBackPressed so the rating dialog does
        // not open again.
        view2.findViewById(R.id.never).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (interstitialDialog != null) {
                        interstitialDialog.show();
                    } else {
                        Activity.super.onBackPressed();
                        finish();
                    }
                } catch (Exception ex) {
                    Activity.super.onBackPressed();
                    finish();
                }
            }
        });

        // Load Rating Result
        RatingBar ratingBar = view2.findViewById(R.id.ratingbar);

        // Set an on rating change listener
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                // b is true only for changes made by the user. A user rating of 4 or more stars
                // (4.0, 4.5, 5.0) opens the rating flow and closes the dialog; 3.5 or below does
                // nothing and the dialog stays open.
                if (b && v >= 4f) {
                    AppHelper.rateApp(getApplicationContext());
                    Dialog dialog = rateDialog;
                    if (dialog != null) {
                        dialog.cancel();
                    }
                }
            }
        });
    }

    // setup
    /**
     * Setup interstitial mainData.
     */
    public final void setupInterstitialAd() {
        // Sets a 5-second countdown, an install label and a corner radius of 50, and calls
        // applyStyling once more after them. Failures while styling with the theme colour are
        // ignored, so the dialog still exists without that colour.
        interstitialDialog = new InterstitialDialog(Activity.this);
        // Init interstitial mainData
        interstitialDialog.setContentView(R.layout.promote_interstitial_normal);
        interstitialDialog.bindViews();

        // Customize interstitial appearance
        try {
            interstitialDialog.themeColor = interstitialDialog.activity.getResources().getColor(R.color.color_gradient_1);
            interstitialDialog.applyStyling();
        } catch (Exception ex) {
        }
        try {
            interstitialDialog.themeColor = interstitialDialog.activity.getResources().getColor(R.color.color_gradient_1);
            interstitialDialog.applyStyling();
        } catch (Exception ex) {
        }
        interstitialDialog.countdownSeconds = 5;
        interstitialDialog.installLabel = "Install";
        interstitialDialog.installText.setText("Install");

        // Customize interstitial corner
        interstitialDialog.cornerRadius = 50;
        interstitialDialog.applyStyling();

        // Set dismiss listener
        interstitialDialog.dismissListener = new NoOpDialogListener();
    }

    // privacy dialog

    /**
     * privacy dialog
     */
    public final void showPrivacyDialog() {
        // Not cancelable, so it stays until one of its two buttons is pressed. Only the accept
        // button writes PRIVACY_POLICY, so leaving through the policy link brings the dialog back
        // on the next onCreate.
        AlertDialog.Builder privacyAlertDialog = new AlertDialog.Builder(Activity.this);

        View view = getLayoutInflater().inflate(R.layout.soda_21, null);
        privacyAlertDialog.setView(view).setCancelable(false);
        privacyDialog = privacyAlertDialog.create();
        privacyDialog.show();
        Window window = privacyDialog.getWindow();
        Objects.requireNonNull(window).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        view.findViewById(R.id.accepts).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // onCreate reads this flag with a default of false, so the dialog keeps appearing
                // until this write has been applied.
                preferenceStore.editor.putBoolean("PRIVACY_POLICY", true);
                preferenceStore.editor.apply();
                // Records personalised consent with the consent library; if that fails the error
                // is printed and the dialog still closes.
                try {
                    ConsentInformation.getInstance(getApplicationContext()).setConsentStatus(ConsentStatus.PERSONALIZED, "programmatic");
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                Dialog dialog = privacyDialog;
                if (dialog != null) {
                    dialog.cancel();
                }
            }
        });

        view.findViewById(R.id.privacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppHelper.openPrivacyPolicy(getApplicationContext());
                Dialog dialog = privacyDialog;
                if (dialog != null) {
                    dialog.cancel();
                }
            }
        });
    }

    /** The interstitial promo's host (InterstitialDialog.closeAndFinish finishes it). */
    public final class CloseCallback implements AdProvider {
        public final Activity host = Activity.this;
    }

    /** Run when the interstitial promo closes: the default back that onBackPressed here replaces. */
    public static void onInterstitialClosed(Activity activity) {
        // Calling activity.onBackPressed here would open showRatingDialog again; defaultBack
        // reaches the inherited behaviour instead.
        activity.defaultBack();
    }

    final void defaultBack() {
        // A static method cannot call super on an instance, so this helper exposes the inherited
        // back to onInterstitialClosed.
        super.onBackPressed();
    }

    /**
     * Native ad
     */
    public NativePromote nativeAd;

    /**
     * If building the rating dialog throws, the inherited back runs, so a failure does not keep
     * the user on this screen.
     */
    @Override
    public final void onBackPressed() {
        try {
            showRatingDialog();
        } catch (Exception ex) {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.soda7);
        // The steps run in dependency order inside one try: preferences before the privacy check,
        // adManager before anything that launches screens, views before the native ad, and the
        // interstitial last. Any exception stops the remaining steps and is only logged, so
        // nativeAd or interstitialDialog can stay null.
        try {
            preferenceStore = new PrefsEditor(getApplicationContext());
            // ads
            adManager = new AdManager(Activity.this);
            adManager.init();

            // check privacy policy acceptance
            boolean isPrivacy = preferenceStore.pref.getBoolean("PRIVACY_POLICY", false);
            if (!isPrivacy) {
                showPrivacyDialog();
            }

            // init views
            initViews();

            // native ad
            nativeAd = findViewById(R.id.native_ad);
            nativeAd.setButtonColor(R.color.color_gradient_1);
            nativeAd.setButtonTitle("Play Now");
            nativeAd.setRadiusButton(10);
            nativeAd.setOnNativeListener(new NativeListener());
            // Interstitial ad
            setupInterstitialAd();

        } catch (Exception ex) {
            LogManager.getInstance().log(MessageBuilder.start("something wrong in ").append(getClass().getSimpleName()).append(" : ").append(ex).toString());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // adManager is null when onCreate failed early. The native ad to release is chosen by
        // provider name: for "facebook" the ad is destroyed and its field cleared, and for
        // "applovin" the ad is given to its loader to destroy. Errors in this cleanup are
        // swallowed, so the outer catch sees only clear() failures.
        try {
            // release ads
            if (adManager != null) {
                adManager.clear();

                // destroy the native ad of the active provider
                try {
                    if (adManager.isProvider("facebook")) {
                        if (adManager.facebookAds.nativeAd != null) {
                            adManager.facebookAds.nativeAd.destroy();
                            adManager.facebookAds.nativeAd = null;
                        }
                    } else if (adManager.isProvider("applovin")) {
                        if (adManager.applovinAds.nativeAd != null) {
                            adManager.applovinAds.nativeLoader.destroy(adManager.applovinAds.nativeAd);
                        }
                    }
                } catch (Exception ex) {
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public final void onRequestPermissionsResult(int requestCode,
                                                 @NonNull String[] permissions,
                                                 @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        try {
            // Only the first result is checked, since requestCameraPermission asks for one
            // permission. An empty grantResults counts as denied, and the permission is checked
            // again on this activity before any screen opens.
            if (grantResults.length > DEFAULT_VALUE && grantResults[DEFAULT_VALUE] == PackageManager.PERMISSION_GRANTED) {

                // Permission granted
                int permissionCheck = ContextCompat.checkSelfPermission(Activity.this, permissions[0]);
                if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                    // The request code picks the destination. 22 (video) and 24 (room) go through
                    // adManager.launch; 23 (live) and 25 (contacts) start directly. Each extra
                    // carries 0. Any other code still shows the granted toast but opens nothing.
                    switch (requestCode) {
                        case 22:
                            Intent intent22 = new Intent(getApplicationContext(), SodaVideo.class);
                            intent22.putExtra("EXTRA_INCOMING_VIDEO", DEFAULT_VALUE);
                            adManager.launch(intent22, false);
                            break;
                        case 23:
                            Intent intent_2 = new Intent(getApplicationContext(), LiveAc.class);
                            intent_2.putExtra("EXTRA_WAITING", DEFAULT_VALUE);
                            startActivitySafely(this, intent_2);
                            break;
                        case 24:
                            Intent intent_3 = new Intent(getApplicationContext(), RoomAc.class);
                            intent_3.putExtra("EXTRA_CHAT", DEFAULT_VALUE);
                            adManager.launch(intent_3, false);
                            break;
                        case 25:
                            Intent intent_4 = new Intent(getApplicationContext(), ContAc.class);
                            startActivitySafely(this, intent_4);
                            break;

                    }

                    showToast("Permission granted.");

                } else {
                    showToast("Permission denied.");
                }

            } else {
                showToast("Permission denied.");
            }
        } catch (Exception ex) {
            // Any exception, including a null adManager in cases 22 or 24, ends in a toast rather
            // than a crash.
            showToast("something wrong in onRequestPermissionsResult : " + ex);
        }
    }

    // startActivity wrapper that logs the call and skips a null intent
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    public final void showToast(String message) {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }


}
