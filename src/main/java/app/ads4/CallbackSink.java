package app.ads4;

import app.callbacks.Notifier;

/**
 * Receives a result together with a Notifier, and also progress updates.
 */
public interface CallbackSink {
  void deliver(
      Object result,
      Notifier metrics);

  void onProgress(int progress);
}
