package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.SignedLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispPascalString;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/*
 * Decode for service 22,28, NW_RECOVER_SALVAGEABLE_FILE
 * This service has a request header that is like service NW_SCAN_SALVAGEABLE_FILES
 */

public class Service_22_28 extends Service implements ServiceDefines {
	/**
	 * Same fixed request header as NW_SCAN_SALVAGEABLE_FILES, followed by two Pascal strings. The
	 * reply has no fields of its own.
	 */
	private DecodeEngineInfo[] request_ = null;
	private DecodeEngineInfo[] requestSumm_ = null;

	// Request Table definitions
	private final static int REQ_TABLE_SIZE = 5;
	/**
	 * 1 + 2 + 1 + 1 + 4 = 9 bytes. The summary entry must span the same bytes so the strings start
	 * at the same point in both modes.
	 */
	private final static int REQUEST_HDR_SIZE = 9;

	public Service_22_28() {

		int tableIndex = 0;
		int summIndex = 0;

		// declare format objects used
		DecFormat dec = new DecFormat();
		HByteFormat hbyte = new HByteFormat();
		SignedLongLoHiFormat signedLong = new SignedLongLoHiFormat();

		/*
		 * REQUEST: service number 22 directory service subfunction 28
		 * function code: BYTE, subfunction length: WORD, subfunction code:
		 * BYTE, directory handle: BYTE, sequence: DWORD, followed by the file
		 * name and the new file name as Pascal strings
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
	} // end constructor

	/**
	 * Only the service name is specific here; the rest is the shared reply decode.
	 */
	public int decodeReply(int cmd, ReqInfo reqInfo, ByteArrayInputStream bais,
			int level, OutputBuffer decodeOutput, ResourceBundle bundle,
			ResourceBundle usageRes, Vector fields, Vector errors,
			int[] selectedSubFlags, int[] errorMap) throws Exception {

		service_name = new String(
				bundle.getString("NW_RECOVER_SALVAGEABLE_FILE"));

		return super.decodeReply(cmd, reqInfo, bais, level, decodeOutput,
				bundle, usageRes, fields, errors, selectedSubFlags, errorMap);

	} // end decodeReply

	/**
	 * Reads the header, then NW_FILE_NAME, then NW_NEW_FILE_NAME, in stream order. A 0 from any
	 * step ends the decode and skips the later parts, since each part starts where the previous
	 * one stopped.
	 */
	public int decodeRequest(int cmd, ReqInfo reqInfo,
			ByteArrayInputStream bais, int level, OutputBuffer decodeOutput,
			ResourceBundle bundle, ResourceBundle usageRes, Vector fields,
			Vector errors, int[] selectedSubFlags, int[] errorMap)
			throws Exception {

		service_name = new String(
				bundle.getString("NW_RECOVER_SALVAGEABLE_FILE"));
		super.decodeRequest(cmd, reqInfo, bais, level, decodeOutput, bundle,
				usageRes, fields, errors, selectedSubFlags, errorMap);
		int offsetCount = 1;
		DecodeEngine decEng = new DecodeEngine();

		DecodeEngineInfo[] tmp = null;
		// Only 3 (detail) and 4 (summary) select a table. Other values pass null to processHeader.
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

		// Pascal string
		if ((new DispPascalString("NW_FILE_NAME")).decode(cmd,
				reqInfo, bais, level, decodeOutput, bundle, usageRes, fields,
				errors, selectedSubFlags, errorMap, offsetCount) == 0)
			return 0;

		// Pascal string
		return (new DispPascalString("NW_NEW_FILE_NAME")).decode(cmd, 
				reqInfo, bais, level, decodeOutput, bundle, usageRes, fields,
				errors, selectedSubFlags, errorMap, offsetCount);

	} // end decodeRequest

}
