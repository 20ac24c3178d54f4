/*
 * Decodes the request for the NW_MONITOR_CONNECTION service. The constructor builds two decode
 * tables: a detailed one listing a 1-byte function code and a 1-byte subfunction code, and a
 * summary one that covers the same 2 bytes as a single unnamed element. decodeRequest passes the
 * detailed table to a new DecodeEngine in mode 3 and the summary table in mode 4. decodeReply only
 * sets the service name and defers to Service.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_104_5 extends Service implements ServiceDefines {
	public Service_104_5() {
		DecFormat decFormat = new DecFormat();
		int j, i = 0;

		// To Decode Request
		if (request_ == null) {
			// request_ is an instance field that starts null, so this block runs for every new
			// object; the table gets REQ_TABLE_SIZE entries, one for each addElement call below.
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

			// REQUEST_HDR_SIZE is 2 to match the detailed table's 1 + 1 bytes, so both modes
			// describe the same span of the request.
			requestSumm_[0].addElement(null, REQUEST_HDR_SIZE, null, null, false, 0, false, 0, 0);
		}
	}

	public int decodeReply(int mode, ReqInfo reqInfo, ByteArrayInputStream ibs,
					int indLen, OutputBuffer outBuff, ResourceBundle rb,
						ResourceBundle atRb, Vector ackFa, Vector uncodedBytes,
								int[] depth, int[] pktInfo) throws Exception {

		service_name = new String(rb.getString("NW_MONITOR_CONNECTION"));
		return(super.decodeReply(mode, reqInfo, ibs, indLen, outBuff,
					rb, atRb, ackFa, uncodedBytes, depth, pktInfo));
	}

	public int decodeRequest(int mode, ReqInfo reqInfo, ByteArrayInputStream ibs,
					int indLen, OutputBuffer outBuff, ResourceBundle rb,
						ResourceBundle atRb, Vector ackFa, Vector uncodedBytes,
								int[] depth, int[] pktInfo) throws Exception {

		service_name = new String(rb.getString("NW_MONITOR_CONNECTION"));
		// The superclass result is discarded; the value this method returns comes from
		// processHeader.
		super.decodeRequest(mode, reqInfo, ibs, indLen, outBuff,
					rb, atRb, ackFa, uncodedBytes, depth, pktInfo);

		int[] grpByte = { 1 };		// REQUEST Header

		DecodeEngine DecEng = new DecodeEngine();
		DecodeEngineInfo[] decodeEngineInfo = null;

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

		return(DecEng.processHeader(decodeEngineInfo, ibs, depth,
									outBuff, pktInfo, rb, atRb,
									uncodedBytes, mode, grpByte[0]));
	}

	private DecodeEngineInfo request_[] = null;
	private static final int REQUEST_HDR_SIZE = 2;
	private static final int REQ_TABLE_SIZE = 2;

	private DecodeEngineInfo requestSumm_[] = null;
}
