package com.novell.zenworks.desktop.inventory.storer.util;

/**
 * Comparison used by Sorter: negative when p1 goes before p2, positive when after, 0 when equal.
 */
public interface SorterHelper
{
	int Compare(Object p1, Object p2);
}
