package app.ads4;

import java.util.Map;

/** True for map entries whose key is not null. */
public final class NonNullKeyEntryPredicate implements Matcher2 {
    public static final NonNullKeyEntryPredicate INSTANCE = new NonNullKeyEntryPredicate();

    @Override
    public final boolean apply(Object entry) {
        return ((Map.Entry) entry).getKey() != null;
    }
}
