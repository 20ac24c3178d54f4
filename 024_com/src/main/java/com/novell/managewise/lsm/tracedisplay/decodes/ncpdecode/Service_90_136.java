/*
 * Decodes one NCP request made of a function code, a subfunction length and code, a four-byte verb
 * and one byte of verb data, using tables built in the constructor. decodeRequest first lets the
 * base Service decode, then gives a DecodeEngine the field table the dump flag selects: the
 * five-field table for a full dump, or a single unnamed span for a summary. Replies get only the
 * service name and the base decoding.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_90_136
		extends Service
		implements ServiceDefines
{
	/**
	 * Equals the sum of the request field widths, 1 + 2 + 1 + 4 + 1 = 9, so the summary entry
	 * spans the same bytes that the full table names one by one.
	 */
	private final static int REQUEST_HDR_SIZE = 9;
	private final static int REQ_TABLE_SIZE = 5;
	private DecodeEngineInfo[] request_ = null;
	private DecodeEngineInfo[] requestSumm_ = null;
	public Service_90_136()
	{
		DecFormat DF = new DecFormat();
		LongLoHiFormat LLHF = new LongLoHiFormat();
		DecByteFormat DBF = new DecByteFormat();
		int reqIndex = 0;
		// The fields start out null, so each new instance builds its own tables here.
		if (request_ == null)
		{
			request_ = new DecodeEngineInfo [REQ_TABLE_SIZE];
			for (int i = 0 ; i < REQ_TABLE_SIZE ; i++)
			{
				request_[i] = new DecodeEngineInfo();
			}
			// Entries are decoded in array order, so reqIndex must advance once per field; only
			// the last field passes false as the seventh argument.
			request_[reqIndex++].addElement("NW_FUNCTION_CODE", 1, DF, null,false,0,true,0,0);
			request_[reqIndex++].addElement("NW_SUBFUNCTION_LEN", 2, DF, null,false,0,true,0,0);
			request_[reqIndex++].addElement("NW_SUBFUNCTION_CODE", 1, DF, null,false,0,true,0,0);
			request_[reqIndex++].addElement("NW_VERB", 4, LLHF, null,false,0,true,0,0);
			request_[reqIndex++].addElement("NW_VERB_DATA", 1, DBF, null,false,0,false,0,0);
		}
		if (requestSumm_ == null)
		{
			requestSumm_ = new DecodeEngineInfo [1];
			for (int j = 0 ; j < 1 ; j++)
			{
				requestSumm_[j] = new DecodeEngineInfo();
			}
			requestSumm_[0].addElement(null, REQUEST_HDR_SIZE, null, null,false,0,false,0,0);
		}
	}
	public int decodeReply(int flag, ReqInfo reqInfo, ByteArrayInputStream in, int message_length, OutputBuffer buf, ResourceBundle res0, ResourceBundle res1, Vector decodeEngineInfo, Vector packetData, int [] totBytes, int [] stray_log)
		throws Exception
	{
		service_name = new String(res0.getString("NW_RTDM_REQUEST"));
		return super.decodeReply(flag, reqInfo, in, message_length, buf, res0, res1, decodeEngineInfo, packetData, totBytes, stray_log);
	}
	public int decodeRequest(int flag, ReqInfo reqInfo, ByteArrayInputStream in, int message_length, OutputBuffer buf, ResourceBundle res0, ResourceBundle res1, Vector decodeEngineInfo, Vector packetData, int [] totBytes, int [] stray_log)
		throws Exception
	{
		service_name = new String(res0.getString("NW_RTDM_REQUEST"));
		// The base result is dropped; the method returns the DecodeEngine's result instead.
		super.decodeRequest(flag, reqInfo, in, message_length, buf, res0, res1, decodeEngineInfo, packetData, totBytes, stray_log);
		int includeTag = 1;
		DecodeEngine D = new DecodeEngine();
		DecodeEngineInfo[] request = null;
		// Flag 3 selects the full table and flag 4 the summary; any other flag leaves request
		// null, and that null is what processHeader receives.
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
