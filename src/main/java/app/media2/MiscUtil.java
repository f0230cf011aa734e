/*
 * Collection of static helpers plus two callbacks: invoke prepares and then starts a TaskRunner,
 * and create supplies SharedExecutor.INSTANCE as a component.
 */
package app.media2;

import adevents.AdEvent;
import app.ads4.AdEventCallback;

import ApiNotifier.Mapper;

import app.executors.SharedExecutor;
import app.lazy.ComponentContainer;
import app.lazy.ComponentRegistrar;

import tasks.TaskRunner;

public final class MiscUtil implements ComponentRegistrar, Mapper.MapperFactory {
    public static String appendAndBuild(StringBuilder sb, long value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static AdEvent createEvent(AdEventCallback callback, String name) {
        // getClass throws NullPointerException on a null callback, so it acts as a null check
        // before the event is built.
        callback.getClass();
        return new AdEvent(name);
    }

    @Override
    public final void invoke(Object obj) {
        TaskRunner taskRunner = (TaskRunner) obj;
        taskRunner.prepare();
        taskRunner.start();
    }

    public MiscUtil(TaskRunner.Options options, int i) {
    }

    public MiscUtil() {
    }

    public static long remainingAtLeast(long end, long start, long total, long minimum) {
        // Example: end 50, start 20, total 100 and minimum 10 give max(10, 70) = 70; with total 25
        // the difference is -5, so 10 is returned.
        return Math.max(minimum, total - (end - start));
    }

    public static int checkValue(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        // throw null raises NullPointerException, so any value outside 1 to 4
                        // fails.
                        throw null;
                    }
                    return 4;
                }
                return 3;
            }
            return 2;
        }
        return 1;
    }

    @Override
    public final Object create(ComponentContainer container) {
        return SharedExecutor.INSTANCE;
    }
}
