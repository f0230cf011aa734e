/*
 * Immutable snapshot of a TargetingParams builder. The constructor copies the builder's scalar
 * fields and policy collections. It passes the entries map through ImmutableMapBase.copyOf and
 * rebuilds the seen collection as an ImmutableSet. equals and hashCode both cover all ten stored
 * fields.
 */
package app.ads4;

import androidx.annotation.Nullable;

public class SessionConfig {
    static {
        // The instance built here from a fresh TargetingParams is not kept; this block only runs
        // the constructor once when the class loads.
        new SessionConfig(new TargetingParams());
    }

    public final int bufferSize;
    public final int threadCount;
    public final boolean enabled;
    public final ImmutableCollection readPolicy;
    public final ImmutableCollection writePolicy;
    public final ImmutableCollection retryPolicy;
    public final ImmutableCollection timeoutPolicy;
    public final int maxRetries;
    public final ImmutableMapBase schedule;
    public final ImmutableSet entries;

    public SessionConfig(TargetingParams builder) {
        bufferSize = builder.maxWidth;
        threadCount = builder.maxHeight;
        enabled = builder.enabled;
        readPolicy = builder.primaryScale;
        writePolicy = builder.secondaryScale;
        retryPolicy = builder.tertiaryScale;
        timeoutPolicy = builder.fallbackScale;
        maxRetries = builder.minCount;
        schedule = ImmutableMapBase.copyOf(builder.entries);
        // Flattening seen to an array gives ImmutableSet.construct both the element count and the
        // elements in one call.
        Object[] seenArray = builder.seen.toArray();
        entries = ImmutableSet.construct(seenArray.length, seenArray);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        // Comparing exact classes means a subclass instance never equals a plain SessionConfig,
        // even with identical fields.
        if (o == null || getClass() != o.getClass()) return false;
        SessionConfig that = (SessionConfig) o;
        // schedule is compared through MapUtil.entriesEqual rather than its own equals.
        return enabled == that.enabled && bufferSize == that.bufferSize && threadCount == that.threadCount
                && readPolicy.equals(that.readPolicy) && writePolicy.equals(that.writePolicy)
                && retryPolicy.equals(that.retryPolicy) && timeoutPolicy.equals(that.timeoutPolicy)
                && maxRetries == that.maxRetries && MapUtil.entriesEqual(that.schedule, schedule)
                && entries.equals(that.entries);
    }

    @Override
    public int hashCode() {
        // Every field that equals compares feeds into the hash, so equal configs hash equally; int
        // overflow simply wraps, and the fixed constants mixed in carry no state.
        int hash = ((((enabled ? 1 : 0) - 1048002209) * 31 + bufferSize) * 31 + threadCount) * 31;
        hash = (hash + readPolicy.hashCode()) * 961;
        hash = (((hash + writePolicy.hashCode()) * 961 + Integer.MAX_VALUE) * 31 + Integer.MAX_VALUE) * 31;
        hash = (hash + retryPolicy.hashCode()) * 31;
        hash = ((hash + timeoutPolicy.hashCode()) * 31 + maxRetries) * 28629151;
        hash = (hash + schedule.hashCode()) * 31;
        return hash + entries.hashCode();
    }
}
