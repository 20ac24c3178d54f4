package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispPascalString;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * This class decodes service 35 and subservice 13,
 * Create Directory.
 */
public class Service_35_13 extends Service implements ServiceDefines {
	/**
	 * These are per-instance decode tables, built once in the constructor.
	 */
	private DecodeEngineInfo request_[] = null;
	private DecodeEngineInfo requestSumm_[] = null;
	private DecodeEngineInfo reply_[] = null;
	private DecodeEngineInfo replySumm_[] = null;
	
	/**
	 * The number of entries in the request table.
	 */
	private final static int REQ_TABLE_SIZE = 7;
	/**
	 * The REQUEST_HDR_SIZE is the size in bytes of the header
	 * portion of the request.
	 */
	private final static int REQUEST_HDR_SIZE = 42;
	
	/**
	 * The number of entries in the reply table.
	 */
	private final static int REPLY_TABLE_SIZE = 1;
	/**
	 * The REPLY_HDR_SIZE is the size in bytes of the header
	 * portion of the reply.
	 */
	private final static int REPLY_HDR_SIZE = 4;
	
	/**
	 * The constructor for the service ...
	 */
	public Service_35_13() {
		// REQ_TABLE_SIZE is 7 because seven addElement calls follow, one per slot.
		int index;
		
		/* Create Objects for the formats */
		DecFormat decFormat = new DecFormat();
		LongFormat longFormat = new LongFormat();
		DecByteFormat decByteFormat = new DecByteFormat();
		
		/* initialize the request_ table for detail */
		if(request_ == null) {
			request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
			for(index =0; index<REQ_TABLE_SIZE; index++) {
				request_[index] = new DecodeEngineInfo();
			}
			// Header bytes are 1+2+1+1+4+1+32 = 42, which is REQUEST_HDR_SIZE. Changing any size
			// here means updating that constant as well.
			index =0;
			/* Add the various fields in the request template */
			request_[index++].addElement(
				"NW_FUNCTION_CODE",
				1,
				decFormat,
				null,
				false,
				0,
				true,
				0,
				0
			);
			
			request_[index++].addElement(
				"NW_SUBFUNCTION_LEN",
				2,
				decFormat,
				null,
				false,
				0,
				true,
				0,
				0
			);
			request_[index++].addElement(
				"NW_SUBFUNCTION_CODE",
				1,
				decFormat,
				null,
				false,
				0,
				true,
				0,
				0
			);
			request_[index++].addElement(
				"NW_VOLUME_NUMBER",
				1,
				decByteFormat,
				null,
				false,
				0,
				true,
				0,
				0
			);			
			
			request_[index++].addElement(
				"NW_BASE_DIRECTORY_ID",
				4,
				longFormat,
				null,
				false,
				0,
				false,
				0,
				0
			);
			
			// This entry has no name and no format, but its single byte still counts toward the
			// 42-byte total.
			request_[index++].addElement(
				null,
				1,
				null,
				null,
				false,
				0,
				true,
				0,
				0
			);
			
			// NW_FINDER_INFO spans 32 bytes, decoded through DecByteFormat, and is the last fixed
			// field before the path string.
			request_[index++].addElement(
				"NW_FINDER_INFO",
				32,
				decByteFormat,
				null,
				true,
				1,
				false,
				0,
				0
			);
		}
		
		/* initialize the request_ table for Summary */
		if(requestSumm_ == null) {
			requestSumm_ = new DecodeEngineInfo[1];
			for(index =0; index<1; index++) {
				requestSumm_[index] = new DecodeEngineInfo();
			}			
			// One nameless element spans all 42 header bytes. It must equal the detail sum so that
			// both views reach the path string at the same offset.
			requestSumm_[0].addElement(
				null,
				REQUEST_HDR_SIZE,
				null,
				null,
				false,
				0,
				false,
				0,
				0
			);
		}
		/* initialize the reply_ table for detail */
		if(reply_ == null) {
			index = 0;
			reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
			for(index =0; index<REPLY_TABLE_SIZE; index++) {
				reply_[index] = new DecodeEngineInfo();
			}
			index =0;
			/* Add the various fields in the reply template */

			reply_[index++].addElement(
				"NW_NEW_DIRECTORY_ID",
				4,
				longFormat,
				null,
				false,
				0,
				false,
				0,
				0
			);
		}
		
		/* initialize the replySumm table for Summary */
		if(replySumm_ == null) {
			replySumm_ = new DecodeEngineInfo[1];
			for(index =0; index<1; index++) {
				replySumm_[index] = new DecodeEngineInfo();
			}
			// The summary reply covers the same 4 bytes in a single element.
			replySumm_[0].addElement(
				null,
				REPLY_HDR_SIZE,
				null,
				null,
				false,
				0,
				false,
				0,
				0
			);	
		}
	}
	/**
	 * this function does the decoding for the reply buffer for the
	 * Service 35 and subservice 13. 
	 * @param logType    whether Log Entry / summary / detail
	 * @param reqInfo    request information structure
	 * @param bis        buffer containing the byte code of the packet
	 * @param logEntryId logEntryId of the event ...
	 * @param buffer      buffer which has the decoded output
	* @param namesRB   resource bundle for names 
	* @param valuesRB   resource bundle for values
	 * @param names      vector for names 
	 * @param values     vector for values 
	 * @param logSum     summary Information of the Log Entry
	 * @param logDet     detail Information of the Log Entry
	 */
	public int decodeReply(
		int logType,
		ReqInfo reqInfo,
		ByteArrayInputStream bis, 
		int logEntryId, 
		OutputBuffer buffer, 
		ResourceBundle namesRB,
		ResourceBundle valuesRB,
		Vector names, 
		Vector values, 
		int logSum[], 
		int logDet[])
		throws Exception {
			
			int ret;
			DecodeEngineInfo logTypeTable[];
			DecodeEngineInfo des[];
			
			/* Get detail reply for this service and subservice */
			service_name = new String(namesRB.getString("NW_AFP_NEW_CREATE_DIRECTORY"));
			
			// service_name is assigned before the base reply decode is called.
			super.decodeReply(logType, reqInfo, bis,
					 logEntryId, buffer, namesRB, valuesRB,
					 names, values,
					 logSum, logDet);
			
			/*
			 * The header field is invariable and is decoded with
			 * the header Decode Engine Info.
			 */
			
			ret = 1;
			DecodeEngine de = new DecodeEngine();
			
			des = null;
			// Only 3 (detail) and 4 (summary) set des. Any other value passes null to
			// processHeader.
			switch(logType){
				case 3: /* detail */
					logTypeTable = reply_;	
					des = logTypeTable;
					break;
				case 4: /* summary */
					logTypeTable = replySumm_;
					des = logTypeTable;
					break;
			}		
			// The reply has no variable part, so this result is the method's result.
			ret = de.processHeader(des, bis, logSum, buffer,
					 logDet, namesRB, valuesRB, values, logType, ret);
			return ret;
		}
	/**
	 * this function does the decoding for the request buffer for the
	 * Service 35 and subservice 13. 
	 * @param logType    whether Log Entry / summary / detail
	 * @param reqInfo    request information structure
	 * @param bis        buffer containing the byte code of the packet
	 * @param logEntryId logEntryId of the event ...
	 * @param buffer      buffer which has the decoded output
	 * @param namesRB   resource bundle for names 
	 * @param valuesRB   resource bundle for values
	 * @param names      vector for names 
	 * @param values     vector for values 
	 * @param logSum     summary Information of the Log Entry
	 * @param logDet     detail Information of the Log Entry
	 */
	public int decodeRequest(
		int logType,
		ReqInfo reqInfo,
		ByteArrayInputStream bis, 
		int logEntryId, 
		OutputBuffer buffer, 
		ResourceBundle namesRB,
		ResourceBundle valuesRB,
		Vector names, 
		Vector values, 
		int logSum[], 
		int logDet[])
		throws Exception {
		int ret;
		DecodeEngineInfo logTypeTable[];
		DecodeEngineInfo des[];
		
		/* Get detail request for this service and subservice */
		service_name = new String(namesRB.getString("NW_AFP_NEW_CREATE_DIRECTORY"));
		// The base request decode runs after service_name is set.
		super.decodeRequest(logType, reqInfo, bis,
				 logEntryId, buffer, namesRB, valuesRB,
				 names, values, 
				 logSum, logDet);
		/*
		 * The header field is invariable and is decoded with
		 * the header Decode Engine
		 */
		ret = 1;		
		des = null;
		DecodeEngine de = new DecodeEngine();
		
		/* choose the table based on the request specified */
		switch(logType){
			case 3: /* detail */
				logTypeTable = request_;
				des = logTypeTable;
				break;	
			case 4: /* summary */
				logTypeTable = requestSumm_;
				des = logTypeTable;
				break;
		}
		/* Process the Header from top level */
		ret = de.processHeader(des, bis,
				 	logSum, buffer,
				 	logDet, namesRB, valuesRB,
				 	values, logType, ret);
		/* return if error is occurred ... */
		if(ret == 0) {
			// A 0 from the header stage stops decoding before the path string.
			return 0;
		}	
		/*
		 * Call the function to display the path string of the
		 * request ...
		 */
		DispPascalString ds =  new DispPascalString("NW_PATH_MOD_STRING");
		// The path string follows the 42 header bytes in the same stream. Its return value, 0
		// included, is passed straight back.
		ret = ds.decode(logType, 
				reqInfo, bis, logEntryId, buffer,
				namesRB, valuesRB, names, values, 
				logSum, logDet, 1);
	
		return ret;
	}
}
