package com.novell.zenworks.inventory.snapins.filter.data;

/**
 * FilterStatusListener needs to be implemented by components that 
 * display Filter Expressions.
 */

public interface FilterStatusListener
{
	public void rowChanged(int group, boolean valid);
	public void rowChanged(int group);
	/**
	 * The row comes first and the group second here, unlike the other methods.
	 */
	public void rowAdded(int row, int group);
	public void rowRemoved(int row, int group);
	public void groupAdded(int group);
	public void groupRemoved(int groupToRemove);
}
