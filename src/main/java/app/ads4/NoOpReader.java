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
    public final Reader readField(Object message)
    {
        AbstractMessage extendable = (AbstractMessage) message;
        throw null;
    }

    @Override
    public final Reader readHeader(Object message)
    {
        Reader builder = ((AbstractMessage) message).builder;
        throw null;
    }

    @Override
    public final FieldNode newFieldNode(ExtensionCache cache, AdRequestConfig4 defaultInstance, int fieldNumber)
    {
        return cache.findExtension(defaultInstance, fieldNumber);
    }

    @Override
    public final void writeField(Object message)
    {
        Reader builder = ((AbstractMessage) message).builder;

        throw null;
    }
}
