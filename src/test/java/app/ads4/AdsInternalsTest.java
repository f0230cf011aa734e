/*
 * Checks several of the ad library's internals directly. NamedBundleParcel must survive a round
 * trip through a Parcel. FlagsHolder must give a flag's default until it has configuration, then
 * read preferences, with a JSON value taking precedence for type-1 flags. FlagValue must resolve
 * through the resolver installed in SharedRefs and keep its default when none is installed. The
 * installed resolver is static, so it is cleared after each test.
 */
package app.ads4;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcel;

import androidx.test.core.app.ApplicationProvider;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The ad library's parcel layouts and flag reads, as its callers rely on them. */
@RunWith(RobolectricTestRunner.class)
public class AdsInternalsTest {

    @After
    public void clearResolver() {
        // instanceRef is static, so a resolver left here would change every later FlagValue in the
        // process.
        SharedRefs.instanceRef.set(null);
    }

    private static Parcel written(android.os.Parcelable value) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // The parcel is rewound so that createFromParcel reads from the start.
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void aNamedBundleParcelReadsBackWhatWasWritten() {
        Bundle extras = new Bundle();
        extras.putString("k", "v");
        Parcel parcel = written(new NamedBundleParcel("tag", extras));
        NamedBundleParcel named = NamedBundleParcel.CREATOR.createFromParcel(parcel);
        assertEquals("tag", named.name);
        assertEquals("v", named.extras.getString("k"));
        parcel.recycle();
    }

    @Test
    public void flagsReadTheirSourceInOrderAndFallBackToTheDefault() throws Exception {
        // The first argument selects the flag's source type: 1 for the JSON flag, 0 for the
        // preferences flag.
        BooleanFlag jsonFlag = new BooleanFlag(1, "test:json_flag", false);
        BooleanFlag prefsFlag = new BooleanFlag(0, "test:prefs_flag", false);
        FlagsHolder holder = new FlagsHolder();
        // Initialization is marked as started and done by hand, so the holder reads flags without
        // running its own setup.
        holder.initStarted = true;
        holder.initialized.open();
        // No configuration loaded yet: every flag reads its default.
        assertEquals(false, holder.getFlagValue(prefsFlag));

        SharedPreferences prefs = ApplicationProvider.<Context>getApplicationContext()
                .getSharedPreferences("test_flags", Context.MODE_PRIVATE);
        // json_flag is false in preferences but true in the JSON set below, so reading true shows
        // that JSON wins for type 1.
        prefs.edit().putBoolean("test:prefs_flag", true).putBoolean("test:json_flag", false).commit();
        holder.prefs = prefs;
        holder.hasConfig = true;
        holder.jsonFlags = new JSONObject().put("test:json_flag", true);
        assertEquals(true, holder.getFlagValue(prefsFlag));
        // A flag of type 1 found in the JSON configuration takes that value over preferences.
        assertEquals(true, holder.getFlagValue(jsonFlag));
    }

    @Test
    public void flagValueAsksTheInstalledResolverElseKeepsItsDefault() {
        FlagValue flag = FlagValue.ofString("test:name", "fallback");
        // With no resolver installed, resolve() returns the default given to ofString.
        assertEquals("fallback", flag.resolve());
        SharedRefs.instanceRef.set(new FlagResolver() {
            @Override
            public Boolean resolveBoolean(String name, Boolean defaultValue) {
                return defaultValue;
            }

            @Override
            public Long resolveLong(long defaultValue, String name) {
                return defaultValue;
            }

            @Override
            public Double resolveDouble(String name, double defaultValue) {
                return defaultValue;
            }

            @Override
            public String resolveString(String name, String defaultValue) {
                // Only string lookups answer differently, so "test:name=set" proves the string
                // path went through the resolver.
                return name + "=set";
            }
        });
        assertEquals("test:name=set", flag.resolve());
    }
}
