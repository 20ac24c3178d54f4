/*
 * Turns the one-byte extended file attributes field of a trace into display text. The static
 * initializer builds a one-byte out-of-data table and two Mappings from attribute values to
 * resource keys. decode then reports missing data through a DecodeEngine, skips the byte in
 * summary format, or in full format builds one indented line naming the search mode and each set
 * flag, advancing the shared buffer length and the map and byte indexes itself.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineDefines;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.ReqInfo;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * This class performs the decodes for the Extended File Attributes.
 */
public class NWDispExtendedFileAttributes implements DecodeEngineDefines, UtilityIfc
{
	/**
	 * Resource key of the line's label; the no-argument constructor uses
	 * NW_EXTENDED_FILE_ATTRIBUTES.
	 */
	private String						displayString_;

	private static DecodeEngineInfo[]	outOfData__;
	private static final int			OUT_OF_DATA_TABLE_SIZE = 1;
	private static final int			MIN_SIZE = 1;

	// Search Mode mappings
	public static Mappings				searchMode__;
	public static Mappings				extendedAttributeFlags__;


	static
	{
		long[]						values;
		String[]					vals;

		outOfData__ = null;
		outOfData__ = new DecodeEngineInfo[OUT_OF_DATA_TABLE_SIZE];

		for (int ii = 0; ii < OUT_OF_DATA_TABLE_SIZE; ii++)
				outOfData__[ii] = new DecodeEngineInfo();

		outOfData__[0].addElement( null, MIN_SIZE, null, null, false, 0, false, 0, 0);

		values = new long[8];
                values[0] = 0;
                values[1] = 1;
                values[2] = 2;
                values[3] = 3;
                values[4] = 4;
                values[5] = 5;
                values[6] = 6;
                values[7] = 7;

		vals    = new String[] { "NW_SHELL_DEFAULT_SEARCH_MODE",
						"NW_SEARCH_ON_OPENS_WITH_NO_PATH",
						"NW_DO_NOT_SEARCH",
						"NW_SEARCH_ON_RO_OPENS_WITH_NO_P",
						"NW_RESERVED",
						"NW_SEARCH_ON_ALL_OPENS",
						"NW_RESERVED",
						"NW_SEARCH_ON_ALL_READ_ONLY_OPEN"};

		// Maps the low three attribute bits, values 0 to 7, to resource keys; values 4 and 6 both
		// give NW_RESERVED.
		searchMode__ = new Mappings( values, vals);

		// Flag bits above the search mode; bit 0x08 is in neither mapping, so it never appears in
		// the text.
		values = new long[] {0x010,	0x020, 0x040,	0x080};
                vals =  new String[] {"NW_TRACK_TRANSACTION_WRITES",
                                        "NW_INDEX_FILE_ALLOC_TBLS",
                                        "NW_READ_AUDIT",
                                        "NW_WRITE_AUDIT"};

                extendedAttributeFlags__ = new Mappings( values, vals);
	}

	/**
	 * Constructor.
	 */
	public NWDispExtendedFileAttributes()
        {
			displayString_ = new String( "NW_EXTENDED_FILE_ATTRIBUTES");
        }


	/**
	 * Constructor. This is used to pass in the resource key of the prefix
	 * to insert in front of the field.
	 */
	public NWDispExtendedFileAttributes( String prefixString)
	{
		displayString_ = prefixString;
	}

	/******************************************************************************
 	 * The Decode method is used to decode the extended file attributes field. 
 	 * The decoded data is put into the output buffer for display by 
 	 * the caller.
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
		int						bytes_used = 0;
		DecodeEngine			de;
		int						key;
		byte					attr;
		byte					mask;

		// Bytes left are len minus what the buffer has already decoded; fewer than one means the
		// field is missing.
		if (len - buffer.decoded_length < MIN_SIZE)
		{
			// Error, out of data
			de = new DecodeEngine();
			de.processHeader( outOfData__, input, map_index, buffer, byte_index, 
		                 msg_bundle, prefix_bundle, decoded_vector, format, level);
			// Returns zero whatever the engine consumed, so the caller sees that no field was
			// decoded.
			bytes_used = 0;
		}
		else
		{
			if (format == 4)	// Summary format
			{
				//	Build string, skip over extended attributes.

				input.skip(MIN_SIZE);
				input.mark(0);
		                // Summary format prints nothing; the byte is only consumed and counted in
		                // the buffer's decoded length.
		                buffer.decoded_length += MIN_SIZE;
				bytes_used = MIN_SIZE;
			}
			else	// Full format
			{
				// Full format reads the byte once and reuses it for the hex value, the search mode
				// and the flags.
				attr = (byte)input.read();
				input.mark(0);
		                buffer.decoded_length += MIN_SIZE;
				bytes_used = MIN_SIZE;

				//	Build string.
				StringBuffer	ret = new StringBuffer();

				// Indent, then add the Extended File Attributes line.
				for (int ii = 0; ii < level; ii++) 
	                		Utility.appendTab( ret, 8);

				// The line is label, hex value, then in parentheses the search mode and
				// comma-separated flags; for example 0x51 gives the key for mode 1,
				// NW_SEARCH_ON_OPENS_WITH_NO_PATH, then NW_TRACK_TRANSACTION_WRITES and
				// NW_READ_AUDIT.
				ret.append( msg_bundle.getString( displayString_));
				ret.append( Utility.getHexInteger( attr));
				ret.append( "(");

				// Get the mapping for the first three bits.
				ret.append( msg_bundle.getString( searchMode__.getKeyString( attr & 0x7) ) );

				mask =(byte)0x010;

				// The mask visits 0x10, 0x20, 0x40 and 0x80; shifting 0x80 left in a byte compound
				// assignment truncates to 0, which ends the loop.
				while (mask != 0)
				{
					key = Utility.toInt((byte)(mask & attr));

					if(key != 0)
					{
						ret.append( ",");
						ret.append( msg_bundle.getString( extendedAttributeFlags__.getKeyString( key) ) );
					}
					mask <<= 1;
				}
				ret.append( ")");

                		buffer.decoded_buffer.addElement( ret);
		                // Maps the new line, as one map entry, to the character range it takes
		                // from the current byte index; both indexes then advance so the next line
		                // starts after it.
		                buffer.setMap(map_index[0], map_index[0], byte_index[0],
                                	byte_index[0] + ret.length() - 1);
				byte_index[0] += ret.length();

				map_index[0]++;
			}
		}
		return bytes_used;
	}

}
