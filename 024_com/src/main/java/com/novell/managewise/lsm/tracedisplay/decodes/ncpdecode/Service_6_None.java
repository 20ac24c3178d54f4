/*
 * Decodes the NCP release-file-set request, whose two one-byte fields are a function code and a
 * lock flag mapped through NWMaps.SyncLockFlagCodes. For dType 3, decodeRequest runs those fields
 * through processHeader. For dType 4 it uses no table: it checks that both bytes are present, then
 * skips them directly. Replies go to the base class decode under the "NW_RELEASE_FILE_SET" name.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_6_None extends Service 
{
	/**
	 * Function code plus lock flag, one byte each.
	 */
	private static final int REQUEST_HDR_SIZE = 2;
	private static final int REQ_TABLE_SIZE   = REQUEST_HDR_SIZE;
	
	private DecodeEngineInfo request_[] = null;

	/**
	 * Constructor
	 */
	public Service_6_None()
	{
		int i,j;

		DecFormat df           = new DecFormat();
		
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
			request_[i++].addElement("NW_LOCK_FLAG",1,df,NWMaps.SyncLockFlagCodes,false,0,false,0,0);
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
		service_name = new String(server_table.getString("NW_RELEASE_FILE_SET"));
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
		service_name = new String(server_table.getString("NW_RELEASE_FILE_SET"));
		
		// Unlike the other decoders, this keeps the base result, and it is returned unchanged
		// unless dType is 3.
		hdr_done = super.decodeRequest(dType, ri, bsr, remaining_length, bb, 
			server_table, packet_fields, field_names, field_vals, 
			reqTimes, replyTimes);
		
		DecodeEngine de = new DecodeEngine();

		switch (dType)
		{
			case 3:
				hdr_done = de.processHeader(request_, bsr, reqTimes, bb, replyTimes, 
					server_table, packet_fields, field_vals, 3, 1);
				break;
			case 4:
				// detect if a packet is sliced in the first place, if so, bail from this
				// decode method ... 
				if (remaining_length - bb.decoded_length < REQUEST_HDR_SIZE)
				{
					processSlicedPacket(dType, bb, reqTimes, replyTimes, remaining_length, packet_fields);
					return 0;
				}
				// Skipping both bytes and adding 2 to decoded_length keeps the byte count in step
				// with the stream position.
				bsr.skip(2);
				bb.decoded_length += 2;
				// Marks the current stream position (after the header) so a later reset returns
				// here.
				bsr.mark(0);				
				break;
		}
		// For dType 3 this is processHeader's result; otherwise it is still the base decodeRequest
		// result.
		return(hdr_done);
	}

}
