/*
 * Decodes both the request and the reply of the NCP exchange that negotiates a big-packet maximum
 * size. The request carries a function code, a proposed maximum size and security flags. The reply
 * carries an accepted maximum size, an echo socket and security flags, and both flag bytes go
 * through NWMaps.NDSSecurityFlags. The constructor builds a full and a summary table for each
 * direction. decodeRequest and decodeReply each run the base Service decoding before handing the
 * flag-selected table to a DecodeEngine, and they return the engine's result.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexWordFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.WordFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_97_None
		extends Service
		implements ServiceDefines
{
	/**
	 * 1 + 2 + 1 = 4, the total width of the three request fields, so a summary dump covers the
	 * same bytes as a full one.
	 */
	private final static int REQUEST_HDR_SIZE = 4;
	private final static int REQ_TABLE_SIZE = 3;
	/**
	 * 2 + 2 + 1 = 5, the total width of the three reply fields; unlike the request, the reply
	 * table has no function-code byte.
	 */
	private final static int REPLY_HDR_SIZE = 5;
	private final static int REPLY_TABLE_SIZE = 3;
	private DecodeEngineInfo[] request_ = null;
	private DecodeEngineInfo[] requestSumm_ = null;
	private DecodeEngineInfo[] reply_ = null;
	private DecodeEngineInfo[] replySumm_ = null;
	public Service_97_None()
	{
		DecFormat DF = new DecFormat();
		WordFormat WF = new WordFormat();
		FlagFormat FF = new FlagFormat();
		HexWordFormat HWF = new HexWordFormat();
		// Request and reply tables each use their own running index, so adding a field means
		// raising the matching table size constant too, or the index runs past the array and
		// throws.
		int reqIndex = 0;
		if (request_ == null)
		{
			request_ = new DecodeEngineInfo [REQ_TABLE_SIZE];
			for (int i = 0 ; i < REQ_TABLE_SIZE ; i++)
			{
				request_[i] = new DecodeEngineInfo();
			}
			request_[reqIndex++].addElement
					("NW_FUNCTION_CODE",
					1,
					DF,
					null,
					false,
					0,
					true,
					0,
					0);
			request_[reqIndex++].addElement
					("NW_PROPOSED_MAX_SIZE",
					2,
					WF,
					null,
					false,
					0,
					true,
					0,
					0);
			// Last request field, and the only one passing false as the seventh argument; the
			// reply table ends the same way.
			request_[reqIndex++].addElement
					("NW_SECURITY_FLAGS",
					1,
					FF,
					NWMaps.NDSSecurityFlags,
					false,
					0,
					false,
					0,
					0);
		}
		if (requestSumm_ == null)
		{
			requestSumm_ = new DecodeEngineInfo [1];
			for (int j = 0 ; j < 1 ; j++)
			{
				requestSumm_[j] = new DecodeEngineInfo();
			}
			requestSumm_[0].addElement
					(null,
					REQUEST_HDR_SIZE,
					null,
					null,
					false,
					0,
					false,
					0,
					0);
		}
		int replyIndex = 0;
		if (reply_ == null)
		{
			reply_ = new DecodeEngineInfo [REPLY_TABLE_SIZE];
			for (int i = 0 ; i < REPLY_TABLE_SIZE ; i++)
			{
				reply_[i] = new DecodeEngineInfo();
			}
			reply_[replyIndex++].addElement
					("NW_ACCEPTED_MAX_SIZE",
					2,
					WF,
					null,
					false,
					0,
					true,
					0,
					0);
			// Formatted by HexWordFormat, while the two size fields use WordFormat.
			reply_[replyIndex++].addElement
					("NW_ECHO_SOCKET",
					2,
					HWF,
					null,
					false,
					0,
					true,
					0,
					0);
			reply_[replyIndex++].addElement
					("NW_SECURITY_FLAGS",
					1,
					FF,
					NWMaps.NDSSecurityFlags,
					false,
					0,
					false,
					0,
					0);
		}
		if (replySumm_ == null)
		{
			replySumm_ = new DecodeEngineInfo [1];
			for (int j = 0 ; j < 1 ; j++)
			{
				replySumm_[j] = new DecodeEngineInfo();
			}
			replySumm_[0].addElement
					(null,
					REPLY_HDR_SIZE,
					null,
					null,
					false,
					0,
					false,
					0,
					0);
		}
	}
	public int decodeReply(int flag, ReqInfo reqInfo, ByteArrayInputStream in, int message_length, OutputBuffer buf, ResourceBundle res0, ResourceBundle res1, Vector decodeEngineInfo, Vector packetData, int [] totBytes, int[] stray_log)
		throws Exception
	{
		service_name = new String(res0.getString("NW_GET_BIG_PACKET_NCP_MAX_PACKET_SIZE"));
		// The base call's return value is dropped; the result returned is that of processHeader.
		super.decodeReply(flag, reqInfo, in, message_length, buf, res0, res1, decodeEngineInfo, packetData, totBytes, stray_log);
		int includeTag = 1;
		DecodeEngine D = new DecodeEngine();
		DecodeEngineInfo[] reply = null;
		// Flag 3 picks the three named reply fields and flag 4 the single 5-byte span; any other
		// flag leaves reply null for processHeader.
		switch (flag)
		{
			case 3: // full dump
				reply = reply_;
				break;
			case 4: // summary dump
				reply = replySumm_;
				break;
			default:
				break;
		}
		return D.processHeader(reply, in, totBytes, buf, stray_log, res0, res1, packetData, flag, includeTag);
	}
	public int decodeRequest(int flag, ReqInfo reqInfo, ByteArrayInputStream in, int message_length, OutputBuffer buf, ResourceBundle res0, ResourceBundle res1, Vector decodeEngineInfo, Vector packetData, int [] totBytes, int[] stray_log)
		throws Exception
	{
		service_name = new String(res0.getString("NW_GET_BIG_PACKET_NCP_MAX_PACKET_SIZE"));
		super.decodeRequest(flag, reqInfo, in, message_length, buf, res0, res1, decodeEngineInfo, packetData, totBytes, stray_log);
		int includeTag = 1;
		DecodeEngine D = new DecodeEngine();
		DecodeEngineInfo[] request = null;
		// Same selection as for replies, with the 4-byte span for the summary.
		switch (flag)
		{
			case 3: // full dump
				request = request_;
				break;
			case 4: // summary dump
				request = requestSumm_;
				break;
			default:
				break;
		}
		return D.processHeader(request, in, totBytes, buf, stray_log, res0, res1, packetData, flag, includeTag);
	}
}
