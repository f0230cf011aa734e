package app.ads4;

import com.google.android.gms.ads.internal.zzt;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import util.Streams;

/**
 * Pipes an ad response's bytes, length-prefixed, into an output stream (a task separate from
 * AdTask, which initializes the adapters). The target must be an OutputStream and
 * the argument a byte[]; any other pair throws ClassCastException when run.
 */
public final class ParcelPipeWriter implements Runnable {
    public final Object target;
    public final Object argument;

    public ParcelPipeWriter(Object target, Object argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
                OutputStream outputStream = (OutputStream) this.target;
                byte[] data = (byte[]) this.argument;
                DataOutputStream dataOutputStream = null;
                try {
                    dataOutputStream = new DataOutputStream(outputStream);
                    // Length-prefixed payload
                    dataOutputStream.writeInt(data.length);
                    dataOutputStream.write(data);
                } catch (IOException e) {
                    Logger3.error("Error transporting the ad response", e);
                    zzt.zzo().reportException("LargeParcelTeleporter.pipeData.1", e);
                } finally {
                    // If the wrapper was never created, the raw stream still has to be closed
                    // here. Otherwise closing the wrapper also closes the stream it wraps.
                    if (dataOutputStream == null) {
                        Streams.closeQuietly(outputStream);
                    } else {
                        Streams.closeQuietly(dataOutputStream);
                    }
                }
    }
}
