/*
 * Captures a load call so it can run later: run passes the stored context, request info and load
 * request to the loader held by task, and lets WrappedException4 propagate to the caller.
 */
package app.ads4;

public final class ActionRunner implements ThrowingRunnable {
  public final ResultValue task;
  public final AdLoadContext request;
  public final AdRequestInfo listener;
  public final AdLoadRequest adResponse;

  @Override
  public final void run() throws WrappedException4 {
    this.task.loader.loadAd(this.request, this.listener, this.adResponse);
  }

  public ActionRunner(ResultValue task, AdLoadContext request, AdRequestInfo listener, AdLoadRequest adResponse) {
    this.task = task;
    this.request = request;
    this.listener = listener;
    this.adResponse = adResponse;
  }
}
