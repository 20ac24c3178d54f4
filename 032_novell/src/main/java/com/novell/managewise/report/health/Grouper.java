package com.novell.managewise.report.health;

/**
 * Maps each TrendData item to the integer id of its group.
 */
public interface Grouper
{
	/** 
	 * Returns an integer, referring to the group that the data is associated with
	 * @param inData the data to categorize.
	 */
	public int getGroupId(TrendData inData);
}
