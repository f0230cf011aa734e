/*
 * Node in a singly linked list of listener runnables, each paired with the executor it runs on.
 * EMPTY is a shared node whose task and executor are null.
 */
package app.ads4;

import java.util.concurrent.Executor;

import javax.annotation.CheckForNull;

public final class ListenerNode {
    public static final ListenerNode EMPTY = new ListenerNode();

    @CheckForNull public final Runnable task;
    @CheckForNull public final Executor executor;
    @CheckForNull public ListenerNode next;

    public ListenerNode() {
        this.task = null;
        this.executor = null;
    }

    public ListenerNode(Runnable runnable, Executor executor) {
        this.task = runnable;
        this.executor = executor;
    }
}
