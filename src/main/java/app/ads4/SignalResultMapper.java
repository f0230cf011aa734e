package app.ads4;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/**
 * Reads the signal service's answer, the stream SignalServiceListener hands on, as one JSON
 * object (ExtrasMerger merges the request extras into it next). No answer, the local fallback's
 * null, stays null. The stream is closed once read; a read or parse failure fails the future.
 */
public final class SignalResultMapper implements FutureMapper {
    public static final SignalResultMapper INSTANCE = new SignalResultMapper();

    @Override
    public final ListenableFuture apply(Object input) throws Exception {
        if (input == null) {
            return Futures.immediateValueFuture(null);
        }
        StringBuilder text = new StringBuilder();
        try (InputStreamReader reader = new InputStreamReader((InputStream) input, StandardCharsets.UTF_8)) {
            char[] buffer = new char[4096];
            int count;
            while ((count = reader.read(buffer)) != -1) {
                text.append(buffer, 0, count);
            }
        }
        return Futures.immediateValueFuture(new JSONObject(text.toString()));
    }
}
