/*
 * Maps an input to a future according to kind. Kind 0 runs a signal pipeline for a request through
 * the source loader's executor. Other kinds start piping a stream and return at once.
 */
package app.ads4;

import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;


/** Kind 0 loads GMS signals for a request; other kinds pipe an input stream into a file descriptor. */
public final class StreamPipeTask implements FutureMapper {

  public final int kind;
  public final Object source;

  @Override
  public final ListenableFuture apply(Object data) throws IOException {
    switch(this.kind) {
      case 0: {

        GmsSignalsLoader generator = (GmsSignalsLoader)this.source;

        ParcelableRequest request = (ParcelableRequest)data;

        ApplyTransform uriFuture =
            Futures.catchingFuture(Futures.immediateValueFuture(null), new ResponseMapper(request),
            generator.executor);

        // The GMS signals stage starts from an already-completed future and is transformed with
        // the loader's config. It then passes through ExtrasMerger for the same request.
        PipelineStage stageBuilder =
            ResponseFactory.create(uriFuture, SignalStage.GMS_SIGNALS, generator.stageFactory);

        return Futures.catchingFuture(
            stageBuilder.transform(new SignalFetchTransformer(generator.config)).build(),
            new ExtrasMerger(request), generator.executor);

      }
      default: {
        InputStream stream = (InputStream)data;
        ParcelFileDescriptor[] pipe = ParcelFileDescriptor.createPipe();
        ParcelFileDescriptor readSide = pipe[0];
        ParcelFileDescriptor writeSide = pipe[1];
        // Writing happens on the background executor, so the read end can be returned before the
        // stream has been copied, and the reader gets data as it is written.
        Executors2.BACKGROUND.execute(new DispatchTask(0, stream, writeSide));
        return Futures.immediateValueFuture(readSide);

      }
    }

  }

  public StreamPipeTask(Object source, int kind) {
    super();
    this.kind = kind;
    this.source = source;
  }
}
