package format;

import android.os.Bundle;

/** A value that can be kept in a Bundle; its Creator rebuilds it from one. */
public interface ConfigSection {
    interface Creator {
        ConfigSection createFromBundle(Bundle bundle);
    }
}
