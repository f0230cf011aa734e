/*
 * Dispatches a callback by kind: kind 0 hands the target, an Exception held in second, and the
 * listener to a_2.strictfp_; kind 1 calls onFailed on a tasks.TaskRunner; any other kind calls
 * onAcquired and then onStateUpdated.
 */
package dispatch;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;
import com.applovin.exoplayer2.l.p_2;

public final class ExceptionConsumer implements p_2.a_2, ApiNotifier.Mapper.MapperFactory {
    public final int kind;
    public final Object target;
    public final Object second;

    public ExceptionConsumer(int kind, Object target, Object second) {
        this.kind = kind;
        this.target = target;
        this.second = second;
    }

    @Override
    public final void invoke(Object listener) {
        switch (this.kind) {
            case 0:
                a_2.strictfp_((b_2.a_2) this.target, (Exception) this.second, (b_2) listener);
                return;
            case 1:
                ((tasks.TaskRunner) listener).onFailed();
                return;
            default:
                tasks.TaskRunner taskRunner = (tasks.TaskRunner) listener;
                // onAcquired runs first, so the state update is reported after the acquisition.
                taskRunner.onAcquired();
                taskRunner.onStateUpdated();
                return;
        }
    }
}
