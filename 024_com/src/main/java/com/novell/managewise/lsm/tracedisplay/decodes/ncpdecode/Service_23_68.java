package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Decoder for the close-bindery request. It carries only the 4-byte header: function code (1),
 * subfunction length (2) and subfunction code (1).
 */
public class Service_23_68 extends Service {
    /** NCP request header size */
	private static final int REQUEST_HDR_SIZE = 4;

    /** number of entries in request_ table */
	private static final int REQ_TABLE_SIZE = 3;

    /** information table used to decode request	 */
	private DecodeEngineInfo[] request_ = null;

	/**
	 * constructor - initializes the NCP request information tables
	 * for decoding.
	 */
	public Service_23_68() {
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
			request_[i].addElement("NW_SUBFUNCTION_CODE", 1, df, null, false,
			                         0, false, 0, 0);
			/* no need to increment since this is the last entry in the
				table */
		}
	}

	/**
	 * Display the decoded reply.
	 */
	public int decodeReply(int hdrlen, ReqInfo rinfo,
	                       ByteArrayInputStream in, int pktlen,
	                       OutputBuffer out, ResourceBundle msg, ResourceBundle msg2,
	                       Vector vo, Vector vi, int[] wSize, int[] wOffset)
			throws Exception {

		service_name = new String(msg.getString("NW_CLOSE_BINDERY"));

		return(super.decodeReply(hdrlen, rinfo, in, pktlen, out, msg, msg2, vo, vi, wSize,
		                         wOffset));
	}

	/**
	 * Display the decoded request.
	 *
	 * Input:  msg holds all the messages identified by its field name.
	 */
	public int decodeRequest(int hdrlen, ReqInfo rinfo,
	                         ByteArrayInputStream in, int pktlen,
	                         OutputBuffer out, ResourceBundle msg, ResourceBundle msg2,
	                         Vector vo, Vector vi, int[] wSize, int[] wOffset)
			throws Exception {
		int rc;
		service_name = new String(msg.getString("NW_CLOSE_BINDERY"));

		rc = super.decodeRequest(hdrlen, rinfo, in, pktlen, out, msg, msg2, vo, vi, wSize,
		                         wOffset);

		// hdrlen 3 displays the header fields; hdrlen 4 only skips them.
		switch (hdrlen) {
		case 3:
			int pass =  1; // for header
			DecodeEngine de = new DecodeEngine();
			rc = de.processHeader(request_, in, wSize, out, wOffset, msg, msg2, vi, hdrlen,
			                      pass);
			break;
		case 4: {
			// With fewer than 4 bytes left the request was cut short, so processSlicedPacket
			// handles it and 0 is returned.
			if ((pktlen - out.decoded_length) < REQUEST_HDR_SIZE) {
				processSlicedPacket(hdrlen, out, wSize, wOffset, pktlen, msg2);
				return(0);

			}
			in.skip(REQUEST_HDR_SIZE);
			out.decoded_length += REQUEST_HDR_SIZE;
			// Mark past the request so a later reset resumes after it.
			in.mark(0);
			break;
		}
		default:
			break;
		}

		// For hdrlen 3 this is processHeader's result; otherwise it is the superclass result.
		return(rc);
	}
}
