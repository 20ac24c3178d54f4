/*
 * Decodes the request and reply for the service whose display name is the NW_RPC_EXECUTE_NCF_FILE
 * message. The constructor builds a 24-byte request layout and a 4-byte reply layout. Each layout
 * has a detailed form for level 3 and a one-entry form for level 4 that covers the same bytes.
 * decodeRequest runs the base-class decode, then the selected request table, then a single C
 * string labelled NW_PATH_AND_NAME. decodeReply runs the base-class decode and the reply table
 * only.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispCString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_131_7 extends Service implements ServiceDefines {

	/**
	 * Equals 1 + 2 + 1 + 16 + 4, the widths added to request_, so requestSumm_ skips exactly the
	 * bytes that request_ decodes.
	 */
	private static final int REQUEST_HDR_SIZE = 24;
	private static final int REQ_TABLE_SIZE = 5;
	/**
	 * Width of the single RPC code field in reply_.
	 */
	private static final int REPLY_HDR_SIZE = 4;
	private static final int REPLY_TABLE_SIZE = 1;

	/**
	 * These tables are filled once in the constructor and only read by the decode methods.
	 */
	private DecodeEngineInfo[] request_ = null;
	private DecodeEngineInfo[] requestSumm_ = null;
	private DecodeEngineInfo[] reply_ = null;
	private DecodeEngineInfo[] replySumm_ = null;

	public Service_131_7() {
		DecFormat ls = new DecFormat();
		LongLoHiFormat lf = new LongLoHiFormat();
		DecLoHiFormat dev = new DecLoHiFormat();
		int idx = 0;
		if (request_ == null) {
			request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
			for (idx = 0; idx < REQ_TABLE_SIZE; idx++) {
				request_[idx] = new DecodeEngineInfo();
			}
			idx = 0;
			request_[idx++].addElement("NW_FUNCTION_CODE", 1, ls, null, false, 0, true, 0, 0);
			request_[idx++].addElement("NW_SUBFUNCTION_LEN", 2, ls, null, false, 0, true, 0, 0);
			request_[idx++].addElement("NW_SUBFUNCTION_CODE", 1, ls, null, false, 0, false, 0, 0);
			// The 16-byte and 4-byte entries have no label or format but keep the header at 24
			// bytes.
			request_[idx++].addElement(null, 16, null, null, false, 0, false, 0, 0);
			request_[idx++].addElement(null, 4, null, null, false, 0, false, 0, 0);
		}
		if (requestSumm_ == null) {
			requestSumm_ = new DecodeEngineInfo[1];
			for (idx = 0; idx < 1; idx++) {
				requestSumm_[idx] = new DecodeEngineInfo();
			}
			idx = 0;
			requestSumm_[idx++].addElement(null, REQUEST_HDR_SIZE, null, null, false, 0, false, 0, 0);
		}
		if (reply_ == null) {
			reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
			for (idx = 0; idx < REPLY_TABLE_SIZE; idx++) {
				reply_[idx] = new DecodeEngineInfo();
			}
			idx = 0;
			// The four-byte RPC code is shown through the NWMaps.RPCCode mapping.
			reply_[idx++].addElement("NW_RPCCODE", 4, dev, NWMaps.RPCCode, false, 0, false, 0, 0);
		}
		if (replySumm_ == null) {
			replySumm_ = new DecodeEngineInfo[1];
			for (idx = 0; idx < 1; idx++) {
				replySumm_[idx] = new DecodeEngineInfo();
			}
			idx = 0;
			replySumm_[idx++].addElement(null, REPLY_HDR_SIZE, null, null, false, 0, false, 0, 0);
		}
	}

	public int decodeReply(int level, ReqInfo req_info_ptr, ByteArrayInputStream bytes, int reply_length,
			OutputBuffer SPXReplyBuf, ResourceBundle messages, ResourceBundle altMessages, Vector reqList,
			Vector replyList, int[] signatureFound, int[] sip) throws Exception {
		service_name = new String(messages.getString("NW_RPC_EXECUTE_NCF_FILE"));
		int ret_dec = super.decodeReply(level, req_info_ptr, bytes, reply_length, SPXReplyBuf, messages, altMessages,
				reqList, replyList, signatureFound, sip);
		int decodeHdr = 1;

		DecodeEngine decodeName = new DecodeEngine();
		DecodeEngineInfo[] decTable = null;
		// Levels other than 3 and 4 select no table, so decTable reaches processHeader as null.
		switch (level) {
			case 3:
				decTable = reply_;
				break;
			case 4:
				decTable = replySumm_;
				break;
			default:
		}
		// This return value, not the base-class one, is what decodeReply returns.
		ret_dec = decodeName.processHeader(decTable, bytes, signatureFound, SPXReplyBuf, sip, messages, altMessages,
				replyList, level, decodeHdr);
		return ret_dec;
	}

	public int decodeRequest(int level, ReqInfo req_info_ptr, ByteArrayInputStream bytes, int reply_length,
			OutputBuffer SPXReplyBuf, ResourceBundle messages, ResourceBundle altMessages, Vector reqList,
			Vector replyList, int[] signatureFound, int[] sip) throws Exception {
		service_name = new String(messages.getString("NW_RPC_EXECUTE_NCF_FILE"));
		int ret_dec = super.decodeRequest(level, req_info_ptr, bytes, reply_length, SPXReplyBuf, messages, altMessages,
				reqList, replyList, signatureFound, sip);
		int decodeHdr = 1;
		DecodeEngine decodeName = new DecodeEngine();
		DecodeEngineInfo[] decTable = null;
		switch (level) {
			case 3:
				decTable = request_;
				break;
			case 4:
				decTable = requestSumm_;
				break;
			default:
		}
		ret_dec = decodeName.processHeader(decTable, bytes, signatureFound, SPXReplyBuf, sip, messages, altMessages,
				replyList, level, decodeHdr);
		// Returning 0 here skips the path string whenever the header decode reports 0.
		if (ret_dec == 0) {
			return 0;
		}

		// The path-and-name string is the last item in the request, and its decode result is
		// returned unchanged.
		DispCString ds = new DispCString("NW_PATH_AND_NAME", true);
		ret_dec = ds.decode(level, req_info_ptr, bytes, reply_length, SPXReplyBuf, messages, altMessages, reqList,
				replyList, signatureFound, sip, decodeHdr);
		return ret_dec;
	}
}
