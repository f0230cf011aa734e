/*
 * Runs ClientHub work on the handler's looper for two message codes, always holding the hub's lock
 * while doing so.
 */
package api.client.internal;

import android.os.Looper;
import android.os.Message;

public final class ClientHandler
extends app.signin.CallbackHandler {

    public final ClientHub manager;

    public ClientHandler(ClientHub apiClientImpl, Looper looper) {
        super(looper);
        this.manager = apiClientImpl;
    }

    @Override
    final public void handleMessage(Message message) {
        // Codes other than 1 and 2 are dropped. Code 2 breaks out of the switch to the shared
        // block below.
        switch (message.what) {
            default: {
                return;
            }
            case 1: {
                final ClientHub manager = this.manager;
                manager.lock.lock();
                try {
                    // Pending work is processed only when clearState() reports true.
                    if (manager.clearState()) {
                        manager.processPending();
                    }
                } finally {
                    manager.lock.unlock();
                }
                return;
            }
            case 2: {
                break;
            }
        }
        final ClientHub manager2 = this.manager;
        manager2.lock.lock();
        try {
            // For code 2, pending work runs only while the hub is still connecting.
            if (manager2.connecting) {
                manager2.processPending();
            }
        } finally {
            manager2.lock.unlock();
        }
    }
}
