/*
 * Decodes the request and reply for NW_LOG_FILE. The request starts with a 5-byte fixed part
 * (function code, directory handle, lock flag and a 2-byte lock timeout) followed by a
 * length-prefixed Pascal string. decodeRequest runs the fixed part through a DecodeEngine table
 * and then hands the string to a UtilityIfc helper. Mode 3 pairs the detailed table with a
 * DispPascalString labelled NW_FILE_NAME; mode 4 pairs the one-element summary table with a
 * ParsePascalString. decodeReply only sets the service name and defers to Service.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.WordLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispPascalString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.ParsePascalString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.UtilityIfc;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_105_None extends Service implements ServiceDefines {
	public Service_105_None() {
		DecFormat decFormat = new DecFormat();
		WordLoHiFormat wordLoHiFormat = new WordLoHiFormat();
		HByteFormat hByteFormat = new HByteFormat();
		int j, i = 0;

		// To Decode Request
		if (request_ == null) {
			request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];

            for(j=0; j< REQ_TABLE_SIZE; j++)
                request_[j] = new DecodeEngineInfo();

			request_[i++].addElement("NW_FUNCTION_CODE", 1, decFormat, null, false, 0, true, 0, 0);
			request_[i++].addElement("NW_DIRECTORY_HANDLE", 1, hByteFormat, null, false, 0, true, 0, 0);
			// The lock flag byte is given NWMaps.SyncLockFlagCodes as its map, unlike the other
			// fields, which pass null.
			request_[i++].addElement("NW_LOCK_FLAG", 1, decFormat, NWMaps.SyncLockFlagCodes, false, 0, true, 0, 0);
			request_[i++].addElement("NW_LOCK_TIMEOUT", 2, wordLoHiFormat, null, false, 0, false, 0, 0);
		}

		// To SUMMARIZE - Request
		if (requestSumm_ == null) {
			requestSumm_ = new DecodeEngineInfo[1];

			for(j=0; j<1; j++)
				requestSumm_[j] = new DecodeEngineInfo();

			// REQUEST_HDR_SIZE is 5, the sum 1 + 1 + 1 + 2 of the four detailed fields, so the
			// summary spans the same fixed part that precedes the string.
			requestSumm_[0].addElement(null, REQUEST_HDR_SIZE, null, null, false, 0, false, 0, 0);
		}
	}

	public int decodeReply(int mode, ReqInfo reqInfo, ByteArrayInputStream ibs,
					int indLen, OutputBuffer outBuff, ResourceBundle rb,
						ResourceBundle atRb, Vector ackFa, Vector uncodedBytes,
								int[] depth, int[] pktInfo) throws Exception {

		service_name = new String(rb.getString("NW_LOG_FILE"));
		return(super.decodeReply(mode, reqInfo, ibs, indLen, outBuff,
					rb, atRb, ackFa, uncodedBytes, depth, pktInfo));
	}

	public int decodeRequest(int mode, ReqInfo reqInfo, ByteArrayInputStream ibs,
					int indLen, OutputBuffer outBuff, ResourceBundle rb,
						ResourceBundle atRb, Vector ackFa, Vector uncodedBytes,
								int[] depth, int[] pktInfo) throws Exception {

		service_name = new String(rb.getString("NW_LOG_FILE"));
		super.decodeRequest(mode, reqInfo, ibs, indLen, outBuff,
					rb, atRb, ackFa, uncodedBytes, depth, pktInfo);

		int[] grpByte = { 1 };								// REQUEST Header

		DecodeEngine DecEng = new DecodeEngine();
		DecodeEngineInfo[] decodeEngineInfo = null;
		UtilityIfc ut = null;

	    switch (mode) {

            case 3:
					decodeEngineInfo = request_;
					// The helper is chosen together with the table, so in detail mode the string
					// is displayed under NW_FILE_NAME and in summary mode it is parsed.
					ut = new DispPascalString("NW_FILE_NAME");
					break;
			case 4:
					decodeEngineInfo = requestSumm_;
					ut = new ParsePascalString();
					break;
			default:
					break;
    	}

		// If the fixed-part decode returns zero, the method returns 0 at once and the Pascal
		// string helper is never called.
		if(DecEng.processHeader(decodeEngineInfo, ibs, depth, outBuff, pktInfo, rb, atRb, uncodedBytes, mode, grpByte[0]) == 0)
			return(0);

		// The helper receives the same ibs, reqInfo and grpByte[0] as the header decode, and its
		// return value becomes the result of the method.
		return(ut.decode(mode, reqInfo, ibs, indLen, outBuff, rb, atRb, ackFa, uncodedBytes, depth, pktInfo, grpByte[0]));
	}

	private DecodeEngineInfo request_[] = null;
	private static final int REQUEST_HDR_SIZE = 5;
	private static final int REQ_TABLE_SIZE = 4;

	private DecodeEngineInfo requestSumm_[] = null;
}
