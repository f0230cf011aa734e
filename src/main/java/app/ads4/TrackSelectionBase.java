/*
 * Holds a single format picked from a group, along with that format's position in the group, and
 * compares selections by group identity and index array, caching the hash.
 */
package app.ads4;

import java.util.Arrays;
import java.util.Objects;

public class TrackSelectionBase
{
	public final Format[]      tracks;
	public final int[] indices;

	public final HashedKeyArray trackGroup;

	public int       hashCodeCache;

	public TrackSelectionBase(HashedKeyArray group, int... unordered)
	{
		Objects.requireNonNull(group);
		this.trackGroup = (HashedKeyArray) group;
		tracks = new Format[1];

		// Runs only for i = 0, so only the first argument is used; an empty argument list throws
		// ArrayIndexOutOfBoundsException.
		for (int i = 0; i <= 0; ++i)
		{
			int index = unordered[i];
			tracks[i] = group.entries[index];
		}

		Arrays.sort(tracks, new FormatComparator());

		indices = new int[1];

		for (int i = 0; i <= 0; ++i)
		{
			// The search matches by reference and returns the first hit, so with entries {A, B, A}
			// and argument 2 the stored index is 0.
			indices[i] = findTrackFormatIndex(group, tracks[i]);
		}

	}

	private static int findTrackFormatIndex(final HashedKeyArray group, Format format)
	{
		Format[] trackFormats = ((Format[]) group.entries);

		// Every entry is checked; a format not in the group gives -1.
		for (int i = 0; i < trackFormats.length; ++i)
		{
			if (format == trackFormats[i])
			{
				return i;
			}
		}

		return -1;
	}

	@Override
	public final boolean equals(Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		else if (obj != null && this.getClass() == obj.getClass())
		{
			TrackSelectionBase other = (TrackSelectionBase) obj;
			return this.trackGroup == other.trackGroup && Arrays.equals(this.indices, other.indices);
		}
		else
		{
			return false;
		}
	}

	public final void verify()
	{
		int length = this.indices.length;
	}

	@Override
	public final int hashCode()
	{
		int result = this.hashCodeCache;
		// Zero means not yet computed, so a hash that really is zero is recomputed on every call.
		if (result == 0)
		{
			// An identity hash fits equals, which compares groups with ==.
			int i = System.identityHashCode(this.trackGroup);
			result = i * 31 + Arrays.hashCode(this.indices);
			this.hashCodeCache = result;
		}

		return result;
	}

	public final Format getFormat(int index)
	{
		return this.tracks[index];
	}


}
