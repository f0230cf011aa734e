package ranking;

/** A list whose items carry a rank. */
public final class RankedList {
    private RankedList() {
    }

    public static final class Item {
        public final int rank;

        public Item(int rank) {
            this.rank = rank;
        }
    }
}
