package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispPascalString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Decoder for the is-bindery-object-in-set request. The fixed fields go through tables, and the
 * three names are decoded by DispPascalString between them. Wire order is object name, property
 * name, member type, member name.
 */
public class Service_23_67 extends Service implements ServiceDefines {
    /** NCP request header size */
	private static final int REQUEST_HDR_SIZE = 6;

    /** number of entries in request_ table */
	private static final int REQ_TABLE_SIZE = 4;

    /** information table used to decode request	 */
	private DecodeEngineInfo[] request_ = null;

    /** helper table used to decode a request packet that has been
	 	sliced. */
	private DecodeEngineInfo[] requestSumm_ = null;

    /** NCP request header size */
	private static final int REQUEST2_HDR_SIZE = 2;

    /** number of entries in request2_ table */
	private static final int REQ2_TABLE_SIZE = 1;

    /** information used to decode request */
	private DecodeEngineInfo[] request2_ = null;

    /** helper table used to decode a request packet that has been
	 	sliced. */
	private DecodeEngineInfo[] requestSumm2_ = null;

	/**
	 * constructor - initializes the NCP request information tables
	 * for decoding.
	 */
	public Service_23_67() {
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
			                         0, true, 0, 0);
			request_[i++].addElement("NW_OBJECT_TYPE", 2, df,
			                         NWMaps.ObjectTypeCodes, false, 0, false,
			                         0, 0);
			/* no need to increment since this is the last entry in the
				table */
		}

		i = 0;

		if (request2_ == null)
		{
			request2_ = new DecodeEngineInfo[REQ2_TABLE_SIZE];
			for (i = 0; i < REQ2_TABLE_SIZE; i++)
				request2_[i] = new DecodeEngineInfo();

			i = 0;

			request2_[i++].addElement("NW_MEMBER_TYPE", 2, df,
			                          NWMaps.ObjectTypeCodes, false, 0, false,
			                          0, 0);
			/* no need to increment since this is the last entry in the
				table */
		}

		/* information to decode a packet when a sliced packet has been
			detected */
		if (requestSumm_ == null)
		{
			// Used when hdrlen is 4: the 6 fixed bytes (function code through object type) as one
			// unnamed block, so the stream advances past them without showing each field.
			requestSumm_ = new DecodeEngineInfo[1];
			for (i = 0; i < 1; i++)
				requestSumm_[i] = new DecodeEngineInfo();

			requestSumm_[0].addElement(null, REQUEST_HDR_SIZE, null, null,
			                           false, 0, false, 0, 0);
		}

		/* information to decode a packet when a sliced packet has been
			detected */
		if (requestSumm2_ == null)
		{
			requestSumm2_ = new DecodeEngineInfo[1];
			for (i = 0; i < 1; i++)
				requestSumm2_[i] = new DecodeEngineInfo();

			// Same idea for the 2-byte member type that sits between the property and member
			// names.
			requestSumm2_[0].addElement(null, REQUEST2_HDR_SIZE, null, null,
			                           false, 0, false, 0, 0);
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

		service_name = new String(msg.getString("NW_IS_BINDERY_OBJECT_IN_SET"));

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
		service_name = new String(msg.getString("NW_IS_BINDERY_OBJECT_IN_SET"));

		// This result is overwritten below; only the field decode results are returned.
		rc = super.decodeRequest(hdrlen, rinfo, in, pktlen, out, msg, msg2, vo, vi, wSize,
		                         wOffset);

		int pass =  1; // for header
		DecodeEngine de = new DecodeEngine();
		DecodeEngineInfo[] request = null;
		// hdrlen 3 decodes the fields one by one and hdrlen 4 uses the summary table. Any other
		// value leaves request null.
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

		rc = de.processHeader(request, in, wSize, out, wOffset, msg, msg2, vi, hdrlen, pass);
		// A 0 result stops decoding here and is returned; later fields are not read.
		if (rc == 0)
			return(0);

		DispPascalString friend_dps =  new DispPascalString("NW_OBJECT_NAME");
		rc = friend_dps.decode(hdrlen, rinfo, in, pktlen, out, msg, msg2, vo, vi, wSize,
		                       wOffset, pass);
		if (rc == 0)
			return(0);

		friend_dps =  new DispPascalString("NW_PROPERTY_NAME");
		rc = friend_dps.decode(hdrlen, rinfo, in, pktlen, out, msg, msg2, vo, vi, wSize,
		                       wOffset, pass);
		if (rc == 0)
			return(0);

		// The member type lies between two Pascal strings, so it needs its own table rather than a
		// place in the first one.
		request = null;
		switch (hdrlen) {
		case 3:
			request = request2_;
			break;
		case 4:
			request = requestSumm2_;
			break;
		default:
			break;
		}

		rc = de.processHeader(request, in, wSize, out, wOffset, msg, msg2, vi, hdrlen, pass);
		if (rc == 0)
			return(0);

		friend_dps =  new DispPascalString("NW_MEMBER_NAME");
		rc = friend_dps.decode(hdrlen, rinfo, in, pktlen, out, msg, msg2, vo, vi, wSize,
		                       wOffset, pass);
		// The member name is the last field, so its result is the result of the request.
		return(rc);
	}
}
