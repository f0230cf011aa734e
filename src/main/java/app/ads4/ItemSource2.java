/*
 * Gives flags, a descriptor, a length, and per-index flags and items.
 */
package app.ads4;

public interface ItemSource2
{
	int getFlags();
	ItemDescriptor getDescriptor();
	int getLength();
	int getFlagAt(int index);
	MediaFormat2 getItemAt(int index);

}
