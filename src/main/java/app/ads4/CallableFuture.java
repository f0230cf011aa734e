package app.ads4;

import java.util.concurrent.Callable;

/**
 * A task that runs a {@link Callable} and passes its value or exception to a future.
 */
public final class CallableFuture extends InterruptibleWork {
	
	public final TaskFuture future;
	
	public final Callable callable;
	
	/**
	 * Only callable is null-checked here; future is stored as given.
	 */
	public CallableFuture(TaskFuture future, Callable callable) {
		this.future = future;
		
		// Throws NullPointerException when callable is null.
		callable.getClass();
		
		this.callable = callable;
	}
	
	@Override
	public boolean isReady() {
		// Ready as soon as the target future is done by any means, including a value set
		// elsewhere.
		return future.isDone();
	}
	
	@Override
	public Object runTask() throws Exception {
		return callable.call();
	}
	
	@Override
	public String pendingToString() {
		// Describes the pending work by the callable's own text.
		return callable.toString();
	}
	
	@Override
	public void setException(Throwable throwable) {
		future.setException(throwable);
	}
	
	@Override
	public void setValue(Object v) {
		future.set(v);
	}
}
