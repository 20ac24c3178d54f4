/*
 * Decodes the request and reply of the service labelled by NW_CLEAR_FILE_SET, with no handle or
 * path section after the fixed fields. The request table holds two one-byte entries, the function
 * code and NW_LOCK_FLAG shown through NWMaps.SyncLockFlagCodes, matching the 2-byte
 * REQUEST_HDR_SIZE. decodeRequest runs the inherited decode, then decodes the two fields at depth
 * 3 or skips them at depth 4. It returns whichever result was last stored in retCode.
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

public class Service_8_None extends Service {
	public Service_8_None() {
		if (request_ == null) {
			request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
			for (int i = 0; i < REQ_TABLE_SIZE; i++) {
				request_[i] = new DecodeEngineInfo();
			}

			DecFormat intFormat 			  = new DecFormat();

			int k = 0;
			request_[k++].addElement("NW_FUNCTION_CODE",
					1, intFormat, null, false, 0, true, 0, 0);
			
			// The second and last entry, so k ends at 2, equal to REQ_TABLE_SIZE.
			request_[k++].addElement("NW_LOCK_FLAG",
					1, intFormat, 
					NWMaps.SyncLockFlagCodes,  
					false, 0, false, 0, 0);

	     }
	}
	
	public int decodeReply(int depth_index,
			ReqInfo req_info,
	        ByteArrayInputStream pkt_rep_data_stream,
	        int reply_length,
	        OutputBuffer topPaneBuffer,
	        ResourceBundle msg_bundle,
	        ResourceBundle cmn_bundle,
	        Vector table_info,
	        Vector nw_created_objects,
	        int[] NWstatusFlag,
	        int[] iPacketLengthRemaining)
	throws Exception 
	{
		//set the service_name...
		service_name = new String(
			   msg_bundle.getString("NW_CLEAR_FILE_SET"));
		
		// service_name was set just above, so the inherited field already holds this label during
		// super.decodeReply.
		return super.decodeReply(depth_index, req_info,  pkt_rep_data_stream,
				 reply_length, topPaneBuffer, msg_bundle,
				 cmn_bundle, table_info, nw_created_objects,
				 NWstatusFlag, iPacketLengthRemaining);
	}
	
	public int decodeRequest(int depth_index,
			 ReqInfo req_info,
			 ByteArrayInputStream pkt_rep_data_stream,
	         int request_length,
	         OutputBuffer topPaneBuffer,
	         ResourceBundle msg_bundle,
	         ResourceBundle cmn_bundle,
	         Vector table_info,
	         Vector nw_created_objects,
	         int[] NWstatusFlag,
	         int[] iPacketLengthRemaining) 
	throws Exception  
	{
		//set the service_name...
		service_name = new String(
			   msg_bundle.getString("NW_CLEAR_FILE_SET"));

		// This is the result for every depth except 3, where processHeader replaces it; a depth-4
		// slice returns 0 instead.
		int retCode = super.decodeRequest(depth_index, req_info,
				 pkt_rep_data_stream, 
				 request_length, topPaneBuffer, msg_bundle,
				 cmn_bundle, table_info, nw_created_objects,
				 NWstatusFlag, iPacketLengthRemaining);
	     
		DecodeEngine dec_engine;
		int getNameForVol = 1;
		int HeaderSize		  = REQUEST_HDR_SIZE;

		switch (depth_index) {
		case 3:
			dec_engine = new DecodeEngine();
			// The two-entry table is laid over the stream, and its result becomes the method's
			// return value.
			retCode = dec_engine.processHeader(request_, pkt_rep_data_stream,
					NWstatusFlag, topPaneBuffer, iPacketLengthRemaining,
					msg_bundle, cmn_bundle, nw_created_objects,
					3,
					getNameForVol);

			break;

		case 4:
			//request spanned packet case
			if ((request_length - topPaneBuffer.decoded_length) < HeaderSize) {
				// Sliced when fewer than 2 bytes remain. For example, request_length 5 with
				// decoded_length 4 leaves 1, so the method returns 0.
				processSlicedPacket(depth_index, topPaneBuffer,NWstatusFlag,
										 					   iPacketLengthRemaining, 
										 					   request_length,
										 					   cmn_bundle); 
				return 0;
			}

			// skip over the Header info
			pkt_rep_data_stream.skip(HeaderSize);

			// decoded_length grows by the 2 skipped bytes, and the mark after it lets a later
			// reset() return to the offset past the header.
			topPaneBuffer.decoded_length += HeaderSize;
								 
			// mark the position after the header
			pkt_rep_data_stream.mark(0);
			break;
		
		default:
		}
		
		// At depth 4 after a successful skip this is still the inherited result, since nothing
		// else is decoded here.
		return 	retCode;
	
	}

	
	
	/**
	 * Per-instance table built by the constructor and read only at depth 3.
	 */
	private DecodeEngineInfo[] request_ = null;
	private static final int REQ_TABLE_SIZE    = 2;
	/**
	 * Sum of the two one-byte widths, used at depth 4 as both the minimum remaining length and the
	 * skip count.
	 */
	private static final int REQUEST_HDR_SIZE  = 2;  
	
}
