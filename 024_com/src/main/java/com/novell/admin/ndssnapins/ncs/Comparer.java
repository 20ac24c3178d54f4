package com.novell.admin.ndssnapins.ncs;

/**
 * Orders two elements for QuickSort: negative when a comes first, 0 when equal, positive when b
 * comes first.
 */
public interface Comparer
{
	int compare(Object a, Object b);
}
