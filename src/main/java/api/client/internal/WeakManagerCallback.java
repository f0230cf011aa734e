/*
 * Binder-thread callback that holds its connecting state only weakly, so a pending sign-in does
 * not keep that state alive. A response that arrives after the state has been collected is
 * dropped; any other is wrapped in a task and posted to the state's manager.
 */
package api.client.internal;

import androidx.annotation.BinderThread;

import java.lang.ref.WeakReference;

import signin.SignInResponse;
import signin.SignInServiceStubImpl;

/**
 * Forwards sign-in responses to a weakly held connecting state.
 */
public final class WeakManagerCallback extends SignInServiceStubImpl {
    public final WeakReference<ConnectingState2> managerRef;

    public WeakManagerCallback(ConnectingState2 state) {
        this.managerRef = new WeakReference<>(state);
    }

    @Override
    @BinderThread
    public final void onResponse(SignInResponse response) {
        ConnectingState2 state = this.managerRef.get();
        if (state == null) {
            return;
        } else {
            state.manager.postResult(new BinderEventTask(state, state, response));
        }
    }
}
