/*
 * Decodes the NDS Join Partitions verb for trace display, as either a one-line summary
 * (indentation 4) or detail lines. A request carries three 4-byte fields, described in the
 * constructor and read by DecodeEngine.processHeader. A reply holds only the completion code and,
 * for the newer protocol verb, a CRC, followed by a heading line; no reply body is decoded.
 * offset[0] and soffset[0] track packet bytes and decoded text and are advanced together for each
 * mapped line.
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

public class NdsJoinPartitions implements NdsDecodeVerbIfc
{

	/**
	 * Request layout: a decimal version, hexadecimal flags and a hexadecimal entry ID, 4 bytes
	 * each, in that order.
	 */
	private DecodeEngineInfo deinfo[] = null;
	DecLoHiFormat int4_ = null;
	HexLoHiFormat hexint4_ = null;

	// constructor
	public NdsJoinPartitions()
	{
		int4_ = new DecLoHiFormat();
		hexint4_ = new HexLoHiFormat();
		deinfo = new DecodeEngineInfo[3];
		deinfo[0] = new DecodeEngineInfo();
		deinfo[1] = new DecodeEngineInfo();
		deinfo[2] = new DecodeEngineInfo();

		deinfo[0].addElement("NW_VERSION",4,int4_,null,false,0,true,0,0);
		deinfo[1].addElement("NW_FLAGS",4,hexint4_,null,false,0,true,0,0);
		deinfo[2].addElement("NW_ENTRY_ID",4,hexint4_,null,false,0,false,0,0);
	}

	//decodeReply
	public int decodeReply(ByteArrayInputStream data_in,OutputBuffer decoded_buffer,
	ResourceBundle	vocab, ResourceBundle colors,Vector sslInfo,
	int indentation,int offset[],int soffset[],NdsReqInfo reqInfo,
	Hashtable hexsyntaxDecodeMap, Hashtable ndsVerbTable,
	boolean slicedPkt) throws Exception
	{
		StringBuffer label = null;
		int availLength=0;
		int retryFlag=0;
		availLength = data_in.available();
		retryFlag = 1;
		long value = 0;
		int notify =0;
		int padding = NdsUtils.getPadding(sslInfo);

		availLength = availLength - padding;

		// Summary line only
		if (indentation == 4)
		{
			label = new StringBuffer();
			label.append(vocab.getString("NW_NDS_COLON")+vocab.getString("NW_RPLY")+
					vocab.getString("NW_JOIN_PARTITIONS"));

			// Without 4 bytes past the SSL padding the completion code is missing, so the summary
			// is marked short and 0 is returned.
			if (availLength < 4)
			{
				label.append(colors.getString("LINK_SHORT_SUMM"));
				retryFlag = 0;
			}

			decoded_buffer.decoded_buffer.addElement(label);
			return retryFlag;
		}

		// This check comes before the sliced and unsliced paths split, so even a sliced reply
		// needs 4 bytes past the padding; otherwise the rest goes to processSlicedPkt and 0 is
		// returned.
		if (availLength < 4)
		{
			NdsUtils.processSlicedPkt(data_in, decoded_buffer, colors,
						padding, offset, soffset);
			return 0;
		}

		byte byteTemp[] = new byte[4];
		// This method has no NoDataException handler, so each read below is preceded by an
		// explicit length check.
		if (slicedPkt == false) {
				label = new StringBuffer();
				notify = data_in.read(byteTemp, 0, 4);
				value = NdsUtils.INT4toLong(byteTemp);

				// A nonzero code is reinterpreted as signed 32-bit by subtracting 2^32, so
				// 4294967294 becomes -2, before its completion-code text is looked up.
				if(value != 0)
					label.append(Utility.appendTab(8) +
					    		 vocab.getString("NW_SERVICE_COMPLETION_CODE")+
					    		 NdsUtils.getCompletionCodeString(value - 4294967295L - 1L, vocab));
				else
					label.append(Utility.appendTab(8) +
					    		 vocab.getString("NW_SERVICE_COMPLETION_CODE")+
					    		 value);
				decoded_buffer.decoded_buffer.addElement(label);
				decoded_buffer.setMap(offset[0], offset[0] + 3, soffset[0], soffset[0] + label.length() - 1);
				offset[0] = offset[0] + 4;
				soffset[0] = soffset[0] + label.length();

				if( reqInfo.newNDSProtocolVerb == true)
				{
					// Reply buffer does not have any information about the protocol Verb, so we need to
					// use the one which we got from Req packet
					if(data_in.available() - padding < 4)
					{
						NdsUtils.processSlicedPkt(data_in, decoded_buffer, colors,
									padding, offset, soffset);
						return 0;
					}
					label = new StringBuffer();
					notify = data_in.read(byteTemp, 0, 4);
					value = NdsUtils.INT4toLong(byteTemp);

					label.append(Utility.appendTab(8) +
					    		 vocab.getString("NW_CRC")+
					    		 value);

					decoded_buffer.decoded_buffer.addElement(label);
					decoded_buffer.setMap(offset[0], offset[0] + 3, soffset[0], soffset[0] + label.length() - 1);
					offset[0] = offset[0] + 4;
					soffset[0] = soffset[0] + label.length();
				}
		}
		else
		{
			// A sliced reply skips the code and, for the newer verb, the CRC without printing
			// them; offset[0] stays where it was.
			data_in.skip(4);
			if( reqInfo.newNDSProtocolVerb == true)
				data_in.skip(4);
		}

		label = new StringBuffer();
		// The heading spans no packet bytes, so only the text cursor soffset[0] moves.
		label.append(Utility.appendTab(13) +
			"( "+vocab.getString("NW_JOIN_PARTITIONS")+vocab.getString("NW_REPLY")+")");
		decoded_buffer.decoded_buffer.addElement(label);
		soffset[0] = soffset[0] + label.length();

		return retryFlag;
	}

	//decodeRequest
	public int decodeRequest(ByteArrayInputStream data_in,OutputBuffer decoded_buffer,
	ResourceBundle vocab, ResourceBundle colors,Vector sslInfo,
	int indentation,int offset[],int soffset[],NdsReqInfo reqInfo,
	Hashtable hexsyntaxDecodeMap, Hashtable ndsVerbTable)
	throws Exception
	{
		StringBuffer label = null;
		int availLength=0;
		int retryFlag;
		byte byteTemp[] = new byte[4];
		long value = 0;
		int notify =0;
		retryFlag = 1;
		int padding = NdsUtils.getPadding(sslInfo);
		availLength = data_in.available() - padding;

		// Summary line only
		if (indentation == 4)
		{
			label = new StringBuffer();
			label.append(vocab.getString("NW_NDS_COLON")+vocab.getString("NW_REQ")+ vocab.getString("NW_JOIN_PARTITIONS"));
			// A request with fewer than 4 bytes past the padding is flagged short in the summary,
			// and 0 is returned.
			if (availLength < 4)
			{
				label.append(colors.getString("LINK_SHORT_SUMM"));
				retryFlag = 0;
			}
			decoded_buffer.decoded_buffer.addElement(label);
			return retryFlag;
		}

		retryFlag =  (new DecodeEngine()).processHeader(deinfo,data_in,offset,decoded_buffer,
				soffset,vocab,colors,sslInfo,indentation,1);

		// On a 0 result from processHeader, the unread bytes are passed to processSlicedPkt before
		// the result is returned.
		if (retryFlag == 0)
			{
				NdsUtils.processSlicedPkt (data_in, decoded_buffer, colors,
									padding, offset, soffset);
			}

		return retryFlag;
	}
}
