/*
 * Immutable holder that pairs an Android Bundle of extras with a tag and two flags; the
 * constructor takes the bundle first.
 */
package app.ads4;

import android.os.Bundle;

public final class ConfigBundle
{
    public final String tag;
    public final boolean enabled;
    public final boolean persistent;
    public final Bundle extras;

    public ConfigBundle(final Bundle extras, final String tag, final boolean enabled, final boolean persistent) {
        this.tag = tag;
        this.enabled = enabled;
        this.persistent = persistent;
        this.extras = extras;
    }
}
