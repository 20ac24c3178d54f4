package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispPascalString;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * This class decodes service 35 and subservice 12,
 * Get Entry ID From Path.
 */
public class Service_35_12 extends Service implements ServiceDefines {
	/**
	 * These tables are filled in the constructor and then only read by decodeRequest and
	 * decodeReply.
	 */
	private DecodeEngineInfo request_[] = null;
	private DecodeEngineInfo requestSumm_[] = null;
	private DecodeEngineInfo reply_[] = null;
	private DecodeEngineInfo replySumm_[] = null;
	
	/**
	 * The number of entries in the request table.
	 */
	private final static int REQ_TABLE_SIZE = 4;
	/**
	 * The REQUEST_HDR_SIZE is the size in bytes of the header
	 * portion of the request.
	 */
	private final static int REQUEST_HDR_SIZE = 5;
	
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
	public Service_35_12() {
		// The number of addElement calls must equal each table's size, because every slot gets
		// exactly one element.
		int index;
		
		/* Create Objects for the formats */
		DecFormat decFormat = new DecFormat();
		LongFormat longFormat = new LongFormat();
		FlagFormat flagFormat = new FlagFormat();
		HByteFormat hByteFormat = new HByteFormat();		
		
		/* initialize the request_ table for detail */
		if(request_ == null) {
			request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
			for(index =0; index<REQ_TABLE_SIZE; index++) {
				request_[index] = new DecodeEngineInfo();
			}
			// Request fields are 1+2+1+1 = 5 bytes, equal to REQUEST_HDR_SIZE. The directory
			// handle is the last fixed byte before the path string.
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
			
			// The handle is shown in hex through HByteFormat.
			request_[index++].addElement(
				"NW_NETWARE_DIRECTORY_HANDLE",
				1,
				hByteFormat,
				null,
				false,
				0,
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
			// This one nameless element covers all 5 header bytes. It has to stay equal to the
			// detail total, or the path string would be read from the wrong offset.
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
				"NW_TARGET_ENTRY_ID",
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
			// The summary view passes over the same 4 reply bytes in one step.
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
	 * Service 35 and subservice 12. 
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
			service_name = new String(namesRB.getString("NW_AFP_GET_ENTRY_ID_FROM_PATH"));
			
			// service_name must be set before the base reply decode runs.
			super.decodeReply(logType, reqInfo, bis,
					 logEntryId, buffer, namesRB, valuesRB,
					 names, values,
					 logSum, logDet);
			
			/*
			 * The header field is invariable and is decoded with
			 * the header Decode Engine Info.
			 */
			
			ret = 1;
			des = null;
			DecodeEngine de = new DecodeEngine();
			// Log types other than 3 and 4 select no table, so processHeader receives null.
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
			// The result of processHeader is returned unchanged, because the reply has nothing
			// after the entry ID.
			ret = de.processHeader(des, bis, logSum, buffer,
					 logDet, namesRB, valuesRB, values, logType, ret);
			return ret;
		}
	/**
	 * this function does the decoding for the request buffer for the
	 * Service 35 and subservice 12. 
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
		service_name = new String(namesRB.getString("NW_AFP_GET_ENTRY_ID_FROM_PATH"));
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
		DecodeEngine de = new DecodeEngine();
		
		des = null;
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
			// If the header fails (returns 0), the path string is not attempted.
			return 0;
		}		
		
		/*
		 * Call the function to display the path string of the
		 * request ...
		 */
		DispPascalString ds =  new DispPascalString("NW_NETWARE_PATH_STRING");
		// The path is read from the same stream, right after the 5 header bytes.
		// NW_NETWARE_PATH_STRING is the label key for the decoded field.
		ret = ds.decode(logType, 
				reqInfo, bis, logEntryId, buffer,
				namesRB, valuesRB, names, values, 
				logSum, logDet, 1);
		if(ret == 0) {
			return 0;
		}

		return ret;
	}
}
