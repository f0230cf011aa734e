/*
 * An adapter that recognizes AbstractMessage instances and looks up extension info through a
 * cache. Its read, write and instance-creation methods throw instead of doing any work.
 */
package app.ads4;

import java.io.IOException;

public final class NoOpReader extends AbstractAdapter {
    public NoOpReader()
    {
        super();
    }

    @Override
    public final void finishWrite() throws IOException
    {
        // throw null raises a NullPointerException, so every call to a method written this way
        // fails at once.
        throw null;
    }

    @Override
    public final void finishRead() throws IOException
    {
        throw null;
    }

    @Override
    public final boolean isCompatible(AdRequestConfig4 message)
    {
        return message instanceof app.ads4.AbstractMessage;
    }

    @Override
    public final Object newInstance() throws IOException
    {
        throw null;
    }

    @Override
    public final FieldGroup readField(Object message)
    {
        AbstractMessage extendable = (AbstractMessage) message;
        throw null;
    }

    @Override
    public final FieldGroup readHeader(Object message)
    {
        FieldGroup builder = ((AbstractMessage) message).builder;
        throw null;
    }

    @Override
    public final ExtensionInfo newFieldNode(ExtensionCache cache, AdRequestConfig4 defaultInstance, int fieldNumber)
    {
        // Delegates straight to the cache for the given default instance and field number.
        return cache.findExtension(defaultInstance, fieldNumber);
    }

    @Override
    public final void writeField(Object message)
    {
        FieldGroup builder = ((AbstractMessage) message).builder;

        throw null;
    }
}
