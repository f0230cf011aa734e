/*
 * Serves in one class as a listener hook, a resource-release consumer and a
 * bundle-to-ConfigSection factory. createFromBundle switches on kind: kind 1 rebuilds a
 * Track.FixedRange from a Bundle, falling back to Track.Range.DEFAULT for each missing key and
 * checking the start and end bounds, and any other kind builds a ColorSpec. invoke and accept do
 * not look at kind.
 */
package dispatch;

import android.os.Bundle;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;
import com.applovin.exoplayer2.l.m_2;
import com.applovin.exoplayer2.l.p_2;

import resources.ResourceHolder;

import remote.RemoteCaller;

import format.ConfigSection;

import java.util.function.Consumer;
import registry.Track;

import video.ColorSpec;

public final class BundleParser implements p_2.b_2, ConfigSection.Creator, RemoteCaller.Consumer, Consumer {
    /**
     * Only createFromBundle reads this; 1 selects the track range, and anything else selects the
     * color spec.
     */
    public final int kind;

    public BundleParser(int kind) {
        this.kind = kind;
    }

    @Override
    public final void invoke(Object listener, m_2 flags) {
        a_2.v((b_2) listener, flags);
    }

    @Override
    public final void accept(Object entry) {
        ((ResourceHolder.Entry) entry).resource.release();
    }

    /**
     * Empty body, so calling it through RemoteCaller.Consumer has no effect.
     */
    @Override
    public final void release() {
    }

    @Override
    public final ConfigSection createFromBundle(Bundle bundle) {
        switch (this.kind) {
            case 1:
                Track.Range.Builder builder = new Track.Range.Builder();
                String key = Track.Range.KEY_START;
                Track.Range defaults = Track.Range.DEFAULT;
                long start = bundle.getLong(key, defaults.start);
                // The condition is false for a negative start such as -5, whether read or
                // defaulted, and true for 0 or more.
                ApiNotifier.TrackRegistry.checkArgument(start >= 0);
                builder.start = start;
                // The end follows the same defaulting scheme; only Long.MIN_VALUE or a
                // non-negative value satisfies the check below, so an end of -1 fails it.
                long end = bundle.getLong(Track.Range.KEY_END, defaults.end);
                // Long.MIN_VALUE marks an open end
                ApiNotifier.TrackRegistry.checkArgument(end == Long.MIN_VALUE || end >= 0);
                builder.end = end;
                builder.relative = bundle.getBoolean(Track.Range.KEY_RELATIVE, defaults.relative);
                builder.anchored = bundle.getBoolean(Track.Range.KEY_ANCHORED, defaults.anchored);
                builder.snapped = bundle.getBoolean(Track.Range.KEY_SNAPPED, defaults.snapped);
                return new Track.FixedRange(builder);
            default:
                // Missing int keys default to -1, and the extra bytes are null when KEY_EXTRA is
                // absent, since Bundle.getByteArray returns null for a missing key.
                return new ColorSpec(bundle.getInt(ColorSpec.KEY_SPACE, -1), bundle.getInt(ColorSpec.KEY_RANGE, -1), bundle.getInt(ColorSpec.KEY_TRANSFER, -1), bundle.getByteArray(ColorSpec.KEY_EXTRA));
        }
    }
}
