package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.WordLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispCString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NW123Tables;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Get MLID Board Info
 * 
 * Decodes the information returned for a selected MLID board, followed by
 * the protocol name.
 * 
 */
public class Service_123_27 extends Service {
	/**
	 * Request bytes: 1 + 2 + 1 + 4 = 8, from function code, sub-function length, sub-function code
	 * and board number.
	 */
	private static final int REQUEST_HDR_SIZE = 8;

	private final static int REQ_TABLE_SIZE = 4;

	/**
	 * Fixed reply bytes: 1 + 1 + 2 + 4 + 2 + 1 = 11. The protocol name that follows is decoded
	 * separately and is not counted here.
	 */
	private static final int REPLY_HDR_SIZE = 11;

	/**
	 * Six reply entries, including the unnamed 2-byte one. This must match the addElement calls.
	 */
	private final static int REPLY_TABLE_SIZE = 6;

	private DecodeEngineInfo request_[] = null;

	private DecodeEngineInfo reply_[] = null;

	private DecodeEngineInfo requestSumm_[] = null;

	private DecodeEngineInfo replySumm_[] = null;

	/**
	 * Constructor Initialize field information for each Request field type and
	 * each Reply field type.
	 */
	public Service_123_27() {
		int i = 0;
		DecFormat hexFormat_ = new DecFormat();
		LongLoHiFormat llhFormat_ = new LongLoHiFormat();
		DecByteFormat byteFormat_ = new DecByteFormat();
		// Used only for the 2-byte protocol number. The 4-byte board number uses llhFormat_.
		WordLoHiFormat whlFormat = new WordLoHiFormat();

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

			request_[i++].addElement("NW_BOARD_NUMBER", 4, llhFormat_, null,
					false, 0, false, 0, 0);
		}

		if (requestSumm_ == null) {
			requestSumm_ = new DecodeEngineInfo[1];
			requestSumm_[0] = new DecodeEngineInfo();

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

			reply_[i++].addElement("NW_V_CONSOLE_VERSION", 1, byteFormat_,
					null, false, 0, true, 0, 0);

			reply_[i++].addElement("NW_V_CONSOLE_REVISION", 1, byteFormat_,
					null, false, 0, false, 0, 0);

			// Unnamed 2-byte entry between the revision and the board number. Removing it would
			// shift every later field by two bytes.
			reply_[i++].addElement(null, 2, null, null, false, 0, true, 0, 0);

			reply_[i++].addElement("NW_PROTOCOL_BOARD_NUM", 4, llhFormat_,
					null, false, 0, true, 0, 0);

			reply_[i++].addElement("NW_PROTOCOL_NUMBER", 2, whlFormat, null,
					false, 0, true, 0, 0);

			reply_[i++].addElement("NW_PROTOCOL_ID", 1, byteFormat_, null,
					false, 0, true, 0, 0);
		}
		if (replySumm_ == null) {
			replySumm_ = new DecodeEngineInfo[1];
			replySumm_[0] = new DecodeEngineInfo();

			// The summary covers only the 11 fixed bytes. The protocol name is still decoded after
			// it in both detail modes.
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
	 * 			  Offsets to retrieve values thru dispatch
	 * @return result of the protocol name decode, 0 on failure
	 */
	public int decodeReply(int detail, ReqInfo info, ByteArrayInputStream input,
			int debugflags, OutputBuffer output, ResourceBundle nwDispatch,
			ResourceBundle frameDispatch, Vector nwFlagDispatch,
			Vector errCodeDispatch, int formatData[], int fieldOffsets[])
			throws Exception {
		int offset = 0;
		int tableType = 1;

		// nwDispatch must carry NW_MLID_BOARD_INFORMATION, or getString throws
		// MissingResourceException.
		service_name = new String(nwDispatch
				.getString("NW_MLID_BOARD_INFORMATION"));

		// The superclass result is not used.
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
		// The sub-header, the fixed reply fields and the protocol name all read the same stream in
		// this order.
		offset = engine_.processHeader(dinfo, input, formatData, output,
				fieldOffsets, nwDispatch, frameDispatch, errCodeDispatch,
				detail, tableType);
		// Zero from the sub-header stops decoding before the reply fields.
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
		// A zero result from the fixed fields skips the protocol name, and 0 is returned.
		if (offset == 0)
			return 0;

		// Get protocol name
		DispCString dispText = new DispCString("NW_PROTOCOL_NAME");
		// Runs in both detail modes after the fixed fields. Its result becomes the method's return
		// value.
		offset = dispText.decode(detail, info, input, debugflags, output,
				nwDispatch, frameDispatch, nwFlagDispatch, errCodeDispatch,
				formatData, fieldOffsets, tableType);
		return offset;
	}

	/**
	 * Process request
	 * 
	 * @param detail            3 for full trace, 4 for summary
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
				.getString("NW_MLID_BOARD_INFORMATION"));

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
