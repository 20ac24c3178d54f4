/*
 * Column classes report a justification code: left, right or center.
 */
package com.novell.zenworks.inventory.snapins.filter.table;

public interface Justifiable {
	public static final int LEFT = 0;
	public static final int RIGHT = 1;
	public static final int CENTER = 3;
	public int getJustification();
}
