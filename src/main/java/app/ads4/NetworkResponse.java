/*
 * Holds a finished HTTP response: status code, body bytes, a not-modified flag, and headers in two
 * forms. The header list keeps every entry in order as a read-only view. The map gives
 * case-insensitive lookup and is built from that list. mapToHeaderList goes the other way, turning
 * a map back into a list of entries.
 */
package app.ads4;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class NetworkResponse
{
	/** The status code. */
	public final int statusCode;

	/** Raw data from this response. */
	public final byte[] data;

	/** Headers from this response, keyed case-insensitively. */
	@Nullable
	public final Map headers;

	/** Raw headers from this response. */
	@Nullable
	public final List allHeaders;

	public final boolean notModified;

	public NetworkResponse(int statusCode, byte[] data, boolean notModified, long unusedNetworkTimeMs, @Nullable List allHeaders)
	{
		// Derives the header map from the list, so both views start from the same entries.
		this(statusCode, data, treeMapOf(allHeaders), allHeaders, notModified);
	}

	public NetworkResponse(
		int statusCode, byte[] data, @Nullable Map headers, @Nullable List allHeaders, boolean notModified)
	{
		this.statusCode = statusCode;
		this.data = data;
		this.headers = headers;
		// Wraps rather than copies, so later changes to the caller's list still show through this
		// read-only view.
		this.allHeaders = (allHeaders == null) ? null : Collections.unmodifiableList(allHeaders);
		this.notModified = notModified;
	}

	@Nullable
	private static Map treeMapOf(@Nullable List headerList)
	{
		// null stays null and an empty list gives an immutable empty map, so callers can tell "no
		// headers given" from "no headers".
		if (headerList == null)
		{
			return null;
		}
		else if (headerList.isEmpty())
		{
			return Collections.emptyMap();
		}
		else
		{
			// Names that differ only in case collapse into one key; the last value wins but the
			// first spelling is kept. Example: "Set-Cookie: a" then "set-cookie: b" gives
			// Set-Cookie mapped to b, while allHeaders still holds both.
			Map headers = new TreeMap(String.CASE_INSENSITIVE_ORDER);
			for (final HeaderEntry header : (List<HeaderEntry>) headerList)
			{
				headers.put(header.key, header.value);
			}
			return headers;
		}
	}

	/** Converts headers to a list of entries. May return {@code null}. */
	@Nullable
	public static List mapToHeaderList(@Nullable Map headerMap)
	{
		if (headerMap == null)
		{
			return null;
		}
		else if (headerMap.isEmpty())
		{
			return Collections.emptyList();
		}
		else
		{
			// Each key becomes exactly one entry, so duplicates lost when the map was built cannot
			// be restored.
			List headerList = new ArrayList(headerMap.size());
			for (final Map.Entry mapEntry : (Set<Map.Entry>) headerMap.entrySet())
			{
				headerList.add(new HeaderEntry( (String) mapEntry.getKey(),  (String) mapEntry.getValue()));
			}
			return headerList;
		}
	}
}
