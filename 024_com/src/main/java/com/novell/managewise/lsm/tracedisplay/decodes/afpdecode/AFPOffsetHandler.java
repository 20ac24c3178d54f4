package com.novell.managewise.lsm.tracedisplay.decodes.afpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.CharFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteRowFormat;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

//
// 	This class handles the copyout offsets for the extended
//	attributes assigned to the AFP Packet being decoded.
//
// 
// 

public class AFPOffsetHandler implements AFPDefines
{
	/**
		This contains the vector where we load the
		elements that must be displayed at separate locations
		in the output text.
	*/

	private Vector offset_values	= null;


    /**
       public constructor -
       This instantiates the vector which is needed
       to hold the values for the offsets that have
       to be parsed differently.
    */
    public AFPOffsetHandler()
    {
		offset_values = new Vector();
    }


	/**
       addElement method -
       This adds objects of the AFPOffsetVals type into
       the private vector based on the values which are passed
       into the function. This function is called before any
       decoding is done on this particular packet so we know
       all of the offsets which point to buffer locations which
       are to be treated differently by the builder.
    */
    public void addElement(int offset, String key_str, int offset_type,
							String secondary_key_str)
    {
		// Calls may come in any order, because decode sorts the entries by offset first; offsets
		// are measured from the buffPos later passed to decode.
		AFPOffsetVals hldr = new AFPOffsetVals(offset, key_str,
											   offset_type, secondary_key_str);
														   
        offset_values.addElement(hldr);
	}

	
    /**
       decode method - 
       Once the offsets are all loaded into the vector
       then this function is called to decode each one of them.
    */
    public int decode(int buffPos, ByteArrayInputStream bais,	
					   int[] elementPos, OutputBuffer outbuff, int[] buffLen,
					   ResourceBundle DECODE_STRINGS, ResourceBundle SHARED_STRINGS,
                       int showHex, Vector DOMData,
                       int maxLevel, int dataIndent) throws java.lang.Exception
    {
    	// Stays 1 when no entries were added, so an empty handler returns success.
    	int rc = 1;
    	
        StringBuffer lineBf0	= null;
        DecodeEngine de			= null;

		int vals_size		= 0;
		int processPos		= 0;
        DecodeEngineInfo[] du		= null;
        // Ascending by offset; null means nothing was added.
        AFPOffsetVals sorted_offsets[] = sort_by_offset();

		if (sorted_offsets == null) return rc;
        vals_size = sorted_offsets.length;
        de = new DecodeEngine();

		for (int i = 0; i < vals_size; i++)
		{
			/* Error checking ...
				If the offset given for this element is less than
				our current position then we have bogus data we
				cannot decode.
			*/
			processPos = elementPos[0] - buffPos;
			// Two entries at the same offset end up here: once the first has been decoded past
			// that point, the second lies behind the cursor. Outside mode 3 such an entry is
			// skipped with no output.
			if (sorted_offsets[i].offset_ < processPos)
			{
				if (showHex == 3)
				{
					lineBf0 = new StringBuffer();
					Utility.appendTab(lineBf0, dataIndent * 8);
					lineBf0.append(DECODE_STRINGS.getString(sorted_offsets[i].key_str_));
					lineBf0.append(DECODE_STRINGS.getString("INCORRECT_OFFSET_SPECIFIED"));

					outbuff.decoded_buffer.addElement(lineBf0);
					// Keeps buffLen[0] equal to the total characters appended to the output.
					buffLen[0] += lineBf0.length();
				}
			}
			else // offset is not previous to current pos
			{
				// Example: cursor at 4 and entry at 10 gives a 6-byte unused row, decoded first so
				// the entry starts at its own offset.
				if (sorted_offsets[i].offset_ > processPos) // gap between here and previous
				{
	                // We have a gap of data we aren't going to parse w/o the
					// unused bytes being dumped
					int gap = sorted_offsets[i].offset_ - processPos;

					du = fillUnusedBytesTable(gap, showHex);
	                rc = de.processHeader(du, bais, elementPos,
					                outbuff, buffLen,
					                DECODE_STRINGS, SHARED_STRINGS,
	                                DOMData, showHex, dataIndent);
					// Any result other than 1 stops the remaining entries and is returned
					// unchanged.
					if (rc != 1)
					{
						return rc;
					}
				}

				// Now the element pointed to by this index entry
                du = null;
				// Only types 1, 2 and 3 are handled; any other type leaves du null for the
				// processHeader call below.
				switch (sorted_offsets[i].offset_type_)
				{
    				case 1: // inline string
                        du = fillStringTable(sorted_offsets[i].key_str_, showHex);
                        break;
                    case 2: // count followed by a string
	                    du = fillCountStringTable(sorted_offsets[i].key_str_, sorted_offsets[i].secondary_key_str_, showHex);
                        break;
		            case 3: // icon data
                        du = fillIconDataTable(showHex);
                        break;
				}

	            rc = de.processHeader(du, bais, elementPos,
					               outbuff, buffLen,
					               DECODE_STRINGS, SHARED_STRINGS,
	                               DOMData, showHex, dataIndent);
				if (rc != 1)
				{
					return rc;
				}
			}
		}
		
        return rc;
    }

    
    /**
       fillCountStringTable method - 
       Used to generate the Decode Engine table information for
       a count field followed by a length-prefixed string.
    */
    DecodeEngineInfo[] fillCountStringTable(String key_str, String sub_str, int showHex)
    {
    	int i = 0, j = 0, dataTableSize = 0, fieldOffset = 0;

        DecodeEngineInfo[] dataTable = null;
    	
		// Both branches build eight rows with the same sizes; only mode 3 attaches keys and
		// display formats.
		if (showHex == 3)
		{
			dataTableSize = 8;
			dataTable = new DecodeEngineInfo[dataTableSize];
			for (i = 0, j = dataTable.length; i < j; i++)
			{
				dataTable[i] = new DecodeEngineInfo();
			}

			DecFormat decFrmt	= new DecFormat();
			CharFormat charFrmt	= new CharFormat();

			int tablePtr = 0;
			dataTable[tablePtr++].addElement(null, -(dataTableSize-1), null, null, true, 1, false, 0, 1);
			dataTable[tablePtr++].addElement(key_str, 1, decFrmt, null, false, 0, false, 0, 0);
			dataTable[tablePtr++].addElement(null, 0, null, null, false, 0, false, 0, 0);

			// tablePtr is 3 here, so fieldOffset is -6.
			fieldOffset = -((tablePtr)+3);
            // Created before the next rows are added and bound to row 6 (tablePtr 3 plus 3), the
            // AFP_VAL row, so the decoded length sets that row's byte count. Mode 3 shows the
            // length value and mode 4 does not.
            AfpLengthOfStringFormat scFormat = new AfpLengthOfStringFormat(dataTable[tablePtr+3], 3, false);
			dataTable[tablePtr++].addElement(sub_str, fieldOffset, null, null, false, 1, false, 0, 1);
			dataTable[tablePtr++].addElement(null, 0, null, null, false, 0, true, 1, 0);
			// One-byte length field; its format sizes the value row that follows.
			dataTable[tablePtr++].addElement("AFP_LEN", 1, scFormat, null, false, 0, true, 0, 0);
			dataTable[tablePtr++].addElement("AFP_VAL", 0, charFrmt, null, false, 0, true, 0, 0);
            dataTable[tablePtr++].addElement(null, 0, null, null, false, 0, false, 0, 0);
		}
		else
		{
			dataTableSize = 8;
			dataTable = new DecodeEngineInfo[dataTableSize];
			for (i = 0, j = dataTable.length; i < j; i++)
			{
				dataTable[i] = new DecodeEngineInfo();
			}

			int tablePtr = 0;
			dataTable[tablePtr++].addElement(null, -(dataTableSize-1), null, null, true, 1, false, 0, 1);
			dataTable[tablePtr++].addElement(null, 1, null, null, false, 0, false, 0, 0);
			dataTable[tablePtr++].addElement(null, 0, null, null, false, 0, false, 0, 0);

			fieldOffset = -((tablePtr)+3);
            AfpLengthOfStringFormat scFormat = new AfpLengthOfStringFormat(dataTable[tablePtr+3], 4, false);
			dataTable[tablePtr++].addElement(null, fieldOffset, null, null, false, 1, false, 0, 1);
			dataTable[tablePtr++].addElement(null, 0, null, null, false, 0, false, 0, 0);
			dataTable[tablePtr++].addElement(null, 1, scFormat, null, false, 0, false, 0, 0);
			dataTable[tablePtr++].addElement(null, 0, null, null, false, 0, false, 0, 0);
            dataTable[tablePtr++].addElement(null, 0, null, null, false, 0, false, 0, 0);
		}

        return dataTable;
    }


    /**
       fillIconDataTable method - 
       Used to generate the Decode Engine table information for
       processing just straight up icon data. It is simply a group
       of bytes that should be equal to the size of an icon.
    */
    DecodeEngineInfo[] fillIconDataTable(int showHex)
    {
        DecodeEngineInfo[] dataTable = new DecodeEngineInfo[1];

        dataTable[0] = new DecodeEngineInfo();
        int tablePtr = 0;
		if (showHex == 3)
		{
			HByteRowFormat HexFormat = new HByteRowFormat(8);
			// A fixed 256 bytes, whatever the packet holds.
			dataTable[tablePtr++].addElement("AFPICONDATA", 256, HexFormat, null, false, 0, false, 0, 0);
		}
		else
		{
			dataTable[tablePtr++].addElement(null, 256, null, null, false, 0, false, 0, 0);
		}

        return dataTable;
    }


    /**
       fillStringTable method - 
       Used to generate the Decode Engine table information for
       a length-prefixed string.
    */
    DecodeEngineInfo[] fillStringTable(String key_str, int showHex)
    {
    	int i = 0, j = 0, dataTableSize = 0, fieldOffset = 0;

        DecodeEngineInfo[] dataTable = null;
    	
		if (showHex == 3)
		{
			dataTableSize = 4;
			dataTable = new DecodeEngineInfo[dataTableSize];
			for (i = 0, j = dataTable.length; i < j; i++)
			{
				dataTable[i] = new DecodeEngineInfo();
			}

			CharFormat charFrmt	= new CharFormat();

			int tablePtr = 0;
			// tablePtr is 0 here, so fieldOffset is -3.
			fieldOffset = -((tablePtr)+3);
            // Bound to row 3, the AFP_VAL row, which takes its byte count from the one-byte length
            // in row 2.
            AfpLengthOfStringFormat scFormat = new AfpLengthOfStringFormat(dataTable[tablePtr+3], 3, false);
			dataTable[tablePtr++].addElement(key_str, fieldOffset, null, null, false, 1, false, 0, 1);
			dataTable[tablePtr++].addElement(null, 0, null, null, false, 0, true, 1, 0);
			dataTable[tablePtr++].addElement("AFP_LEN", 1, scFormat, null, false, 0, true, 0, 0);
			dataTable[tablePtr++].addElement("AFP_VAL", 0, charFrmt, null, false, 0, false, 0, 0);
		}
		else
		{
			dataTableSize = 4;
			dataTable = new DecodeEngineInfo[dataTableSize];
			for (i = 0, j = dataTable.length; i < j; i++)
			{
				dataTable[i] = new DecodeEngineInfo();
			}

			int tablePtr = 0;
			fieldOffset = -((tablePtr)+3);
            AfpLengthOfStringFormat scFormat = new AfpLengthOfStringFormat(dataTable[tablePtr+3], 4, false);
			dataTable[tablePtr++].addElement(null, fieldOffset, null, null, false, 1, false, 0, 1);
			dataTable[tablePtr++].addElement(null, 0, null, null, false, 0, false, 0, 0);
			dataTable[tablePtr++].addElement(null, 1, scFormat, null, false, 0, false, 0, 0);
			dataTable[tablePtr++].addElement(null, 0, null, null, false, 0, false, 0, 0);
		}

        return dataTable;
    }


    /**
       fillUnusedBytesTable method - 
       Used to generate the Decode Engine table information for
       some unused/unparsed bytes.
    */
    DecodeEngineInfo[] fillUnusedBytesTable(int noOfBytes, int showHex)
    {
        DecodeEngineInfo[] dataTable = new DecodeEngineInfo[1];

        dataTable[0] = new DecodeEngineInfo();
        int tablePtr = 0;
		if (showHex == 3)
		{
			HByteRowFormat HexFormat = new HByteRowFormat(8);
			// noOfBytes comes from the gap in decode, so it is always positive there.
			dataTable[tablePtr++].addElement("AFPUNUSED", noOfBytes, HexFormat, null, false, 0, false, 0, 0);
		}
		else
		{
			dataTable[tablePtr++].addElement(null, noOfBytes, null, null, false, 0, false, 0, 0);
		}

        return dataTable;
    }


    /**
		reset method - 
		This clears the vector to load a new set of
		offset handlers
    */
    public void reset()
    {
        // Replaces the vector instead of emptying it; entries added earlier are dropped.
        offset_values = new Vector();
    }
    

	/**  Bubble sort of the stored offsets into
		 an ascending array.
    */
    private AFPOffsetVals[] sort_by_offset()
    {
		int i = 0, j = 0, limit = offset_values.size();
        // Returns null for an empty handler, and decode treats that as nothing to do.
        if (limit <= 0) return null;
		
		AFPOffsetVals src[] = new AFPOffsetVals[limit];
		for (i = 0; i < limit; i++)
        {
            AFPOffsetVals hldr = (AFPOffsetVals) offset_values.elementAt(i);
            src[i] = hldr;
        }

		AFPOffsetVals temp = null;
		boolean swapped = true;
		// Each pass moves the largest remaining offset to index limit and stops early after a pass
		// with no swap. Example: 30,10,20 becomes 10,20,30 in one pass, and the second pass ends
		// the loop.
		while (--limit >= 0)
		{
			swapped = false;
			for (i = 0; i < limit; i++)
			{
				// A strict comparison keeps equal offsets in the order they were added.
				if (src[i].offset_ > src[i+1].offset_)
				{
					temp = src[i];
					src[i] = src[i+1];
					src[i+1] = temp;
					swapped = true;
				}
			}

			if (!swapped) break; // we are sorted
		}

		return src;
	}
} // end of class
// END: AFPOffsetHandler.java
