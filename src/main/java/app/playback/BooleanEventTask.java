/*
 * Defers a boolean update until run. Selector 0 passes the flag to a static g_2.a_2 method, and
 * any other selector sets the enabled state of the listener held by a PendingListener.Ref.
 */
package app.playback;

import ApiNotifier.ConfigKeys;

import com.applovin.exoplayer2.b.g_2;

import listeners.PendingListener;

public final class BooleanEventTask implements Runnable {

	public final int resultMessageId;
	public final Object val1;
	public final boolean flag;

	public BooleanEventTask(int type, Object target, boolean value) {
		resultMessageId = type;
		val1 = target;
		flag = value;
	}

	@Override
	public final void run() {
		switch (resultMessageId) {
			case 0:
				g_2.a_2.do__2((g_2.a_2) val1, flag);
				break;
			default: {
				// The listener is looked up through the ref only when the task runs, not when it
				// is built.
				PendingListener.Ref ref = (PendingListener.Ref) val1;
				boolean enabled = flag;
				PendingListener listener = ref.listener;
				int configKey = ConfigKeys.SDK_INT;
				listener.setEnabled(enabled);
			}
		}
	}
}
