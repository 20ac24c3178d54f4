/*
 * Decodes the request and reply of one NCP service for the trace display. The request header is a
 * four-field DecodeEngine table for ver 3, or one 8-byte summary span for ver 4. The reply has no
 * table: after the base-class decode, a DispDataStream decodes the job list. That path is the same
 * for every ver.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispDataStream;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_23_107 extends Service implements ServiceDefines
{
	/**
	 * 8 is the byte total of request_, 1+2+1+4, and is the width of the single requestSumm_ span.
	 */
	private static final int REQUEST_HDR_SIZE		= 8;
	private static final int REQ_TABLE_SIZE		= 4;
	/**
	 * Filled through index++, so the four addElement calls must match REQ_TABLE_SIZE.
	 */
	private DecodeEngineInfo []	request_			= null;
	private DecodeEngineInfo []	requestSumm_	= null;
	
	public Service_23_107()
	{
		DecFormat			dec		= new DecFormat();
		HexLongFormat		hl		= new HexLongFormat();
		int		index = 0;
		
		// Always null at this point for a new instance, so each constructor builds its own table.
		if (request_ == null)
		{
			request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
			for (int ii = 0; ii < REQ_TABLE_SIZE; ii++)
				request_[ii] = new DecodeEngineInfo();

			index = 0;
			
			request_[index++].addElement("NW_FUNCTION_CODE", 1, dec, null, false, 0, true, 0, 0);
			request_[index++].addElement("NW_SUBFUNCTION_LEN", 2, dec, null, false, 0, true, 0, 0);
			request_[index++].addElement("NW_SUBFUNCTION_CODE", 1, dec, null, false, 0, true, 0, 0);
			// NW_QUEUE_ID ends the table, with false as the seventh argument where the earlier
			// fields pass true.
			request_[index++].addElement("NW_QUEUE_ID", 4, hl, null, false, 0, false, 0, 0);
		}
		
		if (requestSumm_ == null)
		{
			requestSumm_ = new DecodeEngineInfo[1];
			for (int ii = 0; ii < 1; ii++)
				requestSumm_[ii] = new DecodeEngineInfo();
			
			requestSumm_[0].addElement(null, REQUEST_HDR_SIZE, null, null, false, 0, false, 0, 0);
		}
	}
	
	
	/**
	 * The base-class result is always overwritten by the DispDataStream result. The reply has no
	 * switch on ver, so version 3 and version 4 replies decode the same way.
	 */
	public int decodeReply(int ver, ReqInfo ri, ByteArrayInputStream req, int rlen, OutputBuffer out,
             ResourceBundle StringNames, ResourceBundle Heads, Vector vecName, Vector vecVal, 
             int [] ptrOffset, int[] ptrLen)
	throws Exception
	{
		service_name = new String(StringNames.getString("NW_GET_QUEUE_JOB_LIST"));
		int rc = super.decodeReply(ver, ri, req, rlen, out, StringNames, Heads, vecName, vecVal, ptrOffset, ptrLen); 

		// A new DispDataStream is built on each call and is given ver, the stream and the shared
		// offset and length arrays, with sub-level 1.
		DispDataStream ded = new DispDataStream("NW_JOB_LIST", 2, 2);
		//-- decode job list & data stream
		rc = ded.decode(ver, ri, req, rlen, out, StringNames, Heads, vecName, vecVal, ptrOffset, ptrLen, 1);
		
		return rc;
	}
	
	/**
	 * Ignores the base-class result and returns the processHeader result for the table chosen by
	 * ver.
	 */
	public int decodeRequest(int ver, ReqInfo ri, ByteArrayInputStream req, int rlen, OutputBuffer out,
             ResourceBundle StringNames, ResourceBundle Heads, Vector vecName, Vector vecVal, 
             int [] ptrOffset, int[] ptrLen)
	throws Exception
	{
		service_name = new String(StringNames.getString("NW_GET_QUEUE_JOB_LIST"));
		super.decodeRequest(ver, ri, req, rlen, out, StringNames, Heads, vecName, vecVal, ptrOffset, ptrLen);
		int subLevel = 1;
		int rc;
		DecodeEngine			de	= new DecodeEngine();
		DecodeEngineInfo	[] table	= null;
		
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
	
		return rc;
	}
	

}
