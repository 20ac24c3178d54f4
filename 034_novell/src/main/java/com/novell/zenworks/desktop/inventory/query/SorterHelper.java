package com.novell.zenworks.desktop.inventory.query;

/**
 * The order Sorter sorts by.
 */
public interface SorterHelper
{
	/**
	 * Negative, zero or positive as first sorts before, with, after second.
	 */
	public abstract int Compare(Object first, Object second);
}
