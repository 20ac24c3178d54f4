/*
 * Decodes the request of the NetWare service 22 subfunction 25 call, NW_SET_DIR_ENTRY_INFO, for
 * the trace display. The constructor builds two field tables. The detail table holds the eight
 * fixed request fields in wire order, and the summary table holds a single 14-byte span.
 * decodeRequest picks one table by cmd, hands it to DecodeEngine.processHeader, and then, unless
 * that returns 0, decodes the directory path Pascal string that follows the fixed fields.
 * decodeReply only sets the service name and defers to the superclass.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DateFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.TimeFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispPascalString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/*
 * Decode for service 22,25, NW_SET_DIR_ENTRY_INFO
 */

public class Service_22_25 extends Service implements ServiceDefines {
	/**
	 * One DecodeEngineInfo per fixed request field, in wire order; the number of addElement calls
	 * must equal REQ_TABLE_SIZE, or tableIndex runs past the array.
	 */
	private DecodeEngineInfo[] request_ = null;
	/**
	 * Holds one entry that stands for the whole fixed header in summary mode.
	 */
	private DecodeEngineInfo[] requestSumm_ = null;

	// Request Table definitions
	private final static int REQ_TABLE_SIZE = 8;
	/**
	 * Byte total of the detail table: 1+2+1+1+2+2+4+1 = 14. Change it with the table so both modes
	 * cover the same bytes.
	 */
	private final static int REQUEST_HDR_SIZE = 14;

	public Service_22_25() {

		int tableIndex = 0;
		int summIndex = 0;

		// declare format objects used
		DecFormat dec = new DecFormat();
		HByteFormat hbyte = new HByteFormat();
		FlagFormat flag = new FlagFormat();
		TimeFormat time = new TimeFormat();
		HexLongFormat hexLong = new HexLongFormat();
		DateFormat date = new DateFormat();

		/*
		 * REQUEST: service number 22 subfunction 25
		 * function code: BYTE, subfunction length: WORD, subfunction code:
		 * BYTE, directory handle: BYTE, creation date: WORD, creation time:
		 * WORD, owner id: DWORD, max access rights mask: BYTE, followed by
		 * the directory path as a Pascal string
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
			request_[tableIndex++].addElement("NW_CREATION_DATE",
					2, date, null, false, 0, true, 0, 0);
			request_[tableIndex++].addElement("NW_CREATION_TIME",
					2, time, null, false, 0, true, 0, 0);
			request_[tableIndex++]
					.addElement("NW_OWNER_ID", 4, hexLong, null,
							false, 0, true, 0, 0);
			// The last entry is the only one passing false as the seventh argument; its bits are
			// shown through the NWMaps.DirectoryAccessRightsFlags map.
			request_[tableIndex++].addElement("NW_MAX_ACCESS_RIGHTS_MASK",
					1, flag, NWMaps.DirectoryAccessRightsFlags,
					false, 0, false, 0, 0);
		}

		// Unnamed entry with no format, sized REQUEST_HDR_SIZE, so summary mode spans the same 14
		// bytes as the eight detail fields.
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

	} // end constructor

	public int decodeReply(int cmd, ReqInfo reqInfo, ByteArrayInputStream bais,
			int level, OutputBuffer decodeOutput, ResourceBundle bundle,
			ResourceBundle usageRes, Vector fields, Vector errors,
			int[] selectedSubFlags, int[] errorMap) throws Exception {

		// ResourceBundle.getString throws MissingResourceException if the key is absent, so the
		// bundle must hold NW_SET_DIR_ENTRY_INFO.
		service_name = new String(bundle.getString("NW_SET_DIR_ENTRY_INFO"));

		return super.decodeReply(cmd, reqInfo, bais, level, decodeOutput, bundle,
				usageRes, fields, errors, selectedSubFlags, errorMap);
	} // end decodeReply

	public int decodeRequest(int cmd, ReqInfo reqInfo,
			ByteArrayInputStream bais, int level, OutputBuffer decodeOutput,
			ResourceBundle bundle, ResourceBundle usageRes, Vector fields,
			Vector errors, int[] selectedSubFlags, int[] errorMap)
			throws Exception {

		// Set before the superclass call so the name is already in place for it; the superclass
		// result is not used here.
		service_name = new String(bundle.getString("NW_SET_DIR_ENTRY_INFO"));
		super.decodeRequest(cmd, reqInfo, bais, level, decodeOutput, bundle,
				usageRes, fields, errors, selectedSubFlags, errorMap);
		int offsetCount = 1;
		DecodeEngine decEng = new DecodeEngine();

		DecodeEngineInfo[] tmp = null;
		// cmd 3 selects the detail table and cmd 4 the summary table; any other cmd leaves tmp
		// null and passes it to processHeader as is.
		switch (cmd) {
		case 4:
			tmp = requestSumm_;
			break;
		case 3:
			tmp = request_;
			break;
		}
		// DETAIL = 3, SUMM = 4;

		if (decEng.processHeader(tmp, bais, selectedSubFlags, decodeOutput,
				errorMap, bundle, usageRes, errors, cmd, offsetCount) == 0)
			return 0;

		// The path is read straight after the fixed header in both modes, with the same cmd and
		// offsetCount; its result becomes the method's result.
		return (new DispPascalString("NW_DIRECTORY_PATH", false)).decode(cmd,
				reqInfo, bais, level, decodeOutput, bundle, usageRes, fields,
				errors, selectedSubFlags, errorMap, offsetCount);

	} // end decodeRequest
}
