/*
 * Decodes the request and reply of an NDS read-references verb for the trace display, writing
 * localized lines into the output buffer and mapping bytes to text through offsets and lengths.
 * decodeRequest walks a six-field header, a timestamp, an all-attributes flag and a string array.
 * When at least 24 payload bytes are present, it saves the sixth integer into
 * ndsReqInfo.specificInfo as a Long. decodeReply casts that value back to a Long to decode the
 * information of each returned entry, so the matching request must have stored it first. When data
 * runs short, most paths return 0 after handing the rest to processSlicedPkt.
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

public class
NdsReadReferences implements NdsDecodeVerbIfc
{
 	/**
 	 * Request fields: version, flags, iteration handle, entry ID, info type and information flags,
 	 * four bytes each.
 	 */
 	private DecodeEngineInfo deinfoReq[];
 	/**
 	 * Reply fields after the completion code: iteration handle in decimal, then info type in hex.
 	 */
 	private DecodeEngineInfo deinfoRply[];

  	DecLoHiFormat int4Format = null;
	HexLoHiFormat hexInt4Format = null;

	public
	NdsReadReferences()
	{
		int4Format = new DecLoHiFormat();
		hexInt4Format = new HexLoHiFormat();

		deinfoReq = new DecodeEngineInfo[6];
		deinfoRply = new DecodeEngineInfo[2];

		// Each slot must be allocated before addElement fills it.
		for (int i=0; i<deinfoReq.length; i++)
			deinfoReq[i] = new DecodeEngineInfo();

		deinfoRply[0] = new DecodeEngineInfo();
		deinfoRply[1] = new DecodeEngineInfo();

		//NW_VERSION
		deinfoReq[0].addElement("NW_VERSION", 4, int4Format, null, false, 0, true, 0, 0);
		//NW_FLAGS
		deinfoReq[1].addElement("NW_FLAGS", 4, hexInt4Format, null, false, 0, true, 0, 0);
		//NW_ITERATION_HANDLE
		deinfoReq[2].addElement("NW_ITERATION_HANDLE", 4, hexInt4Format, null, false, 0, true, 0, 0);
		//NW_ENTRY_ID
 		deinfoReq[3].addElement("NW_ENTRY_ID", 4, hexInt4Format, null, false, 0, true, 0, 0);
		//NW_INFO_TYPE
 		deinfoReq[4].addElement("NW_INFO_TYPE", 4, int4Format, null, false, 0, true, 0, 0);
		//NW_INFORMATION_FLAGS
 		deinfoReq[5].addElement("NW_INFORMATION_FLAGS", 4, int4Format, null, false, 0, false, 0, 0);

		//NW_ITERATION_HANDLE
		deinfoRply[0].addElement("NW_ITERATION_HANDLE", 4, int4Format, null, false, 0, true, 0, 0);
		//NW_INFO_TYPE
 		deinfoRply[1].addElement("NW_INFO_TYPE", 4, hexInt4Format, null, false, 0, false, 0, 0);
	}


	/////////////////////////////////////////////////////////////
	//
	//
	//
	//	decodeReply
	//
	//
	//
	/////////////////////////////////////////////////////////////
  public int
	decodeReply(ByteArrayInputStream dataStream,	OutputBuffer decoded_buf,
  	ResourceBundle olang, ResourceBundle tlang, Vector config_prop,
  	int TracePointNum, int offsets[], int lengths[], NdsReqInfo ndsReqInfo,
	Hashtable syntaxDecoderTable, Hashtable decodeTable,
	boolean user_fragment) throws Exception
	{
		byte[] tb = null;
		int bytes_rem = dataStream.available();
		int dispChar = 1;
		int ret = 0;
		long statusCode = 0;
		long tmpattrCount = 0;

		//pad
		int pad = NdsUtils.getPadding(config_prop);
		// Payload bytes excluding padding; e.g. 20 available and pad 4 give ts 16.
		int ts = bytes_rem-pad;

		//trace point summary
		if (TracePointNum == 4) {
			StringBuffer nstr = new StringBuffer();

		    nstr.append(olang.getString("NW_NDS_COLON")+olang.getString("NW_RPLY")+olang.getString("NW_REMOVE_ENTRY_DIRECTORY"));

		    if ( ts < 4) {
		    	nstr.append(tlang.getString("LINK_SHORT_SUMM"));
		    	dispChar = 0;
  			}

		    decoded_buf.decoded_buffer.addElement(nstr);
      return dispChar;
		}

		//need to check for complete pkt
		if ( ts < 4) {
      NdsUtils.processSlicedPkt (dataStream, decoded_buf, tlang,
      pad, offsets, lengths);
      return 0;
    }

		tb = new byte[4];

		// Peeks at bytes 8..11, which by the reply table's layout is the info type. It chooses how
		// attributes are decoded below; with fewer than 12 bytes, statusCode stays 0 and the
		// names-only path applies.
		if (ts >= 12) {
			//peek at the third integer and keep it in statusCode
			dataStream.mark(0);
			dataStream.skip(8);
			dataStream.read(tb,0,4);
			statusCode = NdsUtils.INT4toLong(tb);
			dataStream.reset();
		}

	  //Service Completion Code
		StringBuffer nstr = new StringBuffer();

		dataStream.read(tb,0,4);
		long status = NdsUtils.INT4toLong(tb);

		// Same unsigned-to-signed conversion as in the other verbs; e.g. 0xFFFFFFFF gives -1.
		if(status != 0)
    {
     	nstr.append(Utility.appendTab(8)+ olang.getString("NW_SERVICE_COMPLETION_CODE") +
       		NdsUtils.getCompletionCodeString(status-0xffffffffL-1,olang));
    }
		else
		{
      nstr.append(Utility.appendTab(8)+ olang.getString("NW_SERVICE_COMPLETION_CODE") + status);
    }

    decoded_buf.decoded_buffer.addElement(nstr);
		// Maps the four code bytes to the new text line and advances both counters.
		decoded_buf.setMap(offsets[0], (offsets[0] += 4) - 1, lengths[0], (lengths[0] += nstr.length()) - 1);

		//Function
		StringBuffer nstr1 = new StringBuffer();
		nstr1.append(Utility.appendTab(13) + "( " + olang .getString("NW_REMOVE_ENTRY_DIRECTORY") + olang.getString("NW_REPLY") + ")");
		decoded_buf.decoded_buffer.addElement(nstr1);
		lengths[0] += nstr1.length();

		//Iteration Handle
		DecodeEngine dec = new DecodeEngine();
		// Decodes the iteration handle and info type with the caller's trace point; a return of 0
		// ends the reply with 0.
		ret = dec.processHeader(deinfoRply, dataStream, offsets, decoded_buf, lengths, olang, tlang, config_prop, TracePointNum, 1);

		if (ret == 0)
		{
			return 0;
		}

		//Entry Count
		long entryCount;
		StringBuffer tmpstr;
		try
		{
			// readFromPkt throws NoDataException on a short packet, which is caught below and
			// treated as sliced.
			Utility.readFromPkt(dataStream,tb);
			entryCount = NdsUtils.INT4toLong(tb);

 			tmpstr = new StringBuffer();
  			tmpstr.append(Utility.appendTab(8)+olang.getString("NW_ENTRY_COUNT"));
  			decoded_buf.decoded_buffer.addElement(tmpstr);
			decoded_buf.setMap(offsets[0], (offsets[0] += 4) - 1, lengths[0], (lengths[0] += tmpstr.length()) - 1);
		}
		catch (NoDataException ndex)
		{
			NdsUtils.processSlicedPkt (dataStream, decoded_buf, tlang, pad, offsets, lengths);
			return 0;
		}

		// Each entry is an info-flags block followed by an attribute count and, when that count is
		// positive, attribute data.
		if(entryCount > 0)
		{
  			//Info Flag decoding
			long infoFlag = ((Long)ndsReqInfo.specificInfo).longValue();

			int infoReturned = 0;

			for(int i=0; i<entryCount; i++)
			{
				infoReturned = NdsUtils.dispInfoFlags(dataStream, null, decoded_buf,
					olang, tlang, config_prop, 3, offsets, lengths, syntaxDecoderTable, null, 0, infoFlag);

				// A 0 from dispInfoFlags stops decoding, but the reply still counts as displayed.
				if (infoReturned == 0)
					return 1;

				//decoded attr name count and info (if any)
				try
				{
					Utility.readFromPkt(dataStream,tb);
					tmpattrCount = NdsUtils.INT4toLong(tb);

 					tmpstr = new StringBuffer();
  					tmpstr.append(Utility.appendTab(8)+olang.getString("NW_ATTRIBUTE_COUNT"));
  					decoded_buf.decoded_buffer.addElement(tmpstr);
					decoded_buf.setMap(offsets[0], (offsets[0] += 4) - 1, lengths[0], (lengths[0] += tmpstr.length()) - 1);


  				if(tmpattrCount > 0)
  				{
						// statusCode 0 decodes an attribute name, 1 decodes a syntax ID followed
						// by an attribute record array, and any other value stops with 1.
						if (statusCode == 0)	//decoding attr names (no values)
					  	{
							int USTRINGSyntax = 1;
							// The syntax table is keyed by Long syntax IDs; key 1 gives the string
							// decoder used for names.
							NdsSyntaxDecodeIfc ccDecoder = (NdsSyntaxDecodeIfc)((ClassNameRef)syntaxDecoderTable.get(new Long(USTRINGSyntax))).getReference();

							StringBuffer speficStr = new StringBuffer();
				  		 speficStr.append(Utility.appendTab(8) + olang.getString("NW_ATTRIBUTE_NAME"));

							int notsliced = ccDecoder.decode(dataStream, null, decoded_buf, olang, tlang,
							config_prop, 3, offsets, lengths, syntaxDecoderTable, speficStr, 0, null , 0);

							// A 0 from the decoder means the packet was sliced inside the name,
							// and decoding stops with 1.
							if(notsliced ==0)
								return 1;
						}
						else if(statusCode == 1)
						{

							Utility.readFromPkt(dataStream,tb);
							long atSyntaxId = NdsUtils.INT4toLong(tb);

							tmpstr = new StringBuffer();
							tmpstr.append(Utility.appendTab(8) + olang.getString("NW_SYNTAX_ID"));
							decoded_buf.decoded_buffer.addElement(tmpstr);
							decoded_buf.setMap(offsets[0], (offsets[0] += 4) - 1, lengths[0], (lengths[0] += tmpstr.length()) - 1);

							// Decodes the attribute records with indent 8, using the syntax ID
							// just read.
							NdsUtils.dispAttrRecordArray (dataStream, null, decoded_buf, olang, tlang,
							config_prop, TracePointNum, offsets, lengths, syntaxDecoderTable, decodeTable, null, 8,
							null, false, atSyntaxId);
						} else {
							return 1;
						}
					}
				}
				catch (NoDataException ndex)
				{
					// A short read anywhere in the attribute area hands the rest to
					// processSlicedPkt.
					NdsUtils.processSlicedPkt (dataStream, decoded_buf, tlang, pad, offsets, lengths);
					return 0;
				}
			}
		}

		return 1;
	}


	/////////////////////////////////////////////////////////////
	//
	//
	//
	//	decodeRequest
	//
	//
	//
	/////////////////////////////////////////////////////////////
  public int
	decodeRequest(ByteArrayInputStream dataStream,	OutputBuffer decoded_buf,
  	ResourceBundle olang, ResourceBundle tlang, Vector config_prop,
  	int TracePointNum, int offsets[], int lengths[], NdsReqInfo ndsReqInfo,
	Hashtable syntaxDecoderTable, Hashtable decodeTable) throws Exception
	{
		byte[] tb = new byte[4];
		int bytes_rem = dataStream.available();
		int dispChar = 1;
		long tmpallAttibutes = -1;

		//pad
		int pad = NdsUtils.getPadding(config_prop);
		int ts = bytes_rem-pad;

		//trace point summary
		if (TracePointNum == 4) {
			StringBuffer nstr = new StringBuffer();

		    nstr.append(olang.getString("NW_NDS_COLON")+olang.getString("NW_REQ")+olang.getString("NW_REMOVE_ENTRY_DIRECTORY"));

		    if ( ts < 4) {
		    	nstr.append(tlang.getString("LINK_SHORT_SUMM"));
		    	dispChar = 0;
  			}

		    decoded_buf.decoded_buffer.addElement(nstr);
				return dispChar;
		}

		//need to check for complete pkt
		if ( ts < 4) {
      NdsUtils.processSlicedPkt (dataStream, decoded_buf, tlang,
      pad, offsets, lengths);
      return 0;
    }

		// Reset to 0 for the full decode, so the AllAttributes display below uses the value read
		// there.
		tmpallAttibutes = 0;

		dataStream.mark(0);

		// The sixth integer sits at bytes 20..23, so 24 payload bytes are needed; e.g. ts 24 skips
		// 20 and reads the last 4. With fewer bytes, specificInfo is left as it was.
		if (ts >= 24) {
			//read the sixth integer and save it for the reply
			dataStream.skip(5*4);
			dataStream.read(tb,0,4);
			tmpallAttibutes = NdsUtils.INT4toLong(tb);
			ndsReqInfo.specificInfo = new Long(tmpallAttibutes);
	}
			// Rewinds to the mark so the header decode starts at the first integer.
			dataStream.reset();

		//decode header
		DecodeEngine dec = new DecodeEngine();
		// Decodes all six header fields; 0 means the packet ended inside them.
		int ret = dec.processHeader(deinfoReq, dataStream, offsets, decoded_buf, lengths, olang, tlang, config_prop, TracePointNum, 1);

		if (ret == 0)
		{
      NdsUtils.processSlicedPkt (dataStream, decoded_buf, tlang, pad, offsets, lengths);
			return 0;
		}

		int timeSyntax = 24;
		// Syntax 24 gives the decoder for the timestamp that follows the header; its return value
		// is not checked.
		NdsSyntaxDecodeIfc timeStampDecoder = (NdsSyntaxDecodeIfc)((ClassNameRef)syntaxDecoderTable.get(new Long(timeSyntax))).getReference();
		StringBuffer tmpstr = new StringBuffer();

	//decode following TimeStamp
		tmpstr.append(Utility.appendTab(8)+olang.getString("NW_WHOLE_SECONDS"));
  	timeStampDecoder.decode(dataStream, null, decoded_buf, olang, tlang,
		config_prop, 3, offsets, lengths, syntaxDecoderTable, tmpstr, 0, null, 0);

		//decode AllAttributes flag
		try
		{
			Utility.readFromPkt(dataStream,tb);
			tmpallAttibutes = NdsUtils.INT4toLong(tb);

			tmpstr = new StringBuffer();
			tmpstr.append(Utility.appendTab(8)+ olang.getString("NW_ALL_ATTRIBUTES"));

			// Any positive value shows true; 0 or a value read as negative shows false.
			if (tmpallAttibutes > 0)	//all attr
				tmpstr.append("(" +olang.getString("NW_TRUE") +" )");
			else								//attr info
				tmpstr.append("(" +olang.getString("NW_FALSE") +" )");

			decoded_buf.decoded_buffer.addElement(tmpstr);
			decoded_buf.setMap(offsets[0], (offsets[0] += 4) - 1, lengths[0], (lengths[0] += tmpstr.length()) - 1);
		}
		catch (NoDataException ndex)
		{
    	NdsUtils.processSlicedPkt (dataStream, decoded_buf, tlang,
			pad, offsets, lengths);
			return 0;
		}

		tmpstr = new StringBuffer();
		tmpstr.append(Utility.appendTab(8)+olang.getString("NW_ATTRIBUTE_INFO_ENTRYS"));

		// The string array's result becomes the method's result, so slicing inside it is reported
		// by dispUSTRINGArray.
		return (NdsUtils.dispUSTRINGArray(dataStream, null, decoded_buf, olang, tlang, config_prop, 3, offsets, lengths,syntaxDecoderTable, tmpstr, 0, null));

  }
}
