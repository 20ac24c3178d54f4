/*
 * Decodes the request of the NCP call that executes an extension; replies get no field table. The
 * constructor builds a three-field detailed request table and a one-entry summary table.
 * decodeReply only sets the service name and returns the superclass result. decodeRequest, after
 * the superclass step, hands the table chosen by packetType (3 detailed, 4 summary) to a new
 * DecodeEngine and returns processHeader's result.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_37_None extends Service implements ServiceDefines {

	/**
	 * Equals the detailed request widths, 1 + 4 + 1 = 6.
	 */
	private final static int REQUEST_HDR_SIZE = 6;
	private final static int REQ_TABLE_SIZE = 3;
	/**
	 * The summary table holds one entry, covering the whole six-byte request header.
	 */
	private final static int REQ_SUMM_TABLE_SIZE = 1;

	private DecodeEngineInfo request_ [] = null;
	private DecodeEngineInfo requestSumm_[] = null;

	public Service_37_None() {
		DecFormat decFormat = new DecFormat();
		DecByteFormat decbFormat = new DecByteFormat();
		LongLoHiFormat longFormat = new LongLoHiFormat();

		int i;

	// The Request table
		int reqIdx = 0;
		if (request_ == null) {
			request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
			for(i=0; i < REQ_TABLE_SIZE; i++) {
				request_[i] = new DecodeEngineInfo();
			}

			request_[reqIdx++].addElement("NW_FUNCTION_CODE", 1,
													decFormat, null, false, 0, false, 0, 0);

			// The 4-byte extension number uses LongLoHiFormat, while the trailing major version
			// uses DecByteFormat rather than DecFormat.
			request_[reqIdx++].addElement("NW_EXTENSION_NUMBER", 4,
													longFormat, null, false, 0, true, 0, 0);

			request_[reqIdx++].addElement("NW_MAJOR_VERSION", 1,
													decbFormat, null, false, 0, false, 0, 0);
		}

	// The Request Summary table
		int reqSumm_idx = 0;
		if (requestSumm_ == null) {
			requestSumm_ = new DecodeEngineInfo[REQ_SUMM_TABLE_SIZE];
			for(i=0; i < REQ_SUMM_TABLE_SIZE; i++) {
				requestSumm_[i] = new DecodeEngineInfo();
			}

			// A nameless, formatless entry of REQUEST_HDR_SIZE bytes; reqSumm_idx goes from 0 to 1
			// here.
			requestSumm_[reqSumm_idx++].addElement(null, REQUEST_HDR_SIZE, null, null, false, 0, false, 0, 0);
		}
	} //Service_37_None ()

	public int decodeReply(int packetType, ReqInfo reqInfo,
				ByteArrayInputStream bais, int length, OutputBuffer bf,
				ResourceBundle lsm_res, ResourceBundle ptlcp_res,
				Vector variables, Vector addParams, int[] dummy, int[] slice)
				throws Exception {

		service_name = new String (lsm_res.getString("NW_EXECUTE_NCP_EXTENSION"));

		// No reply table exists, so the superclass result is returned unchanged.
		int ret = super.decodeReply (packetType, reqInfo, bais, length, bf,
					lsm_res, ptlcp_res, variables, addParams, dummy, slice);

		return ret;
	}

	public int decodeRequest(int packetType, ReqInfo reqInfo,
				ByteArrayInputStream bais, int length, OutputBuffer bf,
				ResourceBundle lsm_res, ResourceBundle ptlcp_res,
				Vector variables, Vector addParams, int[] dummy, int[] slice)
				throws Exception {

		service_name = new String(lsm_res.getString("NW_EXECUTE_NCP_EXTENSION"));

		super.decodeRequest (packetType, reqInfo, bais, length, bf,
				lsm_res, ptlcp_res, variables, addParams, dummy, slice);

		// Unlike decodeReply, this method discards the superclass return and returns
		// processHeader's result.
		int ret = 0;
		int beginPos = 1;

		DecodeEngine de = new DecodeEngine();
		DecodeEngineInfo [] requestToUse = null;

		switch(packetType) {
			case 3:
				requestToUse = request_;
				break;

			case 4:
				requestToUse = requestSumm_;
				break;
		}

		ret = de.processHeader(requestToUse, bais, dummy, bf, slice,
			lsm_res, ptlcp_res, addParams, packetType, beginPos);

		return ret;
	} //decodeRequest ()

} //end class
