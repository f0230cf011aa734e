/*
 * Carries one of three deferred actions chosen by kind, so a single Runnable type can hold
 * different targets and arguments. Kind 0 passes the target and a View array to a static
 * ViewTransition helper. Kind 1 signs in a client holder's client with a token string. Any other
 * kind runs the target Runnable and records a thrown exception on the argument's future.
 */
package app.dispatch;

import android.view.View;

import androidx.constraintlayout.motion.widget.ViewTransition;

import common.Platform;

import concurrent.RemoteCaller;

import signin.SignInClient;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run(); the casts there assume target and argument have the types that
     * branch expects, otherwise a ClassCastException is thrown.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ViewTransition.do__2((ViewTransition) this.target, (View[]) this.argument);
                return;
            case 1:
                SignInClient.ClientHolder client = (SignInClient.ClientHolder) this.target;
                String token = (String) this.argument;
                SignInClient signInClient = client.client;
                int apiLevel = Platform.API_LEVEL;
                signInClient.signIn(token);
                return;
            default:
                Runnable command = (Runnable) this.target;
                RemoteCaller.Future future = (RemoteCaller.Future) this.argument;
                try {
                    command.run();
                    return;
                } catch (Exception e) {
                    ((RemoteCaller.Holder) future).outer.setException(e);
                    // The exception is both recorded on the future and propagated to whatever runs
                    // this Runnable.
                    throw e;
                }
        }
    }
}
