package app.ads4;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A media source merged from several children, as UpdateAction updates it when one child's
 * timeline arrives: the children by index, those whose timeline has not come yet, the window each
 * timeline is read into, the children's period count (-1 until the first timeline), the failure
 * set when the timelines cannot be merged, child 0's timeline, and the listener that gets it once
 * every child has reported.
 */
public final class UpdateSession {
    public final Object[] ids;
    public final ArrayList entries;
    public final LongHolder source = new LongHolder();
    public final ResultListener finalListener;
    public int state = -1;
    public IOFailure pending;
    public ContextHolder3 result;

    public UpdateSession(Object[] ids, ResultListener finalListener) {
        this.ids = ids;
        this.entries = new ArrayList(Arrays.asList(ids));
        this.finalListener = finalListener;
    }
}
