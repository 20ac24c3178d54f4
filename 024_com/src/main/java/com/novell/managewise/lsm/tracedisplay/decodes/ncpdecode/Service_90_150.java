/*
 * Decodes an NCP file migration request. The fields are a function code, a subfunction length and
 * code, then a volume, a directory entry and a migration state, each of the last three four bytes
 * wide and formatted by LongLoHiFormat. The constructor builds a named full-dump table and a
 * one-entry summary table. decodeRequest runs the base Service decoding, then passes the table the
 * dump flag selects to a new DecodeEngine. decodeReply only sets the service name and defers to
 * the base class.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_90_150
		extends Service
		implements ServiceDefines
{
	/**
	 * Byte count that the summary table consumes as one unnamed element instead of listing the
	 * fields.
	 */
	private final static int REQUEST_HDR_SIZE = 20;
	private final static int REQ_TABLE_SIZE = 7;
	private DecodeEngineInfo[] request_ = null;
	private DecodeEngineInfo[] requestSumm_ = null;
	public Service_90_150()
	{
		DecFormat DF = new DecFormat();
		LongLoHiFormat LLHF = new LongLoHiFormat();
		int reqIndex = 0;
		// The fields start out null, so each new instance builds its own tables here.
		if (request_ == null)
		{
			request_ = new DecodeEngineInfo [REQ_TABLE_SIZE];
			for (int i = 0 ; i < REQ_TABLE_SIZE ; i++)
			{
				request_[i] = new DecodeEngineInfo();
			}
			request_[reqIndex++].addElement("NW_FUNCTION_CODE", 1, DF, null,false,0,true,0,0);
			request_[reqIndex++].addElement("NW_SUBFUNCTION_LEN", 2, DF, null,false,0,true,0,0);
			request_[reqIndex++].addElement("NW_SUBFUNCTION_CODE", 1, DF, null,false,0,true,0,0);
			request_[reqIndex++].addElement("NW_VOLUME", 4, LLHF, null,false,0,true,0,0);
			request_[reqIndex++].addElement("NW_DOS_DIRECTORY_ENTRY", 4, LLHF, null,false,0,true,0,0);
			// Only field given a lookup table, NWMaps.DMFileMigrationStateCodes, in the fourth
			// argument, and the only one passing false as the seventh argument.
			request_[reqIndex++].addElement("NW_FILE_MIGRATION_STATE", 4, LLHF, NWMaps.DMFileMigrationStateCodes,false,0,false,0,0);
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
		service_name = new String(res0.getString("NW_FILE_MIGRATION_REQUEST"));
		return super.decodeReply(flag, reqInfo, in, message_length, buf, res0, res1, decodeEngineInfo, packetData, totBytes, stray_log);
	}
	public int decodeRequest(int flag, ReqInfo reqInfo, ByteArrayInputStream in, int message_length, OutputBuffer buf, ResourceBundle res0, ResourceBundle res1, Vector decodeEngineInfo, Vector packetData, int [] totBytes, int [] stray_log)
		throws Exception
	{
		service_name = new String(res0.getString("NW_FILE_MIGRATION_REQUEST"));
		// Its return value is dropped; the DecodeEngine result below is what the caller gets.
		super.decodeRequest(flag, reqInfo, in, message_length, buf, res0, res1, decodeEngineInfo, packetData, totBytes, stray_log);
		int includeTag = 1;
		DecodeEngine D = new DecodeEngine();
		DecodeEngineInfo[] request = null;
		// Flag 3 picks the named fields and flag 4 the single summary span; any other flag hands
		// processHeader a null table.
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
