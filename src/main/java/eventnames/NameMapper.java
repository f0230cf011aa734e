package eventnames;

/**
 * Maps a name through a pair of parallel tables.
 */
public final class NameMapper {

    private NameMapper() {
    }

    /** Returns to[i] for the first from[i] equal to name, or null when from does not hold it. */
    public static String mapName(String name, String[] from, String[] to) {
        int count = Math.min(from.length, to.length);
        for (int i = 0; i < count; i++) {
            if (from[i].equals(name)) {
                return to[i];
            }
        }
        return null;
    }
}
