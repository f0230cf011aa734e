/*
 * Compares two Integers through a static c_2 method (selector 0) or two RemoteCaller.Candidate
 * objects by score, as chosen by the constructor's int.
 */
package app.tracks;

import com.applovin.exoplayer2.j.c_2;

import java.util.Comparator;

import remote.RemoteCaller;

public final class IndexComparator implements Comparator {
	public final int resultMessageId;

	public IndexComparator(int type) {
		resultMessageId = type;
	}

	@Override
	public final int compare(Object o1, Object o2) {
		switch (resultMessageId) {
			case 0:
				// Arguments that are not Integers throw ClassCastException here.
				return c_2.if__2((Integer) o1, (Integer) o2);
			default:
				return RemoteCaller.Candidate.compareByScore((RemoteCaller.Candidate) o1, (RemoteCaller.Candidate) o2);
		}
	}
}
