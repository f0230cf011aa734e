package app.ads4;

import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;

/**
 * Converts an InputStream into the read side of a pipe.
 */
public final class StreamToPipeConverter implements FutureMapper {
  /**
   * Copies the stream into a pipe on a background executor.
   *
   * @param streamObj The InputStream to copy.
   * @return A future holding the read side of the pipe.
   * @throws IOException if the pipe could not be created.
   */
  @Override
  public final ListenableFuture apply(Object streamObj) throws IOException {
    InputStream inputStream = (InputStream) streamObj;
    // An IOException here reaches the caller directly, not through the future.
    ParcelFileDescriptor[] fileDescriptors = ParcelFileDescriptor.createPipe();
    ParcelFileDescriptor readSide = fileDescriptors[0];
    ParcelFileDescriptor writeSide = fileDescriptors[1];

    // DispatchTask kind 0 gets the write side; the returned future completes at once with the read
    // side,
    // before any data is copied.
    Executors2.BACKGROUND.execute(new DispatchTask(0, inputStream, writeSide));
    return Futures.immediateValueFuture(readSide);
  }
}
