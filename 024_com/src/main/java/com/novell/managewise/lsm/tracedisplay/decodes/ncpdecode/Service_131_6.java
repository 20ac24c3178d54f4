/*
 * Decodes the request and reply for the service whose name comes from the
 * NW_RPC_SET_SET_COMMAND_VALUE message. Requests are decoded in three stages: a 4-byte function
 * header, a 20-byte structure, then one or two C strings. decodeRequest first peeks at four bytes
 * past the header without consuming them, and uses them to decide how many strings follow. It then
 * runs the header and structure tables in order, and a 0 from any stage stops the decode with 0.
 * Level 3 uses the detailed tables built in the constructor, and level 4 uses summary tables that
 * cover the same byte counts in one block. Replies carry only the 4-byte RPC code.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispCString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_131_6 extends Service implements ServiceDefines {

	/**
	 * Request header width: function code 1 + subfunction length 2 + subfunction code 1 = 4 bytes.
	 */
	private static final int REQUEST_HDR_SIZE = 4;
	private static final int REQ_TABLE_SIZE = 3;
	/**
	 * Structure width: type flag 4 + value 4 + unnamed 8 + unnamed 4 = 20 bytes, matched by the
	 * single structSumm_ entry.
	 */
	private static final int STRUCT_HDR_SIZE = 20;
	private static final int STRUCT_TABLE_SIZE = 4;
	private static final int REPLY_HDR_SIZE = 4;
	private static final int REPLY_TABLE_SIZE = 1;

	private DecodeEngineInfo[] request_ = null;
	private DecodeEngineInfo[] requestSumm_ = null;
	/**
	 * Structure tables decoded right after the request header: struct_ shows the fields at level
	 * 3, and structSumm_ passes the same 20 bytes at level 4.
	 */
	private DecodeEngineInfo[] struct_ = null;
	private DecodeEngineInfo[] structSumm_ = null;
	private DecodeEngineInfo[] reply_ = null;
	private DecodeEngineInfo[] replySumm_ = null;

	public Service_131_6() {
		DecFormat ls = new DecFormat();
		HexLongLoHiFormat hex_long = new HexLongLoHiFormat();
		LongLoHiFormat long_dec = new LongLoHiFormat();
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
		}

		if (requestSumm_ == null) {
			requestSumm_ = new DecodeEngineInfo[1];
			for (idx = 0; idx < 1; idx++) {
				requestSumm_[idx] = new DecodeEngineInfo();
			}
			idx = 0;
			requestSumm_[idx++].addElement(null, REQUEST_HDR_SIZE, null, null, false, 0, false, 0, 0);
		}
		if (struct_ == null) {
			struct_ = new DecodeEngineInfo[STRUCT_TABLE_SIZE];
			for (idx = 0; idx < STRUCT_TABLE_SIZE; idx++) {
				struct_[idx] = new DecodeEngineInfo();
			}
			idx = 0;
			// These first four structure bytes are the ones decodeRequest peeks at to decide
			// whether a second string follows the structure.
			struct_[idx++].addElement("NW_TYPE_FLAG", 4, hex_long, null, false, 0, true, 0, 0);
			struct_[idx++].addElement("NW_VALUE", 4, long_dec, null, false, 0, false, 0, 0);
			struct_[idx++].addElement(null, 8, null, null, false, 0, false, 0, 0);
			struct_[idx++].addElement(null, 4, null, null, false, 0, false, 0, 0);
		}
		if (structSumm_ == null) {
			structSumm_ = new DecodeEngineInfo[1];
			for (idx = 0; idx < 1; idx++) {
				structSumm_[idx] = new DecodeEngineInfo();
			}
			idx = 0;
			structSumm_[idx++].addElement(null, STRUCT_HDR_SIZE, null, null, false, 0, false, 0, 0);
		}

		if (reply_ == null) {
			reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
			for (idx = 0; idx < REPLY_TABLE_SIZE; idx++) {
				reply_[idx] = new DecodeEngineInfo();
			}
			idx = 0;
			// The reply is only the 4-byte RPC code, translated through NWMaps.RPCCode.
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
		service_name = new String(messages.getString("NW_RPC_SET_SET_COMMAND_VALUE"));
		int ret_dec = super.decodeReply(level, req_info_ptr, bytes, reply_length, SPXReplyBuf, messages, altMessages,
				reqList, replyList, signatureFound, sip);
		int decodeHdr = 1;
		DecodeEngine decodeName = new DecodeEngine();
		DecodeEngineInfo[] decTable = null;
		// Level 3 decodes the RPC code as a labelled field; level 4 just steps over its 4 bytes as
		// one block.
		switch (level) {
			case 3:
				decTable = reply_;
				break;
			case 4:
				decTable = replySumm_;
				break;
			default:
		}
		ret_dec = decodeName.processHeader(decTable, bytes, signatureFound, SPXReplyBuf, sip, messages, altMessages,
				replyList, level, decodeHdr);
		return ret_dec;
	}

	public int decodeRequest(int level, ReqInfo req_info_ptr, ByteArrayInputStream bytes, int reply_length,
			OutputBuffer SPXReplyBuf, ResourceBundle messages, ResourceBundle altMessages, Vector reqList,
			Vector replyList, int[] signatureFound, int[] sip) throws Exception {
		service_name = new String(messages.getString("NW_RPC_SET_SET_COMMAND_VALUE"));
		int ret_dec = super.decodeRequest(level, req_info_ptr, bytes, reply_length, SPXReplyBuf, messages, altMessages,
				reqList, replyList, signatureFound, sip);

		// A zero name offset means an optional string follows the command name
		boolean optStr = false;
		// The peek needs 8 undecoded bytes: 4 for the request header it skips and 4 for the flag
		// it reads. With fewer bytes, optStr stays false and only the command name is decoded
		// later.
		if (reply_length - SPXReplyBuf.decoded_length >= 8) {
			// Skipping 4 bytes passes over the function code, subfunction length and subfunction
			// code, leaving the stream at the structure's type flag.
			bytes.skip(4L);
			byte name_offset[] = new byte[4];
			bytes.read(name_offset, 0, 4);
			// reset() returns the stream to its mark, so the header and structure tables below
			// read these same bytes again; the peek does not change decoded_length.
			bytes.reset();
			// Example: flag bytes 00 00 00 00 set optStr to true and two strings are decoded; 01
			// 00 00 00 leaves it false and one string is decoded.
			if (name_offset[0] == 0 && name_offset[1] == 0 && name_offset[2] == 0 && name_offset[3] == 0)
				optStr = true;
		}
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
		if (ret_dec == 0) {
			return 0;
		}
		// The structure table is decoded only after the header table succeeded, from the bytes
		// that follow the header.
		switch (level) {
			case 3:
				decTable = struct_;
				break;
			case 4:
				decTable = structSumm_;
				break;
			default:
		}
		ret_dec = decodeName.processHeader(decTable, bytes, signatureFound, SPXReplyBuf, sip, messages, altMessages,
				replyList, level, decodeHdr);
		if (ret_dec == 0) {
			return 0;
		}
		// With the zero flag, the command name is followed by the optional string. A 0 from the
		// name decode returns before the optional string is tried.
		if (optStr) {
			DispCString ds2 = new DispCString("NW_SET_COMMAND_NAME", false);
			ret_dec = ds2.decode(level, req_info_ptr, bytes, reply_length, SPXReplyBuf, messages, altMessages, reqList,
					replyList, signatureFound, sip, decodeHdr);
			if (ret_dec == 0) {
				return 0;
			}
			DispCString ds1 = new DispCString("NW_OPTIONAL_STRING", false);
			ret_dec = ds1.decode(level, req_info_ptr, bytes, reply_length, SPXReplyBuf, messages, altMessages, reqList,
					replyList, signatureFound, sip, decodeHdr);
		} else {
			// Without the zero flag, or with fewer than 8 bytes at the peek, only the command name
			// is decoded.
			DispCString ds2 = new DispCString("NW_SET_COMMAND_NAME", false);
			ret_dec = ds2.decode(level, req_info_ptr, bytes, reply_length, SPXReplyBuf, messages, altMessages, reqList,
					replyList, signatureFound, sip, decodeHdr);
		}
		return ret_dec;
	}
}
