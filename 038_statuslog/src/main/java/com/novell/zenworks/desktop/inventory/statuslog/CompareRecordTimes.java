/*
 * Orders ZENStatusRecord objects by getTimeStamp() for the QuickSortVector that ZENStatusHistory
 * sorts its records with.
 */
package com.novell.zenworks.desktop.inventory.statuslog;

import com.novell.zenworks.desktop.inventory.utility.CompareIfc;

class CompareRecordTimes implements CompareIfc
{

	public boolean lessThan(Object item1, Object item2)
	{
		long item1Time = ((ZENStatusRecord)item1).getTimeStamp();
		long item2Time = ((ZENStatusRecord)item2).getTimeStamp();

		// True when item1 is newer, so "less" means later in time.
		if (item1Time > item2Time)
			return true;
		else
			return false;
	}

	public boolean lessThanOrEqual(Object item1, Object item2)
	{
		long item1Time = ((ZENStatusRecord)item1).getTimeStamp();
		long item2Time = ((ZENStatusRecord)item2).getTimeStamp();

		if (item1Time >= item2Time)
			return true;
		else
			return false;
	}
}
