package com.ixlavan.Call.Video.gamerside.ApplicationHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.test.core.app.ApplicationProvider;

import device.EmulatorDetector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelperApplicationTest {
    @Test
    public void startStoresInstallSourceAndEmulatorChecks() {
        Application app = ApplicationProvider.getApplicationContext();
        assertTrue(app instanceof HelperApplication);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        EmulatorDetector detector = new EmulatorDetector(app);
        boolean emulator = EmulatorDetector.looksLikeEmulator() || detector.hasEmulatorTraits() || detector.hasEmulatorSigns();
        assertTrue(prefs.contains("InstallFromGGPS") && prefs.contains("Emulator_Storage"));
        assertFalse(prefs.getBoolean("InstallFromGGPS", true)); // Robolectric's install names no installer
        shadowOf(app.getPackageManager()).setInstallSourceInfo(app.getPackageName(), "com.android.vending", "com.android.vending");
        app.onCreate();
        assertTrue(prefs.getBoolean("InstallFromGGPS", false));
        assertEquals(emulator, prefs.getBoolean("Emulator_Storage", !emulator));
    }
}
