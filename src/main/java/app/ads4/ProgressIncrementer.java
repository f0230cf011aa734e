/*
 * Runnable that adds a fixed delta, which may be negative, to the progress of the tracker held by
 * a ListenerHolder.
 */
package app.ads4;

public final class ProgressIncrementer implements Runnable{
	public final ListenerHolder connection;
	public final int delta;
	
	@Override
	public final void run(){
		// Throws ClassCastException unless the held listener is a ProgressTracker.
		ProgressListener crs = (ProgressListener)connection.listener;
		((ProgressTracker)crs).progress += delta;
	}
	
	public ProgressIncrementer(ListenerHolder connection, int delta, long tag){
		this.connection = connection;
		this.delta = delta;
  }
}
