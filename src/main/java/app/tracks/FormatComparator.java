/*
 * Orders two v_2 values through a static b_2 method or two RemoteCaller.Candidate objects by
 * order, depending on the int fixed at construction.
 */
package app.tracks;

import com.applovin.exoplayer2.j.b_2;
import com.applovin.exoplayer2.v_2;

import java.util.Comparator;

import remote.RemoteCaller;

public final class FormatComparator implements Comparator {
	public final int resultMessageId;

	public FormatComparator(int type) {
		resultMessageId = type;
	}

	@Override
	public final int compare(Object o1, Object o2) {
		// Any selector other than 0 uses the candidate ordering, so both arguments must then be
		// candidates.
		switch (resultMessageId) {
			case 0:
				return b_2.do__2((v_2) o1, (v_2) o2);
			default:
				return RemoteCaller.Candidate.compareByOrder((RemoteCaller.Candidate) o1, (RemoteCaller.Candidate) o2);
		}
	}
}
