/*
 * Adapter that serves two callback interfaces over one target object, whose type must match the
 * interface used. invoke needs a RegistryEntry and releaseOutputBuffer needs a c_2; any other type
 * makes the cast throw ClassCastException.
 */
package listeners;

import ApiNotifier.Mapper;

import com.applovin.exoplayer2.c.i_2;
import com.applovin.exoplayer2.i.c_2;
import com.applovin.exoplayer2.i.k_2;

import registry.ListenerRegistry;
import registry.RegistryConstants;
import registry.RegistryEntry;

public final class CallbackAdapter implements i_2.a_2, Mapper.MapperFactory {
    public final Object target;

    public CallbackAdapter(Object target) {
        this.target = target;
    }
    
    @Override
    public final void invoke(Object arg0) {
        RegistryEntry target = (RegistryEntry) this.target;
        ListenerRegistry.RegistryListener listener = (ListenerRegistry.RegistryListener) arg0;
        int index = RegistryConstants.index;
        // Passes the value of the entry's parent, not the entry itself.
        listener.handleValue(target.parent.value);
    }

    @Override
    public final void releaseOutputBuffer(i_2 arg0) {
        c_2.do__2(((c_2) target), (k_2) arg0);
    }
}
