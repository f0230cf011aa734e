/*
 * Groups static helpers for XML pull parsing and compare-and-set retries with a listener instance
 * that turns events into resume calls. checkOrThrow turns a false condition into a
 * ParserException2 with no cause. getAttributeValue and isStartTagNamed inspect the parser's
 * current event, and casReference swaps a field through an AtomicReferenceFieldUpdater. The
 * instance methods share no state: onEvent casts its argument and calls onResume, and install does
 * nothing.
 */
package app.ads4;

import android.content.Context;

import androidx.annotation.Nullable;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import javax.annotation.ParametersAreNonnullByDefault;

import org.checkerframework.dataflow.qual.Pure;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

@ParametersAreNonnullByDefault
public final class ParserUtils implements GmsgListener, AdLoader6 {

    @Pure
    public static void checkOrThrow(@Nullable String exceptionMessage, boolean condition) throws ParserException2 {
        if (!condition) {
            throw ParserException2.create(exceptionMessage, /* cause= */ null);
        }
    }


    /**
     * Scans attributes in order with an exact, case-sensitive name match and returns the first
     * match's value, or null when no attribute has that name.
     */
    @Nullable
    public static String getAttributeValue(XmlPullParser parser, String attributeName) {
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            if (parser.getAttributeName(i).equals(attributeName)) {
                return parser.getAttributeValue(i);
            }
        }
        return null;
    }

    public static boolean isStartTagNamed(XmlPullParser xpp, String name)
            throws XmlPullParserException {
        // The event type is checked first, so getName is only called when the parser sits on a
        // start tag.
        return xpp.getEventType() == XmlPullParser.START_TAG && xpp.getName().equals(name);
    }

    /**
     * Returns true as soon as compareAndSet succeeds; after a failure it retries while get still
     * returns expect, and it returns false once the field holds another value.
     */
    public static boolean casReference(AtomicReferenceFieldUpdater tupd, Object asref, Object expect, Object update) {
        while (true) {
            boolean swapped;
            if (tupd.compareAndSet(asref, expect, update)) {
                swapped = true;
            } else {
                // Retry while the field still holds the expected value.
                if (tupd.get(asref) == expect) {
                    continue;
                }
                swapped = false;
            }
            if (swapped) {
                return true;
            }
            if (tupd.get(asref) != expect) {
                return false;
            }
        }
    }

    public static final ParserUtils INSTANCE = new ParserUtils();
    public static final ObjectFactory SINGLE_FACTORY = new ObjectFactory(1);
    public static final TypedFactory2 LIST_PARSER = new TypedFactory2(0);
    public static final ParserUtils DEFAULT_INSTANCE = new ParserUtils();

    /**
     * The argument must be an AdEventListener4, or the cast throws ClassCastException.
     */
    @Override
    public void onEvent(Object listener) {
        ((AdEventListener4) listener).onResume();
    }

    @Override
    public void install(boolean javaScriptEnabled, Context context, ScheduledAdTimeout scheduledAdTimeout) {

    }
}
