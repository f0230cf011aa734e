package api;

/** Code tables numbered from 1. */
public final class ApiClientBase {
    private ApiClientBase() {
    }

    /** The codes 1 to count, in order. */
    public static int[] values(int count) {
        int[] codes = new int[count];
        for (int i = 0; i < count; i++) codes[i] = i + 1;
        return codes;
    }
}
