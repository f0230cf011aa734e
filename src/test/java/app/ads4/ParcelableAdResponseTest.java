package app.ads4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The ad response parcel: what writeToParcel writes (hand-made float headers, the optional int list) reads back. */
@RunWith(RobolectricTestRunner.class)
public class ParcelableAdResponseTest {

    private static ParcelableAdResponse roundTrip(ArrayList keywords, ArrayList assetIds) {
        Bundle extras = new Bundle();
        extras.putString("k", "v");
        ParcelableAdResponse response = new ParcelableAdResponse(3, extras, null, null, "unit", null, null, "pkg",
                "req", null, null, null, 2, new ArrayList<>(Arrays.asList("a")), null, true, 320, 50, 1.5f, null,
                99L, null, null, null, null, assetIds, 7L, null, 0.25f, true, 0, 0, false, "en", null, false, 1,
                null, null, null, false, null, null, null, null, true, keywords, null, null, 4, false, true, false,
                null, "click", null, null, null);
        Parcel parcel = Parcel.obtain();
        response.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ParcelableAdResponse read = ParcelableAdResponse.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return read;
    }

    @Test
    public void fieldsComeBackUnderTheirIdsAndNullKeywordsStayNull() {
        ParcelableAdResponse read = roundTrip(new ArrayList<>(Arrays.asList(3, 7)), null);
        assertEquals(3, read.version);
        assertEquals("v", read.extras.getString("k"));
        assertEquals("unit", read.adUnitId);
        assertEquals("pkg", read.packageName);
        assertEquals("req", read.requestId);
        assertEquals(Arrays.asList("a"), read.assetNames);
        assertEquals(1.5f, read.density, 0f);
        assertEquals(0.25f, read.aspectRatio, 0f);
        assertEquals(99L, read.timestamp);
        assertTrue(read.nonPersonalized);
        assertEquals(Arrays.asList(3, 7), read.keywords);
        assertEquals(4, read.requestType);
        assertTrue(read.muted);
        assertEquals("click", read.clickUrl);
        assertTrue(read.assetIds.isEmpty());

        // Null keywords are left out of the parcel.
        read = roundTrip(null, new ArrayList<>(Arrays.asList("x")));
        assertNull(read.keywords);
        assertEquals(Arrays.asList("x"), read.assetIds);
        assertEquals(320, read.viewWidth);
    }
}
