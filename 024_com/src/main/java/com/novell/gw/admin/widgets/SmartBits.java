package com.novell.gw.admin.widgets;

import java.util.BitSet;

/**
 * The on/off cells of a GridBox row, one bit a column; a clone is an independent copy.
 */
public class SmartBits extends BitSet
{
	public SmartBits()
	{
		super();
	}
}
