/*
 * Writes service parcelables into an Android Parcel and reads them back through their CREATORs.
 * The tests check that numbers, nested parcelables and int arrays survive the trip and that null
 * fields come back null.
 */
package safeparcel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.connection2.ClientConfig;
import app.connection2.ParcelableSettings;
import app.dialog.ConnectionResult;
import signin.SignInResponse;

/** The wire format that the service parcels share: field ids, nested objects, optional fields. */
@RunWith(RobolectricTestRunner.class)
public class SafeParcelTest {

    /**
     * Writing leaves the parcel's position at the end, so setDataPosition(0) rewinds it before
     * reading. The finally block recycles the parcel even when reading throws.
     */
    private static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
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
    public void nestedAndMissingFieldsRoundTrip() {
        // The response nests a ConnectionResult with code 7 and no resolution, and its last field
        // is null.
        SignInResponse read = roundTrip(new SignInResponse(5, new ConnectionResult(7, null), null), SignInResponse.CREATOR);
        assertEquals(5, read.code);
        assertEquals(7, read.account.errorCode);
        assertTrue(!read.account.isSuccess() && !read.account.hasResolution());
        assertNull(read.extra);

        // The int array {1, 2} must come back equal element by element, and the null array passed
        // last must come back null.
        ClientConfig config = new ClientConfig(new ParcelableSettings(3, true, false, 640, 480), true, false,
                new int[] {1, 2}, 30, null);
        ClientConfig back = roundTrip(config, ClientConfig.CREATOR);
        assertEquals(640, back.connectionOptions.width);
        assertTrue(back.requiresAuth);
        assertArrayEquals(new int[] {1, 2}, back.resolvedIds);
        assertEquals(30, back.sessionTimeout);
        assertNull(back.rejectedIds);
    }
}
