/*
 * Multi-purpose factory whose behaviour depends on the type given at construction. It restores
 * bundled objects, supplies extractors, turns a throwable into a database-open failure and maps a
 * float through the standard easing curve. Only fromBundle and createFromBundle read the type; the
 * other methods ignore it.
 */
package app.media2;

import ads.AdSchedule;

import app.ads4.DefaultFormatAdapter;

import database.DatabaseOpenException;

import extractor.Extractor;
import extractor.PendingListener;

import android.net.Uri;
import android.os.Bundle;

import androidx.constraintlayout.core.motion.utils.Easing;
import androidx.constraintlayout.core.state.Interpolator;

import com.applovin.exoplayer2.aq;
import com.applovin.exoplayer2.e.e.d_2;
import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.l_2;
import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.p_2;

import format.ConfigSection;

import java.util.ArrayList;
import java.util.Map;
import java.util.function.Function;

import remote.RemoteCaller;

public final class MediaFactory implements g_2.a_2, l_2, PendingListener, Interpolator, Function, ConfigSection.Creator {
    public final int type;

    @Override
    public final h_2[] a(Uri uri, Map map) {
        return extractors.ExtractorDefaults.extractorsFor(this, uri, map);
    }

    @Override
    public final Object apply(Object obj) {
        Throwable e = (Throwable) obj;
        // Always throws, so apply never returns a value despite its Function signature.
        throw new DatabaseOpenException("Timed out while trying to open db.", e);
    }

    @Override
    public final h_2[] createExtractors() {
        return d_2.do__2();
    }

    public Extractor[] newExtractors() {
        // Each call builds a fresh adapter, so separate calls never share an extractor instance.
        return new Extractor[]{new DefaultFormatAdapter()};
    }

    @Override
    public Extractor[] getExtractors(Uri uri, Map responseHeaders) {
        return newExtractors();
    }

    @Override
    public final g_2 fromBundle(Bundle bundle) {
        // Type 0 restores through aq; any other type restores through p_2.
        switch (this.type) {
            case 0:
                return aq.do__2(bundle);
            default:
                return p_2.do__2(bundle);
        }
    }

    @Override
    public final float getInterpolation(float f) {
        return (float) Easing.getInterpolator("standard").get(f);
    }

    public MediaFactory(int type) {
        this.type = type;
    }

    @Override
    public final ConfigSection createFromBundle(Bundle bundle) {
        // Type 2 rebuilds an ad group from the bundle; any other type builds a RemoteCaller.Result
        // from it.
        switch (this.type) {
            case 2:
                long timeUs = bundle.getLong(AdSchedule.AdGroup.KEY_TIME_US);
                int count = bundle.getInt(AdSchedule.AdGroup.KEY_COUNT);
                int originalCount = bundle.getInt(AdSchedule.AdGroup.KEY_ORIGINAL_COUNT);
                ArrayList uris = bundle.getParcelableArrayList(AdSchedule.AdGroup.KEY_URIS);
                int[] states = bundle.getIntArray(AdSchedule.AdGroup.KEY_STATES);
                long[] durationsUs = bundle.getLongArray(AdSchedule.AdGroup.KEY_DURATIONS_US);
                long contentResumeOffsetUs = bundle.getLong(AdSchedule.AdGroup.KEY_CONTENT_RESUME_OFFSET_US);
                boolean isServerSideInserted = bundle.getBoolean(AdSchedule.AdGroup.KEY_IS_SERVER_SIDE_INSERTED);
                // Absent arrays become empty ones, while missing numbers and the flag take the
                // Bundle defaults of 0 and false: a bundle holding only a time gives an ad group
                // with count 0 and no uris, states or durations.
                AdSchedule.AdGroup adGroup = new AdSchedule.AdGroup(timeUs, count, originalCount, states == null ? new int[0] : states, uris == null ? new Uri[0] : (Uri[]) uris.toArray(new Uri[0]), durationsUs == null ? new long[0] : durationsUs, contentResumeOffsetUs, isServerSideInserted);
                return adGroup;
            default:
                return new RemoteCaller.Result(new RemoteCaller.Result.Builder(bundle));
        }
    }
}
