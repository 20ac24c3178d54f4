/*
 * Decodes the request and reply packets of NCP function 123 subfunction 1 into trace output by
 * handing fixed field tables to DecodeEngine.processHeader. The constructor builds one table for
 * each block of the packet. decodeRequest peeks at the request's subfunction length and version
 * byte, stores them in a SubfnlenVersionStruct on the ReqInfo, and then decodes the request
 * header. decodeReply reads that struct back to decide which optional counter blocks the reply
 * holds, so decodeRequest must have run on the same ReqInfo first. Request class 0x03 decodes
 * field by field, while 0x04 covers the whole body with a single entry whose byte count is set on
 * each call.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NW123Tables;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 *<p>Title: Service_123_1 </p>  
 *
 *<p>Description: This will decode requests and reply for ncp function 123 subfunction 1 </p>
 *
 */

public class Service_123_1 extends Service
{

	/**
	 * The request header is 4 bytes: function code (1), subfunction length (2) and subfunction
	 * code (1). The 2-byte length takes a single entry, so the table holds 4 - 1 = 3 entries.
	 */
	private final static int REQUEST_HDR_SIZE		= 4;
	private final static int REQ_TABLE_SIZE			= REQUEST_HDR_SIZE - 1;
	/**
	 * Version and revision are one byte each, so the byte count equals the entry count.
	 */
	private final static int REQUEST1_HDR_SIZE		= 2;
  	private final static int REQ1_TABLE_SIZE		= REQUEST1_HDR_SIZE;
  	/**
  	 * 26 four-byte counters give 26 * 4 = 104 bytes. Each *_HDR_SIZE below follows the same rule,
  	 * for example 10 * 4 = 40.
  	 */
  	private final static int COUNTERS_TABLE_SIZE		= 26;
  	private final static int COUNTERS_HDR_SIZE		= COUNTERS_TABLE_SIZE * 4;
  	private final static int EXTRA_COUNTERS_TABLE_SIZE	= 10;
  	private final static int EXTRA_COUNTERS_HDR_SIZE	= EXTRA_COUNTERS_TABLE_SIZE * 4;
  	private final static int MEM_COUNTERS_TABLE_SIZE	= 10;
  	private final static int MEM_COUNTERS_HDR_SIZE		= MEM_COUNTERS_TABLE_SIZE * 4;
  	private final static int TREND_COUNTERS_TABLE_SIZE	= 10;
  	private final static int TREND_COUNTERS_HDR_SIZE	= TREND_COUNTERS_TABLE_SIZE * 4;
  	/**
  	 * Two entries of 4 bytes, so 8 bytes. This block and the extra cache counters are read from a
  	 * reply only when the request carried version 1.
  	 */
  	private final static int TREND_COUNTERS_TABLE2_SIZE	= 2;
  	private final static int TREND_COUNTERS_HDR2_SIZE	= TREND_COUNTERS_TABLE2_SIZE * 4;
  	private final static int CACHE_INFO_TABLE_SIZE		= 10;
  	private final static int CACHE_INFO_HDR_SIZE		= CACHE_INFO_TABLE_SIZE * 4;
  
	/**
	 * One table of DecodeEngineInfo entries per packet block. Entry order in each array is the
	 * order in which processHeader reads bytes from the stream.
	 */
	private DecodeEngineInfo [] request_			= null;
	private DecodeEngineInfo [] request1_			= null;
	/**
	 * The summary tables hold one nameless entry whose noOfBytes is set just before each decode.
	 */
	private DecodeEngineInfo [] requestSumm_	= null;
	private DecodeEngineInfo [] replySumm_		= null;
	private DecodeEngineInfo [] counters_			= null;
	private DecodeEngineInfo [] extraCacheCntrs_ = null;
	private DecodeEngineInfo [] memoryCounters_  = null;
	private DecodeEngineInfo [] trendCounters_   = null;
	private DecodeEngineInfo [] trendCounters2_ = null;
	private DecodeEngineInfo [] cacheInfo_		 = null;
    
	public Service_123_1()
	{
		// cnt is the next free slot in the table being filled. It is reset to 0 before each new
		// table.
		int cnt = 0;
		DecFormat strFormat = new DecFormat();
		// The two format instances are shared by every entry in every table built here.
		LongLoHiFormat lognFormat = new LongLoHiFormat ();
	
		// request for function 123 and subfunction 1
		if (request_ == null)
		{
			// The array starts out holding nulls, so each slot gets its own DecodeEngineInfo
			// before addElement is called on it.
			request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
			for (int j = 0; j < REQ_TABLE_SIZE; j++)
			{
				request_[j] = new DecodeEngineInfo();
			}
			// In every table the seventh addElement argument is true on each entry except the
			// last, which passes false.
			request_[cnt++].addElement("NW_FUNCTION_CODE"       , 1, strFormat, null, false, 0, true, 0, 0);
			request_[cnt++].addElement("NW_SUBFUNCTION_LEN", 2, strFormat, null, false, 0, true, 0, 0);
			request_[cnt++].addElement("NW_SUBFUNCTION_CODE",         1, strFormat, null, false, 0, false, 0, 0);
		}// endif
		cnt = 0;
		if (request1_ == null)
		{
			request1_ = new DecodeEngineInfo[REQ1_TABLE_SIZE];
			for (int j = 0; j < REQ1_TABLE_SIZE; j++)
			{
				request1_[j] = new DecodeEngineInfo();
			}
			// These two bytes follow the subfunction code. Together with it they make up a
			// subfunction length of 3.
			request1_[cnt++].addElement("NW_VERSION_NUMBER", 1, strFormat, null, false, 0, true, 0, 0);
			request1_[cnt++].addElement("NW_REVISION_NUMBER",         1, strFormat, null, false, 0, false, 0, 0);
		}// endif
		if (requestSumm_ == null)
		{
			requestSumm_ = new DecodeEngineInfo[1];
			for (int j = 0; j < 1; j++)
			{
				requestSumm_[j] = new DecodeEngineInfo();
			}
			// The byte count of 0 here is a placeholder; decodeRequest overwrites noOfBytes before
			// each summary decode.
			requestSumm_[0].addElement(null, 0, null, null, false, 0, false, 0, 0);
		}// endif
		
		// counters table for function 123 and subfunction 1
		cnt = 0;
		if (counters_ == null)
		{
			// Entries must stay in the reply's byte order. Adding or removing one shifts every
			// later counter and every later block by 4 bytes.
			counters_ = new DecodeEngineInfo[COUNTERS_TABLE_SIZE];
			for (int j = 0; j < COUNTERS_TABLE_SIZE; j++)
			{
				counters_[j] = new DecodeEngineInfo();
			}
			counters_[cnt++].addElement("NW_READ_EXISTING_BLOCK_COUNT",         4, lognFormat, null, false, 0, true, 0, 0);
			counters_[cnt++].addElement("NW_READ_EXISTING_WRITE_WAIT_COUNT",    4, lognFormat, null, false, 0, true, 0, 0);
			counters_[cnt++].addElement("NW_READ_EXISTING_PARTIAL_READ_COUNT",  4, lognFormat, null, false, 0, true, 0, 0);
			counters_[cnt++].addElement("NW_READ_EXISTING_READ_ERROR_COUNT",    4, lognFormat, null, false, 0, true, 0, 0);
			counters_[cnt++].addElement("NW_WRITE_BLOCK_COUNT",                 4, lognFormat, null, false, 0, true, 0, 0);
			counters_[cnt++].addElement("NW_WRITE_ENTIRE_BLOCK_COUNT",          4, lognFormat, null, false, 0, true, 0, 0);
			counters_[cnt++].addElement("NW_INTERNAL_DISK_GET_COUNT",           4, lognFormat, null, false, 0, true, 0, 0);
			counters_[cnt++].addElement("NW_INT_DISK_GET_NEED_TO_ALLOC_COUNT",  4, lognFormat, null, false, 0, true, 0, 0);
			counters_[cnt++].addElement("NW_INT_DISK_GET_SOMEONE_BEAT_ME_COUNT",4, lognFormat, null, false, 0, true, 0, 0);
			counters_[cnt++].addElement("NW_INT_DISK_GET_PARTIAL_READ_COUNT",   4, lognFormat, null, false, 0, true, 0, 0);
			counters_[cnt++].addElement("NW_INTERNAL_DISK_GET_READ_ERROR_COUNT",4, lognFormat, null, false, 0, true, 0, 0);
			counters_[cnt++].addElement("NW_ASYNC_INTERNAL_DISK_GET_COUNT",     4, lognFormat, null, false, 0, true, 0, 0);
			counters_[cnt++].addElement("NW_ASYNC_INT_DISK_GET_NEED_TO_ALLOC",  4, lognFormat, null, false, 0, true, 0, 0);
			counters_[cnt++].addElement("NW_ASYNC_INT_DISK_GET_SOMEONE_BEAT_ME",4, lognFormat, null, false, 0, true, 0, 0);
			counters_[cnt++].addElement("NW_ERROR_DOING_ASYNC_READ_COUNT",      4, lognFormat, null, false, 0, true, 0, 0);
			counters_[cnt++].addElement("NW_INTERNAL_DISK_GET_NO_READ_COUNT",   4, lognFormat, null, false, 0, true, 0, 0);
			counters_[cnt++].addElement("NW_INTERNAL_DISK_GET_NO_READ_ALLOC_CT",4, lognFormat, null, false, 0, true, 0, 0);
			counters_[cnt++].addElement("NW_INT_DISK_GET_NO_READ_SOME1_BEAT_CT",4, lognFormat, null, false, 0, true, 0, 0);
			counters_[cnt++].addElement("NW_INTERNAL_DISK_WRITE_COUNT",         4, lognFormat, null, false, 0, true, 0, 0);
			counters_[cnt++].addElement("NW_INTERNAL_DISK_WRITE_ALLOCATE_COUNT",4, lognFormat, null, false, 0, true, 0, 0);
			counters_[cnt++].addElement("NW_INTERNAL_DISK_WRITE_SOME1_BEAT_CT", 4, lognFormat, null, false, 0, true, 0, 0);
			counters_[cnt++].addElement("NW_WRITE_ERROR_COUNT",                 4, lognFormat, null, false, 0, true, 0, 0);
			counters_[cnt++].addElement("NW_WAIT_ON_SEMAPHORE_COUNT",           4, lognFormat, null, false, 0, true, 0, 0);
			counters_[cnt++].addElement("NW_ALLOC_BLOCK_HAD_TO_WAIT_4_SOME1_CT",4, lognFormat, null, false, 0, true, 0, 0);
			counters_[cnt++].addElement("NW_ALLOCATE_BLOCK_COUNT",              4, lognFormat, null, false, 0, true, 0, 0);
			counters_[cnt++].addElement("NW_ALLOCATE_BLOCK_I_HAD_TO_WAIT_COUNT",4, lognFormat, null, false, 0, false, 0, 0);
		}// endif
		
		// extra cache counter table for function 123 and subfunction 1
		cnt = 0;
		if (extraCacheCntrs_ == null)
	  	{
			// Decoded only for version 1 requests, between the 104 counter bytes and the memory
			// counters.
			extraCacheCntrs_ = new DecodeEngineInfo[EXTRA_COUNTERS_TABLE_SIZE];
			for (int j = 0; j < EXTRA_COUNTERS_TABLE_SIZE; j++)
			{
				extraCacheCntrs_[j] = new DecodeEngineInfo();
			}// endfor
			extraCacheCntrs_[cnt++].addElement("NW_INTERNAL_DISK_GET_NO_WAIT_COUNT",					   4, lognFormat, null, false, 0, true, 0, 0); 
	  	  	extraCacheCntrs_[cnt++].addElement("NW_INTERNAL_DISK_GET_NO_WAIT_NEED_TO_ALLOCATE_COUNT",	   4, lognFormat, null, false, 0, true, 0, 0); 
	  	  	extraCacheCntrs_[cnt++].addElement("NW_INTERNAL_DISK_GET_NO_WAIT_NO_BLOCK_COUNT",			   4, lognFormat, null, false, 0, true, 0, 0); 
 		  	extraCacheCntrs_[cnt++].addElement("NW_ID_GET_NO_READ_NO_WAIT_COUNT",						   4, lognFormat, null, false, 0, true, 0, 0); 
	  	  	extraCacheCntrs_[cnt++].addElement("NW_ID_GET_NO_READ_NO_WAIT_SEMAPHORED_COUNT",			   4, lognFormat, null, false, 0, true, 0, 0); 
	  	  	extraCacheCntrs_[cnt++].addElement("NW_ID_GET_NO_READ_NO_WAIT_NOBUFFER_COUNT",				4, lognFormat, null, false, 0, true, 0, 0); 
	  	  	extraCacheCntrs_[cnt++].addElement("NW_ID_GET_NO_READ_NO_WAIT_ALLOCATE_COUNT",				4, lognFormat, null, false, 0, true, 0, 0); 
	  	  	extraCacheCntrs_[cnt++].addElement("NW_ID_GET_NO_READ_NO_WAIT_NO_ALLOC_COUNT",				4, lognFormat, null, false, 0, true, 0, 0); 
	  	  	extraCacheCntrs_[cnt++].addElement("NW_ID_GET_NO_READ_NO_WAIT_NO_ALLOC_SEMAPHORED_COUNT",	   4, lognFormat, null, false, 0, true, 0, 0); 
	  	  	extraCacheCntrs_[cnt++].addElement("NW_ID_GET_NO_READ_NO_WAIT_NO_ALLOC_ALLOCATE_COUNT",	   4, lognFormat, null, false, 0, false, 0, 0); 
		}// endif
		cnt = 0;
		if (memoryCounters_ == null)
		{
			// Ten 4-byte entries, read in every full reply right after the counters (or after the
			// extra cache counters, for version 1).
			memoryCounters_ = new DecodeEngineInfo[MEM_COUNTERS_TABLE_SIZE];
			for (int j = 0; j < MEM_COUNTERS_TABLE_SIZE; j++)
			{
				memoryCounters_[j] = new DecodeEngineInfo();
			}// endfor
			memoryCounters_[cnt++].addElement("NW_ORIGINAL_NUMBER_OF_CACHE_BUFFERS", 4, lognFormat, null, false, 0, true, 0, 0); 
	  	  	memoryCounters_[cnt++].addElement("NW_CURRENT_NUMBER_OF_CACHE_BUFFERS"  , 4, lognFormat, null, false, 0, true, 0, 0); 
	  	  	memoryCounters_[cnt++].addElement("NW_CACHE_DIRTY_BLOCK_THRESHOLD"      , 4, lognFormat, null, false, 0, true, 0, 0); 
	  	  	memoryCounters_[cnt++].addElement("NW_WAIT_NODE_COUNT"                  , 4, lognFormat, null, false, 0, true, 0, 0); 
	  	  	memoryCounters_[cnt++].addElement("NW_WAIT_NODE_ALLOCATE_FAILURE_COUNT" , 4, lognFormat, null, false, 0, true, 0, 0); 
	  	  	memoryCounters_[cnt++].addElement("NW_MOVE_CACHE_NODE_COUNT"            , 4, lognFormat, null, false, 0, true, 0, 0); 
	  	  	memoryCounters_[cnt++].addElement("NW_MOVE_CACHE_NODE_FROM_AVAIL_COUNT" , 4, lognFormat, null, false, 0, true, 0, 0); 
	  	  	memoryCounters_[cnt++].addElement("NW_ACCELERATE_CACHE_NODE_WRITE_COUNT", 4, lognFormat, null, false, 0, true, 0, 0); 
	  	  	memoryCounters_[cnt++].addElement("NW_REMOVE_CACHE_NODE_COUNT"          , 4, lognFormat, null, false, 0, true, 0, 0); 
	  	  	memoryCounters_[cnt++].addElement("NW_REMOVE_CACHE_NODE_FROM_AVAIL_COUNT",4, lognFormat, null, false, 0, false, 0, 0); 	
		}
		cnt = 0;
		if (trendCounters_ == null)
		{
			// Ten 4-byte entries, read in every full reply after the memory counters.
			trendCounters_ = new DecodeEngineInfo[TREND_COUNTERS_TABLE_SIZE];
			for (int j = 0; j < TREND_COUNTERS_TABLE_SIZE; j++)
			{
				trendCounters_[j] = new DecodeEngineInfo();
			}// endfor
			trendCounters_[cnt++].addElement("NW_NUMBER_OF_CACHE_CHECKS"            , 4, lognFormat, null, false, 0, true, 0, 0); 
	  	  	trendCounters_[cnt++].addElement("NW_NUMBER_OF_CACHE_HITS"               , 4, lognFormat, null, false, 0, true, 0, 0); 
	  	  	trendCounters_[cnt++].addElement("NW_NUMBER_OF_DIRTY_CACHE_CHECKS"      , 4, lognFormat, null, false, 0, true, 0, 0); 
	  	  	trendCounters_[cnt++].addElement("NW_NUMBER_OF_CACHE_DIRTY_HITS"        , 4, lognFormat, null, false, 0, true, 0, 0); 
	  	  	trendCounters_[cnt++].addElement("NW_CACHE_USED_WHILE_CHECKING"         , 4, lognFormat, null, false, 0, true, 0, 0); 
	  	  	trendCounters_[cnt++].addElement("NW_WAIT_TILL_DIRTY_BLOCKS_DECREASE_CT", 4, lognFormat, null, false, 0, true, 0, 0); 
	  	  	trendCounters_[cnt++].addElement("NW_ALLOC_BLOCK_FROM_AVAIL_COUNT"      , 4, lognFormat, null, false, 0, true, 0, 0); 
	  	  	trendCounters_[cnt++].addElement("NW_ALLOC_BLOCK_FROM_LRU_COUNT"        , 4, lognFormat, null, false, 0, true, 0, 0); 
	  	  	trendCounters_[cnt++].addElement("NW_ALLOC_BLOCK_ALREADY_WAITING"       , 4, lognFormat, null, false, 0, true, 0, 0); 
	  	  	trendCounters_[cnt++].addElement("NW_LRU_SITTING_TIME"                  , 4, lognFormat, null, false, 0, false, 0, 0); 	
		}
		cnt = 0;
		if (trendCounters2_ == null)
		{
			// Decoded only for version 1, directly after the trend counters and before the cache
			// info.
			trendCounters2_ = new DecodeEngineInfo[TREND_COUNTERS_TABLE2_SIZE];
			for (int j = 0; j < TREND_COUNTERS_TABLE2_SIZE; j++)
			{
				trendCounters2_[j] = new DecodeEngineInfo();
			}// endfor
			trendCounters2_[cnt++].addElement("NW_NUM_OF_CACHE_CHECK_NO_WAIT", 4, lognFormat, null, false, 0, true, 0, 0); 
	  	  	trendCounters2_[cnt++].addElement("NW_NUM_OF_CACHE_HITS_NO_WAIT"   , 4, lognFormat, null, false, 0, false, 0, 0); 
		}
		cnt = 0;
		if (cacheInfo_ == null)
		{
			// The last block of a full reply; its processHeader result becomes decodeReply's
			// return value.
			cacheInfo_ = new DecodeEngineInfo[CACHE_INFO_TABLE_SIZE];
			for (int j = 0; j < CACHE_INFO_TABLE_SIZE; j++)
			{
				cacheInfo_[j] = new DecodeEngineInfo();
			}// endfor
			cacheInfo_[cnt++].addElement("NW_MAX_BYTE_COUNT"					   , 4, lognFormat, null, false, 0, true, 0, 0); 
	  	  	cacheInfo_[cnt++].addElement("NW_MIN_NUMBER_OF_CACHE_BUFFERS"		   , 4, lognFormat, null, false, 0, true, 0, 0); 
	  	  	cacheInfo_[cnt++].addElement("NW_MIN_CACHE_REPORT_THRESHOLD"		   , 4, lognFormat, null, false, 0, true, 0, 0); 
	  	  	cacheInfo_[cnt++].addElement("NW_ALLOC_WAITING_COUNT"				   , 4, lognFormat, null, false, 0, true, 0, 0); 
	  	 	cacheInfo_[cnt++].addElement("NW_N_DIRTY_BLOCKS"					   , 4, lognFormat, null, false, 0, true, 0, 0); 
	  	  	cacheInfo_[cnt++].addElement("NW_CACHE_DIRTY_WAIT_TIME"				   , 4, lognFormat, null, false, 0, true, 0, 0); 
	  	  	cacheInfo_[cnt++].addElement("NW_CACHE_MAX_CONCURRENT_WRITES"		   , 4, lognFormat, null, false, 0, true, 0, 0); 
	  	 	cacheInfo_[cnt++].addElement("NW_MAX_DIRTY_TIME"					   , 4, lognFormat, null, false, 0, true, 0, 0); 
	  	 	cacheInfo_[cnt++].addElement("NW_NUMBER_OF_DIR_CACHE_BUFFERS"		   , 4, lognFormat, null, false, 0, true, 0, 0); 
	  	  	cacheInfo_[cnt++].addElement("NW_CACHE_BYTE_TO_BLOCK_SHIFT_FACTOR" , 4, lognFormat, null, false, 0, false, 0, 0); 
		}

		
		if (replySumm_ == null) {
		  	// noOfBytes is set in decodeReply before use: 224 normally, or 272 for version 1.
		  	replySumm_ = new DecodeEngineInfo[1];
		  	for (int j = 0; j < 1; j++) {
				replySumm_[j] = new DecodeEngineInfo();
		  	}
		  	replySumm_[0].addElement(null, 0, null, null, false, 0, false, 0, 0);
		}
	   
	}

      
	public int decodeReply(int requestClass, 
	    				   ReqInfo requestTab, 
	    				   ByteArrayInputStream replyStream,
						   int replyLength,
						   OutputBuffer outputBuffer,
		  				   ResourceBundle decodeMessagesRb, 
		  				   ResourceBundle errorMessagesRb,
		  				   Vector tokenSepVector, 
		  				   Vector printNamesVector, 
		  				   int [] numTrueBufferWaiting, 
		  				   int [] decodeState)
	  throws Exception
	{
		// The service name is set before the superclass call, so the shared reply handling sees
		// it.
		service_name = new String(decodeMessagesRb.getString("NW_GET_CACHE_INFORMATION"));
		super.decodeReply(requestClass, requestTab, replyStream, replyLength, outputBuffer, decodeMessagesRb, errorMessagesRb, tokenSepVector, printNamesVector, numTrueBufferWaiting, decodeState);
		// Every processHeader call below passes the same seqNo of 1.
		int seqNo = 1;
		DecodeEngine decEngine = new DecodeEngine();
		DecodeEngineInfo [] tmpTable = null;
		int retVal = 0;
	    	
		// Only classes 0x03 and 0x04 select a table from NW123Tables for the reply subheader.
		switch (requestClass)
		{
			case 0x03:  tmpTable = NW123Tables.subHeader1Full_;
	      				break;
			case 0x04:  tmpTable = NW123Tables.subHeader1Summ_;
	      				break;
		}
		retVal = decEngine.processHeader(tmpTable, replyStream, numTrueBufferWaiting, outputBuffer, decodeState, decodeMessagesRb, errorMessagesRb, printNamesVector, requestClass, seqNo);
		// A return of 0 from processHeader ends the decode with 0. The same check follows every
		// block below.
		if (retVal == 0)return 0;

		// Placed on requestTab by decodeRequest. subfnlen and version are -1 when the request was
		// too short to read them.
		SubfnlenVersionStruct tmpVal = (SubfnlenVersionStruct)requestTab.getSpecificInfo();
		switch (requestClass)
		{
			case 0x03:  // process counters
	      				retVal = decEngine.processHeader(counters_, replyStream, numTrueBufferWaiting, outputBuffer, decodeState, decodeMessagesRb, errorMessagesRb, printNamesVector, requestClass, seqNo);
	      				if (retVal == 0)return 0;
	      				// Optional blocks depend on the request: only a subfunction length of 3
	      				// carries a version byte.
	      				if (tmpVal.subfnlen == 3) {
							// A version of -1 means the request had a length of 3 but fewer than 5
							// bytes remained. The reply layout can't be known, so a message is
							// added after Utility.appendTab(errorBuf, 8), its length is added to
							// decodeState[0], and decoding stops.
							if (tmpVal.version == -1) {
			  					StringBuffer errorBuf = new StringBuffer();
			  					Utility.appendTab(errorBuf, 8);
			  					errorBuf.append(decodeMessagesRb.getString("INSUFFICENT_INFO_FROM_REQ_TO_DECODE_REPLY"));
			  					outputBuffer.decoded_buffer.addElement(errorBuf);
			  					decodeState[0] += errorBuf.length();
			  					return 0;
							}
							// Version 1 inserts the 40 bytes of extra cache counters right after
							// the 104 bytes of counters. Any other version skips them.
							if (tmpVal.version == 1) {
			  					retVal = decEngine.processHeader(extraCacheCntrs_, replyStream, numTrueBufferWaiting, outputBuffer, decodeState, decodeMessagesRb, errorMessagesRb, printNamesVector, requestClass, seqNo);
			  					if (retVal == 0)return 0;
							}// endif
	      				}// endif

	      				// memory counters

	      				retVal = decEngine.processHeader(memoryCounters_, replyStream, numTrueBufferWaiting, outputBuffer, decodeState, decodeMessagesRb, errorMessagesRb, printNamesVector, requestClass, seqNo);
	      				if (retVal == 0)return 0;

	      				// trend counters

	      				retVal = decEngine.processHeader(trendCounters_, replyStream, numTrueBufferWaiting, outputBuffer, decodeState, decodeMessagesRb, errorMessagesRb, printNamesVector, requestClass, seqNo);
	      				if (retVal == 0)return 0;

	      				// trend2 counters

	      				if (tmpVal.subfnlen == 3) {
							// For version 1, the 8 bytes of trend2 counters sit between the trend
							// counters and the cache info.
							if (tmpVal.version == 1) {
			  					retVal = decEngine.processHeader(trendCounters2_, replyStream, numTrueBufferWaiting, outputBuffer, decodeState, decodeMessagesRb, errorMessagesRb, printNamesVector, requestClass, seqNo);
			  					if (retVal == 0)return 0;
							}// endif
	      				}// endif

	      				// cache info

	      				retVal = decEngine.processHeader(cacheInfo_, replyStream, numTrueBufferWaiting, outputBuffer, decodeState, decodeMessagesRb, errorMessagesRb, printNamesVector, requestClass, seqNo);
	      				break;

			case 0x04:  // process summary reply
	      				// 224 = 104 counters + 40 memory + 40 trend + 40 cache info. The value is
	      				// reassigned on every call because the field keeps its value from the
	      				// previous reply.
	      				replySumm_[0].noOfBytes = 224;
	      				// For version 1, 48 more bytes are added (40 extra counters + 8 trend2),
	      				// giving 272. With version -1 a message is appended to the first decoded
	      				// line, and 224 bytes are still decoded.
	      				if (tmpVal.subfnlen == 3) {
							if (tmpVal.version == -1) {
			  					((StringBuffer)outputBuffer.decoded_buffer.elementAt(0)).append(decodeMessagesRb.getString("INSUFFICENT_INFO_FROM_REQ_TO_DECODE_REPLY_SUMM"));
							}
							else if (tmpVal.version == 1) replySumm_[0].noOfBytes += 48;
	      				}// endif
	      				retVal = decEngine.processHeader(replySumm_, replyStream, numTrueBufferWaiting, outputBuffer, decodeState, decodeMessagesRb, errorMessagesRb, printNamesVector, requestClass, seqNo);
	      				break;
		} 	
		return retVal;
	}

	public int decodeRequest(int requestClass, 
			 ReqInfo requestTab, 
			 ByteArrayInputStream requestStream, 
	  		 int requestLength, 
	  		 OutputBuffer outputBuffer,
	  		 ResourceBundle decodeMessagesRb, 
	  		 ResourceBundle errorMessagesRb,
	  		 Vector tokenSepVector, 
	  		 Vector printNamesVector, 
	  		 int [] numTrueBufferWaiting, 
	  		 int [] decodeState)
	  	throws Exception
	{
		// The same service name as the reply. retVal from the superclass call is kept only if
		// requestClass is neither 0x03 nor 0x04.
		service_name = new String(decodeMessagesRb.getString("NW_GET_CACHE_INFORMATION"));
		int retVal = super.decodeRequest(requestClass, requestTab, requestStream, requestLength, outputBuffer, decodeMessagesRb, errorMessagesRb, tokenSepVector, printNamesVector, numTrueBufferWaiting, decodeState);
		int seqNo = 1;
		DecodeEngine decEngine = new DecodeEngine();
	    	
		// Both values stay -1 when too few bytes remain to read them; decodeReply treats -1 as
		// unknown.
		int subfnlen = -1;
		int version = -1;

		// Bytes left = requestLength - decoded_length. Three are needed: one skipped byte plus the
		// 2-byte subfunction length.
		if (requestLength - outputBuffer.decoded_length >= 3)						   // subfunction code + (version info)
		{
        		// Marks the current position so the peek can be undone. ByteArrayInputStream
        		// ignores the read limit argument.
        		requestStream.mark(0);
        		// Skips the function code byte, matching the first entry of request_.
        		requestStream.skip(1);
        		byte [] majminVersion = new byte[2];
        		requestStream.read(majminVersion, 0, 2);
			// A length of 3 covers the subfunction code plus the version and revision bytes. A
			// length of 1 means only the subfunction code is present.
			subfnlen = Utility.getInteger(majminVersion[0], majminVersion[1]);
			if (subfnlen == 3) {
		    		// Five bytes are needed: function code 1 + length 2 + subfunction code 1 +
		    		// version 1.
		    		if (requestLength - outputBuffer.decoded_length >= 5) {
		       			// Skips the subfunction code. read() returns 0 to 255, or -1 at end of
		       			// stream.
		       			requestStream.skip(1);
					version = requestStream.read();
		    		}
			}
			// Returns to the mark so processHeader decodes from the function code onward.
			requestStream.reset();
		}
		SubfnlenVersionStruct tmpVal 	   = new SubfnlenVersionStruct();
		tmpVal.subfnlen 		   	  		   = subfnlen;
		tmpVal.version  		   			   = version;
		// Stored on the ReqInfo so the matching decodeReply can pick the reply blocks.
		requestTab.setSpecificInfo(tmpVal);
	
		switch (requestClass)
		{
			case 0x03: 	retVal = decEngine.processHeader(request_, requestStream, numTrueBufferWaiting, outputBuffer, decodeState, decodeMessagesRb, errorMessagesRb, printNamesVector, requestClass, seqNo);	      
						// request1_ is decoded only if the header decode returned 1 and subfnlen
						// is not 1. A subfnlen of -1 also takes this branch.
						if(subfnlen != 1 && retVal == 1) 
							retVal = decEngine.processHeader(request1_, requestStream, numTrueBufferWaiting, outputBuffer, decodeState, decodeMessagesRb, errorMessagesRb, printNamesVector, requestClass, seqNo);
						break;
	    	
			// A header-only request covers 4 bytes (1 + 2 + 1). Any other length adds the 2
			// version bytes, giving 6.
			case 0x04: 	if (subfnlen == 1)requestSumm_[0].noOfBytes = 4;
	    				else requestSumm_[0].noOfBytes = 4 + 2;
	    				retVal = decEngine.processHeader(requestSumm_, requestStream, numTrueBufferWaiting, outputBuffer, decodeState, decodeMessagesRb, errorMessagesRb, printNamesVector, requestClass, seqNo);
						break;
    	
		}
		return retVal;
	}
	/**
	 * Carries the subfunction length and version byte that decodeRequest read from the request to
	 * the decodeReply that handles its answer; -1 in either field means the request was too short
	 * to read it.
	 */
	private class SubfnlenVersionStruct		 // to keep request information in decoding
	{
		int version;
		int subfnlen;
	  
		SubfnlenVersionStruct(){}
	}
}
