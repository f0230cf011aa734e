/*
 * Defers one of two static calls until run, holding three untyped arguments and an int that picks
 * which call receives them.
 */
package app.playback;

import com.applovin.exoplayer2.b.g_2;
import com.applovin.exoplayer2.c.h_2;
import com.applovin.exoplayer2.h.m_2;
import com.applovin.exoplayer2.h.q_2;
import com.applovin.exoplayer2.v_2;

public final class AudioEventTask implements Runnable {

	/**
	 * Zero selects the g_2.a_2 call; every other value falls through to the q_2.a_2 call, so
	 * unknown types are not rejected.
	 */
	public final int mType;
	public final Object val1;
	public final Object val2;
	public final Object val3;

	public AudioEventTask(Object val1, Object val2, Object val3, int type) {
		mType = type;
		this.val1 = val1;
		this.val2 = val2;
		this.val3 = val3;
	}

	@Override
	public final void run() {
		switch (mType) {
			case 0:
				// The casts happen only when run executes, so an argument of the wrong type
				// surfaces as ClassCastException on the executing thread.
				g_2.a_2.case_((g_2.a_2) val1, (v_2) val2, (h_2) val3);
				break;
			default:
				q_2.a_2.for_((q_2.a_2) val1, (q_2) val2, (m_2) val3);
		}
	}
}
