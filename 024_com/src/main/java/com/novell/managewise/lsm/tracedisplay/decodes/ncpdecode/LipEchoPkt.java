/*
 * Decodes one echo packet for the trace display. The constructor builds a field layout table in
 * lipEcho_. decode then takes one of two paths: type 3 writes a detailed view through
 * DecodeEngine, and type 4 appends a one-line summary to the first line of the caller's buffer.
 * Both paths write into the decodedBuffer they are given, and the type 3 path also advances
 * frameNum, so the constructor must run before decode.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.TypeFormat;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/** 
  <p>This class contains decoding definitions for a
  Lip Echo Packet.</p>

*/

public class LipEchoPkt implements LipEchoDefines
{
    /**
     * Builds a three-entry table in which entries 0 and 1 each get one two-byte field: a request
     * type shown with TypeFormat and a sequence number shown with DecLoHiFormat.
     */
    public LipEchoPkt()
    {
	DecLoHiFormat     decloHiFormat = new DecLoHiFormat();
	TypeFormat        typeFormat = new TypeFormat("NW_LIP_ECHO_BRACES");
		
	// lipEcho_ is an instance field with no initializer, so this branch runs on every
	// construction.
	if( lipEcho_ == null)
	{
	    lipEcho_ = new DecodeEngineInfo[3];
	    for (int i =0; i < 3; ++i)
	    {
		lipEcho_[i] = new DecodeEngineInfo();
	    }

	    lipEcho_[0].addElement("NW_REQUEST_TYPE_COLON",
		    2,
		    typeFormat,
		    null,
                    false,
		    0,
		    true,
		    0,
		    0);

	    lipEcho_[1].addElement("NW_SEQUENCE_NUMBER",
		    2,
		    decloHiFormat,
		    null,
                    false,
		    0,
		    false,
		    0,
		    0);
	}
    }


    public int  decode(int               pktType,
                       ByteArrayInputStream  in,
		       int               remainingLength,
		       OutputBuffer      decodedBuffer,
		       ResourceBundle    strings,
		       ResourceBundle    summaryStrings,
                       Vector            summaryNumericals,
		       Vector            pDataStruct,
                       int[]             referenceNum,
		       int[]             frameNum)
	    throws Exception
    {

	int result = 1;

	switch (pktType)
	{
	// Type 3 is the detail view: a title line indented by 8 is written first, then the fields
	// described by lipEcho_.
	case 3:
	    DecodeEngine      decodeEngine = new DecodeEngine();
	    StringBuffer      str = new StringBuffer();

            Utility.appendTab(str, 8);
            str.append(strings.getString("NW_NCP_REQUEST_LIP_ECHO"));
            decodedBuffer.decoded_buffer.addElement(str);
	    // Advances the caller's running count by this line's length before the engine appends its
	    // own output.
	    frameNum[0]+= str.length();

	
	    // The method returns processHeader's result as its own.
	    result = decodeEngine.processHeader(lipEcho_, in, referenceNum,
					        decodedBuffer, frameNum, strings, summaryStrings, pDataStruct,
					        3, 1);

	    break;
	// Type 4 appends to buffer element 0, so a summary line must already exist there.
	case 4:
	    // With fewer than 4 bytes left, the short-packet text is appended and 0 is returned, with
	    // nothing read from the stream.
	    if ((remainingLength) < 4)
            {
                ((StringBuffer) decodedBuffer.decoded_buffer.elementAt(0)).append(
                        new StringBuffer(summaryStrings.getString("LINK_SHORT_SUMM")));
                return 0;
            } else
                ((StringBuffer) decodedBuffer.decoded_buffer.elementAt(0)).append(
                        strings.getString("NW_REQ_LIP_ECHO"));

            // ByteArrayInputStream ignores the mark limit, so a later reset returns to just past
            // these 4 skipped bytes.
            in.skip(4);
            in.mark(0);
            break;

	// Any other type returns 1 and leaves the stream where it was.
	default:
	    break;
	}
	return result;
    }


    public DecodeEngineInfo[] lipEcho_;                    /* LIP Echo */

}
