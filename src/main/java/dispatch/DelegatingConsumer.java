/*
 * Dispatches one callback on a listener: kind 0 passes the target, second and listener to
 * a_2.throw_, and any other kind calls onOpened on a tasks.TaskRunner, leaving target and second
 * unused.
 */
package dispatch;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.l.p_2;

public final class DelegatingConsumer implements p_2.a_2, ApiNotifier.Mapper.MapperFactory {
    public final int kind;
    public final Object target;
    public final Object second;

    public DelegatingConsumer(int kind, Object target, Object second) {
        this.kind = kind;
        this.target = target;
        this.second = second;
    }

    @Override
    public final void invoke(Object listener) {
        switch (this.kind) {
            case 0:
                a_2.throw_((b_2.a_2) this.target, (an.a_2) this.second, (b_2) listener);
                return;
            default:
                ((tasks.TaskRunner) listener).onOpened();
                return;
        }
    }
}
