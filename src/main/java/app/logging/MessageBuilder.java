/*
 * Pairs a Mapper.MapperFactory whose invoke releases the TaskRunner it is given with a helper that
 * joins five parts into a new StringBuilder.
 */
package app.logging;

import ApiNotifier.Mapper;

import tasks.TaskRunner;

public final class MessageBuilder implements Mapper.MapperFactory {
    public MessageBuilder(TaskRunner.Owner owner, int type) {}

    @Override
    public void invoke(Object o) {
        ((TaskRunner)o).release();
    }

    /**
     * The ints are appended in decimal, so ("w=", 3, ", h=", 4, "") builds "w=3, h=4".
     */
    public static StringBuilder buildMessage(String prefix, int first, String middle, int second, String suffix) {
        return new StringBuilder().append(prefix).append(first).append(middle).append(second).append(suffix);
    }
}
