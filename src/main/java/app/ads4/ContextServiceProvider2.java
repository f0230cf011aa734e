/*
 * Supplies a new ContextService on each get call, built from the first supplier's context and an
 * executor from the second supplier.
 */
package app.ads4;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class ContextServiceProvider2 implements ObjectSupplier {
	
	public final Supplier2 contextProvider;
	public final Supplier2 executorProvider;
	
	public ContextServiceProvider2(/* 0 */ ContextHolder2 contextProvider, /* 1 */ Supplier2 executorProvider) {
		this.contextProvider = contextProvider;
		this.executorProvider = executorProvider;
	}
	
	@Override
	public Object get() {
		// The casts require a ContextHolder2 and an executor that is a ScheduledExecutorService;
		// anything else throws ClassCastException.
		Context context = ((ContextHolder2) contextProvider).getContext();
		ScheduledExecutorService executorService = (ScheduledExecutorService) executorProvider.get();
		return new ContextService(context, executorService);
	}
}
