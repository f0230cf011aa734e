package app.ads2;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;

import com.google.android.gms.ads.MobileAds;
import com.ixlavan.Call.Video.gamerside.abcActivity.Splash;
import com.sun.net.httpserver.HttpServer;

import app.ads.ConfigFetcher;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The fetched config's blocked countries keep AdMob from serving: from ConfigFetcher's store to AdManager, which reads it. */
@RunWith(RobolectricTestRunner.class)
public class AdMobGateTest {
    private HttpServer server;

    @After
    public void stop() {
        if (server != null) server.stop(0);
        MobileAds.setTestFill(false);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Fetches the ad config as Splash does, with the SIM in the given country. */
    private void fetchConfig(Splash splash, SharedPreferences prefs, String simCountry) throws InterruptedException {
        shadowOf(splash.getSystemService(TelephonyManager.class)).setSimCountryIso(simCountry);
        prefs.edit().remove("AdPrAPP").commit();
        new ConfigFetcher(splash, "http://127.0.0.1:" + server.getAddress().getPort() + "/config");
        for (int i = 0; i < 400 && !prefs.contains("AdPrAPP"); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(prefs.contains("AdPrAPP"));
    }

    @Test
    public void adMobServesOnlyStoreInstallsOnDevicesOutsideTheBlockedCountries() throws Exception {
        // The example config (AntiServing true, AdNetwork admob), blocking two countries.
        byte[] config = new String(getClass().getResourceAsStream("/start/config.json").readAllBytes(), StandardCharsets.UTF_8)
                .replace("\"AdBlockCountries\":\"\"", "\"AdBlockCountries\":\"IN,PK\"").getBytes(StandardCharsets.UTF_8);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, config.length);
            exchange.getResponseBody().write(config);
            exchange.close();
        });
        server.start();
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(splash);
        // As AdApplication stores it for an install from the store.
        prefs.edit().putBoolean("InstallFromGGPS", true).commit();
        MobileAds.setTestFill(true);

        fetchConfig(splash, prefs, "US");
        assertNotNull(interstitial(splash));
        // Nor does AdMob serve an install from outside the store or an emulator, as AdApplication flags them.
        prefs.edit().putBoolean("InstallFromGGPS", false).commit();
        assertNull(interstitial(splash));
        prefs.edit().putBoolean("InstallFromGGPS", true).putBoolean("Emulator_Storage", true).commit();
        assertNull(interstitial(splash));
        prefs.edit().putBoolean("Emulator_Storage", false).commit();

        fetchConfig(splash, prefs, "PK");
        assertNull(interstitial(splash));
    }

    private static Object interstitial(Splash splash) {
        AdManager manager = new AdManager(splash);
        manager.init();
        idle();
        return manager.adLoader.interstitialAd;
    }
}
