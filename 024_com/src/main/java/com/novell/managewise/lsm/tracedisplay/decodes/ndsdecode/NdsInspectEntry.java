/*
 * Decodes the NDS Inspect Entry verb for trace display, as either a one-line summary (indentation
 * 4) or full detail lines for requests and replies. Requests are laid out declaratively: the
 * constructor builds three field descriptors that DecodeEngine.processHeader walks. Replies are
 * parsed by hand: a completion code, a CRC when the request used the newer protocol verb, a
 * heading, the entry size and a counted list of error values. Both paths advance offset[0] (packet
 * bytes) and soffset[0] (decoded text) together so each line maps back to its bytes, and both
 * return 0 when the packet ends early.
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

public class NdsInspectEntry implements NdsDecodeVerbIfc
{

	/**
	 * Request field layout, read in array order: a decimal version, then hexadecimal flags and a
	 * hexadecimal entry ID, 4 bytes each.
	 */
	private DecodeEngineInfo deinfo[] = null;
	DecLoHiFormat int4_ = null;
	HexLoHiFormat hexint4_ = null;

	// constructor
	public NdsInspectEntry()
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
	boolean slicedPkt)
	throws Exception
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
			label.append(vocab.getString("NW_NDS_COLON")+vocab.getString("NW_RPLY")+ vocab.getString("NW_INSPECT_ENTRY"));
			// Fewer than 4 bytes after the SSL padding cannot hold the completion code, so the
			// summary line is flagged short and 0 is returned.
			if (availLength < 4)
			{
				label.append(colors.getString("LINK_SHORT_SUMM"));
				retryFlag = 0;
			}
			decoded_buffer.decoded_buffer.addElement(label);
			return retryFlag;
		}

		byte byteTemp[] = new byte[4];
		try {

			// A sliced packet takes the else branch, which skips the completion code and CRC
			// without output lines or map entries.
			if (slicedPkt == false) {
					if(data_in.available() - padding < 4)
					{
						NdsUtils.processSlicedPkt(data_in, decoded_buffer, colors,
									padding, offset, soffset);
						return 0;
					}
					label = new StringBuffer();
					notify = data_in.read(byteTemp, 0, 4);
					value = NdsUtils.INT4toLong(byteTemp);

					// A nonzero code is read as unsigned and made signed by subtracting 2^32
					// before lookup, so 4294967295 becomes -1; zero is printed as is.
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

					// The CRC field is present only when the matching request used the newer
					// protocol verb, and reqInfo carries that flag over from the request decode.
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
				data_in.skip(4);
				if( reqInfo.newNDSProtocolVerb == true)
					data_in.skip(4);
			}
			// The heading line covers no packet bytes, so only soffset[0] moves and no map entry
			// is made.
			label = new StringBuffer();
			label.append(Utility.appendTab(13) +
				"( "+vocab.getString("NW_INSPECT_ENTRY")+vocab.getString("NW_REPLY")+")");
			decoded_buffer.decoded_buffer.addElement(label);
			soffset[0] = soffset[0] + label.length();

			Utility.readFromPkt(data_in,byteTemp);
			long entrySize = NdsUtils.INT4toLong(byteTemp);
			label = new StringBuffer();
			label.append(Utility.appendTab(8) +
			vocab.getString("NW_ENTRY_SIZE") + entrySize );
			decoded_buffer.decoded_buffer.addElement(label);

			decoded_buffer.setMap(offset[0], offset[0] + 3, soffset[0], soffset[0] + label.length() - 1);
			offset[0] = offset[0] + 4;
			soffset[0] = soffset[0] + label.length();

			Utility.readFromPkt(data_in,byteTemp);
			long lengthErr = NdsUtils.INT4toLong(byteTemp);
			label = new StringBuffer();
			label.append(Utility.appendTab(8) +
			vocab.getString("NW_ERROR_REPORTS") );
			// temp is the character length of the tab plus error-reports text, and it sets the
			// indent of each value line below.
			int temp = label.length();
			label.append(vocab.getString("NW_LENGTH")+lengthErr);
			decoded_buffer.decoded_buffer.addElement(label);
			decoded_buffer.setMap(offset[0], offset[0] + 3, soffset[0], soffset[0] + label.length() - 1);
			offset[0] = offset[0] + 4;
			soffset[0] = soffset[0] + label.length();
			if (lengthErr > 0)
			{
				// One 4-byte value per count: a count of 2 reads 8 more bytes and adds two lines.
				// A count larger than the remaining data ends in NoDataException, which the catch
				// below handles.
				for(int i=0; i< lengthErr; i++)
				{
					Utility.readFromPkt(data_in,byteTemp);
					value = NdsUtils.INT4toLong(byteTemp);
					label = new StringBuffer();
					label.append(Utility.appendTab(temp) +
					vocab.getString("NW_VALUE") + value );
					decoded_buffer.decoded_buffer.addElement(label);
					decoded_buffer.setMap(offset[0], offset[0] + 3, soffset[0], soffset[0] + label.length() - 1);
					offset[0] = offset[0] + 4;
					soffset[0] = soffset[0] + label.length();
				}
			}
		} catch(NoDataException me)
	    {
			// A truncated field anywhere in the try block lands here; the remaining bytes are
			// shown as a sliced packet, and 0 tells the caller that decoding stopped short.
			NdsUtils.processSlicedPkt(data_in, decoded_buffer, colors,
						padding, offset, soffset);
			return 0;
	    }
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
			label.append(vocab.getString("NW_NDS_COLON")+vocab.getString("NW_REQ")+ vocab.getString("NW_INSPECT_ENTRY"));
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

		// On a 0 result, the unread bytes are passed to processSlicedPkt; the result is returned
		// to the caller either way.
		if (retryFlag == 0)
			{
				NdsUtils.processSlicedPkt (data_in, decoded_buffer, colors,
									padding, offset, soffset);
			}
		return retryFlag;
	}
}
