package app.ads4;

/**
 * Pairs an index, kept by IndexedItem, with its listener.
 */
public final class ListenerEntry extends IndexedItem
{
	public final ParsableByteArray listener;

	public ListenerEntry(int i, ParsableByteArray listener0)
	{
		super(i);
		listener = listener0;
	}
}
