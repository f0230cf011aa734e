package errors;

/** Builds an error message from two text parts, each followed by a number. */
public final class ErrorFormatter {
    public static String concatInts(String first, int a, String second, int b) {
        return first + a + second + b;
    }
}
