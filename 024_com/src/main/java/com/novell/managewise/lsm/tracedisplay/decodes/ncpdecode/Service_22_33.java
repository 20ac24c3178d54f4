/*
 * Decodes an add-user disk-space-restriction service for the trace display. The constructor builds
 * a six-entry detail table and a one-entry 13-byte summary table for requests; decodeRequest picks
 * one by frame type and hands it to DecodeEngine.processHeader. Replies carry no fields decoded
 * here: decodeReply only sets the service name and returns the base class result.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_22_33 extends Service implements ServiceDefines {

	/**
	 * Detail request layout, one DecodeEngineInfo per field, filled in the constructor.
	 */
	private DecodeEngineInfo[] request_ = null;
	private DecodeEngineInfo[] requestSumm_ = null;

	/**
	 * Must match the six addElement calls; idx++ advances one slot per call, so an extra call
	 * would throw ArrayIndexOutOfBoundsException.
	 */
	private static final int REQ_TABLE_SIZE = 6;
	/**
	 * Sum of the field sizes: 1 + 2 + 1 + 1 + 4 + 4 = 13 bytes.
	 */
	private static final int REQUEST_HDR_SIZE = 13;

	public Service_22_33() {

		int i, idx;
		DecFormat decFormatObj = new DecFormat();
		HexLongFormat hexLongFormatObj = new HexLongFormat();
		DecByteFormat decByteFormatObj = new DecByteFormat();
		DecLoHiFormat decLoHiFormatObj = new DecLoHiFormat();

		idx = 0;
		if (request_ == null) {
			request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];

			for (i = 0; i < REQ_TABLE_SIZE; i++)
				request_[i] = new DecodeEngineInfo();

			request_[idx++].addElement("NW_FUNCTION_CODE", 1, decFormatObj, null, false, 0, true, 0, 0);
			request_[idx++].addElement("NW_SUBFUNCTION_LEN", 2, decFormatObj, null, false, 0, true, 0, 0);
			request_[idx++].addElement("NW_SUBFUNCTION_CODE", 1, decFormatObj, null, false, 0, true, 0, 0);
			request_[idx++].addElement("NW_VOLUME_NUMBER", 1, decByteFormatObj, null, false, 0, true, 0, 0);
			// The two 4-byte fields after the 5-byte header bring the detailed total to the 13
			// bytes of the summary entry.
			request_[idx++].addElement("NW_OBJECT_ID", 4, hexLongFormatObj, null, false, 0, true, 0, 0);
			request_[idx++].addElement("NW_DISK_SPACE_LIMIT", 4, decLoHiFormatObj, null, false, 0, false, 0, 0);
		}

		if (requestSumm_ == null) {
			requestSumm_ = new DecodeEngineInfo[1];

			for (i = 0; i < 1; i++)
				requestSumm_[i] = new DecodeEngineInfo();

			requestSumm_[0].addElement(null, REQUEST_HDR_SIZE, null, null,
					false,
					0, false, 0, 0);
		}
	}

	public int decodeReply(int frameType, ReqInfo reqInfoObj, ByteArrayInputStream recordBuffer, int recordLength,
			OutputBuffer decodeBuffer, ResourceBundle serviceBundle, ResourceBundle variableDecodeBundle,
			Vector fieldName, Vector fieldValue, int[] fieldLen, int[] fieldFrame) throws Exception {
		service_name = new String(serviceBundle.getString("NW_ADD_A_USER_DISK_SPACE_RESTRI"));
		// Unlike decodeRequest, the base result is returned directly because there is no reply
		// table to run.
		return super.decodeReply(frameType, reqInfoObj, recordBuffer, recordLength, decodeBuffer, serviceBundle,
				variableDecodeBundle, fieldName, fieldValue, fieldLen, fieldFrame);
	}

	public int decodeRequest(int frameType, ReqInfo reqInfoObj, ByteArrayInputStream recordBuffer, int recordLength,
			OutputBuffer decodeBuffer, ResourceBundle serviceBundle, ResourceBundle variableDecodeBundle,
			Vector fieldName, Vector fieldValue, int[] fieldLen, int[] fieldFrame) throws Exception {
		// Same key as decodeReply, so requests and replies share the service name.
		service_name = new String(serviceBundle.getString("NW_ADD_A_USER_DISK_SPACE_RESTRI"));
		// The base result is ignored; the caller gets processHeader's return.
		super.decodeRequest(frameType, reqInfoObj, recordBuffer, recordLength, decodeBuffer, serviceBundle,
				variableDecodeBundle, fieldName, fieldValue, fieldLen, fieldFrame);
		DecodeEngine decodeEngOb = new DecodeEngine();
		DecodeEngineInfo[] myStack = null;
		int packetSize = 1;

		// frame type 3 selects the detail table, 4 the summary table
		switch (frameType) {
		case 3:
			myStack = request_;
			break;
		case 4:
			myStack = requestSumm_;
			break;
		}

		return decodeEngOb.processHeader(myStack, recordBuffer, fieldLen, decodeBuffer, fieldFrame, serviceBundle,
				variableDecodeBundle, fieldValue, frameType, packetSize);
	}
}
