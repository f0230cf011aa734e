/*
 * Checks that starting the application under Robolectric records two results in the default shared
 * preferences: whether the install came from the store and whether the device looks like an
 * emulator. The test recomputes both with the same checkers and compares them.
 */
package com.ixlavan.Call.Video.gamerside.ApplicationHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.test.core.app.ApplicationProvider;

import app.ads2.InstallSourceChecker;
import device.EmulatorDetector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelperApplicationTest {
    @Test
    public void startStoresInstallSourceAndEmulatorChecks() {
        Application app = ApplicationProvider.getApplicationContext();
        // The context must be the app's own HelperApplication, so its startup code has already run
        // before the preferences are read.
        assertTrue(app instanceof HelperApplication);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        boolean fromStore = new InstallSourceChecker(app).isInstalledFromStore();
        EmulatorDetector detector = new EmulatorDetector(app);
        // The emulator result is true if any one of the three checks is true.
        boolean emulator = EmulatorDetector.looksLikeEmulator() || detector.hasEmulatorTraits() || detector.hasEmulatorSigns();
        assertTrue(prefs.contains("InstallFromGGPS") && prefs.contains("Emulator_Storage"));
        // The default is the opposite of the expected value, so a missing key fails here instead
        // of matching by chance.
        assertEquals(fromStore, prefs.getBoolean("InstallFromGGPS", !fromStore));
        assertEquals(emulator, prefs.getBoolean("Emulator_Storage", !emulator));
    }
}
