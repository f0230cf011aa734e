package app.ads4;

import java.util.HashMap;
import java.util.HashSet;

public class TargetingParams
{
	public int maxWidth;
	public int maxHeight;
	public boolean enabled;
	public final ImmutableItems primaryScale;
 	public final ImmutableItems secondaryScale;
	public final ImmutableItems tertiaryScale;
	public ImmutableItems fallbackScale;
	public int minCount;
	public final HashMap entries;
	public final HashSet seen;

	@Deprecated
	public TargetingParams()
	{
		this.maxWidth = Integer.MAX_VALUE;
		this.maxHeight = Integer.MAX_VALUE;
		this.enabled = true;
		this.primaryScale = ImmutableBiMapBase.EMPTY_MAP;
		this.secondaryScale = this.primaryScale;
		this.tertiaryScale = this.secondaryScale;
		this.fallbackScale = this.tertiaryScale;
		this.minCount = 0;
		this.entries = new HashMap();
		this.seen = new HashSet();
    }

	public TargetingParams(SessionConfig config)
	{
		this.maxWidth = config.maxWidth;
		this.maxHeight = config.maxHeight;
		this.enabled = config.enabled;
		this.primaryScale = config.primaryScale;
		this.secondaryScale = config.secondaryScale;
		this.tertiaryScale = config.tertiaryScale;
		this.fallbackScale = config.fallbackScale;
		this.minCount = config.minCount;
		this.seen = new HashSet(config.seen);
		this.entries = new HashMap(config.entries);
    }
}
