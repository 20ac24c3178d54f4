package com.novell.gw.admin.widgets;

/**
 * Decides which moves an OrderedDualList allows: moving the selected items to the other list,
 * and moving one item up or down within its list (listIndex 0 or 1).
 */
public interface MobilityStrategy
{
	boolean canMoveToOtherList(int[] indexes, int listIndex, OrderedDualList list);

	boolean canMoveUp(int index, int listIndex, OrderedDualList list);

	boolean canMoveDown(int index, int listIndex, OrderedDualList list);
}
