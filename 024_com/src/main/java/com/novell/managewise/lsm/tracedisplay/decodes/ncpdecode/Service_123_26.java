package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NW123Tables;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Get Logical Board Statistics
 * 
 * Decodes the statistics returned for a selected logical LAN board.
 * 
 */
public class Service_123_26 extends Service {
	/**
	 * Request bytes are function code 1, sub-function length 2, sub-function code 1 and board
	 * number 4: 1 + 2 + 1 + 4 = 8. This must equal the sum of the request_ entries.
	 */
	private static final int REQUEST_HDR_SIZE = (8);

	private final static int REQ_TABLE_SIZE = (4);

	/**
	 * Reply bytes are four 4-byte entries, 4 * 4 = 16, counting the unnamed last entry.
	 */
	private static final int REPLY_HDR_SIZE = (16);

	/**
	 * Four reply entries, including the unnamed one. This must match the addElement calls.
	 */
	private final static int REPLY_TABLE_SIZE = (4);

	private DecodeEngineInfo request_[] = null;

	private DecodeEngineInfo reply_[] = null;

	private DecodeEngineInfo requestSumm_[] = null;

	private DecodeEngineInfo replySumm_[] = null;

	/**
	 * Constructor Initialize field information for each Request field type and
	 * each Reply field type
	 */
	public Service_123_26() {
		int i = 0;
		DecFormat hexFormat_ = new DecFormat();
		LongLoHiFormat llhFormat_ = new LongLoHiFormat();

		// The fields start out null, so every new instance builds its own tables here.
		if (request_ == null) {
			request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
			for (i = 0; i < REQ_TABLE_SIZE; i++) {
				request_[i] = new DecodeEngineInfo();
			}

			i = 0;

			request_[i++].addElement("NW_FUNCTION_CODE", 1, hexFormat_, null,
					false, 0, true, 0, 0);

			request_[i++].addElement("NW_SUBFUNCTION_LEN", 2, hexFormat_, null,
					false, 0, true, 0, 0);

			request_[i++].addElement("NW_SUBFUNCTION_CODE", 1, hexFormat_,
					null, false, 0, true, 0, 0);

			request_[i++].addElement("NW_LAN_BOARD_NUMBER", 4, llhFormat_, null,
					false, 0, false, 0, 0);
		}

		if (requestSumm_ == null) {
			requestSumm_ = new DecodeEngineInfo[1];
			requestSumm_[0] = new DecodeEngineInfo();

			// Covers the same 8 bytes as request_ in one unnamed entry for the summary view.
			requestSumm_[0].addElement(null, REQUEST_HDR_SIZE, null, null,
					false, 0, false, 0, 0);
		}

		i = 0;
		if (reply_ == null) {
			reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
			for (i = 0; i < REPLY_TABLE_SIZE; i++) {
				reply_[i] = new DecodeEngineInfo();
			}

			i = 0;

			reply_[i++].addElement("NW_LOG_TOTAL_TX_PACKETS", 4, llhFormat_,
					null, false, 0, true, 0, 0);

			reply_[i++].addElement("NW_LOG_TOTAL_RX_PACKETS", 4, llhFormat_,
					null, false, 0, true, 0, 0);

			reply_[i++].addElement("NW_UNCLAIMED_PACKETS", 4, llhFormat_, null,
					false, 0, false, 0, 0);

			// Unnamed entry with no format. It still takes 4 bytes, counts toward the 16-byte
			// total and uses one REPLY_TABLE_SIZE slot.
			reply_[i++].addElement(null, 4, null, null, false, 0, false, 0, 0);
		}
		if (replySumm_ == null) {
			replySumm_ = new DecodeEngineInfo[1];
			replySumm_[0] = new DecodeEngineInfo();

			// Same 16-byte span as reply_, in one entry.
			replySumm_[0].addElement(null, REPLY_HDR_SIZE, null, null, false, 0,
					false, 0, 0);
		}
	}

	/**
	 * Process reply
	 * 
	 * @param detail
	 *            3 for full trace, 4 for summary
	 * @param info
	 *            Higher level request info
	 * @param input
	 * @param debugflags
	 * @param output
	 * @param nwDispatch
	 *            Main message dispatch text
	 * @param frameDispatch
	 *            Frame message dispatch text
	 * @param nwFlagDispatch
	 *            Field flag dispatch text
	 * @param errCodeDispatch
	 *            Error message dispatch text
	 * @param formatData
	 *            User selectable format info
	 * @param fieldOffsets
	 *            Offsets to retrieve values thru messages dispatch
	 * @return result of the last header processing, 0 on failure
	 */
	public int decodeReply(int detail, ReqInfo info, ByteArrayInputStream input,
			int debugflags, OutputBuffer output, ResourceBundle nwDispatch,
			ResourceBundle frameDispatch, Vector nwFlagDispatch,
			Vector errCodeDispatch, int formatData[], int fieldOffsets[])
			throws Exception {
		int offset = 0;
		int tableType = 1;

		// nwDispatch must carry NW_LSL_LOGICAL_BOARD_STATISTICS, or getString throws
		// MissingResourceException.
		service_name = new String(nwDispatch
				.getString("NW_LSL_LOGICAL_BOARD_STATISTICS"));

		// The superclass result is discarded. The return value comes from processHeader.
		super.decodeReply(detail, info, input, debugflags, output, nwDispatch,
				frameDispatch, nwFlagDispatch, errCodeDispatch, formatData,
				fieldOffsets);

		DecodeEngine engine_ = new DecodeEngine();

		// Process sub-function code info
		DecodeEngineInfo dinfo[] = null;
		// A detail other than 3 or 4 leaves dinfo null.
		switch (detail) {
		case 3:
			dinfo = NW123Tables.subHeader1Full_;
			break;
		case 4:
			dinfo = NW123Tables.subHeader1Summ_;
			break;
		}
		// The sub-header and reply tables consume the same input stream in sequence, so this call
		// must come first.
		offset = engine_.processHeader(dinfo, input, formatData, output,
				fieldOffsets, nwDispatch, frameDispatch, errCodeDispatch,
				detail, tableType);
		// Zero from the sub-header ends decoding, and the board statistics are not processed.
		if (offset == 0)
			return 0;

		switch (detail) {
		case 3:
			dinfo = reply_;
			break;
		case 4:
			dinfo = replySumm_;
			break;
		}
		offset = engine_.processHeader(dinfo, input, formatData, output,
				fieldOffsets, nwDispatch, frameDispatch, errCodeDispatch,
				detail, tableType);
		return offset;
	}

	/**
	 * Process request
	 * 
	 * @param detail
	 *            3 for full trace, 4 for summary
	 * @param info
	 *            Higher level request info
	 * @param input
	 * @param debugflags
	 * @param output
	 * @param nwDispatch
	 *            Main message dispatch text
	 * @param frameDispatch
	 *            Frame message dispatch text
	 * @param nwFlagDispatch
	 *            Field flag dispatch text
	 * @param errCodeDispatch
	 *            Error message dispatch text
	 * @param formatData
	 *            User selectable format info
	 * @param fieldOffsets
	 *            Offsets to retrieve values thru dispatch
	 * @return result of header processing
	 */
	public int decodeRequest(int detail, ReqInfo info, ByteArrayInputStream input,
			int debugflags, OutputBuffer output, ResourceBundle nwDispatch,
			ResourceBundle frameDispatch, Vector nwFlagDispatch,
			Vector errCodeDispatch, int formatData[], int fieldOffsets[])
			throws Exception {
		int offset = 0;
		int tableType = 1;

		service_name = new String(nwDispatch
				.getString("NW_LSL_LOGICAL_BOARD_STATISTICS"));

		super.decodeRequest(detail, info, input, debugflags, output, nwDispatch,
				frameDispatch, nwFlagDispatch, errCodeDispatch, formatData,
				fieldOffsets);

		DecodeEngine engine_ = new DecodeEngine();

		DecodeEngineInfo dinfo[] = null;
		// Requests carry their own function and sub-function fields in request_, so no NW123Tables
		// sub-header is processed.
		switch (detail) {
		case 3:
			dinfo = request_;
			break;
		case 4:
			dinfo = requestSumm_;
			break;
		}
		offset = engine_.processHeader(dinfo, input, formatData, output,
				fieldOffsets, nwDispatch, frameDispatch, errCodeDispatch,
				detail, tableType);
		return offset;
	}
}
