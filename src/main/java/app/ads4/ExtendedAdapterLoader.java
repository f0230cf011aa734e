/*
 * Adapter loader that can append one extra listener task to the list of adapters its parent
 * builds.
 */
package app.ads4;

import android.content.Context;

import java.util.ArrayList;

public final class ExtendedAdapterLoader extends AdapterLoader {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public ExtendedAdapterLoader(Context context, String str, boolean z) {
        super(context, str, z);
    }

    @Override
    public final ArrayList buildAdapters(TaskContext taskContext, Context context, MessageBuilder reflectiveMethod) {
        // With no listener on the task context, or with extra tasks turned off, the parent's list
        // is returned as is. Otherwise a new list copies it and gets a ListenerTask added last,
        // built with the context's priority.
        if (taskContext.listener == null || !extraTasksEnabled) {
            return super.buildAdapters(taskContext, context, reflectiveMethod);
        }
        int priority = taskContext.getPriority();
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(super.buildAdapters(taskContext, context, reflectiveMethod));
        arrayList.add(new ListenerTask(taskContext, reflectiveMethod, priority));
        return arrayList;
    }
}
