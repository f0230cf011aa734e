package app.measurement3;

/** Joins the given parts into one string, in order. */
public final class StringFormatter {
    public static String format(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}
