/*
 * Decodes the request of one NCP service with a five-field DecodeEngine table when ver is 3, or a
 * single 10-byte unnamed span when ver is 4. The reply path adds no fields and defers to the
 * base-class decode after setting the service name from StringNames.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.WordFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_23_106 extends Service implements ServiceDefines
{
	/**
	 * Matches the request_ widths: 1+2+1+4+2 = 10 bytes.
	 */
	private static final int REQUEST_HDR_SIZE		= 10;
	private static final int REQ_TABLE_SIZE		= 5;
	/**
	 * Each addElement goes to the next slot through index++, so REQ_TABLE_SIZE must equal the
	 * number of calls below.
	 */
	private DecodeEngineInfo []	request_			= null;
	private DecodeEngineInfo []	requestSumm_	= null;
	
	public Service_23_106()
	{
		DecFormat			dec		= new DecFormat();
		HexLongFormat		hl		= new HexLongFormat();
		WordFormat			w		= new WordFormat();
		int		index = 0;
		
		// As instance fields initialized to null, these tables are rebuilt by every constructor
		// call.
		if (request_ == null)
		{
			request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
			for (int ii = 0; ii < REQ_TABLE_SIZE; ii++)
				request_[ii] = new DecodeEngineInfo();

			index = 0;
			
			request_[index++].addElement("NW_FUNCTION_CODE", 1, dec, null, false, 0, true, 0, 0);
			request_[index++].addElement("NW_SUBFUNCTION_LEN", 2, dec, null, false, 0, true, 0, 0);
			request_[index++].addElement("NW_SUBFUNCTION_CODE", 1, dec, null, false, 0, true, 0, 0);
			request_[index++].addElement("NW_QUEUE_ID", 4, hl, null, false, 0, true, 0, 0);
			// The last entry is the only one with false as the seventh argument, as in the other
			// request tables.
			request_[index++].addElement("NW_JOB_NUMBER", 2, w, null, false, 0, false, 0, 0);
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
	 * Nothing beyond the base-class reply decode; its result is returned as is.
	 */
	public int decodeReply(int ver, ReqInfo ri, ByteArrayInputStream req, int rlen, OutputBuffer out,
             ResourceBundle StringNames, ResourceBundle Heads, Vector vecName, Vector vecVal, 
             int [] ptrOffset, int[] ptrLen)
	throws Exception
	{
		service_name = new String(StringNames.getString("NW_REMOVE_JOB_FROM_QUEUE"));
		return super.decodeReply(ver, ri, req, rlen, out, StringNames, Heads, vecName, vecVal, ptrOffset, ptrLen);
	}
	
	/**
	 * The value from super.decodeRequest is not used; the method returns what processHeader gives
	 * for the ver-selected table.
	 */
	public int decodeRequest(int ver, ReqInfo ri, ByteArrayInputStream req, int rlen, OutputBuffer out,
             ResourceBundle StringNames, ResourceBundle Heads, Vector vecName, Vector vecVal, 
             int [] ptrOffset, int[] ptrLen)
	throws Exception
	{
		service_name = new String(StringNames.getString("NW_REMOVE_JOB_FROM_QUEUE"));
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
