/*
 * Gathers many unrelated callback and factory interfaces into one stateless class, so a single
 * instance can be passed wherever any of them is expected. Each override works on its own and
 * mostly forwards to another library call. They cover a random id supplier, a DRM provider with a
 * fallback, rebuilding objects from a Bundle, extractor factories, a JSON value parser, moving a
 * cursor forward and listener calls. Static helpers map event type codes to strings and read a
 * service binder from a Parcel.
 */
package app.media;

import android.database.Cursor;
import android.media.UnsupportedSchemeException;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Base64;
import android.util.JsonReader;

import com.applovin.exoplayer2.e.i.w_2;
import com.applovin.exoplayer2.e.l_2;
import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.h.ad;
import com.applovin.exoplayer2.l.h_2;

import ApiNotifier.Mapper;

import app.ads4.DefaultFormatAdapter;
import app.ads4.ParcelUtil;

import common.ScoringLog;

import drm.DrmUnsupportedException;
import drm.FrameworkDrm;
import drm.MediaDrmBridge;
import drm.NoOpDrm;

import extractor.Extractor;
import extractor.PendingListener;

import extractors.ExtractorDefaults;

import format.ConfigSection;

import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Supplier;

import json.JsonParsers;

import player.MediaEntry;
import player.PlayerApi;

import remote.RemoteService;

import tracking.Ids;
import tracking.Tracker;

public final class MediaCallbacks implements h_2, l_2, g_2.a_2, Function, ConfigSection.Creator, PendingListener, JsonParsers.Parser, Mapper.MapperFactory, Supplier, MediaDrmBridge.Provider {
    public MediaCallbacks() {
    }

    /**
     * Both arguments are ignored, so this instance behaves exactly like one from the no-argument
     * constructor.
     */
    public MediaCallbacks(Tracker.State state, Exception error) {
    }

    @Override
    public Object get() {
        // Twelve bytes encode to 16 Base64 characters with no padding, since 12 divides by 3; flag
        // 10 is URL_SAFE plus NO_WRAP, so the text uses '-' and '_' and has no newline.
        byte[] bytes = new byte[12];
        Ids.RANDOM.nextBytes(bytes);
        return Base64.encodeToString(bytes, 10);
    }

    public static RemoteService unpackParcel(Parcel parcel, Parcel reply) {
        // Wraps the parcel's next strong binder as a RemoteService proxy; reply is not used.
        RemoteService service = RemoteService.Stub.asInterface(parcel.readStrongBinder());
        ParcelUtil.enforceNoDataAvail(parcel);
        return service;
    }

    public static String eventTypeLabel(int type) {
        // Codes 1 to 4 have labels; any other code, including 0, returns the text "null" instead
        // of throwing.
        return type == 1 ? "TIME_SINCE_LAST_IN_APP" : type == 2 ? "SESSION_TIME" : type == 3 ? "CUSTOM" : type == 4 ? "UNKNOWN" : "null";
    }

    public static String eventTypeKey(int type) {
        if (type == 1) {
            return "min_time_since";
        }
        if (type == 2) {
            return "session_time";
        }
        if (type == 3) {
            return "custom";
        }
        if (type == 4) {
            return "unknown";
        }
        // Unlike eventTypeLabel, an unknown code here throws NullPointerException.
        throw null;
    }

    @Override
    public MediaDrmBridge acquireExoMediaDrm(UUID uuid) {
        // Both catch branches end in the same fallback, so an exception thrown by the FrameworkDrm
        // constructor does not reach the caller.
        DrmUnsupportedException failure;
        try {
            return new FrameworkDrm(uuid);
        } catch (UnsupportedSchemeException e) {
            try {
                throw new DrmUnsupportedException(e);
            } catch (DrmUnsupportedException wrapped) {
                failure = wrapped;
            }
        } catch (Exception e) {
            try {
                throw new DrmUnsupportedException(e);
            } catch (DrmUnsupportedException wrapped) {
                failure = wrapped;
            }
        }
        // the platform DRM is unavailable, so a no-op implementation is returned instead
        Objects.toString(uuid);
        ScoringLog.log();
        return new NoOpDrm();
    }

    public Extractor[] buildExtractors() {
        // Builds a new array on each call, holding one DefaultFormatAdapter.
        return new Extractor[] { new DefaultFormatAdapter() };
    }

    @Override
    public ConfigSection createFromBundle(Bundle bundle) {
        // Keys that are absent take defaults: id and flags 0, start and end 0, and the two KEY_MIN
        // and KEY_MAX values -1. For example, a bundle holding only KEY_ID = 3 yields id 3, a null
        // payload, 0, 0, 0, -1 and -1.
        int id = bundle.getInt(PlayerApi.PositionInfo.KEY_ID, 0);
        Bundle payloadBundle = bundle.getBundle(PlayerApi.PositionInfo.KEY_PAYLOAD);
        MediaEntry payload = payloadBundle == null ? null : (MediaEntry) MediaEntry.CREATOR.createFromBundle(payloadBundle);
        int value = bundle.getInt(PlayerApi.PositionInfo.KEY_FLAGS, 0);
        long start = bundle.getLong(PlayerApi.PositionInfo.KEY_START, 0L);
        long end = bundle.getLong(PlayerApi.PositionInfo.KEY_END, 0L);
        int code = bundle.getInt(PlayerApi.PositionInfo.KEY_MIN, -1);
        int reason = bundle.getInt(PlayerApi.PositionInfo.KEY_MAX, -1);
        return new PlayerApi.PositionInfo(null, id, payload, null, value, start, end, code, reason);
    }

    @Override
    public com.applovin.exoplayer2.e.h_2[] createExtractors() {
        return w_2.do__2();
    }

    @Override
    public com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        // Passes this instance along as the factory for the extractor lookup.
        return ExtractorDefaults.extractorsFor(this, uri, map);
    }

    @Override
    public Extractor[] getExtractors(Uri uri, Map map) {
        // The uri and map are ignored; the result is the same as from buildExtractors.
        return buildExtractors();
    }

    @Override
    public g_2 fromBundle(Bundle bundle) {
        return ad.do__2(bundle);
    }

    @Override
    public Object parse(JsonReader jsonReader) throws java.io.IOException {
        // IOException from the reader reaches the caller unchanged.
        return JsonParsers.readValue(jsonReader);
    }

    @Override
    public void accept(Object object) {
        ((com.applovin.exoplayer2.d.g_2.a_2) object).a();
    }

    @Override
    public Object apply(Object object) {
        // Moves the cursor forward as a side effect and returns a Boolean that is false once the
        // cursor passes the last row.
        return ((Cursor) object).moveToNext();
    }

    @Override
    public void invoke(Object object) {
        ((Tracker) object).refresh();
    }
}
