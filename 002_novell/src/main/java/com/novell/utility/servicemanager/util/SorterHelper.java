/*
 * Comparison callback for Sorter, where a negative result means the first argument sorts earlier.
 */
package com.novell.utility.servicemanager.util;

public interface SorterHelper
{
	int Compare(Object p1, Object p2);
}
