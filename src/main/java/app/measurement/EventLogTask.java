/*
 * Holds the arguments of one analytics event so that logging can run later as a Runnable. run()
 * passes them unchanged to the AnalyticsController's logEvent.
 */
package app.measurement;

import android.os.Bundle;

public final class EventLogTask implements Runnable {
	public final String eventName;
	public final String eventId;
	public final long timestamp;
	public final Bundle params;
	public final boolean realtime;
	public final boolean internal;
	public final boolean persistent;
	public final String userId;
	public final AnalyticsController uploader;

	public EventLogTask(
		AnalyticsController analyticsController,
		String eventName,
		String eventId,
		long timestamp,
		Bundle params,
		boolean realtime,
		boolean internal,
		boolean persistent) {

		this.uploader = analyticsController;
		this.eventName = eventName;
		this.eventId = eventId;
		this.timestamp = timestamp;
		this.params = params;
		this.realtime = realtime;
		this.internal = internal;
		this.persistent = persistent;
		// The only constructor sets userId to null, so every run passes null as the last logEvent
		// argument.
		this.userId = null;
	}

	@Override
	public void run() {
		this.uploader.logEvent(this.eventName, this.eventId, this.timestamp, this.params, this.realtime, this.internal, this.persistent, this.userId);
	}
}
