/*
 * Decodes the request and reply of the call keyed NW_READ_QUEUE_CURRENT_STATUS for a trace
 * display. The request is one eight-byte header that ends in a queue ID. The reply is a six-byte
 * header holding a queue ID, status flags and a current-entry count, followed by a list that
 * NWDispServerList decodes. Each method selects the detailed table for view 3 or one unnamed entry
 * of the same width for view 4 and runs it through a new DecodeEngine. decodeReply goes on to the
 * list only when that call returns nonzero.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispServerList;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/*
 * Service_23_102
 */
public class Service_23_102 extends Service implements ServiceDefines {
	/**
	 * 1 + 2 + 1 + 4 = 8, the total of the request_ field widths.
	 */
	private static final int REQUEST_HDR_SIZE = 8;
	private static final int REQ_TABLE_SIZE = 4;
	/**
	 * 4 + 1 + 1 = 6, the total of the reply_ field widths.
	 */
	private static final int REPLY_HDR_SIZE = 6;
	private static final int REPLY_TABLE_SIZE = 3;

	private DecodeEngineInfo[] request_ = null;
	private DecodeEngineInfo[] requestSumm_ = null;
	private DecodeEngineInfo[] reply_ = null;
	private DecodeEngineInfo[] replySumm_ = null;

	public Service_23_102() {
		DecFormat decFormat = new DecFormat();
		HexLongFormat hexLongFormat = new HexLongFormat();
		FlagFormat flagFormat = new FlagFormat();
		DecByteFormat byteFormat = new DecByteFormat();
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
			request_[count++].addElement("NW_QUEUE_ID", 4, hexLongFormat,
					null, false, 0, false, 0, 0);
		}

		// One unnamed entry spans all eight request header bytes for the summary view.
		if (requestSumm_ == null) {
			requestSumm_ = new DecodeEngineInfo[1];

			for (count = 0; count < 1; count++)
				requestSumm_[count] = new DecodeEngineInfo();

			requestSumm_[0].addElement(null, REQUEST_HDR_SIZE, null,
					null, false, 0, false, 0, 0);
		}

		count = 0;
		if (reply_ == null) {
			reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
			for (count = 0; count < REPLY_TABLE_SIZE; count++)
				reply_[count] = new DecodeEngineInfo();

			count = 0;
			reply_[count++].addElement("NW_QUEUE_ID", 4, hexLongFormat,
					null, false, 0, true, 0, 0);
			// The status byte is shown through FlagFormat using the NWMaps.QueueStatusFlags map.
			reply_[count++].addElement("NW_QUEUE_STATUS", 1, flagFormat,
					NWMaps.QueueStatusFlags, false, 0, true, 0, 0);
			// The one-byte count is the last table field, read just before the list that
			// decodeReply decodes next.
			reply_[count++].addElement("NW_CURRENT_ENTRIES", 1,
					byteFormat, null, false, 0, false, 0, 0);
		}

		count = 0;
		if (replySumm_ == null) {
			replySumm_ = new DecodeEngineInfo[1];
			for (count = 0; count < 1; count++)
				replySumm_[count] = new DecodeEngineInfo();

			count = 0;
			// One unnamed entry spans all six reply header bytes for the summary view.
			replySumm_[count++].addElement(null, REPLY_HDR_SIZE, null,
					null, false, 0, false, 0, 0);
		}

	}

	public int decodeReply(int view, ReqInfo reqInfo,
			ByteArrayInputStream stream, int streamEnd, OutputBuffer wBuff,
			ResourceBundle rsrcMsgs, ResourceBundle serviceInfo,
			Vector closingInfo, Vector hitList, int[] instBreakDetails,
			int[] rspBreakDetails) throws Exception {
		// getString throws MissingResourceException if the bundle lacks this key.
		service_name = new String(rsrcMsgs
				.getString("NW_READ_QUEUE_CURRENT_STATUS"));

		// The base result is not used; the result comes from the header and list decodes below.
		super.decodeReply(view, reqInfo, stream, streamEnd, wBuff, rsrcMsgs,
				serviceInfo, closingInfo, hitList, instBreakDetails, rspBreakDetails);

		int option = 1;
		DecodeEngine de = new DecodeEngine();
		DecodeEngineInfo dei[] = null;

		// View 3 picks the detailed table and view 4 the summary; any other view passes dei on as
		// null.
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

		// A 0 here returns before the list is read.
		if (de.processHeader(dei, stream, instBreakDetails, wBuff,
				rspBreakDetails, rsrcMsgs, serviceInfo, hitList, view,
				option) == 0)
			return 0;

		// The list follows the six header bytes in the same stream; its decode result becomes the
		// method's result.
		NWDispServerList serverList = new NWDispServerList(1, 4, 1);
		return serverList.decode(view, reqInfo, stream, streamEnd, wBuff,
				rsrcMsgs, serviceInfo, closingInfo, hitList, instBreakDetails,
				rspBreakDetails, option);
	}

	public int decodeRequest(int view, ReqInfo reqInfo,
			ByteArrayInputStream stream, int streamEnd, OutputBuffer wBuff,
			ResourceBundle rsrcMsgs, ResourceBundle serviceInfo,
			Vector closingInfo, Vector hitList, int[] instBreakDetails,
			int[] rspBreakDetails) throws Exception {
		service_name = new String(rsrcMsgs
				.getString("NW_READ_QUEUE_CURRENT_STATUS"));

		super.decodeRequest(view, reqInfo, stream, streamEnd, wBuff, rsrcMsgs,
				serviceInfo, closingInfo, hitList, instBreakDetails, rspBreakDetails);

		int option = 1;
		DecodeEngine de = new DecodeEngine();
		DecodeEngineInfo dei[] = null;

		// The same view choice applies to requests, which have no fields past the header.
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

		// processHeader's result, 0 included, is returned directly.
		return de.processHeader(dei, stream, instBreakDetails, wBuff,
				rspBreakDetails, rsrcMsgs, serviceInfo, hitList, view,
				option);
	}

}
