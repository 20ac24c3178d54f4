package com.novell.zenworks.desktop.inventory.query;

/**
 * Event object passed to the listener when data is available. 
 */
public class GetCountEvent
{
	/**
	 * Held as a long, so counts above Integer.MAX_VALUE pass through unchanged.
	 */
	private long queryCount;

	/**
	 * Creates the instance of GetCountEvent with the query count associated with it.
	 * @param queryCount The query count requested is passed here.
	 */
	public GetCountEvent(long queryCount)
	{
		this.queryCount = queryCount;
	}

	/**
	 * Returns the query count.
	 * @return the query count.
	 */
	public long getValue()
	{
		return queryCount;
	}
}
