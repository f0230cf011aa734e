/*
 * Groups unrelated callbacks on one stateless instance: it joins cursor blobs into one byte array,
 * rebuilds a Rating from a Bundle by its type key, reads a JSON object into a BuildIdInfo, and
 * hands out extractor arrays. Static helpers build log text, map small integers to system property
 * keys, and evaluate a scaled sine and a hash combination. No method reads or writes instance
 * state, so the methods can be called in any order and one instance can serve every interface at
 * once.
 */
package media;

import ApiNotifier.Mapper;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;

import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.j.a_2;
import com.applovin.exoplayer2.e.l_2;
import com.applovin.impl.mediation.g_2;
import com.applovin.impl.sdk.v_2;

import config.ApiExceptionMapper;

import extractors.ExtractorDefaults;

import format.ConfigSection;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.function.Function;

import json.JsonParsers;

import lorrerel.MediaExtractorFactory;

import rating.AuthCallbacks;
import rating.HeartRating;
import rating.LifecycleState;
import rating.Rating;

import report.BuildIdInfo;

import tasks.TaskRunner;

/**
 * Implements several single-method callbacks at once.
 */
public final class LorreRelFactory implements
        l_2,
        Function,
        ConfigSection.Creator,
        JsonParsers.Parser,
        Mapper.MapperFactory
{
    /**
     * Both constructors ignore their arguments and set nothing, since the class has no fields.
     */
    public LorreRelFactory() {}

    /**
     * Appends the ad description, {@code error} and {@code adLoadSpec} to {@code builder}
     * and passes the result to {@code logger} under {@code TAG}.
     *
     * @param ad Ad.
     * @param builder Builder instance.
     * @param error Text appended after the ad description.
     * @param adLoadSpec Bundle appended last.
     * @param logger Receiver of the built text.
     * @param TAG Tag passed to {@code logger}.
     */
    public
    static void appendLogEntry(g_2 ad,
                               StringBuilder builder,
                               String error,
                               Bundle adLoadSpec,
                               v_2 logger,
                               String TAG)
    {
        // The builder is not cleared first, so any text already in it comes before the ad
        // description in the logged message.
        builder.append(g_2.b(ad));
        builder.append(error);
        builder.append(adLoadSpec);
        logger.c(TAG, builder.toString());
    }

    // Concatenates the blobs in column 0 of all rows.
    @Override
    public
    Object apply(final Object object) {
        // The argument must be a Cursor, or the cast throws ClassCastException. Only rows after
        // the cursor's current position are read, and the cursor is left open. The first pass
        // collects the blobs and sums their lengths so the result can be allocated once at its
        // exact size; an empty cursor yields a zero-length array.
        final Cursor cursor = (Cursor) object;
        final ArrayList<byte[]> chunks = new ArrayList<>();
        int totalLength = 0;
        while (cursor.moveToNext()) {
            final byte[] blob = cursor.getBlob(0);
            chunks.add(blob);
            totalLength += blob.length;
        }
        final byte[] result = new byte[totalLength];
        int offset = 0;
        for (int i = 0; i < chunks.size(); i++) {
            final byte[] chunk = chunks.get(i);
            // Each chunk is copied at the running offset. For example, blobs of 3 and 5 bytes land
            // at offsets 0 and 3 in an 8-byte result.
            System.arraycopy(chunk, 0, result, offset, chunk.length);
            offset += chunk.length;
        }
        return result;
    }

    @Override
    public
    ConfigSection createFromBundle(final Bundle bundle) {
        // A missing type key defaults to -1, so a bundle without it reaches the default branch and
        // throws instead of picking a creator. Types 0 to 3 each select their own CREATOR, and its
        // result is cast to Rating.
        final int type = bundle.getInt(Rating.KEY_RATING_TYPE, -1);

        final Rating ratingCompat;

        switch (type) {
            case 0: {
                ratingCompat = (Rating) HeartRating.CREATOR.createFromBundle(bundle);
                break;
            }
            case 1: {
                ratingCompat = (Rating) ApiExceptionMapper.CREATOR.createFromBundle(bundle);
                break;
            }
            case 2: {
                ratingCompat = (Rating) AuthCallbacks.CREATOR.createFromBundle(bundle);
                break;
            }
            case 3: {
                ratingCompat = (Rating) LifecycleState.CREATOR.createFromBundle(bundle);
                break;
            }
            default: {
                // Any type outside 0 to 3, for example 7, throws with a message built from the
                // prefix and the type.
                throw new IllegalArgumentException(MediaExtractorFactory.concatNumber("Unknown RatingType: ", type));
            }
        }

        return ratingCompat;
    }

    @Override
    public
    Object parse(final JsonReader reader) throws IOException {
        final BuildIdInfo.Builder builder = new BuildIdInfo.Builder();
        // The reader must be positioned at the start of an object. Keys may come in any order, and
        // a repeated key overwrites the earlier value. A key that never appears leaves that
        // builder field unset.
        reader.beginObject();
        while (reader.hasNext()) {
            final String name = reader.nextName();
            switch (name) {
                case "libraryName": {
                    final String value = reader.nextString();
                    if (value == null) {
                        throw new NullPointerException("Null libraryName");
                    }
                    builder.libraryName = value;
                    continue;
                }
                case "arch": {
                    final String value = reader.nextString();
                    if (value == null) {
                        throw new NullPointerException("Null arch");
                    }
                    builder.arch = value;
                    continue;
                }
                case "buildId": {
                    final String value = reader.nextString();
                    if (value == null) {
                        throw new NullPointerException("Null buildId");
                    }
                    builder.buildId = value;
                    continue;
                }
                default:
                    // Unknown keys are skipped whole, nested objects included, so the next
                    // nextName call stays aligned with the stream.
                    reader.skipValue();
                    continue;
            }
        }
        // Consumes the closing brace, which leaves the reader just past this object for the
        // caller.
        reader.endObject();
        return builder.build();
    }

    public LorreRelFactory(TaskRunner.Options options, boolean flag) {}

    /**
     * Returns the system property key for {@code index} (1 to 28).
     */
    public
    static String propertyName(final int index) {
        // Indices 1 to 28 are matched in turn; for example, 20 returns "os.name". Any other index
        // reaches throw null, which throws NullPointerException.
        if (index == 1) {
            return "java.version";
        }
        if (index == 2) {
            return "java.vendor";
        }
        if (index == 3) {
            return "java.vendor.url";
        }
        if (index == 4) {
            return "java.home";
        }
        if (index == 5) {
            return "java.vm.specification.version";
        }
        if (index == 6) {
            return "java.vm.specification.vendor";
        }
        if (index == 7) {
            return "java.vm.specification.name";
        }
        if (index == 8) {
            return "java.vm.version";
        }
        if (index == 9) {
            return "java.vm.vendor";
        }
        if (index == 10) {
            return "java.vm.name";
        }
        if (index == 11) {
            return "java.specification.version";
        }
        if (index == 12) {
            return "java.specification.vendor";
        }
        if (index == 13) {
            return "java.specification.name";
        }
        if (index == 14) {
            return "java.class.version";
        }
        if (index == 15) {
            return "java.class.path";
        }
        if (index == 16) {
            return "java.library.path";
        }
        if (index == 17) {
            return "java.io.tmpdir";
        }
        if (index == 18) {
            return "java.compiler";
        }
        if (index == 19) {
            return "java.ext.dirs";
        }
        if (index == 20) {
            return "os.name";
        }
        if (index == 21) {
            return "os.arch";
        }
        if (index == 22) {
            return "os.version";
        }
        if (index == 23) {
            return "file.separator";
        }
        if (index == 24) {
            return "path.separator";
        }
        if (index == 25) {
            return "line.separator";
        }
        if (index == 26) {
            return "user.name";
        }
        if (index == 27) {
            return "user.home";
        }
        if (index != 28) {
            throw null;
        }
        return "user.dir";
    }

    public
    static double scaledSine(final double angle, final double amplitude, final double offset) {
        // Math.sin takes radians. For example, angle π/2, amplitude 2 and offset 1 give 1 × 2 + 1
        // = 3.
        return Math.sin(angle) * amplitude + offset;
    }

    public
    static int combineHash(final String value, final int addend, final int factor) {
        // Uses int arithmetic, which wraps on overflow; a null value throws NullPointerException.
        // For example, "a" has hashCode 97, so addend 3 and factor 2 give (97 + 3) × 2 = 200.
        return (value.hashCode() + addend) * factor;
    }

    @Override
    public
    h_2[] a(final Uri uri,
            final Map map)
    {
        // Delegates to ExtractorDefaults, passing this factory along with the uri and the map.
        return ExtractorDefaults.extractorsFor(this, uri, map);
    }

    @Override
    public
    h_2[] createExtractors() {
        return a_2.do__2();
    }

    /**
     * Any object that is not a TaskRunner throws ClassCastException.
     */
    @Override
    public void invoke(final Object object) {
        ((TaskRunner) object).onEvent();
    }
}
