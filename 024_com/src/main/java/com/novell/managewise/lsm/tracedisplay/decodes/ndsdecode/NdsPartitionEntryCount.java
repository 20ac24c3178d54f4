/*
 * Decodes the request and reply of the NDS Partition Entry Count verb into display lines in
 * buffer.decoded_buffer. Each packet field is tied to its text through buffer.setMap, while
 * offset[0] and textoff[0] carry the running byte and text positions across calls. A fragment that
 * is not the last one (prot 4) gets only a one-line summary. Requests are decoded by DecodeEngine
 * from the field table built in the constructor. Replies are read by hand: completion code, an
 * optional CRC, a heading, then a 4-byte count.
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

/*
 * This class is responsible for decoding the NDS verb
 * Partition Entry Count.
 */
public class NdsPartitionEntryCount implements NdsDecodeVerbIfc
{
	/**
	 * Three single-field descriptors in wire order, built once and reused by each decodeRequest
	 * call.
	 */
	private DecodeEngineInfo[] deinfo = null;
      	DecLoHiFormat int4Format = null;
      	HexLoHiFormat hexInt4Format = null;

	public NdsPartitionEntryCount()
	{
		this.int4Format = new DecLoHiFormat();
		this.hexInt4Format = new HexLoHiFormat();
		deinfo = new DecodeEngineInfo[3];

		//for printing the request
		deinfo[0] = new DecodeEngineInfo();
		deinfo[1] = new DecodeEngineInfo();
		deinfo[2] = new DecodeEngineInfo();

		
		// Each field is 4 bytes, the version shown in decimal and the flags and root id in hex;
		// the third entry differs only in its seventh argument.
		deinfo[0].addElement("NW_VERSION",4, int4Format,null,false,0,true,0,0);
		deinfo[1].addElement("NW_FLAGS",4, hexInt4Format,null,false,0,true,0,0);
		deinfo[2].addElement("NW_PARTITION_ROOT_ID",4, hexInt4Format,null,false,0,false,0,0);
	}

	/*
	 * This method implements the interface method
	 * and decodes the NDS reply for the Partition Entry Count verb.
	 * Returns 1 on success and 0 when decoding cannot proceed.
	 */
	public int decodeReply(ByteArrayInputStream stream, OutputBuffer buffer, ResourceBundle ndsres, ResourceBundle messages, Vector rules, int prot,int[] offset,int[] textoff,NdsReqInfo ndsinfo,Hashtable streamvalues, Hashtable currentstack, boolean dcp_x) throws Exception
	{
		StringBuffer decodeAs = null;
		StringBuffer fragmentPkt = null;
		int rlen = stream.available();
		int returnValue = 1;
		byte[] lval = null;
		long val = 0L;
		StringBuffer ostrBuf = null;

		// Trailing pad bytes are taken off the available count so they are not treated as reply
		// data.
		int padding = NdsUtils.getPadding(rules);
		int rplyLen = rlen - padding;

		// fragment that is not the last one: only print the summary line
		if(prot == 4) {
			fragmentPkt = new StringBuffer();
			fragmentPkt.append(ndsres.getString("NW_NDS_COLON") + ndsres.getString("NW_RPLY") + ndsres.getString("NW_PARTITION_ENTRY_COUNT"));
			// A summary with fewer than 4 payload bytes is still added but marked short, and 0 is
			// returned.
			if (rplyLen < 4) {
				fragmentPkt.append(messages.getString("LINK_SHORT_SUMM"));
				returnValue = 0;
			}
			buffer.decoded_buffer.addElement(fragmentPkt);
			return returnValue;
		}

		lval = new byte[4];
		try {
			if(!dcp_x) //if not for DCP-X version
			{
				ostrBuf = new StringBuffer();
				// This check comes before stream.read because a plain ByteArrayInputStream read
				// returns fewer bytes on short data instead of throwing.
				if(stream.available() - padding < 4) {
					NdsUtils.processSlicedPkt(stream, buffer, messages, padding, offset, textoff);
					return 0;
				}
				stream.read(lval, 0, 4);
				val = NdsUtils.INT4toLong(lval);
				// A nonzero code is made negative before the lookup, so 4294967295 becomes
				// 4294967295 - 4294967295 - 1 = -1.
				if(val != 0) {
					// reinterpret the unsigned value as a signed 32-bit code
					long val1 = val - 4294967295L - 1L;
					ostrBuf.append(Utility.appendTab(8) + ndsres.getString("NW_SERVICE_COMPLETION_CODE") + NdsUtils.getCompletionCodeString(val1, ndsres));
				}
				else {
					ostrBuf.append(Utility.appendTab(8) + ndsres.getString("NW_SERVICE_COMPLETION_CODE") + Long.toString(val));
				}
				buffer.decoded_buffer.addElement(ostrBuf);
				// Maps the four code bytes to the new line; with offset 10, textoff 100 and a
				// 20-character line, bytes 10 to 13 map to text 100 to 119.
				buffer.setMap(offset[0],(offset[0]+=4) - 1,textoff[0], (textoff[0] += ostrBuf.length()) - 1);

				// A CRC follows the completion code only for the newer protocol verbs and gets the
				// same length check.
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
				// DCP-X skips the same bytes with no line or mapping, so the count is still read
				// from the same position.
				stream.skip(4L);
				if(ndsinfo.newNDSProtocolVerb)
					stream.skip(4L);
			}
			decodeAs = new StringBuffer();
			decodeAs.append(Utility.appendTab(13) + "( " + ndsres.getString("NW_PARTITION_ENTRY_COUNT") + ndsres.getString("NW_REPLY") +")");
			buffer.decoded_buffer.addElement(decodeAs);
			// The heading covers no packet bytes, so only the text offset moves and no map entry
			// is made.
			textoff[0] += decodeAs.length();

			// If too little data is left, readFromPkt's NoDataException goes to the catch below.
			Utility.readFromPkt(stream, lval);
			long count = NdsUtils.INT4toLong(lval);

			StringBuffer countLine = new StringBuffer();
			// The count is shown in hex.
			countLine.append(Utility.appendTab(8) + ndsres.getString("NW_COUNT") + Utility.getHexLong(count));
			buffer.decoded_buffer.addElement(countLine);
			buffer.setMap(offset[0],(offset[0]+=4) - 1,textoff[0], (textoff[0] += countLine.length()) - 1);

		} 
		catch(NoDataException e) {
			// A short count ends the decode with the sliced-packet output and a return of 0.
			NdsUtils.processSlicedPkt(stream, buffer, messages, padding, offset, textoff);
			returnValue = 0;
		}
		return returnValue;
	}

	/*
	 * This method implements the interface method
	 * and decodes the NDS request for the Partition Entry Count verb.
	 */
	public int decodeRequest(ByteArrayInputStream stream, OutputBuffer buffer, ResourceBundle res, ResourceBundle messages, Vector rules, int prot,int[] offset,int[] textoff,NdsReqInfo ndsinfo,Hashtable streamvalues, Hashtable currentstack) throws Exception
	{
		StringBuffer fragmentPkt = null;
		int len = stream.available();
		int returnValue = 1;

		int padding = NdsUtils.getPadding(rules);
		int reqLen = len - padding;

		// fragment that is not the last one: only print the summary line
		if(prot == 4) {
			fragmentPkt = new StringBuffer();
			fragmentPkt.append(res.getString("NW_NDS_COLON") + res.getString("NW_REQ") + res.getString("NW_PARTITION_ENTRY_COUNT"));
			if (reqLen < 4) {
				fragmentPkt.append(messages.getString("LINK_SHORT_SUMM"));
				returnValue = 0;
			}
			buffer.decoded_buffer.addElement(fragmentPkt);
			return returnValue;
		}

		DecodeEngine de = new DecodeEngine();
		// A result of 0 means the header fields could not all be read, so the rest is shown as a
		// sliced packet.
		returnValue = de.processHeader(deinfo, stream, offset, buffer, textoff, res, messages, rules, prot, 1);
		if(returnValue == 0) 
			NdsUtils.processSlicedPkt(stream, buffer, messages, padding, offset, textoff);
		return returnValue;
	}
}
