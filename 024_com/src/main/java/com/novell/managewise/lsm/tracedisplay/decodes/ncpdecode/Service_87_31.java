/*
 * Decodes the request and reply of NCP function 87 subfunction 31, generate directory base and
 * volume number, for the trace display. The constructor builds a 5-byte request table and a
 * 12-byte reply table. Service type 3 decodes them with DecodeEngine.processHeader, and type 4
 * checks the length and skips them. Unlike the other 87 decoders, nothing follows either header,
 * so each method ends by returning a status: the engine's result for type 3, or the base class
 * result otherwise.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_87_31 extends Service {

	/*
	 * 87 31 Generate Directory Base and Volume Number
	 */

	private static final int REQUEST_HDR_SIZE = 5;

	/**
	 * Five one-byte request fields, 1+1+1+1+1, which also give the 5-byte request header length.
	 */
	private static final int REQ_TABLE_SIZE = 5;

	/**
	 * Volume number, directory base and data stream, each 4 bytes: 4+4+4 = 12.
	 */
	private static final int REPLY_HDR_SIZE = 12;

	private static final int REPLY_TABLE_SIZE = 3;

	private DecodeEngineInfo[] request_ = null;

	private DecodeEngineInfo[] reply_ = null;

	public Service_87_31() {
		DecFormat d = new DecFormat();
		HByteFormat hb = new HByteFormat();
		LongLoHiFormat ll = new LongLoHiFormat();
		HexLongLoHiFormat hll = new HexLongLoHiFormat();

		int i = 0; // keeps track of the number of elements added to the table

		if (request_ == null) {
			// create requestt able of specified length
			request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
			// add elements to the table
			for (i = 0; i < REQ_TABLE_SIZE; i++)
				request_[i] = new DecodeEngineInfo();

			i = 0;

			// Each entry fills the next slot in wire order, so the field count must match
			// REQ_TABLE_SIZE.
			request_[i++].addElement("NW_FUNCTION_CODE", 1, d, null, false, 0,
					true, 0, 0);
			request_[i++].addElement("NW_SUBFUNCTION_CODE", 1, d, null, false,
					0, true, 0, 0);
			request_[i++].addElement("NW_FILE_HANDLE", 1, hb, null, false, 0,
					true, 0, 0);
			request_[i++].addElement("NW_INFO_LEVEL", 1, hb, null, false, 0,
					true, 0, 0);
			request_[i++].addElement("NW_NAME_SPACE", 1, d,
					NWMaps.EnumbNamespace, false, 0, false, 0, 0);

		}
		i = 0; // reset

		if (reply_ == null) {
			// create replyt able of specified length
			reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
			// add elements to the table
			for (i = 0; i < REPLY_TABLE_SIZE; i++)
				reply_[i] = new DecodeEngineInfo();

			i = 0;

			// Three 4-byte fields with no padding entry, filling reply_ exactly.
			reply_[i++].addElement("NW_VOLUME_NUMBER", 4, ll, null, false, 0,
					true, 0, 0);
			reply_[i++].addElement("NW_DIRECTORY_BASE", 4, hll, null, false, 0,
					true, 0, 0);
			reply_[i++].addElement("NW_DATA_STREAM", 4, hll, null, false, 0,
					false, 0, 0);
		}
	}

	public int decodeReply(int service_type, ReqInfo RequestInfo,
			ByteArrayInputStream d, int length, OutputBuffer o_state,
			ResourceBundle nwmessages, ResourceBundle nwerrors, Vector MCB,
			Vector CPInfo, int[] AnnotationInfo, int[] AnnotationDepth)
			throws Exception {
		service_name = new String(
				nwmessages.getString("NW_GENERATE_DIR_BASE_FROM_HANDLE"));
		// The base class result is kept as the return value for every path except type 3 and a
		// sliced packet.
		int status = super.decodeReply(service_type, RequestInfo, d, length,
				o_state, nwmessages, nwerrors, MCB, CPInfo, AnnotationInfo,
				AnnotationDepth);

		// Process call based on call type
		switch (service_type) {
		case 3: {
			DecodeEngine dec = new DecodeEngine();
			// Type 3 replaces the base status with the engine's result and returns it even when it
			// is 0.
			status = dec.processHeader(reply_, d, AnnotationInfo, o_state,
					AnnotationDepth, nwmessages, nwerrors, CPInfo, 3, 1);
			break;
		}
		case 4: {
			// With fewer than 12 remaining bytes the reply is reported as sliced and 0 is returned
			// instead of the base status.
			if ((length - o_state.decoded_length) < REPLY_HDR_SIZE) {
				processSlicedPacket(service_type, o_state, AnnotationInfo,
						AnnotationDepth, length, nwerrors);
				return 0;
			}

			// Processed the Header
			d.skip(REPLY_HDR_SIZE);
			// decoded_length advances with the stream, so after this it covers the whole reply.
			o_state.decoded_length += REPLY_HDR_SIZE;
			// Skip to bstreamBegin
			d.mark(0);
		}
			break;
		default:
			break;
		}

		// Either the base class result or, for type 3, the engine result.
		return (status);
	}

	public int decodeRequest(int service_type, ReqInfo RequestInfo,
			ByteArrayInputStream d, int length, OutputBuffer o_state,
			ResourceBundle nwmessages, ResourceBundle nwerrors, Vector MCB,
			Vector CPInfo, int[] AnnotationInfo, int[] AnnotationDepth)
			throws Exception {
		service_name = new String(
				nwmessages.getString("NW_GENERATE_DIR_BASE_FROM_HANDLE"));
		// Held as the method's result unless type 3 or a sliced packet replaces it.
		int status = super.decodeRequest(service_type, RequestInfo, d, length,
				o_state, nwmessages, nwerrors, MCB, CPInfo, AnnotationInfo,
				AnnotationDepth);

		// Process call based on call type
		switch (service_type) {
		case 3: {
			DecodeEngine dec = new DecodeEngine();
			// For type 3 the engine's result becomes the returned status, 0 included.
			status = dec.processHeader(request_, d, AnnotationInfo, o_state,
					AnnotationDepth, nwmessages, nwerrors, CPInfo, 3, 1);

			break;
		}
		case 4: {
			// Fewer than 5 remaining bytes means the request header is incomplete, so it is
			// reported as sliced and 0 is returned.
			if ((length - o_state.decoded_length) < REQUEST_HDR_SIZE) {
				processSlicedPacket(service_type, o_state, AnnotationInfo,
						AnnotationDepth, length, nwerrors);
				return 0;
			}

			// Processed the Header
			d.skip(REQUEST_HDR_SIZE);
			// Skip to bstreamBegin
			o_state.decoded_length += REQUEST_HDR_SIZE;
			// The mark moves to the end of the header, where the request ends.
			d.mark(0);
		}
			break;
		default:
			break;
		} // Nothing to do here as nothing gets decoded.

		// For type 4 this is still the base class result, because skipping the header does not
		// change it.
		return (status);

	}
}
