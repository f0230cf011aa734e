/*
 * Runnable that builds an event from the owner's context and sets its flag from the store's entry
 * for requestTag. It then either passes the result straight to owner.config or enqueues it on the
 * batcher and flushes.
 */
package app.ads4;

public final class RequestTask implements Runnable {
  public final AsyncFetcher owner;
  public final String requestTag;
  public final AdRequestBatcher callback;

  public RequestTask(AsyncFetcher owner, String requestTag, AdRequestBatcher callback) {
    this.owner = owner;
    this.requestTag = requestTag;
    this.callback = callback;
  }

  @Override
  public final void run() {
    AsyncFetcher owner = this.owner;
    String requestTag = this.requestTag;
    AdRequestBatcher callback = this.callback;
    AdEventBuilder builderForRequest = AdEventBuilders.create(14, owner.context);
    // build is called before setFlag, and getResult is read only after the flag is set.
    builderForRequest.build();
    builderForRequest.setFlag(owner.store.lookup(requestTag));
    // Without a batcher the result goes directly to owner.config. With one, it is enqueued and
    // flushed immediately, so it is not held for a later batch.
    if (callback == null) {
      owner.config.accept(builderForRequest.getResult());
      return;
    }
    callback.enqueue(builderForRequest);
    callback.flush();
  }
}
