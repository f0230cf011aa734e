package app.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;

import app.measurement3.Utf8Validator;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MeasurementParcelsTest {

    private static <T> T roundTrip(android.os.Parcelable value, android.os.Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    @Test
    public void appInfoAndUserAttributeSurviveTheirParcelLayouts() {
        ReferrerInfo info = new ReferrerInfo("com.example", "", "iid", 42L, "1.0", 5L, 6L, "ref", true, false,
                "user", 7L, 3, true, false, "adult", null, 9L, new ArrayList<>(Arrays.asList("a", "b")),
                "medium", "term", "ad");
        ReferrerInfo read = roundTrip(info, ReferrerInfo.CREATOR);
        assertEquals("com.example", read.packageName);
        assertNull(read.gmpAppId);
        assertEquals(42L, read.sessionId);
        assertEquals(3, read.sessionCount);
        // Field 21 is left out when null and must stay null, not turn into false.
        assertNull(read.analyticsEnabled);
        assertEquals(Arrays.asList("a", "b"), read.items);
        assertEquals("ad", read.adId);

        UserAttributeParcel attribute = new UserAttributeParcel(2, "n", 8L, null, null, null, "app", 1.5);
        UserAttributeParcel back = roundTrip(attribute, UserAttributeParcel.CREATOR);
        assertEquals("n", back.name);
        assertNull(back.longValue);
        assertEquals(Double.valueOf(1.5), back.doubleValue);
    }

    @Test
    public void consentReadsBundleKeysAndPolicyStringsInOrder() {
        Bundle bundle = new Bundle();
        bundle.putString("ad_storage", "denied");
        bundle.putString("analytics_storage", "granted");
        ConsentSettings settings = ConsentSettings.fromBundle(bundle);
        assertFalse(settings.isGranted(ConsentType.AD_STORAGE));
        assertTrue(settings.isGranted(ConsentType.ANALYTICS_STORAGE));
        assertEquals("G101", settings.toPolicyString());
        assertEquals("G1-0", ConsentSettings.fromPolicyString("G1-0").toPolicyString());
        assertTrue(ConsentSettings.fromPolicyString("G101").isGranted(ConsentType.ANALYTICS_STORAGE));
    }

    @Test
    public void utf8CutInsideASequenceIsInvalid() {
        byte[] euro = {(byte) 0xE2, (byte) 0x82, (byte) 0xAC};
        assertTrue(Utf8Validator.isValidUtf8(0, 3, euro));
        assertFalse(Utf8Validator.isValidUtf8(0, 2, euro));
        assertFalse(Utf8Validator.isValidUtf8(0, 1, new byte[] {(byte) 0xF0}));
    }
}
