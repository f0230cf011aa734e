/*
 * Holds two arguments and a selector. When it runs, it either forwards them to a static g_2.a_2
 * method (selector 0) or unpacks a TaskQueue.TrackParams and has the queue execute its track.
 */
package app.playback;

import com.applovin.exoplayer2.b.g_2;
import com.applovin.exoplayer2.c.e_2;

public final class DeferredEventTask implements Runnable {

	public final int mType;
	public final Object val1;
	public final Object val2;

	public DeferredEventTask(int type, Object val1, Object val2) {
		mType = type;
		this.val1 = val1;
		this.val2 = val2;
	}

	@Override
	public final void run() {
		switch (mType) {
			case 0:
				g_2.a_2.goto_((g_2.a_2) val1, (e_2) val2);
				break;
			default:
				// In this branch val1 must be the params and val2 the queue; if the slots are
				// swapped, ClassCastException is thrown.
				app.tasks.TaskQueue.TrackParams params = (app.tasks.TaskQueue.TrackParams) val1;
				((app.tasks.TaskQueue) val2).execute(params.track, params.options);
		}
	}

}
