/*
 * Works like CallbackAdapter: invoke hands a SessionHolder target to the listener's handleSession.
 * releaseOutputBuffer casts the target to d_2 and passes the argument to its a method. Each path
 * needs the matching target type.
 */
package listeners;

import ApiNotifier.Mapper;

import com.applovin.exoplayer2.c.i_2;
import com.applovin.exoplayer2.i.d_2;
import com.applovin.exoplayer2.i.k_2;

import registry.ListenerRegistry;
import registry.RegistryConstants;
import registry.SessionHolder;

public final class SinkAdapter implements i_2.a_2, Mapper.MapperFactory {
    public final Object target;

    public SinkAdapter(Object target) {
        this.target = target;
    }
    
    @Override
    public final void invoke(Object arg0) {
        SessionHolder target = (SessionHolder) this.target;
        ListenerRegistry.RegistryListener listener = (ListenerRegistry.RegistryListener) arg0;
        int index = RegistryConstants.index;
        listener.handleSession(target);
    }

    @Override
    public final void releaseOutputBuffer(i_2 arg0) {
        ((d_2) target).a((k_2) arg0);
    }
}
