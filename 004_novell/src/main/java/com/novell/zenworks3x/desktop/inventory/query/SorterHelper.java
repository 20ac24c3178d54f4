package com.novell.zenworks3x.desktop.inventory.query;

/**
 * Ordering used by Sorter: Compare returns a negative, zero or positive result.
 */
public interface SorterHelper
{
	public abstract int Compare(Object first, Object second);
}
