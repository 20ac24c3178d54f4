/*
 * Decodes the request and reply of one NetWare service, titled from the NW_GET_NETWORK_ROUTER_INFO
 * resource key, by handing fixed field tables to a DecodeEngine. The constructor builds four
 * tables per instance: per-field request and reply tables, and one-row summary tables whose single
 * row spans the whole fixed block. decodeRequest picks a request table by decodeType and runs the
 * engine once. decodeReply first runs the shared NW123Tables sub-header table over the same
 * stream, then the reply table, stopping early if that first pass returns 0.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.WordLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NW123Tables;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_123_51 extends Service implements ServiceDefines
{
	/**
	 * Byte length of the fixed request block, equal to the four request row widths 1 + 2 + 1 + 4 =
	 * 8; it is also the single width of the requestSumm_ row.
	 */
	private static final int REQUEST_HDR_SIZE = 8;
	/**
	 * Sizes request_ and must equal the number of addElement calls below, or index runs past the
	 * end of the array.
	 */
	private static final int REQ_TABLE_SIZE = 4;
	/**
	 * Byte length of the fixed reply block: the four reply rows are 4 + 2 + 2 + 2 = 10 bytes, and
	 * replySumm_ covers them as one row.
	 */
	private static final int REPLY_HDR_SIZE = 10;
	private static final int REPLY_TABLE_SIZE = 4;

	/**
	 * Per-field tables used for decodeType 3, one DecodeEngineInfo per field, filled in the order
	 * given in the constructor.
	 */
	private DecodeEngineInfo[] request_;
	private DecodeEngineInfo[] reply_;
	/**
	 * Summary tables used for decodeType 4: a single unnamed row with no format, whose width is
	 * the whole fixed block.
	 */
	private DecodeEngineInfo[] requestSumm_;
	private DecodeEngineInfo[] replySumm_;

	public Service_123_51()
	{
		request_ = null;
		reply_ = null;
		requestSumm_ = null;
		replySumm_ = null;

		// Each format object is shared by every row that names it.
		DecFormat decfrmt    = new DecFormat();
		LongLoHiFormat hiloFormat = new LongLoHiFormat();
		WordLoHiFormat wordFormat = new WordLoHiFormat();

		int index = 0;
                int i;
		if (request_ == null) {
			request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
			for( i = 0; i < REQ_TABLE_SIZE; ++i )
			{
				request_[i] = new DecodeEngineInfo();
			}

			// index is post-incremented, so the k-th call fills request_[k], and the row order
			// here is the order the engine receives.
			index = 0;
			request_[index++].addElement("NW_FUNCTION_CODE",               1,                 decfrmt,                   null,                    false,                   0,                    true,                    0,                       0);
			request_[index++].addElement("NW_SUBFUNCTION_LEN",             2,                 decfrmt,                   null,                    false,                   0,                    true,                    0,                       0);
			request_[index++].addElement("NW_SUBFUNCTION_CODE",            1,                 decfrmt,                   null,                    false,                   0,                    true,                    0,                       0);
			request_[index++].addElement("NW_NETWORK_NUMBER",              4,                 hiloFormat,                null,                    false,                   0,                    false,                    0,                       0);
		}

		if (requestSumm_ == null) {
			requestSumm_ = new DecodeEngineInfo[1];
			for( i = 0; i < 1; ++i )
			{
				requestSumm_[i] = new DecodeEngineInfo();
			}

			requestSumm_[0].addElement(null,          REQUEST_HDR_SIZE,       null,                      null,                    false,                   0,                    false,                    0,                       0);
		}

		index = 0;
		if (reply_ == null) {
			reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
			for( i = 0; i < REPLY_TABLE_SIZE; ++i )
			{
				reply_[i] = new DecodeEngineInfo();
			}

			index = 0;
			reply_[index++].addElement("NW_NET_ID_NUMBER",          4,                 hiloFormat,                null,                       false,                0,                    true,                    0,                       0);
			reply_[index++].addElement("NW_HOPS_TO_NET_COUNT",      2,                 wordFormat,                null,                       false,                0,                    true,                    0,                       0);
			reply_[index++].addElement("NW_NET_STATUS",             2,                 wordFormat,                null,                       false,                0,                    true,                    0,                       0);
			reply_[index++].addElement("NW_TIME_TO_NET",            2,                 wordFormat,                null,                       false,                0,                    false,                    0,                       0);
		}

		if (replySumm_ == null) {
			replySumm_ = new DecodeEngineInfo[1];
			for( i = 0; i < 1; ++i )
			{
				replySumm_[i] = new DecodeEngineInfo();
			}

			replySumm_[0].addElement(null,          REPLY_HDR_SIZE,         null,                      null,                    false,                   0,                    false,                    0,                       0);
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
		// service_name is set before the base-class call, so it is already in place when that call
		// runs with the same arguments.
		service_name = new String(resBundle.getString("NW_GET_NETWORK_ROUTER_INFO"));
		super.decodeReply( decodeType, reqInfo, stream, offset, outBuf, resBundle, resBundleDec, fieldNames, fieldOutputs, colWidths, flags );
		int engineType = 1;
		DecodeEngine engine = new DecodeEngine();
		DecodeEngineInfo[] tbl = null;
		// decodeType 3 selects the full sub-header table and 4 the summary one; any other value
		// leaves tbl null, and processHeader receives that null.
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
		// The sub-header pass has to come first because both passes read the same stream; a 0
		// result here ends the reply decode without applying the reply table.
		if ( engine.processHeader(tbl, stream, colWidths, outBuf, flags, resBundle,
			resBundleDec, fieldOutputs, decodeType, engineType) == 0)
		{
			return 0;
		}

		// Same 3/4 choice as above, now for this service's own reply tables.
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
		service_name = new String(resBundle.getString("NW_GET_NETWORK_ROUTER_INFO"));
		super.decodeRequest( decodeType, reqInfo, stream, offset, outBuf, resBundle, resBundleDec, fieldNames, fieldOutputs, colWidths, flags );
		int engineType = 1;
		DecodeEngine engine = new DecodeEngine();
		DecodeEngineInfo[] tbl = null;
		// Unlike decodeReply, a request gets one processHeader call with no NW123Tables sub-header
		// pass: 3 picks request_, 4 picks requestSumm_, and anything else passes null.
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
