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

/**
 * Decodes the Abort Partition Operation NDS verb.
 */
public class NdsAbortPartitionOperation implements NdsDecodeVerbIfc
{

    private DecodeEngineInfo[] deinfo = null;

    DecLoHiFormat int4_    = null;
    HexLoHiFormat hexint4_ = null;
    
    public NdsAbortPartitionOperation()
    {
        int4_    = new DecLoHiFormat();
        hexint4_ = new HexLoHiFormat();
        
        // Request body, four bytes each, in this order: version in decimal, then flags and
        // partition root ID in hex.
        deinfo = new DecodeEngineInfo[3];
        deinfo[0] = new DecodeEngineInfo();
        deinfo[1] = new DecodeEngineInfo();
        deinfo[2] = new DecodeEngineInfo();
        deinfo[0].addElement("NW_VERSION", 4, int4_, null, false, 0,true, 0,0);
        deinfo[1].addElement("NW_FLAGS", 4, hexint4_, null, false, 0, true, 0, 0);
        deinfo[2].addElement("NW_PARTITION_ROOT_ID", 4, hexint4_, null, false, 0,false, 0,0);
    }
    
    /** 
     * This will decode the <code>Abort Partition Operation</code> NDS verb 
     * reply packet.
     *
     * @param bytes		A ByteArrayInputStream that contains the stream of
     *				bytes that need to be decoded.
     * @param buffer		The output stream to which the decoded data needs 
     *				to be appended.	
     * @param NCPResource	The ResourceBundle for getting the internationalized
     *				strings.
     * @param resource	The ResourceBundle for getting properties.
     * @param desc_table	The vector containing info about all verbs.
     * @param packet_type	4 for summary mode decoding, otherwise full mode
     *				decoding.
     * @param offset		The offset of the buffer  after the packet type 
     *				is decoded.
     * @param offset_trace	The trace offset pointing inside the buffer .
     * @param request_info	The request information for this particular packet.
     * @param reassembleNDS1ReplyFragsInd fragment replies indication
     * @return int 1 - If every thing went to plan else 0 indicating there
     * 				was error in decoding.  
     * @exception Exception	Generic exceptions thrown by any method called.
     */  
    public int decodeReply(
    ByteArrayInputStream bytes, 
    OutputBuffer buffer,
    ResourceBundle NCPResource, 
    ResourceBundle resource,
    Vector 	desc_table,  
    int		packet_type, 
    int		offset[], 
    int 	offset_trace[],
    NdsReqInfo request_info, 
    Hashtable     reassembleNDS1ReplyFrags,
    Hashtable     repliesServed, 
    boolean reassembleNDS1ReplyFragsInd) throws Exception {

	int left = bytes.available();
	int rcv_code = 1;
	int length = 0;
	int padding = NdsUtils.getPadding(desc_table);
	// The padding from desc_table is not part of the reply body, so it is excluded from every
	// length check.
	left = left - padding;

	// Summary mode writes one line and reads nothing from the stream. With fewer than 4 bytes it
	// appends the short marker and returns 0.
	if (packet_type == 4) {
	    StringBuffer strbuff = new StringBuffer();

	    strbuff.append(NCPResource.getString("NW_NDS_COLON")
		+ NCPResource.getString("NW_RPLY")
		+ NCPResource.getString("NW_ABORT_PARTITION_OPERATION"));

	    if (left < 4) {
		strbuff.append(resource.getString("LINK_SHORT_SUMM"));
		rcv_code = 0;
	    }
		

	    buffer.decoded_buffer.addElement(strbuff);			
	    return rcv_code;

	} // ASYNC

	// At least 1 word of data is needed to decode.
	if (left < 4){
	    NdsUtils.processSlicedPkt(bytes, buffer, resource, padding, offset, offset_trace);
			
	    return 0;
	}

	byte[] comp = new byte[4]; 
    
	// Outside fragment reassembly, the completion code (and the CRC for the new protocol) is
	// decoded and mapped. Otherwise both are skipped and offset[0] is not advanced.
	if (!reassembleNDS1ReplyFragsInd) {
	    StringBuffer strbuff = new StringBuffer();

	    bytes.read(comp,0,4);
	    long compl = NdsUtils.INT4toLong(comp);

	    if (compl != 0) 
	    {
		// Turns the unsigned value into a negative code: 0xFFFFFFFE gives 4294967294 - 1 -
		// 4294967295 = -2.
		long cmpl = compl - 1 - 0xffffffffL;

		strbuff.append(Utility.appendTab(8) + NCPResource.getString("NW_SERVICE_COMPLETION_CODE")
		    + NdsUtils.getCompletionCodeString(cmpl, NCPResource));
	    } 
	    else
	    {
	        strbuff.append(Utility.appendTab(8)+ NCPResource.getString("NW_SERVICE_COMPLETION_CODE") + compl);
	    }

	    buffer.decoded_buffer.addElement(strbuff);
	    // Arguments are evaluated left to right, so each start is read before its +=. For example,
	    // offset 10 maps bytes 10..13 and leaves offset at 14.
	    buffer.setMap(offset[0], (offset[0] += 4) - 1, offset_trace[0], (offset_trace[0] += strbuff.length()) - 1);

	    if (request_info.newNDSProtocolVerb) 
	    {
		// The reply carries a CRC as well.

		if (bytes.available() - padding < 4)
		{
		    // With fewer than 4 bytes left for the CRC, the rest is shown as a sliced packet and 0
		    // is returned.
		    NdsUtils.processSlicedPkt(bytes, buffer, resource, padding, offset, offset_trace);
	    
		    return 0;
		}
	    
		bytes.read(comp,0,4);
	    long compl2 = NdsUtils.INT4toLong(comp);

		strbuff = new StringBuffer();
		strbuff.append( (Utility.appendTab(8)+NCPResource.getString("NW_CRC") + compl2));

		buffer.decoded_buffer.addElement(strbuff );
		buffer.setMap(offset[0], (offset[0] += 4) - 1, offset_trace[0], (offset_trace[0] += strbuff.length()) - 1);
	    }
	} 
	else {
	    // Skip the completion code, and the CRC for the new protocol, without decoding them.
	    bytes.skip(4);

	    if (request_info.newNDSProtocolVerb)
	    {
		bytes.skip(4);
	    }
	}

	StringBuffer strbuff = new StringBuffer();
	strbuff.append(Utility.appendTab(13)
	    + "( "
	    + NCPResource.getString("NW_ABORT_PARTITION_OPERATION")
	    + NCPResource.getString("NW_REPLY")
	    + ")");

	buffer.decoded_buffer.addElement(strbuff);			
	// The title line covers no packet bytes, so only the trace offset moves and no map entry is
	// added.
	offset_trace[0] += strbuff.length();

	// Always 1 here; 0 comes only from the early returns.
	return rcv_code;
    }
   
    /**
     * This will decode the <code>Abort Partition Operation</code> NDS verb 
     * request packet.
     *
     * @param bytes		A ByteArrayInputStream that contains the stream of
     *				bytes that need to be decoded.
     * @param buffer		The output stream to which the decoded data needs 
     *				to be appended.	
     * @param NCPResource	The ResourceBundle for getting the internationalized
     *				strings.
     * @param resource	The ResourceBundle for getting properties.
     * @param desc_table	The vector containing info about all verbs.
     * @param packet_type	4 for summary mode decoding, otherwise full mode
     *				decoding.
     * @param offset		The offset of the buffer  after the packet type 
     *				is decoded.
     * @param offset_trace	The trace offset pointing inside the buffer .
     * @param request_info	The request information for this particular packet.
     * @return int 1 - If every thing went to plan else 0 indicating there
     * 				was error in decoding.  
     * @exception Exception	Generic exceptions thrown by any method called.
     */
	 
	public int 
	decodeRequest( 	ByteArrayInputStream bytes, 
					OutputBuffer buffer, 
					ResourceBundle NCPResource, 
					ResourceBundle resource, 
					Vector desc_table, 
					int packet_type, 
					int offset[], 
					int offset_trace[], 
					NdsReqInfo request_info, 
					Hashtable reassembleNDS1ReqFragsInd, 
					Hashtable reassembleNDS1RequestFrags ) throws Exception {

		int bytes_in_pkt_ = bytes.available();
		int rcv_code = 1;
		int length = 0;
		byte[] comp = new byte[4]; 

		long compl = 0; 
		int padding = NdsUtils.getPadding(desc_table);

		bytes_in_pkt_ -= padding;

		// Summary mode reads nothing from the stream. With fewer than 4 bytes it appends the short
		// marker and returns 0.
		if (packet_type == 4) {
			StringBuffer strbuff = new StringBuffer();

			strbuff.append(NCPResource.getString("NW_NDS_COLON")
				+ NCPResource.getString("NW_REQ")
				+ NCPResource.getString("NW_ABORT_PARTITION_OPERATION"));

			if (bytes_in_pkt_ < 4) {
				strbuff.append(resource.getString("LINK_SHORT_SUMM"));
				rcv_code = 0;
			}
							
			buffer.decoded_buffer.addElement(strbuff);	

			return rcv_code;

		} // ASYNC

		DecodeEngine DEng_ = new DecodeEngine();

		// Decodes the three fields with completion code 1. On 0, whatever remains is shown as a
		// sliced packet and 0 is returned.
		int process = DEng_.processHeader(deinfo, bytes, offset, buffer, offset_trace, NCPResource, resource, desc_table, packet_type, 1);            
        
		if(process == 0) {
			NdsUtils.processSlicedPkt(bytes, buffer, resource, padding, offset, offset_trace);
		}
		
		return process;    
	}  
}
