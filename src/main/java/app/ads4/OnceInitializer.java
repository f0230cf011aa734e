/*
 * A task that registers its two callback pairs on the first start call only; the started flag,
 * checked and set under lock, makes every later call return at once.
 */
package app.ads4;

public final class OnceInitializer extends ListenableTask {
	public boolean started;
	public final InitConfig config;
	public final Object lock;

	public OnceInitializer(InitConfig config) {
		this.lock = new Object();
		this.config = config;
	}

	public final void start() {
		synchronized (this.lock) {
			if (this.started) {
				return;
			}
			this.started = true;
			addCallbacks(new SessionCallback(0), new SessionCallback());
			addCallbacks(new ResultCallback3(this, 1), new SessionCallback(this, 0));
		}
	}
}
