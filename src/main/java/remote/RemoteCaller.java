package remote;

import android.os.Bundle;

import format.ConfigSection;

/** Calls to a remote end; a Candidate is one end that could take a call. */
public final class RemoteCaller {
    private RemoteCaller() {
    }

    /** One that is told to release what it holds. */
    public interface Consumer {
        void release();
    }

    /** A candidate end, with its place in the configured list (order) and how well it did (score). */
    public static final class Candidate {
        public final int order;
        public final int score;

        public Candidate(int order, int score) {
            this.order = order;
            this.score = score;
        }

        /** Configured order first. */
        public static int compareByOrder(Candidate first, Candidate second) {
            return Integer.compare(first.order, second.order);
        }

        /** Highest score first; equal scores keep the configured order. */
        public static int compareByScore(Candidate first, Candidate second) {
            int byScore = Integer.compare(second.score, first.score);
            return byScore != 0 ? byScore : compareByOrder(first, second);
        }
    }

    /** The parameters a selection is made with, rebuilt from a Bundle (its values kept as given). */
    public static final class Result implements ConfigSection {
        public final Bundle values;

        public Result(Builder builder) {
            values = builder.values;
        }

        public static final class Builder {
            final Bundle values;

            public Builder(Bundle bundle) {
                values = new Bundle(bundle);
            }
        }
    }
}
