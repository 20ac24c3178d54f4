/*
 * Decodes the request and reply of NCP function 87 subfunction 3, search for file or subdirectory,
 * for the trace display. The constructor builds two field tables whose entry sizes add up to the
 * fixed header lengths below. For service type 3 a table is walked by DecodeEngine.processHeader;
 * for type 4 the header is checked for length and skipped by byte count instead. After the header,
 * the request goes on to a length-prefixed search pattern and the reply to a NetWare info
 * structure. A type 4 request also stores its return info mask in the ReqInfo, the same object the
 * reply decode is later given.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagWordLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispPascalString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispNetWareInfoStruct;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_87_3 extends Service {
	/*
	 * 87 03 Search For File or Subdirectory
	 */

	private static final int REQUEST_HDR_SIZE = 19;

	/**
	 * Bytes needed to reach the end of the return info mask: the 6 bytes before it plus its own 4.
	 * The 19-byte request header is the sum of the seven request_ entry sizes, 1+1+1+1+2+4+9.
	 */
	private static final int MASK_AVAIL_SIZE = 10;

	/**
	 * Must equal the number of addElement calls on request_, because each slot is filled exactly
	 * once by index.
	 */
	private static final int REQ_TABLE_SIZE = 7;

	/**
	 * The 9-byte next search sequence plus one unnamed byte, matching the two reply_ entries.
	 */
	private static final int REPLY_HDR_SIZE = 10;

	private static final int REPLY_TABLE_SIZE = 2;

	/**
	 * Request header fields in wire order; each slot holds one field's name key, byte size,
	 * display format and optional value map.
	 */
	private DecodeEngineInfo[] request_ = null;

	private DecodeEngineInfo[] reply_ = null;

	public Service_87_3() {

		DecFormat d = new DecFormat();
		DecByteFormat db = new DecByteFormat();
		FlagWordLoHiFormat fww = new FlagWordLoHiFormat();
		FlagFormat ff = new FlagFormat();
		FlagLongLoHiFormat fll = new FlagLongLoHiFormat();
		HexLongLoHiFormat hll = new HexLongLoHiFormat();

		int i = 0;

		// request/reply tables
		if (request_ == null) {

			// create requeset table of specific size
			request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];

			// initialize elements of the table
			for (i = 0; i < REQ_TABLE_SIZE; i++)
				request_[i] = new DecodeEngineInfo();

			i = 0;

			// actually add entries to the table
			request_[i++].addElement("NW_FUNCTION_CODE", 1, d, null, false, 0,
					true, 0, 0);
			request_[i++].addElement("NW_SUBFUNCTION_CODE", 1, d, null, false,
					0, true, 0, 0);
			request_[i++].addElement("NW_NAME_SPACE", 1, d,
					NWMaps.EnumbNamespace, false, 0, true, 0, 0);
			request_[i++].addElement("NW_DATA_STREAM", 1, db, null, false, 0,
					true, 0, 0);
			request_[i++].addElement("NW_SEARCH_ATTRIBUTES", 2, fww,
					NWMaps.SearchAttrib, false, 0, true, 0, 0);
			// The mask occupies the 4 bytes at offset 6, after 1+1+1+1+2 bytes, which are the same
			// bytes decodeRequest reads for type 4.
			request_[i++].addElement("NW_RETURN_INFO_MASK", 4, fll,
					NWMaps.ReturnInfoMaskBits, false, 0, true, 0, 0);
			request_[i++].addElement("NW_SEARCH_SEQUENCE", 9, db, null, false,
					0, false, 0, 0);
		}

		i = 0;

		if (reply_ == null) {
			// create reply table of specific size
			reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];

			// initialize elements of the table
			for (i = 0; i < REPLY_TABLE_SIZE; i++)
				reply_[i] = new DecodeEngineInfo();

			i = 0;

			reply_[i++].addElement("NW_NEXT_SEARCH_SEQUENCE", 9, db, null,
					false, 0, true, 0, 0);
			// Unnamed one-byte entry with no format that covers the tenth reply header byte; i is
			// not advanced because this is the last slot.
			reply_[i].addElement(null, 1, null, null, false, 0, false, 0, 0);
		}
	}

	public int decodeReply(int service_type, ReqInfo RequestInfo,
			ByteArrayInputStream d, int length, OutputBuffer o_state,
			ResourceBundle nwmessages, ResourceBundle nwerrors, Vector MCB,
			Vector CPInfo, int[] AnnotationInfo, int[] AnnotationDepth)
			throws Exception {

		// Set before calling the base class, so the name is already in place during that call.
		service_name = new String(
				nwmessages.getString("NW_SEARCH_FOR_FILE_OR_SUBDIR"));

		super.decodeReply(service_type, RequestInfo, d, length, o_state,
				nwmessages, nwerrors, MCB, CPInfo, AnnotationInfo,
				AnnotationDepth);

		// Process call based on call type
		switch (service_type) {
		// For type 3, a result of 0 from the engine ends the decode before the info structure.
		case 3: {
			DecodeEngine dec = new DecodeEngine();
			if (dec.processHeader(reply_, d, AnnotationInfo, o_state,
					AnnotationDepth, nwmessages, nwerrors, CPInfo, 3, 1) == 0)
				return 0;
			break;
		}
		case 4: {

			// Remaining bytes are length minus what is already decoded; with fewer than 10 the
			// header is cut short, so it is reported as a sliced packet and nothing after it is
			// decoded.
			if ((length - o_state.decoded_length) < REPLY_HDR_SIZE)
			{
				processSlicedPacket(service_type, o_state, AnnotationInfo,
						AnnotationDepth, length, nwerrors);
				return 0;
			}
			// Processed the Header
			d.skip(REPLY_HDR_SIZE);

			o_state.decoded_length += REPLY_HDR_SIZE;
			// Skip to bstreamBegin
			d.mark(0);
		}
			break;
		default:
			break;
		}

		// Reached for every type unless a branch above returned; for type 4 the stream now sits
		// just past the 10-byte header.
		NWDispNetWareInfoStruct nwinfo = new NWDispNetWareInfoStruct();
		return nwinfo.decode(service_type, RequestInfo, d, length, o_state,
				nwmessages, nwerrors, MCB, CPInfo, AnnotationInfo,
				AnnotationDepth, 1);
	}

	public int decodeRequest(int service_type, ReqInfo RequestInfo,
			ByteArrayInputStream d, int length, OutputBuffer o_state,
			ResourceBundle nwmessages, ResourceBundle nwerrors, Vector MCB,
			Vector CPInfo, int[] AnnotationInfo, int[] AnnotationDepth)
			throws Exception {

		service_name = new String(
				nwmessages.getString("NW_SEARCH_FOR_FILE_OR_SUBDIR"));

		super.decodeRequest(service_type, RequestInfo, d, length, o_state,
				nwmessages, nwerrors, MCB, CPInfo, AnnotationInfo,
				AnnotationDepth);

		// Process call based on call type
		switch (service_type) {
		case 3: {
			DecodeEngine dec = new DecodeEngine();
			if (dec.processHeader(request_, d, AnnotationInfo, o_state,
					AnnotationDepth, nwmessages, nwerrors, CPInfo, 3, 1) == 0)
				return 0;
			break;
		}
		case 4: {
			// The mask needs only 10 bytes, so it is saved even when the packet is too short for
			// the full 19-byte header.
			if ((length - o_state.decoded_length) >= MASK_AVAIL_SIZE) {
				// save the return info mask
				d.mark(0);
				// Skipping 6 lands on the mask, and the reset below returns to the header start,
				// so the 19-byte skip later starts from the same place.
				d.skip(6); // skip number of bytes

				byte[] arr = new byte[4];
				d.read(arr, 0, 4);
				d.reset();
				// The four bytes are passed to Utility.getInteger last to first; the stored value
				// is the return info mask just read.
				Integer volNum = new Integer(Utility.getInteger(arr[3],
						arr[2], arr[1], arr[0]));
				RequestInfo.setSpecificInfo(volNum);
			}

			// Fewer than 19 remaining bytes means the fixed header is incomplete, so the search
			// pattern is not decoded.
			if ((length - o_state.decoded_length) < REQUEST_HDR_SIZE) {
				processSlicedPacket(service_type, o_state, AnnotationInfo,
						AnnotationDepth, length, nwerrors);
				return 0;
			}

			// Processed the Header
			d.skip(REQUEST_HDR_SIZE);
			// Skip to bstreamBegin
			o_state.decoded_length += REQUEST_HDR_SIZE;
			d.mark(0);
		}
			break;
		default:
			break;
		}

		// The search pattern comes right after the fixed header and is decoded for every service
		// type that gets this far.
		DispPascalString nwinfo = new DispPascalString(
		"NW_SEARCH_PATTERN");
		
		return nwinfo.decode(service_type, RequestInfo, d, length, o_state,
				nwmessages, nwerrors, MCB, CPInfo, 
				AnnotationInfo, AnnotationDepth, 1);
	}
}
