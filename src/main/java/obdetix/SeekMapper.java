/*
 * Adapter holding one untyped target that serves two interfaces: the time lookup treats target as
 * p_2, while the listener callback treats it as a RegistryEntry. Each method works only when
 * target fits its own cast.
 */
package obdetix;

import ApiNotifier.Mapper;

import com.applovin.exoplayer2.e.a_2;
import com.applovin.exoplayer2.e.p_2;

import registry.ListenerRegistry;
import registry.RegistryConstants;
import registry.RegistryEntry;

public final class SeekMapper implements a_2.d_2, Mapper.MapperFactory {
    @Override
    public long timeUsToTargetTime(long positionUs) {
        return ((p_2) target).a(positionUs);
    }

    public final Object target;

    public SeekMapper(Object target) {
        this.target = target;
    }

    @Override
    public void invoke(Object listener) {
        // Throws ClassCastException when target or listener is not of the cast type; onUpdate runs
        // before the listener receives entry.enabled.
        RegistryEntry entry = (RegistryEntry) target;
        ListenerRegistry.RegistryListener registryListener = (ListenerRegistry.RegistryListener) listener;
        int v = RegistryConstants.y;
        boolean enabled = entry.enabled;
        registryListener.onUpdate();
        registryListener.setEnabled(entry.enabled);
    }
}
