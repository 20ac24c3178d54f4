package com.novell.managewise.lsm.tracedisplay.decodes.nbpdecode;

/**
<P>
<code>NbpDecodeDefines</code> is the interface, which declares the various
constants used across the classes of the NBP Decode package. 
</p>
*/
public interface NbpDecodeDefines
{

    /**
     * The Size of the "Summary" Header Table
     */
	static final int SUMM_TABLE_SIZE = 4;

    /**
     * The Size of the "Full" Header Table
     */
	static final int FULL_TABLE_SIZE = 4;

    /**
     * The Size of the "Summary" Tuple Header Table
     */
	static final int TUPLE_SUMM_TABLE_SIZE = 9;

    /**
     * The Size of the "Full" Tuple Header Table
     */
	static final int TUPLE_FULL_TABLE_SIZE = 12;

    /**
     * The skip constant
     */
	static final int SKIP = 1;
}
