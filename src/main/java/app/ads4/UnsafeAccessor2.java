/*
 * Abstract accessor for list fields addressed by an object and a long offset, with shared list and
 * object helper instances; subclasses define reading, writing and releasing.
 */
package app.ads4;

import java.util.List;

public abstract class UnsafeAccessor2 {
    public static final ProtoListHelper listAccess = new ProtoListHelper();
    public static final ListFieldOperations objectAccess = new ListFieldOperations();

    public abstract List readList(long offset, Object object);

    public abstract void writeObject(long offset, Object object, Object fieldValue);

    public abstract void release(long offset, Object object);

}
