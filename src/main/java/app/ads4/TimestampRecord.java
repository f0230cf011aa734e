/*
 * Record of five nullable Long values keyed by the integers 0 to 4. The constructor reads them
 * from the map MapRecord.parse builds from a string, and toMap writes them back under the same
 * keys.
 */
package app.ads4;

import java.util.HashMap;

public final class TimestampRecord extends MapRecord {
    public Long value0;
    public Long value1;
    public Long value2;
    public Long value3;
    public Long value4;

    public TimestampRecord(String str) {
        HashMap map = MapRecord.parse(str);
        // If parse returns null, all five fields stay null; a missing key leaves only its own
        // field null.
        if (map != null) {
            this.value0 = (Long) map.get(0);
            this.value1 = (Long) map.get(1);
            this.value2 = (Long) map.get(2);
            this.value3 = (Long) map.get(3);
            this.value4 = (Long) map.get(4);
        }
    }

    @Override
    public final HashMap toMap() {
        HashMap map = new HashMap();
        // Null fields are still put, so the returned map always has all five keys.
        map.put(0, this.value0);
        map.put(1, this.value1);
        map.put(2, this.value2);
        map.put(3, this.value3);
        map.put(4, this.value4);
        return map;
    }
}
