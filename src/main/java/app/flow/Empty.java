/*
 * Immutable wrapper around one StorageLogger, stored in an Object-typed field, whose toString
 * renders it as Empty[value].
 */
package app.flow;

import strings.MessageBuilder;

import app.storage.StorageLogger;

public final class Empty {
    public final Object value;

    public Empty(StorageLogger value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return MessageBuilder.start("Empty[").append(value).append(']').toString();
    }
}
