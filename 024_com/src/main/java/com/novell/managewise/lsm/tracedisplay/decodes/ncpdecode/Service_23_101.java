/*
 * Decodes the request of the call keyed NW_DESTROY_QUEUE for a trace display, and leaves the reply
 * wholly to the base class. The constructor builds a detailed field table for view 3 and a
 * one-entry summary table of the same eight-byte width for view 4. decodeRequest passes the chosen
 * table with the stream to a new DecodeEngine.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/*
 * Service_23_101
 */
public class Service_23_101 extends Service implements ServiceDefines {
	/**
	 * The sum of the request_ field widths: 1 + 2 + 1 + 4 = 8.
	 */
	private static final int REQUEST_HDR_SIZE = 8;
	private static final int REQ_TABLE_SIZE = 4;

	private DecodeEngineInfo[] request_ = null;
	private DecodeEngineInfo[] requestSumm_ = null;

	public Service_23_101() {
		DecFormat decFormat = new DecFormat();
		HexLongFormat hexLongFormat = new HexLongFormat();
		int count = 0;

		if (request_ == null) {
			request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
			for (count = 0; count < REQ_TABLE_SIZE; count++)
				request_[count] = new DecodeEngineInfo();

			count = 0;
			request_[count++].addElement("NW_FUNCTION_CODE", 1,
					decFormat, null, false, 0, true, 0, 0);
			request_[count++].addElement("NW_SUBFUNCTION_LEN", 2,
					decFormat, null, false, 0, true, 0, 0);
			request_[count++].addElement("NW_SUBFUNCTION_CODE", 1,
					decFormat, null, false, 0, true, 0, 0);
			// The four-byte queue ID is shown through HexLongFormat; it is the last field and the
			// only one that passes false as the seventh argument.
			request_[count++].addElement("NW_QUEUE_ID", 4, hexLongFormat,
					null, false, 0, false, 0, 0);
		}

		if (requestSumm_ == null) {
			requestSumm_ = new DecodeEngineInfo[1];

			for (count = 0; count < 1; count++)
				requestSumm_[count] = new DecodeEngineInfo();

			requestSumm_[0].addElement(null, REQUEST_HDR_SIZE, null,
					null, false, 0, false, 0, 0);
		}
	}

	public int decodeReply(int view, ReqInfo reqInfo,
			ByteArrayInputStream stream, int streamEnd, OutputBuffer wBuff,
			ResourceBundle rsrcMsgs, ResourceBundle serviceInfo,
			Vector closingInfo, Vector hitList, int[] instBreakDetails,
			int[] rspBreakDetails) throws Exception {
		service_name = new String(rsrcMsgs.getString("NW_DESTROY_QUEUE"));

		// No reply table exists here, so the base class's result is returned directly.
		return super.decodeReply(view, reqInfo, stream, streamEnd, wBuff,
				rsrcMsgs, serviceInfo, closingInfo, hitList, instBreakDetails, rspBreakDetails);

	}

	public int decodeRequest(int view, ReqInfo reqInfo,
			ByteArrayInputStream stream, int streamEnd, OutputBuffer wBuff,
			ResourceBundle rsrcMsgs, ResourceBundle serviceInfo,
			Vector closingInfo, Vector hitList, int[] instBreakDetails,
			int[] rspBreakDetails) throws Exception {
		service_name = new String(rsrcMsgs.getString("NW_DESTROY_QUEUE"));

		// The base result is not used; the value returned comes from processHeader.
		super.decodeRequest(view, reqInfo, stream, streamEnd, wBuff, rsrcMsgs,
				serviceInfo, closingInfo, hitList, instBreakDetails, rspBreakDetails);

		int option = 1;
		DecodeEngine de = new DecodeEngine();
		DecodeEngineInfo dei[] = null;

		// Any view other than 3 or 4 leaves dei null when it reaches processHeader.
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

		// processHeader's result, 0 included, is the method's result.
		return de.processHeader(dei, stream, instBreakDetails, wBuff,
				rspBreakDetails, rsrcMsgs, serviceInfo, hitList, view,
				option);
	}

}
