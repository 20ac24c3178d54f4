/*
 * Decodes the header in front of a message, choosing a request or reply layout from its four-byte
 * tag. The four field tables are static and built once in the static initializer. They are a
 * 16-byte request header with tag, length, version and reply buffer size, an 8-byte reply header
 * with tag and length, and a one-span summary version of each. decode peeks at the tag, rewinds,
 * and passes the table that matches the tag and dump flag to a DecodeEngine. A tag matching
 * neither layout is reported as a later slice of segmented data.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.CharFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class TcpBigIOHeader
{
	/**
	 * Summary request table; its single unnamed element spans 16 bytes, the four 4-byte fields of
	 * reqHeader__.
	 */
	private static DecodeEngineInfo[] reqHeaderSumm__ = null;
	private static DecodeEngineInfo[] reqHeader__ = null;
	private static DecodeEngineInfo[] replyHeaderSumm__ = null;
	private static DecodeEngineInfo[] replyHeader__ = null;
	static
	{
        CharFormat CF = new CharFormat();
    	DecFormat DF = new DecFormat();
    	DecLoHiFormat DLHF = new DecLoHiFormat();
    	//this sets up the request and reply header tables
    	{
			int reqIndex = 0;
			if (reqHeader__ == null)
			{
                // Four slots for four fields; reqIndex fills them in decode order.
                reqHeader__ = new DecodeEngineInfo[4];
        	    for (int i = 0; i < 4; i++)
        	    {
            		reqHeader__[i] = new DecodeEngineInfo();
        	    }   
	    		reqHeader__[reqIndex++].addElement("NW_TAG_SIGNATURE", 4, CF, null, false, 0, true, 0, 0);
	    		reqHeader__[reqIndex++].addElement("NW_PACKET_LENGTH", 4, DF, null, false, 0, true, 0, 0);
	    		reqHeader__[reqIndex++].addElement("NW_VERSION", 4, DLHF, null, false, 0, true, 0, 0);
	    		reqHeader__[reqIndex++].addElement("NW_REPLY_BUFFER_SIZE", 4, DF, null, false, 0, false, 0, 0);
	    	}
			int reqSummIndex = 0;
			if (reqHeaderSumm__ == null)
			{
	    		reqHeaderSumm__ = new DecodeEngineInfo [1];
	    		for (int j = 0; j < 1; j++)
	    		{
	        		reqHeaderSumm__[j] = new DecodeEngineInfo();
	    		}
	    		// 16 = 4 × 4, the width of the full request header.
	    		reqHeaderSumm__[reqSummIndex++].addElement(null, 16, null, null, false, 0, false, 0, 0);
			}
			int replyIndex = 0;
			if (replyHeader__ == null)
			{
	    		replyHeader__ = new DecodeEngineInfo [2];
	    		for (int i = 0; i < 2; i++)
	    		{
	        		replyHeader__[i] = new DecodeEngineInfo();
	    		}
	    		replyHeader__[replyIndex++].addElement("NW_TAG_SIGNATURE", 4, CF, null, false, 0, true, 0, 0);
	    		replyHeader__[replyIndex++].addElement("NW_PACKET_LENGTH", 4, DF, null, false, 0, false, 0, 0);
	    	}
			int replySummIndex = 0;
			if (replyHeaderSumm__ == null)
			{
	    		replyHeaderSumm__ = new DecodeEngineInfo [1];
	    		for (int j = 0; j < 1; j++)
	    		{
	        		replyHeaderSumm__[j] = new DecodeEngineInfo();
	    		}
	    		// 8 = 2 × 4, the width of the full reply header.
	    		replyHeaderSumm__[replySummIndex++].addElement(null, 8, null, null, false, 0, false, 0, 0);
			}
    	}
	}
	public static int decode(int flag, ByteArrayInputStream in, int message_length, OutputBuffer buf, ResourceBundle res0, ResourceBundle res1, Vector decodeEngineInfo, Vector packetData, int [] totBytes, int[] stray_log)
		throws Exception
	{
		// Stays 1 when the flag is neither 3 nor 4, in which case nothing is decoded.
		int ret = 1;
		//we have to determine if we are dumping a request or reply header
		if (message_length < 4)//not enough data
		{
			// Too short to hold a tag, so nothing is read and 0 is returned.
			return 0;
		}
		byte [] tag = new byte [4];
		in.read(tag, 0, 4);
		// ByteArrayInputStream.reset returns to the last mark, or to the buffer's start if none
		// was set, so the tag is read again as the first field of the chosen table.
		in.reset();
		// Stays 3 unless the four bytes exactly match one of the two tags, case included.
		int whichHeader = 3;//indicates none of the expected
		if (tag[0] == 'D' && tag[1] == 'm' && tag[2] == 'd' && tag[3] == 'T')
		{//DmdT marks a request header
			whichHeader = 1;
		}
		if (tag[0] == 't' && tag[1] == 'N' && tag[2] == 'c' && tag[3] == 'P')
		{//tNcP marks a reply header
			whichHeader = 2;
		}
		DecodeEngine D = new DecodeEngine();
		int includeTag = 1;
		switch (flag)
		{
			case 3: // full dump
				switch(whichHeader)
				{
					case 1:
						// Returns whatever processHeader reports for the 16-byte request layout.
						ret = D.processHeader(reqHeader__, in, totBytes, buf, stray_log, res0, res1, packetData, flag, includeTag);
						break;
					case 2:
						ret = D.processHeader(replyHeader__, in, totBytes, buf, stray_log, res0, res1, packetData, flag, includeTag);
						break;
					case 3://we start a packet with neither header meaning previous pkt had segment data
						// A single zero-width element only labels the packet; its processHeader
						// result is ignored and 0 is returned.
						DecodeEngineInfo[] temp = new DecodeEngineInfo [1];
						temp[0] = new DecodeEngineInfo();
						temp[0].addElement("NW_FULL_NOT_FIRST_SLICE", 0, null, null, false, 0, false, 0, 0);
						D.processHeader(temp, in, totBytes, buf, stray_log, res0, res1, packetData, flag, includeTag);
						ret = 0;
						break;
					default:
						break;
				}
				break;
			case 4: // summary dump
				switch(whichHeader)
				{
					case 1:
						ret = D.processHeader(reqHeaderSumm__, in, totBytes, buf, stray_log, res0, res1, packetData, flag, includeTag);
						break;
					case 2:
						ret = D.processHeader(replyHeaderSumm__, in, totBytes, buf, stray_log, res0, res1, packetData, flag, includeTag);
						break;
					case 3://we start a packet with neither header meaning previous pkt had segment data
						// Same as the full-dump case, but with the summary label.
						DecodeEngineInfo[] temp = new DecodeEngineInfo [1];
						temp[0] = new DecodeEngineInfo();
						temp[0].addElement("NW_SUMM_NOT_FIRST_SLICE", 0, null, null, false, 0, false, 0, 0);
						D.processHeader(temp, in, totBytes, buf, stray_log, res0, res1, packetData, flag, includeTag);
						ret = 0;
						break;
					default:
						break;
				}
				break;
			default:
				break;
		}
		return ret;
	}
}
