/*
 * Decodes NW_RELOAD_SOFTWARE, which has its own reply layout as well as a request layout. The
 * constructor builds a request table pair for the 1-byte function and subfunction codes, and a
 * reply table pair for a single 4-byte flags field shown in hex. decodeRequest and decodeReply
 * each let the superclass run first. Each then picks the detailed table in mode 3 or the summary
 * table in mode 4 and passes it to a fresh DecodeEngine, whose result it returns.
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

public class Service_104_8 extends Service implements ServiceDefines {
	public Service_104_8() {
		DecFormat decFormat = new DecFormat();
		HexLongFormat hexLongFormat = new HexLongFormat();
		int j, i = 0;

		// To Decode Request
		if (request_ == null) {
			request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];

            for(j=0; j< REQ_TABLE_SIZE; j++)
                request_[j] = new DecodeEngineInfo();

			request_[i++].addElement("NW_FUNCTION_CODE", 1, decFormat, null, false, 0, true, 0, 0);
			request_[i++].addElement("NW_SUBFUNCTION_CODE", 1, decFormat, null, false, 0, false, 0, 0);
		}

		// To SUMMARIZE - Request
		if (requestSumm_ == null) {
			requestSumm_ = new DecodeEngineInfo[1];

			for(j=0; j<1; j++)
				requestSumm_[j] = new DecodeEngineInfo();

			requestSumm_[0].addElement(null, REQUEST_HDR_SIZE, null, null, false, 0, false, 0, 0);
		}

		// To Decode Reply
		i = 0;
		if (reply_ == null) {
			reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];

            for(j=0; j< REPLY_TABLE_SIZE; j++)
                reply_[j] = new DecodeEngineInfo();

			reply_[i++].addElement("NW_FLAGS", 4, hexLongFormat, null, false, 0, false, 0, 0);
		}

		// To SUMMARIZE - Reply
		if (replySumm_ == null) {
			replySumm_ = new DecodeEngineInfo[1];

			for(j=0; j<1; j++)
				replySumm_[j] = new DecodeEngineInfo();

			// REPLY_HDR_SIZE is 4 to match the 4-byte NW_FLAGS element, so the summary covers the
			// same bytes as the detailed entry.
			replySumm_[0].addElement(null, REPLY_HDR_SIZE, null, null, false, 0, false, 0, 0);
		}
	}

	public int decodeReply(int mode, ReqInfo reqInfo, ByteArrayInputStream ibs,
					int indLen, OutputBuffer outBuff, ResourceBundle rb,
						ResourceBundle atRb, Vector ackFa, Vector uncodedBytes,
								int[] depth, int[] pktInfo) throws Exception {

		int[] grpByte;
		int x;
		DecodeEngineInfo[] decodeEngineInfo = null;
        DecodeEngine DecEng;

        service_name = new String(rb.getString("NW_RELOAD_SOFTWARE"));
		// The superclass reply decode runs first and its result is discarded; the returned value
		// comes from the flags table decode below.
		super.decodeReply(mode, reqInfo, ibs, indLen, outBuff,
					rb, atRb, ackFa, uncodedBytes, depth, pktInfo);

		grpByte = new int[1];
		// grpByte[0] is 1, the same value the request path passes as the last processHeader
		// argument.
		grpByte[0] = 1;
		DecEng = new DecodeEngine();

		// Decode the header
	    switch (mode) {

            case 3:
					decodeEngineInfo = reply_;
					break;
			case 4:
					decodeEngineInfo = replySumm_;
					break;
			default:
					break;
      	}

		x = DecEng.processHeader(decodeEngineInfo, ibs, depth,
									outBuff, pktInfo, rb, atRb,
									uncodedBytes, mode, grpByte[0]);

		return(x);
  	}

	public int decodeRequest(int mode, ReqInfo reqInfo, ByteArrayInputStream ibs,
					int indLen, OutputBuffer outBuff, ResourceBundle rb,
						ResourceBundle atRb, Vector ackFa, Vector uncodedBytes,
								int[] depth, int[] pktInfo) throws Exception {

		DecodeEngine DecEng;
		int[] grpByte;
		int x;
		DecodeEngineInfo[] decodeEngineInfo = null;

		service_name = new String(rb.getString("NW_RELOAD_SOFTWARE"));
		// As in decodeReply, the superclass result is ignored and the processHeader result is
		// returned.
		super.decodeRequest(mode, reqInfo, ibs, indLen, outBuff,
					rb, atRb, ackFa, uncodedBytes, depth, pktInfo);

		grpByte = new int[1];
		grpByte[0] = 1;
		DecEng = new DecodeEngine();

		// Decode the basic request components
	    switch (mode) {

            case 3:
					decodeEngineInfo = request_;
					break;
			case 4:
					decodeEngineInfo = requestSumm_;
					break;
			default:
					break;
      	}

		x = DecEng.processHeader(decodeEngineInfo, ibs, depth,
									outBuff, pktInfo, rb, atRb,
									uncodedBytes, mode, grpByte[0]);
		return(x);

	}

	private DecodeEngineInfo request_[] = null;
	private static final int REQUEST_HDR_SIZE = 2;
	private static final int REQ_TABLE_SIZE = 2;

	private DecodeEngineInfo requestSumm_[] = null;

	private DecodeEngineInfo reply_[] = null;
	/**
	 * Byte span of the reply; both reply tables decode it, one field by field and the other as a
	 * block.
	 */
	private static final int REPLY_HDR_SIZE = 4;
	private static final int REPLY_TABLE_SIZE = 1;

	private DecodeEngineInfo replySumm_[] = null;
}
