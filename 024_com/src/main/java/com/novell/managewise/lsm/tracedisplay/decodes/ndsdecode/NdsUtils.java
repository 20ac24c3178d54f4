/*
 * Static helpers that turn directory protocol structures read from a ByteArrayInputStream into
 * indented text lines in an OutputBuffer, and pair each line through setMap with the span of
 * packet bytes it came from. The display methods all share one cursor pair: foffset[0] is the next
 * packet byte offset and loffset[0] is the next output character offset, and each step advances
 * both by what it read and wrote, so calls must run in the order the fields appear on the wire.
 * Values of other syntaxes go to dissectors fetched from syntaxHash by numeric syntax ID, and some
 * methods call others here: entry records use info flags and attribute arrays, backup chunks use
 * attribute arrays, and search filters call themselves. Each display method returns 1 to go on or
 * 0 to stop, and a short packet, found by comparing the bytes still available less the layer's
 * trailing padding, ends in one sliced-packet line from processSlicedPkt.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ndsdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformation;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformationTypes;
import com.novell.managewise.lsm.tracedisplay.utilities.NoDataException;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Holds no state; every method is static, and all decoding state travels in the pktData stream and
 * the one-element foffset and loffset arrays that callers share.
 */
public class NdsUtils {
	
	/**
	 * Reads only source[0..3], so source must hold at least four bytes; tmp gets them in reverse
	 * order, e.g. {0x01,0x02,0x03,0x04} becomes {0x04,0x03,0x02,0x01}, before Utility.toLong
	 * builds the value.
	 */
	public static long INT4toLong (byte[] source) {
		byte[] tmp = new byte[4];
		
		for (int i = 3; i >= 0; i--) {
			tmp[3-i] = source[i];
		}
		return(Utility.toLong(tmp));
	}

	/*
     * Default dissector for an unknown syntax.  Nothing is consumed.
     */
    public static int decodeUnknownSyntax(ByteArrayInputStream pktData, byte[] curline, OutputBuffer outbuf,
			ResourceBundle msgs, ResourceBundle errmsgs, Vector layer_info, int layer_num, 
			int[] foffset, int[] loffset, Hashtable syntaxHash, StringBuffer header, int sp) {
    	// Reads nothing and emits nothing, so the stream, foffset and loffset are left where they
    	// were and the caller carries on from the same byte.
    	return 1;
    }
    
    /*
     * Display a list of NdsAddrRecords.  If headerFlag is true then the
     * entry count is read from the packet.
     */
    public static int dispAddrRecord(ByteArrayInputStream pktData, byte[] curline, OutputBuffer OutBuf,
			ResourceBundle msgs, ResourceBundle errmsgs, Vector layer_info, int layer_num, 
			int[] foffset, int[] loffset, Hashtable syntaxHash, StringBuffer header, int sp, boolean headerFlag) {

	    int rc = 1;
		StringBuffer tmpline = new StringBuffer();
		// Starting at 1 means that when headerFlag is false exactly one record is decoded, with no
		// count read from the packet.
		long entries = 1;
		long type = 0;
		long length = 0;
		byte[] buf = new byte[4];
		int curIndent = 0;
		int valueIndent = 0;
		int i;
		// Trailing bytes of this length belong to the layer padding, not to the record, so every
		// size check below compares against available() minus padding.
		int padding = getPadding(layer_info);


		try {
			if (headerFlag) {
				
				// Any short read inside the try raises NoDataException, which the catch below
				// turns into the sliced-packet line and a return of 0.
				Utility.readFromPkt(pktData, buf) ;
				entries = INT4toLong(buf);

				tmpline = new StringBuffer();
				if (header != null) {
					tmpline.append(new StringBuffer(header.toString()).append(entries).toString());
					// Nested lines are indented to the width of the count line minus one; e.g. a
					// 10-character header plus the count "3" gives an 11-character line and sp 10,
					// so records line up under the count.
					sp = tmpline.length() -1;
				} else {
					tmpline.append(new StringBuffer(Utility.appendTab(8)).append(msgs.getString("NW_ENTRIES")).append(entries).toString());
				}
				// add this line to the buffer
				OutBuf.decoded_buffer.addElement(tmpline);
	
				// set the offsets
				OutBuf.setMap(foffset[0], (foffset[0] += 4) - 1, loffset[0], (loffset[0] += tmpline.length()) - 1);
			}
			
			// entries is a long from the packet, so the loop runs once per counted record and not
			// at all for a count of 0.
			for (i = 0; i < entries; i++) {
				Utility.readFromPkt(pktData, buf) ;
				type = INT4toLong(buf);
				tmpline = new StringBuffer();

				tmpline.append(new StringBuffer(Utility.appendTab(sp)).append(msgs.getString("NW_TRANSPORT_TYPE")).append(type).toString());
				// A null key means the transport type has no named entry, and the line then shows
				// only the number.
				String schemaString = NdsDefines.transportType.getKeyString(type);
				if (schemaString != null) {
					tmpline.append(new StringBuffer(" ").append(msgs.getString(schemaString)).toString());
				}

				// add this line to the buffer
				OutBuf.decoded_buffer.addElement(tmpline);

				// set the offsets
				OutBuf.setMap(foffset[0], (foffset[0] += 4) - 1, loffset[0], (loffset[0] += tmpline.length()) - 1);

				// get the length of the data
				Utility.readFromPkt(pktData, buf) ;
				length = INT4toLong(buf);
				tmpline = new StringBuffer();
				tmpline.append(new StringBuffer(Utility.appendTab(sp)).append(msgs.getString("NW_ADDRESSES")).toString());
				// Taken before the length text is appended, so the value line below starts at the
				// same column as the length text.
				valueIndent = tmpline.length();
				tmpline.append(new StringBuffer(msgs.getString("NW_LENGTH")).append(length).toString());

				// add this line to the buffer
				OutBuf.decoded_buffer.addElement(tmpline);

				// set the offsets
				OutBuf.setMap(foffset[0], (foffset[0] += 4) - 1, loffset[0], (loffset[0] += tmpline.length()) - 1);

				// Rejects a negative length or one longer than the bytes left before the padding,
				// which also keeps the int cast and array allocation below in range.
				if (length < 0 || length > pktData.available() - padding) {
					processSlicedPkt(pktData, OutBuf, errmsgs, padding, foffset, loffset);
					return 0;
				}

				byte[] dataRec = new byte[(int)length];
				// Get length worth of bytes to display
				Utility.readFromPkt(pktData, dataRec) ;
				// Returns at least one line; line[0] follows the value label and every further
				// line is indented to curIndent so the byte columns line up.
				StringBuffer[] line = Utility.formatBytes(dataRec, 6, true, true);

				tmpline = new StringBuffer();
				tmpline.append(new StringBuffer(Utility.appendTab(valueIndent)).append(msgs.getString("NW_VALUE")).toString());
				curIndent = tmpline.length();
				tmpline.append(line[0].toString());
				// count_p sums the characters of every value line so that one map entry can cover
				// all of them.
				int count_p = tmpline.length();

				OutBuf.decoded_buffer.addElement(tmpline);
		
				// Add the remaining formatted lines to the buffer
				for (int j = 1; j < line.length; j++) {
					tmpline = new StringBuffer();

					tmpline.append(new StringBuffer(Utility.appendTab(curIndent)).append(line[j].toString()).toString());
					
					OutBuf.decoded_buffer.addElement(tmpline);
					count_p += tmpline.length();
				}
				
				// One entry maps all data bytes to all value lines; e.g. foffset 20 and length 6
				// map bytes 20..25, and a 4-byte boundary then adds 2 padding bytes (26..27), so
				// the next record starts at 28.
				OutBuf.setMap(foffset[0], (foffset[0] += length) - 1, loffset[0], (loffset[0] += count_p) - 1);
				// The data is aligned to a 4-byte boundary; a 0 return means the padding was cut
				// off and the sliced line has already been written.
				rc = printPaddingIfPresent(pktData, OutBuf, msgs, errmsgs, padding, foffset, loffset, curIndent, 4, (int)length); 
				if (rc == 0) {
					return rc;
				}

				
			}
		} catch (NoDataException ioe) {
            // The slice line maps every remaining non-padding byte, and returning 0 tells the
            // caller to stop decoding this packet.
            processSlicedPkt(pktData, OutBuf, errmsgs, padding, foffset, loffset);
            return 0;
		}
		
		return rc;
    }
    
    /**********************************************************
    *
    * Display Attribute Records
	*
	* A version of -1 means each record carries its own syntax ID.
	*
	*/

    public static int dispAttrRecordArray(ByteArrayInputStream pktData, byte[] curline, OutputBuffer OutBuf,
			ResourceBundle msgs, ResourceBundle errmsgs, Vector layer_info, int layer_num, 
			int[] foffset, int[] loffset, Hashtable syntaxHash, Hashtable nameSyntaxHash, StringBuffer header, int sp, StringBuffer headerName, boolean headerFlag, long version) throws Exception {

	    int rc = 1;
		StringBuffer tmpline = new StringBuffer();
		long entries = 1;
		long length = 0;
		byte[] buf = new byte[4];
		// Stays -1 unless version is -1, in which case each record supplies its own syntax ID.
		long serverAttrSyntaxId = -1;
		Long syntaxId = null;
		int i;
		int padding = getPadding(layer_info);

		// At least one 4-byte field must be present before anything is read or written.
		if (pktData.available()-padding <  4) {
			processSlicedPkt(pktData, OutBuf, errmsgs, padding, foffset, loffset);
			return 0;
		}

		try {
			if (headerFlag) {
				
				Utility.readFromPkt(pktData, buf) ;
				entries = INT4toLong(buf);

				tmpline = new StringBuffer();
				if (header != null) {
					tmpline.append(new StringBuffer(header.toString()).append(entries).toString());
				} else {
					tmpline.append(new StringBuffer(Utility.appendTab(8)).append(msgs.getString("NW_ENTRIES")).append(entries).toString());
				}
				// add this line to the buffer
				OutBuf.decoded_buffer.addElement(tmpline);
	
				// set the offsets
				OutBuf.setMap(foffset[0], (foffset[0] += 4) - 1, loffset[0], (loffset[0] += tmpline.length()) - 1);
			}
			
			// Syntax 1 decodes each attribute name; it must be registered in syntaxHash, because
			// the lookup result is used without a check.
			NdsSyntaxDecodeIfc dissector = (NdsSyntaxDecodeIfc)((ClassNameRef)syntaxHash.get(new Long(1L))).getReference();
			StringBuffer val = new StringBuffer();

			for (i = 0; i < entries; i++) {
				// With version -1 every record starts with its own 4-byte syntax ID, which is
				// shown and then used to pick the value dissector.
				if (version == -1) {
					
					Utility.readFromPkt(pktData, buf) ;
					serverAttrSyntaxId = INT4toLong(buf);
					tmpline = new StringBuffer();
	
					tmpline.append(new StringBuffer(Utility.appendTab(8)).append(msgs.getString("NW_SYNTAX_ID")).append(serverAttrSyntaxId).toString());

					// add this line to the buffer
					OutBuf.decoded_buffer.addElement(tmpline);
	
					// set the offsets
					OutBuf.setMap(foffset[0], (foffset[0] += 4) - 1, loffset[0], (loffset[0] += tmpline.length()) - 1); 
				}
				
				val = new StringBuffer();
				tmpline = new StringBuffer();

				tmpline.append(new StringBuffer(Utility.appendTab(8)).append(msgs.getString("NW_ATTRIBUTE_NAME")).toString());
				// The name dissector completes the prefix in tmpline into its own output line and
				// advances foffset and loffset itself; val is handed in to receive the name text.
				rc = dissector.decode(pktData, null, OutBuf, msgs, errmsgs, layer_info, 3, foffset, loffset, syntaxHash, tmpline, 0, val, 0);
				if (rc == 0) {
					return rc;
				}

				Utility.readFromPkt(pktData, buf) ;
				// This second count is the number of values that follow the attribute name, not
				// the record count.
				length = INT4toLong(buf);
				tmpline = new StringBuffer();
				tmpline.append(new StringBuffer(Utility.appendTab(8)).append(msgs.getString("NW_ENTRIES")).append(length).toString());

				// add this line to the buffer
				OutBuf.decoded_buffer.addElement(tmpline);
	
				// set the offsets
				OutBuf.setMap(foffset[0], (foffset[0] += 4) - 1, loffset[0], (loffset[0] += tmpline.length()) - 1);

				if (length > 0) {
					if (version == -1) {
						syntaxId = new Long(serverAttrSyntaxId);
						if (syntaxId == null) {
							return rc;
						}
					} else {
						// Any version other than -1 is taken as the one syntax ID for every value
						// in the array.
						syntaxId = new Long(version);
					}
					// The syntax ID selects the dissector class registered in syntaxHash for that
					// syntax.
					ClassNameRef ref = (ClassNameRef)syntaxHash.get(syntaxId);
					if (ref == null) {
						// An unregistered syntax stops decoding at once with no sliced-packet
						// line, since the size of its values cannot be known.
						return 0;
					}
					NdsSyntaxDecodeIfc valueDissector = (NdsSyntaxDecodeIfc)ref.getReference();
					// Each value is decoded in turn with the same dissector, and a 0 from any of
					// them ends the whole array.
					for (int j = 0; j < length; j++) {
						tmpline = new StringBuffer();
						tmpline.append(new StringBuffer(Utility.appendTab(8)).append(msgs.getString("NW_STRING")).toString());
						rc = valueDissector.decode(pktData, null, OutBuf, msgs, errmsgs, layer_info, 3, foffset, loffset, syntaxHash, tmpline, sp, null, 0);
						if (rc == 0) {
							return rc;
						}
					}
				}
			}

		} catch (NoDataException e) {
            processSlicedPkt(pktData, OutBuf, errmsgs, padding, foffset, loffset);
            return 0;
		}
		
		return rc;
    }
    
    /*
     * Display a Backup Chunk
     */
    public static int dispBackupChunk(ByteArrayInputStream pktData, byte[] curline, OutputBuffer OutBuf,
			ResourceBundle msgs, ResourceBundle errmsgs, Vector layer_info, int layer_num, 
			int[] foffset, int[] loffset, Hashtable syntaxHash, Hashtable nameSyntaxHash, StringBuffer header, int sp, StringBuffer headerName, int flags) throws Exception {

	    int rc = 1;
		byte[] buf = new byte[4];
		int i;
		DecLoHiFormat longFormat = new DecLoHiFormat();
		HexLoHiFormat hexFormat = new HexLoHiFormat();
		int padding = getPadding(layer_info);

		// The three header fields are not checked here one by one; the DecodeEngine handles them,
		// and this check only guards against an empty remainder.
		if (pktData.available()-padding <  4) {
			processSlicedPkt(pktData, OutBuf, errmsgs, padding, foffset, loffset);
			return 0;
		}

		// Each DecodeEngineInfo holds one field; processHeader walks the array in order, so the
		// order here is the wire order.
		DecodeEngineInfo info[] = new DecodeEngineInfo[3];
		for (i = 0; i < 3; i++) {
			info[i] = new DecodeEngineInfo();
		}

		// Four bytes each: version and chunk number in decimal, flags in hex, none with a value
		// mapping.
		info[0].addElement("NW_VERSION", 4, longFormat, null, false, 0, true, 0, 0);
		info[1].addElement("NW_FLAGS", 4, hexFormat, null, false, 0, true, 0, 0);
		info[2].addElement("NW_CHUNK_NUMBER", 4, longFormat, null, false, 0, false, 0, 0);

		DecodeEngine de = new DecodeEngine();
		// processHeader reads the fields, writes the lines and advances foffset and loffset; 0
		// means it could not finish.
		rc = de.processHeader(info, pktData, foffset, OutBuf, loffset, msgs, errmsgs, layer_info, 3, 1);
		if (rc == 0) {
			return rc;
		}

		// The caller's flags become the attribute array's version, so flags of -1 selects
		// per-record syntax IDs and any other value is the syntax for every value; the array's own
		// count header is read because headerFlag is true.
		return dispAttrRecordArray(pktData, null, OutBuf, msgs, errmsgs, layer_info, layer_num, foffset, loffset, syntaxHash, nameSyntaxHash, null, 8, null, true, flags);
			
	}
		
    /*
     * Display a length-prefixed byte array.
     */
    public static int dispByteArray(ByteArrayInputStream pktData, byte[] curline, OutputBuffer OutBuf,
			ResourceBundle msgs, ResourceBundle errmsgs, Vector layer_info, int layer_num, 
			int[] foffset, int[] loffset, Hashtable syntaxHash, StringBuffer header, int sp, StringBuffer headerName) throws Exception {

	    int rc = 1;
		StringBuffer tmpline = new StringBuffer();
		long length = 0;
		byte[] buf = new byte[4];
		int curIndent = 0;
		int valueIndent = 0;
		int padding = getPadding(layer_info);
		// Taken once before the length is read, which is why the data check below subtracts the 4
		// length bytes again.
		int bytesLeft = pktData.available()-padding;

		if (bytesLeft <  4) {
			processSlicedPkt(pktData, OutBuf, errmsgs, padding, foffset, loffset);
			return 0;
		}

		// The 4-byte check above guarantees these bytes are there, so the plain read is enough
		// here.
		pktData.read(buf, 0, 4);
		length = INT4toLong(buf);
		tmpline = new StringBuffer();
		if (header != null) {
			tmpline.append(new StringBuffer(header.toString()).append(msgs.getString("NW_LENGTH")).append(length).toString());
			// Value lines are indented to the header's width so they sit under the length text.
			valueIndent = header.length();
		} else {
			tmpline.append(new StringBuffer(Utility.appendTab(8)).append(msgs.getString("NW_LENGTH")).append(length).toString());
			valueIndent = 8;
		}

		// add this line to the buffer
		OutBuf.decoded_buffer.addElement(tmpline);

		// set the offsets
		OutBuf.setMap(foffset[0], (foffset[0] += 4) - 1, loffset[0], (loffset[0] += tmpline.length()) - 1);

		// A zero or negative length shows only the length line; otherwise the data must fit in the
		// bytes left after the length field, e.g. bytesLeft 10 allows a length up to 6.
		if (length > 0) {

			// bytes left after the length field
			if (bytesLeft - 4 < length) {
				processSlicedPkt(pktData, OutBuf, errmsgs, padding, foffset, loffset);
				return 0;
			}

			// The fit check above keeps this allocation and read inside the packet.
			byte[] dataRec = new byte[(int)length]; 
			pktData.read(dataRec, 0, (int)length);

			// Format the data
			StringBuffer[] line = Utility.formatBytes(dataRec, 8, true, true);
			tmpline = new StringBuffer();
			tmpline.append(new StringBuffer(Utility.appendTab(valueIndent)).append(msgs.getString("NW_VALUE")).toString());
			curIndent = tmpline.length();
			tmpline.append(line[0].toString());

			// count_p totals the characters of every value line for the single map entry below.
			int count_p = tmpline.length();

			OutBuf.decoded_buffer.addElement(tmpline);
	
			// Add the remaining formatted lines to the buffer
			for (int j = 1; j < line.length; j++) {
				tmpline = new StringBuffer();

				tmpline.append(new StringBuffer(Utility.appendTab(curIndent)).append(line[j].toString()).toString());

				// add this line to the buffer
				OutBuf.decoded_buffer.addElement(tmpline);

				count_p += tmpline.length();
			}

			// One map entry spans all data bytes and all value lines, the same as in
			// dispAddrRecord.
			OutBuf.setMap(foffset[0], (foffset[0] += length) - 1, loffset[0], (loffset[0] += count_p) - 1);
			// Padding after the data aligns it to 4 bytes and is printed at the value indent; a 0
			// return means it was cut off.
			rc = printPaddingIfPresent(pktData, OutBuf, msgs, errmsgs, padding, foffset, loffset, valueIndent, 4, (int)length); 
			if (rc == 0) {
				return rc;
			}
		}
		// Marks the position just past this array so that a later reset on the stream returns
		// here.
		pktData.mark(0);
		return(rc);
	}


    /**********************************************************
    *
    * Display Entry Records
    *
    */

    public static int dispEntryRecords(ByteArrayInputStream pktData, byte[] curline, OutputBuffer OutBuf,
			ResourceBundle msgs, ResourceBundle errmsgs, Vector layer_info, int layer_num, 
			int[] foffset, int[] loffset, Hashtable syntaxHash, Hashtable nameSyntaxHash, StringBuffer header, int sp, StringBuffer headerName, long version) throws Exception {

	    int rc = 1;
		StringBuffer tmpline = new StringBuffer();
		long entries = 0;
		long type = 0;
		byte[] buf = new byte[4];
		int padding = getPadding(layer_info);

		// The 4-byte entry count must be there before anything is written.
		if (pktData.available()-padding <  4) {
			processSlicedPkt(pktData, OutBuf, errmsgs, padding, foffset, loffset);
			return 0;
		}

		pktData.read(buf, 0, 4);
		// Unlike the other counted lists, the count is always read and shown here.
		entries = INT4toLong(buf);
		tmpline = new StringBuffer();
		tmpline.append(new StringBuffer(Utility.appendTab(8)).append(msgs.getString("NW_ENTRIES")).append(entries).toString());

		// add this line to the buffer
		OutBuf.decoded_buffer.addElement(tmpline);

		// set the offsets
		OutBuf.setMap(foffset[0], (foffset[0] += 4) - 1, loffset[0], (loffset[0] += tmpline.length()) - 1);

		// A zero or negative count leaves nothing more to decode and is not an error.
		if (entries <= 0) {
			return 1;
		}

		// Iterate over all of the records
		while (entries > 0) {
			// Each record begins with the info-flag fields, chosen by version exactly as in
			// dispInfoFlags.
			rc = dispInfoFlags(pktData, null, OutBuf, msgs, errmsgs, layer_info, 3, foffset, loffset, syntaxHash, null, 0, version);
			if (rc == 0) {
				return rc;
			}

			Utility.readFromPkt(pktData, buf) ;
			// Reads outside a try, so a short packet raises NoDataException here that is not
			// caught in this method and reaches the caller.
			type = INT4toLong(buf);
			tmpline = new StringBuffer();
			// The info type is shown in hex followed by its name from the parallel infoType value
			// and string tables.
			tmpline.append(new StringBuffer(Utility.appendTab(8))
				.append(msgs.getString("NW_INFO_TYPE"))
				.append(Utility.getHexInteger((int)type))
				.append("(")
				.append(Utility.getKeyString(NdsDefines.infoType_Val, NdsDefines.infoType_Str, type))
				.append(")")
				.toString());
			// add this line to the buffer
			OutBuf.decoded_buffer.addElement(tmpline);
			OutBuf.setMap(foffset[0], (foffset[0] += 4) - 1, loffset[0], (loffset[0] += tmpline.length()) - 1);

			
			tmpline = new StringBuffer();
			tmpline.append(new StringBuffer(Utility.appendTab(8))
				.append(msgs.getString("NW_NUMBER_ATTRIBUTES"))
				.toString());
			// Version -1 makes each attribute carry its own syntax ID, and the header line becomes
			// the prefix of the attribute count line.
			rc = dispAttrRecordArray(pktData, null, OutBuf, msgs, errmsgs, layer_info, 3, foffset, loffset, syntaxHash, nameSyntaxHash, tmpline, 0, null, true, -1);

			if (rc == 0) {
				return rc;
			}
			// Counting down ensures the loop decodes exactly the number of records given by the
			// count.
			entries--;
		}
		return(rc);
	}


    // Display a view info which contains the output flags
    public static int dispInfoFlags(ByteArrayInputStream pktData, byte[] curline, OutputBuffer OutBuf,
			ResourceBundle msgs, ResourceBundle errmsgs, Vector layer_info, int layer_num, 
			int[] foffset, int[] loffset, Hashtable syntaxHash, StringBuffer header, int sp, long version) throws Exception {

	    int rc = 1;
		StringBuffer tmpline = new StringBuffer();
		byte[] buf = new byte[4];
		long outputFlags = 0;
		long flags = 0;
		NdsSyntaxDecodeIfc synDissector = null;
		NdsSyntaxDecodeIfc nameDissector = null;
		NdsSyntaxDecodeIfc timeDissector = null;
		int padding = getPadding(layer_info);
		int bytesLeft = pktData.available()-padding;

		try {
		
			// version is a bit mask naming the fields present, and they are read in this fixed
			// order, lowest bit first, because each field follows the last on the wire.
			if ((version & 0x1L) == 0x1L) {
				Utility.readFromPkt(pktData, buf) ;
				outputFlags = INT4toLong(buf);
				tmpline = new StringBuffer();
				tmpline.append(new StringBuffer(Utility.appendTab(8)).append(msgs.getString("NW_OUTPUT_FLAGS")).append(outputFlags).toString());
				OutBuf.decoded_buffer.addElement(tmpline);
				OutBuf.setMap(foffset[0], (foffset[0] += 4) - 1, loffset[0], (loffset[0] += tmpline.length()) - 1);
				// When bit 0x1 is set the packet's own output flags replace the mask for every
				// later bit; e.g. output flags 0x2006 then select entry ID (0x2), entry flags
				// (0x4) and entry DN (0x2000).
				version = outputFlags;
			}


			// Each plain 4-byte field below follows the same steps: read, show in decimal, add the
			// line, and map 4 bytes to it.
			if ((version & 0x2L) == 0x2L) {
				Utility.readFromPkt(pktData, buf) ;
				flags = INT4toLong(buf);
				tmpline = new StringBuffer();
				tmpline.append(new StringBuffer(Utility.appendTab(8)).append(msgs.getString("NW_ENTRY_ID")).append(flags).toString());
				OutBuf.decoded_buffer.addElement(tmpline);
				OutBuf.setMap(foffset[0], (foffset[0] += 4) - 1, loffset[0], (loffset[0] += tmpline.length()) - 1);
			}


			if ((version & 0x4L) == 0x4L) {
				Utility.readFromPkt(pktData, buf) ;
				flags = INT4toLong(buf);
				tmpline = new StringBuffer();
				tmpline.append(new StringBuffer(Utility.appendTab(8)).append(msgs.getString("NW_ENTRY_FLAGS")).append(flags).toString());
				OutBuf.decoded_buffer.addElement(tmpline);
				OutBuf.setMap(foffset[0], (foffset[0] += 4) - 1, loffset[0], (loffset[0] += tmpline.length()) - 1);
			}

			if ((version & 0x8L) == 0x8L) {
				Utility.readFromPkt(pktData, buf) ;
				flags = INT4toLong(buf);
				tmpline = new StringBuffer();
				tmpline.append(new StringBuffer(Utility.appendTab(8)).append(msgs.getString("NW_SUBORDINATE_COUNT")).append(flags).toString());
				OutBuf.decoded_buffer.addElement(tmpline);
				OutBuf.setMap(foffset[0], (foffset[0] += 4) - 1, loffset[0], (loffset[0] += tmpline.length()) - 1);
			}


			// Syntax 1001 decodes this field with indent 8; the dissector is kept in synDissector
			// so the purge-time step below can tell it was loaded.
			if ((version & 0x10L) == 0x10L) {
				tmpline = new StringBuffer();
				if (synDissector == null) {
					synDissector = (NdsSyntaxDecodeIfc)((ClassNameRef)syntaxHash.get(new Long(1001L))).getReference();
				}
				rc = synDissector.decode(pktData, null, OutBuf, msgs, errmsgs, layer_info, 3, foffset, loffset, syntaxHash, tmpline, 8, null, 0);
				if (rc == 0) {
					return 0;
				}
			}


			// Bits 0x20 and 0x40 each decode one value with syntax 1000, sharing the cached
			// timeDissector.
			if ((version & 0x20L) == 0x20L) {
				if (timeDissector == null) {
					timeDissector = (NdsSyntaxDecodeIfc)((ClassNameRef)syntaxHash.get(new Long(1000L))).getReference();
				}
				rc = timeDissector.decode(pktData, null, OutBuf, msgs, errmsgs, layer_info, 3, foffset, loffset, syntaxHash, null, 8, null, 0);
				if (rc == 0) {
					return 0;
				}
			}


			if ((version & 0x40L) == 0x40L) {
				if (timeDissector == null) {
					timeDissector = (NdsSyntaxDecodeIfc)((ClassNameRef)syntaxHash.get(new Long(1000L))).getReference();
				}
				rc = timeDissector.decode(pktData, null, OutBuf, msgs, errmsgs, layer_info, 3, foffset, loffset, syntaxHash, null, 8, null, 0);
				if (rc == 0) {
					return 0;
				}
			}

			
			// The fields for bits 0x80 through 0x400 are plain 4-byte numbers.
			if ((version & 0x80L) == 0x80L) {
				Utility.readFromPkt(pktData, buf) ;
				flags = INT4toLong(buf);
				tmpline = new StringBuffer();
				tmpline.append(new StringBuffer(Utility.appendTab(8)).append(msgs.getString("NW_PARTITION_ENTRY_ID")).append(flags).toString());
				OutBuf.decoded_buffer.addElement(tmpline);
				OutBuf.setMap(foffset[0], (foffset[0] += 4) - 1, loffset[0], (loffset[0] += tmpline.length()) - 1);
			}


			if ((version & 0x100L) == 0x100L) {
				Utility.readFromPkt(pktData, buf) ;
				flags = INT4toLong(buf);
				tmpline = new StringBuffer();
				tmpline.append(new StringBuffer(Utility.appendTab(8)).append(msgs.getString("NW_PARENT_ID")).append(flags).toString());
				OutBuf.decoded_buffer.addElement(tmpline);
				OutBuf.setMap(foffset[0], (foffset[0] += 4) - 1, loffset[0], (loffset[0] += tmpline.length()) - 1);
			}


			if ((version & 0x200L) == 0x200L) {
				Utility.readFromPkt(pktData, buf) ;
				flags = INT4toLong(buf);
				tmpline = new StringBuffer();
				tmpline.append(new StringBuffer(Utility.appendTab(8)).append(msgs.getString("NW_REVISION_COUNT")).append(flags).toString());
				OutBuf.decoded_buffer.addElement(tmpline);
				OutBuf.setMap(foffset[0], (foffset[0] += 4) - 1, loffset[0], (loffset[0] += tmpline.length()) - 1);
			}


			if ((version & 0x400L) == 0x400L) {
				Utility.readFromPkt(pktData, buf) ;
				flags = INT4toLong(buf);
				tmpline = new StringBuffer();
				tmpline.append(new StringBuffer(Utility.appendTab(8)).append(msgs.getString("NW_REPLICA_TYPE")).append(flags).toString());
				OutBuf.decoded_buffer.addElement(tmpline);
				OutBuf.setMap(foffset[0], (foffset[0] += 4) - 1, loffset[0], (loffset[0] += tmpline.length()) - 1);
			}

			// Bits 0x800 through 0x8000 and 0x20000 are names decoded with syntax 1, each with its
			// own label, sharing one cached dissector.
			if ((version & 0x800L) == 0x800L) {
				tmpline = new StringBuffer();
				tmpline.append(new StringBuffer(Utility.appendTab(8)).append(msgs.getString("NW_BASE_CLASS")).toString());
				if (nameDissector == null) {
					nameDissector = (NdsSyntaxDecodeIfc)((ClassNameRef)syntaxHash.get(new Long(1L))).getReference();
				}
				rc = nameDissector.decode(pktData, null, OutBuf, msgs, errmsgs, layer_info, 3, foffset, loffset, syntaxHash, tmpline, 0, null, 0);
				if (rc == 0) {
					return 0;
				}
			}


			if ((version & 0x1000L) == 0x1000L) {
				tmpline = new StringBuffer();
				tmpline.append(new StringBuffer(Utility.appendTab(8)).append(msgs.getString("NW_ENTRY_RDN")).toString());
				if (nameDissector == null) {
					nameDissector = (NdsSyntaxDecodeIfc)((ClassNameRef)syntaxHash.get(new Long(1L))).getReference();
				}
				rc = nameDissector.decode(pktData, null, OutBuf, msgs, errmsgs, layer_info, 3, foffset, loffset, syntaxHash, tmpline, 0, null, 0);
				if (rc == 0) {
					return 0;
				}
			}

			if ((version & 0x2000L) == 0x2000L) {
				tmpline = new StringBuffer();
				tmpline.append(new StringBuffer(Utility.appendTab(8)).append(msgs.getString("NW_ENTRY_DN")).toString());
				if (nameDissector == null) {
					nameDissector = (NdsSyntaxDecodeIfc)((ClassNameRef)syntaxHash.get(new Long(1L))).getReference();
				}
				rc = nameDissector.decode(pktData, null, OutBuf, msgs, errmsgs, layer_info, 3, foffset, loffset, syntaxHash, tmpline, 0, null, 0);
				if (rc == 0) {
					return 0;
				}
			}


			if ((version & 0x4000L) == 0x4000L) {
				tmpline = new StringBuffer();
				tmpline.append(new StringBuffer(Utility.appendTab(8)).append(msgs.getString("NW_PARTITION_RDN")).toString());
				if (nameDissector == null) {
					nameDissector = (NdsSyntaxDecodeIfc)((ClassNameRef)syntaxHash.get(new Long(1L))).getReference();
				}
				rc = nameDissector.decode(pktData, null, OutBuf, msgs, errmsgs, layer_info, 3, foffset, loffset, syntaxHash, tmpline, 0, null, 0);
				if (rc == 0) {
					return 0;
				}
			}

			if ((version & 0x8000L) == 0x8000L) {
				tmpline = new StringBuffer();
				tmpline.append(new StringBuffer(Utility.appendTab(8)).append(msgs.getString("NW_PARENT_DN")).toString());
				if (nameDissector == null) {
					nameDissector = (NdsSyntaxDecodeIfc)((ClassNameRef)syntaxHash.get(new Long(1L))).getReference();
				}
				rc = nameDissector.decode(pktData, null, OutBuf, msgs, errmsgs, layer_info, 3, foffset, loffset, syntaxHash, tmpline, 0, null, 0);
				if (rc == 0) {
					return 0;
				}
			}


			if ((version & 0x10000L) == 0x10000L) {
				tmpline = new StringBuffer();
				tmpline.append(new StringBuffer(Utility.appendTab(8)).append(msgs.getString("NW_PURGE_TIME")).toString());
				// synDissector is non-null only when bit 0x10 loaded syntax 1001, so this test
				// always ends with the syntax 24 dissector being used for the purge time.
				if (synDissector == null || (version & 0x10L) == 0x10L) {
					synDissector = (NdsSyntaxDecodeIfc)((ClassNameRef)syntaxHash.get(new Long(24L))).getReference();
				}
				rc = synDissector.decode(pktData, null, OutBuf, msgs, errmsgs, layer_info, 3, foffset, loffset, syntaxHash, tmpline, 8, null, 0);
				if (rc == 0) {
					return 0;
				}
			}


			if ((version & 0x20000L) == 0x20000L) {
				tmpline = new StringBuffer();
				tmpline.append(new StringBuffer(Utility.appendTab(8)).append(msgs.getString("NW_DEREF_BASE_CLASS")).toString());
				if (nameDissector == null) {
					nameDissector = (NdsSyntaxDecodeIfc)((ClassNameRef)syntaxHash.get(new Long(1L))).getReference();
				}
				rc = nameDissector.decode(pktData, null, OutBuf, msgs, errmsgs, layer_info, 3, foffset, loffset, syntaxHash, tmpline, 0, null, 0);
				if (rc == 0) {
					return 0;
				}
			}
			
			// rc is still 1 here, as every step that set it to 0 has already returned.
			return(rc);

		} catch (NoDataException e) {
            // A short read in any of the plain fields ends decoding with the sliced line.
            processSlicedPkt(pktData, OutBuf, errmsgs, padding, foffset, loffset);
            return 0;
		}

	}

    /**********************************************************
    *
    * Display Obituary Record
    *
    */

    public static int dispObituaryRecord(ByteArrayInputStream pktData, byte[] curline, OutputBuffer OutBuf,
			ResourceBundle msgs, ResourceBundle errmsgs, Vector layer_info, int layer_num, 
			int[] foffset, int[] loffset, Hashtable syntaxHash, StringBuffer header, int sp, StringBuffer headerName) throws Exception {

	    int rc = 1;
		StringBuffer tmpline = new StringBuffer();
		byte[] sbuf = new byte[2];
		int i;
		DecLoHiFormat decFormat = new DecLoHiFormat();
		DecLoHiFormatINT2 decFormat2 = new DecLoHiFormatINT2();
		int padding = getPadding(layer_info);
		int bytesLeft = pktData.available()-padding;
		// Marks the start so the type can be read in advance and the stream reset before the
		// header fields are decoded.
		pktData.mark(0);

		// Only the 2-byte type is checked here; later fields are checked by the DecodeEngine and
		// the dissectors.
		if (bytesLeft < 2) {
			processSlicedPkt(pktData, OutBuf, errmsgs, padding, foffset, loffset);
			return rc = 0;
		}

		final String[] obituaryTypeStr = {
			"NW_OB_RESTORED",
			"NW_OB_DEAD",
			"NW_OB_MOVED",
			"NW_OB_INHIBIT_MOVE",
			"NW_OB_OLD_RDN",
			"NW_OB_NEW_RDN",
			"NW_OB_BACK_LINK",
			"NW_OB_TREE_OLD_RDN",
			"NW_OB_TREE_NEW_RDN",
			"NW_OB_PURGE_ALL",
			"NW_OB_MOVE_SUBTREE",
		};

		// Index 0 stays 0 by default, so values 0..10 pair with the eleven type keys in order,
		// e.g. value 6 maps to the back-link key.
		final long[] obituaryTypeVal = new long[11];
		obituaryTypeVal[1] = 1;
		obituaryTypeVal[2] = 2;
		obituaryTypeVal[3] = 3;
		obituaryTypeVal[4] = 4;
		obituaryTypeVal[5] = 5;
		obituaryTypeVal[6] = 6;
		obituaryTypeVal[7] = 7;
		obituaryTypeVal[8] = 8;
		obituaryTypeVal[9] = 9;
		obituaryTypeVal[10] = 10;

		// Obituary State
		final String[] obituaryStateStr = {
			"NW_OB_STATE_INITIAL",
			"NW_OB_STATE_NOTIFIED",
			"NW_OB_STATE_OK_TO_PURGE",
			"NW_OB_STATE_PURGEABLE",
		};

		// State values 0, 1, 2 and 4 pair with the four state keys in order; index 0 again keeps
		// its default of 0.
		final long [] obituaryStateVal	= new long[4];
		obituaryStateVal[1] = 1;
		obituaryStateVal[2] = 2;
		obituaryStateVal[3] = 4;

		// Obituary Links
		final String[] obituaryLinkStr = {
			"NW_OB_DEAD",
			"NW_OB_MOVED",
			"NW_OB_OLD_RDN",
			"NW_OB_NEW_RDN",
		};

		// Link values are sparse: 1, 2, 4 and 5 map to the four link keys.
		final long obituaryLinkVal[] = {
			1,
			2,
			4,
			5,
		};

		// Each Mappings pairs a value array with a key array of the same length by index.
		Mappings obituaryTypeMapping = new Mappings(obituaryTypeVal, obituaryTypeStr);
		Mappings obituaryStateMapping = new Mappings(obituaryStateVal, obituaryStateStr);
		Mappings obituaryLinkMapping = new Mappings(obituaryLinkVal, obituaryLinkStr);
		
		DecodeEngineInfo header1[] = new DecodeEngineInfo[3];
		DecodeEngineInfo data1[] = new DecodeEngineInfo[3];
		for (i = 0; i < 3; i++) {
			header1[i] = new DecodeEngineInfo();
			data1[i] = new DecodeEngineInfo();
		}

		// Type and state are 2-byte fields shown through their mappings, and the 4-byte unused
		// field follows them.
		header1[0].addElement("NW_OBITUARY_TYPE", 2, decFormat2, obituaryTypeMapping, false, 0, true, 0, 0);
		header1[1].addElement("NW_OBITUARY_STATE", 2, decFormat2, obituaryStateMapping, false, 0, true, 0, 0);
		header1[2].addElement("NW_UNUSED", 4, decFormat, null, false, 0, false, 0, 0);
		// The back-link body is a 4-byte length, a 4-byte link type shown through its mapping, and
		// a 4-byte remote entry ID.
		data1[0].addElement("NW_LENGTH", 4, decFormat, null, false, 0, true, 0, 0); 
		data1[1].addElement("NW_BACK_LINK_TYPE", 4, decFormat, obituaryLinkMapping, false, 0, true, 0, 0);
		data1[2].addElement("NW_REMOTE_ENTRY_ID", 4, decFormat, null, false, 0, false, 0, 0);

		// Reads the type ahead of time to choose the body layout; the value is taken from the
		// second byte and the first byte in that order.
		pktData.read(sbuf, 0, 2);
		int methodVal = Utility.getInteger(sbuf[1], sbuf[0]);

		// Rewinds to the mark so processHeader reads the type again and maps it to its own bytes.
		pktData.reset();

		DecodeEngine de = new DecodeEngine();
		rc = de.processHeader(header1, pktData, foffset, OutBuf, loffset, msgs, errmsgs, layer_info, 3, 1);
		if (rc == 0) {
			return rc;
		}
		
		// Every record has one syntax 1000 value after the header, whatever its type.
		NdsSyntaxDecodeIfc synDissector = (NdsSyntaxDecodeIfc)((ClassNameRef)syntaxHash.get(new Long(1000L))).getReference();
		rc = synDissector.decode(pktData, null, OutBuf, msgs, errmsgs, layer_info, 3, foffset, loffset, syntaxHash, null, 8, null, 0);
		if (rc == 0) {
			return rc;
		}

		// The type read ahead decides what follows; types 1, 2, 3, 9 and unknown values carry
		// nothing further.
		switch (methodVal) {
			case 0: // NW_OB_RESTORED
				// A restored record carries a second syntax 1000 value.
				rc = synDissector.decode(pktData, null, OutBuf, msgs, errmsgs, layer_info, 3, foffset, loffset, syntaxHash, null, 8, null, 0);
				if (rc == 0) {
					return rc;
				}
				break;
			case 1: // NW_OB_DEAD
				break;
			case 2: // NW_OB_MOVED
				break;
			case 3: // NW_OB_INHIBIT_MOVE
				break;
			case 4: // NW_OB_OLD_RDN
			case 5: // NW_OB_NEW_RDN
			case 7: // NW_OB_TREE_OLD_RDN
			case 8: // NW_OB_TREE_NEW_RDN
				// RDN-bearing types replace the dissector with syntax 1 and decode one name.
				synDissector = (NdsSyntaxDecodeIfc)((ClassNameRef)syntaxHash.get(new Long(1L))).getReference();
				tmpline = new StringBuffer();
				tmpline.append(new StringBuffer(Utility.appendTab(8)).append(msgs.getString("NW_RELATIVE_DISTINGUISHED_NAME")).toString());
				rc = synDissector.decode(pktData, null, OutBuf, msgs, errmsgs, layer_info, 3, foffset, loffset, syntaxHash, tmpline, 0, null, 0);
				if (rc == 0) {
					return rc;
				}
				break;
			case 6: // NW_OB_BACK_LINK
				// The same DecodeEngine reads the three back-link fields in data1 order.
				rc = de.processHeader(data1, pktData, foffset, OutBuf, loffset, msgs, errmsgs, layer_info, 3, 1);
				if (rc == 0) {
					return rc;
				}
				break;
			case 9: // NW_OB_PURGE_ALL
				break;
			case 10: // NW_OB_MOVE_SUBTREE
				// A move-subtree record carries a server name decoded with syntax 1.
				synDissector = (NdsSyntaxDecodeIfc)((ClassNameRef)syntaxHash.get(new Long(1L))).getReference();
				tmpline = new StringBuffer();
				tmpline.append(new StringBuffer(Utility.appendTab(8)).append(msgs.getString("NW_SERVER_DN")).toString());
				rc = synDissector.decode(pktData, null, OutBuf, msgs, errmsgs, layer_info, 3, foffset, loffset, syntaxHash, tmpline, 0, null, 0);
				if (rc == 0) {
					return rc;
				}
				break;
			default: {
				break;
			}
		}

		return(rc);
	}



    /**************************************************
    *
    * Display Partition Info
    *
    */

    public static int dispPartitionInfo(ByteArrayInputStream pktData, byte[] curline, OutputBuffer OutBuf,
			ResourceBundle msgs, ResourceBundle errmsgs, Vector layer_info, int layer_num, 
			int[] foffset, int[] loffset, Hashtable syntaxHash, StringBuffer header, int sp, long version) throws Exception {

	    int rc = 1;
		StringBuffer tmpline = new StringBuffer();
		byte[] buf = new byte[4];
		long outputFlags = 0;
		long flags = 0;
		NdsSyntaxDecodeIfc synDissector = null;
		int padding = getPadding(layer_info);
		int bytesLeft = pktData.available()-padding;

		try {
			// Uses the same bit-mask scheme as dispInfoFlags, but the bits stand for the partition
			// fields listed here.
			if ((version & 0x1L) == 0x1L) {
				Utility.readFromPkt(pktData, buf) ;
				outputFlags = INT4toLong(buf);
				tmpline = new StringBuffer();
				tmpline.append(new StringBuffer(Utility.appendTab(8)).append(msgs.getString("NW_OUTPUT_FLAGS")).append(outputFlags).toString());
				OutBuf.decoded_buffer.addElement(tmpline);
				OutBuf.setMap(foffset[0], (foffset[0] += 4) - 1, loffset[0], (loffset[0] += tmpline.length()) - 1);
				// From here the packet's output flags, not the caller's version, choose which
				// fields follow.
				version = outputFlags;
			}

			if ((version & 0x2L) == 0x2L) {
				Utility.readFromPkt(pktData, buf) ;
				flags = INT4toLong(buf);
				tmpline = new StringBuffer();
				tmpline.append(new StringBuffer(Utility.appendTab(8)).append(msgs.getString("NW_ENTRY_ID")).append(flags).toString());
				OutBuf.decoded_buffer.addElement(tmpline);
				OutBuf.setMap(foffset[0], (foffset[0] += 4) - 1, loffset[0], (loffset[0] += tmpline.length()) - 1);
			}

			if ((version & 0x4L) == 0x4L) {
				Utility.readFromPkt(pktData, buf) ;
				flags = INT4toLong(buf);
				tmpline = new StringBuffer();
				tmpline.append(new StringBuffer(Utility.appendTab(8)).append(msgs.getString("NW_REPLICA_STATE")).append(flags).toString());
				OutBuf.decoded_buffer.addElement(tmpline);
				OutBuf.setMap(foffset[0], (foffset[0] += 4) - 1, loffset[0], (loffset[0] += tmpline.length()) - 1);
			}

			// Bit 0x8 decodes a syntax 1000 value; the dissector is cached only until bit 0x40
			// replaces it.
			if ((version & 0x8L) == 0x8L) {
				if (synDissector == null) {
					synDissector = (NdsSyntaxDecodeIfc)((ClassNameRef)syntaxHash.get(new Long(1000L))).getReference();
				}
				rc = synDissector.decode(pktData, null, OutBuf, msgs, errmsgs, layer_info, 3, foffset, loffset, syntaxHash, null, 8, null, 0);
				if (rc == 0) {
					return 0;
				}
			}

			// Unlike in dispInfoFlags, the purge time here is a plain 4-byte number shown in
			// decimal.
			if ((version & 0x10L) == 0x10L) {
				Utility.readFromPkt(pktData, buf) ;
				flags = INT4toLong(buf);
				tmpline = new StringBuffer();
				tmpline.append(new StringBuffer(Utility.appendTab(8)).append(msgs.getString("NW_PURGE_TIME")).append(flags).toString());
				OutBuf.decoded_buffer.addElement(tmpline);
				OutBuf.setMap(foffset[0], (foffset[0] += 4) - 1, loffset[0], (loffset[0] += tmpline.length()) - 1);
			}

			if ((version & 0x20L) == 0x20L) {
				Utility.readFromPkt(pktData, buf) ;
				flags = INT4toLong(buf);
				tmpline = new StringBuffer();
				// The local entry ID is shown in hex rather than decimal.
				tmpline.append(new StringBuffer(Utility.appendTab(8)).append(msgs.getString("NW_LOCAL_ENTRY_ID")).append(Utility.getHexLong(flags)).toString());
				OutBuf.decoded_buffer.addElement(tmpline);
				OutBuf.setMap(foffset[0], (foffset[0] += 4) - 1, loffset[0], (loffset[0] += tmpline.length()) - 1);
			}

			if ((version & 0x40L) == 0x40L) {
				tmpline = new StringBuffer();
				tmpline.append(new StringBuffer(Utility.appendTab(8)).append(msgs.getString("NW_PARTITION_NAME")).toString());
				// Loaded every time, as synDissector may still hold the syntax 1000 dissector from
				// bit 0x8.
				synDissector = (NdsSyntaxDecodeIfc)((ClassNameRef)syntaxHash.get(new Long(1L))).getReference();
				rc = synDissector.decode(pktData, null, OutBuf, msgs, errmsgs, layer_info, 3, foffset, loffset, syntaxHash, tmpline, 0, null, 0);
				if (rc == 0) {
					return 0;
				}
			}

			if ((version & 0x80L) == 0x80L) {
				Utility.readFromPkt(pktData, buf) ;
				flags = INT4toLong(buf);
				tmpline = new StringBuffer();
				tmpline.append(new StringBuffer(Utility.appendTab(8)).append(msgs.getString("NW_REPLICA_TYPE")).append(flags).toString());
				OutBuf.decoded_buffer.addElement(tmpline);
				OutBuf.setMap(foffset[0], (foffset[0] += 4) - 1, loffset[0], (loffset[0] += tmpline.length()) - 1);
			}

			if ((version & 0x100L) == 0x100L) {
				Utility.readFromPkt(pktData, buf) ;
				// Four bytes are read and mapped, but the cast keeps only the low 8 bits of the
				// value, e.g. 0x101 shows as 1 and 0x80 as -128.
				byte mybusy = (byte)INT4toLong(buf);
				tmpline = new StringBuffer();
				tmpline.append(new StringBuffer(Utility.appendTab(8)).append(msgs.getString("NW_PARTITION_BUSY")).append(mybusy).toString());
				OutBuf.decoded_buffer.addElement(tmpline);
				OutBuf.setMap(foffset[0], (foffset[0] += 4) - 1, loffset[0], (loffset[0] += tmpline.length()) - 1);
			}

			// rc is 1 here unless a dissector returned 0, which has already returned.
			return(rc);
		} catch (NoDataException e) {
            processSlicedPkt(pktData, OutBuf, errmsgs, padding, foffset, loffset);
            return 0;
		}

	}

    /*
     * Search Filter
     */
    public static int dispSearchFilter(ByteArrayInputStream pktData, byte[] curline, OutputBuffer OutBuf,
			ResourceBundle msgs, ResourceBundle errmsgs, Vector layer_info, int layer_num, 
			int[] foffset, int[] loffset, Hashtable syntaxHash, Hashtable nameSyntaxHash, StringBuffer header, int sp, StringBuffer headerName, int flags) throws Exception {

	    int rc = 1;
		StringBuffer tmpline = new StringBuffer();
		long fType = 1;
		byte[] buf = new byte[4];
		long fTag = 0;
		long i;
		int padding = getPadding(layer_info);

		// The 4-byte tag must be there; each nested filter makes the same check on entry.
		if (pktData.available()-padding < 4) {
			processSlicedPkt(pktData, OutBuf, errmsgs, padding, foffset, loffset);
			return 0;
		}

		pktData.read(buf, 0, 4);
		// The tag picks which layout follows; the remaining cases are handled in the switch below.
		fTag = INT4toLong(buf);
		// Syntax 1 is loaded for every tag, even ones that never use it, so it must be registered
		// in syntaxHash.
		NdsSyntaxDecodeIfc synDissector = (NdsSyntaxDecodeIfc)((ClassNameRef)syntaxHash.get(new Long(1L))).getReference();
		tmpline = new StringBuffer();
		tmpline.append(new StringBuffer(Utility.appendTab(8)).append(msgs.getString("NW_TAG")).append(fTag).toString());
		// A tag with no named entry is shown by number only.
		String schemaString = NdsDefines.tagType.getKeyString(fTag);
		if (schemaString != null) {
			tmpline.append(new StringBuffer("  ").append(msgs.getString(schemaString)).toString());
		}

		// add this line to the buffer
		OutBuf.decoded_buffer.addElement(tmpline);

		// set the offsets
		OutBuf.setMap(foffset[0], (foffset[0] += 4) - 1, loffset[0], (loffset[0] += tmpline.length()) - 1);


		// Tags 0 to 3 nest further filters by recursion, so nesting depth follows the packet and
		// each level adds one call frame.
		switch ((int)fTag) {
			case 0:
				// Tag 0 holds exactly one nested filter.
				rc = dispSearchFilter(pktData, null, OutBuf, msgs, errmsgs, layer_info, layer_num, foffset, loffset, syntaxHash, nameSyntaxHash, null, 8, null, flags);
				if (rc == 0) {
					return rc;
				}
				break;
			// Tags 1 and 2 carry a 4-byte count of nested filters; tag 3 has one nested filter and
			// no count.
			case 1:
			case 2:
			case 3:
				// tag 3 holds a single nested filter, the others carry a count
				if (fTag == 3) {
					fType = 1;
				} else {
					if (pktData.available()-padding <  4) {
						processSlicedPkt(pktData, OutBuf, errmsgs, padding, foffset, loffset);
						return 0;
					}
					pktData.read(buf, 0, 4);
					fType = INT4toLong(buf);
					tmpline = new StringBuffer();
					tmpline.append(new StringBuffer(Utility.appendTab(8)).append(msgs.getString("NW_ENTRIES")).append(fType).toString());
					// add this line to the buffer
					OutBuf.decoded_buffer.addElement(tmpline);
					// set the offsets
					OutBuf.setMap(foffset[0], (foffset[0] += 4) - 1, loffset[0], (loffset[0] += tmpline.length()) - 1);
				}
	
				// The count is cast to int, and each nested filter consumes its own bytes before
				// the next starts; a 0 from any of them stops the rest.
				for (i = 0; i < (int)fType; i++) {
					rc = dispSearchFilter(pktData, null, OutBuf, msgs, errmsgs, layer_info, layer_num, foffset, loffset, syntaxHash, nameSyntaxHash, null, 8, null, flags);
					if (rc == 0) {
						return rc;
					}
				}
				break;
			// These tags carry an attribute name and then a value whose syntax depends on that
			// name.
			case 7:
			case 8:
			case 9:
			case 10:
			case 18:
			case 19:
				StringBuffer ftType = new StringBuffer();
				tmpline = new StringBuffer();
				tmpline.append(new StringBuffer(Utility.appendTab(8)).append(msgs.getString("NW_ATTRIBUTE_NAME")).toString());
				// ftType collects the decoded attribute name text, which is used as the key for
				// the syntax lookup below.
				rc = synDissector.decode(pktData, null, OutBuf, msgs, errmsgs, layer_info, 3, foffset, loffset, syntaxHash, tmpline, 0, ftType, 0);
				if (rc == 0) {
					return rc;
				}
	
				// nameSyntaxHash maps an attribute name to its syntax ID as a Long.
				Long syntaxId = (Long)nameSyntaxHash.get(ftType.toString());
	
				// A name with no known syntax stops decoding, since the value's size cannot be
				// known; no sliced line is written.
				if (syntaxId == null) {
					return 0;
				}
	
				// The ID must be registered in syntaxHash, because the lookup result is used
				// without a check.
				NdsSyntaxDecodeIfc dissector = (NdsSyntaxDecodeIfc)((ClassNameRef)syntaxHash.get(syntaxId)).getReference();
				rc = dissector.decode(pktData, null, OutBuf, msgs, errmsgs, layer_info, 3, foffset, loffset, syntaxHash, null, sp, null, 0);
				if (rc == 0) {
					return rc;
				}
				break;
			// Tag 15 carries only an attribute name, shown with its label.
			case 15:
				tmpline = new StringBuffer();
				tmpline.append(new StringBuffer(Utility.appendTab(8)).append(msgs.getString("NW_ATTRIBUTE_NAME")).toString());
				rc = synDissector.decode(pktData, null, OutBuf, msgs, errmsgs, layer_info, 3, foffset, loffset, syntaxHash, tmpline, 0, null, 0);
				break;
			// Tags 16 and 17 carry one syntax 1 value shown at indent 8 with no label.
			case 16:
			case 17:
				rc = synDissector.decode(pktData, null, OutBuf, msgs, errmsgs, layer_info, 3, foffset, loffset, syntaxHash, null, 8, null, 0);
				break;
			// Other tags have no body beyond the tag line.
			default:
				break;
		}
		return rc;
	}

    /*
     * Tuned Names
     *
     * A tuned name starts with a 4 byte length and a 2 byte mark.  If the
     * mark is not 0xffff the data is decoded as a plain distinguished name.
     * Otherwise the mark is followed by a 2 byte tag:
     *   0 - a distinguished name follows
     *   1 - an item count follows, each item carrying a 4 byte tag:
     *         0 - a unicode tuned name followed by an object name
     *         1 - a unicode tuned name followed by a count of
     *             relative distinguished names
     */

    public static int dispTunedName(ByteArrayInputStream pktData, byte[] curline, OutputBuffer OutBuf,
			ResourceBundle msgs, ResourceBundle errmsgs, Vector layer_info, int layer_num, 
			int[] foffset, int[] loffset, Hashtable syntaxHash, StringBuffer header, int sp) throws Exception {

	    int rc = 1;
		StringBuffer tmpline = new StringBuffer();
		byte[] buf = new byte[4];
		byte[] sbuf = new byte[2];
		int valueIndent = 0;
		int j, k;
		long tunedNameLength = 0;
		long itemCount = 0;
		long relativeCount = 0;
		NdsSyntaxDecodeIfc synDissector = null;
		int padding = getPadding(layer_info);
		int bytesLeft = pktData.available()-padding;

		try {
			// Marks the start so a plain name can be decoded again from its first byte.
			pktData.mark(0);
			Utility.readFromPkt(pktData, buf) ;
			tunedNameLength = INT4toLong(buf);

			Utility.readFromPkt(pktData, sbuf) ;
			// The 2-byte mark is built from the second byte and the first byte in that order;
			// 0xffff marks the tagged layout.
			int tunedNameMark = Utility.getInteger(sbuf[1], sbuf[0]);

			// Any other mark means the bytes are a plain name, which syntax 1 decodes from the
			// length field onward.
			if (tunedNameMark != 0xffff) {
				// tuned name is ACE tuned name structure
				NdsSyntaxDecodeIfc dissector = (NdsSyntaxDecodeIfc)((ClassNameRef)syntaxHash.get(new Long(1L))).getReference();
				// Rewinds past the length and mark so the dissector reads the whole structure
				// itself, with the caller's layer_num and header.
				pktData.reset();
				return dissector.decode(pktData, null, OutBuf, msgs, errmsgs, layer_info, layer_num, foffset, loffset, syntaxHash, header, 0, null, 0);
			}

			// tuned name is the "tuned name type"

			// process the tuned name length
			if (layer_num != 3) {
				// Below layer 3 the tagged form produces no output and returns 1, though the six
				// bytes already read stay consumed.
				return 1;
			}

			tmpline = new StringBuffer();
			if (header != null) {
				tmpline.append(new StringBuffer(header.toString()).append(msgs.getString("NW_TUNED_LENGTH")).append(tunedNameLength).toString());
				// Tagged lines are indented to the header's width, or 8 when there is no header.
				valueIndent = header.length();
			} else {
				tmpline.append(new StringBuffer(Utility.appendTab(8)).append(msgs.getString("NW_TUNED_LENGTH")).append(tunedNameLength).toString());
				valueIndent = 8;
			}
	
			// add this line to the buffer
			OutBuf.decoded_buffer.addElement(tmpline);
	
			// set the offsets
			OutBuf.setMap(foffset[0], (foffset[0] += 4) - 1, loffset[0], (loffset[0] += tmpline.length()) - 1);
			
			tmpline = new StringBuffer();
			// The mark is shown in hex and maps to 2 bytes.
			tmpline.append(new StringBuffer(Utility.appendTab(valueIndent)).append(msgs.getString("NW_TUNED_MARK")).append(Utility.getHexInteger(tunedNameMark)).toString());

			// add this line to the buffer
			OutBuf.decoded_buffer.addElement(tmpline);

			OutBuf.setMap(foffset[0], (foffset[0] += 2) - 1, loffset[0], (loffset[0] += tmpline.length()) - 1);

			Utility.readFromPkt(pktData, sbuf) ;
			// This 2-byte tag decides between a single name and an item list.
			int tunedNameType = Utility.getInteger(sbuf[1], sbuf[0]);
			tmpline = new StringBuffer();
			tmpline.append(new StringBuffer(Utility.appendTab(valueIndent)).append(msgs.getString("NW_TUNED_TAG")).append(tunedNameType).toString());

			// add this line to the buffer
			OutBuf.decoded_buffer.addElement(tmpline);

			OutBuf.setMap(foffset[0], (foffset[0] += 2) - 1, loffset[0], (loffset[0] += tmpline.length()) - 1);

			// process the tagged name content
			if (tunedNameType == 0) {	// default_name_type 0
				// Tag 0 is one name decoded with syntax 1, using the caller's header as its
				// prefix.
				if (synDissector == null) {
					synDissector = (NdsSyntaxDecodeIfc)((ClassNameRef)syntaxHash.get(new Long(1L))).getReference();
				}
				return synDissector.decode(pktData, null, OutBuf, msgs, errmsgs, layer_info, 3, foffset, loffset, syntaxHash, header, 0, null, 0);
			} else if (tunedNameType == 1) {

				Utility.readFromPkt(pktData, buf) ;
				// Tag 1 is followed by a 4-byte item count; any other tag value ends here with rc
				// still 1.
				itemCount = INT4toLong(buf);
				tmpline = new StringBuffer();
				tmpline.append(new StringBuffer(Utility.appendTab(valueIndent)).append(msgs.getString("NW_ITEM_COUNT")).append(itemCount).toString());

				// add this line to the buffer
				OutBuf.decoded_buffer.addElement(tmpline);

				OutBuf.setMap(foffset[0], (foffset[0] += 4) - 1, loffset[0], (loffset[0] += tmpline.length()) - 1);

				if (itemCount > 0) {

					// Syntax 1000 decodes the tuned-name part of each item and syntax 1 the object
					// name; both are fetched once before the loop.
					NdsSyntaxDecodeIfc synDissector2 = (NdsSyntaxDecodeIfc)((ClassNameRef)syntaxHash.get(new Long(1000L))).getReference();
					if (synDissector == null) {
						synDissector = (NdsSyntaxDecodeIfc)((ClassNameRef)syntaxHash.get(new Long(1L))).getReference();
					}

					// Each item starts with a 4-byte tag; tags other than 0 and 1 have nothing
					// after them.
					for (j = 0; j < itemCount; j++) {
						 Utility.readFromPkt(pktData, buf);
						 long tag = INT4toLong(buf);
						 tmpline = new StringBuffer();
						 tmpline.append(new StringBuffer(Utility.appendTab(valueIndent)).append(msgs.getString("NW_TUNED_TAG")).append(tag).toString());

						// add this line to the buffer
						OutBuf.decoded_buffer.addElement(tmpline);

						OutBuf.setMap(foffset[0], (foffset[0] += 4) - 1, loffset[0], (loffset[0] += tmpline.length()) - 1);

						// Item tag 0 is a syntax 1000 value followed by an object name;
						// valueIndent / 8 turns the column into a tab count, e.g. 16 gives 2 and
						// the default 8 gives 1.
						if (tag == 0) { // default_name_dn
							// get the unicode tuned name and process it
							rc = synDissector2.decode(pktData, null, OutBuf, msgs, errmsgs, layer_info, 3, foffset, loffset, syntaxHash, null, valueIndent / 8, null, 0);
							if (rc == 0) {
								return rc;
							}
							
							// get and process the object_name string
							tmpline = new StringBuffer();
							tmpline.append(new StringBuffer(Utility.appendTab(valueIndent)).append(msgs.getString("NW_OBJECT_NAME")).toString());

							rc = synDissector.decode(pktData, null, OutBuf, msgs, errmsgs, layer_info, 3, foffset, loffset, syntaxHash, tmpline, 0, null, 0);
							if (rc == 0) {
								return rc;
							}

						} else if (tag == 1) {		// tagged_name_dn
							// Item tag 1 is a syntax 1000 value, a 4-byte count, then that many
							// further syntax 1000 values, each labelled as an object name.
							rc = synDissector2.decode(pktData, null, OutBuf, msgs, errmsgs, layer_info, 3, foffset, loffset, syntaxHash, null, valueIndent / 8, null, 0);
							if (rc == 0) {
								return rc;
							}
							Utility.readFromPkt(pktData, buf) ;
							relativeCount = INT4toLong(buf);
							tmpline = new StringBuffer();
							tmpline.append(new StringBuffer(Utility.appendTab(valueIndent)).append(msgs.getString("NW_RDN_COUNT")).append(relativeCount).toString());

							// add this line to the buffer
							OutBuf.decoded_buffer.addElement(tmpline);

							OutBuf.setMap(foffset[0], (foffset[0] += 4) - 1, loffset[0], (loffset[0] += tmpline.length()) - 1);

							// A zero or negative count skips the inner loop.
							if (relativeCount > 0) {
								for (k = 0; k < relativeCount; k++) {
									tmpline = new StringBuffer();
									tmpline.append(new StringBuffer(Utility.appendTab(valueIndent)).append(msgs.getString("NW_OBJECT_NAME")).toString());
									rc = synDissector2.decode(pktData, null, OutBuf, msgs, errmsgs, layer_info, 3, foffset, loffset, syntaxHash, tmpline, valueIndent / 8, null, 0);
									if (rc == 0) {
										return rc;
									}
								}
							}
						}
					}		// end for	
				}
			}
			// Reaching here means every step succeeded, so rc is 1.
			return rc;
		} catch (NoDataException e) {
            // A short read of any length, mark, tag or count ends decoding with the sliced line.
            processSlicedPkt(pktData, OutBuf, errmsgs, padding, foffset, loffset);
            return 0;
		}
	}

    /*
     *  This will process strings within ustring arrays
     */

    public static int dispUSTRINGArray(ByteArrayInputStream pktData, byte[] curline, OutputBuffer OutBuf,
			ResourceBundle msgs, ResourceBundle errmsgs, Vector layer_info, int layer_num, 
			int[] foffset, int[] loffset, Hashtable syntaxHash, StringBuffer header, int sp, StringBuffer headerName) throws Exception {

	    int rc = 1;
		StringBuffer tmpline = new StringBuffer();
		long entries = 1;
		byte[] buf = new byte[4];
		int valueIndent = 0;
		int padding = getPadding(layer_info);

		// The 4-byte count must be there before anything is written.
		if ((pktData.available()-padding) <  4) {
			processSlicedPkt(pktData, OutBuf, errmsgs, padding, foffset, loffset);
			return 0;
		}

		pktData.read(buf, 0, 4);
		entries = INT4toLong(buf);

		tmpline = new StringBuffer();
		if (header != null) {
			tmpline.append(new StringBuffer(header.toString()).append(msgs.getString("NW_ENTRIES")).append(entries).toString());
			// Each string's label is indented to the header's width, or 8 without a header.
			valueIndent = header.length();
		} else {
			tmpline.append(new StringBuffer(Utility.appendTab(8)).append(msgs.getString("NW_ENTRIES")).append(entries).toString());
			valueIndent = 8;
		}
		// add this line to the buffer
		OutBuf.decoded_buffer.addElement(tmpline);

		// set the offsets
		OutBuf.setMap(foffset[0], (foffset[0] += 4) - 1, loffset[0], (loffset[0] += tmpline.length()) - 1);

		if (entries > 0) {

			// Every string in the array is decoded with syntax 1, and a 0 from any of them ends
			// the array.
			NdsSyntaxDecodeIfc dissector = (NdsSyntaxDecodeIfc)((ClassNameRef)syntaxHash.get(new Long(1L))).getReference();
			for (int j = 0; j < entries; j++) {
				tmpline = new StringBuffer();
				tmpline.append(new StringBuffer(Utility.appendTab(valueIndent)).append(msgs.getString("NW_STRING_COLON")).toString());
				rc = dissector.decode(pktData, null, OutBuf, msgs, errmsgs, layer_info, 3, foffset, loffset, syntaxHash, tmpline, 0, null, 0);
				if (rc == 0) {
					return rc;
				}
			}
		}
		return(rc);
	}

	/**** Utility Methods ****/

	/*
     * Return a string based on the completion code.
     */
    public static String getCompletionCodeString(long code, ResourceBundle msgs) {
    	// The completion code's decimal text is the bundle key; ResourceBundle.getString throws
    	// MissingResourceException when the key is absent.
    	String key = String.valueOf(code);
		StringBuffer buf = new StringBuffer();
		String message = msgs.getString(key);
		// Produces the form "code ( message )", e.g. code 253 gives "253 ( " followed by the text
		// and " )".
		buf.append(String.valueOf(code)).append(" ( ").append(message).append(" )");
		return buf.toString();
	}

     /*
      * Only return the text of the completion code
      */
    public static String getCompletionCodeStringSumm(long code, ResourceBundle msgs) {
    	String key = String.valueOf(code);
		// Same lookup as above, but only the message text is returned.
		return msgs.getString(key);
	}

    /**
     * Returns 0 when the layer information has no padding entry.
     */
    public static int getPadding(Vector layer_info) {
    	int padding = 0;
		int pad_image = Utility.searchLayerInfo(layer_info, LayerInformationTypes.PADDING);
		if (pad_image != -1) {
			// The padding entry's content must be an Integer, as it is cast without a check.
			padding = ((Integer)(((LayerInformation)layer_info.elementAt(pad_image)).content)).intValue();
		}
		return padding;
	}

    /*
     * Byte[] of USTRING data
     */
    public static StringBuffer getUSTRING(byte [] curline) {
		StringBuffer str = new StringBuffer();
		// Builds one char from each byte pair, taking the second byte and the first in that order;
		// the loop stops before the last pair, e.g. 6 bytes give 2 chars and 5 bytes also give 2,
		// while fewer than 3 bytes give an empty buffer.
		for (int i = 0; i < curline.length - 2; i += 2) {
			str.append((char)Utility.getInteger(curline[i + 1], curline[i]));
		}
		return str;
	}

    /*
     * Print the padding, if any.
     */
    public static int printPaddingIfPresent(ByteArrayInputStream pktData, OutputBuffer outBuf, ResourceBundle msgs, ResourceBundle errmsgs, int padding, int[] foffset, int[] loffset,
    							int sp, int boundary, int datalength) {

		// Only bytes before the layer padding count as data that could hold alignment padding.
		int bytesLeft = pktData.available()-padding;

		// With no data left, no alignment padding can follow, and this is not treated as an error.
		if (bytesLeft <= 0) {
			return 1;
		}

		int pad = -1;

		// Only 2- and 4-byte boundaries are handled; any other boundary returns 0 without writing
		// a line.
		if ((boundary != 4) && (boundary != 2)) {
			return 0;
		}

		// For a 4-byte boundary, datalength 6 gives 4 - 2 = 2 padding bytes, while datalength 8
		// gives 4 - 0 = 4, which means already aligned.
		pad = 4 - datalength % boundary;
		// no padding will be 4
		if (pad == 4) {
			return 1;
		}

		// need to check to see if you have enough data
		if (pad > bytesLeft) {
			// The padding runs past the available data, so the packet is marked as sliced.
			processSlicedPkt(pktData, outBuf, errmsgs, padding, foffset, loffset);
			return 0;
		}

		// need to skip the padding value pad
		pktData.skip(pad);

		// The padding line shows the number of skipped bytes at the given indent, and the map
		// covers exactly those bytes.
		StringBuffer tmpline2 = new StringBuffer();
		tmpline2.append(new StringBuffer(Utility.appendTab(sp)).append(msgs.getString("NW_PADDING")).append(pad).toString());
		// add this line to the buffer
		outBuf.decoded_buffer.addElement(tmpline2);
		outBuf.setMap(foffset[0], (foffset[0] += pad) - 1, loffset[0], (loffset[0] += tmpline2.length()) - 1);

		return 1;
	}

    /*
     * Display message saying the remainder of the packet have been sliced.
     */
    public static void processSlicedPkt(ByteArrayInputStream pktData, OutputBuffer outBuf, ResourceBundle msgs, int padding, int[] foffset, int[] loffset) {
		// Callers pass their error bundle as msgs, so the sliced text comes from that bundle.
		StringBuffer buf = new StringBuffer();
		buf.append(msgs.getString("LINK_PSLICED"));
		outBuf.decoded_buffer.addElement(buf);
		// Counts only the bytes before the layer padding; nothing is read from the stream here.
		int bytesLeft = pktData.available()-padding;
		if (bytesLeft > 0) {
			// The line maps every remaining data byte, but foffset is not advanced, and loffset
			// moves only when there are bytes to map.
			outBuf.setMap(foffset[0], foffset[0]+bytesLeft-1, loffset[0], (loffset[0] += buf.length()) - 1);
		}
		return;
	}
}
