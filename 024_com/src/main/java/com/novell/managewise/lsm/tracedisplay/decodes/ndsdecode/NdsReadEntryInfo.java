/*
 * Decodes the request and reply of an NDS read-entry-info verb for the trace display. Each method
 * adds localized text lines to the output buffer and records byte-to-text mappings through offsets
 * and lengths. The constructor builds three field tables, and decodeRequest picks one of them by
 * the leading selector integer. At trace point 4, decodeRequest writes only a summary line, but it
 * also stores the flags and information flags in ndsReqInfo.specificInfo as a two-element Vector.
 * decodeReply later casts that Vector back and reads element 1, so the request summary must be
 * decoded before the reply.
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
NdsReadEntryInfo implements NdsDecodeVerbIfc
{
	/**
	 * Field table for selector 2: four four-byte fields, namely version, flags, information flags
	 * and entry ID.
	 */
	private DecodeEngineInfo deinfoLevel2[];
	/**
	 * Field table for selector 1: version, flags and entry ID.
	 */
	private DecodeEngineInfo deinfoLevel1[];
	/**
	 * Field table for selector 0 and any unknown selector: version and entry ID only.
	 */
	private DecodeEngineInfo deinfoLevel0[];
  	/**
  	 * Shared by every table entry: decimal for the version, hex for the flags and IDs.
  	 */
  	DecLoHiFormat int4Format = null;
	HexLoHiFormat hexInt4Format = null;

	public
	NdsReadEntryInfo()
	{
		int4Format = new DecLoHiFormat();
		hexInt4Format = new HexLoHiFormat();

		deinfoLevel2 = new DecodeEngineInfo[4];
		deinfoLevel1 = new DecodeEngineInfo[3];
		deinfoLevel0 = new DecodeEngineInfo[2];

		deinfoLevel2[0] = new DecodeEngineInfo();
		deinfoLevel2[1] = new DecodeEngineInfo();
		deinfoLevel2[2] = new DecodeEngineInfo();
		deinfoLevel2[3] = new DecodeEngineInfo();

		deinfoLevel1[0] = new DecodeEngineInfo();
		deinfoLevel1[1] = new DecodeEngineInfo();
		deinfoLevel1[2] = new DecodeEngineInfo();

		deinfoLevel0[0] = new DecodeEngineInfo();
		deinfoLevel0[1] = new DecodeEngineInfo();

		//NW_VERSION
		deinfoLevel2[0].addElement("NW_VERSION", 4, int4Format, null, false, 0, true, 0, 0);
		//NW_FLAGS
		deinfoLevel2[1].addElement("NW_FLAGS", 4, hexInt4Format, null, false, 0, true, 0, 0);
		//NW_INFORMATION_FLAGS
		deinfoLevel2[2].addElement("NW_INFORMATION_FLAGS", 4, hexInt4Format, null, false, 0, true, 0, 0);
		//NW_ENTRY_ID
		deinfoLevel2[3].addElement("NW_ENTRY_ID", 4, hexInt4Format, null, false, 0, false, 0, 0);

		//NW_VERSION
		deinfoLevel1[0].addElement("NW_VERSION", 4, int4Format, null, false, 0, true, 0, 0);
		//NW_FLAGS
		deinfoLevel1[1].addElement("NW_FLAGS", 4, hexInt4Format, null, false, 0, true, 0, 0);
		//NW_ENTRY_ID
		deinfoLevel1[2].addElement("NW_ENTRY_ID", 4, hexInt4Format, null, false, 0, false, 0, 0);

		//NW_VERSION
		deinfoLevel0[0].addElement("NW_VERSION", 4, int4Format, null, false, 0, true, 0, 0);
		//NW_ENTRY_ID
		deinfoLevel0[1].addElement("NW_ENTRY_ID", 4, hexInt4Format, null, false, 0, false, 0, 0);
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
	decodeReply(ByteArrayInputStream dataStream, OutputBuffer decoded_buf,
		ResourceBundle olang, ResourceBundle tlang, Vector config_prop,
		int TracePointNum, int offsets[], int lengths[],
		NdsReqInfo ndsReqInfo, Hashtable syntaxDecoderTable,
		Hashtable decodeTable,
    boolean user_fragment) throws Exception
  {
		byte[] tb = null;
		int bytes_rem = dataStream.available();
		int dispChar = 1;

		//pad
		int pad = NdsUtils.getPadding(config_prop);
		// Payload size without the configured trailing padding; e.g. 10 bytes available and pad 2
		// give ts 8.
		int ts = bytes_rem-pad;

		//trace point summary
		if (TracePointNum == 4) {
			StringBuffer nstr = new StringBuffer();

		    nstr.append(olang.getString("NW_NDS_COLON")+olang.getString("NW_RPLY")+olang.getString("NW_READ_ENTRY_INFO"));

		    // Fewer than 4 payload bytes means not even the completion code is present, so the
		    // summary is marked short and 0 is returned.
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

		// The full reply path shows the completion code and, for the newer protocol, a CRC.
		if (!user_fragment) {
			//service completion code

			StringBuffer nstr= new StringBuffer();

			dataStream.read(tb,0,4);
			long status = NdsUtils.INT4toLong(tb);

			// A nonzero code is read as unsigned 32 bits, and subtracting 2^32 turns it signed;
			// e.g. 0xFFFFFFFF becomes -1 before the lookup.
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
			// Arguments are evaluated left to right, so the four source bytes starting at the old
			// offsets[0] map to the new text span, and both counters advance; e.g. offsets 0,
			// lengths 0 and a 30-char line map bytes 0..3 to chars 0..29, leaving 4 and 30.
			decoded_buf.setMap(offsets[0], (offsets[0] += 4) - 1, lengths[0], (lengths[0] += nstr.length()) - 1);

      //new frag protocol - get CRC
      if (ndsReqInfo.newNDSProtocolVerb)
			{
				// The CRC needs another four payload bytes; otherwise the rest is handed to
				// processSlicedPkt.
				if(dataStream.available() - pad <4)
      	{
        	NdsUtils.processSlicedPkt(dataStream, decoded_buf,tlang,
        	pad, offsets, lengths);
        	return 0;
      	}
  			dataStream.read(tb,0,4);
				long crc = NdsUtils.INT4toLong(tb);

  			StringBuffer nstr1= new StringBuffer();
				nstr1.append(Utility.appendTab(8)+ olang.getString("NW_CRC")+crc);

  			decoded_buf.decoded_buffer.addElement(nstr1);
				decoded_buf.setMap(offsets[0], (offsets[0] += 4) - 1, lengths[0], (lengths[0] += nstr1.length()) - 1);
			}
		}
		else	//user fragment
		{
  		// For a user fragment, the completion code and CRC are skipped without display, and
  		// offsets[0] is not advanced for them.
  		dataStream.skip(4); //skip completion code

			//new protocol so skip CRC too
			if(ndsReqInfo.newNDSProtocolVerb)
  			dataStream.skip(4);
		}

		//Function
		StringBuffer nstr= new StringBuffer();
		nstr.append(Utility.appendTab(13) + "( " + olang.getString("NW_READ_ENTRY_INFO") + olang.getString("NW_REPLY") + ")");
		decoded_buf.decoded_buffer.addElement(nstr);
		// The title consumes no packet bytes, so only the text counter grows and no map entry is
		// made.
		lengths[0] += nstr.length();

  	//decode specific
  	Vector spcInfo = (Vector) ndsReqInfo.specificInfo;
  	((Long) spcInfo.elementAt(0)).longValue();

		NdsUtils.dispInfoFlags(dataStream, null, decoded_buf, olang,
		tlang, config_prop, 3, offsets, lengths, syntaxDecoderTable,
		null,	//nstr
		0, 			//whoseField
 		((Long)spcInfo.elementAt(1)));

		// Returns 1 whatever dispInfoFlags reports.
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
	decodeRequest(ByteArrayInputStream dataStream, OutputBuffer decoded_buf,
		ResourceBundle olang, ResourceBundle tlang, Vector config_prop,
		int TracePointNum, int offsets[], int lengths[],
		NdsReqInfo ndsReqInfo, Hashtable syntaxDecoderTable,
		Hashtable decodeTable) throws Exception
	{
          byte[] tb = new byte[4];
          int bytes_rem = dataStream.available();
          int dispChar = 1;
		// Defaults kept when the selector is unknown or the flags are cut off: flags and
		// information flags stay -1.
		long tmpselector = 0;
		long tmpflags = -1;
		long tmpinfoFlags = -1;
		DecodeEngineInfo deinfo[] = null;

		//pad
		int pad = NdsUtils.getPadding(config_prop);
		int ts = bytes_rem-pad;

		//trace point summary
		if (TracePointNum == 4) {
			StringBuffer nstr = new StringBuffer();

		    nstr.append(olang.getString("NW_NDS_COLON")+olang.getString("NW_REQ")+olang.getString("NW_READ_ENTRY_INFO"));

		    if ( ts < 4) {
		    	nstr.append(tlang.getString("LINK_SHORT_SUMM"));
		    	dispChar = 0;
  			}

		    decoded_buf.decoded_buffer.addElement(nstr);

		    //selector tells which fields follow
		    dataStream.read(tb,0,4);
		    switch ((int) NdsUtils.INT4toLong(tb))
		    {
		    	// Selector 0 carries no flags in the packet, so flags 0 and the fixed
		    	// information-flags value are stored.
		    	case 0:
		    		tmpflags = 0;
		    		tmpinfoFlags = 10268;
		    		break;

		    	case 1:
		    	{
		    		// Selector 1 needs 4 bytes after the selector; e.g. ts 6 leaves 2, so the
		    		// summary is marked short and flags stay -1.
		    		if (ts - 4 < 4) {
		    			nstr.append(tlang.getString("LINK_SHORT_SUMM"));
		    			dispChar = 0;
		    			break;
		    		}
		    		dataStream.read(tb,0,4);
		    		tmpflags = NdsUtils.INT4toLong(tb);
		    		tmpinfoFlags = 10268;
		    		break;
		    	}

		    	case 2:
		    	{
		    		// Selector 2 needs 8 more bytes, for both the flags and the information flags.
		    		if (ts - 4 < 8) {
		    			nstr.append(tlang.getString("LINK_SHORT_SUMM"));
		    			dispChar = 0;
		    			break;
		    		}
		    		dataStream.read(tb,0,4);
		    		tmpflags = NdsUtils.INT4toLong(tb);
		    		dataStream.read(tb,0,4);
		    		tmpinfoFlags = NdsUtils.INT4toLong(tb);
		    		break;
		    	}

		    	default:
		    		break;
		    }

		    //save flags and information flags for the reply
		    ndsReqInfo.specificInfo = new Vector(2);
		    ((Vector) ndsReqInfo.specificInfo).addElement(new Long(tmpflags));
		    ((Vector) ndsReqInfo.specificInfo).addElement(new Long(tmpinfoFlags));
      return dispChar;
		}

		//need to check for complete pkt
		if ( ts < 4) {
    	NdsUtils.processSlicedPkt (dataStream, decoded_buf, tlang,
    	pad, offsets, lengths);
    	return 0;
    }

		//read in selector - to see what level we're at
		dataStream.mark(0);	//for re-positioning

		Utility.readFromPkt(dataStream,tb);
		tmpselector = NdsUtils.INT4toLong(tb);
		//try to read the rest of the info too
		try
		{
			// These reads only probe the remaining fields; a short packet throws NoDataException,
			// which is swallowed, and the finally block still chooses a table.
			Utility.readFromPkt(dataStream, tb);
			NdsUtils.INT4toLong(tb);
			Utility.readFromPkt(dataStream, tb);
			NdsUtils.INT4toLong(tb);
		}
		catch (NoDataException ndex) {}
		finally
		{
			// Selector 1 picks the level-1 table, 2 the level-2 table, and any other value,
			// including 0, the level-0 table.
			switch((int)tmpselector)
			{
				case 1:
				{
					deinfo = deinfoLevel1;
					break;
				}

				case 2:
				{
					deinfo = deinfoLevel2;
					break;
				}

				default:
				{
					deinfo = deinfoLevel0;
				}
			}
 	}

		// Rewinds so that processHeader decodes from the selector onward.
		dataStream.reset();

		//decode header
 		DecodeEngine dec = new DecodeEngine();
 		// Walks the chosen table at trace point 3; a return of 0 means the data ran out, and the
 		// remainder is treated as sliced.
 		int ret = dec.processHeader(deinfo,dataStream,offsets,decoded_buf,
    lengths, olang, tlang, config_prop, 3, 1);

		if (ret==0)
		{
  		NdsUtils.processSlicedPkt (dataStream, decoded_buf, tlang,
  		pad, offsets, lengths);
      return 0;
  	}

		return ret;
	}
}
