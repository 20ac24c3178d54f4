package com.novell.zenworks.desktop.inventory.query;

/**
 * Holds a query count. GetCountThread also sends -1 and -100 through it as markers.
 */
public class GetCountEvent {
	private long queryCount;
	
	public GetCountEvent(long count) {
		queryCount = count;
	}
	
	public long getValue() {
		return queryCount;
	}
}
