/*
 * Runs one of two deferred actions chosen by taskId. With 0, target is passed to the static
 * i_2.do__2. With any other ID, target is cast to PlayerState and its extendState is called. The
 * target must match the chosen case, or the cast throws ClassCastException.
 */
package app.task;

import com.applovin.exoplayer2.m.a.i_2;

import java.util.Map;

import app.player.PlayerState;

public final class TaskRunnable implements Runnable {
    public final int taskId;
    public final Object target;

    public TaskRunnable(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (taskId) {
            case 0:
                i_2.do__2((i_2) target);
                return;
            default: {
                PlayerState state = (PlayerState) target;
                Map<String, String> values = PlayerState.values;
                state.extendState();
                return;
            }
        }
    }
}
