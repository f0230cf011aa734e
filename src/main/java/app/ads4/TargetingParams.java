/*
 * Mutable parameter set with two constructors. The no-argument one gives maximums of
 * Integer.MAX_VALUE, enabled true, a minCount of zero, one shared empty collection for all four
 * scales, and an empty map and set. The other copies its values from a SessionConfig.
 */
package app.ads4;

import java.util.HashMap;
import java.util.HashSet;

public class TargetingParams
{
	public int maxWidth;
	public int maxHeight;
	public boolean enabled;
	public final ImmutableCollection primaryScale;
 	public final ImmutableCollection secondaryScale;
	public final ImmutableCollection tertiaryScale;
	public ImmutableCollection fallbackScale;
	public int minCount;
	public final HashMap entries;
	public final HashSet seen;

	@Deprecated
	public TargetingParams()
	{
		this.maxWidth = Integer.MAX_VALUE;
		this.maxHeight = Integer.MAX_VALUE;
		this.enabled = true;
		this.primaryScale = ImmutableCollection.EMPTY;
		this.secondaryScale = this.primaryScale;
		this.tertiaryScale = this.secondaryScale;
		this.fallbackScale = this.tertiaryScale;
		this.minCount = 0;
		this.entries = new HashMap();
		this.seen = new HashSet();
    }

	public TargetingParams(SessionConfig config)
	{
		// Config fields map by position, not by name: bufferSize goes to maxWidth, threadCount to
		// maxHeight, the four policies to the four scales in order, and maxRetries to minCount.
		this.maxWidth = config.bufferSize;
		this.maxHeight = config.threadCount;
		this.enabled = config.enabled;
		this.primaryScale = config.readPolicy;
		this.secondaryScale = config.writePolicy;
		this.tertiaryScale = config.retryPolicy;
		this.fallbackScale = config.timeoutPolicy;
		this.minCount = config.maxRetries;
		// The set and map are copied, so later changes here never reach the config's collections;
		// the scales are shared references.
		this.seen = new HashSet(config.entries);
		this.entries = new HashMap(config.schedule);
    }
}
