package app.ads4;

import android.util.JsonWriter;

import java.io.IOException;

/** Writes itself as JSON to a writer. */
public interface JsonSerializable {
    void writeJson(JsonWriter writer) throws IOException;
}
