/*
 * Decodes request packets for the commit-file NCP service using two field tables built in the
 * constructor. The detailed table holds a function code, one unnamed byte and a six-byte file
 * handle rendered by NWDispFileHandleWithNameFormat. The summary table skips two bytes and shows
 * the same handle through the summary variant of that format. decodeRequest runs the inherited
 * decode, picks the table by type and returns the DecodeEngine status in place of the inherited
 * one, while replies get only the service name and the inherited decode.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispFileHandleWithNameFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispFileHandleWithNameSummaryFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_61_None extends Service implements ServiceDefines
{
	public Service_61_None()
	{	
		///////////////////////Request Packets/////////////////////////////////////////////
		DecFormat 			decfmt		= new DecFormat();
		
		int                 i = 0;
		if(request_ == null)
		{
			// REQ_TABLE_SIZE fixes the slot count, so adding a field means raising the constant as
			// well as adding an addElement call; an extra call without it would index past the
			// array.
			request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
			for (i = 0; i < REQ_TABLE_SIZE; i++)
                request_[i] = new DecodeEngineInfo();
			i = 0;
			request_[i++].addElement("NW_FUNCTION_CODE", 1, decfmt, null, false, 0, false, 0, 0);
			request_[i++].addElement(null, 1, null, null, false, 0, true, 0, 0);
			request_[i++].addElement("NW_FILE_HANDLE", 6, new NWDispFileHandleWithNameFormat(), null, false, 0, false, 0, 0);
		}
		if(requestSumm_ == null)
		{
			// Two entries of 2 + 6 bytes cover the same eight bytes as the detailed table's 1 + 1
			// + 6.
			requestSumm_ = new DecodeEngineInfo[REQ_SUMM_TABLE_SIZE];
			for (i = 0; i < REQ_SUMM_TABLE_SIZE; i++)
                requestSumm_[i] = new DecodeEngineInfo();
			i = 0;
			requestSumm_[i++].addElement(null, 2, null, null, false, 0, false, 0, 0);
			requestSumm_[i++].addElement(null, 6, new NWDispFileHandleWithNameSummaryFormat(), null, false, 0, false, 0, 0);
		}  
		
	}	
	
	public int decodeReply(int type,	ReqInfo reqinfo, ByteArrayInputStream is, int length, OutputBuffer outputbuffer,
						   ResourceBundle rb, ResourceBundle rb_err, Vector ambigvalues, Vector ambignames,
						   int flags[], int sizes[])
			throws Exception
	{
		// The name comes from the resource bundle on each call, and a missing key throws
		// MissingResourceException.
		service_name = new String(rb.getString("NW_COMMIT_FILE"));
		
		return super.decodeReply(type, reqinfo, is, length, outputbuffer, rb, rb_err, ambigvalues, ambignames,
								 flags, sizes);
	}
	
	public int decodeRequest(int type, ReqInfo reqinfo, ByteArrayInputStream is, int length, OutputBuffer outputbuffer,
							 ResourceBundle rb, ResourceBundle rb_err, Vector ambigvalues, Vector ambignames,
							 int flags[], int sizes[])
			throws Exception
	{
		service_name = new String(rb.getString("NW_COMMIT_FILE"));
		
		// This status is overwritten by the engine's result before it is returned.
		int ret_status = super.decodeRequest(type, reqinfo, is, length, outputbuffer,rb, rb_err, ambigvalues,ambignames, flags, sizes);
		
		int headerPris = 1;
		DecodeEngineInfo[]  rql = null;
		
		switch (type)
		{
			case 3:
				rql = request_;
				break;
			case 4:
				rql = requestSumm_;
				break;
			// For any type other than 3 or 4, rql stays null and is passed that way to
			// processHeader.
			default:
				break;
		}
		
		DecodeEngine de = new DecodeEngine();
		ret_status = de.processHeader(rql, is, flags, outputbuffer, sizes, rb, rb_err, ambignames, type, headerPris);
		
		return ret_status;
	}
	
	private DecodeEngineInfo[] request_ = null;
	private DecodeEngineInfo[] requestSumm_ = null;
	private final static int REQUEST_HDR_SIZE = 8;
	private final static int REQ_TABLE_SIZE = 3;
	private final static int REQ_SUMM_TABLE_SIZE = 2;
};
