package app.ads4;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;

/**
 * A record kept as a string: its fields, numbered by toMap(), go through Java serialization of the
 * HashMap and Base64 (the ads library's own record format, from a lookup of that library). TimestampRecord, ParsedFlags and
 * PersistedFlags read a string back with parse(), which gives null for an empty or unreadable one.
 */
public abstract class MapRecord {

    public static HashMap parse(String encoded) {
        if (TextUtils.isEmpty(encoded)) {
            return null;
        }
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(encoded.getBytes(), Base64.DEFAULT)));
            return (HashMap) in.readObject();
        } catch (IOException | ClassNotFoundException | IllegalArgumentException e) {
            Log.d("MapRecord", "decode object failure");
            return null;
        }
    }

    public abstract HashMap toMap();

    @Override
    public String toString() {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(toMap());
            out.close();
            return Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT);
        } catch (IOException e) {
            return null;
        }
    }
}
