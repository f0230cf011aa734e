/*
 * A track selection whose report adds, to each non-null detector in the list, a Checkpoint holding
 * the summed latency and that detector's own latency entry.
 */
package app.ads4;

import java.util.ArrayList;

public final class TimingReporter extends TrackSelectionBase {

	public TimingReporter(HashedKeyArray executor, int[] permutation, ImmutableCollection detectorStates, ClockSource clock) {
		super(executor, permutation);
		ImmutableCollection.copyOf(detectorStates);
	}

	public static void report(ArrayList detectors, long[] accumulatedLatencies) {
		long j = 0;
		// Only the first two latencies are summed, e.g. [5, 7] gives 12; the array needs at least
		// two entries and at least one per detector.
		for (int j2 = 0; j2 < 2; j2++) {
			j += accumulatedLatencies[j2];
		}
		for (int i = 0; i < detectors.size(); i++) {
			ListBuilder state = (ListBuilder) detectors.get(i);
			if (state != null) {
				state.add(new Checkpoint(j, accumulatedLatencies[i]));
			}
		}
	}
}
