package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Decoder for the open-bindery request. Like close-bindery, it holds only the 4-byte header (1 + 2
 * + 1 bytes).
 */
public class Service_23_69 extends Service implements ServiceDefines {
    /** NCP request header size */
	private static final int REQUEST_HDR_SIZE = 4;

    /** number of entries in request_ table */
	private static final int REQ_TABLE_SIZE = 3;

    /** information table used to decode request	 */
	private DecodeEngineInfo[] request_ = null;

    /** helper table used to decode a request packet that has been
	 	sliced. */
	private DecodeEngineInfo[] requestSumm_ = null;

	/**
	 * constructor - initializes the NCP request information tables
	 * for decoding.
	 */
	public Service_23_69() {
		/* get instance of generic NCP fragment formats */
		DecFormat df = new DecFormat();

		int i = 0;

		if (request_ == null) {
			request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
			for (i = 0; i < REQ_TABLE_SIZE; i++)
				request_[i] = new DecodeEngineInfo();

			i = 0;

			request_[i++].addElement("NW_FUNCTION_CODE", 1, df, null, false, 0,
			                         true, 0, 0);
			request_[i++].addElement("NW_SUBFUNCTION_LEN", 2, df, null, false,
			                         0,true, 0, 0);
			request_[i++].addElement("NW_SUBFUNCTION_CODE", 1, df, null, false,
			                         0, false, 0, 0);
			/* no need to increment since this is the last entry in the
				table */
		}

		/* information to decode a packet when a sliced packet has been
			detected */
		if (requestSumm_ == null) {
			requestSumm_ = new DecodeEngineInfo[1];
			for (i = 0; i < 1; i++)
				requestSumm_[i] = new DecodeEngineInfo();

			// Summary entry for hdrlen 4: the same 4 bytes as one unnamed block, so the stream
			// moves past the header without showing its fields.
			requestSumm_[0].addElement(null, REQUEST_HDR_SIZE, null, null,
			                           false, 0, false, 0, 0);
		}
	}

	/**
	 * Display the decoded reply.
	 */
	public int decodeReply(int hdrlen, ReqInfo rinfo,
	                       ByteArrayInputStream in, int pktlen,
	                       OutputBuffer out, ResourceBundle msg,
	                       ResourceBundle msg2, Vector vo,
	                       Vector vi, int[] wSize, int[] wOffset)
			throws Exception {

		service_name = new String(msg.getString("NW_OPEN_BINDERY"));

		return(super.decodeReply(hdrlen, rinfo, in, pktlen, out, msg, msg2, vo, vi, wSize,
		                         wOffset));
	}

	/**
	 * Display the decoded request.
	 *
	 * Input:  msg holds all the messages identified by its field name.
	 */
	public int decodeRequest(int hdrlen, ReqInfo rinfo, ByteArrayInputStream in,
	                         int pktlen, OutputBuffer out,
	                         ResourceBundle msg, ResourceBundle msg2,
	                         Vector vo, Vector vi, int[] wSize,
	                         int[] wOffset)
			throws Exception {

		service_name = new String(msg.getString("NW_OPEN_BINDERY"));

		// The result is discarded; the method returns processHeader's result instead.
		super.decodeRequest(hdrlen, rinfo, in, pktlen, out, msg, msg2, vo, vi, wSize,
		                    wOffset);

		int pass =  1; // for header
		DecodeEngine de = new DecodeEngine();
		DecodeEngineInfo[] request = null;

		// Any hdrlen other than 3 or 4 leaves request null when it is passed to processHeader.
		switch (hdrlen) {
		case 3:
			request = request_;
			break;
		case 4:
			request = requestSumm_;
			break;
		default:
			break;
		}

		return(de.processHeader(request, in, wSize, out, wOffset, msg, msg2, vi, hdrlen,
		                        pass));
	}
}
