/*
 * Decodes a hold structure of two four-byte fields, the holding server object ID and the hold
 * amount, by handing one of two static tables to a new DecodeEngine. Full format uses a table that
 * labels each field in decimal; summary format uses a single unnamed eight-byte element that
 * passes over the whole structure. The tables are built once in the static initializer and are
 * shared by every instance.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.ReqInfo;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * This class decodes a hold struct.  This is common decode which is referenced from several
 * other decode classes.
 */

public class NWDispHold implements UtilityIfc
{
	
	// Members
	private static DecodeEngineInfo[]			holdStruct__;
	private static final int					HOLD_STRUCT_SIZE	= 2;
	/**
	 * Bytes in the whole structure, the two four-byte fields together, so the summary element
	 * consumes the same span the full table decodes.
	 */
	private static final int					HOLD_STRUCT_HDR_SIZE	= 8;
	private static DecodeEngineInfo[]			holdStructSumm__;
	private static final int					HOLD_STRUCT_SUMM_SIZE	= 1;

	static
	{
		DecFormat				df;
		int						ii;
		int						idx = 0;

		df = new DecFormat();

		holdStructSumm__ = new DecodeEngineInfo[HOLD_STRUCT_SUMM_SIZE];
		for( ii=0; ii < holdStructSumm__.length; ii++)
			holdStructSumm__[ii] = new DecodeEngineInfo();

		holdStructSumm__[idx++].addElement( null, HOLD_STRUCT_HDR_SIZE, null, null, false, 0, false, 0, 0);

		idx		= 0;
		holdStruct__	= new DecodeEngineInfo[HOLD_STRUCT_SIZE];
		for( ii=0; ii < holdStruct__.length; ii++)
			holdStruct__[ii] = new DecodeEngineInfo();

		// The table order is the order the bytes are read: object ID first, then amount.
		holdStruct__[idx++].addElement( "NW_HOLDING_SERVER_OBJECT_ID",
											4,  df, null, false, 0, false, 1, 0);
		holdStruct__[idx++].addElement( "NW_HOLD_AMOUNT",				4,  df, null, false, 0, false, 0, 0);
	}

	/**
	 * Constructor
	 */
	public NWDispHold()
	{
	}

	/******************************************************************************
 	 * The Decode method uses a DecodeEngine to decode the passed input stream.
 	 * The decoded data is put into the output buffer for display by
 	 * the caller.
 	 *****************************************************************************/
    
	public int decode	(int					format,
						 ReqInfo				info,
	                     ByteArrayInputStream	input,
    	                 int					len,
        	             OutputBuffer			buffer,
            	         ResourceBundle			msg_bundle,
                	     ResourceBundle 		prefix_bundle,
                    	 Vector					maps_vector,
                     	 Vector					decoded_vector,
                     	 int[]					map_index,
                     	 int[]					byte_index,
                     	 int					level)
		throws Exception
	{
		DecodeEngine			de;
		DecodeEngineInfo[]		dt				= null;
	
		// decode keeps no state of its own, so one instance can serve any number of fields.
		de = new DecodeEngine();
		// Format 3 selects the full table and 4 the summary table; the same format value is passed
		// on to processHeader so the engine lays out output for that table.
		switch( format)
		{
			case 3:		// full format
				dt = holdStruct__;
				break;
			case 4:		// summary format
				dt = holdStructSumm__;
				break;
			default:
				break;
		}

		return de.processHeader( dt , input, map_index, buffer, byte_index, msg_bundle, prefix_bundle, decoded_vector, format, level);
	}
}
