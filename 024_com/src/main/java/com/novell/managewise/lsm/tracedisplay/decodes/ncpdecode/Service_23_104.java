/*
 * Decodes one NCP service's request and reply packets for the trace display by passing fixed field
 * tables to DecodeEngine and two helper decoders. The constructor builds every table.
 * decodeRequest and decodeReply then choose by ver: 3 selects the field-by-field layout and 4 the
 * summary layout. Each step is called in turn on the same req stream and the same ptrOffset and
 * ptrLen arrays, so the order of the steps follows the order of fields in the packet. A zero
 * result from any step ends the decode at once with 0.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.AsciizFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexWordFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.WordFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispServerTime;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWJobStruct;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_23_104 extends Service implements ServiceDefines
{
	/**
	 * 8 is the byte total of the request_ fields, 1+2+1+4; requestSumm_ covers the same header as
	 * one 8-byte span.
	 */
	private static final int REQUEST_HDR_SIZE		= 8;
	private static final int REQ_TABLE_SIZE		= 4;
	/**
	 * Holds one DecodeEngineInfo per field, filled through index++. REQ_TABLE_SIZE must equal the
	 * number of addElement calls: one call too many throws ArrayIndexOutOfBoundsException, and one
	 * too few leaves an entry with no element.
	 */
	private DecodeEngineInfo []	request_			= null;
	private DecodeEngineInfo []	requestSumm_	= null;
	
	/**
	 * 10 is the byte total of the reply1_ fields, 1+1+4+4.
	 */
	private static final int REPLY1_HDR_SIZE		= 10;
	private static final int REPLY1_TABLE_SIZE	= 4;
	private DecodeEngineInfo []	reply1_			= null;
	
	/**
	 * 32 is the byte total of the reply2_ fields, 2+2+1+1+14+6+1+1+4.
	 */
	private static final int REPLY2_HDR_SIZE		= 32;
	private static final int REPLY2_TABLE_SIZE	= 9;
	private DecodeEngineInfo []	reply2_			= null;
	
	/**
	 * Three unnamed spans for the ver 4 reply: 28 bytes (REPLY2_HDR_SIZE-4), a 14-byte asciiz
	 * string, then 12 bytes. The 12 matches the reply2_ fields after NW_JOB_FILE_NAME, 6+1+1+4.
	 */
	private DecodeEngineInfo []	replySumm_		= null;
	
	public Service_23_104()
	{
		DecFormat			dec		= new DecFormat();
		HByteFormat			hb		= new HByteFormat();
		HexLongFormat		hl		= new HexLongFormat();
		DecByteFormat		db		= new DecByteFormat();
		WordFormat			w		= new WordFormat();
		HexWordFormat		hw		= new HexWordFormat();
		FlagFormat			flg	= new FlagFormat();
		AsciizFormat		asciiz	= new AsciizFormat();
		int		index = 0;
		
		// These are instance fields that start as null, so this check passes on every construction
		// and each instance builds its own tables.
		if (request_ == null)
		{
			request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
			for (int ii = 0; ii < REQ_TABLE_SIZE; ii++)
				request_[ii] = new DecodeEngineInfo();

			index = 0;
			
			request_[index++].addElement("NW_FUNCTION_CODE", 1, dec, null, false, 0, true, 0, 0);
			request_[index++].addElement("NW_SUBFUNCTION_LEN", 2, dec, null, false, 0, true, 0, 0);
			request_[index++].addElement("NW_SUBFUNCTION_CODE", 1, dec, null, false, 0, true, 0, 0);
			// The last entry passes false as the seventh argument where the earlier ones pass
			// true; reply1_ and reply2_ end the same way.
			request_[index++].addElement("NW_QUEUE_ID", 4, hl, null, false, 0, false, 0, 0);
		}
		
		if (requestSumm_ == null)
		{
			requestSumm_ = new DecodeEngineInfo[1];
			for (int ii = 0; ii < 1; ii++)
				requestSumm_[ii] = new DecodeEngineInfo();
			
			// One unnamed entry with no format, spanning the whole 8-byte header.
			requestSumm_[0].addElement(null, REQUEST_HDR_SIZE, null, null, false, 0, false, 0, 0);
		}
	
	
		index = 0;
		if (reply1_ == null)
		{
			reply1_ = new DecodeEngineInfo[REPLY1_TABLE_SIZE];
			for (int ii = 0; ii < REPLY1_TABLE_SIZE; ii++)
				reply1_[ii] = new DecodeEngineInfo();

			index = 0;

			reply1_[index++].addElement("NW_CLIENT_STATION", 1, db, null, false, 0, true, 0, 0);
			reply1_[index++].addElement("NW_CLIENT_TASK_NUMBER", 1, db, null, false, 0, true, 0, 0);
			reply1_[index++].addElement("NW_CLIENT_ID_NUMBER", 4, hl, null, false, 0, true, 0, 0);
			reply1_[index++].addElement("NW_TARGET_SERVER_ID_NUMBER",4, hl, null, false, 0, false, 0, 0);
		}
		
		
		index = 0;
		if (reply2_ == null)
		{
			reply2_ = new DecodeEngineInfo[REPLY2_TABLE_SIZE];
			for (int ii = 0; ii < REPLY2_TABLE_SIZE; ii++)
				reply2_[ii] = new DecodeEngineInfo();
	
			index = 0;
			reply2_[index++].addElement("NW_JOB_NUMBER", 2, w, null, false, 0, true, 0, 0);
			reply2_[index++].addElement("NW_JOB_TYPE", 2, hw, null, false, 0, true, 0, 0);
			reply2_[index++].addElement("NW_JOB_POSITION", 1, db, null, false, 0, true, 0, 0);
			// The only entry that carries a map; NWMaps.JobControlFlags is handed to FlagFormat
			// together with the byte.
			reply2_[index++].addElement("NW_JOB_CONTROL_FLAGS", 1, flg, NWMaps.JobControlFlags, false, 0, true, 0, 0);
			reply2_[index++].addElement("NW_JOB_FILE_NAME", 14, asciiz, null, false, 0, true, 0, 0);
			reply2_[index++].addElement("NW_JOB_FILE_HANDLE", 6, hb, null, false, 0, true, 0, 0);
			reply2_[index++].addElement("NW_SERVER_STATION", 1, db, null, false, 0, true, 0, 0);
			reply2_[index++].addElement("NW_SERVER_TASK_NUMBER", 1, db, null, false, 0, true, 0, 0);
			reply2_[index++].addElement("NW_SERVER_ID_NUMBER", 4, hl, null, false, 0, false, 0, 0);
		}
		
		index = 0;
		if (replySumm_ == null)
		{
			replySumm_ = new DecodeEngineInfo[3];
			for (int ii = 0; ii < 3; ii++)
				replySumm_[ii] = new DecodeEngineInfo();


			// None of the summary entries has a name, and only the middle span has a format
			// (asciiz).
			replySumm_[index++].addElement(null, REPLY2_HDR_SIZE-4, null, null, false, 0, false,  0, 0);
			replySumm_[index++].addElement(null, 14, asciiz, null, false, 0, false,  0, 0);
			replySumm_[index++].addElement(null, 12, null, null, false, 0, false,  0, 0);
		}
	}
	
	
	/**
	 * The base-class result is kept only when ver is neither 3 nor 4; both of those cases
	 * overwrite rc. For ver 3 the decode runs reply1_, two server times, then reply2_, and stops
	 * with 0 at the first step that returns 0.
	 */
	public int decodeReply(int ver, ReqInfo ri, ByteArrayInputStream req, int rlen, OutputBuffer out,
             ResourceBundle StringNames, ResourceBundle Heads, Vector vecName, Vector vecVal, 
             int [] ptrOffset, int[] ptrLen)
	throws Exception
	{
		// getString throws MissingResourceException if StringNames has no entry for this key.
		service_name = new String(StringNames.getString("NW_CREATE_QUEUE_JOB_AND_FILE"));
		int rc = super.decodeReply(ver, ri, req, rlen, out, StringNames, Heads, vecName, vecVal, ptrOffset, ptrLen); 
		int subLevel = 1;
		DecodeEngine	de = new DecodeEngine();
		
		NWDispServerTime del = null;
		
		switch (ver)
		{
			case 3:
				// The 10-byte client block comes first in the full reply.
				rc = de.processHeader(reply1_, req, ptrOffset, out, ptrLen, StringNames, Heads, vecVal, ver, subLevel);
				if (rc == 0)
					return 0;
				
				// The two server-time values sit between reply1_ and reply2_: target execution
				// time first, then job entry time, each decoded by its own NWDispServerTime.
				del = new NWDispServerTime("NW_TARGET_EXECUTION_TIME", false);
				rc = del.decode(ver, ri, req, rlen, out, StringNames, Heads, vecName, vecVal, ptrOffset, ptrLen, subLevel);
				if (rc == 0)
					return 0;
	
				del = new NWDispServerTime("NW_JOB_ENTRY_TIME", false);
				// reply2_ is read only when this step returned nonzero.
				rc = del.decode(ver, ri, req, rlen, out, StringNames, Heads, vecName,vecVal, ptrOffset, ptrLen, subLevel);
				if (rc == 0)
					return 0;
				
				rc = de.processHeader(reply2_, req, ptrOffset, out, ptrLen, StringNames, Heads, vecVal,ver, subLevel);
				break;
				
			case 4:
				// The ver 4 summary goes through replySumm_ in a single pass, with no server-time
				// steps.
				rc = de.processHeader(replySumm_, req, ptrOffset, out, ptrLen, StringNames, Heads, vecVal,ver, subLevel);
				break;
		}
		return rc;
	}
	
	
	
	/**
	 * The base-class result is ignored. The header table is chosen by ver, and after the header
	 * NWJobStruct decodes the job structure in both versions; its result is what the method
	 * returns.
	 */
	public int decodeRequest(int ver, ReqInfo ri, ByteArrayInputStream req, int rlen, OutputBuffer out,
             ResourceBundle StringNames, ResourceBundle Heads, Vector vecName, Vector vecVal, 
             int [] ptrOffset, int[] ptrLen)
	throws Exception
	{
		service_name = new String(StringNames.getString("NW_CREATE_QUEUE_JOB_AND_FILE"));
		super.decodeRequest(ver, ri, req, rlen, out, StringNames, Heads, vecName, vecVal, ptrOffset, ptrLen);
		int subLevel = 1;
		int rc;
		DecodeEngine			de	= new DecodeEngine();
		DecodeEngineInfo	[] table	= null;
		
		NWJobStruct	del 	= null;
		
		switch (ver)
		{
			case 3:
				table = request_;
				break;
			case 4:
				table = requestSumm_;
				break;
		}
		
		rc = de.processHeader(table, req, ptrOffset, out, ptrLen, StringNames, Heads, vecVal,ver, subLevel);
		if (rc == 0)
			return 0;
	
		// A zero header result has already returned, so the job structure is decoded only after
		// the header (full or 8-byte summary) has been processed.
		del = new NWJobStruct(true);
		rc = del.decode(ver, ri, req, rlen, out, StringNames, Heads, vecName, vecVal, ptrOffset, ptrLen, subLevel);
		
		return rc;
	}
}
