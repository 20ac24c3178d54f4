/*
 * Decodes the request and reply of the service titled from NW_GET_NETWORK_ROUTERS_INFO by feeding
 * DecodeEngine the tables built in the constructor. The reply is described as a group row followed
 * by an entry count, an Ascend-formatted entry row and the per-entry router fields. decodeRequest
 * runs a single engine pass over the request table chosen by decodeType. decodeReply first runs
 * the NW123Tables sub-header over the stream and, unless that pass returns 0, then runs the reply
 * table on the same stream.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Ascend;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineDefines;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.SignedLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.TimeLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.WordLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NW123Tables;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_123_52 extends Service implements ServiceDefines, DecodeEngineDefines
{
	/**
	 * Fixed request block: 1 + 2 + 1 + 4 + 4 = 12 bytes across the five request rows; it is the
	 * one width in requestSumm_.
	 */
	private static final int REQUEST_HDR_SIZE = 12;
	private static final int REQ_TABLE_SIZE = 5;
	/**
	 * Bytes per router entry in the reply: node 6 + connected LAN 4 + hops 2 + time 2 = 14. The
	 * count and NW_ENTRY rows are not included, and replySumm_ lists them separately as 4 and 0.
	 */
	private static final int REPLY_HDR_SIZE = 14;
	/**
	 * Seven reply rows: the group row plus the six rows after it.
	 */
	private static final int REPLY_TABLE_SIZE = 7;

	private DecodeEngineInfo[] request_;
	private DecodeEngineInfo[] reply_;
	private DecodeEngineInfo[] requestSumm_;
	private DecodeEngineInfo[] replySumm_;

	public Service_123_52()
	{
		request_ = null;
		reply_ = null;
		requestSumm_ = null;
		replySumm_ = null;

		// Each format object is shared by every row that names it; Ascend is instead created
		// inline for its one row.
		DecFormat decfrmt    = new DecFormat();
		LongLoHiFormat hiloFormat = new LongLoHiFormat();
		WordLoHiFormat wordFormat = new WordLoHiFormat();
		SignedLongLoHiFormat signedFormat = new SignedLongLoHiFormat();
		HByteFormat hbFormat = new HByteFormat();
		TimeLoHiFormat timeFormat = new TimeLoHiFormat();
        int i;
		int index = 0;
		if (request_ == null) {
			request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
			for(i = 0; i < REQ_TABLE_SIZE; ++i )
			{
				request_[i] = new DecodeEngineInfo();
			}

			// index is post-incremented, so the k-th call fills request_[k], and the five calls
			// fill REQ_TABLE_SIZE exactly.
			index = 0;
			request_[index++].addElement("NW_FUNCTION_CODE",               1,                 decfrmt,                   null,                  false,                   0,                    true,                    0,                       0);
			request_[index++].addElement("NW_SUBFUNCTION_LEN",             2,                 decfrmt,                   null,                  false,                   0,                    true,                    0,                       0);
			request_[index++].addElement("NW_SUBFUNCTION_CODE",            1,                 decfrmt,                   null,                  false,                   0,                    true,                    0,                       0);
			request_[index++].addElement("NW_NETWORK_NUMBER",              4,                 hiloFormat,                null,                  false,                   0,                    true,                    0,                       0);
			request_[index++].addElement("NW_START_NUMBER",                4,            signedFormat,                   null,                  false,                   0,                    false,                    0,                       0);
		}

		if (requestSumm_ == null) {
			requestSumm_ = new DecodeEngineInfo[1];
			for(i = 0; i < 1; ++i )
			{
				requestSumm_[i] = new DecodeEngineInfo();
			}

			requestSumm_[0].addElement(null,          REQUEST_HDR_SIZE,       null,                      null,                    false,                   0,                    false,                    0,                       0);
		}

		index = 0;
		if (reply_ == null) {
			reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
			for(i = 0; i < REPLY_TABLE_SIZE; ++i )
			{
				reply_[i] = new DecodeEngineInfo();
			}

			index = 0;
			// Group row: its size, -6, matches the six rows that follow it in this table. It is
			// the only row here that passes true in the fifth argument and 1 in the last, and
			// adding or removing a following row leaves -6 no longer matching.
			reply_[index++].addElement(null, -6, null, null, true, 0, true, 0, 1); // Group

			reply_[index++].addElement("NW_NUMBER_OF_ENTRIES",          4,         hiloFormat,                null,                       false,                0,                    true,                    0,                       0);
			// Zero-width row whose format is a fresh Ascend, placed between the entry count and
			// the per-entry fields.
			reply_[index++].addElement("NW_ENTRY",                      0,           new Ascend(),                null,                       false,                0,                    true,                    0,                       0);
			reply_[index++].addElement("NW_NODE",                       6,            hbFormat,                   null,                       false,                0,                    true,                    0,                       0);
			reply_[index++].addElement("NW_CONNECTED_LAN",              4,         hiloFormat,                    null,                       false,                0,                    true,                    0,                       0);
			reply_[index++].addElement("NW_ROUTE_HOPS",                 2,         wordFormat,                    null,                       false,                0,                    true,                    0,                       0);
			reply_[index++].addElement("NW_ROUTE_TIME",                 2,         timeFormat,                    null,                       false,                0,                    false,                    0,                       0);
		}

		index = 0;
		if (replySumm_ == null) {
			// The summary reply array is sized by the literal 4: one group row plus three width
			// rows.
			replySumm_ = new DecodeEngineInfo[4];
			for(i = 0; i < 4; ++i )
			{
				replySumm_[i] = new DecodeEngineInfo();
			}

			// Summary group row: -3 matches the three rows after it. Their widths 4, 0 and 14
			// mirror the count row, the zero-width entry row and one whole entry of the full
			// table.
			replySumm_[index++].addElement(null, -3, null, null, true, 0, true, 0, 1); // Group
			replySumm_[index++].addElement(null,          4,      null,  null,                 false,                0,                    false,                    0,                       0);
			replySumm_[index++].addElement(null,          0,      null,  null,                 false,                0,                    false,                    0,                       0);
			replySumm_[index++].addElement(null,          REPLY_HDR_SIZE,         null,                      null,                    false,                   0,                    false,                    0,                       0);
		}
	}

	public int decodeReply( int decodeType,
						 ReqInfo reqInfo,
						 ByteArrayInputStream stream,
						 int offset,
						 OutputBuffer outBuf,
						 ResourceBundle resBundle,
						 ResourceBundle resBundleDec,
						 Vector fieldNames,
						 Vector fieldOutputs,
						 int[] colWidths,
						 int[] flags)
		throws Exception
    {
		// service_name is assigned before the base-class decode runs with the same arguments.
		service_name = new String(resBundle.getString("NW_GET_NETWORK_ROUTERS_INFO"));
		super.decodeReply( decodeType, reqInfo, stream, offset, outBuf, resBundle, resBundleDec, fieldNames, fieldOutputs, colWidths, flags );
		int engineType = 1;
		DecodeEngine engine = new DecodeEngine();
		DecodeEngineInfo[] tbl = null;
		// 3 selects the full sub-header table and 4 the summary one; any other decodeType leaves
		// tbl null for processHeader.
		switch (decodeType) {
		case 3:
			tbl = NW123Tables.subHeader1Full_;
			break;
		case 4:
			tbl = NW123Tables.subHeader1Summ_;
			break;
		default:
			break;
		}
		// Both passes share the stream; a 0 from the sub-header pass returns 0 at once, and the
		// reply table is never applied.
		if ( engine.processHeader(tbl, stream, colWidths, outBuf, flags, resBundle,
			resBundleDec, fieldOutputs, decodeType, engineType) == 0)
		{
			return 0;
		}

		// Same 3/4 choice, now between this service's full and summary reply tables.
		switch (decodeType) {
		case 3:
			tbl = reply_;
			break;
		case 4:
			tbl = replySumm_;
			break;
		default:
			break;
		}
		return engine.processHeader(tbl, stream, colWidths, outBuf, flags, resBundle,
			resBundleDec, fieldOutputs, decodeType, engineType);

    }

	public int decodeRequest( int decodeType,
						   ReqInfo reqInfo,
						   ByteArrayInputStream stream,
						   int offset,
						   OutputBuffer outBuf,
						   ResourceBundle resBundle,
						   ResourceBundle resBundleDec,
						   Vector fieldNames,
						   Vector fieldOutputs,
						   int[] colWidths,
						   int[] flags)
		throws Exception
	{
		service_name = new String(resBundle.getString("NW_GET_NETWORK_ROUTERS_INFO"));
		super.decodeRequest( decodeType, reqInfo, stream, offset, outBuf, resBundle, resBundleDec, fieldNames, fieldOutputs, colWidths, flags );
		int engineType = 1;
		DecodeEngine engine = new DecodeEngine();
		DecodeEngineInfo[] tbl = null;
		// Requests get a single engine pass with no sub-header table: 3 picks request_, 4 picks
		// requestSumm_, and other values pass null.
		switch (decodeType) {
		case 3:
			tbl = request_;
			break;
		case 4:
			tbl = requestSumm_;
			break;
		default:
			break;
		}

		return engine.processHeader(tbl, stream, colWidths, outBuf, flags, resBundle,
			resBundleDec, fieldOutputs, decodeType, engineType);

	}

}
