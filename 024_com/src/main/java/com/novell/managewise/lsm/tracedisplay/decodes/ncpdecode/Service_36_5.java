/*
 * Decodes the request and reply of one NCP extension-information call for the trace display. The
 * constructor builds four field tables: a detailed table and a one-entry summary table for each
 * direction. Each entry names a resource key, a byte width and a formatter. decodeRequest and
 * decodeReply set the service name and let the Service superclass do its part. They then pick the
 * detailed table for packetType 3 or the summary table for 4, hand it with the stream and output
 * buffer to a new DecodeEngine, and return its processHeader result.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.AsciizFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_36_5 extends Service implements ServiceDefines {

	/**
	 * Equals the summed widths of the detailed request entries, 1 + 2 + 1 + 4 = 8, so the summary
	 * entry spans the same bytes as the full request table.
	 */
	private final static int REQUEST_HDR_SIZE = 8;
	/**
	 * One slot per request field; reqIdx runs from 0 to 3, so adding a field means raising this
	 * count too.
	 */
	private final static int REQ_TABLE_SIZE = 4;

	private DecodeEngineInfo request_ [] = null;
	private DecodeEngineInfo requestSumm_ [] = null;

	/**
	 * Equals the summed reply widths, 4 + 1 + 1 + 1 + 1 + 32 + 32 = 72, which keeps the summary
	 * reply aligned with the detailed one.
	 */
	private final static int REPLY_HDR_SIZE = 72;
	/**
	 * Must match the seven addElement calls below, since each one fills the next pre-built slot
	 * through replyIdx.
	 */
	private final static int REPLY_TABLE_SIZE = 7;

	private DecodeEngineInfo reply_ [] = null;
	private DecodeEngineInfo replySumm_ [] = null;

	public Service_36_5() {

		DecFormat decFormat = new DecFormat();
		LongLoHiFormat longLoHiFormat = new LongLoHiFormat();
		HByteFormat hexFormat = new HByteFormat();
		AsciizFormat asciiFormat = new AsciizFormat();

		int i;

		/////////// The request table //////////////////////
		int reqIdx = 0;
		// Every slot is created before any addElement call, because the calls index straight into
		// the array.
		if (request_ == null) {
			request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
			for(i=0; i< REQ_TABLE_SIZE; i++) {
				request_ [i] = new DecodeEngineInfo();
			}

			request_[reqIdx++].addElement("NW_FUNCTION_CODE", 1,
	 									decFormat, null, false, 0, true, 0, 0);

			request_[reqIdx++].addElement("NW_SUBFUNCTION_LEN", 2,
										decFormat, null, false, 0, true, 0, 0);

			request_[reqIdx++].addElement("NW_SUBFUNCTION_CODE", 1,
										decFormat, null, false, 0, true, 0, 0);

			// This last request entry, like the last reply entry, is the only one in its table
			// passing false as the seventh argument; keep that when appending fields.
			request_[reqIdx++].addElement("NCP_EXTENSION_NUMBER", 4,
										longLoHiFormat, null, false, 0, false, 0, 0);
		}

		/////////// The request summary table ///////////////////////////
		if (requestSumm_ == null) {
			requestSumm_ = new DecodeEngineInfo [1];
			for (i = 0; i < 1; i++) {
				requestSumm_[i] = new DecodeEngineInfo();
			}

			// A single nameless, formatless entry spanning REQUEST_HDR_SIZE bytes, used for
			// summary packets.
			requestSumm_ [0].addElement(null, REQUEST_HDR_SIZE, null, null, false, 0, false, 0, 0);
		}

		/////////// The reply table ////////////////////////////////////////////////////////
		int replyIdx = 0;
		if (reply_ == null) {
			reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];

			for (i=0; i<REPLY_TABLE_SIZE; i++){
				reply_[i] = new DecodeEngineInfo ();
			}

			reply_[replyIdx++].addElement("NCP_EXTENSION_NUMBER", 4,
										longLoHiFormat, null, false, 0, true, 0, 0);

			reply_[replyIdx++].addElement("NCP_EXTENSION_MAJOR_VERSION", 1,
											decFormat, null, false, 0, true, 0, 0);

			reply_[replyIdx++].addElement("NCP_EXTENSION_MINOR_VERSION", 1,
											decFormat, null, false, 0, true, 0, 0);

			reply_[replyIdx++].addElement("NCP_EXTENSION_REVISION_NUMBER", 1,
											decFormat, null, false, 0, true, 0, 0);

			reply_[replyIdx++].addElement("NCP_EXTENSION_NAME_LENGTH", 1,
											decFormat, null, false, 0, true, 0, 0);

			reply_[replyIdx++].addElement("NCP_EXTENSION_NAME", 32,
											asciiFormat, null, false, 0, true, 0, 0);

			reply_[replyIdx++].addElement("NCP_EXTENSION_CUSTOMDATA", 32,
											hexFormat, null, false, 0, false, 0, 0);
		}

		/////////// The reply summary table /////////////////////////////////////////////////////
		if (replySumm_ == null) {
			replySumm_ = new DecodeEngineInfo[1];
			for (i = 0; i < 1; i++) {
				replySumm_[i] = new DecodeEngineInfo();
			}

			replySumm_[0].addElement(null, REPLY_HDR_SIZE, null, null, false, 0, false, 0, 0);
		}

	}

	public int decodeReply (int packetType, ReqInfo reqInfo,
			ByteArrayInputStream bais, int length, OutputBuffer bf,
			ResourceBundle lsm_res, ResourceBundle ptlcp_res,
			Vector variables, Vector addParams, int[] dummy, int[] slice)
			throws Exception {

		// service_name is set before the superclass call so it is already in place while the
		// superclass decodes.
		service_name = new String (lsm_res.getString("NW_RETURN_NCP_EXTENSION_INFORMATION"));

		super.decodeReply(packetType, reqInfo, bais, length, bf, lsm_res,
				ptlcp_res, variables, addParams, dummy, slice);


		int ret = 0;

		int beginPos = 1;
		DecodeEngine de = new DecodeEngine();
		DecodeEngineInfo [] replyToUse = null;

		// Only packetType 3 (detailed) and 4 (summary) pick a table.
		switch(packetType){
			case 3:
				replyToUse = reply_;
				break;

			case 4:
				replyToUse = replySumm_;
				break;
		}

		// The caller gets processHeader's return value; the superclass result is not kept.
		ret = de.processHeader(replyToUse, bais, dummy, bf, slice, lsm_res, ptlcp_res, addParams, packetType, beginPos);

		return ret;

	}

	public int decodeRequest(int packetType, ReqInfo reqInfo,
							ByteArrayInputStream bais, int length,
							OutputBuffer bf, ResourceBundle lsm_res,
							ResourceBundle ptlcp_res, Vector variables,
							Vector addParams, int[] dummy, int[] slice)
			throws Exception {

		service_name = new String(lsm_res.getString("NW_RETURN_NCP_EXTENSION_INFORMATION"));

		super.decodeRequest(packetType, reqInfo, bais, length, bf,
				lsm_res, ptlcp_res, variables, addParams, dummy, slice);

		int beginPos = 1;
		DecodeEngine de = new DecodeEngine();
		DecodeEngineInfo [] requestToUse = null;
		int ret = 0;

		switch(packetType){
			case 3:
				requestToUse = request_;
				break;

			case 4:
				requestToUse = requestSumm_;
				break;
		}

		ret = de.processHeader(requestToUse, bais, dummy, bf, slice, lsm_res, ptlcp_res, addParams, packetType, beginPos);

		return ret;
	}
}
