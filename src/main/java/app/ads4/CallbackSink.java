package app.ads4;

/**
 * Receives a result together with a Notifier, and also progress updates.
 */
public interface CallbackSink {
  void deliver(
      Object result,
      Notifier metrics);

  void onProgress(int progress);
}
