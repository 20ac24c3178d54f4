package com.novell.zenworks.desktop.inventory.storer;

import com.novell.zenworks.desktop.inventory.storer.util.SorterHelper;

/**
 * Orders section offsets by their position in the STR file, so the sections are read front to
 * back. Absent sections (offset 0) come first.
 */
public class SectionOffsetSorter implements SorterHelper
{
	public int Compare(Object obj1, Object obj2)
	{
		long offset1 = ((SectionOffset) obj1).offset;
		long offset2 = ((SectionOffset) obj2).offset;
		if (offset1 == offset2)
			return 0;
		return offset1 < offset2 ? -1 : 1;
	}
}
