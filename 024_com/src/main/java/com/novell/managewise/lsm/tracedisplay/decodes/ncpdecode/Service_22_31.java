/*
 * Decodes the request and reply of a directory-entry lookup service for the trace display by
 * describing each packet as tables of fixed-size fields and handing the chosen table to
 * DecodeEngine.processHeader. The constructor builds four tables: a detailed request table, a
 * one-entry request summary, a detailed reply table and a one-entry reply summary. decodeRequest
 * and decodeReply each set service_name from the service bundle, call the matching base method,
 * then pick the detailed or summary table by frame type. The tables are private instance fields
 * filled in the constructor and only read by the decode methods afterwards.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.AsciizFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DateLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagWordLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.TimeLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_22_31 extends Service implements ServiceDefines {

	/**
	 * Detailed request layout: one DecodeEngineInfo per field, each given a name key, byte size
	 * and formatter through addElement.
	 */
	private DecodeEngineInfo[] request_ = null;
	/**
	 * Summary request layout: a single unnamed entry spanning REQUEST_HDR_SIZE bytes with no
	 * formatter.
	 */
	private DecodeEngineInfo[] requestSumm_ = null;
	private DecodeEngineInfo[] reply_ = null;
	private DecodeEngineInfo[] replySumm_ = null;

	/**
	 * Must equal the number of addElement calls on request_ (four), because each call takes the
	 * next slot through idx++; a smaller value makes an extra call throw
	 * ArrayIndexOutOfBoundsException.
	 */
	private static final int REQ_TABLE_SIZE = 4;
	/**
	 * Entry count of reply_: nineteen addElement calls, one per slot.
	 */
	private static final int REPLY_TABLE_SIZE = 19;
	/**
	 * Matches the summed request field sizes, 1 + 2 + 1 + 1 = 5 bytes, so the summary entry spans
	 * the same bytes as the detailed table.
	 */
	private static final int REQUEST_HDR_SIZE = 5;
	/**
	 * Matches the summed reply field sizes: 4+4+1+1+1+1+12 = 24, plus three 4-byte date/time pairs
	 * and two 4-byte IDs giving 44, then 56 + 2 + 4 + 22 = 84, for 128 in all.
	 */
	private static final int REPLY_HDR_SIZE = 128;

	public Service_22_31() {

		int i, idx;
		// One formatter of each kind is created and shared by every entry of that kind, e.g.
		// decFormatObj serves the three header fields and NW_NAME_SPACE.
		DecFormat decFormatObj = new DecFormat();
		HByteFormat hByteFormatObj = new HByteFormat();
		HexLongLoHiFormat hexLongLoHiFormatObj = new HexLongLoHiFormat();
		DecByteFormat decByteFormatObj = new DecByteFormat();
		FlagLongLoHiFormat flagLongLoHiFormatObj2 = new FlagLongLoHiFormat();
		TimeLoHiFormat timeLoHiFormatObj = new TimeLoHiFormat();
		DateLoHiFormat dateLoHiFormatObj = new DateLoHiFormat();
		AsciizFormat asciizFormatObj = new AsciizFormat();
		FlagWordLoHiFormat flagWordLoHiFormatObj = new FlagWordLoHiFormat();
		HexLongFormat hexLongFormatObj = new HexLongFormat();
		DecLoHiFormat decLoHiFormatObj = new DecLoHiFormat();

		// idx restarts at 0 for each table so that table's addElement calls fill slots from 0
		// upward.
		idx = 0;
		if (request_ == null) {
			request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];

			for (i = 0; i < REQ_TABLE_SIZE; i++)
				request_[i] = new DecodeEngineInfo();

			// These first three entries (1 + 2 + 1 bytes) are the function and subfunction header
			// that each request table in these classes begins with.
			request_[idx++].addElement("NW_FUNCTION_CODE", 1, decFormatObj, null, false, 0, true, 0, 0);
			request_[idx++].addElement("NW_SUBFUNCTION_LEN", 2, decFormatObj, null, false, 0, true, 0, 0);
			request_[idx++].addElement("NW_SUBFUNCTION_CODE", 1, decFormatObj, null, false, 0, true, 0, 0);
			request_[idx++].addElement("NW_DIRECTORY_HANDLE", 1, hByteFormatObj, null, false, 0, false, 0, 0);
		}

		if (requestSumm_ == null) {
			requestSumm_ = new DecodeEngineInfo[1];

			for (i = 0; i < 1; i++)
				requestSumm_[i] = new DecodeEngineInfo();

			requestSumm_[0].addElement(null, REQUEST_HDR_SIZE, null, null,
					false,
					0, false, 0, 0);
		}

		idx = 0;
		if (reply_ == null) {
			reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];

			for (i = 0; i < REPLY_TABLE_SIZE; i++)
				reply_[i] = new DecodeEngineInfo();

			reply_[idx++].addElement("NW_PARENT_ID", 4, hexLongLoHiFormatObj, null, false, 0, true, 0, 0);
			// The map argument, an NWMaps table here and on NW_NAME_SPACE and
			// NW_INHERITED_RIGHTS_MASK, is handed to the formatter alongside the raw value; other
			// entries pass null.
			reply_[idx++].addElement("NW_ATTRIBUTES", 4, flagLongLoHiFormatObj2, NWMaps.FileAttributesFlags386, false,
					0, true, 0, 0);
			reply_[idx++].addElement("NW_UNIQUE_ID", 1, hByteFormatObj, null, false, 0, true, 0, 0);
			reply_[idx++].addElement("NW_FLAGS", 1, hByteFormatObj, null, false, 0, true, 0, 0);
			reply_[idx++].addElement("NW_NAME_SPACE", 1, decFormatObj, NWMaps.EnumbNamespace, false, 0, true, 0, 0);
			reply_[idx++].addElement("NW_NAME_LENGTH", 1, decByteFormatObj, null, false, 0, true, 0, 0);
			reply_[idx++].addElement("NW_NAME", 12, asciizFormatObj, null, false, 0, true, 0, 0);
			// Each named date entry is followed by an unnamed 2-byte time entry, so one date/time
			// pair takes four consecutive bytes across two entries.
			reply_[idx++].addElement("NW_CREATED", 2, dateLoHiFormatObj, null, false, 0, false, 1, 0);
			reply_[idx++].addElement(null, 2, timeLoHiFormatObj, null, false, 0, true, 0, 0);
			reply_[idx++].addElement("NW_OWNER_ID", 4, hexLongFormatObj, null, false, 0, true, 0, 0);
			reply_[idx++].addElement("NW_LAST_ARCHIVED", 2, dateLoHiFormatObj, null, false, 0, false, 1, 0);
			reply_[idx++].addElement(null, 2, timeLoHiFormatObj, null, false, 0, true, 0, 0);
			reply_[idx++].addElement("NW_LAST_ARCHIVER_ID", 4, hexLongFormatObj, null, false, 0, true, 0, 0);
			reply_[idx++].addElement("NW_LAST_MODIFIED", 2, dateLoHiFormatObj, null, false, 0, false, 1, 0);
			reply_[idx++].addElement(null, 2, timeLoHiFormatObj, null, false, 0, false, 0, 0);
			// Entries with neither name nor formatter, like these 56 bytes and the final 22, still
			// contribute their size to the 128-byte total.
			reply_[idx++].addElement(null, 56, null, null, false, 0, true, 0, 0);
			reply_[idx++].addElement("NW_INHERITED_RIGHTS_MASK", 2, flagWordLoHiFormatObj, NWMaps.v3AccessRights, false,
					0, true, 0, 0);
			reply_[idx++].addElement("NW_MAXIMUM_SPACE", 4, decLoHiFormatObj, null, false, 0, false, 0, 0);
			reply_[idx++].addElement(null, 22, null, null, false, 0, false, 0, 0);
		}

		if (replySumm_ == null) {
			replySumm_ = new DecodeEngineInfo[1];

			for (i = 0; i < 1; i++)
				replySumm_[i] = new DecodeEngineInfo();

			replySumm_[0].addElement(null, REPLY_HDR_SIZE, null, null,
					false,
					0, false, 0, 0);
		}
	}

	public int decodeReply(int frameType, ReqInfo reqInfoObj, ByteArrayInputStream recordBuffer, int recordLength,
			OutputBuffer decodeBuffer, ResourceBundle serviceBundle, ResourceBundle variableDecodeBundle,
			Vector fieldName, Vector fieldValue, int[] fieldLen, int[] fieldFrame) throws Exception {
		// decodeRequest uses the same bundle key, so both directions show one service name;
		// getString throws MissingResourceException when the key is absent.
		service_name = new String(serviceBundle.getString("NW_GET_A_DIRECTORY_ENTRY"));
		// The base method's return value is discarded; the caller receives processHeader's result.
		super.decodeReply(frameType, reqInfoObj, recordBuffer, recordLength, decodeBuffer, serviceBundle,
				variableDecodeBundle, fieldName, fieldValue, fieldLen, fieldFrame);
		DecodeEngine decodeEngOb = new DecodeEngine();
		DecodeEngineInfo[] myStack = null;
		int packetSize = 1;

		// frame type 3 selects the detail table, 4 the summary table
		switch (frameType) {
		case 3:
			myStack = reply_;
			break;
		case 4:
			myStack = replySumm_;
			break;
		}

		return decodeEngOb.processHeader(myStack, recordBuffer, fieldLen, decodeBuffer, fieldFrame, serviceBundle,
				variableDecodeBundle, fieldValue, frameType, packetSize);
	}

	public int decodeRequest(int frameType, ReqInfo reqInfoObj, ByteArrayInputStream recordBuffer, int recordLength,
			OutputBuffer decodeBuffer, ResourceBundle serviceBundle, ResourceBundle variableDecodeBundle,
			Vector fieldName, Vector fieldValue, int[] fieldLen, int[] fieldFrame) throws Exception {
		// Mirrors decodeReply, choosing between request_ and requestSumm_ instead of the reply
		// tables.
		service_name = new String(serviceBundle.getString("NW_GET_A_DIRECTORY_ENTRY"));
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
