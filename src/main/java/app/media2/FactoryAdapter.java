/*
 * Adapter whose behaviour is chosen by type: it restores objects from bundles, builds a
 * BundledSection, answers a frame predicate and offers an empty extractor list.
 */
package app.media2;

import extractor.Extractor;
import extractor.PendingListener;

import android.net.Uri;
import android.os.Bundle;

import com.applovin.exoplayer2.ba;
import com.applovin.exoplayer2.e.f.d_2;
import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.j.c_2;

import format.BundledSection;
import format.ConfigSection;

import id3.TagDecoder;

import java.util.Map;

public final class FactoryAdapter implements g_2.a_2, com.applovin.exoplayer2.g.e.g_2.a_2, ConfigSection.Creator, PendingListener, TagDecoder.FramePredicate {
    public final int type;

    public FactoryAdapter(int type) {
        this.type = type;
    }

    public final Extractor[] newExtractors() {
        return new Extractor[0];
    }

    @Override
    public final boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        // Only type 1 delegates the check; every other type rejects all frames.
        if (this.type != 1) {
            return false;
        }
        return d_2.if__2(i, i2, i3, i4, i5);
    }

    @Override
    public final Extractor[] getExtractors(Uri uri, Map map) {
        return newExtractors();
    }

    @Override
    public final g_2 fromBundle(Bundle bundle) {
        // Type 0 restores through ba; any other type restores through c_2.c_3.
        switch (this.type) {
            case 0:
                return ba.do__2(bundle);
            default:
                return c_2.c_3.if__2(bundle);
        }
    }

    @Override
    public final ConfigSection createFromBundle(Bundle bundle) {
        try {
            return new BundledSection(bundle);
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this outer throw is never reached; it only lets the
            // method end without a return.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception leave without a throws clause.
        throw (T) thrown;
    }
}
