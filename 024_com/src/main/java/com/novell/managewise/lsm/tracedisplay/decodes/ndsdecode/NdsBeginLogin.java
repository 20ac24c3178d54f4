/*
 * Decodes the NDS Begin Login verb for trace display. Requests are table-driven: ndsdeinfoReq
 * lists a decimal version and a hex entry ID for DecodeEngine.processHeader. Replies first show
 * the completion code and the optional CRC by hand, or skip them when fragmented. Then they add a
 * title line and let processHeader decode the hex salt and challenge from ndsdeinfoRply. A 0
 * result from processHeader in either direction sends the remaining bytes to processSlicedPkt, and
 * the cursors in hex_pos_inout and text_pos_inout carry positions across all of these steps.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ndsdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

public class NdsBeginLogin implements NdsDecodeVerbIfc
{
    /**
     * Request descriptors, built once in the constructor and reused for every packet this instance
     * decodes.
     */
    private DecodeEngineInfo ndsdeinfoReq[] = null;
    /**
     * Reply descriptors for the two 4-byte fields that follow the header: salt, then challenge.
     */
    private DecodeEngineInfo ndsdeinfoRply[] = null;

    /**
     * Formatters shared by the descriptors: decimal for the version, hex for every other field.
     */
    DecLoHiFormat ndsdecFormat = null;
    HexLoHiFormat ndsHexFormat = null;
    
    public NdsBeginLogin()
    {
	ndsdecFormat          = new DecLoHiFormat();
	ndsHexFormat          = new HexLoHiFormat();

	ndsdeinfoReq = new DecodeEngineInfo[2];
	ndsdeinfoReq[0] = new DecodeEngineInfo();
	ndsdeinfoReq[1] = new DecodeEngineInfo();

	// Version
	ndsdeinfoReq[0].addElement("NW_VERSION",
				  4,
				  ndsdecFormat,
				  null,
				  false,
				  0,
				  true,
				  0,
				  0);
	// Entry Id
	ndsdeinfoReq[1].addElement("NW_ENTRY_ID",
				  4,
				  ndsHexFormat,
				  null,
				  false,
				  0,
				  false,
				  0,
				  0);
	
	// get the reply info
	ndsdeinfoRply = new DecodeEngineInfo[2];
	ndsdeinfoRply[0] = new DecodeEngineInfo();
	ndsdeinfoRply[1] = new DecodeEngineInfo();

	// Salt	
	ndsdeinfoRply[0].addElement("NW_SALT",
				  4,
				  ndsHexFormat,
				  null,
				  false,
				  0,
				  true,
				  0,
				  0);
	// Challenge
	ndsdeinfoRply[1].addElement("NW_CHALLENGE",
			    4, 
			    ndsHexFormat,
			    null,
			    false,
			    0,
			    false,
			    0,
			    0);
    }
    
    /**
     * Returns 1 on success, and 0 when the header is short or when processHeader returns 0.
     */
    public int decodeReply(ByteArrayInputStream is, OutputBuffer decoded_buffer, ResourceBundle tbl, ResourceBundle tblInner,
			   Vector info, int msgLen,
			   int[] hex_pos_inout, int[] text_pos_inout,
			   NdsReqInfo reqInfo,
			   Hashtable syntax_table, Hashtable chunk_table, boolean is_fragmented) throws Exception
    {
	Object object = null;
	int avail = is.available();
	int rc = 1;
	int in_len = 0;
	int pad = NdsUtils.getPadding(info);
	// The payload length excludes padding: a 9-byte stream with 1 padding byte gives 8.
	int pktlen = avail - pad;
	StringBuffer sb;

	// When msgLen is 4, only a summary line is built; a short marker is added and rc becomes 0
	// when fewer than 4 payload bytes remain.
	if (msgLen == 4)
	{
	    sb = new StringBuffer();
	    sb.append(tbl.getString("NW_NDS_COLON") +
		      tbl.getString("NW_RPLY") +
		      tbl.getString("NW_BEGIN_LOGIN"));
	    if(pktlen < 4)
	    {
		sb.append(tblInner.getString("LINK_SHORT_SUMM"));
		rc = 0;
	    }
	    decoded_buffer.decoded_buffer.addElement(sb);
	    return(rc);
	}

	// Checks that there is room for the completion code before the unchecked is.read.
	if(pktlen < 4)
	{
	    NdsUtils.processSlicedPkt(is, decoded_buffer, tblInner, pad, hex_pos_inout, text_pos_inout);	
	    return(0);
	}
	
	byte b[] = new byte[4];
	
	if (!is_fragmented)
	{
	    long num = 0;
	    sb = new StringBuffer();
	    object = is.read(b, 0, 4);  // read completion code
		num = NdsUtils.INT4toLong(b);
		// Rebasing with (num - 1) - 0xFFFFFFFF maps 0xFFFFFFFF to -1 before the completion code
		// lookup; zero is printed directly.
		if(num != 0x00000000)
	    {
		sb.append(Utility.appendTab(8) + tbl.getString("NW_SERVICE_COMPLETION_CODE") +
			  NdsUtils.getCompletionCodeString(((num - 1) - 0xFFFFFFFFL), tbl));
	    }
	    else
	    {
		sb.append(Utility.appendTab(8) +
			  tbl.getString("NW_SERVICE_COMPLETION_CODE") +
			  num);
	    }
		decoded_buffer.decoded_buffer.addElement(sb);
		decoded_buffer.setMap(hex_pos_inout[0], (hex_pos_inout[0] += b.length) - 1,
				      text_pos_inout[0], ((text_pos_inout[0] += sb.length()) - 1) );

	    if (reqInfo.newNDSProtocolVerb)
	    {
		// Checks the remaining bytes beyond padding again, because the CRC follows the completion
		// code.
		if (is.available() - pad < 4)
		{
		    NdsUtils.processSlicedPkt(is, decoded_buffer, tblInner, pad, hex_pos_inout, text_pos_inout);		
		    return(0);
		}
		
		long crc;

		is.read(b, 0, 4); // Read CRC
		crc = NdsUtils.INT4toLong(b);
		sb = new StringBuffer();
		sb.append(Utility.appendTab(8) + tbl.getString("NW_CRC") + crc);
		decoded_buffer.decoded_buffer.addElement(sb);
		decoded_buffer.setMap(hex_pos_inout[0], (hex_pos_inout[0] += b.length) - 1,
				      text_pos_inout[0], ((text_pos_inout[0] += sb.length()) - 1) );
	    }
	}
	else
	{ //already processed the header, need to skip bytes 
	    // The skipped header bytes leave hex_pos_inout unchanged and add no display lines.
	    is.skip(4);
	    
	    if (reqInfo.newNDSProtocolVerb)
	    {
		is.skip(4);
	    }	    
	}
	
	sb = new StringBuffer();	    
	sb.append(Utility.appendTab(13)+"(" + " " + tbl.getString("NW_BEGIN_LOGIN") + tbl.getString("NW_REPLY")+")");
	decoded_buffer.decoded_buffer.addElement(sb);
	text_pos_inout[0]+=sb.length();

	DecodeEngine decEng = new DecodeEngine();
	// msgLen is passed here where NdsBackupEntry passes 3. The salt and challenge are read right
	// after the header that was just consumed or skipped.
	rc = decEng.processHeader(ndsdeinfoRply,
				  is,
				  hex_pos_inout,
				  decoded_buffer,
				  text_pos_inout,
				  tbl,
				  tblInner,
				  info,
				  msgLen,
				  1);
	// On a 0 result, the leftover bytes go to processSlicedPkt, as in the other short-packet
	// paths.
	if (rc == 0)
	    NdsUtils.processSlicedPkt(is, decoded_buffer, tblInner, pad, hex_pos_inout, text_pos_inout);
	
	return(rc);

    }
    
    public int decodeRequest(ByteArrayInputStream is,OutputBuffer decoded_buffer, ResourceBundle tbl, ResourceBundle tblInner,
			     Vector info, int msgLen,
			     int[] hex_pos_inout, int[] text_pos_inout,
			     NdsReqInfo reqInfo, Hashtable syntax_table, Hashtable chunk_table) throws Exception
    {
	Object object = null;
	int avail = is.available();
	int rc = 1;
	byte b[] = new byte[4];
	long num = 0;
	int in_len = 0;
	int pad = NdsUtils.getPadding(info);
	int pktlen = avail - pad;
	StringBuffer sb;

	if (msgLen == 4)
	{
	    sb = new StringBuffer();
	    sb.append(tbl.getString("NW_NDS_COLON") +
		      tbl.getString("NW_REQ") +
		      tbl.getString("NW_BEGIN_LOGIN"));
	    if(pktlen < 4)
	    {
		sb.append(tblInner.getString("LINK_SHORT_SUMM"));
		rc = 0;
	    }
	    decoded_buffer.decoded_buffer.addElement(sb);
	    return(rc);
	}

	DecodeEngine decEng = new DecodeEngine();
	// No pktlen check comes before this call, unlike in NdsBeginAuth. A 0 result triggers the same
	// processSlicedPkt fallback as the reply does.
	rc = decEng.processHeader(ndsdeinfoReq,
				  is,
				  hex_pos_inout,
				  decoded_buffer,
				  text_pos_inout,
				  tbl,
				  tblInner,
				  info,
				  msgLen,
				  1);
	if (rc == 0)
	    NdsUtils.processSlicedPkt(is, decoded_buffer, tblInner, pad, hex_pos_inout, text_pos_inout);
	
	return(rc);
    }
}
