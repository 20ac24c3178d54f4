/*
 * Shared base for the control message body decoders, where subclasses choose per mode between a
 * summary pass and a full pass. Both passes read the byte count from the NtpContHdrInfo at element
 * 0 of the header vector, which the header decoder must have put there first. Each pass drives
 * DecodeEngine over a one-entry static table whose byte count, and for the full pass also its
 * formatter, is overwritten on every call, so these tables are state shared by all subclasses and
 * instances.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ntpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FormatIfc;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.io.UnsupportedEncodingException;
import java.util.ResourceBundle;
import java.util.Vector;

// This is a skeleton class.  It holds common decode code for the control
// message body decoders.

abstract class NtpContMsgBodyDecoder
{
	private static final int NO_OF_ENTRIES = 1;
	/**
	 * Both tables hold a single unlabeled element whose length is filled in from the header count
	 * just before each use.
	 */
	protected static final DecodeEngineInfo deTableSumm_[] = new DecodeEngineInfo[NO_OF_ENTRIES];
	private static final DecodeEngineInfo defaultDecodeTable_[] =
              new DecodeEngineInfo[NO_OF_ENTRIES];


	static
	{
		deTableSumm_[0] = new DecodeEngineInfo();
		deTableSumm_[0].addElement(null, 0, null, null, false, 0, false, 0, 0);

    defaultDecodeTable_[0] = new DecodeEngineInfo ();
    defaultDecodeTable_[0].addElement (null, 0, null, null, false, 0, false, 0, 0);
	}

	abstract int decodePacket (ByteArrayInputStream instream, int inputLength[], OutputBuffer outbuffer,
                        	int outputLength[], Vector hdrVector, Vector layerVector, ResourceBundle resource,
                        	ResourceBundle commonResource, int decode_mode) throws Exception;

	int decodePacketSumm (ByteArrayInputStream instream, int inputLength[], OutputBuffer outbuffer,
                        	int outputLength[], Vector hdrVector, Vector layerVector, ResourceBundle resource,
                        	ResourceBundle commonResource) throws Exception
	{
		// Consumes exactly count bytes in summary mode 4; for a count of 300, the entry is set to
		// 300 before processHeader runs.
		DecodeEngine dengine = new DecodeEngine();
		NtpContHdrInfo contHdrInfo = (NtpContHdrInfo) hdrVector.elementAt(0);

//		This sets the count in the dec table for this message.
		deTableSumm_[0].noOfBytes = contHdrInfo.count;

		return (dengine.processHeader(deTableSumm_, instream, inputLength, outbuffer, outputLength,
                		resource, commonResource, layerVector, 4, 0 ));
	}

  protected static int defaultDecode (ByteArrayInputStream instream, int inputLength[], OutputBuffer outbuffer,
                                int outputLength[], Vector hdrVector, Vector layerVector, ResourceBundle resource,
                                ResourceBundle commonResource,int decode_mode,FormatIfc formatClass) throws Exception
  {
    // A zero count returns success at once without touching the stream or the output, since the
    // body is empty.
    int retVal = 1;
    if (((NtpContHdrInfo) hdrVector.elementAt(0)).count == 0)
      return retVal;
    DecodeEngine dengine = new DecodeEngine();
    defaultDecodeTable_[0].noOfBytes = ((NtpContHdrInfo) hdrVector.elementAt(0)).count;
    // The formatter is stored on the shared static entry, so the next caller's formatter replaces
    // it.
    defaultDecodeTable_[0].formatClass = formatClass;

    retVal = dengine.processHeader(defaultDecodeTable_, instream, inputLength, outbuffer, outputLength,
                                resource, commonResource, layerVector, 3, 1);
      return retVal;
  }

  // Gets the name corresponding to the idCode.
	// The string is trimmed and, if it starts with "sys." or "peer.", that
	// prefix is removed.  The result is upper case.
	//
	// If 'size' is not positive, this returns null.

	protected static String getIdName (byte bytes[], int size) throws UnsupportedEncodingException
	{
		// Only the sign of size is checked; the whole array is decoded as UTF-8, not just its
		// first size bytes.
		if (size > 0)
		{
        	String instr = new String(bytes, "UTF8");
	        // Trimming first lets "  peer.offset " lose its prefix and end as "OFFSET"; since the
	        // checks are else-if, at most one prefix is removed.
	        instr = instr.trim();
			if (instr.startsWith ("sys.", 0))
				instr = instr.substring (4);
			else if (instr.startsWith ("peer.", 0))
				instr = instr.substring (5);

			return instr.toUpperCase();
		}
		else
			return null;
	}

  protected static int printField (String fieldname, byte data[], FormatIfc formatClass,
                        OutputBuffer outbuffer, int outputLength[], int inputLength[], int startRes,
                        ResourceBundle resource, int indent_level, Mappings mapping, boolean addmap, boolean addnewline)
  {
    // The starting positions are kept so that the map added at the end covers just this field.
    int prevOPL = outputLength[0],
        prevIPL = inputLength[0];
    StringBuffer linebuf = new StringBuffer();
    Vector bufferVector;
    int offset;

    // When asked, an empty line is appended before the field to separate it from the previous one.
    if (addnewline == true)
    {
        StringBuffer tempbuf = new StringBuffer();
        outbuffer.decoded_buffer.addElement(tempbuf);
    }
    Utility.appendTab(linebuf, indent_level);
    if (fieldname != null)
    {
    	linebuf.append(resource.getString(fieldname));
    }
    bufferVector = formatClass.getStrBuffVect(data, mapping, resource);
    // The output position advances by what Utility.append reports and the input position by
    // startRes, so a field with startRes 4 starting at input 0 moves it to 4 and maps input 0..3
    // to the new text.
    offset = Utility.append(outbuffer, linebuf, bufferVector);
    outputLength[0] += offset;
    inputLength[0] += startRes;

    if (addmap == true)
    {
      outbuffer.setMap(prevIPL, (inputLength[0]-1), prevOPL, (outputLength[0]-1));
    }
    return 1;
  }
}
