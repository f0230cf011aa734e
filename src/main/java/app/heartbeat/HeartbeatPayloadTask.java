/*
 * Turns stored heartbeats into one compact string: it reads them, prunes old ones, builds JSON,
 * gzips it and Base64-encodes the result. Exceptions from the store, JSON or streams propagate and
 * fail the Task.
 */
package app.heartbeat;

import android.util.Base64;
import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HeartbeatPayloadTask implements Callable {
  public final HeartBeatController controller;

  public HeartbeatPayloadTask(HeartBeatController controller) {
    this.controller = controller;
  }

  @Override
  public final java.lang.Object call() throws IOException, JSONException {
        HeartBeatController heartBeatController = controller;
        synchronized (heartBeatController) {
            HeartBeatStore fbu = heartBeatController.storeProvider.get();
            ArrayList<HeartBeatResult> resultValues = fbu.getHeartbeats();
            fbu.removeOldHeartbeats();
            // Resulting shape is {"heartbeats":[{"agent":"a","dates":["d1","d2"]}],"version":"2"};
            // with no stored results the array is empty.
            JSONArray arr = new JSONArray();
            for (int i = 0; i < resultValues.size(); i++) {
                HeartBeatResult resultValue = resultValues.get(i);
                JSONObject childJS = new JSONObject();
                childJS.put("agent", resultValue.getUserAgent());
                childJS.put("dates", new JSONArray(resultValue.getUsedDates()));
                arr.put(childJS);
            }
            JSONObject json = new JSONObject();
            json.put("heartbeats", arr);
            json.put("version", "2");
            // Compress Data and Encode Base64 and String
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            // URL_SAFE uses - and _ for + and /, NO_WRAP omits line breaks and NO_PADDING drops
            // trailing =, giving a single line of URL-safe text.
            try (OutputStream bit64 = new Base64OutputStream(b, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING)) {
                // Closing gzip first writes its trailer into the Base64 stream, and closing that
                // then encodes the last partial 3-byte group; reading b before both closes would
                // lose the tail.
                try (GZIPOutputStream gzipStream = new GZIPOutputStream(bit64)) {
                    gzipStream.write(json.toString().getBytes("UTF-8"));
                }
            }
            // No flush needed on a ByteArrayOutputStream
            return b.toString("UTF-8");
        }
  }
}
