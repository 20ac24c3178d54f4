/*
 * Decodes one service's request and reply packets for the trace display, labelled by
 * NW_SERVICE_QUEUE_JOB_BY_FORM_LIST from the error table. The constructor fills a per-field table
 * and a one-row summary table for each direction. formatOption 3 selects the per-field table and 4
 * the summary table for DecodeEngine.processHeader. The request carries a form type value after
 * its 8-byte header, which DispDataStream decodes. The reply is a fixed 78-byte record, and its
 * header result is returned directly.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.AsciizFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagWordLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.WordLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispDataStream;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_23_138 extends Service implements ServiceDefines
{

	/**
	 * Sum of the request field widths, 1+2+1+4 = 8.
	 */
	private static final int REQUEST_HDR_SIZE = 8;
	private static final int REQ_TABLE_SIZE = 4;
	private DecodeEngineInfo[] request_ = null;
	private DecodeEngineInfo[] requestSumm_ = null;
	/**
	 * Sum of the eighteen reply widths: 2+4+4+4+4+4+4+6+6+4+2+2+2+14+4+4+4+4 = 78. Any change to a
	 * width below must change this value too, or the summary row will consume a different length
	 * from the detailed table.
	 */
	private static final int REPLY_HDR_SIZE = 78;
	/**
	 * Matches the eighteen reply addElement calls; adding a row without raising this overflows the
	 * array.
	 */
	private static final int REPLY_TABLE_SIZE = 18;
	private DecodeEngineInfo[] reply_ = null;
	private DecodeEngineInfo[] replySumm_ = null;

	public Service_23_138()
	{

		DecFormat dec = new DecFormat();
		LongLoHiFormat longloHi = new LongLoHiFormat();
		LongFormat longfmt = new LongFormat();
		HexLongFormat hexLong = new HexLongFormat();
		WordLoHiFormat wordLoHi = new WordLoHiFormat();
		AsciizFormat asciiz = new AsciizFormat();
		HexLongLoHiFormat hexLongLoHi = new HexLongLoHiFormat();
		HByteFormat hByte = new HByteFormat();

		int ndx = 0;
		if (request_ == null)
		{
			request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
			for (int i = 0; i < REQ_TABLE_SIZE; i++)
			{
				request_[i] = new DecodeEngineInfo();
			}

			request_[ndx++].addElement("NW_FUNCTION_CODE", 1, dec, null, false, 0, true, 0, 0);
			request_[ndx++].addElement("NW_SUBFUNCTION_LEN", 2, dec, null, false, 0, true, 0, 0);
			request_[ndx++].addElement("NW_SUBFUNCTION_CODE", 1, dec, null, false, 0, true, 0, 0);
			// The last request row, so its seventh argument is false; the two-byte form type that
			// follows is left to DispDataStream.
			request_[ndx++].addElement("NW_QUEUE_ID", 4, hexLong, null, false, 0, false, 0, 0);

		}
		if (requestSumm_ == null)
		{
			requestSumm_ = new DecodeEngineInfo[1];
			for (int i = 0; i < 1; i++)
			{
				requestSumm_[i] = new DecodeEngineInfo();
			}
			requestSumm_[0].addElement(null, REQUEST_HDR_SIZE, null, null, false, 0, false, 0, 0);
		}

		// Reset so the reply rows are written from index 0.
		ndx = 0;
		if (reply_ == null)
		{
			reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
			for (int i = 0; i < REPLY_TABLE_SIZE; i++)
			{
				reply_[i] = new DecodeEngineInfo();
			}
			// Reply rows mix LoHi and plain formats per field; the width passed here, not the
			// format, sets how many bytes each row consumes.
			reply_[ndx++].addElement("NW_QRECORD_IN_USE", 2, wordLoHi, null, false, 0, true, 0, 0);
			reply_[ndx++].addElement("NW_Q_PREVIOUS_RECORD", 4, longloHi, null, false, 0, true, 0, 0);
			reply_[ndx++].addElement("NW_Q_NEXT_RECORD", 4, longloHi, null, false, 0, true, 0, 0);
			reply_[ndx++].addElement("NW_Q_STATION", 4, longloHi, null, false, 0, true, 0, 0);
			reply_[ndx++].addElement("NW_Q_TASK", 4, longloHi, null, false, 0, true, 0, 0);
			reply_[ndx++].addElement("NW_Q_USER_ID", 4, longfmt, null, false, 0, true, 0, 0);
			reply_[ndx++].addElement("NW_TARGET_SERVER_ID", 4, hexLong, null, false, 0, true, 0, 0);
			reply_[ndx++].addElement("NW_TARGET_TIME", 6, hByte, null, false, 0, true, 0, 0);

			reply_[ndx++].addElement("NW_Q_ENTRY_TIME", 6, hByte, null, false, 0, true, 0, 0);
			reply_[ndx++].addElement("NW_Q_JOB_NUMBER", 4, longloHi, null, false, 0, true, 0, 0);
			reply_[ndx++].addElement("NW_Q_ENTRY_TYPE", 2, wordLoHi, null, false, 0, true, 0, 0);
			reply_[ndx++].addElement("NW_Q_ORDER", 2, wordLoHi, null, false, 0, true, 0, 0);
			// This is the only row that passes a value map, NWMaps.QFlags, together with a
			// FlagWordLoHiFormat built inline rather than shared.
			reply_[ndx++].addElement("NW_Q_FLAGS", 2, new FlagWordLoHiFormat(), NWMaps.QFlags, false, 0, true, 0, 0);
			// The widest field is 14 bytes, and AsciizFormat decodes it.
			reply_[ndx++].addElement("NW_Q_FILE_NAME", 14, asciiz, null, false, 0, true, 0, 0);
			reply_[ndx++].addElement("NW_Q_FILE_HANDLE", 4, hexLongLoHi, null, false, 0, true, 0, 0);
			reply_[ndx++].addElement("NW_Q_SERVER_STATION", 4, longloHi, null, false, 0, true, 0, 0);
			reply_[ndx++].addElement("NW_Q_SERVER_TASK", 4, longloHi, null, false, 0, true, 0, 0);
			// The final row carries false as its seventh argument and brings the running total to
			// 78 bytes.
			reply_[ndx++].addElement("NW_Q_SERVER_ID", 4, hexLong, null, false, 0, false, 0, 0);
		}

		if (replySumm_ == null)
		{
			replySumm_ = new DecodeEngineInfo[1];
			for (int i = 0; i < 1; i++)
			{
				replySumm_[i] = new DecodeEngineInfo();
			}
			// The summary view treats the full 78-byte record as one unnamed element.
			replySumm_[0].addElement(null, REPLY_HDR_SIZE, null, null, false, 0, false, 0, 0);
		}

	}

	public int decodeReply(int formatOption, ReqInfo reqInfo, ByteArrayInputStream packetStream, int packetLen, OutputBuffer output, ResourceBundle errorTable, ResourceBundle msgTable, Vector stringVec, Vector stringPool, int[] pool_offset, int[] pool_length) throws Exception
	{
		service_name = new String(errorTable.getString("NW_SERVICE_QUEUE_JOB_BY_FORM_LIST"));
		super.decodeReply(formatOption, reqInfo, packetStream, packetLen, output, errorTable, msgTable, stringVec, stringPool, pool_offset, pool_length);

		int rc;
		int mesgType = 1;
		DecodeEngine engine = new DecodeEngine();
		DecodeEngineInfo[] table = null;
		switch (formatOption)
		{
			case 3:
				table = reply_;
				break;
			case 4:
				table = replySumm_;
				break;
		}
		// The reply has no variable part, so the header result is the final return code.
		rc = engine.processHeader(table, packetStream, pool_offset, output, pool_length, errorTable, msgTable, stringPool, formatOption, mesgType);
		return rc;
	}

	public int decodeRequest(int formatOption, ReqInfo reqInfo, ByteArrayInputStream packetStream, int packetLen, OutputBuffer output, ResourceBundle errorTable, ResourceBundle msgTable, Vector stringVec, Vector stringPool, int[] pool_offset, int[] pool_length) throws Exception
	{
		service_name = new String(errorTable.getString("NW_SERVICE_QUEUE_JOB_BY_FORM_LIST"));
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
		// A zero header result stops decoding before the form type is read.
		if (rc == 0)
			return 0;
		int dataPort = 4;
		// ndx is 2 for this stream, and it is decoded under the NW_FORM_TYPE key.
		int ndx = 2;
		DispDataStream disp = new DispDataStream("NW_FORM_TYPE", dataPort, ndx);
		rc = disp.decode(formatOption, reqInfo, packetStream, packetLen, output, errorTable, msgTable, stringVec, stringPool, pool_offset, pool_length, mesgType);
		return rc;
	}
}
