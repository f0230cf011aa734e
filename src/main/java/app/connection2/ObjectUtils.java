/*
 * Provides a null-tolerant equality check and a helper that renders an object as its simple class
 * name followed by named values in braces.
 */
package app.connection2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

public final class ObjectUtils {
    public static boolean equal(@Nullable Object a, @Nullable Object b) {
        // True when both are null or the same reference, otherwise a.equals(b). A null a with a
        // non-null b gives false.
        return (a == b) || (a != null && a.equals(b));
    }

    public static final class ToStringHelper {
        public final Object instance;
        public final ArrayList entries;

        public ToStringHelper(Object obj) {
            // Rejects a null object up front; toString later reads its class name.
            Preconditions.checkNotNullReference(obj);
            this.instance = obj;
            this.entries = new ArrayList();
        }

        @Override
        @NonNull
        public final String toString() {
            // Example: a Point with entries "x=1" and "y=2" gives "Point{x=1, y=2}". With no
            // entries it gives "Point{}".
            StringBuilder sb = new StringBuilder(100);
            sb.append(this.instance.getClass().getSimpleName());
            sb.append('{');
            int size = this.entries.size();
            for (int i = 0; i < size; i++) {
                sb.append((String) this.entries.get(i));
                // The separator is left off after the last entry.
                if (i < size - 1) {
                    sb.append(", ");
                }
            }
            sb.append('}');
            return sb.toString();
        }

        @NonNull
        public final void addValue(@Nullable Object obj, @NonNull String str) {
            ArrayList arrayList = this.entries;
            // A null value becomes the text "null" through string concatenation.
            String str2 = str + "=" + obj;
            arrayList.add(str2);
        }
    }
}
