package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispPascalString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * This class decodes service 35 and subservice 11,
 * Allocate Temporary Dir Handle.
 */
public class Service_35_11 extends Service implements ServiceDefines {
	/**
	 * Detail and summary tables for each direction. Each instance builds its own tables in the
	 * constructor, and the decode methods only read them.
	 */
	private DecodeEngineInfo request_[] = null;
	private DecodeEngineInfo requestSumm_[] = null;
	private DecodeEngineInfo reply_[] = null;
	private DecodeEngineInfo replySumm_[] = null;
	
	/**
	 * The number of entries in the request table.
	 */
	private final static int REQ_TABLE_SIZE = 5;
	/**
	 * The REQUEST_HDR_SIZE is the size in bytes of the header
	 * portion of the request.
	 */
	private final static int REQUEST_HDR_SIZE = 9;
	
	/**
	 * The number of entries in the reply table.
	 */
	private final static int REPLY_TABLE_SIZE = 2;
	/**
	 * The REPLY_HDR_SIZE is the size in bytes of the header
	 * portion of the reply.
	 */
	private final static int REPLY_HDR_SIZE = 2;
	
	/**
	 * The constructor for the service ...
	 */
	public Service_35_11() {
		// Each DecodeEngineInfo slot takes exactly one addElement call, so REQ_TABLE_SIZE and
		// REPLY_TABLE_SIZE must equal the number of calls. One call too many throws
		// ArrayIndexOutOfBoundsException.
		int index;
		
		/* Create Objects for the formats */
		DecFormat decFormat = new DecFormat();
		// One format object of each kind is shared by every entry that uses it.
		LongFormat longFormat = new LongFormat();
		DecByteFormat decByteFormat = new DecByteFormat();
		FlagFormat flagFormat = new FlagFormat();
		HByteFormat hByteFormat = new HByteFormat();		
		
		/* initialize the request_ table for detail */
		if(request_ == null) {
			request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
			for(index =0; index<REQ_TABLE_SIZE; index++) {
				request_[index] = new DecodeEngineInfo();
			}
			// Entries follow the header byte order: 1+2+1+1+4 = 9 bytes, which equals
			// REQUEST_HDR_SIZE.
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
				"NW_MAC_BASE_DIRECTORY_ID",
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
		
		/* initialize the request_ table for Summary */
		if(requestSumm_ == null) {
			requestSumm_ = new DecodeEngineInfo[1];
			for(index =0; index<1; index++) {
				requestSumm_[index] = new DecodeEngineInfo();
			}
			// A single unnamed element with no format spans the whole header. Its size must match
			// the detail total (9), so that both tables leave the stream at the path string.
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
			// Reply fields are 1+1 = 2 bytes, matching REPLY_HDR_SIZE.
			index =0;
			/* Add the various fields in the reply template */

			reply_[index++].addElement(
				"NW_NETWARE_DIRECTORY_HANDLE",
				1,
				hByteFormat,
				null,
				false,
				0,
				true,
				0,
				0
			);
		
			// The access rights byte is shown through FlagFormat, using
			// NWMaps.DirectoryAccessRightsFlags as its map.
			reply_[index++].addElement(
				"NW_NETWARE_ACCESS_RIGHTS",
				1,
				flagFormat,
				NWMaps.DirectoryAccessRightsFlags,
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
			// The summary reply spans all REPLY_HDR_SIZE bytes in one element.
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
	 * Service 35 and subservice 11. 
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
		
		// The reply carries only fixed fields, so one processHeader pass decodes all of it.
		int ret;
		DecodeEngineInfo logTypeTable[];
		DecodeEngineInfo des[];
		
		/* Get detail reply for this service and subservice */
		service_name = new String(namesRB.getString("NW_AFP_ALLOCATE_TEMPORARY_DIR"));
		
		// service_name is set first, so it is already in place when the base decode runs.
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
		// Only 3 (detail) and 4 (summary) pick a table. Any other logType reaches processHeader
		// with des still null.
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
		ret = de.processHeader(des, bis, logSum, buffer,
				 logDet, namesRB, valuesRB, values, logType, ret);
		return ret;
	}
	/**
	 * this function does the decoding for the request buffer for the
	 * Service 35 and subservice 11. 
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
		service_name = new String(namesRB.getString("NW_AFP_ALLOCATE_TEMPORARY_DIR"));
		// The service name is assigned before the base request decode, as in decodeReply.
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
			// A 0 from processHeader ends decoding before the path string is read.
			return 0;
		}		
		
		/*
		 * Call the function to display the path string of the
		 * request ...
		 */
		DispPascalString ds =  new DispPascalString("NW_PATH_MOD_STRING");
		// This reads from the same stream after the header, so it must run after processHeader.
		// The string follows the 9 header bytes.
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
