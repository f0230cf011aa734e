/*
 * Chooses among three comparisons by the constructor's int: 0 compares Integers through c_2, 1
 * orders RankedList items, and any other value compares candidates by score.
 */
package app.tracks;

import com.applovin.exoplayer2.j.c_2;

import java.util.Comparator;

import ranking.RankedList;
import remote.RemoteCaller;

public final class MultiComparator implements Comparator {
	public final int resultMessageId;

	public MultiComparator(int type) {
		resultMessageId = type;
	}

	@Override
	public final int compare(Object o1, Object o2) {
		switch (resultMessageId) {
			case 0:
				return c_2.do__2((Integer) o1, (Integer) o2);
			case 1:
				// The arguments are swapped in the compare call, so an item of rank 9 sorts before
				// one of rank 3; Integer.compare avoids the overflow that subtracting ranks could
				// cause.
				RankedList.Item first = (RankedList.Item) o1;
				// Descending by rank.
				return Integer.compare(((RankedList.Item) o2).rank, first.rank);
			default:
				return RemoteCaller.Candidate.compareByScore((RemoteCaller.Candidate) o1, (RemoteCaller.Candidate) o2);
		}
	}
}
