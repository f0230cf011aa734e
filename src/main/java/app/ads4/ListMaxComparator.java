/*
 * Orders lists of MemberDescriptor by comparing the largest element of each list through
 * compareFields.
 */
package app.ads4;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class ListMaxComparator implements Comparator
{
	public static final ListMaxComparator INSTANCE = new ListMaxComparator();
	
	@Override
	public final int compare(Object left, Object right)
	{
		List l1 = (List) left, l2 = (List) right;
		// Collections.max needs comparable elements and throws NoSuchElementException on an empty
		// list.
		MemberDescriptor md1 = (MemberDescriptor) Collections.max(l1);
		MemberDescriptor md2 = (MemberDescriptor) Collections.max(l2);
		return md1.compareFields(md2);
	}
}
