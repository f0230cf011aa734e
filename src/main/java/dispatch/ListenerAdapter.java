/*
 * Dispatches a listener callback by kind: 0 passes the target and listener to a_2.class_, and any
 * other kind reports the target as a SignInClient to a registry listener through onClientChanged.
 */
package dispatch;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;
import com.applovin.exoplayer2.l.p_2;

import registry.ListenerRegistry;
import registry.RegistryConstants;

import signin.SignInClient;

public final class ListenerAdapter implements p_2.a_2, ApiNotifier.Mapper.MapperFactory {
    public final int kind;
    public final Object target;

    public ListenerAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void invoke(Object listener) {
        switch (this.kind) {
            case 0:
                a_2.class_((b_2.a_2) this.target, (b_2) listener);
                return;
            default:
                SignInClient signInClient = (SignInClient) this.target;
                ListenerRegistry.RegistryListener registryListener = (ListenerRegistry.RegistryListener) listener;
                // reads the static field so that RegistryConstants is initialized first
                int mode = RegistryConstants.MODE;
                // The client is passed on as held, so target must be a SignInClient for every kind
                // other than 0.
                registryListener.onClientChanged(signInClient);
                return;
        }
    }
}
