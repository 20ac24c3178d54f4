package com.novell.managewise.am.base;

/**
 * How an alarm query is sorted: the column (1 time, 3 severity, 4 category, 5 type, 7 summary,
 * 8 owner, 9 source address) and the order (1 ascending, 2 descending). A new one holds 0 for
 * both: no sort asked for.
 */
public class AlarmSortProperties {

	private short sortBy;

	private short sortOrder;

	public AlarmSortProperties () {
	}

	public short getSortBy () {
		return sortBy;
	}

	public void setSortBy (short sortBy) {
		this.sortBy = sortBy;
	}

	public short getSortOrder () {
		return sortOrder;
	}

	public void setSortOrder (short sortOrder) {
		this.sortOrder = sortOrder;
	}
}
