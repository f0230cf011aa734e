package com.ixlavan.Call.Video.gamerside.abcActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.ixlavan.Call.Video.gamerside.R;
import com.ixlavan.Call.Video.gamerside.SodaWaiting.SodaCall;
import com.ixlavan.Call.Video.gamerside.SodaWaiting.SodaVideo;

import app.model2.AdConfig;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivityTest {
    private Application app;
    private SharedPreferences prefs;

    @Before
    public void lists() {
        // As SplashDataCallback stores what the server sent.
        Splash.profiles = new ArrayList<>(Arrays.asList(new AdConfig("Mia", "mia.png", "Online", "", "0123", true, 0)));
        app = ApplicationProvider.getApplicationContext();
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
    }

    private Activity start(boolean privacyAccepted, boolean camera) {
        prefs.edit().putBoolean("PRIVACY_POLICY", privacyAccepted).commit();
        if (camera) shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        else shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        Activity menu = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return menu;
    }

    private Intent clicked(Activity menu, int id) {
        menu.findViewById(id).performClick();
        return shadowOf(menu).getNextStartedActivity();
    }

    private Intent appStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void showsTheFirstProfileAndThePromo() {
        Activity menu = start(true, true);
        assertEquals("Mia", ((TextView) menu.findViewById(R.id.name)).getText().toString());
        ImageView avatar = menu.findViewById(R.id.profile);
        // Glide clears the image while the picture loads (and on a failure): the placeholder must still show.
        assertTrue(avatar.getDrawable() != null || avatar.getBackground() != null);
        assertEquals(View.VISIBLE, menu.nativeAd.getVisibility());
        assertEquals("Play Now", ((TextView) menu.findViewById(R.id.native_install_txt)).getText().toString());
        assertFalse(menu.privacyDialog != null && menu.privacyDialog.isShowing());
    }

    @Test
    public void tilesOpenTheirScreens() {
        Activity menu = start(true, true);
        Intent video = clicked(menu, R.id.video);
        assertEquals(new ComponentName(app, SodaVideo.class), video.getComponent());
        assertEquals(0, video.getIntExtra("EXTRA_INCOMING_VIDEO", -1));
        Intent live = clicked(menu, R.id.live);
        assertEquals(new ComponentName(app, LiveAc.class), live.getComponent());
        Intent calling = clicked(menu, R.id.calling);
        assertEquals(new ComponentName(app, SodaCall.class), calling.getComponent());
        assertEquals(0, calling.getIntExtra("EXTRA_WAITING", -1));
        Intent chat = clicked(menu, R.id.chat);
        assertEquals(new ComponentName(app, RoomAc.class), chat.getComponent());
        assertEquals(0, chat.getIntExtra("EXTRA_CHAT", -1));
        assertEquals(new ComponentName(app, ContAc.class), clicked(menu, R.id.contact).getComponent());
        assertEquals(new ComponentName(app, RanActivity.class), clicked(menu, R.id.random).getComponent());
    }

    @Test
    public void cameraTilesAskFirstAndOpenOnlyWhenGranted() {
        Activity menu = start(true, false);
        // the only start is the system's permission request
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, clicked(menu, R.id.live).getAction());
        assertEquals(23, shadowOf(menu).getLastRequestedPermission().requestCode);
        String[] camera = {Manifest.permission.CAMERA};
        menu.onRequestPermissionsResult(23, camera, new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(shadowOf(menu).getNextStartedActivity());
        assertEquals("Permission denied.", ShadowToast.getTextOfLatestToast());

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        menu.onRequestPermissionsResult(25, camera, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(new ComponentName(app, ContAc.class), shadowOf(menu).getNextStartedActivity().getComponent());
        menu.onRequestPermissionsResult(23, camera, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(new ComponentName(app, LiveAc.class), shadowOf(menu).getNextStartedActivity().getComponent());
        menu.onRequestPermissionsResult(22, camera, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(new ComponentName(app, SodaVideo.class), shadowOf(menu).getNextStartedActivity().getComponent());
        menu.onRequestPermissionsResult(24, camera, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(new ComponentName(app, RoomAc.class), shadowOf(menu).getNextStartedActivity().getComponent());
        assertEquals("Permission granted.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rateShareAndPrivacyLinks() {
        Activity menu = start(true, true);
        menu.findViewById(R.id.rate).performClick();
        assertEquals("market://details?id=" + app.getPackageName(), appStarted().getDataString());
        menu.findViewById(R.id.privacy).performClick();
        assertEquals(app.getString(R.string.privacy_policy_url), appStarted().getDataString());
        Intent share = clicked(menu, R.id.share);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent text = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(text.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=" + app.getPackageName()));
    }

    @Test
    public void privacyDialogOnFirstStartUntilAccepted() {
        Activity menu = start(false, true);
        assertTrue(menu.privacyDialog.isShowing());
        menu.privacyDialog.findViewById(R.id.privacy).performClick();
        assertEquals(app.getString(R.string.privacy_policy_url), appStarted().getDataString());
        assertFalse(menu.privacyDialog.isShowing());
        assertFalse(prefs.getBoolean("PRIVACY_POLICY", false));

        menu = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(menu.privacyDialog.isShowing());
        menu.privacyDialog.findViewById(R.id.accepts).performClick();
        assertFalse(menu.privacyDialog.isShowing());
        assertTrue(prefs.getBoolean("PRIVACY_POLICY", false));
        assertEquals(ConsentStatus.PERSONALIZED, ConsentInformation.getInstance(app).getConsentStatus());
        assertNull(Robolectric.buildActivity(Activity.class).setup().get().privacyDialog);
    }

    @Test
    public void ratingDialogOnBack() {
        Activity menu = start(true, true);
        menu.onBackPressed();
        assertTrue(menu.rateDialog.isShowing());
        RatingBar stars = menu.rateDialog.findViewById(R.id.ratingbar);
        stars.getOnRatingBarChangeListener().onRatingChanged(stars, 3f, true);
        assertTrue(menu.rateDialog.isShowing());
        assertNull(appStarted());
        stars.getOnRatingBarChangeListener().onRatingChanged(stars, 4f, true);
        assertFalse(menu.rateDialog.isShowing());
        assertEquals("market://details?id=" + app.getPackageName(), appStarted().getDataString());

        menu.onBackPressed();
        menu.rateDialog.findViewById(R.id.close).performClick();
        assertFalse(menu.rateDialog.isShowing());
        assertFalse(menu.isFinishing());

        menu.onBackPressed();
        menu.rateDialog.findViewById(R.id.submit).performClick();
        assertFalse(menu.rateDialog.isShowing());
        assertEquals("market://details?id=" + app.getPackageName(), appStarted().getDataString());
    }

    @Test
    public void neverShowsThePromoAndItsCloseEndsTheMenu() {
        Activity menu = start(true, true);
        menu.onBackPressed();
        menu.rateDialog.findViewById(R.id.never).performClick();
        assertTrue(menu.interstitialDialog.isShowing());
        assertFalse(menu.interstitialDialog.closeButton.isClickable());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertFalse(menu.interstitialDialog.closeButton.isClickable());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(menu.interstitialDialog.closeButton.isClickable());
        menu.interstitialDialog.closeButton.performClick();
        assertFalse(menu.interstitialDialog.isShowing());
        assertTrue(menu.isFinishing());
    }
}
