package app.ads4;

/**
 * Pairs an index, kept by IndexedBase, with its listener.
 */
public final class ListenerEntry extends IndexedBase
{
	public final ByteReader listener;

	public ListenerEntry(int i, ByteReader listener0)
	{
		super(i);
		listener = listener0;
	}
}
