package app.tasks;

import android.os.Handler;

import app.util.DispatchTask;

/**
 * Takes a track with its options. An Item pairs a queue with its handler and the track to hand on:
 * dispatch() runs the call on the handler's thread (DispatchTask kind 2).
 */
public interface TaskQueue {
    void execute(Object track, Object options);

    final class TrackParams {
        public final Object track;
        public final Object options;

        public TrackParams(Object track, Object options) {
            this.track = track;
            this.options = options;
        }
    }

    final class Item {
        public final Handler handler;
        public final TaskQueue queue;
        public final TrackParams params;

        public Item(Handler handler, TaskQueue queue, TrackParams params) {
            this.handler = handler;
            this.queue = queue;
            this.params = params;
        }

        public void dispatch() {
            handler.post(new DispatchTask(2, params, queue));
        }
    }
}
