package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.WordFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispIntervalFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispRecordStream;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.RecordStreamDefines;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * NCP Service 23_232, named from the bundle key NW_GET_FILE_SERV_MISC_INFO: decodes the request
 * header and a reply whose fixed 18-byte header is followed by a record stream labelled
 * NW_DYNAMIC_MEMORY_AREAS.
 */
public class Service_23_232 extends Service implements
		ServiceDefines, RecordStreamDefines {

	private static final int REQUEST_HDR_SIZE = 4;

	private static final int REQ_TABLE_SIZE = 3;

	/**
	 * 18 = interval marker 4 + four 1-byte fields 4 + five 2-byte words 10.
	 */
	private static final int REPLY_HDR_SIZE = 18;

	private static final int REPLY_TABLE_SIZE = 10;

	private static final int REPLY_SUMM_TABLE_SIZE = 1;

	private DecodeEngineInfo[] request_ = null;

	private DecodeEngineInfo[] reply_ = null;

	private DecodeEngineInfo[] requestSumm_ = null;

	private DecodeEngineInfo[] replySumm_ = null;

	/**
	 * Constructor initializes the decode engine information
	 * 
	 */
	public Service_23_232() {
		DecFormat decFormat = new DecFormat();
		WordFormat wordFormat = new WordFormat();
		DecByteFormat decByteFormat = new DecByteFormat();

		int requestIndex = 0;

		// request_ is an instance field that starts out null, so this test always passes and each
		// new instance builds its own tables.
		if (request_ == null) {
			request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
			for (int x = 0; x < REQ_TABLE_SIZE; x++) {
				request_[x] = new DecodeEngineInfo();
			}

			// ----------------------------------------------------------
			// iterate over fields in the request and add the decode engine info
			request_[requestIndex++].addElement("NW_FUNCTION_CODE",
					1, decFormat, null, false, 0, true, 0, 0);

			request_[requestIndex++].addElement("NW_SUBFUNCTION_LEN",
					2, decFormat, null, false, 0, true, 0, 0);

			request_[requestIndex++].addElement("NW_SUBFUNCTION_CODE",
					1, decFormat, null, false, 0, false, 0, 0);
		}

		if (requestSumm_ == null) {
			requestSumm_ = new DecodeEngineInfo[1];
			for (int i = 0; i < 1; i++)
				requestSumm_[i] = new DecodeEngineInfo();

			// The summary view reads the 4-byte request (1 + 2 + 1) as one unnamed field, the same
			// width the detail table consumes.
			requestSumm_[0].addElement(null, 4, null, null,
					false, 0, false, 0, 0);
		}

		int replyIndex = 0;
		if (reply_ == null) {
			reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
			for (int x = 0; x < REPLY_TABLE_SIZE; x++) {
				reply_[x] = new DecodeEngineInfo();
			}

			reply_[replyIndex++].addElement("NW_SYSTEM_INTERVAL_MARKER",
					4, new NWDispIntervalFormat(), null, false,
					0, true, 0, 0);

			// Processor type sits at offset 4 and is given NWMaps.ProcTypeCodes as its map. Unlike
			// the other non-final entries, it passes false as the seventh argument.
			reply_[replyIndex++].addElement("NW_PROCESSOR_TYPE",
					1, decFormat, NWMaps.ProcTypeCodes, false, 0,
					false, 0, 0);
			// unnamed one-byte field
			reply_[replyIndex++].addElement(null,1,null,null,false,0,true,0,0);

			// This field sits at offset 6, after the unnamed byte at offset 5; dropping that entry
			// would shift this field and every later one by a byte.
			reply_[replyIndex++].addElement("NW_NUMBER_OF_SERVICE_PROCESSES",
					1, decByteFormat, null, false, 0, true, 0, 0);

			reply_[replyIndex++].addElement("NW_SERVER_UTILIZATION_PERCENT",
					1, decByteFormat, null, false, 0, true, 0, 0);

			reply_[replyIndex++].addElement("NW_MAX_BINDERY_OBJECTS",
					2, wordFormat, null, false, 0, true, 0, 0);

			reply_[replyIndex++].addElement("NW_MAX_BINDERY_OBJECTS_USED",
					2, wordFormat, null, false, 0, true, 0, 0);

			reply_[replyIndex++].addElement("NW_BINDERY_OBJECTS_IN_USE",
					2, wordFormat, null, false, 0, true, 0, 0);

			reply_[replyIndex++].addElement("NW_TOTAL_SERVER_MEMORY",
					2, wordFormat, null, false, 0, true, 0, 0);

			reply_[replyIndex++].addElement("NW_WASTED_SERVER_MEMORY",
					2, wordFormat, null, false, 0, false, 0, 0);
		}

		replyIndex = 0;
		if (replySumm_ == null) {
			replySumm_ = new DecodeEngineInfo[REPLY_SUMM_TABLE_SIZE];
			for (int x = 0; x < REPLY_SUMM_TABLE_SIZE; x++) {
				replySumm_[x] = new DecodeEngineInfo();
			}

			// The 18-byte summary equals the total width of the detail entries, so the record
			// stream below starts at the same stream position in either view.
			replySumm_[replyIndex++].addElement(null, 18, null,
					null, false, 0, false, 0, 0);
		}
	}

	/**
	 * Decodes the reply with the detail (3) or summary (4) table, then the
	 * dynamic memory area record stream.
	 * 
	 * @param type
	 *            selects the detail or summary table
	 * @param obuf
	 *            output buffer to write decode values to
	 * @param rstream
	 *            input stream of bytes to decode
	 * @param bundle
	 *            is the resource bundle containing the decoded strings
	 * 
	 * @return 0 if the header decode returns 0, else the status of the
	 *         record stream decode
	 */
	public int decodeReply(int type, ReqInfo reqInfo, ByteArrayInputStream rstream,
			int size, OutputBuffer obuf, ResourceBundle bundle,
			ResourceBundle nRBundle, Vector nListPair, Vector nObj, int nLen[],
			int offSet[]) throws Exception {
    	service_name = new String(
                bundle.getString("NW_GET_FILE_SERV_MISC_INFO"));

		super.decodeReply(type, reqInfo, rstream, size, obuf, bundle,
				  nRBundle, nListPair, nObj, nLen, offSet);	
    
		int availDataLen = 1;
		DecodeEngineInfo replyPairs[] = null;
		int status;

		DecodeEngine decodeEngine = new DecodeEngine();

		// ----------------------------------------------------------
		// iterate over fields in the reply and decode them
		switch (type) {
		// Any type other than 3 or 4 leaves replyPairs null, and that null is passed to
		// processHeader unchanged.
		case 3: {
			replyPairs = reply_;
			break;
		}
		case 4: {
			replyPairs = replySumm_;
			break;
		}
		}

		status = decodeEngine.processHeader(replyPairs, rstream, nLen, obuf,
				offSet, bundle, nRBundle, nObj, type, availDataLen);

		// A zero status from the header decode ends the reply here, and the record stream is not
		// decoded.
		if (status == 0)
				return 0;

		//---------------------------------------------------
		//Now handle the Record stream
		NWDispRecordStream rsField =
			new NWDispRecordStream("NW_DYNAMIC_MEMORY_AREAS",
				132);
			
			
		// This reads on from wherever processHeader left rstream, so both header tables must
		// consume exactly 18 bytes for the record stream to line up.
		status = rsField.decode(type, reqInfo, rstream, size, obuf, bundle,
				nRBundle, nListPair, nObj, nLen, offSet, availDataLen);


		return status;
	}

	/**
	 * Decodes the request with the detail (3) or summary (4) table.
	 * 
	 * @param type
	 *            selects the detail or summary table
	 * @param obuf
	 *            output buffer to write decode values to
	 * @param rstream
	 *            input stream of bytes to decode
	 * @param bundle
	 *            is the resource bundle containing the decoded strings
	 * 
	 * @return the status of the decode engine
	 */
	public int decodeRequest(int type, ReqInfo reqInfo, ByteArrayInputStream rstream,
			int size, OutputBuffer obuf, ResourceBundle bundle,
			ResourceBundle nRBundle, Vector nListPair, Vector nObj, int nLen[],
			int offSet[]) throws Exception {
    	service_name = new String(
                bundle.getString("NW_GET_FILE_SERV_MISC_INFO"));

		super.decodeRequest(type, reqInfo, rstream, size, obuf, bundle,
				  nRBundle, nListPair, nObj, nLen, offSet);	
    
		int availDataLen = 1;
		DecodeEngineInfo requestPairs[] = null;
		int status;

		DecodeEngine decodeEngine = new DecodeEngine();

		// ----------------------------------------------------------
		// iterate over fields in the request and decode them
		switch (type) {
		case 3: {
			requestPairs = request_;
			break;
		}
		case 4: {
			requestPairs = requestSumm_;
			break;
		}
		}

		status = decodeEngine.processHeader(requestPairs, rstream, nLen, obuf,
				offSet, bundle, nRBundle, nObj, type, availDataLen);

		return status;
	}
}
