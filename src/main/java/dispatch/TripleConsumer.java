/*
 * Dispatches a listener callback by kind: 0 passes target, second and third, cast to v_2 and h_2,
 * with the listener to a_2.else_; any other kind calls onPrepared, onStarted and onFinished in
 * that order on a tasks.TaskRunner, ignoring all three held objects.
 */
package dispatch;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;
import com.applovin.exoplayer2.c.h_2;
import com.applovin.exoplayer2.l.p_2;
import com.applovin.exoplayer2.v_2;

public final class TripleConsumer implements p_2.a_2, ApiNotifier.Mapper.MapperFactory {
    public final int kind;
    public final Object target;
    public final Object second;
    public final Object third;

    public TripleConsumer(Object target, Object second, Object third, int kind) {
        this.kind = kind;
        this.target = target;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void invoke(Object listener) {
        switch (this.kind) {
            case 0:
                a_2.else_((b_2.a_2) this.target, (v_2) this.second, (h_2) this.third, (b_2) listener);
                return;
            default:
                tasks.TaskRunner taskRunner = (tasks.TaskRunner) listener;
                taskRunner.onPrepared();
                taskRunner.onStarted();
                taskRunner.onFinished();
                return;
        }
    }
}
