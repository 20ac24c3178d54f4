package com.novell.zenworks.desktop.inventory.strconverter.util;

/**
 * Comparison used by STRSorter: negative when p1 goes before p2, positive when after, 0 when equal.
 */
public interface STRSorterHelper
{
  int Compare(Object p1, Object p2);
}
