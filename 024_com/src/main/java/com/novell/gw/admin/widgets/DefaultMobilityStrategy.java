package com.novell.gw.admin.widgets;

/**
 * The strategy of an OrderedDualList that was given none: every move is allowed (the list itself
 * still keeps an item from moving past either end).
 */
public class DefaultMobilityStrategy implements MobilityStrategy
{
	public boolean canMoveToOtherList(int[] indexes, int listIndex, OrderedDualList list)
	{
		return true;
	}

	public boolean canMoveUp(int index, int listIndex, OrderedDualList list)
	{
		return true;
	}

	public boolean canMoveDown(int index, int listIndex, OrderedDualList list)
	{
		return true;
	}
}
