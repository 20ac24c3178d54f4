/*
 * Decodes the request for NW_RETURN_STATISTICS, whose body after the 2-byte function and
 * subfunction header takes one of two layouts. The constructor builds a detailed and a summary
 * table for the header, for an 8-byte version-and-flags block and for a 3-byte reserved block.
 * decodeRequest runs the header table and then peeks at the next 4 bytes. If all four are zero it
 * uses the version-and-flags tables and stores a value from the following 4 bytes in reqInfo;
 * otherwise it uses the reserved tables. Mode 3 selects the detailed tables and mode 4 the summary
 * ones, while decodeReply only sets the service name and defers to Service.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_104_6 extends Service implements ServiceDefines {
	public Service_104_6() {
		DecFormat decFormat = new DecFormat();
		HexLongLoHiFormat hexLongLoHiFormat = new HexLongLoHiFormat();
		LongLoHiFormat longLoHiFormat = new LongLoHiFormat();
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

		// To Decode Version and Flags
		i = 0;
		if (verFlags_ == null) {
			verFlags_ = new DecodeEngineInfo[VER_FLAGS_TABLE_SIZE];

            for(j=0; j< VER_FLAGS_TABLE_SIZE; j++)
                verFlags_[j] = new DecodeEngineInfo();

			// The two 4-byte fields add up to 8 bytes, which is why VER_FLAGS_HDR_SIZE is 8 for
			// the summary entry.
			verFlags_[i++].addElement("NW_VERSION", 4, hexLongLoHiFormat, null, false, 0, true, 0, 0);
			verFlags_[i++].addElement("NW_REQUEST_FLAGS", 4, longLoHiFormat, null, false, 0, false, 0, 0);
		}

		// To SUMMARIZE - Version and Flags
		if (verFlagsSumm_ == null) {
			verFlagsSumm_ = new DecodeEngineInfo[1];

			for(j=0; j<1; j++)
				verFlagsSumm_[j] = new DecodeEngineInfo();

			verFlagsSumm_[0].addElement(null, VER_FLAGS_HDR_SIZE, null, null, false, 0, false, 0, 0);
		}

		// To Decode Reserved
		i = 0;
		if (reserved_ == null) {
			reserved_ = new DecodeEngineInfo[RESERVED_TABLE_SIZE];

            for(j=0; j< RESERVED_TABLE_SIZE; j++)
                reserved_[j] = new DecodeEngineInfo();

			// The reserved block is a single unnamed 3-byte element, so its detailed and summary
			// tables describe the same span.
			reserved_[i++].addElement(null, RESERVED_HDR_SIZE, null, null, false, 0, false, 0, 0);
		}

		// To SUMMARIZE - Reserved
		if (reservedSumm_ == null) {
			reservedSumm_ = new DecodeEngineInfo[1];

			for(j=0; j<1; j++)
				reservedSumm_[j] = new DecodeEngineInfo();

			reservedSumm_[0].addElement(null, RESERVED_HDR_SIZE, null, null, false, 0, false, 0, 0);
		}
	}

	public int decodeReply(int mode, ReqInfo reqInfo, ByteArrayInputStream ibs,
					int indLen, OutputBuffer outBuff, ResourceBundle rb,
						ResourceBundle atRb, Vector ackFa, Vector uncodedBytes,
								int[] depth, int[] pktInfo) throws Exception {

		service_name = new String(rb.getString("NW_RETURN_STATISTICS"));
		return(super.decodeReply(mode, reqInfo, ibs, indLen, outBuff,
					rb, atRb, ackFa, uncodedBytes, depth, pktInfo));
	}

	public int decodeRequest(int mode, ReqInfo reqInfo, ByteArrayInputStream ibs,
					int indLen, OutputBuffer outBuff, ResourceBundle rb,
						ResourceBundle atRb, Vector ackFa, Vector uncodedBytes,
								int[] depth, int[] pktInfo) throws Exception {

		DecodeEngine DecEng;
		int[] grpByte;
		int x;
		DecodeEngineInfo[] decodeEngineInfo = null;

		service_name = new String(rb.getString("NW_RETURN_STATISTICS"));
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
		// If the header decode returns zero, the request ends here, before any bytes are peeked.
		if(x == 0)
			return(0);

		// First 4 bytes = 0? - Decode Version and Flags : Else - Decode Reserved

			byte[] nwServMajoVer = new byte[4];

			// These 4 bytes are read only to choose the layout; the reset calls below rewind ibs
			// before the chosen table decodes.
			ibs.read(nwServMajoVer, 0, 4);

			// check if the first 4 bytes = 0
			if((nwServMajoVer[0] == 0) && (nwServMajoVer[1] == 0) &&
							(nwServMajoVer[2] == 0) && (nwServMajoVer[3] == 0)) {

					byte[] sourceArr = new byte[4];
					ibs.read(sourceArr, 0, 4);
					// sourceArr holds the 4 bytes after the peeked ones, the span the detailed
					// table labels NW_REQUEST_FLAGS; the long from Utility.toLong is narrowed to
					// int.
					int retValue = (int)(Utility.toLong(sourceArr));

					// Only the all-zero path stores specific info on reqInfo; the reserved path
					// leaves it untouched.
					reqInfo.setSpecificInfo(new Integer(retValue));
					// ByteArrayInputStream.reset moves back to the last mark, or to the stream's
					// start if no mark was set, so the table decode does not begin after the 8
					// bytes just read.
					ibs.reset();

					switch (mode) {

						case 3:
								decodeEngineInfo = verFlags_;
								break;
						case 4:
								decodeEngineInfo = verFlagsSumm_;
								break;
						default:
								break;
					}

					x = DecEng.processHeader(decodeEngineInfo, ibs, depth,
										outBuff, pktInfo, rb, atRb,
										uncodedBytes, mode, grpByte[0]);

			} else {	// Don't decode Version and Flags

					// Only 4 bytes were read on this path, and reset likewise returns ibs to its
					// mark before the 3-byte reserved table runs; a body starting 01 00 00 00
					// lands here.
					ibs.reset();

					switch (mode) {

						case 3:
								decodeEngineInfo = reserved_;
								break;
						case 4:
								decodeEngineInfo = reservedSumm_;
								break;
						default:
								break;
					}

					x = DecEng.processHeader(decodeEngineInfo, ibs, depth,
								 		outBuff, pktInfo, rb, atRb,
										uncodedBytes, mode, grpByte[0]);
			}

		// x holds the result of the last processHeader call, from either the version-and-flags
		// decode or the reserved decode.
		return(x);
	}

	private DecodeEngineInfo request_[] = null;
	private static final int REQUEST_HDR_SIZE = 2;
	private static final int REQ_TABLE_SIZE = 2;

	private DecodeEngineInfo requestSumm_[] = null;

	private DecodeEngineInfo verFlags_[] = null;
	private static final int VER_FLAGS_HDR_SIZE = 8;
	private static final int VER_FLAGS_TABLE_SIZE = 2;

	private DecodeEngineInfo verFlagsSumm_[] = null;

	private DecodeEngineInfo reserved_[] = null;
	private static final int RESERVED_HDR_SIZE = 3;
	private static final int RESERVED_TABLE_SIZE = 1;

	private DecodeEngineInfo reservedSumm_[] = null;
}
