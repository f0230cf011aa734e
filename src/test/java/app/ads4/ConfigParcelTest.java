package app.ads4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The config parcel: what writeToParcel writes reads back through its CREATOR. */
@RunWith(RobolectricTestRunner.class)
public class ConfigParcelTest {

    @Test
    public void fieldsComeBackThroughTheCreator() {
        ConfigParcel config = new ConfigParcel("token", "label", true, false, Arrays.asList("a", "b"), true, false, Arrays.asList("x"));
        Parcel parcel = Parcel.obtain();
        config.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ConfigParcel read = ConfigParcel.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals("token", read.token);
        assertEquals("label", read.label);
        assertTrue(read.enabled);
        assertFalse(read.verbose);
        assertEquals(Arrays.asList("a", "b"), read.tags);
        assertTrue(read.optional);
        assertFalse(read.persistent);
        assertEquals(Arrays.asList("x"), read.extras);
    }
}
