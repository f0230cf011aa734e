package app.ads4;

/**
 * Pairs an index, kept by IndexedItem, with its listener.
 */
public final class ListenerEntry extends IndexedItem
{
	public final ByteReader listener;

	public ListenerEntry(int i, ByteReader listener0)
	{
		super(i);
		listener = listener0;
	}
}
