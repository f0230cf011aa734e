package app.ads4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimestampRecordTest {

    @Test
    public void aRecordReadsBackFromItsStringAndAnEmptyOrBrokenStringLeavesItUnset() {
        TimestampRecord record = new TimestampRecord(null);
        record.value0 = 5L;
        record.value3 = 7L;
        TimestampRecord copy = new TimestampRecord(record.toString());
        assertEquals(Long.valueOf(5L), copy.value0);
        assertEquals(Long.valueOf(7L), copy.value3);
        assertNull(copy.value1);

        assertNull(new TimestampRecord("").value0);
        assertNull(new TimestampRecord("bm90IGEgbWFw").value0);
    }
}
