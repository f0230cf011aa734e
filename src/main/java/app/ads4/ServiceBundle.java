/*
 * Holds a scheduled executor, a scheduler, storage and a logger supplier together as one immutable
 * group.
 */
package app.ads4;

import java.util.concurrent.ScheduledExecutorService;

public final class ServiceBundle {
	
	public final ScheduledExecutorService executor;
	public final ExecutorWithFuture scheduler;
	public final Storage storage;
	
	public final Supplier logger;
	
	/**
	 * A Scheduler argument is stored in an ExecutorWithFuture field.
	 */
	public ServiceBundle(ScheduledExecutorService executor, /* 1 */ Scheduler scheduler, /* 2 */ Storage storage, /* 3 */ Supplier logger) {
		this.executor = executor;
		this.scheduler = scheduler;
		this.storage = storage;
		this.logger = logger;
	}
}
