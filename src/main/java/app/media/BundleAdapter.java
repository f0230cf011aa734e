package app.media;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.JsonReader;
import android.util.SparseBooleanArray;

import codec.DataEncoder;

import com.applovin.exoplayer2.d.g_2;
import com.applovin.exoplayer2.e.i.c_2;
import com.applovin.exoplayer2.e.l_2;
import com.applovin.exoplayer2.l.h_2;

import common.FlagSet;
import common.Mapper;

import events.EventListeners;

import factory.ExtractorDefaults;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

import json.Converter;

import metadata.FrameDecoder;

import player.Bundled;
import player.ConfigSection;
import player.Constants;
import player.ListenerRegistry;
import player.RegistryEvent;

import report.ConnectionListener;
import report.ImageRecord;

/**
 * Keeps no state. Each override serves one of the implemented interfaces.
 */
public final class BundleAdapter implements h_2, l_2, Bundled.Creator, Converter.Reader, EventListeners.Event, Mapper.MapperFactory, FrameDecoder.FramePredicate {
    @Override
    public void invoke(Object object) {
        ListenerRegistry.Listener listener = (ListenerRegistry.Listener) object;
        int level = Constants.LEVEL;
        ConfigSection section = new ConfigSection(1);
        listener.onEvent(new RegistryEvent(2, section, 1003));
    }

    /**
     * Only types 1 to 4 are named. Any other value throws a NullPointerException.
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
        return ExtractorDefaults.create(this, uri, map);
    }

    @Override
    public void accept(Object object) {
        ((g_2.a_2) object).b();
    }

    @Override
    public Object apply(Object object) {
        Cursor it = (Cursor) object;
        while (it.moveToNext()) {
            return Long.valueOf(it.getLong(0));
        }
        return null;
    }

    @Override
    public Bundled restore(Bundle bundle) {
        ArrayList<Integer> integerArrayList = bundle.getIntegerArrayList(ListenerRegistry.Keys.KEY_IDS);
        // A missing id list gives the shared EMPTY instance rather than a new empty set.
        if (integerArrayList == null) {
            return ListenerRegistry.Keys.EMPTY;
        }
        SparseBooleanArray flags = new SparseBooleanArray();
        for (int i = 0; i < integerArrayList.size(); i++) {
            // append is cheapest when ids ascend. Unordered or repeated ids still end up set to
            // true.
            flags.append(integerArrayList.get(i).intValue(), true);
        }
        return new ListenerRegistry.Keys(new FlagSet(flags));
    }

    @Override
    public com.applovin.exoplayer2.e.h_2[] createExtractors() {
        return c_2.do__2();
    }

    // matches the "COMM" and "MLLT" frame ids
    @Override
    public boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        return (id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || majorVersion == 2))
                || (id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || majorVersion == 2));
    }

    @Override
    public Object read(JsonReader jsonReader) throws IOException {
        DataEncoder encoder = Converter.ENCODER;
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
                    // ConnectionListener.CHARSET.
                    byte[] decode = Base64.decode(jsonReader.nextString(), 2);
                    builder.uuid = new String(decode, ConnectionListener.CHARSET);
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
                    // Unknown keys are skipped, so extra fields do not stop parsing. Keys that are
                    // absent leave the builder defaults.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
