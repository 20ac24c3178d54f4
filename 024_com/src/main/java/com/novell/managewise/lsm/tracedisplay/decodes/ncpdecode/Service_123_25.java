package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.GreenwichMeanTimeFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NW123Tables;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Get LSL Information
 * 
 */
public class Service_123_25 extends Service {
	/**
	 * REQUEST_HDR_SIZE must equal the byte total of request_: 1 + 2 + 1 = 4. The summary table
	 * covers the same span in a single entry.
	 */
	private static final int REQUEST_HDR_SIZE = 4;

	/**
	 * Must match the number of addElement calls into request_. A smaller value makes the i++ index
	 * run past the array and throw ArrayIndexOutOfBoundsException.
	 */
	private final static int REQ_TABLE_SIZE = 3;

	/**
	 * Byte total of reply_. It has eighteen 4-byte fields and two 1-byte version fields: 18 * 4 +
	 * 2 = 74.
	 */
	private static final int REPLY_HDR_SIZE = 74;

	/**
	 * One entry per reply field, 20 in all. This must track the addElement calls below.
	 */
	private final static int REPLY_TABLE_SIZE = 20;

	private DecodeEngineInfo request_[] = null;

	private DecodeEngineInfo reply_[] = null;

	private DecodeEngineInfo requestSumm_[] = null;

	private DecodeEngineInfo replySumm_[] = null;

	/**
	 * Constructor Initialize field information for each Request field type and
	 * each Reply field type
	 */
	public Service_123_25() {
		int i = 0;

		DecFormat hexFormat_ = new DecFormat();
		LongLoHiFormat llhFormat_ = new LongLoHiFormat();
		DecByteFormat byteFormat_ = new DecByteFormat();

		// The fields start out null, so every new instance builds its own tables here.
		if (request_ == null) {
			request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
			for (i = 0; i < REQ_TABLE_SIZE; i++) {
				request_[i] = new DecodeEngineInfo();
			}

			// Reset after the allocation loop so the addElement calls fill the entries from index
			// 0 in field order.
			i = 0;

			request_[i++].addElement("NW_FUNCTION_CODE", 1, hexFormat_, null,
					false, 0, true, 0, 0);

			request_[i++].addElement("NW_SUBFUNCTION_LEN", 2, hexFormat_, null,
					false, 0, true, 0, 0);

			request_[i++].addElement("NW_SUBFUNCTION_CODE", 1, hexFormat_,
					null, false, 0, false, 0, 0);
		}

		if (requestSumm_ == null) {
			requestSumm_ = new DecodeEngineInfo[1];
			requestSumm_[0] = new DecodeEngineInfo();

			// One unnamed, unformatted entry the full 4 bytes long. The summary view passes over
			// the same span the full table decodes.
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

			reply_[i++].addElement("NW_RX_BUFFERS", 4, llhFormat_, null, false,
					0, true, 0, 0);

			reply_[i++].addElement("NW_RX_BUFFERS_75_PERCENT", 4, llhFormat_,
					null, false, 0, true, 0, 0);

			reply_[i++].addElement("NW_RX_BUFFERS_CHECKED_OUT_COUNT", 4,
					llhFormat_, null, false, 0, true, 0, 0);

			reply_[i++].addElement("NW_RX_BUFFER_SIZE", 4, llhFormat_, null,
					false, 0, true, 0, 0);

			reply_[i++].addElement("NW_MAX_PHYSICAL_PACKET_SIZE", 4,
					llhFormat_, null, false, 0, true, 0, 0);

			// This is the only reply field not formatted with LongLoHiFormat. Its four bytes go to
			// a GreenwichMeanTimeFormat built with 1970.
			reply_[i++].addElement("NW_LAST_TIME_RX_BUFFER_WAS_ALLOCATED", 4,
					new GreenwichMeanTimeFormat(1970), null, false, 0, true, 0, 0);

			reply_[i++].addElement("NW_MAX_NUMBER_OF_PROTOCOLS", 4, llhFormat_,
					null, false, 0, true, 0, 0);

			reply_[i++].addElement("NW_MAX_NUMBER_OF_MEDIA_TYPES", 4,
					llhFormat_, null, false, 0, true, 0, 0);

			reply_[i++].addElement("NW_TOTAL_TX_PACKETS", 4, llhFormat_, null,
					false, 0, true, 0, 0);

			reply_[i++].addElement("NW_GET_ECB_BUFFERS", 4, llhFormat_, null,
					false, 0, true, 0, 0);

			reply_[i++].addElement("NW_GET_ECB_FAILS", 4, llhFormat_, null,
					false, 0, true, 0, 0);

			reply_[i++].addElement("NW_AES_EVENT_COUNTS", 4, llhFormat_, null,
					false, 0, true, 0, 0);

			reply_[i++].addElement("NW_POSTPONED_EVENTS", 4, llhFormat_, null,
					false, 0, true, 0, 0);

			reply_[i++].addElement("NW_ECB_CXL_FAILS", 4, llhFormat_, null,
					false, 0, true, 0, 0);

			reply_[i++].addElement("NW_VALID_BUFFERS_REUSED", 4, llhFormat_,
					null, false, 0, true, 0, 0);

			reply_[i++].addElement("NW_ENQUEUED_SEND_COUNT", 4, llhFormat_,
					null, false, 0, true, 0, 0);

			reply_[i++].addElement("NW_TOTAL_RX_PACKETS", 4, llhFormat_, null,
					false, 0, true, 0, 0);

			reply_[i++].addElement("NW_UNCLAIMED_PACKETS", 4, llhFormat_, null,
					false, 0, true, 0, 0);

			// The two version fields take one byte each. That is why the total is 74 and not a
			// multiple of 4.
			reply_[i++].addElement("NW_STAT_TABLE_MAJOR_VERSION", 1,
					byteFormat_, null, false, 0, true, 0, 0);

			reply_[i++].addElement("NW_STAT_TABLE_MINOR_VERSION", 1,
					byteFormat_, null, false, 0, true, 0, 0);
		}
		if (replySumm_ == null) {
			replySumm_ = new DecodeEngineInfo[1];
			replySumm_[0] = new DecodeEngineInfo();

			// Same span as the full reply table, 74 bytes, held in one unnamed entry.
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

		// getString throws MissingResourceException when the key is absent, so nwDispatch must
		// carry NW_LSL_INFORMATION.
		service_name = new String(nwDispatch
				.getString("NW_LSL_INFORMATION"));

		// The superclass result is not used. The value returned comes from the tables below.
		super.decodeReply(detail, info, input, debugflags, output, nwDispatch,
				frameDispatch, nwFlagDispatch, errCodeDispatch, formatData,
				fieldOffsets);

		DecodeEngine engine_ = new DecodeEngine();

		// Process sub-function code info
		DecodeEngineInfo dinfo[] = null;

		// A detail other than 3 or 4 leaves dinfo null when it is handed to processHeader.
		switch (detail) {
		case 3:
			dinfo = NW123Tables.subHeader1Full_;
			break;
		case 4:
			dinfo = NW123Tables.subHeader1Summ_;
			break;
		}
		// The sub-header table and the reply table read the same input stream in turn, so the
		// sub-header must be processed first.
		offset = engine_.processHeader(dinfo, input, formatData, output,
				fieldOffsets, nwDispatch, frameDispatch, errCodeDispatch,
				detail, tableType);
		// A zero result stops decoding before the reply fields, and 0 is returned as failure.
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
	 * @param nwDispatch Main
	 *            message dispatch text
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
				.getString("NW_LSL_INFORMATION"));

		super.decodeRequest(detail, info, input, debugflags, output, nwDispatch,
				frameDispatch, nwFlagDispatch, errCodeDispatch, formatData,
				fieldOffsets);

		DecodeEngine engine_ = new DecodeEngine();

		DecodeEngineInfo dinfo[] = null;

		// Requests do not use the NW123Tables sub-header. request_ itself begins with the function
		// code, sub-function length and sub-function code.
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
