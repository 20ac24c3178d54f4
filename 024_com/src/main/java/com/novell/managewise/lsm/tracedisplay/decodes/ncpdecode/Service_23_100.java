/*
 * Decodes the request and reply of the call keyed NW_CREATE_QUEUE for a trace display, using field
 * tables the constructor builds once per instance. Each decode method picks the detailed table for
 * view 3 or a one-entry summary table for view 4, then hands it with the stream to a new
 * DecodeEngine. A request is decoded in four steps that read the same stream in turn: the fixed
 * header, a queue name, a one-byte path base, then a path name. Any step that returns 0 ends the
 * decode with 0. A reply decodes one four-byte queue ID after the base class's handling.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispPascalString;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/*
 * Service_23_100
 */
public class Service_23_100 extends Service implements ServiceDefines {
	/**
	 * Byte width of the summary request entry; it equals the sum of the request_ field widths, 1 +
	 * 2 + 1 + 2 = 6.
	 */
	private static final int REQUEST_HDR_SIZE = 6;
	private static final int REQ_TABLE_SIZE = 4;
	/**
	 * Width of the one-byte path base field in request2_, repeated as the only entry in
	 * requestSumm2_.
	 */
	private static final int REQUEST2_HDR_SIZE = 1;
	private static final int REQ2_TABLE_SIZE = 1;
	/**
	 * Equals the four-byte width of the single reply_ field.
	 */
	private static final int REPLY_HDR_SIZE = 4;
	private static final int REPLY_TABLE_SIZE = 1;
	private static final int REPLY_SUMM_TABLE_SIZE = 1;

	/**
	 * The detail tables (request_, request2_, reply_) name each field for view 3; each Summ table
	 * holds one unnamed entry of the same total width for view 4.
	 */
	private DecodeEngineInfo[] request_ = null;
	private DecodeEngineInfo[] requestSumm_ = null;
	private DecodeEngineInfo[] request2_ = null;
	private DecodeEngineInfo[] requestSumm2_ = null;
	private DecodeEngineInfo[] reply_ = null;
	private DecodeEngineInfo[] replySumm_ = null;

	public Service_23_100() {
		DecFormat decFormat = new DecFormat();
		DecByteFormat byteFormat = new DecByteFormat();
		HexLongFormat hexLongFormat = new HexLongFormat();
		int count = 0;

		if (request_ == null) {
			request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
			for (count = 0; count < REQ_TABLE_SIZE; count++)
				request_[count] = new DecodeEngineInfo();

			count = 0;
			// Entries are read in array order; in each table only the last entry passes false as
			// the seventh argument.
			request_[count++].addElement("NW_FUNCTION_CODE", 1,
					decFormat, null, false, 0, true, 0, 0);
			request_[count++].addElement("NW_SUBFUNCTION_LEN", 2,
					decFormat, null, false, 0, true, 0, 0);
			request_[count++].addElement("NW_SUBFUNCTION_CODE", 1,
					decFormat, null, false, 0, true, 0, 0);
			request_[count++].addElement("NW_QUEUE_TYPE", 2, decFormat,
					null, false, 0, false, 0, 0);
		}

		count = 0;
		if (request2_ == null) {
			request2_ = new DecodeEngineInfo[REQ2_TABLE_SIZE];
			for (count = 0; count < REQ2_TABLE_SIZE; count++)
				request2_[count] = new DecodeEngineInfo();

			count = 0;
			request2_[count++].addElement("NW_PATH_BASE", 1, byteFormat,
					null, false, 0, false, 0, 0);
		}

		if (requestSumm_ == null) {
			requestSumm_ = new DecodeEngineInfo[1];

			for (count = 0; count < 1; count++)
				requestSumm_[count] = new DecodeEngineInfo();

			// A null name and format with width REQUEST_HDR_SIZE make one entry that spans all
			// four header fields that request_ splits out.
			requestSumm_[0].addElement(null, REQUEST_HDR_SIZE, null,
					null, false, 0, false, 0, 0);
		}
		
		if (requestSumm2_ == null) {
			requestSumm2_ = new DecodeEngineInfo[1];

			for (count = 0; count < 1; count++)
				requestSumm2_[count] = new DecodeEngineInfo();

			requestSumm2_[0].addElement(null, REQUEST2_HDR_SIZE, null,
					null, false, 0, false, 0, 0);
		}

		count = 0;
		if (reply_ == null) {
			reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
			for (count = 0; count < REPLY_TABLE_SIZE; count++)
				reply_[count] = new DecodeEngineInfo();

			count = 0;
			reply_[count++].addElement("NW_QUEUE_ID", 4, hexLongFormat,
					null, false, 0, false, 0, 0);
		}
		
		count = 0;
		if (replySumm_ == null) {
			replySumm_ = new DecodeEngineInfo[REPLY_SUMM_TABLE_SIZE];
			for (count = 0; count < REPLY_SUMM_TABLE_SIZE; count++)
				replySumm_[count] = new DecodeEngineInfo();

			count = 0;
			replySumm_[count++].addElement(null, REPLY_HDR_SIZE, null, null,
					false, 0, false, 0, 0);
		}

	}

	public int decodeReply(int view, ReqInfo reqInfo,
			ByteArrayInputStream stream, int streamEnd, OutputBuffer wBuff,
			ResourceBundle rsrcMsgs, ResourceBundle serviceInfo,
			Vector closingInfo, Vector hitList, int[] instBreakDetails,
			int[] rspBreakDetails) throws Exception {
		// getString throws MissingResourceException if the bundle lacks this key.
		service_name = new String(rsrcMsgs.getString("NW_CREATE_QUEUE"));

		// The base method's return value is not used here; the result comes from processHeader
		// below.
		super.decodeReply(view, reqInfo, stream, streamEnd, wBuff, rsrcMsgs,
				serviceInfo, closingInfo, hitList, instBreakDetails, rspBreakDetails);

		int option = 1;
		DecodeEngine de = new DecodeEngine();
		DecodeEngineInfo dei[] = null;

		// View 3 picks the detailed table and view 4 the summary; any other view leaves dei null,
		// and it is passed to processHeader as is.
		switch (view) {
		case 3:
			dei = reply_;
			break;

		case 4:
			dei = replySumm_;
			break;

		default:
			break;
		}

		return de.processHeader(dei, stream, instBreakDetails, wBuff,
				rspBreakDetails, rsrcMsgs, serviceInfo, hitList, view,
				option);
	}

	public int decodeRequest(int view, ReqInfo reqInfo,
			ByteArrayInputStream stream, int streamEnd, OutputBuffer wBuff,
			ResourceBundle rsrcMsgs, ResourceBundle serviceInfo,
			Vector closingInfo, Vector hitList, int[] instBreakDetails,
			int[] rspBreakDetails) throws Exception {
		service_name = new String(rsrcMsgs.getString("NW_CREATE_QUEUE"));

		super.decodeRequest(view, reqInfo, stream, streamEnd, wBuff, rsrcMsgs,
				serviceInfo, closingInfo, hitList, instBreakDetails, rspBreakDetails);

		int option = 1;
		DecodeEngine de = new DecodeEngine();
		DecodeEngineInfo dei[] = null;

		switch (view) {
		case 3:
			dei = request_;
			break;

		case 4:
			dei = requestSumm_;
			break;

		default:
			break;
		}

		// A 0 from any step returns at once, so later fields in the stream are not read.
		if (de.processHeader(dei, stream, instBreakDetails, wBuff,
				rspBreakDetails, rsrcMsgs, serviceInfo, hitList, view,
				option) == 0)
			return 0;

		// The queue name follows the 6-byte header, and every step is given the same stream, so
		// the steps must keep this order to line up with the field layout.
		DispPascalString queueName = new DispPascalString("NW_QUEUE_NAME");
		if (queueName.decode(view, reqInfo, stream, streamEnd,
				wBuff, rsrcMsgs, serviceInfo, closingInfo, hitList,
				instBreakDetails, rspBreakDetails,
				option) == 0)
			return 0;
		
		// The second pair of tables covers the single byte between the queue name and the path
		// name.
		switch (view) {
		case 3:
			dei = request2_;
			break;

		case 4:
			dei = requestSumm2_;
			break;

		default:
			break;
		}

		if (de.processHeader(dei, stream, instBreakDetails, wBuff,
				rspBreakDetails, rsrcMsgs, serviceInfo, hitList, view,
				option) == 0)
			return 0;

		// The path name is read last, and its decode result becomes the method's result.
		DispPascalString pathName = new DispPascalString("NW_PATH_NAME");
		return pathName.decode(view, reqInfo, stream, streamEnd, wBuff,
				rsrcMsgs, serviceInfo, closingInfo, hitList, instBreakDetails,
				rspBreakDetails, option);
	}

}
