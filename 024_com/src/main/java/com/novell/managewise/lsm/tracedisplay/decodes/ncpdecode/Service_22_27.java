/*
 * Decodes both directions of the NetWare service 22 subfunction 27 call,
 * NW_SCAN_SALVAGEABLE_FILES, for the trace display. The constructor fills four tables: detail and
 * summary versions for the 9-byte request and for the 132-byte reply. Both decode methods set the
 * service name, call the superclass, choose the detail table for cmd 3 or the summary table for
 * cmd 4, and return DecodeEngine.processHeader's result directly. Neither direction has
 * variable-length data after the fixed fields.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.AsciizFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DateLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagWordLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.SignedLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.TimeLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/*
 * Decode for service 22,27, NW_SCAN_SALVAGEABLE_FILES
 */

public class Service_22_27 extends Service implements ServiceDefines {
	/**
	 * Detail request table of five fields, in wire order.
	 */
	private DecodeEngineInfo[] request_ = null;
	/**
	 * Summary request table: one span over the 9-byte request.
	 */
	private DecodeEngineInfo[] requestSumm_ = null;
	/**
	 * Detail reply table; its 26 entries match REPLY_TABLE_SIZE.
	 */
	private DecodeEngineInfo[] reply_ = null;
	/**
	 * Summary reply table: one span over the 132-byte reply.
	 */
	private DecodeEngineInfo[] replySumm_ = null;

	// Request Table definitions
	private final static int REQ_TABLE_SIZE = 5;
	/**
	 * 1+2+1+1+4 = 9, the byte total of the request detail table.
	 */
	private final static int REQUEST_HDR_SIZE = 9;

	// Reply Table definitions
	private final static int REPLY_TABLE_SIZE = 26;
	/**
	 * Byte total of the reply table: 4+4+4+1+1+1+1+12 = 28, four 4-byte time/date pairs and four
	 * 4-byte ids add 32 for 60, then 4+44+2+2+4+16 = 72, giving 132.
	 */
	private final static int REPLY_HDR_SIZE = 132;

	public Service_22_27() {

		int tableIndex = 0;
		int summIndex = 0;

		// declare format objects used
		DecFormat dec = new DecFormat();
		// Shared by the request and reply NW_SEQUENCE entries, so both show the value the same
		// way.
		SignedLongLoHiFormat signedLong = new SignedLongLoHiFormat();
		HByteFormat hbyte = new HByteFormat();
		DecLoHiFormat decLoHi = new DecLoHiFormat();
		FlagLongLoHiFormat flagLongLoHi = new FlagLongLoHiFormat();
		AsciizFormat ascii = new AsciizFormat();
		HexLongFormat hexLong = new HexLongFormat();
		TimeLoHiFormat timeLoHi = new TimeLoHiFormat();
		DateLoHiFormat dateLoHi = new DateLoHiFormat();
		FlagWordLoHiFormat flagWordLoHiFormat = new FlagWordLoHiFormat();
		DecByteFormat decByte = new DecByteFormat();

		/*
		 * REQUEST: service number 22 directory service subfunction 27
		 * function code: BYTE, subfunction length: WORD, subfunction code:
		 * BYTE, directory handle: BYTE, sequence: DWORD
		 */

		if (request_ == null) {
			// declare table of correct size
			request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];

			// initialize it to put objects in it
			for (int i = 0; i < REQ_TABLE_SIZE; i++)
				request_[i] = new DecodeEngineInfo();

			// fill in table
			request_[tableIndex++]
					.addElement("NW_FUNCTION_CODE", 1, dec, null,
							false, 0, true, 0, 0);
			request_[tableIndex++].addElement("NW_SUBFUNCTION_LEN",
					2, dec, null, false, 0, true, 0, 0);
			request_[tableIndex++].addElement("NW_SUBFUNCTION_CODE",
					1, dec, null, false, 0, true, 0, 0);
			request_[tableIndex++].addElement("NW_DIRECTORY_HANDLE",
					1, hbyte, null, false, 0, true, 0, 0);
			request_[tableIndex++].addElement("NW_SEQUENCE", 4,
					signedLong, null, false, 0, false, 0, 0);
		}

		if (requestSumm_ == null) {
			// declare table of correct size
			requestSumm_ = new DecodeEngineInfo[1];

			// initialize it to put objects in it
			for (int i = 0; i < 1; i++)
				requestSumm_[i] = new DecodeEngineInfo();

			// fill in table
			requestSumm_[summIndex++].addElement(null, REQUEST_HDR_SIZE, null,
					null, false, 0, false, 0, 0);

		}

		/*
		 * REPLY: NW_SEQUENCE - DWORD - 4, NW_SUBDIRECTORY - DWORD - 4,
		 * NW_ATTRIBUTES - DWORD - 4, NW_UNIQUE_ID - BYTE - 1, NW_FLAGS - BYTE - 1,
		 * NW_NAME_SPACE - BYTE - 1, NW_NAME_LENGTH - BYTE - 1, NW_NAME - CHAR - 12,
		 * NW_CREATED - TIME + DATE - 4, NW_OWNER_ID - DWORD - 4,
		 * NW_LAST_ARCHIVED - TIME + DATE - 4, NW_LAST_ARCHIVER_ID - DWORD - 4,
		 * NW_LAST_UPDATED - TIME + DATE - 4, NW_LAST_UPDATE_ID - DWORD - 4,
		 * NW_DATA_FORK_LENGTH - DWORD - 4, reserved - 44,
		 * NW_INHERITED_RIGHTS_MASK - WORD - 2, NW_LAST_ACCESS_DATE - WORD - 2,
		 * NW_DELETED_FILE_TIME - DWORD - 4, NW_DELETED - TIME + DATE - 4,
		 * NW_DELETE_ID - DWORD - 4, reserved - 16
		 */

		int replyIndex = 0;

		// The header comment lists 22 fields; splitting each of the four TIME + DATE fields into a
		// time entry and an unnamed date entry gives the 26 entries below.
		if (reply_ == null) {
			// declare table of correct size
			reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];

			// initialize it to put objects in it
			for (int i = 0; i < REPLY_TABLE_SIZE; i++)
				reply_[i] = new DecodeEngineInfo();

			// fill in table

			reply_[replyIndex++].addElement("NW_SEQUENCE", 4,
					signedLong, null, false, 0, true, 0, 0);
			// NW_SUBDIRECTORY starts at byte 4, after the 4-byte sequence.
			reply_[replyIndex++].addElement("NW_SUBDIRECTORY",
					4, decLoHi, null, false, 0, true, 0, 0);
			// The bits are shown through the NWMaps.FileAttributesFlags386 map, using a low/high
			// long flag format.
			reply_[replyIndex++].addElement("NW_ATTRIBUTES", 4,
					flagLongLoHi, NWMaps.FileAttributesFlags386, false, 0,
					true, 0, 0);
			reply_[replyIndex++].addElement("NW_UNIQUE_ID", 1,
					hbyte, null, false, 0, true, 0, 0);
			reply_[replyIndex++].addElement("NW_FLAGS", 1,
					hbyte, null, false, 0, true, 0, 0);
			// The byte value is shown in decimal and looked up in the NWMaps.EnumbNamespace map.
			reply_[replyIndex++].addElement("NW_NAME_SPACE", 1,
					dec, NWMaps.EnumbNamespace, false, 0, true, 0, 0);
			reply_[replyIndex++].addElement("NW_NAME_LENGTH", 1,
					decByte, null, false, 0, true, 0, 0);
			// The name always takes a fixed 12-byte slot starting at byte 16 (4+4+4+1+1+1+1),
			// whatever the preceding NW_NAME_LENGTH entry holds.
			reply_[replyIndex++].addElement("NW_NAME", 12, ascii, null, false,
					0, true, 0, 0);
			// Time half of a 4-byte TIME + DATE field. It passes false and 1 where single fields
			// pass true and 0, and is followed by an unnamed date entry. The same pairing is used
			// for NW_LAST_ARCHIVED, NW_LAST_UPDATED and NW_DELETED.
			reply_[replyIndex++].addElement("NW_CREATED", 2,
					timeLoHi, null, false, 0, false, 1, 0);
			reply_[replyIndex++].addElement(null, 2, dateLoHi,
					null, false, 0, true, 0, 0);
			reply_[replyIndex++].addElement("NW_OWNER_ID", 4,
					hexLong, null, false, 0, true, 0, 0);
			reply_[replyIndex++].addElement("NW_LAST_ARCHIVED",
					2, timeLoHi, null, false, 0, false, 1, 0);
			reply_[replyIndex++].addElement(null, 2, dateLoHi,
					null, false, 0, true, 0, 0);
			reply_[replyIndex++].addElement("NW_LAST_ARCHIVER_ID",
					4, hexLong, null, false, 0, true, 0, 0);
			reply_[replyIndex++].addElement("NW_LAST_UPDATED", 2,
					timeLoHi, null, false, 0, false, 1, 0);
			reply_[replyIndex++].addElement(null, 2, dateLoHi,
					null, false, 0, true, 0, 0);
			reply_[replyIndex++].addElement("NW_LAST_UPDATE_ID",
					4, hexLong, null, false, 0, true, 0, 0);
			reply_[replyIndex++].addElement("NW_DATA_FORK_LENGTH",
					4, decLoHi, null, false, 0, false, 0, 0);
			// Unnamed 44-byte block with no format at byte 56, keeping later offsets right:
			// NW_INHERITED_RIGHTS_MASK starts at 56+44 = 100.
			reply_[replyIndex++].addElement(null, 44, null, null, false, 0,
					true, 0, 0);
			// Word-sized rights flags, shown through the NWMaps.v3AccessRights map.
			reply_[replyIndex++].addElement("NW_INHERITED_RIGHTS_MASK",
					2, flagWordLoHiFormat, NWMaps.v3AccessRights,
					false, 0, true, 0, 0);
			// A date on its own, 2 bytes, with no paired time entry.
			reply_[replyIndex++].addElement("NW_LAST_ACCESS_DATE",
					2, dateLoHi, null, false, 0, true, 0, 0);
			reply_[replyIndex++].addElement("NW_DELETED_FILE_TIME",
					4, decLoHi, null, false, 0, true, 0, 0);
			reply_[replyIndex++].addElement("NW_DELETED", 2,
					timeLoHi, null, false, 0, false, 1, 0);
			reply_[replyIndex++].addElement(null, 2, dateLoHi,
					null, false, 0, true, 0, 0);
			reply_[replyIndex++].addElement("NW_DELETE_ID", 4,
					hexLong, null, false, 0, false, 0, 0);
			// Trailing 16 reserved bytes from 116 to 132. This is the last entry, so the reply
			// table ends at REPLY_HDR_SIZE.
			reply_[replyIndex++].addElement(null, 16, null, null, false, 0,
					false, 0, 0);

		}

		// Unnamed entry with no format spanning REPLY_HDR_SIZE, so summary mode covers the same
		// 132 bytes as the detail table.
		if (replySumm_ == null) {
			// declare table of correct size
			replySumm_ = new DecodeEngineInfo[1];

			// initialize it to put objects in it
			for (int i = 0; i < 1; i++)
				replySumm_[i] = new DecodeEngineInfo();

			// fill in table
			replySumm_[0].addElement(null, REPLY_HDR_SIZE, null,
					null, false, 0, false, 0, 0);
		}

	} // end constructor

	public int decodeReply(int cmd, ReqInfo reqInfo, ByteArrayInputStream bais,
			int level, OutputBuffer decodeOutput, ResourceBundle bundle,
			ResourceBundle usageRes, Vector fields, Vector errors,
			int[] selectedSubFlags, int[] errorMap) throws Exception {

		// The same bundle key is used for request and reply; getString throws
		// MissingResourceException if it is absent.
		service_name = new String(bundle.getString("NW_SCAN_SALVAGEABLE_FILES"));

		super.decodeReply(cmd, reqInfo, bais, level, decodeOutput, bundle,
				usageRes, fields, errors, selectedSubFlags, errorMap);
		// Passed unchanged to processHeader; it is the same value the request side uses.
		int offsetCount = 1;
		DecodeEngine decEng = new DecodeEngine();

		DecodeEngineInfo[] tmp = null;
		// cmd 3 selects reply_ and cmd 4 replySumm_; any other cmd leaves tmp null.
		switch (cmd) {
		case 4:
			tmp = replySumm_;
			break;
		case 3:
			tmp = reply_;
			break;
		}
		// DETAIL = 3, SUMM = 4;

		return (decEng.processHeader(tmp, bais, selectedSubFlags,
				decodeOutput, errorMap, bundle, usageRes, errors, cmd,
				offsetCount));

	} // end decodeReply

	public int decodeRequest(int cmd, ReqInfo reqInfo,
			ByteArrayInputStream bais, int level, OutputBuffer decodeOutput,
			ResourceBundle bundle, ResourceBundle usageRes, Vector fields,
			Vector errors, int[] selectedSubFlags, int[] errorMap)
			throws Exception {

		// Set before the superclass call so the name is already in place for it.
		service_name = new String(bundle.getString("NW_SCAN_SALVAGEABLE_FILES"));
		
		super.decodeRequest(cmd, reqInfo, bais, level, decodeOutput, bundle,
				usageRes, fields, errors, selectedSubFlags, errorMap);
		int offsetCount = 1;
		DecodeEngine decEng = new DecodeEngine();

		DecodeEngineInfo[] tmp = null;
		// Same selection as the reply side, but over request_ and requestSumm_.
		switch (cmd) {
		case 4:
			tmp = requestSumm_;
			break;
		case 3:
			tmp = request_;
			break;
		}
		// DETAIL = 3, SUMM = 4;

		return decEng.processHeader(tmp, bais, selectedSubFlags, decodeOutput,
				errorMap, bundle, usageRes, errors, cmd, offsetCount);

	} // end decodeRequest

}
