/*
 * Maps burst-mode result codes to resource keys through two parallel arrays.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

/**
 * Burst mode services result codes
 *
 */
public class BurstResultCodes
{
    /**
     * Each code must stay at the same index as its key in keyString__.
     */
    public static final long[] value__ = { 0, 1, 2, 3, 4 };
    public static final String[] keyString__ = 
	{
		"NW_SUCCESS",			// 0
		"NW_INITIAL_ERROR",		// 1
		"NW_IO_ERROR",			// 2
		"NW_NO_DATA_READ",		// 3
		"NW_WRITE_ERROR",		// 4
	};
}
