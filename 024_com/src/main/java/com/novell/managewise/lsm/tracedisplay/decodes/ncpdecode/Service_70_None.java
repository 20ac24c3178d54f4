/*
 * Decodes the NCP set-file-attributes request: a four-byte header followed by a file name. The
 * header holds the function code, the file attribute flags (FlagFormat with
 * NWMaps.FileAttributesFlags), the directory handle and the search attributes. The constructor
 * fills a four-entry detailed table and a one-entry summary table. decodeRequest picks between
 * them by dType and reads the name only if processHeader returns nonzero. Replies are decoded by
 * the base class under the "NW_SET_FILE_ATTRIBUTES" name.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispPascalString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_70_None extends Service 
	implements ServiceDefines
{
	/**
	 * Four one-byte fields, so the detailed table has one entry per byte.
	 */
	private static final int REQUEST_HDR_SIZE      = 4;
	private static final int REQ_TABLE_SIZE        = REQUEST_HDR_SIZE;
	/**
	 * Summary mode uses a single entry for the whole header.
	 */
	private static final int REQ_SUMM_TABLE_SIZE   = 1;
	
	private DecodeEngineInfo request_[]       = null;
	private DecodeEngineInfo requestSumm_[]   = null;


	/**
	 * Constructor
	 */
	public Service_70_None()
	{
		int i,j;

		DecFormat df  = new DecFormat();
		HByteFormat hbf = new HByteFormat();
		FlagFormat ff = new FlagFormat();
		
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
			// The attribute byte is shown as flags through FlagFormat rather than as a plain hex
			// value.
			request_[i++].addElement("NW_FILE_ATTRIBUTES",1,ff,NWMaps.FileAttributesFlags,false,0,true,0,0);
			request_[i++].addElement("NW_DIRECTORY_HANDLE",1,hbf,null,false,0,true,0,0);
			request_[i++].addElement("NW_SEARCH_ATTRIBUTES",1,hbf,NWMaps.SearchAttrib,false,0,false,0,0);
		}

		if (requestSumm_ == null)
		{
			i=0;
			requestSumm_ = new DecodeEngineInfo[REQ_SUMM_TABLE_SIZE];
			for (j=0; j<REQ_SUMM_TABLE_SIZE; j++)
				requestSumm_[j] = new DecodeEngineInfo();
			// One unnamed entry spanning all 4 header bytes, with no format.
			requestSumm_[i++].addElement(null,REQUEST_HDR_SIZE,null,null,false,0,false,0,0);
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
		service_name = new String(server_table.getString("NW_SET_FILE_ATTRIBUTES"));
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
		service_name = new String(server_table.getString("NW_SET_FILE_ATTRIBUTES"));
		
		// The base result is ignored; the returned value comes from the header and name decodes.
		super.decodeRequest(dType, ri, bsr, remaining_length, bb, 
			server_table, packet_fields, field_names, field_vals, 
			reqTimes, replyTimes);
		
		DecodeEngine de = new DecodeEngine();

		// decode the header information
		DecodeEngineInfo request[] = null;
		// dType 3 chooses the detailed table and 4 the summary table.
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
		// A zero from processHeader means the header was not finished, so the name is not
		// attempted.
		if (hdr_done == 0)
			return hdr_done;

		// decode the file name
		DispPascalString filename = 
			new DispPascalString("NW_FILE_NAME", false); 
		// The file name is the only field after the header, so its decode result is the method's
		// result.
		return filename.decode(dType, ri, bsr, remaining_length, bb, 
			server_table, packet_fields, field_names, field_vals,
			reqTimes, replyTimes, 1);
	}

}
