/*
 * Holds a target and a payload and, when run, passes the payload to the target. The kind picks how
 * both are cast: kind 0 treats them as a window layout callback wrapper and its layout info, and
 * every other kind as n_2.a_2 and e_2.
 */
package window;

import androidx.window.layout.SidecarWindowBackend;
import androidx.window.layout.WindowLayoutInfo;

import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.m.n_2;

/**
 * Runs one of two callbacks, chosen by {@code kind}.
 */
public final class WindowCallbackRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public WindowCallbackRunnable(
            int kind,
            Object target,
            Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Any kind other than 0 takes the default branch, so its casts throw ClassCastException
        // unless target and payload are of the n_2.a_2 and e_2 types.
        switch (this.kind) {
            case 0: {
                SidecarWindowBackend.WindowLayoutChangeCallbackWrapper callback =
                    (SidecarWindowBackend.WindowLayoutChangeCallbackWrapper) target;
                WindowLayoutInfo info = (WindowLayoutInfo) payload;

                // The wrapper's inner consumer receives the layout info on whichever thread calls
                // run.
                callback.getCallback().accept(info);
                return;
            }
            default: {
                n_2.a_2 callback =
                    (n_2.a_2) target;
                e_2 info =
                    (e_2) payload;

                n_2.a_2.try_(callback, info);
                return;
            }
        }
    }
}
