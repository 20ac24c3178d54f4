package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.AsciizFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineDefines;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.WordLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.ReqInfo;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Displays a Level-1 Extended attribute entry.  This is composed of a
 * 4 byte value length field, a 2 byte key length field, and a 4 byte access flag
 * field.	The variable length key follows.
 *
 */

public class NWDispEAStructLevel1 implements DecodeEngineDefines, UtilityIfc
{
	/**
	 * Shared by every decode call; the last full-table slot is filled in by decode, not here.
	 */
	private static DecodeEngineInfo[]
							tableFull__;
	private static DecodeEngineInfo[]
							tableSumm__;

	// Constants
	private final static int
							EA_STRUCT_LEVEL1 = 4;
	/**
	 * Ten fixed bytes before the key: 4 value length, 2 key length, 4 access flag. With a 5-byte
	 * key the summary skips 10 + 5 = 15 bytes.
	 */
	private final static int
							HEADER_SIZE = (4+2+4);	// Length + KeyLength + access flag

	
	static
	{
		int					ii;
		int					idx;
		LongLoHiFormat		lf;
		WordLoHiFormat		wf;
		FlagLongLoHiFormat	flf;

		lf			= new LongLoHiFormat();
		wf			= new WordLoHiFormat();
		flf			= new FlagLongLoHiFormat();

		// Complete table information
		idx		= 0;
		// Four slots: the three fixed header fields, plus a last slot for the key, which decode
		// sizes from the key length read from the data.
		tableFull__		= new DecodeEngineInfo[EA_STRUCT_LEVEL1];

		for( ii=0; ii<tableFull__.length; ii++)
			tableFull__[ii] = new DecodeEngineInfo();

		tableFull__[idx++].addElement( "NW_VALUE_LENGTH", 4, lf, null, false, 0, true, 0, 0);
		tableFull__[idx++].addElement( "NW_KEY_LENGTH", 2, wf, null, false, 0, true, 0, 0);
		tableFull__[idx++].addElement( "NW_ACCESS_FLAG", 4, flf, NWMaps.AccessFlagBits, false, 0, false, 0, 0);

		// Summary table information is dynamically filled in later

		idx		= 0;
		tableSumm__		= new DecodeEngineInfo[1];
		tableSumm__[idx] = new DecodeEngineInfo();
	
	}
	
	/******************************************************************************
 	 * The Decode method uses a DecodeEngine to decode the passed input stream.
 	 * The decoded data is put into the output buffer for display by
 	 * the caller.
 	 *
 	 * This function processes 3 fixed length fields, then the variable length key.
 	 *
 	 *****************************************************************************/

	public int decode	(int					format,
						 ReqInfo				info,
						 ByteArrayInputStream	input,
						 int					len,
						 OutputBuffer			buffer,
						 ResourceBundle			msg_bundle,
						 ResourceBundle			prefix_bundle,
						 Vector					maps_vector,
						 Vector					decoded_vector,
						 int[]					map_index,
 						 int[]					byte_index,
						 int					level)

		throws Exception
	{
		DecodeEngine			de;
		DecodeEngineInfo[]		tbl = null;
		byte[]					len_bytes;
		int						key_len = 0;


		de		= new DecodeEngine();
		// Only peek when the 4-byte value length and the 2-byte key length are both present past
		// what is already decoded; otherwise key_len stays 0.
		if (len - buffer.decoded_length >= 2 + 4)
		{
			// Make sure we have enough bytes to peek at the key length so we can display it correctly
			input.mark(0);
			// Skip the value length so the next two bytes are the key length.
			input.skip(4);

			// Get the key length and create appropriate text format
			len_bytes = new byte[2];
			input.read(len_bytes, 0, 2);		// Get the key size
			// The field is stored low byte first, so the second byte is passed first as the high
			// byte. Bytes 0x05 0x00 give 5.
			key_len = Utility.getInteger( len_bytes[1], len_bytes[0] );

			// Return to the mark so the engine decodes the header from its first byte.
			input.reset();
		}

		switch( format ) 
		{
			case 3:		// full format
				tableFull__[EA_STRUCT_LEVEL1-1].addElement( "NW_KEY", key_len, new AsciizFormat(), null, false, 0, false, 0, 0);
				tbl = tableFull__;
				break;
			case 4:		// summary format
				// Skip past the fixed header and the key.
				tableSumm__[0].addElement( null, HEADER_SIZE + key_len, null, null, false, 0, false, 0, 0);
				tbl = tableSumm__;
				break;
			// Any other format leaves tbl null, and that null is passed on to processHeader.
			default:
				break;

		}
		return de.processHeader( tbl, input, map_index, buffer, byte_index, msg_bundle, prefix_bundle,
										decoded_vector, format, level);
	}


}
