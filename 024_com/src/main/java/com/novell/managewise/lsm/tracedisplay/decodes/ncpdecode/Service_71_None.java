/*
 * Decodes the NCP get-current-size-of-file request and reply. The 8-byte request holds a function
 * code, one unnamed byte and a six-byte file handle shown through NWDispFileHandleWithNameFormat.
 * The reply holds a four-byte file length shown with LongFormat. Each direction first runs the
 * base class decode, then picks its detailed table for dType 3 or its summary table for 4. It
 * returns processHeader's result directly.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispFileHandleWithNameFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispFileHandleWithNameSummaryFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_71_None extends Service 
	implements ServiceDefines
{
	/**
	 * 1 function byte + 1 unnamed byte + 6 handle bytes = 8; the two summary entries (2 + 6) cover
	 * the same 8 bytes.
	 */
	private static final int REQUEST_HDR_SIZE      = 8;
	/**
	 * Three detailed entries: function code, unnamed byte, file handle.
	 */
	private static final int REQ_TABLE_SIZE        = 3;
	/**
	 * Two summary entries, so summary mode still displays the handle.
	 */
	private static final int REQ_SUMM_TABLE_SIZE   = 2;
	/**
	 * The reply is one 4-byte length field.
	 */
	private static final int REPLY_HDR_SIZE        = 4;
	/**
	 * Both reply_ and replySumm_ use this size, each holding one entry.
	 */
	private static final int REPLY_TABLE_SIZE      = 1;

	
	private DecodeEngineInfo request_[]       = null;
	private DecodeEngineInfo requestSumm_[]   = null;
	private DecodeEngineInfo reply_[]         = null;
	private DecodeEngineInfo replySumm_[]     = null;

	

	/**
	 * Constructor
	 */
	public Service_71_None()
	{
		int i,j;

		DecFormat df  = new DecFormat();
		LongFormat lf = new LongFormat();
		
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
			// This byte has no field name or format, so it is passed over without a labelled
			// field.
			request_[i++].addElement(null,1,null,null,false,0,true,0,0);
			request_[i++].addElement("NW_FILE_HANDLE",6,new NWDispFileHandleWithNameFormat(),null,false,0,false,0,0);
		}
		if (requestSumm_ == null)
		{
			i=0;
			requestSumm_ = new DecodeEngineInfo[REQ_SUMM_TABLE_SIZE];
			for (j=0; j<REQ_SUMM_TABLE_SIZE; j++)
				requestSumm_[j] = new DecodeEngineInfo();
			// Function code and the unnamed byte are covered together by one 2-byte entry in
			// summary mode.
			requestSumm_[i++].addElement(null,2,null,null,false,0,false,0,0);
			// The handle keeps its own summary formatter instead of being folded into the
			// preceding entry.
			requestSumm_[i++].addElement(null,6,new NWDispFileHandleWithNameSummaryFormat(),null,false,0,false,0,0);
		}

		if (reply_ == null)
		{
			i=0;
			reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
			for (j=0; j<REPLY_TABLE_SIZE; j++)
				reply_[j] = new DecodeEngineInfo();
			reply_[i++].addElement("NW_FILE_LENGTH",4,lf,null,false,0,false,0,0);
		}
		if (replySumm_ == null)
		{
			i=0;
			replySumm_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
			for (j=0; j<REPLY_TABLE_SIZE; j++)
				replySumm_[j] = new DecodeEngineInfo();
			// The whole 4-byte reply is one unnamed entry with no format in summary mode.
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
		service_name = new String(server_table.getString("NW_GET_CURRENT_SIZE_OF_FILE"));
		// The base result is discarded; the length field decoded below supplies the return value.
		super.decodeReply(dType, ri, bsr, remaining_length, bb, 
			server_table, packet_fields, field_names, field_vals, 
			reqTimes, replyTimes);

		DecodeEngine de = new DecodeEngine();

		// decode the header information
		DecodeEngineInfo reply[] = null;
		// dType 3 shows the file length field; 4 uses the summary entry.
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
		service_name = new String(server_table.getString("NW_GET_CURRENT_SIZE_OF_FILE"));
		
		// The base result is discarded; processHeader below supplies the return value.
		super.decodeRequest(dType, ri, bsr, remaining_length, bb, 
			server_table, packet_fields, field_names, field_vals, 
			reqTimes, replyTimes);
		
		DecodeEngine de = new DecodeEngine();

		// decode the header information
		DecodeEngineInfo request[] = null;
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
