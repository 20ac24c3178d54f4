/*
 * Pair of integers that Finder passes to the activateFind method of a frame, one pair for each
 * match.
 */
package com.novell.gw.admin.link;

public class IndexPair
{
	public int index1;
	public int index2;
	
	public IndexPair(int i, int j)
	{
		index1 = i;
		index2 = j;
	}
	
	//------------------------------------------------------------
	public String toString()
	{
		String mess = "IndexPair: type=";
		// index1 gets a name only for 0 to 5 and for 9; any other value leaves the type empty. For
		// example, (4, 7) prints IndexPair: type=INBOUND_DIRECT, index=7.
		switch (index1)
		{
			case 0:
				mess = mess + "OUTBOUND_DIRECT";
				break;
			case 1:
				mess = mess + "OUTBOUND_INDIRECT";
				break;
			case 2:
				mess = mess + "OUTBOUND_GATEWAY";
				break;
			case 3:
				mess = mess + "OUTBOUND_UNDEFINED";
				break;
			case 4:
				mess = mess + "INBOUND_DIRECT";
				break;
			case 5:
				mess = mess + "INBOUND_INDIRECT";
				break;
			case 9:
				mess = mess + "ALL POs";
				break;
		}
		mess = mess + ", index=" + index2;
		return mess;
	}
}
