package format;

import android.os.Bundle;

/** A section rebuilt from a Bundle: it keeps a copy of the bundle's values. */
public final class BundledSection implements ConfigSection {
    public final Bundle values;

    public BundledSection(Bundle bundle) {
        values = new Bundle(bundle);
    }
}
