/*
 * Holds a kind selector plus two objects and dispatches one callback on a listener. Kind 0 passes
 * both objects and the listener to a_2.synchronized_; kind 1 calls onLoaded and any other kind
 * calls onRestored on a tasks.TaskRunner, ignoring target and second.
 */
package dispatch;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;
import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.l.p_2;

public final class ConsumerAdapter implements p_2.a_2, ApiNotifier.Mapper.MapperFactory  {
    public final int kind;
    public final Object target;
    public final Object second;

    public ConsumerAdapter(int kind, Object target, Object second) {
        this.kind = kind;
        this.target = target;
        this.second = second;
    }

    @Override
    public final void invoke(Object listener) {
        switch (this.kind) {
            case 0:
                a_2.synchronized_((b_2.a_2) this.target, (e_2) this.second, (b_2) listener);
                return;
            case 1:
                ((tasks.TaskRunner) listener).onLoaded();
                return;
            default:
                ((tasks.TaskRunner) listener).onRestored();
                return;
        }
    }
}
