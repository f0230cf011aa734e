/*
 * Supplies extractor arrays through three routes, either one new DefaultFormatAdapter or arrays
 * built by ExtractorDefaults. It runs a TaskRunner's task when invoked, and offers small stateless
 * string, map and arithmetic helpers.
 */
package lorrerel;

import ApiNotifier.Mapper;

import app.ads4.DefaultFormatAdapter;

import android.net.Uri;

import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.l_2;
import com.applovin.mediation.adapters.GoogleMediationAdapter;

import extractors.ExtractorDefaults;

import java.util.HashMap;
import java.util.Map;

import extractor.Extractor;
import extractor.PendingListener;

import tasks.TaskRunner;

public final class MediaExtractorFactory implements Mapper.MapperFactory, l_2, PendingListener {
    public MediaExtractorFactory() {}

    /**
     * Both arguments are ignored.
     */
    public MediaExtractorFactory(TaskRunner.Listener listener, int variant) {}

    public static String concatStrings(String first, String second) {
        return first + second;
    }

    /**
     * Each int is boxed to Integer; if two keys are equal, the later put overwrites the earlier
     * value.
     */
    public static void putEntries(int firstValue, HashMap map, String firstKey, int secondValue, String secondKey, int thirdValue, String thirdKey, int fourthValue, String fourthKey) {
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
        map.put(thirdKey, thirdValue);
        map.put(fourthKey, fourthValue);
    }

    public static void appendAndLog(StringBuilder builder, String text, GoogleMediationAdapter adapter) {
        builder.append(text);
        adapter.log(builder.toString());
    }

    public static String concatNumber(String text, int number) {
        return text + number;
    }

    /**
     * Maps 1 to "data", 2 to "https" and 3 to "http"; any other type reaches throw null, which
     * raises NullPointerException.
     */
    public static String schemeFor(int type) {
        if (type == 1) {
            return "data";
        }
        if (type == 2) {
            return "https";
        }
        if (type != 3) {
            throw null;
        }
        return "http";
    }

    /**
     * Multiplies before dividing with integer truncation, so 7, 3, 2, 1 gives 21 / 2 = 10, plus 1
     * = 11; the product can overflow int before the division.
     */
    public static int scaleAndOffset(int value, int multiplier, int divisor, int offset) {
        return value * multiplier / divisor + offset;
    }

    /**
     * Always a one-element array holding a new DefaultFormatAdapter.
     */
    public final Extractor[] createInnerExtractors() {
        DefaultFormatAdapter extractor = new DefaultFormatAdapter();
        return new Extractor[]{extractor};
    }

    @Override
    public final h_2[] a(Uri uri, Map map) {
        return ExtractorDefaults.extractorsFor(this, uri, map);
    }

    @Override
    public final Extractor[] getExtractors(Uri uri, Map map) {
        return this.createInnerExtractors();
    }

    @Override
    public final h_2[] createExtractors() {
        return ExtractorDefaults.defaultExtractors();
    }

    /**
     * Calls runTask, while MediaBundleParser's invoke calls runPendingTask on the same type.
     */
    @Override
    public final void invoke(Object obj) {
        ((TaskRunner) obj).runTask();
    }
}
