/*
 * Gathers small adapters behind many interfaces. It finishes task runners, dispatches queued
 * items, hands out a shared executor as a component, supplies extractors and bundled sections, and
 * parses JSON values generically. The class keeps no fields, so each method works only on its
 * arguments.
 */
package app.media.extractor;

import ApiNotifier.Mapper;

import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;

import app.ads4.DefaultFormatAdapter;
import app.executors.SharedExecutor;
import app.lazy.ComponentContainer;
import app.lazy.ComponentRegistrar;
import app.tasks.TaskQueue;

import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.i.a_2;
import com.applovin.exoplayer2.e.l_2;
import com.applovin.exoplayer2.g_2;
import extractor.Extractor;
import extractor.PendingListener;

import format.BundledSection;
import format.ConfigSection;

import java.util.Map;
import java.util.function.Consumer;

import json.JsonParsers;

import tasks.TaskRunner;

public final class ExtractorFactory implements ComponentRegistrar, l_2, g_2.a_2, ConfigSection.Creator, Consumer, PendingListener, JsonParsers.Parser, Mapper.MapperFactory {
    public ExtractorFactory() {
    }

    public static String concat(String str, String str2) {
        // Equivalent to str + str2, except that a null str throws NullPointerException in the
        // StringBuilder constructor.
        StringBuilder sb = new StringBuilder(str);
        sb.append(str2);
        return sb.toString();
    }

    @Override
    public void invoke(Object obj) {
        TaskRunner taskRunner = (TaskRunner) obj;
        // The runner is marked finished before it is notified, so the notice follows the state
        // change.
        taskRunner.markFinished();
        taskRunner.notifyDone();
    }

    public Extractor[] createAdapters() {
        return new Extractor[]{new DefaultFormatAdapter()};
    }

    /**
     * The marker and flag are ignored, which makes this the same as the no-argument constructor.
     */
    public ExtractorFactory(TaskRunner.AccessMarker marker, boolean flag) {
    }

    @Override
    public h_2[] a(Uri uri, Map map) {
        return extractors.ExtractorDefaults.extractorsFor(this, uri, map);
    }

    @Override
    public void accept(Object obj) {
        ((TaskQueue.Item) obj).dispatch();
    }

    @Override
    public h_2[] createExtractors() {
        return a_2.do__2();
    }

    @Override
    public Object create(ComponentContainer container) {
        // Every container receives the same SharedExecutor.INSTANCE rather than a new executor.
        return SharedExecutor.INSTANCE;
    }

    @Override
    public Extractor[] getExtractors(Uri uri, Map map) {
        return createAdapters();
    }

    @Override
    public g_2 fromBundle(Bundle bundle) {
        return com.applovin.exoplayer2.h.a.a_2.do__2(bundle);
    }

    @Override
    public ConfigSection createFromBundle(Bundle bundle) {
        try {
            return new BundledSection(bundle);
        } catch (Throwable thrown) {
            // Any throwable from the BundledSection constructor, checked or not, propagates
            // unchanged and unwrapped to the caller.
            throw rethrow(thrown);
        }
    }

    @Override
    public Object parse(JsonReader reader) throws java.io.IOException {
        // Returns whatever JSON value comes next, with no check of its type.
        return JsonParsers.readValue(reader);
    }

    // Lets checked exceptions from the constructor pass without a throws clause.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable is thrown as it is. The declared
        // RuntimeException is never actually returned.
        throw (T) thrown;
    }
}
