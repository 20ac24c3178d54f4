/*
 * Decodes the request of the NCP log-file call; replies are left to the superclass. The
 * constructor fills most of an eight-slot table with fixed fields plus a loop entry and leaves the
 * last slot empty. For detailed packets (type 3), decodeRequest peeks at the name-length byte,
 * adds a DM_FM_VALUE entry of that width to the empty slot, then runs a DecodeEngine over the
 * table. For summary packets (type 4), it walks the bytes itself and advances bf.decoded_length.
 * It calls processSlicedPacket when fewer bytes remain than it needs.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.AsciizFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.WordFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_3_None extends Service {

	private DecodeEngineInfo request_ [] = null;
	private final static int REQ_TABLE_SIZE = 8;
	/**
	 * Bytes before the name-length byte: function code 1, directory handle 1, lock flag 1 and lock
	 * timeout 2, which makes 5.
	 */
	private final static int LEN_BYTES_SKIP = 5;

  	//Loop definitions
	private final static int LOOP_IDX_LEN = 1;
	/**
	 * Holds the table slot kept free for the per-packet DM_FM_VALUE entry; the constructor sets it
	 * to 7.
	 */
	private int[] loopIdx_ = new int[LOOP_IDX_LEN];

  	public Service_3_None() {
   		DecFormat decFormat = new DecFormat();
		HByteFormat hbFormat = new HByteFormat();
		WordFormat wordFormat = new WordFormat();

		int i;

		//  The message table
		int reqIdx = 0;
		int loopIdx = 0;
		int idx = 0;
		if (request_ == null) {
			request_ = new DecodeEngineInfo [REQ_TABLE_SIZE];

			for(i=0; i<REQ_TABLE_SIZE; i++) {
				request_ [i] = new DecodeEngineInfo();
			}

			request_ [reqIdx++].addElement("NW_FUNCTION_CODE", 1,
									decFormat, null, false, 0, true, 0, 0);

			request_ [reqIdx++].addElement("NW_DIRECTORY_HANDLE", 1,
									hbFormat, null, false, 0, true, 0, 0);

			request_[reqIdx++].addElement("NW_LOCK_FLAG", 1,
                                    decFormat,
                                    NWMaps.SyncLockFlagCodes,
									false, 0, true, 0, 0);

			request_[reqIdx++].addElement("NW_LOCK_TIMEOUT", 2,
									wordFormat, null, false, 0, true, 0, 0);

			// Slot 4 is reserved here and filled only after the entries that follow it have been
			// added.
			loopIdx = reqIdx++;

			request_[reqIdx++].addElement("NW_FILE_NAME", 0, null, null,
									false, 0, true, 1, 0);

			request_[reqIdx++].addElement("DM_FM_LEN", 1,
									decFormat, null, false, 0, true, 0, 0);

			// reqIdx is 7 at this point, so the reserved slot gets -7 as its size.
			request_[loopIdx].addElement(null, -(reqIdx), null, null, false, 1, false, 0, 1);
			// Slot 7 stays empty until decodeRequest adds the value entry.
			loopIdx_[idx++] = reqIdx++;
		}
	} //Service_3_None

	public int decodeReply(int packetType, ReqInfo reqInfo,
				ByteArrayInputStream bais, int length, OutputBuffer bf,
				ResourceBundle lsm_res, ResourceBundle ptlcp_res,
				Vector variables, Vector addParams, int[] dummy,int[] slice)
				throws Exception {

		service_name = new String (lsm_res.getString("NW_LOG_FILE"));

		int ret = super.decodeReply(packetType, reqInfo, bais, length, bf, lsm_res,
													ptlcp_res, variables, addParams, dummy, slice);
		return ret;
   	}

	public int decodeRequest(int packetType, ReqInfo reqInfo,
						ByteArrayInputStream bais, int length, OutputBuffer bf,
						ResourceBundle lsm_res, ResourceBundle ptlcp_res,
						Vector variables, Vector addParams, int[] dummy, int[] slice)
						throws Exception {

		service_name = new String(lsm_res.getString("NW_LOG_FILE"));

		int ret = super.decodeRequest(packetType, reqInfo, bais, length, bf,
									lsm_res, ptlcp_res, variables, addParams,
									dummy, slice);

		int fm_local_value = 0;
		int beginPos = 1;
		int s_pos = 0;
		int idx = 0;

		switch(packetType){
			case 3:

				//Manually add fields to the engine-table
				idx = 0;
				// mark/reset lets the length byte be read ahead, then rewinds the stream so the
				// engine sees the packet from the function code; ByteArrayInputStream ignores the
				// mark argument.
				bais.mark(0);
				// Needs 6 bytes: the 5 skipped plus the length byte. With fewer, fm_local_value
				// stays 0 and the value entry gets width 0.
				if ((length - bf.decoded_length) >= 6) {
					bais.skip (LEN_BYTES_SKIP);	//skip function code, directory handle, lock flag & lock timeout
					fm_local_value = bais.read();
					bais.reset();	//reset the bais before use later
				}
				s_pos = loopIdx_[idx++];
				// Example: a length byte of 8 gives an 8-byte entry rendered by AsciizFormat.
				request_[s_pos].addElement("DM_FM_VALUE", fm_local_value,
										new AsciizFormat(), null, false, 0, false, 0, 0);
				ret = new DecodeEngine().processHeader(request_, bais, dummy,
											bf, slice, lsm_res, ptlcp_res, addParams,
											packetType, beginPos);

			break;

			case 4:
				// Fewer than 6 unread bytes cannot hold the header plus the length byte, so the
				// packet goes to processSlicedPacket and 0 is returned.
				if ((length - bf.decoded_length) < 6) {
					processSlicedPacket(packetType, bf, dummy, slice, length, lsm_res);
					return 0;
				}
				bais.skip (LEN_BYTES_SKIP);		//function code, directory handle, lock flag, lock timeout

				bf.decoded_length = (bf.decoded_length + LEN_BYTES_SKIP);
				int file_name_len = bais.read();
				bf.decoded_length++;

				// Example: with length 20 and decoded_length 0, decoded_length is 6 after the
				// header, leaving 14 bytes. That is enough for a name length of 8, after which
				// decoded_length is 14.
				if ((length - bf.decoded_length) < file_name_len) {
					processSlicedPacket(packetType, bf, dummy, slice, length, lsm_res);
					return 0;
				}
				bais.skip (file_name_len);
				bf.decoded_length = (bf.decoded_length + file_name_len);
				bais.mark(0);
			break;
		}
		// For type 4, ret still holds the superclass result.
		return ret;
	} //decodeRequest
}
