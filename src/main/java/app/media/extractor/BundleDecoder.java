/*
 * Gathers several unrelated small adapters behind one class. It builds a FactorSection from a
 * Bundle, parses a thread record from JSON, names numeric states, tests whether a Cursor has rows,
 * and supplies extractor arrays. The class has no fields, so each method depends only on its
 * arguments.
 */
package app.media.extractor;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;

import app.ads4.DefaultFormatAdapter;
import app.config.FactorSection;
import app.report.ThreadRecord;

import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.i.ac;
import com.applovin.exoplayer2.e.l_2;
import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.h.a.a_2;
import com.applovin.exoplayer2.l.p_2;

import extractor.Extractor;
import extractor.PendingListener;

import format.ConfigSection;

import java.io.IOException;
import java.util.Map;
import java.util.function.Function;

import json.JsonParsers;

public final class BundleDecoder implements l_2, g_2.a_2, p_2.a_2, Function, ConfigSection.Creator, PendingListener, JsonParsers.Parser {
    /**
     * Appends the throwable's localized message to the given builder, changing it, and returns the
     * builder's whole text rather than only the message.
     */
    public static String appendMessage(Throwable th, StringBuilder sb) {
        sb.append(th.getLocalizedMessage());
        return sb.toString();
    }

    @Override
    public ConfigSection createFromBundle(Bundle bundle) {
        // A missing key defaults that factor to 1.0, so an empty bundle gives FactorSection(1.0,
        // 1.0).
        float f = bundle.getFloat(FactorSection.KEY_FIRST_FACTOR, 1.0f);
        float f2 = bundle.getFloat(FactorSection.KEY_SECOND_FACTOR, 1.0f);
        return new FactorSection(f, f2);
    }

    @Override
    public Object parse(JsonReader reader) throws IOException {
        ThreadRecord.Builder builder = new ThreadRecord.Builder();
        reader.beginObject();
        while (reader.hasNext()) {
            String key = reader.nextName();
            switch (key) {
                case "frames":
                    builder.frames = JsonParsers.readList(reader, JsonParsers::readValue);
                    break;
                case "name": {
                    String name = reader.nextString();
                    if (name == null) {
                        throw new NullPointerException("Null name");
                    }
                    builder.name = name;
                    break;
                }
                case "importance":
                    builder.importance = reader.nextInt();
                    break;
                // Unknown keys are skipped value and all, so extra fields in the JSON do not stop
                // parsing.
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        return builder.build();
    }

    public static String stateName(int i) {
        // Maps 1 to IDLE, 2 to QUEUING, 3 to QUEUED and 4 to RUNNING. Any other value, such as 0,
        // gives the text "null".
        return i == 1 ? "IDLE" : i == 2 ? "QUEUING" : i == 3 ? "QUEUED" : i == 4 ? "RUNNING" : "null";
    }

    @Override
    public h_2[] a(Uri uri, Map map) {
        return extractors.ExtractorDefaults.extractorsFor(this, uri, map);
    }

    @Override
    public Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        // Returns a boxed Boolean that is true when the cursor holds at least one row.
        return cursor.getCount() > 0;
    }

    @Override
    public h_2[] createExtractors() {
        return ac.do__2();
    }

    /**
     * Each call builds a new array holding one new DefaultFormatAdapter. getExtractors ignores its
     * uri and map and returns this.
     */
    public Extractor[] createDecoders() {
        return new Extractor[]{new DefaultFormatAdapter()};
    }

    @Override
    public Extractor[] getExtractors(Uri uri, Map map) {
        return createDecoders();
    }

    @Override
    public g_2 fromBundle(Bundle bundle) {
        return a_2.a_3.do__2(bundle);
    }

    @Override
    public void invoke(Object obj) {
        ((an.b_2) obj).b();
    }
}
