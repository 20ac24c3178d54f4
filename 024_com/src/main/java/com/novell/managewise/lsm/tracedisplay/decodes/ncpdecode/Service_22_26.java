package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.WordFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispPascalString;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/*
 * Decode for service 22,26, NW_GET_PATH_NAME__OF_VOL_DIR
 */

public class Service_22_26 extends Service implements ServiceDefines {
	/**
	 * Request tables only. The reply has no fixed fields and is decoded as a single Pascal string
	 * in decodeReply.
	 */
	private DecodeEngineInfo[] request_ = null;
	private DecodeEngineInfo[] requestSumm_ = null;

	// Request Table definitions
	private final static int REQ_TABLE_SIZE = 5;
	/**
	 * 1 + 2 + 1 + 1 + 2 = 7 bytes, matching the detail table so summary and detail mode consume
	 * the same header.
	 */
	private final static int REQUEST_HDR_SIZE = 7;

	// Reply Table definitions
	// No reply information.  Just pascal string of the path name.

	public Service_22_26() {

		int tableIndex = 0;
		int summIndex = 0;

		// declare format objects used
		DecFormat dec = new DecFormat();
		DecByteFormat decByte = new DecByteFormat();
		WordFormat word = new WordFormat();

		/*
		 * REQUEST: service number 22 directory service subfunction 26
		 * function code: BYTE, subfunction length: WORD, subfunction code:
		 * BYTE, volume number: BYTE, directory entry number: WORD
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
			request_[tableIndex++].addElement("NW_VOLUME_NUMBER",
					1, decByte, null, false, 0, true, 0, 0);
			// Last field of the request. Nothing follows it, so decodeRequest returns right after
			// the header.
			request_[tableIndex++].addElement("NW_DIRECTORY_ENTRY_NUMBER",
					2, word, null, false, 0, false, 0, 0);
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

	public int decodeReply(int cmd, ReqInfo reqInfo, ByteArrayInputStream bais,
			int level, OutputBuffer decodeOutput, ResourceBundle bundle,
			ResourceBundle usageRes, Vector fields, Vector errors,
			int[] selectedSubFlags, int[] errorMap) throws Exception {

		service_name = new String(bundle
				.getString("NW_GET_PATH_NAME__OF_VOL_DIR"));

		// The result of the shared reply decode is not checked. The path string is always decoded
		// afterwards, reading from wherever the stream was left.
		super.decodeReply(cmd, reqInfo, bais, level, decodeOutput, bundle,
				usageRes, fields, errors, selectedSubFlags, errorMap);
		
		// Pascal string holding the directory path
		return (new DispPascalString("NW_DIRECTORY_PATH", false)).decode(cmd,
				reqInfo, bais, level, decodeOutput, bundle, usageRes, fields,
				errors, selectedSubFlags, errorMap, 1);
	} // end decodeReply

	public int decodeRequest(int cmd, ReqInfo reqInfo,
			ByteArrayInputStream bais, int level, OutputBuffer decodeOutput,
			ResourceBundle bundle, ResourceBundle usageRes, Vector fields,
			Vector errors, int[] selectedSubFlags, int[] errorMap)
			throws Exception {

		service_name = new String(bundle
				.getString("NW_GET_PATH_NAME__OF_VOL_DIR"));

		super.decodeRequest(cmd, reqInfo, bais, level, decodeOutput, bundle,
				usageRes, fields, errors, selectedSubFlags, errorMap);

		int offsetCount = 1;

		DecodeEngine decEng = new DecodeEngine();

		DecodeEngineInfo[] tmp = null;
		// Only 3 (detail) and 4 (summary) select a table. Other values pass null to processHeader,
		// and its result is returned as is.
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
