package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.ReqInfo;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * This class is used to display extended attribute handle structures (EA handles, NetWare
 * handles, or volume and directory entry numbers)
 */
public class NWDispEA_HandleStruc
{
	/**
	 * Every table covers the same 8 bytes, two 4-byte fields. The EA and NetWare handle tables
	 * show only the first field.
	 */
	private static DecodeEngineInfo[]		EA_HandleStructure__;
	private static DecodeEngineInfo[]		VolumeStructure__;
	private static DecodeEngineInfo[]		NetWareHandleStructure__;
	private static DecodeEngineInfo[]		tableSumm__;
	/**
	 * Number of entries in each full table, one per 4-byte field.
	 */
	private static final int				HEADER_TABLE_SIZE = 2;

	/**
	 * Holds 0..3 after masking: 0 volume, 1 NetWare handle, 2 EA handle, and 3 matches no table.
	 */
	private int								structType_;
	

	static
	{
		int							idx;
		int							ii;
		LongLoHiFormat				llf;
		HexLongLoHiFormat			hlh;

		idx = 0;
		llf =  new LongLoHiFormat();
		hlh = new HexLongLoHiFormat();

		// Setup the format for the extended attribute handle structure
		EA_HandleStructure__ = new DecodeEngineInfo[HEADER_TABLE_SIZE];
		for (ii = 0; ii < HEADER_TABLE_SIZE; ii++)
			EA_HandleStructure__[ii] = new DecodeEngineInfo();

		EA_HandleStructure__[idx++].addElement("NW_EXTENDED_ATTRIBUTE_HANDLE", 4, hlh, null, false, 0, true, 0, 0);
		// Unnamed entry with no format, so the last 4 bytes are passed over rather than shown.
		EA_HandleStructure__[idx].addElement( null, 4, null, null, false, 0, false, 0, 0);
		
		// Setup the format for the volume structure.
		idx = 0;
		VolumeStructure__ = new DecodeEngineInfo[HEADER_TABLE_SIZE];
		for (ii = 0; ii < HEADER_TABLE_SIZE; ii++)
			VolumeStructure__[ii] = new DecodeEngineInfo();

		VolumeStructure__[idx++].addElement( "NW_VOLUME", 4,  llf, null, false, 0, true, 0, 0);
		VolumeStructure__[idx].addElement( "NW_DIRECTORY_ENTRY_NUMBER", 4,  hlh, null, false, 0, false, 0, 0);

		// Setup the format for the NetWare file handle.
		idx = 0;
		NetWareHandleStructure__ = new DecodeEngineInfo[HEADER_TABLE_SIZE];
		for (ii = 0; ii < HEADER_TABLE_SIZE; ii++)
			NetWareHandleStructure__[ii] = new DecodeEngineInfo();

		NetWareHandleStructure__[idx++].addElement( "NW_NETWARE_HANDLE", 4,  llf, null, false, 0, true, 0, 0);
		NetWareHandleStructure__[idx].addElement( null, 4, null, null, false, 0, false, 0, 0);

		idx = 0;
		tableSumm__ = new DecodeEngineInfo[1];
		tableSumm__[idx] = new DecodeEngineInfo();
		// Summary skips all 8 bytes whatever the structure type.
		tableSumm__[idx].addElement( null, 8, null, null, false, 0, false, 0, 0);
	}


	/**
	 * Constructor.
	 */
	public NWDispEA_HandleStruc( int structType)
	{
		// Only the low two bits select the structure type
		structType_ = structType & 3;
	}


	/**
	 * This function decodes the EA handle, volume, or NetWare handle structure selected
	 * by the structure type. The decoded data is put into the output buffer for
	 * display by the caller.
	 */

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
						 int[] 					byte_index,
						 int					level)
		throws Exception
	{
		DecodeEngine			de;
		DecodeEngineInfo[]		decode_table = null;
		// Returned as is when no table is chosen, which happens for type 3 outside summary format.
		int						bytes_used = 1;

		// If we are in summary mode, then decode with the summary table.  If not summary mode, then the handle
		// type determines which decode table to use.
		if( format == 4)
			decode_table = tableSumm__;
		else
		{
			// Type 3 falls to default and leaves decode_table null, so nothing is decoded.
			switch( structType_)
			{
				case 0:		// volume
					decode_table = VolumeStructure__;
					break;
				case 1:		// NetWare handle
					decode_table = NetWareHandleStructure__;
					break;
				case 2:		// EA handle
					decode_table = EA_HandleStructure__;
					break;
				default:
					break;
			}
		}

		// Decode the table of information
		if (decode_table != null)
		{
			de = new DecodeEngine();
			bytes_used = de.processHeader( decode_table, input, map_index, buffer, byte_index,
		                 msg_bundle, prefix_bundle, decoded_vector, format, level);
		
		}

		return bytes_used;
		
	}
}
