/*
 * Decodes the request and reply of the NCP call that returns the maximum extension data size. The
 * constructor fills four field tables: a three-field detailed request, a one-field detailed reply,
 * and a one-entry summary for each direction. Both decode methods set the service name and run the
 * Service superclass step. They then pick the summary table for packetType 4 or the detailed one
 * for 3, and return what a fresh DecodeEngine's processHeader returns for that table.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_36_6 extends Service implements ServiceDefines {

    /**
     * Sum of the request widths, 1 + 2 + 1 = 4, so the summary covers exactly the detailed
     * request.
     */
    private final static int REQUEST_HDR_SIZE = 4;
	private final static int REQ_TABLE_SIZE = 3;

    private DecodeEngineInfo request_ [] = null;
	private DecodeEngineInfo requestSumm_ [] = null;

    /**
     * Equals the width of the single 4-byte NCP_DATA_SIZE reply field.
     */
    private final static int REPLY_HDR_SIZE = 4;
	/**
	 * One slot, filled by the one addElement call through replyIdx.
	 */
	private final static int REPLY_TABLE_SIZE = 1;

    private DecodeEngineInfo reply_ [] = null;
	private DecodeEngineInfo replySumm_ [] = null;

    public Service_36_6() {

     	DecFormat decFormat = new DecFormat();
		LongLoHiFormat longLoHiFormat = new LongLoHiFormat();

 		int i;

		//////////////// The request table /////////////////////////////
		int reqIdx = 0;
  		if (request_ == null) {
  			request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
  			for(i=0; i < REQ_TABLE_SIZE; i++) {
  				request_[i] = new DecodeEngineInfo();
  			}

			request_[reqIdx++].addElement("NW_FUNCTION_CODE", 1,
                                        decFormat, null, false, 0, true, 0, 0);

			request_[reqIdx++].addElement("NW_SUBFUNCTION_LEN", 2,
                                        decFormat, null, false, 0, true, 0, 0);

			// This last request field alone in its table passes false as the seventh argument, as
			// the final entry of each detailed table in this class does.
			request_[reqIdx++].addElement("NW_SUBFUNCTION_CODE", 1,
                                        decFormat, null, false, 0, false, 0, 0);
  			}

		//////////////// The request summary table ////////////////////////
		if (requestSumm_ == null) {
			requestSumm_ = new DecodeEngineInfo [1];
			for (i = 0; i < 1; i++) {
				requestSumm_[i] = new DecodeEngineInfo();
  			}

			requestSumm_[0].addElement(null, REQUEST_HDR_SIZE, null, null, false, 0, false, 0, 0);
			}

		//////////////// The reply table /////////////////////////////
		int replyIdx = 0;
  		if (reply_ == null) {
  			reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
  			for(i=0; i< REPLY_TABLE_SIZE; i++) {
  				reply_[i] = new DecodeEngineInfo();
  			}


			// The whole detailed reply is this one 4-byte value, rendered by LongLoHiFormat.
			reply_[replyIdx++].addElement("NCP_DATA_SIZE", 4,
										longLoHiFormat, null, false, 0, false, 0, 0);

  			}

		//////////////// The reply summary table ////////////////////////
		if (replySumm_ == null) {
			replySumm_ = new DecodeEngineInfo [1];

			for (i = 0; i < 1; i++) {
				replySumm_[i] = new DecodeEngineInfo();
  			}

			// A nameless, formatless entry spanning the whole 4-byte reply, used only for summary
			// packets.
			replySumm_[0].addElement(null, REPLY_HDR_SIZE, null, null, false, 0, false, 0, 0);
		}

  	}

	public int decodeReply (int packetType, ReqInfo reqInfo,
				ByteArrayInputStream bais, int length, OutputBuffer bf,
				ResourceBundle lsm_res, ResourceBundle ptlcp_res,
				Vector variables, Vector addParams, int[] dummy, int[] slice)
				throws Exception {

		service_name = new String (lsm_res.getString("NW_RETURN_NCP_EXTENSION_MAXIMUM_DATA_SIZE"));

		super.decodeReply(packetType, reqInfo, bais, length, bf, lsm_res,
				ptlcp_res, variables, addParams, dummy, slice);
		int ret = 0;
		int beginPos = 1;
		DecodeEngine de = new DecodeEngine();
		DecodeEngineInfo [] replyToUse = null;
		// 4 selects the summary table and 3 the detailed one; the superclass return value is
		// dropped in favour of processHeader's.
		switch(packetType){
			case 4:
				replyToUse = replySumm_;
				break;

			case 3:
				replyToUse = reply_;
				break;
		}
		ret = de.processHeader(replyToUse, bais, dummy, bf, slice, lsm_res, ptlcp_res, addParams, packetType, beginPos);
		return ret;
	}

	public int decodeRequest(int packetType, ReqInfo reqInfo,
							ByteArrayInputStream bais, int length,
							OutputBuffer bf, ResourceBundle lsm_res,
							ResourceBundle ptlcp_res, Vector variables,
							Vector addParams, int[] dummy, int[] slice)
							throws Exception {

		// Uses the same resource key as decodeReply, so both directions show one label.
		service_name = new String(lsm_res.getString("NW_RETURN_NCP_EXTENSION_MAXIMUM_DATA_SIZE"));

		super.decodeRequest(packetType, reqInfo, bais, length, bf,
					lsm_res, ptlcp_res, variables, addParams, dummy, slice);
		int beginPos = 1;
		DecodeEngine de = new DecodeEngine();
		DecodeEngineInfo [] requestToUse = null;
		int ret = 0;

		switch(packetType){
			case 4:
				requestToUse = requestSumm_;
				break;

			case 3:
				requestToUse = request_;
				break;
		}

		ret = de.processHeader(requestToUse, bais, dummy, bf, slice, lsm_res, ptlcp_res, addParams, packetType, beginPos);

		return ret;
	}
}
