/*
 * Decodes a 2-byte request for the service named by NW_RELEASE_LOGICAL_RECORD_SET and leaves the
 * reply entirely to the Service base class. At level 3 the request table shows the function code
 * and a lock flag mapped through NWMaps.SyncLockFlagCodes. At level 4 the two bytes are skipped by
 * hand without a table, after a length check that sends short packets to processSlicedPacket.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_13_None extends Service {

	/**
	 * Equals the widths of the two 1-byte fields in request_; level 4 skips this many bytes.
	 */
	private static final int REQUEST_HDR_SIZE = 2;
	private static final int REQ_TABLE_SIZE = 2;

	private DecodeEngineInfo[] request_ = null;

	public Service_13_None() {
		DecFormat ls = new DecFormat();
		int idx = 0;
		if (request_ == null) {
			request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
			for (idx = 0; idx < REQ_TABLE_SIZE; idx++) {
				request_[idx] = new DecodeEngineInfo();
			}
			idx = 0;
			request_[idx++].addElement("NW_FUNCTION_CODE", 1, ls, null, false, 0, true, 0, 0);
			// The lock flag byte is translated through NWMaps.SyncLockFlagCodes.
			request_[idx].addElement("NW_LOCK_FLAG", 1, ls, NWMaps.SyncLockFlagCodes, false, 0, false, 0, 0);
		}
	}

	public int decodeReply(int level, ReqInfo req_info_ptr, ByteArrayInputStream bytes, int reply_length,
			OutputBuffer SPXReplyBuf, ResourceBundle messages, ResourceBundle altMessages, Vector reqList,
			Vector replyList, int[] signatureFound, int[] sip) throws Exception {
		service_name = new String(messages.getString("NW_RELEASE_LOGICAL_RECORD_SET"));
		// No reply table exists, so the result is whatever the base class decodes.
		int ret_dec = super.decodeReply(level, req_info_ptr, bytes, reply_length, SPXReplyBuf, messages, altMessages,
				reqList, replyList, signatureFound, sip);
		return ret_dec;
	}

	public int decodeRequest(int level, ReqInfo req_info_ptr, ByteArrayInputStream bytes, int reply_length,
			OutputBuffer SPXReplyBuf, ResourceBundle messages, ResourceBundle altMessages, Vector reqList,
			Vector replyList, int[] signatureFound, int[] sip) throws Exception {
		service_name = new String(messages.getString("NW_RELEASE_LOGICAL_RECORD_SET"));
		int ret_dec = super.decodeRequest(level, req_info_ptr, bytes, reply_length, SPXReplyBuf, messages, altMessages,
				reqList, replyList, signatureFound, sip);

		switch (level) {
			case 3:
				DecodeEngine decodeName = new DecodeEngine();
				ret_dec = decodeName.processHeader(request_, bytes, signatureFound, SPXReplyBuf, sip, messages,
						altMessages, replyList, level, 1);
				break;
			case 4:
				// Summary view only skips the request header
				if (reply_length - SPXReplyBuf.decoded_length < REQUEST_HDR_SIZE) {
					processSlicedPacket(level, SPXReplyBuf, signatureFound, sip, reply_length, altMessages);
					return 0;
				}
				bytes.skip(REQUEST_HDR_SIZE);
				// decoded_length is advanced by hand to stay in step with the stream, since no
				// table decode runs at this level.
				SPXReplyBuf.decoded_length += REQUEST_HDR_SIZE;
				// mark() records the position after the header, so a later reset() returns here;
				// ByteArrayInputStream ignores the read-limit argument.
				bytes.mark(0);
				break;
			default:
		}
		return ret_dec;
	}
}
