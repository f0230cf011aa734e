package com.ixlavan.Call.Video.gamerside.abcActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.ads.MobileAds;
import com.bumptech.glide.Glide;
import com.ixlavan.Call.Video.gamerside.R;
import com.ixlavan.Call.Video.gamerside.SodaWaiting.SodaIncoming;
import com.ixlavan.Call.Video.gamerside.SodaWaiting.SodaVideo;

import app.model2.AdConfig;
import app.prefs.AdRepository;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ContAcTest {
    private SharedPreferences prefs;

    @Before
    public void profiles() {
        // Six contacts as SplashDataCallback stores them; the second (count 1) is lock-enabled.
        Splash.profiles = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            Splash.profiles.add(new AdConfig("P" + i, "p" + i + ".png", "", "p" + i + ".mp4", "010" + i, i == 1, i));
        }
        prefs = PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext());
    }

    @After
    public void noFill() {
        MobileAds.setTestFill(false);
        Glide.tearDown();
    }

    private ContAc start(boolean ads) {
        // AdConnection: the ad config arrived; AdServing and InstallFromGGPS let AdMob serve.
        prefs.edit().putBoolean("AdConnection", ads).putBoolean("AdServing", ads)
                .putBoolean("InstallFromGGPS", ads).commit();
        return Robolectric.buildActivity(ContAc.class).setup().get();
    }

    private static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static View lock(ContAc contacts, int position) {
        return row(contacts.recyclerView, position).findViewById(R.id.body_locked);
    }

    @Test
    public void listHasAnAdRowBeforeEveryFifthContactAndLocksUntilUnlocked() {
        ContAc contacts = start(true);
        assertEquals(7, contacts.contactAdapter.getItemCount());
        assertEquals(1, contacts.contactAdapter.getItemViewType(4));
        assertEquals(0, contacts.contactAdapter.getItemViewType(5));
        assertEquals(View.GONE, lock(contacts, 0).getVisibility());
        assertEquals(View.VISIBLE, lock(contacts, 1).getVisibility());
        // Glide clears the avatar's image while the picture loads (and on a failure): its placeholder still shows.
        ImageView avatar = row(contacts.recyclerView, 0).findViewById(R.id.profile);
        assertTrue(avatar.getDrawable() != null || avatar.getBackground() != null);

        prefs.edit().putBoolean("LockedContacts1", true).commit();
        contacts.setupAdapter();
        assertEquals(View.GONE, lock(contacts, 1).getVisibility());
    }

    @Test
    public void callAndVideoOpenTheRingingScreens() {
        // Contact 1 is lock-enabled and was unlocked earlier: its buttons have their own listeners.
        prefs.edit().putBoolean("LockedContacts1", true).commit();
        ContAc contacts = start(false);
        assertEquals(6, contacts.contactAdapter.getItemCount());
        row(contacts.recyclerView, 0).findViewById(R.id.call).performClick();
        Intent call = shadowOf(contacts).getNextStartedActivity();
        assertEquals(new ComponentName(contacts, SodaIncoming.class), call.getComponent());
        assertEquals(0, call.getIntExtra("EXTRA_INCOMING", -1));

        row(contacts.recyclerView, 2).findViewById(R.id.video).performClick();
        Intent video = shadowOf(contacts).getNextStartedActivity();
        assertEquals(new ComponentName(contacts, SodaVideo.class), video.getComponent());
        assertEquals(2, video.getIntExtra("EXTRA_INCOMING_VIDEO", -1));

        row(contacts.recyclerView, 1).findViewById(R.id.call).performClick();
        call = shadowOf(contacts).getNextStartedActivity();
        assertEquals(new ComponentName(contacts, SodaIncoming.class), call.getComponent());
        assertEquals(1, call.getIntExtra("EXTRA_INCOMING", -1));
        row(contacts.recyclerView, 1).findViewById(R.id.video).performClick();
        video = shadowOf(contacts).getNextStartedActivity();
        assertEquals(new ComponentName(contacts, SodaVideo.class), video.getComponent());
        assertEquals(1, video.getIntExtra("EXTRA_INCOMING_VIDEO", -1));
    }

    private View openUnlockDialog(ContAc contacts) {
        lock(contacts, 1).performClick();
        View dialog = ShadowDialog.getLatestDialog().findViewById(R.id.reward_title).getRootView();
        assertEquals("Unlock P1", ((TextView) dialog.findViewById(R.id.reward_title)).getText().toString());
        ImageView avatar = dialog.findViewById(R.id.profile);
        assertTrue(avatar.getDrawable() != null || avatar.getBackground() != null);
        dialog.findViewById(R.id.lnr_watch).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void watchingTheRewardedAdUnlocksTheContact() {
        MobileAds.setTestFill(true);
        ContAc contacts = start(true);
        openUnlockDialog(contacts);
        assertTrue(prefs.getBoolean("LockedContacts1", false));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.GONE, lock(contacts, 1).getVisibility());
    }

    @Test
    public void aFailedRewardedLoadShowsTheToastAndKeepsTheLock() {
        ContAc contacts = start(true);
        openUnlockDialog(contacts);
        assertEquals("Failed to load reward video, try again !", ShadowToast.getTextOfLatestToast());
        assertFalse(prefs.getBoolean("LockedContacts1", false));
        assertEquals(View.VISIBLE, lock(contacts, 1).getVisibility());
        // A new unlock dialog shuts on its close button.
        lock(contacts, 1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.close).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void installOpensTheStoreAppElseItsWebPage() {
        ContAc contacts = start(false);
        Application app = contacts.getApplication();
        String pkg = new AdRepository(app).loadAds().get(0).packageName;
        RecyclerView apps = contacts.findViewById(R.id.recycler_view_ad);
        row(apps, 0).findViewById(R.id.install_ad).performClick();
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Uri.parse("market://details?id=" + pkg), store.getData());
        assertEquals("com.android.vending", store.getPackage());

        // No store app: only the web page resolves.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + pkg))
                .setPackage("com.android.vending");
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.android.vending";
        browser.activityInfo.name = "Web";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, browser);
        shadowOf(app).checkActivities(true);
        row(apps, 0).findViewById(R.id.install_ad).performClick();
        assertEquals(web.getData(), shadowOf(app).getNextStartedActivity().getData());
    }

    @Test
    public void backFinishes() {
        ContAc contacts = start(false);
        contacts.findViewById(R.id.back).performClick();
        assertTrue(contacts.isFinishing());
    }
}
