/*
 * Gathers several single-method callbacks in one class with no fields, each a small conversion.
 * They report a fixed release-timeout error to a player listener, map numeric codes to names,
 * choose extractors, read the first Long from a cursor, rebuild a command set from a Bundle's id
 * list, match two ID3 frame ids and parse an image record from JSON. None of the methods depends
 * on another or on call order.
 */
package app.media;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.JsonReader;
import android.util.SparseBooleanArray;

import com.applovin.exoplayer2.d.g_2;
import com.applovin.exoplayer2.e.i.c_2;
import com.applovin.exoplayer2.e.l_2;
import com.applovin.exoplayer2.l.h_2;

import ApiNotifier.Mapper;

import app.ads4.IntSparseSet;

import extractors.ExtractorDefaults;

import format.ConfigSection;

import id3.TagDecoder;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Map;
import java.util.function.Function;

import json.JsonParsers;

import player.PlaybackError;
import player.PlayerApi;

import report.ImageRecord;

/**
 * The class has no fields, so every method's result depends only on its arguments.
 */
public final class BundleAdapter implements h_2, l_2, ConfigSection.Creator, JsonParsers.Parser, Function, Mapper.MapperFactory, TagDecoder.FramePredicate {
    @Override
    public void invoke(Object object) {
        PlayerApi.Listener listener = (PlayerApi.Listener) object;
        // An unexpected error (type 2): releasing the player (operation 1) timed out (code 1003).
        PlaybackError.Timeout timeout = new PlaybackError.Timeout(1);
        listener.onPlayerError(new PlaybackError(2, timeout, 1003));
    }

    /**
     * Maps 1 to 4 to fixed names; for example friendlyName(3) returns "onePixel". Any other value
     * reaches throw null, which raises a NullPointerException.
     */
    public static String friendlyName(int type) {
        if (type == 1) {
            return "beginToRender";
        }
        if (type == 2) {
            return "definedByJavascript";
        }
        if (type == 3) {
            return "onePixel";
        }
        if (type != 4) {
            throw null;
        }
        return "unspecified";
    }

    @Override
    public com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        return ExtractorDefaults.extractorsFor(this, uri, map);
    }

    @Override
    public void accept(Object object) {
        ((g_2.a_2) object).b();
    }

    @Override
    public Object apply(Object object) {
        // Only the first row is read: the loop returns on its first pass, giving column 0 as a
        // Long, and returns null when the cursor has no further row.
        Cursor it = (Cursor) object;
        while (it.moveToNext()) {
            return Long.valueOf(it.getLong(0));
        }
        return null;
    }

    @Override
    public ConfigSection createFromBundle(Bundle bundle) {
        ArrayList<Integer> integerArrayList = bundle.getIntegerArrayList(PlayerApi.Commands.KEY_IDS);
        if (integerArrayList == null) {
            return PlayerApi.Commands.EMPTY;
        }
        // SparseBooleanArray.append falls back to an ordinary put for keys that are out of order
        // or repeated, so the ids [5, 2, 5] end up as keys 2 and 5, each set once.
        SparseBooleanArray flags = new SparseBooleanArray();
        for (int i = 0; i < integerArrayList.size(); i++) {
            flags.append(integerArrayList.get(i).intValue(), true);
        }
        return new PlayerApi.Commands(new IntSparseSet(flags));
    }

    @Override
    public com.applovin.exoplayer2.e.h_2[] createExtractors() {
        return c_2.do__2();
    }

    // matches the "COMM" and "MLLT" frame ids
    @Override
    public boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        // With majorVersion 2 the fourth id is not compared, because ID3v2.2 frame ids have three
        // characters. So (2, 67, 79, 77, 0) returns true, while (3, 67, 79, 77, 0) returns false.
        return (id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || majorVersion == 2))
                || (id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || majorVersion == 2));
    }

    @Override
    public Object parse(JsonReader jsonReader) throws IOException {
        // Fields may come in any order. Each recognised key fills one builder field, and what
        // happens to fields left unset is up to build().
        ImageRecord.Builder builder = new ImageRecord.Builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            switch (nextName) {
                case "size":
                    builder.size = jsonReader.nextLong();
                    break;
                case "uuid":
                    // Flag 2 is NO_WRAP. The decoded bytes become text through
                    // UTF-8.
                    byte[] decode = Base64.decode(jsonReader.nextString(), 2);
                    builder.uuid = new String(decode, StandardCharsets.UTF_8);
                    break;
                case "baseAddress":
                    builder.baseAddress = jsonReader.nextLong();
                    break;
                case "name":
                    String name = jsonReader.nextString();
                    if (name == null) {
                        throw new NullPointerException("Null name");
                    }
                    builder.name = name;
                    break;
                default:
                    // Unknown keys are skipped whole, including nested values, so extra fields in
                    // the JSON do not break parsing.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
