/*
 * Decodes one service's request and reply packets for the trace display, labelled by the
 * NW_GET_QUEUE_JOBS_FROM_FORM_LIST string from the error table. The constructor builds four
 * DecodeEngineInfo tables: a field-by-field table and a one-row summary table for each direction.
 * Each decode method sets service_name and runs the superclass decode first. It then gives
 * DecodeEngine.processHeader the table that formatOption selects. Unless that call returns 0, a
 * DispDataStream decodes the variable list that follows the fixed header: a job list in replies, a
 * form type list in requests.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispDataStream;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_23_137 extends Service implements ServiceDefines
{

	/**
	 * Sum of the six request field widths, 1+2+1+4+4+4 = 16, so the summary row consumes exactly
	 * the bytes the detailed table decodes.
	 */
	private static final int REQUEST_HDR_SIZE = 16;
	/**
	 * Must equal the number of addElement calls on request_ below; a further ndx++ call would
	 * index past the array.
	 */
	private static final int REQ_TABLE_SIZE = 6;
	private DecodeEngineInfo[] request_ = null;
	private DecodeEngineInfo[] requestSumm_ = null;
	/**
	 * Sum of the two reply field widths, 1+4 = 5.
	 */
	private static final int REPLY_HDR_SIZE = 5;
	private static final int REPLY_TABLE_SIZE = 2;
	private DecodeEngineInfo[] reply_ = null;
	private DecodeEngineInfo[] replySumm_ = null;

	public Service_23_137()
	{
		DecFormat dec = new DecFormat();
		LongLoHiFormat longloHi = new LongLoHiFormat();
		HexLongLoHiFormat hexLongloHi = new HexLongLoHiFormat();
		HByteFormat hByte = new HByteFormat();

		int ndx = 0;
		if (request_ == null)
		{
			request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
			for (int i = 0; i < REQ_TABLE_SIZE; ++i)
				request_[i] = new DecodeEngineInfo();

			// Rows are filled in wire order through ndx++, each with a resource key, a byte width
			// and a format; the seventh argument is true on every row except the last.
			request_[ndx++].addElement("NW_FUNCTION_CODE", 1, dec, null, false, 0, true, 0, 0);
			request_[ndx++].addElement("NW_SUBFUNCTION_LEN", 2, dec, null, false, 0, true, 0, 0);
			request_[ndx++].addElement("NW_SUBFUNCTION_CODE", 1, dec, null, false, 0, true, 0, 0);
			request_[ndx++].addElement("NW_QUEUE_ID", 4, hexLongloHi, null, false, 0, true, 0, 0);
			request_[ndx++].addElement("NW_QUEUE_START_POSITION", 4, longloHi, null, false, 0, true, 0, 0);
			request_[ndx++].addElement("NW_FORM_TYPE_COUNT", 4, longloHi, null, false, 0, false, 0, 0);

		}

		if (requestSumm_ == null)
		{
			requestSumm_ = new DecodeEngineInfo[1];
			for (int i = 0; i < 1; ++i)
				requestSumm_[i] = new DecodeEngineInfo();
			// A single unnamed row with a null format covers the whole 16-byte header in one step
			// for the summary view.
			requestSumm_[0].addElement(null, REQUEST_HDR_SIZE, null, null, false, 0, false, 0, 0);
		}

		// The counter is reset so the reply table also fills from index 0.
		ndx = 0;
		if (reply_ == null)
		{
			reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
			for (int i = 0; i < REPLY_TABLE_SIZE; ++i)
				reply_[i] = new DecodeEngineInfo();

			reply_[ndx++].addElement("NW_CONN_STATUS_FLAGS", 1, hByte, null, false, 0, true, 0, 0);
			reply_[ndx++].addElement("NW_TOTAL_QUEUE_JOBS", 4, longloHi, null, false, 0, false, 0, 0);

		}

		if (replySumm_ == null)
		{
			replySumm_ = new DecodeEngineInfo[1];
			for (int i = 0; i < 1; ++i)
				replySumm_[i] = new DecodeEngineInfo();
			replySumm_[0].addElement(null, REPLY_HDR_SIZE, null, null, false, 0, false, 0, 0);
		}

	}

	public int decodeReply(int formatOption, ReqInfo reqInfo, ByteArrayInputStream packetStream, int packetLen, OutputBuffer output, ResourceBundle errorTable, ResourceBundle msgTable, Vector stringVec, Vector stringPool, int[] pool_offset, int[] pool_length) throws Exception
	{
		// service_name is assigned before the superclass call, so that call already runs with this
		// label in place.
		service_name = new String(errorTable.getString("NW_GET_QUEUE_JOBS_FROM_FORM_LIST"));
		super.decodeReply(formatOption, reqInfo, packetStream, packetLen, output, errorTable, msgTable, stringVec, stringPool, pool_offset, pool_length);

		int rc;
		int mesgType = 1;
		DecodeEngine engine = new DecodeEngine();
		DecodeEngineInfo[] table = null;
		// Option 3 picks the per-field table and 4 the one-row summary; any other value reaches
		// processHeader with table still null.
		switch (formatOption)
		{
			case 3:
				table = reply_;
				break;
			case 4:
				table = replySumm_;
				break;
		}
		rc = engine.processHeader(table, packetStream, pool_offset, output, pool_length, errorTable, msgTable, stringPool, formatOption, mesgType);
		// A zero result from the header ends decoding, so the job list is not attempted.
		if (rc == 0)
			return 0;

		// The job list after the 5-byte reply header goes to DispDataStream, and its return code
		// becomes this method's result.
		int dataPort = 4;
		int ndx = 4;
		DispDataStream disp = new DispDataStream("NW_JOB_LIST", dataPort, ndx);
		rc = disp.decode(formatOption, reqInfo, packetStream, packetLen, output, errorTable, msgTable, stringVec, stringPool, pool_offset, pool_length, mesgType);
		return rc;
	}

	public int decodeRequest(int formatOption, ReqInfo reqInfo, ByteArrayInputStream packetStream, int packetLen, OutputBuffer output, ResourceBundle errorTable, ResourceBundle msgTable, Vector stringVec, Vector stringPool, int[] pool_offset, int[] pool_length) throws Exception
	{
		// The same label as the reply, so both directions show one service name.
		service_name = new String(errorTable.getString("NW_GET_QUEUE_JOBS_FROM_FORM_LIST"));
		super.decodeRequest(formatOption, reqInfo, packetStream, packetLen, output, errorTable, msgTable, stringVec, stringPool, pool_offset, pool_length);

		int rc;
		int mesgType = 1;

		DecodeEngine engine = new DecodeEngine();
		DecodeEngineInfo[] table = null;
		switch (formatOption)
		{
			case 3:
				table = request_;
				break;
			case 4:
				table = requestSumm_;
				break;
		}
		rc = engine.processHeader(table, packetStream, pool_offset, output, pool_length, errorTable, msgTable, stringPool, formatOption, mesgType);
		// As in the reply, a zero header result skips the trailing list.
		if (rc == 0)
			return 0;
		// The bytes after the 16-byte request header are decoded as the form type list.
		int dataPort = 4;
		int ndx = 4;
		DispDataStream disp = new DispDataStream("NW_FORM_TYPES_LIST", dataPort, ndx);
		rc = disp.decode(formatOption, reqInfo, packetStream, packetLen, output, errorTable, msgTable, stringVec, stringPool, pool_offset, pool_length, mesgType);
		return rc;
	}
}
