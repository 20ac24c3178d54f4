/*
 * Decodes a remove-user disk-space-restriction service for the trace display. Requests use a
 * five-entry detail table or a one-entry 9-byte summary, both built in the constructor and
 * selected by frame type before DecodeEngine.processHeader reads the packet. Replies decode
 * nothing here beyond the base class; decodeReply sets the service name and returns the base
 * result.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_22_34 extends Service implements ServiceDefines {

	/**
	 * Detail request layout built in the constructor; decodeRequest only reads it.
	 */
	private DecodeEngineInfo[] request_ = null;
	private DecodeEngineInfo[] requestSumm_ = null;

	/**
	 * One slot per addElement call below (five); changing the field list means changing this
	 * count.
	 */
	private static final int REQ_TABLE_SIZE = 5;
	/**
	 * 1 + 2 + 1 + 1 + 4 = 9 bytes, the sum of the detail sizes, so both tables span the same
	 * bytes.
	 */
	private static final int REQUEST_HDR_SIZE = 9;

	public Service_22_34() {

		int i, idx;
		DecFormat decFormatObj = new DecFormat();
		HexLongFormat hexLongFormatObj = new HexLongFormat();
		DecByteFormat decByteFormatObj = new DecByteFormat();

		idx = 0;
		if (request_ == null) {
			request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];

			for (i = 0; i < REQ_TABLE_SIZE; i++)
				request_[i] = new DecodeEngineInfo();

			request_[idx++].addElement("NW_FUNCTION_CODE", 1, decFormatObj, null, false, 0, true, 0, 0);
			request_[idx++].addElement("NW_SUBFUNCTION_LEN", 2, decFormatObj, null, false, 0, true, 0, 0);
			request_[idx++].addElement("NW_SUBFUNCTION_CODE", 1, decFormatObj, null, false, 0, true, 0, 0);
			request_[idx++].addElement("NW_VOLUME_NUMBER", 1, decByteFormatObj, null, false, 0, true, 0, 0);
			// Same layout as the disk-limit scan request, except the last four bytes use
			// HexLongFormat for an object ID instead of a signed sequence.
			request_[idx++].addElement("NW_OBJECT_ID", 4, hexLongFormatObj, null, false, 0, false, 0, 0);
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
		service_name = new String(serviceBundle.getString("NW_REMOVE_USERS_DISK_SPACE_REST"));
		// No reply table exists, so the base method's result is returned as is.
		return super.decodeReply(frameType, reqInfoObj, recordBuffer, recordLength, decodeBuffer, serviceBundle,
				variableDecodeBundle, fieldName, fieldValue, fieldLen, fieldFrame);
	}

	public int decodeRequest(int frameType, ReqInfo reqInfoObj, ByteArrayInputStream recordBuffer, int recordLength,
			OutputBuffer decodeBuffer, ResourceBundle serviceBundle, ResourceBundle variableDecodeBundle,
			Vector fieldName, Vector fieldValue, int[] fieldLen, int[] fieldFrame) throws Exception {
		service_name = new String(serviceBundle.getString("NW_REMOVE_USERS_DISK_SPACE_REST"));
		// The base result is ignored; processHeader's return is what callers see.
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
