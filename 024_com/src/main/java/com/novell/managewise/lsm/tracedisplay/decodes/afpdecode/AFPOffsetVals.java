package com.novell.managewise.lsm.tracedisplay.decodes.afpdecode;

//
//	These are data container classes for all of the elements which have
//	to be parsed at special locations within the buffer because
//	they are not delineated by the standard Headers and Aggregates.
// 
//  

public class AFPOffsetVals
{

    /**
     * Measured from buffPos in decode; the type is 1, 2 or 3 for its switch, and the secondary key
     * is read only for type 2.
     */
    protected int offset_			= 0;
	protected String key_str_		= null;
	protected int offset_type_		= 0;
	protected String secondary_key_str_ = null;


	/* Constructor from values */

	public AFPOffsetVals(int offset, String key, int offset_type, String subkey)
	{
        offset_					= offset;
		key_str_				= key;
        offset_type_			= offset_type;
		secondary_key_str_		= subkey;
	}

} // end of class
// END: AFPOffsetVals.java
