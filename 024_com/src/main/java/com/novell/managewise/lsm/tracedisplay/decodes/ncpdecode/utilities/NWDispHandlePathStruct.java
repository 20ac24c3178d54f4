package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.ReqInfo;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * This class decodes a handle path struct. This is a common struct decode referenced from 
 * several other decode engines.
 */

public class NWDispHandlePathStruct implements UtilityIfc
{
	/**
	 * Built by the first constructor call and then shared by all instances.
	 */
	private static DecodeEngineInfo[]	decodeFull__= null;
	private static DecodeEngineInfo[]	decodeSumm__= null;
	private static final int			SUMM_TABLE_SIZE = 1;
	private static final int			FULL_TABLE_SIZE = 3;

	/**
	 * Constructor
	 */
	public NWDispHandlePathStruct()
	{
		int						ii;
		int						idx = 0;

		if( decodeSumm__ == null)
		{
			decodeSumm__= new DecodeEngineInfo[SUMM_TABLE_SIZE];
			for( ii=0; ii<decodeSumm__.length; ii++)
				decodeSumm__[ii]= new DecodeEngineInfo();

			// Summary skips the 6 fixed bytes at once: 1 volume, 4 directory base, 1 handle flag,
			// the same total as the full table.
			decodeSumm__[idx++].addElement( null, 6, null, null, false, 0, false, 0, 0);
		}
		if( decodeFull__== null)
		{
			idx= 0;
			decodeFull__= new DecodeEngineInfo[FULL_TABLE_SIZE];
			for( ii=0; ii < decodeFull__.length; ii++)
				decodeFull__[ii]= new DecodeEngineInfo();

			decodeFull__[idx++].addElement( "NW_VOLUME_NUMBER",					1, new DecByteFormat(), null, false, 0, true, 0, 0);
			decodeFull__[idx++].addElement( "NW_DIR_BASE_SHORT_DIR_HANDLE",		4, new HexLongLoHiFormat(), null, false, 0, true, 0, 0);
			decodeFull__[idx++].addElement( "NW_HANDLE_FLAG",					1, new DecFormat(), NWMaps.HandleTypeCodes, false, 0, false, 0, 0);

		}

	}

	/******************************************************************************
 	 * The Decode method uses a DecodeEngine to decode the passed input stream.
	 * The decoded data is put into the output buffer for display by
	 * the caller.
	 *
	 * This function processes a fixed length volume number, directory base and handle flag
	 * followed by a handle path component.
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
		int							bytes_used = 0;
		DecodeEngine				de;
		DecodeEngineInfo[]			dt = null;

		// Process component information
		de = new DecodeEngine();


		// Formats other than 3 and 4 leave bytes_used at 0, so the path component is not decoded
		// either.
		if( format == 3)		// full format
		{
			dt = decodeFull__;
			bytes_used = de.processHeader( dt, input, map_index, buffer, byte_index, msg_bundle, prefix_bundle,
											decoded_vector, 3, level);
		}
		else if( format == 4)	// summary format
		{
			dt = decodeSumm__;
			bytes_used = de.processHeader( dt , input, map_index, buffer, byte_index, msg_bundle, prefix_bundle,
											decoded_vector, 4, level);

		}

		//	If some bytes were used, then fill in the NWDispPathComponent element.
		if( bytes_used != 0)
		{
			// The path component follows the fixed header and is only decoded when the header used
			// some bytes.
			NWDispPathComponent		pc = new NWDispPathComponent();
			// The result replaces the header byte count; it is not added to it.
			bytes_used = pc.decode( format, info, input, len, buffer, msg_bundle, prefix_bundle,
									maps_vector, decoded_vector, map_index, byte_index, level);
		}

		return bytes_used;

	}
}
