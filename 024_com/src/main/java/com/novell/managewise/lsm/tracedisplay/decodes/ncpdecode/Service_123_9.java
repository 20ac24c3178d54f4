/*
 * Decodes the request and reply of NCP 123 subfunction 9 for the trace display, and names the
 * service with the NW_VOLUME_SWITCH_INFORMATION resource string. The constructor builds field
 * tables in which each row pairs a resource key, a byte width and a formatter. decodeRequest and
 * decodeReply pick the detailed table for frame type 3 or a one-entry skip table for frame type 4,
 * then hand it to a new DecodeEngine. A reply is read in four stages over the same stream, and any
 * stage returning 0 ends the decode with 0. Both methods call the Service base class first, so its
 * decoding runs before these tables.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispDataStream;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NW123Tables;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Each instance holds its own tables, which the constructor builds and every later decode call on
 * that instance reuses.
 */
public class Service_123_9 extends Service implements ServiceDefines {

	/**
	 * The full tables (request_, reply1_, reply2_) list one row per field. Each Summ table holds a
	 * single entry with no key or formatter, whose width covers the whole block, so summary
	 * display steps over those bytes as one unit.
	 */
	private DecodeEngineInfo[] request_, reply1_, reply2_, requestSumm_, replySumm1_, replySumm2_;
	
	/**
	 * This is the sum of the request_ row widths, 1 + 2 + 1 + 4 = 8, so the summary request skips
	 * exactly the bytes the full table decodes.
	 */
	private static final int REQUEST_HDR_SIZE = 8;
	/**
	 * This covers the reply2_ block: 93 counters of 4 bytes each give 93 × 4 = 372. Adding or
	 * removing a reply2_ row requires changing this value as well.
	 */
	private static final int REPLY2_HDR_SIZE = 372;
		
	/**
	 * This must be at least the number of rows the constructor fills in request_, or the row++
	 * indexing throws ArrayIndexOutOfBoundsException.
	 */
	private static final int REQ_TABLE_SIZE = 4;
	/**
	 * This matches the 93 addElement calls on reply2_ exactly, so adding a counter without raising
	 * it overruns the array.
	 */
	private static final int REPLY2_TABLE_SIZE =  93;	

	/**
	 * Reads the reply in four ordered stages, each taking from decodingStream where the previous
	 * one stopped: the shared subheader from NW123Tables, the reply1_ start item number, the
	 * NW_LFS_COUNTERS data stream, and then the reply2_ counters. The method returns 0 as soon as
	 * any stage returns 0; otherwise it returns the result of the last processHeader call.
	 */
	public int decodeReply(int frameType, ReqInfo reqInfo,
			ByteArrayInputStream decodingStream, int packetLength,
			OutputBuffer detailsDisplay, ResourceBundle deftTable,
			ResourceBundle prefTable, Vector reqHbrvTable,
			Vector refDirBase, int[] init_tvbValue, int[] init_tvbLen)
			throws Exception {
		// Set before super.decodeReply, so the name is in place before the base decoding runs.
		service_name = new String(deftTable.getString("NW_VOLUME_SWITCH_INFORMATION"));
		super.decodeReply(frameType, reqInfo,
				decodingStream, packetLength, detailsDisplay, deftTable,
				prefTable, reqHbrvTable, refDirBase, init_tvbValue,
				init_tvbLen);
		
		// Passed unchanged to every stage; decodeRequest passes the same value.
		int reqType = 1;
		DecodeEngine currDE = new DecodeEngine();
		DecodeEngineInfo[] reply;
		
		//Subheader 1
	
		switch(frameType) {
			// Frame type 3 selects the per-field full tables and frame type 4 the summary tables.
			// Any other frame type hands processHeader a null table.
			case 3: // full display
				reply = NW123Tables.subHeader1Full_;
				break;
			case 4: // summary display
				reply = NW123Tables.subHeader1Summ_;
				break;
			default:
				reply = null;
				break;		
		}
		
		// A 0 result from the engine ends decoding here, and the later stages never read the
		// stream.
		if ( currDE.processHeader(reply, decodingStream, 
									init_tvbValue, detailsDisplay, init_tvbLen, deftTable, prefTable, 
									refDirBase, frameType, reqType) == 0 )
			return 0;
		
		//Subheader 2
		
		switch(frameType) {
			// In full display this stage decodes the 4-byte start item number; in summary display
			// it skips NW_REPLY1_HDR_SIZE = 4 bytes.
			case 3:
				reply = reply1_;
				break;
			case 4:
				reply = replySumm1_;
				break;
			default:
				reply = null;
				break;		
		}
		
		if ( currDE.processHeader(reply, decodingStream, 
									init_tvbValue, detailsDisplay, init_tvbLen, deftTable, prefTable, 
									refDirBase, frameType, reqType) == 0 )
			return 0;
		
		//LFS_COUNTERS

		if ( (new DispDataStream("NW_LFS_COUNTERS",
							 	 4,
							 	 4) )
								.decode(frameType, reqInfo,
										decodingStream, packetLength, detailsDisplay, deftTable,
										prefTable, reqHbrvTable, refDirBase, init_tvbValue,
										init_tvbLen,reqType) == 0 )
			 return 0;

		//Rest of reply 

		switch(frameType) {
			// This stage covers the remaining 372 bytes: 93 four-byte counters in full display, or
			// one 372-byte skip in summary display.
			case 3:
				reply = reply2_;
				break;
			case 4:
				reply = replySumm2_;
				break;
			default:
				reply = null;
				break;		
		}
		
		// The engine's result for this last stage becomes the method's return value.
		return currDE.processHeader(reply, decodingStream, 
									init_tvbValue, detailsDisplay, init_tvbLen, deftTable, prefTable, 
									refDirBase, frameType, reqType);
	}

	
	/**
	 * Runs the base request decoding, then a single processHeader pass over request_ or
	 * requestSumm_ chosen by frame type, and returns that pass's result. The base class's return
	 * value is not used.
	 */
	public int decodeRequest(int frameType, ReqInfo reqInfo,
			ByteArrayInputStream decodingStream, int packetLength,
			OutputBuffer detailsDisplay, ResourceBundle deftTable,
			ResourceBundle prefTable, Vector reqHbrvTable,
			Vector refDirBase, int[] init_tvbValue, int[] init_tvbLen)
			throws Exception {

		service_name = new String(deftTable.getString("NW_VOLUME_SWITCH_INFORMATION"));

		super.decodeRequest(frameType, reqInfo,
				decodingStream, packetLength, detailsDisplay, deftTable,
				prefTable, reqHbrvTable, refDirBase, init_tvbValue,
				init_tvbLen);
		
		int reqType = 1;
		DecodeEngine currDE = new DecodeEngine();
		DecodeEngineInfo[] request;
		
		
		////////////////////////////////////////////////////////////
		//  Start of Ncp Req 123 9 Subfunc.  Decoding
		////////////////////////////////////////////////////////////
	
		switch(frameType) {
			// Full display shows function code, subfunction length, subfunction code and start
			// item number; summary display skips those 8 bytes at once.
			case 3: // full display
				request = request_;
				break;
			case 4: // summary display
				request = requestSumm_;
				break;
			default:
				request = null;
				break;		
		}
		
		// The engine's return value is passed straight back to the caller.
		return currDE.processHeader(request, decodingStream, 
									init_tvbValue, detailsDisplay, init_tvbLen, deftTable, prefTable, 
									refDirBase, frameType, reqType);
	}

	
	/**
	 * Builds all six tables. row starts at 0 and is reset before reply1_ and reply2_, because each
	 * table is filled from its first slot. One DecFormat and one LongLoHiFormat instance are
	 * shared by every row that uses them.
	 */
	public Service_123_9() {
		
		// The 1- and 2-byte request fields use DecFormat; every 4-byte field uses LongLoHiFormat.
		DecFormat intFormat = new DecFormat();
		LongLoHiFormat longFormat = new LongLoHiFormat();
		
		int row = 0;
		
		if (request_ == null) {
			
			request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
			for (int i = 0; i < REQ_TABLE_SIZE; i++)
				request_[i] = new DecodeEngineInfo();
			
			// Row order is wire order: a 1-byte function code, a 2-byte subfunction length, a
			// 1-byte subfunction code and a 4-byte start item number. The seventh argument is true
			// on every row but the last, the same pattern that reply2_ follows.
			request_[row++].addElement("NW_FUNCTION_CODE", 1, intFormat, null, false, 0, true, 0, 0);
			request_[row++].addElement("NW_SUBFUNCTION_LEN", 2, intFormat, null,false, 0, true, 0, 0);
			request_[row++].addElement("NW_SUBFUNCTION_CODE",1, intFormat, null, false, 0, true, 0, 0);
			request_[row++].addElement("NW_START_ITEM_NUMBER", 4, longFormat, null, false, 0, false, 0, 0);
		}

		if (requestSumm_ == null) {
			
			// A single entry with no key or formatter, spanning REQUEST_HDR_SIZE bytes, lets
			// summary display move past the request without showing its fields.
			requestSumm_ = new DecodeEngineInfo[1];
			for (int i = 0; i < 1; i++)
				requestSumm_[i] = new DecodeEngineInfo();
			
			requestSumm_[0].addElement(null, REQUEST_HDR_SIZE, null, null,false, 0, false, 0, 0);		
		}
				
		if (reply1_ == null) {
		
			// The only row added to reply1_ is the 4-byte start item number, which the reply's
			// second stage reads.
			reply1_ = new DecodeEngineInfo[NW_REPLY1_TABLE_SIZE];
			for (int i = 0; i < NW_REPLY1_TABLE_SIZE; i++)
				reply1_[i] = new DecodeEngineInfo();
			
			row = 0;
			reply1_[row++].addElement("NW_START_ITEM_NUMBER", 4, longFormat, null, false, 0, false, 0, 0);
		}
		
		
		if (reply2_ == null) {
		
			reply2_ = new DecodeEngineInfo[REPLY2_TABLE_SIZE];
			for (int i = 0; i < REPLY2_TABLE_SIZE; i++)
				reply2_[i] = new DecodeEngineInfo();
						
			row = 0;
	
			// Ninety-three 4-byte counters, all formatted by LongLoHiFormat. The engine reads rows
			// in sequence, so their order must match the byte order of the reply.
			reply2_[row++].addElement("NW_CURRENT_LFS_COUNTERS", 4, longFormat, null, false, 0, true, 0, 0);
			reply2_[row++].addElement("NW_READ_FILE", 4, longFormat, null, false, 0, true, 0, 0);
			reply2_[row++].addElement("NW_WRITE_FILE", 4,longFormat, null, false, 0, true, 0, 0);
			reply2_[row++].addElement("NW_DELETE_FILE", 4,longFormat, null, false, 0, true, 0, 0);
			reply2_[row++].addElement("NW_REN_MOVE", 4,longFormat, null, false, 0, true, 0, 0);
			reply2_[row++].addElement("NW_OPEN_FILE", 4,longFormat, null, false, 0, true, 0, 0);
			reply2_[row++].addElement("NW_CREATE_FILE", 4,longFormat, null, false, 0, true, 0, 0);
			reply2_[row++].addElement("NW_CREATE_AND_OPEN_FILE", 4,longFormat, null, false, 0, true, 0, 0);
			reply2_[row++].addElement("NW_CLOSE_FILE", 4,longFormat, null, false, 0, true, 0, 0);
			reply2_[row++].addElement("NW_SCAN_DELETE_FILE", 4,longFormat, null, false, 0, true, 0, 0);
			reply2_[row++].addElement("NW_SALVAGE_FILE", 4,longFormat, null, false, 0, true, 0, 0);
			reply2_[row++].addElement("NW_PURGE_FILE", 4,longFormat, null, false, 0, true, 0, 0);
			reply2_[row++].addElement("NW_MIGRATE_FILE", 4,longFormat, null, false, 0, true, 0, 0);
			reply2_[row++].addElement("NW_DEMIGRATE_FILE", 4,longFormat, null, false, 0, true, 0, 0);
			reply2_[row++].addElement("NW_CREATE_DIR", 4,longFormat, null, false, 0, true, 0, 0);
			reply2_[row++].addElement("NW_DELETE_DIR", 4,longFormat, null, false, 0, true, 0, 0);
			reply2_[row++].addElement("NW_DIRECTORY_SCANS", 4,longFormat, null, false, 0, true, 0, 0);
			reply2_[row++].addElement("NW_MAP_PATH_TO_DIR_NUMBER", 4,longFormat, null, false, 0, true, 0, 0);
			reply2_[row++].addElement("NW_MODIFY_DIR_ENTRY", 4,longFormat, null, false, 0, true, 0, 0);
			reply2_[row++].addElement("NW_GET_ACCESS_RIGHTS", 4,longFormat, null, false, 0, true, 0, 0);
			reply2_[row++].addElement("NW_GET_ACCESS_RIGHTS_FROM_IDS", 4,longFormat, null, false, 0, true, 0, 0);
			reply2_[row++].addElement("NW_MAP_DIR_NUMBER_TO_PATH", 4,longFormat, null, false, 0, true, 0, 0);
			reply2_[row++].addElement("NW_GET_ENTRY_FROM_PATH_STR_BASE", 4,longFormat, null, false, 0, true, 0, 0);
			reply2_[row++].addElement("NW_GET_OTHER_NS_ENTRY", 4,longFormat, null, false, 0, true, 0, 0);
			reply2_[row++].addElement("NW_GET_EXT_DIR_INFO", 4,longFormat, null, false, 0, true, 0, 0);
			reply2_[row++].addElement("NW_GET_PARENT_DIR_NUMBER", 4,longFormat, null, false, 0, true, 0, 0);
			reply2_[row++].addElement("NW_ADD_TRUSTEE_R", 4,longFormat, null, false, 0, true, 0, 0);
			reply2_[row++].addElement("NW_SCAN_TRUSTEE_R", 4,longFormat, null, false, 0, true, 0, 0);
			reply2_[row++].addElement("NW_DEL_TRUSTEE_R", 4,longFormat, null, false, 0, true, 0, 0);
			reply2_[row++].addElement("NW_PURGE_TRUST", 4,longFormat, null, false, 0, true, 0, 0);
			reply2_[row++].addElement("NW_FIND_NEXT_TRUSTEE_REF", 4,longFormat, null, false, 0, true, 0, 0);
			reply2_[row++].addElement("NW_SCAN_USER_REST_NODES", 4,longFormat, null, false, 0, true, 0, 0);
			reply2_[row++].addElement("NW_ADD_USER_REST", 4,longFormat, null, false, 0, true, 0, 0);
			reply2_[row++].addElement("NW_DELETE_USER_REST", 4,longFormat, null, false, 0, true, 0, 0);
			reply2_[row++].addElement("NW_RTN_DIR_SPACE_REST", 4,longFormat, null, false, 0, true, 0, 0);
			reply2_[row++].addElement("NW_GET_ACTUAL_AVAIL_DSK_SPACE", 4,longFormat, null, false, 0, true, 0, 0);
			reply2_[row++].addElement("NW_CNT_OWNED_FILES_AND_DIRS", 4,longFormat, null, false, 0, true, 0, 0);
			reply2_[row++].addElement("NW_MIG_FILE_INFO", 4,longFormat, null, false, 0, true, 0, 0);
			reply2_[row++].addElement("NW_VOL_MIG_INFO", 4,longFormat, null, false, 0, true, 0, 0);
			reply2_[row++].addElement("NW_READ_MIG_FILE_DATA", 4,longFormat, null, false, 0, true, 0, 0);
			reply2_[row++].addElement("NW_GET_VOL_USAGE_STATS", 4,longFormat, null, false, 0, true, 0, 0);
			reply2_[row++].addElement("NW_GET_ACTUAL_VOL_USAGE_STATS", 4,longFormat, null, false, 0, true, 0, 0);
			reply2_[row++].addElement("NW_GET_DIR_USAGE_STATS", 4,longFormat, null, false, 0, true, 0, 0);
			reply2_[row++].addElement("NW_FILE_READS_COUNT", 4,longFormat, null, false, 0, true, 0, 0);
			reply2_[row++].addElement("NW_FILE_WRITES_COUNT", 4,longFormat, null, false, 0, true, 0, 0);
			reply2_[row++].addElement("NW_MAP_PATH_TO_DIR_NUMBER_OR_PHANTOM", 4,longFormat, null, false, 0, true, 0, 0);
			reply2_[row++].addElement("NW_STN_HAS_ACCESS_RIGHTS_GRANTED", 4,longFormat, null, false, 0, true, 0, 0);
			reply2_[row++].addElement("NW_DATA_STRM_LEN_FROM_PATH_STR_BASE", 4,longFormat, null, false, 0, true, 0, 0);
			reply2_[row++].addElement("NW_CHECK_AND_GET_DIR_ENTRY", 4,longFormat, null, false, 0, true, 0, 0);
			reply2_[row++].addElement("NW_GET_DELETED_ENTRY", 4,longFormat, null, false, 0, true, 0, 0);
			reply2_[row++].addElement("NW_GET_ORIGINAL_NAME_SPACE", 4,longFormat, null, false, 0, true, 0, 0);
			reply2_[row++].addElement("NW_GET_ACTUAL_FILE_SIZE", 4,longFormat, null, false, 0, true, 0, 0);
			reply2_[row++].addElement("NW_VERIFY_NAME_SPACE_NUMBER", 4,longFormat, null, false, 0, true, 0, 0);
			reply2_[row++].addElement("NW_VERIFY_DATA_STREAM_NUMBER", 4,longFormat, null, false, 0, true, 0, 0);
			reply2_[row++].addElement("NW_CHECK_VOLUME_NUMBER", 4,longFormat, null, false, 0, true, 0, 0);
			reply2_[row++].addElement("NW_COMMIT_FILE", 4,longFormat, null, false, 0, true, 0, 0);
			reply2_[row++].addElement("NW_VM_GET_DIRECTORY_ENTRY", 4,longFormat, null, false, 0, true, 0, 0);
			reply2_[row++].addElement("NW_CREATE_DM_FILE_ENTRY", 4,longFormat, null, false, 0, true, 0, 0);
			reply2_[row++].addElement("NW_RENAME_NAME_SPACE_ENTRY", 4,longFormat, null, false, 0, true, 0, 0);
			reply2_[row++].addElement("NW_LOG_FILE", 4,longFormat, null, false, 0, true, 0, 0);
			reply2_[row++].addElement("NW_RELEASE_FILE", 4,longFormat, null, false, 0, true, 0, 0);
			reply2_[row++].addElement("NW_CLEAR_FILE", 4,longFormat, null, false, 0, true, 0, 0);
			reply2_[row++].addElement("NW_SET_VOLUME_FLAG", 4,longFormat, null, false, 0, true, 0, 0);
			reply2_[row++].addElement("NW_CLEAR_VOLUME_FLAG", 4,longFormat, null, false, 0, true, 0, 0);
			reply2_[row++].addElement("NW_GET_ORIGINAL_INFORMATION", 4,longFormat, null, false, 0, true, 0, 0);
			reply2_[row++].addElement("NW_CREATE_MIGRATED_DIR", 4,longFormat, null, false, 0, true, 0, 0);
			reply2_[row++].addElement("NW_OPEN_CREATE", 4,longFormat, null, false, 0, true, 0, 0);
			reply2_[row++].addElement("NW_INIT_FILE_SEARCH", 4,longFormat, null, false, 0, true, 0, 0);
			reply2_[row++].addElement("NW_CONTINUE_FILE_SEARCH", 4,longFormat, null, false, 0, true, 0, 0);
			reply2_[row++].addElement("NW_RENAME_FILE", 4,longFormat, null, false, 0, true, 0, 0);
			reply2_[row++].addElement("NW_SCAN_FOR_TRUSTEES", 4,longFormat, null, false, 0, true, 0, 0);
			reply2_[row++].addElement("NW_OBTAIN_FILE_INFO", 4,longFormat, null, false, 0, true, 0, 0);
			reply2_[row++].addElement("NW_MODIFY_INFO", 4,longFormat, null, false, 0, true, 0, 0);
			reply2_[row++].addElement("NW_ERASE_FILE", 4,longFormat, null, false, 0, true, 0, 0);
			reply2_[row++].addElement("NW_SET_DIR_HANDLE", 4,longFormat, null, false, 0, true, 0, 0);
			reply2_[row++].addElement("NW_ADD_TRUSTEES", 4,longFormat, null, false, 0, true, 0, 0);
			reply2_[row++].addElement("NW_DELETE_TRUSTEES", 4,longFormat, null, false, 0, true, 0, 0);
			reply2_[row++].addElement("NW_ALLOC_DIR_HANDLE", 4,longFormat, null, false, 0, true, 0, 0);
			reply2_[row++].addElement("NW_SCAN_SALVAGED_FILES", 4,longFormat, null, false, 0, true, 0, 0);
			reply2_[row++].addElement("NW_RECOVER_SALVAGED_FILES", 4,longFormat, null, false, 0, true, 0, 0);
			reply2_[row++].addElement("NW_PURGE_SALVAGEABLE_FILE", 4,longFormat, null, false, 0, true, 0, 0);
			reply2_[row++].addElement("NW_GET_NS_SPECIFIC_INFO", 4,longFormat, null, false, 0, true, 0, 0);
			reply2_[row++].addElement("NW_MODIFY_NS_SPECIFIC_INFO", 4,longFormat, null, false, 0, true, 0, 0);
			reply2_[row++].addElement("NW_SEARCH_SET", 4,longFormat, null, false, 0, true, 0, 0);
			reply2_[row++].addElement("NW_GET_DIR_BASE", 4,longFormat, null, false, 0, true, 0, 0);
			reply2_[row++].addElement("NW_QUERY_NAME_SPACE_INFO", 4,longFormat, null, false, 0, true, 0, 0);
			reply2_[row++].addElement("NW_GET_NAME_SPACE_LIST", 4,longFormat, null, false, 0, true, 0, 0);
			reply2_[row++].addElement("NW_GET_HUGE_INFO", 4,longFormat, null, false, 0, true, 0, 0);
			reply2_[row++].addElement("NW_SET_HUGE_INFO", 4,longFormat, null, false, 0, true, 0, 0);
			reply2_[row++].addElement("NW_GET_FULL_PATH_STRING", 4,longFormat, null, false, 0, true, 0, 0);
			reply2_[row++].addElement("NW_GET_EFFECTIVE_DIRECTORY_RIGHTS", 4,longFormat, null, false, 0, true, 0, 0);
			reply2_[row++].addElement("NW_PARSE_TREE", 4,longFormat, null, false, 0, true, 0, 0);
			// This last row passes false in the seventh argument, where every earlier reply2_ row
			// passes true, the same pattern as the end of request_.
			reply2_[row++].addElement("NW_GET_REF_CNT_FROM_ENTRY", 4,longFormat, null, false, 0, false, 0, 0);
		}
		
		if (replySumm1_ == null) {
	
			replySumm1_ = new DecodeEngineInfo[1];
			for (int i = 0; i < 1; i++)
				replySumm1_[i] = new DecodeEngineInfo();
	
			// Skips NW_REPLY1_HDR_SIZE = 4 bytes, the width of reply1_'s only row.
			replySumm1_[0].addElement(null, NW_REPLY1_HDR_SIZE, null, null,false, 0, false, 0, 0);
		}

		if (replySumm2_ == null) {
	
			replySumm2_ = new DecodeEngineInfo[1];
			for (int i = 0; i < 1; i++)
				replySumm2_[i] = new DecodeEngineInfo();
	
			// Skips REPLY2_HDR_SIZE = 372 bytes, the full width of reply2_.
			replySumm2_[0].addElement(null, REPLY2_HDR_SIZE, null, null,false, 0, false, 0, 0);
		}
	}
    /**
     * The byte width of each 4-byte field; both reply1_ constants below are derived from it.
     */
    static final private int LONG_INT_SIZE = 4;

    /**
     * The summary skip width for reply1_, equal to its single 4-byte field.
     */
    static final private int NW_REPLY1_HDR_SIZE = LONG_INT_SIZE;

    static final private int NW_REPLY1_TABLE_SIZE = LONG_INT_SIZE;
}
