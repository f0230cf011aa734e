/*
 * Dispatches a listener callback by kind: 0 hands the target, a String held in second, and the
 * listener to a_2.do__2; 1 calls onReleased then onStateUpdated on a tasks.TaskRunner; any other
 * kind calls onRefreshed. Target and second matter only for kind 0.
 */
package dispatch;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;
import com.applovin.exoplayer2.l.p_2;

public final class StringConsumer implements p_2.a_2, ApiNotifier.Mapper.MapperFactory {
    public final int kind;
    public final Object target;
    public final Object second;

    public StringConsumer(int kind, Object target, Object second) {
        this.kind = kind;
        this.target = target;
        this.second = second;
    }

    @Override
    public final void invoke(Object listener) {
        switch (this.kind) {
            case 0:
                a_2.do__2((b_2.a_2) this.target, (String) this.second, (b_2) listener);
                return;
            case 1:
                tasks.TaskRunner taskRunner = (tasks.TaskRunner) listener;
                taskRunner.onReleased();
                taskRunner.onStateUpdated();
                return;
            default:
                ((tasks.TaskRunner) listener).onRefreshed();
                return;
        }
    }
}
