/*
 * Holds two shared executors whose threads are named by NamedThreadFactory2.
 */
package app.ads4;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorHolder{
	
	/**
	 * With a SynchronousQueue no task waits in a queue, so a busy pool starts another thread;
	 * threads beyond the first two exit after 10 idle seconds.
	 */
	public static final ThreadPoolExecutor executor = new ThreadPoolExecutor(2, Integer.MAX_VALUE, 10L, TimeUnit.SECONDS, new SynchronousQueue<Runnable>(), new NamedThreadFactory2("ClientDefault"));
	/**
	 * Runs one task at a time, in submission order.
	 */
	public static final ExecutorService service = Executors.newSingleThreadExecutor(new NamedThreadFactory2("ClientSingle"));
}
