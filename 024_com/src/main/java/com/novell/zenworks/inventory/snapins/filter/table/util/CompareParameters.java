/*
 * Exposes a comparator's sort keys: the column identifiers and, in the same positions, their
 * ascending flags.
 */
package com.novell.zenworks.inventory.snapins.filter.table.util;

public interface CompareParameters {
     public Object[] getSortedColumnID();
     public boolean[] getAscending();
}
