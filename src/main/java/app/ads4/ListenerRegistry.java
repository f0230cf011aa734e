/*
 * Holds ScriptLoadTasks and can stop every task tied to one ListenerKey. Iterating the registry
 * walks the backing list directly.
 */
package app.ads4;

import java.util.ArrayList;
import java.util.Iterator;

public final class ListenerRegistry implements Iterable {
    public final ArrayList<ScriptLoadTask> tasks = new ArrayList();

    /**
     * Matches tasks by identity of their config, not equals. It returns false when none match and
     * true after starting each match's loader. Tasks stay in the list.
     */
    public final boolean cancelTasksFor(ListenerKey layoutListener) {
        // Matches are collected first, so the scan is finished before any loader is started.
        ArrayList<ScriptLoadTask> arrayList = new ArrayList<>();
        Iterator it = iterator();
        while (it.hasNext()) {
            ScriptLoadTask task = (ScriptLoadTask) it.next();
            if (task.config == layoutListener) {
                arrayList.add(task);
            }
        }
        if (arrayList.isEmpty()) {
            return false;
        }
        it = arrayList.iterator();
        while (it.hasNext()) {
            ((ScriptLoadTask) it.next()).loader.start(); // start() is the abort: CachePreloader sets aborted in it
        }
        return true;
    }

    @Override
    public final Iterator iterator() {
        return this.tasks.iterator();
    }
}
