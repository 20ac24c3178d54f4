/*
 * Decodes the NDS Backup Entry verb for trace display. Requests are table-driven: the constructor
 * fills ndsdeinfoReq with three 4-byte fields, a decimal version and a hex iteration handle and
 * entry ID, and DecodeEngine.processHeader uses them. Replies are decoded by hand: completion
 * code, a title line, the iteration handle, and then the backed-up data through
 * NdsUtils.dispBackupChunk with chunk_table. Both directions advance the shared hex and text
 * cursors in hex_pos_inout and text_pos_inout.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ndsdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.utilities.NoDataException;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

public class NdsBackupEntry implements NdsDecodeVerbIfc
{
    /**
     * Request field descriptors, one per 4-byte field, listed in the order the request carries
     * them.
     */
    private DecodeEngineInfo ndsdeinfoReq[] = null;

    /**
     * Formatters shared by the descriptors: decimal for the version, hex for the handle and the
     * entry ID.
     */
    DecLoHiFormat         ndsdecFormat = null;
    HexLoHiFormat         ndsHexFormat = null;
    
    public NdsBackupEntry()
    {
	ndsdecFormat          = new DecLoHiFormat();
	ndsHexFormat          = new HexLoHiFormat();

	ndsdeinfoReq = new DecodeEngineInfo[3];
	for(int i=0; i < 3; i++)
	{
	    ndsdeinfoReq[i] = new DecodeEngineInfo();
	}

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
	// Iteration handle
	ndsdeinfoReq[1].addElement("NW_ITERATION_HANDLE",
				  4,
				  ndsHexFormat,
				  null,
				  false,
				  0,
				  true,
				  0,
				  0);
	
	// Entry Id
	ndsdeinfoReq[2].addElement("NW_ENTRY_ID",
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
     * Returns 0 when the packet is too short for the completion code or the iteration handle;
     * otherwise it returns the result of dispBackupChunk.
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
	Object frb = null;
	Object conn = null;	
	int pad = NdsUtils.getPadding(info);
	// Counts the bytes left in the stream minus the trailing padding; with 10 bytes available and
	// padding of 2 this is 8, enough for the completion code.
	int pktlen = avail - pad;
	StringBuffer sb;
	StringBuffer tempsb = null;

	// When msgLen is 4, only a one-line summary is built; a short marker is added and rc becomes 0
	// when fewer than 4 payload bytes remain.
	if (msgLen == 4)
	{
	    sb = new StringBuffer();
	    sb.append(tbl.getString("NW_NDS_COLON") +
		      tbl.getString("NW_RPLY") +
		      tbl.getString("NW_BACKUP_ENTRY"));
	    if(pktlen < 4)
	    {
		sb.append(tblInner.getString("LINK_SHORT_SUMM"));
		rc = 0;
	    }
	    decoded_buffer.decoded_buffer.addElement(sb);
	    return(rc);
	}

	// Guarantees that the 4-byte completion code is present, so the unchecked is.read below gets
	// all 4 bytes.
	if(pktlen < 4)
	{
	    NdsUtils.processSlicedPkt(is, decoded_buffer, tblInner, pad, hex_pos_inout, text_pos_inout);	
	    return(0);
	}
	
	byte b[] = new byte[4];
	long num = 0;
	sb = new StringBuffer();	    
	object = is.read(b, 0, 4);
	num = NdsUtils.INT4toLong(b);
	// Nonzero codes are rebased before lookup with (num - 1) - 0xFFFFFFFF, so a read of 0xFFFFFFFF
	// gives -1. Zero is printed as it is.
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

	
	sb = new StringBuffer();	    
	// The title line consumes no packet bytes, so only the text cursor moves and no setMap range
	// is recorded.
	sb.append(Utility.appendTab(13)+"(" + " " + tbl.getString("NW_BACKUP_ENTRY") + tbl.getString("NW_REPLY")+")");
	decoded_buffer.decoded_buffer.addElement(sb);
	text_pos_inout[0]+=sb.length();


	// readFromPkt signals a short read with NoDataException, which falls through to
	// processSlicedPkt and rc 0.
	try
	{				       
	// Iteration handle
	    Utility.readFromPkt(is, b);
	    num = NdsUtils.INT4toLong(b);
	    tempsb = new StringBuffer();
	    tempsb.append(Utility.appendTab(8)+tbl.getString("NW_ITERATION_HANDLE")+Utility.getHexLong(num));
	    decoded_buffer.decoded_buffer.addElement(tempsb);
	    decoded_buffer.setMap(hex_pos_inout[0], (hex_pos_inout[0] += b.length) - 1, text_pos_inout[0], ((text_pos_inout[0] += tempsb.length()) - 1) );
	}
	catch(NoDataException ior)
	{	    
	    NdsUtils.processSlicedPkt(is, decoded_buffer, tblInner, pad, hex_pos_inout, text_pos_inout);		
	    return(0);
	}

	// The rest of the reply is the backup data, decoded at field offset 3 with chunk_table. No
	// summary buffers are passed, and -1 is given as the reply summary offset.
	return(NdsUtils.dispBackupChunk(is, null, decoded_buffer, tbl, tblInner, info, 3,
				 hex_pos_inout, text_pos_inout, syntax_table, chunk_table,
				 null,0,null,-1));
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

	// Same one-line summary path as the reply, tagged as a request.
	if (msgLen == 4)
	{
	    sb = new StringBuffer();
	    sb.append(tbl.getString("NW_NDS_COLON") +
		      tbl.getString("NW_REQ") +
		      tbl.getString("NW_BACKUP_ENTRY"));
	    if(pktlen < 4)
	    {
		sb.append(tblInner.getString("LINK_SHORT_SUMM"));
		rc = 0;
	    }
	    decoded_buffer.decoded_buffer.addElement(sb);
	    return(rc);
	}

	DecodeEngine decEng = new DecodeEngine();
	// The final arguments 3 and 1 go to processHeader, and its code is returned directly; unlike
	// NdsBeginLogin, a 0 result does not lead to a processSlicedPkt call here.
	rc = decEng.processHeader(ndsdeinfoReq,
				  is,
				  hex_pos_inout,
				  decoded_buffer,
				  text_pos_inout,
				  tbl,
				  tblInner,
				  info,
				  3,
				  1);
	return(rc);
    }
}
