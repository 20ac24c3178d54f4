package com.novell.managewise.util.filter;

/**
 * Receives notice when rows or expression groups of a filter change, are added or are removed.
 */
public interface FilterStatusListener
{
	/**
	 * This method is called whenever the expression in a 
	 * row of the filter changes. If the row was added or removed
	 * the rowAdded()/rowRemoved() method will be called instead.
	 *
	 * @param row The row number which changed.
	 */ 
	public void rowChanged(int row);
	
	/**
	 * This method is called whenever a row is added to the filter.
	 *
	 * @param group The row's expression group.
	 * @param row The row number which was added.
	 */ 
	public void rowAdded(int group, int row);
	
	/**
	 * This method is called whenever a row is removed from the filter.
	 *
	 * @param group The row's expression group.
	 * @param row The row number which was removed.
	 */ 
	public void rowRemoved(int group, int row);

	/**
	 * This method is called whenever an expression group is added to the filter.
	 *
	 * @param group The group number of the expression which was added.
	 */ 
	public void groupAdded(int group);
	
	/**
	 * This method is called whenever an expression group is removed from the filter.
	 *
	 * @param group The group number of the expression which was removed.
	 */ 
	public void groupRemoved(int group);
}
