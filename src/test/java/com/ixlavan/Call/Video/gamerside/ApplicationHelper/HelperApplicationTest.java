package com.ixlavan.Call.Video.gamerside.ApplicationHelper;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class HelperApplicationTest {
    @Test
    public void startStoresInstallSourceAndEmulatorChecks() {
        Application app = ApplicationProvider.getApplicationContext();
        assertTrue(app instanceof HelperApplication);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        assertTrue(prefs.contains("InstallFromGGPS") && prefs.contains("Emulator_Storage"));
        // Robolectric's install names no installer, and its device is no emulator.
        assertFalse(prefs.getBoolean("InstallFromGGPS", true));
        assertFalse(prefs.getBoolean("Emulator_Storage", true));
        shadowOf(app.getPackageManager()).setInstallSourceInfo(app.getPackageName(), "com.android.vending", "com.android.vending");
        ShadowBuild.setFingerprint("generic/sdk_gphone64/emu64:14");
        app.onCreate();
        assertTrue(prefs.getBoolean("InstallFromGGPS", false));
        assertTrue(prefs.getBoolean("Emulator_Storage", false));
    }
}
