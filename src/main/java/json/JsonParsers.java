/*
 * Turns the tokens of an android.util.JsonReader into plain Java values, with nested objects and
 * arrays read by readValue calling itself. readList reads array elements with a Parser supplied by
 * the caller, so it can use readValue (as a method reference) or a reader of its own. Both methods
 * consume exactly one value and leave the reader on the token after it, which lets calls nest
 * inside one another.
 */
package json;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Reads JSON values: objects as maps (in order), arrays as lists, numbers as Long or Double. */
public final class JsonParsers {
    private JsonParsers() {
    }

    /**
     * An implementation must consume exactly one value, because readList calls it again until
     * hasNext is false.
     */
    public interface Parser {
        Object parse(JsonReader reader) throws IOException;
    }

    /** A JSON array, each element read by the given parser. */
    public static List<Object> readList(JsonReader reader, Parser parser) throws IOException {
        List<Object> list = new ArrayList<>();
        // beginArray throws if the next token is not an array; for [] the loop never runs and the
        // list comes back empty.
        reader.beginArray();
        while (reader.hasNext()) {
            list.add(parser.parse(reader));
        }
        reader.endArray();
        return list;
    }

    public static Object readValue(JsonReader reader) throws IOException {
        switch (reader.peek()) {
            case BEGIN_OBJECT: {
                // A LinkedHashMap keeps names in the order they appear in the text; a repeated
                // name replaces the earlier value but keeps the place of the first.
                Map<String, Object> map = new LinkedHashMap<>();
                reader.beginObject();
                while (reader.hasNext()) {
                    map.put(reader.nextName(), readValue(reader));
                }
                reader.endObject();
                return map;
            }
            case BEGIN_ARRAY: {
                List<Object> list = new ArrayList<>();
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(readValue(reader));
                }
                reader.endArray();
                return list;
            }
            case BOOLEAN:
                return reader.nextBoolean();
            case NULL:
                reader.nextNull();
                return null;
            case NUMBER: {
                // The number is read as text so its Java type can be chosen from it: "42" gives
                // Long 42, while "4.2", "1e3" or a value beyond the long range fails parseLong and
                // becomes a Double (4.2, 1000.0).
                String number = reader.nextString();
                try {
                    return Long.parseLong(number);
                } catch (NumberFormatException e) {
                    return Double.parseDouble(number);
                }
            }
            default:
                return reader.nextString();
        }
    }
}
