/*
 * Record of three optional values kept under the integer keys 0, 1 and 2. The constructor fills
 * the fields from MapRecord.parse, and toMap writes them back under the same keys. A null parse
 * result or a missing key leaves the matching field null.
 */
package app.ads4;

import java.util.HashMap;

public final class ParsedFlags extends MapRecord {

    public Long expiresAt;

    public Boolean enabled;

    public Boolean verified;

    @Override
    public final HashMap toMap() {
        HashMap m = new HashMap();
        m.put(0, this.expiresAt);
        m.put(1, this.enabled);
        m.put(2, this.verified);
        return m;
    }

    public ParsedFlags(String encoded) {
        HashMap parsed = MapRecord.parse(encoded);
        if (parsed != null) {
            this.expiresAt = (Long) parsed.get(0);
            this.enabled = (Boolean) parsed.get(1);
            this.verified = (Boolean) parsed.get(2);
        }
    }
}
