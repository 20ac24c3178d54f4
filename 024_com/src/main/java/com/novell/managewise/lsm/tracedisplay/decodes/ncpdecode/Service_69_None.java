/*
 * Decodes the NCP rename-file request and labels its reply with the "NW_RENAME_FILE" entry from
 * server_table. The constructor builds two pairs of tables, a detailed and a summary one each. The
 * first pair covers the three-byte leading header and the second the one-byte target directory
 * handle. decodeRequest runs the base decode, then reads the stream in packet order: first header,
 * old file name, target handle, new file name. It stops at the first step that returns 0. dType 3
 * selects the detailed tables and 4 the summary ones, while replies go straight to the base class
 * decode.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispPascalString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_69_None extends Service 
	implements ServiceDefines
{
	/**
	 * Three one-byte fields (function code, directory handle, search attributes), so the detailed
	 * table needs one entry per byte.
	 */
	private static final int REQUEST_HDR_SIZE      = 3;
	private static final int REQ_TABLE_SIZE        = REQUEST_HDR_SIZE;
	/**
	 * The second header is the single target directory handle byte that sits between the two file
	 * names.
	 */
	private static final int REQUEST2_HDR_SIZE     = 1;
	private static final int REQ2_TABLE_SIZE       = REQUEST2_HDR_SIZE;
	
	
	/**
	 * These start null, so the null checks in the constructor always pass and each instance builds
	 * its own tables.
	 */
	private DecodeEngineInfo request_[]       = null;
	private DecodeEngineInfo requestSumm_[]   = null;
	private DecodeEngineInfo request2_[]       = null;
	private DecodeEngineInfo requestSumm2_[]   = null;


	/**
	 * Constructor
	 */
	public Service_69_None()
	{
		int i,j;

		DecFormat df  = new DecFormat();
		HByteFormat hbf = new HByteFormat();
		
		//
		// setup request dispatch tables
		//
		if (request_ == null)
		{
			i=0;
			request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
			for (j=0; j<REQ_TABLE_SIZE; j++)
				request_[j] = new DecodeEngineInfo();
			request_[i++].addElement("NW_FUNCTION_CODE",1,df,null,false,0,true,0,0);
			request_[i++].addElement("NW_DIRECTORY_HANDLE",1,hbf,null,false,0,true,0,0);
			request_[i++].addElement("NW_SEARCH_ATTRIBUTES",1,hbf,NWMaps.SearchAttrib,false,0,false,0,0);
		}

		if (request2_ == null)
		{
			i=0;
			request2_ = new DecodeEngineInfo[REQ2_TABLE_SIZE];
			for (j=0; j<REQ2_TABLE_SIZE; j++)
				request2_[j] = new DecodeEngineInfo();
			request2_[i++].addElement("NW_TARGET_DIRECTORY_HANDLE",1,hbf,null,false,0,false,0,0);
		}
		if (requestSumm_ == null)
		{
			i=0;
			requestSumm_ = new DecodeEngineInfo[1];
			for (j=0; j<1; j++)
				requestSumm_[j] = new DecodeEngineInfo();
			// The summary table covers all 3 header bytes with one unnamed entry that has no
			// format, instead of the three separate fields.
			requestSumm_[i].addElement(null,REQUEST_HDR_SIZE,null,null,false,0,false,0,0);
		}

		if (requestSumm2_ == null)
		{
			i=0;
			requestSumm2_ = new DecodeEngineInfo[1];
			for (j=0; j<1; j++)
				requestSumm2_[j] = new DecodeEngineInfo();
			// Likewise, the summary form of the second header is one unnamed 1-byte entry.
			requestSumm2_[i].addElement(null,REQUEST2_HDR_SIZE,null,null,false,0,false,0,0);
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
		// The reply carries no fields of its own here, so only the display name is set before
		// delegating.
		service_name = new String(server_table.getString("NW_RENAME_FILE"));
		return (super.decodeReply(dType, ri, bsr, remaining_length, bb, 
			server_table, packet_fields, field_names, field_vals, 
			reqTimes, replyTimes));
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
		int hdr_done;
		service_name = new String(server_table.getString("NW_RENAME_FILE"));
		
		// The base result is discarded; the method's result comes from the later steps.
		super.decodeRequest(dType, ri, bsr, remaining_length, bb, 
			server_table, packet_fields, field_names, field_vals, 
			reqTimes, replyTimes);
		
		DecodeEngine de = new DecodeEngine();

		// decode the header information
		DecodeEngineInfo request[] = null;
		// dType 3 picks the field-by-field table and 4 the single-entry summary table.
		switch (dType)
		{
			case 3:
				request = request_;
				break;
			case 4:
				request = requestSumm_;
				break;
		}
		hdr_done = de.processHeader(request, bsr, reqTimes, bb, replyTimes, 
			server_table, packet_fields, field_vals, dType, 1);
		// A zero from processHeader ends decoding before either file name is read.
		if (hdr_done == 0)
			return(hdr_done);

		// decode the old file name
		DispPascalString filename = 
			new DispPascalString("NW_FILE_NAME"); 
		// The old name must be read right after the header because the stream is consumed strictly
		// in packet order.
		hdr_done = filename.decode(dType, ri, bsr, remaining_length, bb, 
			server_table, packet_fields, field_names, field_vals,
			reqTimes, replyTimes, 1);
		if (hdr_done == 0)
			return(hdr_done);
		
		// decode the target directory handle
		DecodeEngineInfo request2[] = null;
		switch (dType)
		{
			case 3:
				request2 = request2_;
				break;
			case 4:
				request2 = requestSumm2_;
				break;
		}
		// This reads the target directory handle that separates the old name from the new one.
		hdr_done = de.processHeader(request2, bsr, reqTimes, bb, replyTimes, 
			server_table, packet_fields, field_vals, dType, 1);
		if (hdr_done == 0)
			return(hdr_done);

		// decode the new file name
		DispPascalString newFilename = 
			new DispPascalString("NW_NEW_FILE_NAME"); 
		// The new name is the last field, so its decode result becomes the method's result.
		return newFilename.decode(dType, ri, bsr, remaining_length, bb, 
			server_table, packet_fields, field_names, field_vals,
			reqTimes, replyTimes, 1);
	}

}
