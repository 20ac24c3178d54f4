/*
 * Decodes the NCP read request and its reply. The 14-byte request holds a function code, one
 * unnamed byte, a six-byte file handle, a four-byte starting offset and a two-byte count of bytes
 * to read. The reply starts with a two-byte count of bytes actually read. Each direction runs the
 * base class decode first, then feeds its detailed table (dType 3) or its summary table (dType 4)
 * to processHeader and returns that result.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.WordFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispFileHandleWithNameFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_72_None extends Service 
	implements ServiceDefines
{
	/**
	 * 1 + 1 + 6 + 4 + 2 = 14 bytes across the five request fields.
	 */
	private static final int REQUEST_HDR_SIZE      = 14;
	/**
	 * One entry per request field.
	 */
	private static final int REQ_TABLE_SIZE        = 5;
	/**
	 * Summary mode covers all 14 bytes with one entry.
	 */
	private static final int REQ_SUMM_TABLE_SIZE   = 1;
	/**
	 * The reply's only decoded field is the 2-byte read count.
	 */
	private static final int REPLY_HDR_SIZE        = 2;
	/**
	 * Both reply tables use this size.
	 */
	private static final int REPLY_TABLE_SIZE      = 1;

	private DecodeEngineInfo request_[]       = null;
	private DecodeEngineInfo requestSumm_[]   = null;
	private DecodeEngineInfo reply_[]         = null;
	private DecodeEngineInfo replySumm_[]     = null;

	

	/**
	 * Constructor
	 */
	public Service_72_None()
	{
		int i,j;

		DecFormat df  = new DecFormat();
		LongFormat lf = new LongFormat();
		WordFormat wf = new WordFormat();
		
		//
		// setup request dispatch tables
		//
		if (request_ == null)
		{
			i=0;
			request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
			for (j=0; j<REQ_TABLE_SIZE; j++)
				request_[j] = new DecodeEngineInfo();
			request_[i++].addElement("NW_FUNCTION_CODE",1,df,null,false,0,false,0,0);
			// This byte has no field name or format, so no labelled field is produced for it.
			request_[i++].addElement(null,1,null,null,false,0,true,0,0);
			// Unlike the get-size decoder, the summary table here has no handle entry, so the
			// handle appears only in detailed mode.
			request_[i++].addElement("NW_FILE_HANDLE",6,new NWDispFileHandleWithNameFormat(),null,false,0,true,0,0);
			// The starting offset is 4 bytes shown with LongFormat.
			request_[i++].addElement("NW_STARTING_BYTE_OFFSET",4,lf,null,false,0,true,0,0);
			// The requested count is 2 bytes shown with WordFormat.
			request_[i++].addElement("NW_BYTES_TO_READ",2,wf,null,false,0,false,0,0);
		}
		if (requestSumm_ == null)
		{
			i=0;
			requestSumm_ = new DecodeEngineInfo[REQ_SUMM_TABLE_SIZE];
			for (j=0; j<REQ_SUMM_TABLE_SIZE; j++)
				requestSumm_[j] = new DecodeEngineInfo();
			// One unnamed entry spanning all 14 bytes.
			requestSumm_[i++].addElement(null,REQUEST_HDR_SIZE,null,null,false,0,false,0,0);
		}


		if (reply_ == null)
		{
			i=0;
			reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
			for (j=0; j<REPLY_TABLE_SIZE; j++)
				reply_[j] = new DecodeEngineInfo();
			reply_[i++].addElement("NW_BYTES_ACTUALLY_READ",2,wf,null,false,0,false,0,0);
		}
		if (replySumm_ == null)
		{
			i=0;
			replySumm_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
			for (j=0; j<REPLY_TABLE_SIZE; j++)
				replySumm_[j] = new DecodeEngineInfo();
			// The 2-byte reply count becomes one unnamed entry in summary mode.
			replySumm_[i++].addElement(null,REPLY_HDR_SIZE,null,null,false,0,false,0,0);
		}
	}
	
	/**
	 * Decode a NCP reply
	 */
	public int decodeReply(int dType, ReqInfo ri, ByteArrayInputStream bsr,
		int remaining_length, OutputBuffer bb, ResourceBundle server_table,
		ResourceBundle packet_fields, Vector field_names, Vector field_vals,
		int[] reqTimes, int[] replyTimes)
	throws Exception
	{
		service_name = new String(server_table.getString("NW_READ"));
		// The base result is discarded; the bytes-read field decoded below provides the return
		// value.
		super.decodeReply(dType, ri, bsr, remaining_length, bb, 
			server_table, packet_fields, field_names, field_vals, 
			reqTimes, replyTimes);

		DecodeEngine de = new DecodeEngine();

		// decode the header information
		DecodeEngineInfo reply[] = null;
		// dType 3 shows the bytes-read field and 4 the summary entry.
		switch (dType)
		{
			case 3:
				reply = reply_;
				break;
			case 4:
				reply = replySumm_;
				break;
		}
		return de.processHeader(reply, bsr, reqTimes, bb, replyTimes, 
			server_table, packet_fields, field_vals, dType, 1);
	}
	
	/**
	 * Decode a request from a NCP client
	 */
	public int decodeRequest(int dType, ReqInfo ri, ByteArrayInputStream bsr,
		int remaining_length, OutputBuffer bb, ResourceBundle server_table,
		ResourceBundle packet_fields, Vector field_names, Vector field_vals,
		int[] reqTimes, int[] replyTimes)
	throws Exception
	{
		service_name = new String(server_table.getString("NW_READ"));

		// The base result is ignored; processHeader's result is returned instead.
		super.decodeRequest(dType, ri, bsr, remaining_length, bb, 
			server_table, packet_fields, field_names, field_vals, 
			reqTimes, replyTimes);
		
		DecodeEngine de = new DecodeEngine();

		// decode the header information
		DecodeEngineInfo request[] = null;
		// dType 3 lists each request field; 4 treats the request as one block.
		switch (dType)
		{
			case 3:
				request = request_;
				break;
			case 4:
				request = requestSumm_;
				break;
		}
		return de.processHeader(request, bsr, reqTimes, bb, replyTimes, 
			server_table, packet_fields, field_vals, dType, 1);
	}

}
