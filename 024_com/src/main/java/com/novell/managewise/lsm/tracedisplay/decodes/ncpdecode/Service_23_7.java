package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.AsciizFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Decoder for the old get-group-number request and its reply. The request is a 4-byte header
 * followed by the group name as a length byte and its text. The reply is a 4-byte object ID shown
 * in hex.
 */
public class Service_23_7 extends Service {
    /** number of entries in request_ table */
	private static final int REQ_TABLE_SIZE = 7;

    /** number of bytes to skip to get to data length field */
	private static final int LEN_BYTES_SKIP = 4;

    /** number of entries in reply table */
	private static final int REPLY_TABLE_SIZE = 1;

    /** NCP reply header size */
	private static final int REPLY_HDR_SIZE = 4;

    /** information table used to decode request */
	private DecodeEngineInfo[] request_ = null;

    /** information table used to decode reply */
	private DecodeEngineInfo[] reply_ = null;

	/**
	 * constructor - initializes the NCP request information tables
	 * for decoding.
	 */
	public Service_23_7() {
		/* get instances of generic NCP fragment formats */
		DecFormat df = new DecFormat();
		HexLongFormat hlf =  new HexLongFormat();

		int i = 0;

		if (request_ == null) {
			request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
			for (i = 0; i < REQ_TABLE_SIZE; i++)
				request_[i] = new DecodeEngineInfo();

			i = 0;

			request_[i++].addElement("NW_FUNCTION_CODE", 1, df, null, false,
			                         0, true, 0, 0);
			request_[i++].addElement("NW_SUBFUNCTION_LEN", 2, df, null, false,
			                         0, true, 0, 0);
			request_[i++].addElement("NW_SUBFUNCTION_CODE", 1, df, null, false,
			                         0, true, 0, 0);
			// -6 matches the index of the group name's text entry, which decodeRequest sets after
			// reading the length.
			request_[i++].addElement(null, -6, null, null,
			                         false, 1, false, 0, 1);
			request_[i++].addElement("NW_GROUP_NAME", 0, null, null, false, 0,
			                         true, 1, 0);
			request_[i++].addElement("DM_FM_LEN", 1, df, null, false, 0,
			                         true, 0, 0);
			/* the last entry is filled in when the request is decoded */
		}

		i = 0;

		if (reply_ == null) {
			reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
			for (i = 0; i < REPLY_TABLE_SIZE; i++)
				reply_[i] = new DecodeEngineInfo();

			i = 0;

			reply_[i].addElement("NW_OBJECT_ID", 4, hlf, null, false, 0,
			                     false, 0, 0);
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

		int rc;
		service_name = new String(msg.getString("NW_GET_GROUP_NUMBER_OLD"));

		rc = super.decodeReply(hdrlen, rinfo, in, pktlen, out, msg, msg2, vo, vi, wSize,
		                       wOffset);

		switch (hdrlen) {
		case 3:
			int pass =  1; //for header
			DecodeEngine de = new DecodeEngine();
			rc = de.processHeader(reply_, in, wSize, out, wOffset, msg, msg2, vi,  hdrlen,
			                      pass);
			break;
		case 4: {
			// For hdrlen 4, if the 4-byte ID is not all present the packet goes to
			// processSlicedPacket and 0 is returned; otherwise the ID is skipped without display.
			if ((pktlen - out.decoded_length) < REPLY_HDR_SIZE) {
				processSlicedPacket(hdrlen, out, wSize, wOffset, pktlen, msg2);
				return(0);
			}

			in.skip(REPLY_HDR_SIZE);
			out.decoded_length += REPLY_HDR_SIZE;
			// Mark past the reply so a later reset resumes after it.
			in.mark(0);
			break;
		}
		default:
			break;

		}

		return(rc);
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
		service_name = new String(msg.getString("NW_GET_GROUP_NUMBER_OLD"));

		rc = super.decodeRequest(hdrlen, rinfo, in, pktlen, out, msg, msg2, vo, vi, wSize,
		                         wOffset);

		switch (hdrlen) {
		case 3: {

			int pass =  1; // for header
			int decode_input_length = 5;     // skip the fixed fragments
			int p_string_length=0;
			// Mark the start so the reset below can rewind after the length byte is peeked.
			in.mark(0);

			// The length byte is at offset 4, after the 1 + 2 + 1 header bytes, so 5 bytes must
			// remain. If they do not, the length stays 0 and the text entry decodes nothing.
			if ((pktlen - out.decoded_length) >= decode_input_length) {
				in.skip(LEN_BYTES_SKIP);
				p_string_length = in.read();
			}

			// Worked example: an 8-byte group name makes the request 5 + 8 = 13 bytes.
			request_[6].addElement("DM_FM_VALUE", p_string_length,
			                       new AsciizFormat(), null, false, 0, false, 0, 0);
			// Rewind so processHeader starts at the function code.
			in.reset();
			DecodeEngine de = new DecodeEngine();
			rc = de.processHeader(request_, in, wSize, out, wOffset, msg, msg2, vi, hdrlen,
			                      pass);
			break;
		}
		case 4: {
			int p_string_length = 0;
			if ((pktlen - out.decoded_length) < 5) {
				processSlicedPacket(hdrlen, out, wSize, wOffset, pktlen, msg2);
				return(0);
			}

			in.skip(4);
			out.decoded_length += 4;
			p_string_length = in.read();
			out.decoded_length += 1;

			// The group name is the last field, so only its text has to remain.
			if ((pktlen - out.decoded_length) < p_string_length) {
				processSlicedPacket(hdrlen, out, wSize, wOffset, pktlen, msg2);
				return(0);
			}
			in.skip(p_string_length);
			out.decoded_length += p_string_length;
			// Mark past the request so a later reset resumes after it.
			in.mark(0);
			break;
		}

		default:
			break;
		}

		return(rc);
	}
}
