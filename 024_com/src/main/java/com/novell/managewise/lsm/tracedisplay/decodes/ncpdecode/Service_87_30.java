/*
 * Decodes the request and reply of NCP function 87 subfunction 30, open or create a file or
 * subdirectory, for the trace display. Two field tables built in the constructor describe the
 * fixed headers: the request's 20 bytes, which include unnamed padding entries, and the reply's 6
 * bytes. Service type 3 walks these tables with DecodeEngine.processHeader, and type 4 checks the
 * length and skips the header. For type 4 the request first copies its return info mask into the
 * ReqInfo. The request then continues with a handle and path structure, and the reply with a
 * NetWare info structure.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagWordLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispHandlePathStruct;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispNetWareInfoStruct;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_87_30 extends Service {

	/*
	 * 87 30 Open Create File or Subdirectory
	 */

	private static final int REQUEST_HDR_SIZE = 20;

	/**
	 * Offset of the return info mask, 10 bytes, plus its 4-byte length; the 20-byte request header
	 * is the sum of all eleven request_ entry sizes, 1+1+1+1+1+1+2+2+4+4+2.
	 */
	private static final int MASK_AVAIL_SIZE = 14;

	/**
	 * Counts the padding entries too, since each one takes a slot of its own.
	 */
	private static final int REQ_TABLE_SIZE = 11;

	/**
	 * File handle 4 bytes, open create action 1 byte and one unnamed byte.
	 */
	private static final int REPLY_HDR_SIZE = 6;

	private static final int REPLY_TABLE_SIZE = 3;

	/**
	 * Request header fields in wire order; an entry with a null name and format only accounts for
	 * bytes that are not shown.
	 */
	private DecodeEngineInfo[] request_ = null;

	private DecodeEngineInfo[] reply_ = null;

	public Service_87_30() {

		DecFormat d = new DecFormat();
		HByteFormat hb = new HByteFormat();
		FlagWordLoHiFormat fww = new FlagWordLoHiFormat();
		FlagFormat ff = new FlagFormat();
		FlagLongLoHiFormat fll = new FlagLongLoHiFormat();
		HexLongLoHiFormat hll = new HexLongLoHiFormat();

		// Count to keep track of number of entries added to the table
		int i = 0;

		if (request_ == null) {
			// create request table of specific size
			request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];

			for (i = 0; i < REQ_TABLE_SIZE; i++)
				request_[i] = new DecodeEngineInfo();

			i = 0; // reset counter

			// actually add entries to the table
			request_[i++].addElement("NW_FUNCTION_CODE", 1, d, null, false, 0,
					true, 0, 0);
			request_[i++].addElement("NW_SUBFUNCTION_CODE", 1, d, null, false,
					0, true, 0, 0);
			request_[i++].addElement("NW_NAME_SPACE", 1, d,
					NWMaps.EnumbNamespace, false, 0, true, 0, 0);
			request_[i++].addElement("NW_DATA_STREAM", 1, hb, null, false, 0,
					true, 0, 0);
			request_[i++].addElement("NW_OPEN_CREATE_MODE", 1, ff,
					NWMaps.CreateModeFlags, false, 0, false, 0, 0);
			// One unnamed padding byte after the open create mode, keeping the search attributes
			// at offset 6.
			request_[i++].addElement(null, 1, null, null, false, 0, true, 0, 0);
			request_[i++].addElement("NW_SEARCH_ATTRIBUTES", 2, fww,
					NWMaps.SearchAttrib, false, 0, false, 0, 0);
			// Two unnamed bytes after the search attributes, which place the return info mask at
			// offset 10, the value decodeRequest skips to.
			request_[i++].addElement(null, 2, null, null, false, 0, true, 0, 0);
			request_[i++].addElement("NW_RETURN_INFO_MASK", 4, fll,
					NWMaps.ReturnInfoMaskBits, false, 0, true, 0, 0);
			request_[i++].addElement("NW_CREATE_ATTRIBUTES", 4, fll,
					NWMaps.FileAttributesFlags386, false, 0, true, 0, 0);
			// The last request field; the offsets so far are 10 for the mask, 14 for the create
			// attributes and 18 for this 2-byte field, ending at 20.
			request_[i++].addElement("NW_DESIRED_ACCESS_RIGHTS", 2, fww,
					NWMaps.DesiredRightsFlags, false, 0, false, 0, 0);

		}

		i = 0; // reset counter

		if (reply_ == null) {
			// create reply table of specific size
			reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];

			for (i = 0; i < REPLY_TABLE_SIZE; i++)
				reply_[i] = new DecodeEngineInfo();

			i = 0;

			// add entries to the table
			reply_[i++].addElement("NW_FILE_HANDLE", 4, hll, null, false, 0,
					true, 0, 0);
			reply_[i++].addElement("NW_OPEN_CREATE_ACTION", 1, ff,
					NWMaps.CreateActionFlags, false, 0, false, 0, 0);
			// Final padding byte; i is not advanced because no slot follows.
			reply_[i].addElement(null, 1, null, null, false, 0, false, 0, 0);
		}
	}

	public int decodeReply(int service_type, ReqInfo RequestInfo,
			ByteArrayInputStream d, int length, OutputBuffer o_state,
			ResourceBundle nwmessages, ResourceBundle nwerrors, Vector MCB,
			Vector CPInfo, int[] AnnotationInfo, int[] AnnotationDepth)
			throws Exception {
		service_name = new String(
				nwmessages.getString("NW_OPEN_CREATE_FILE_OR_SUBDIR_W_NUMB"));

		super.decodeReply(service_type, RequestInfo, d, length, o_state,
				nwmessages, nwerrors, MCB, CPInfo, AnnotationInfo,
				AnnotationDepth);

		switch (service_type) {
		case 3: {
			DecodeEngine dec = new DecodeEngine();
			// For type 3, a result of 0 from the engine stops the decode before the info
			// structure.
			if (dec.processHeader(reply_, d, AnnotationInfo, o_state,
					AnnotationDepth, nwmessages, nwerrors, CPInfo, 3, 1) == 0)
				return 0;
			break;
		}
		case 4: {

			// Fewer than 6 remaining bytes means the reply header is cut short, so the packet is
			// reported as sliced and nothing more is decoded.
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

		// The info structure follows the 6-byte header for every type that reaches this point.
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
				nwmessages.getString("NW_OPEN_CREATE_FILE_OR_SUBDIR_W_NUMB"));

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
			// The mask ends at byte 14, so it can be saved even when the full 20-byte header is
			// not present.
			if ((length - o_state.decoded_length) >= MASK_AVAIL_SIZE) {
				// save the return info mask
				d.mark(0);
				// Skip 10 lands on the mask; the reset afterwards returns to the header start, so
				// the header skip below still covers all 20 bytes.
				d.skip(10); // skip number of bytes

				byte[] arr = new byte[4];
				d.read(arr, 0, 4);
				d.reset();
				// The bytes are handed to Utility.getInteger last to first; the stored value is
				// the return info mask.
				Integer volNum = new Integer(Utility.getInteger(arr[3],
						arr[2], arr[1], arr[0]));
				RequestInfo.setSpecificInfo(volNum);
			}

			// Under 20 remaining bytes means the fixed header is incomplete and the handle and
			// path structure is not decoded.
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

		// The handle and path structure starts right after the 20-byte fixed header.
		NWDispHandlePathStruct nwinfo = new NWDispHandlePathStruct();
		return nwinfo.decode(service_type, RequestInfo, d, length, o_state,
				nwmessages, nwerrors, MCB, CPInfo, AnnotationInfo,
				AnnotationDepth, 1);
	}
}
