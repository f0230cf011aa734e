package app.ads4;

/**
 * Told of each data source a transfer opens (with its DataSpec), and of the bytes it reads.
 */
public interface CallbackSink {
  void deliver(
      Object result,
      DataSpec dataSpec);

  void onProgress(int progress);
}
