package com.novell.managewise.lsm.tracedisplay.decodes.ndsdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * This class is responsible for decoding the NDS Verb Partition Function.
 */

public class NdsPartitionFunction implements NdsDecodeVerbIfc
{

	private DecodeEngineInfo[] headerInfo = null;
	private DecodeEngineInfo[] serverInfo = null;
        /**
         * funcCodes and lvalsFuncCodes are parallel: the label at index i is printed for the value
         * at index i, so 1 is receive-all and 2 is send-all. Both arrays must keep the same length
         * and order.
         */
        String[] funcCodes = {"NW_RECEIVE_ALL_UPDATES","NW_SEND_ALL_UPDATES"};
        long[] lvalsFuncCodes = {1, 2};

      	DecLoHiFormat int4Format = null;
      	HexLoHiFormat hexInt4Format = null;

	/*
	 * Creates a object for this class and initializes some
	 * variables.
	 */

	public NdsPartitionFunction()
	{
		this.int4Format = new DecLoHiFormat();
		this.hexInt4Format = new HexLoHiFormat();

		Mappings funcCodeMappings = new Mappings(lvalsFuncCodes, funcCodes);
		headerInfo = new DecodeEngineInfo[3];
		// serverInfo is only decoded when the request's function code is 1.
		serverInfo = new DecodeEngineInfo[1];

		//for printing the request
		headerInfo[0] = new DecodeEngineInfo();
		headerInfo[1] = new DecodeEngineInfo();
		headerInfo[2] = new DecodeEngineInfo();

		headerInfo[0].addElement("NW_VERSION",4, int4Format,null,false,0,true,0,0);
		headerInfo[1].addElement("NW_FUNCTION_CODE1",4, int4Format,funcCodeMappings,false,0,true,0,0);
		headerInfo[2].addElement("NW_PARTITION_ROOT_ID",4, hexInt4Format,null,false,0,false,0,0);

		serverInfo[0] = new DecodeEngineInfo();
		serverInfo[0].addElement("NW_SERVER_ENTRY_ID",4, hexInt4Format,null,false,0,true,0,0);
	}


	/*
	 * This method implements the interface method
	 * and decodes the reply for the Partition Function verb.
	 * Returns 1 on success and 0 when decoding cannot proceed.
	 */
	public int decodeReply(ByteArrayInputStream stream, OutputBuffer buffer, ResourceBundle ndsres, ResourceBundle messages, Vector rules, int prot,int[] offset,int[] textoff,NdsReqInfo ndsinfo,Hashtable streamvalues, Hashtable currentstack, boolean dcp_x) throws Exception {
		StringBuffer decodeAs = null;
		StringBuffer fragmentPkt = null;
		int rlen = stream.available();
		int returnValue = 1;
		byte[] lval = null;
		long val = 0L;
		StringBuffer ostrBuf = null;
		
		int padding = NdsUtils.getPadding(rules);
		int rplyLen = rlen - padding;

		// fragment that is not the last one: only print the summary line
		if(prot == 4) {
			fragmentPkt = new StringBuffer();
			fragmentPkt.append(ndsres.getString("NW_NDS_COLON") + ndsres.getString("NW_RPLY") + ndsres.getString("NW_PARTITION_FUNCTION"));
			if (rplyLen < 4) {
				fragmentPkt.append(messages.getString("LINK_SHORT_SUMM"));
				returnValue = 0;
			}
			buffer.decoded_buffer.addElement(fragmentPkt);
			return returnValue;
		}
			
		// Unlike a fragment, a final reply shorter than 4 bytes cannot hold the completion code,
		// so it is dumped and 0 is returned.
		if(rplyLen < 4) { 
			NdsUtils.processSlicedPkt(stream, buffer, messages, padding, offset, textoff);
			return 0;
		}

		lval = new byte[4];
		if(!dcp_x) //if not for DCP-X version
		{
			ostrBuf = new StringBuffer();
			stream.read(lval, 0, 4);
			val = NdsUtils.INT4toLong(lval);
			if(val != 0) {
				// reinterpret the unsigned value as a signed 32-bit code
				long val1 = val - 4294967295L - 1L;
				ostrBuf.append(Utility.appendTab(8) + ndsres.getString("NW_SERVICE_COMPLETION_CODE") + NdsUtils.getCompletionCodeString(val1, ndsres));
			}
			else {
				ostrBuf.append(Utility.appendTab(8) + ndsres.getString("NW_SERVICE_COMPLETION_CODE") + Long.toString(val));
			}
			buffer.decoded_buffer.addElement(ostrBuf);
			buffer.setMap(offset[0],(offset[0]+=4) - 1,textoff[0], (textoff[0] += ostrBuf.length()) - 1);

			if(ndsinfo.newNDSProtocolVerb) {
				if(stream.available() - padding < 4) { 
					NdsUtils.processSlicedPkt(stream, buffer, messages, padding, offset, textoff);
					return 0;
				}
				stream.read(lval, 0, 4);
				long crc = NdsUtils.INT4toLong(lval);
				ostrBuf = new StringBuffer();
				ostrBuf.append(Utility.appendTab(8) + ndsres.getString("NW_CRC") + crc);
				buffer.decoded_buffer.addElement(ostrBuf);
				buffer.setMap(offset[0],(offset[0]+=4) - 1,textoff[0], (textoff[0] += ostrBuf.length()) - 1);
			}
		}
		else { // for DCP-X version
			stream.skip(4L);
			if(ndsinfo.newNDSProtocolVerb)
				stream.skip(4L);
		}
		decodeAs = new StringBuffer();
		decodeAs.append(Utility.appendTab(13) + "( " + ndsres.getString("NW_PARTITION_FUNCTION") + ndsres.getString("NW_REPLY") +")");
		buffer.decoded_buffer.addElement(decodeAs);
		// This verb's reply carries nothing after the completion code and optional CRC. It
		// succeeds once the label is added.
		textoff[0] += decodeAs.length();
		return returnValue;
	}

	/*
	 * This method implements the interface method
	 * and implements the decoding of request for the Partition Function verb.
	 */
	
	public int decodeRequest(ByteArrayInputStream stream, OutputBuffer buffer, ResourceBundle ndsres, ResourceBundle messages, Vector rules, int prot,int[] offset,int[] textoff,NdsReqInfo ndsinfo,Hashtable streamvalues, Hashtable currentstack) throws Exception {

		StringBuffer fragmentPkt = null;
		int len = stream.available();
		int returnValue = 1;
		byte[] tmp = new byte[4];

		int padding = NdsUtils.getPadding(rules);
		int reqLen = len - padding;

		// fragment that is not the last one: only print the summary line
		if(prot == 4) {
			fragmentPkt = new StringBuffer();
			fragmentPkt.append(ndsres.getString("NW_NDS_COLON") + ndsres.getString("NW_REQ") + ndsres.getString("NW_PARTITION_FUNCTION"));
			if (reqLen < 4) {
				fragmentPkt.append(messages.getString("LINK_SHORT_SUMM"));
				returnValue = 0;
			}
			buffer.decoded_buffer.addElement(fragmentPkt);
			return returnValue;
		}
			
		// peek at the function code that follows the version
		long function_code = 0;
		// ByteArrayInputStream ignores the mark limit, so reset always returns here. This lets the
		// header decode below reread the version and function code.
		stream.mark(0);
		// The version and function code take 8 bytes. With 8 or fewer, function_code stays 0 and
		// the server entry id is never decoded.
		if(reqLen > 8) {
			stream.skip(4L);
			stream.read(tmp, 0, 4);
			function_code = NdsUtils.INT4toLong(tmp);
			stream.reset();
		}

		DecodeEngine de = new DecodeEngine();
		// Consumes version, function code and partition root id, 12 bytes in all.
		returnValue = de.processHeader(headerInfo, stream, offset, buffer, textoff, ndsres, messages, rules, prot, 1);
		if(returnValue == 0) {
			NdsUtils.processSlicedPkt(stream, buffer, messages, padding, offset, textoff);
			return 0;
		}
			
		// function code 1 carries a server entry id
		if(function_code == 1) 
			returnValue = de.processHeader(this.serverInfo, stream, offset, buffer, textoff, ndsres, messages, rules, prot, 1);
		// Function code 2, or any other value, ends after the header with its result.
		return returnValue;
	}
}
