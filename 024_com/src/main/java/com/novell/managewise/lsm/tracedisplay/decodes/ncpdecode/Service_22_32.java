/*
 * Decodes a volume user disk-limit scan service for the trace display. Requests are decoded
 * against a five-entry detail table or a one-entry summary table, both built in the constructor
 * and passed to DecodeEngine.processHeader by frame type. Replies bypass the table engine: after
 * the base decodeReply, the body is handed to NWDispRecordStream as a run of fixed-size records,
 * which is why the class keeps no reply tables.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.SignedLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispRecordStream;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.RecordStreamDefines;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_22_32 extends Service implements ServiceDefines, RecordStreamDefines {

	/**
	 * One entry per request field, filled by the constructor; decodeRequest only reads it.
	 */
	private DecodeEngineInfo[] request_ = null;
	private DecodeEngineInfo[] requestSumm_ = null;

	/**
	 * Equals the five addElement calls below; each call takes the next slot through idx++.
	 */
	private static final int REQ_TABLE_SIZE = 5;
	/**
	 * Sum of the detailed field sizes: 1 + 2 + 1 + 1 + 4 = 9 bytes, so both tables span the same
	 * bytes.
	 */
	private static final int REQUEST_HDR_SIZE = 9;

	public Service_22_32() {

		int i, idx;
		DecFormat decFormatObj = new DecFormat();
		SignedLongLoHiFormat signedLongLoHiFormatObj = new SignedLongLoHiFormat();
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
			// The only field in this table formatted with SignedLongLoHiFormat.
			request_[idx++].addElement("NW_SEQUENCE", 4, signedLongLoHiFormatObj, null, false, 0, false, 0, 0);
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
		service_name = new String(serviceBundle.getString("NW_SCAN_A_VOL_USER_DISK_LIMIT"));
		// The base result is discarded; the value returned comes from the record stream decode.
		super.decodeReply(frameType, reqInfoObj, recordBuffer, recordLength, decodeBuffer, serviceBundle,
				variableDecodeBundle, fieldName, fieldValue, fieldLen, fieldFrame);
		// the reply is a stream of restriction records, 11 bytes each
		NWDispRecordStream nwDispRecordStreamObj = new NWDispRecordStream("NW_RESTRICTIONS",
				11);

		// The record stream receives the same frameType, buffers and field vectors the base call
		// used, plus a final argument of 1.
		return nwDispRecordStreamObj.decode(frameType, reqInfoObj, recordBuffer, recordLength, decodeBuffer,
				serviceBundle, variableDecodeBundle, fieldName, fieldValue, fieldLen, fieldFrame, 1);
	}

	public int decodeRequest(int frameType, ReqInfo reqInfoObj, ByteArrayInputStream recordBuffer, int recordLength,
			OutputBuffer decodeBuffer, ResourceBundle serviceBundle, ResourceBundle variableDecodeBundle,
			Vector fieldName, Vector fieldValue, int[] fieldLen, int[] fieldFrame) throws Exception {
		// Same bundle key as decodeReply, so both directions share the service name; a missing key
		// makes getString throw MissingResourceException.
		service_name = new String(serviceBundle.getString("NW_SCAN_A_VOL_USER_DISK_LIMIT"));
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
