/*
 * Decodes the request and reply of the service labelled by NW_DEL_A_FILE_OR_SUBDIR, and hands
 * replies wholly to the inherited decoder. The constructor builds a 5-entry field table whose
 * widths, 1+1+1+1+2, equal the 6-byte REQUEST_HDR_SIZE. decodeRequest runs the inherited decode,
 * then decodes the fixed fields at depth 3 or skips them at depth 4. It then passes the rest of
 * the stream to NWDispHandlePathStruct, and the inherited result plays no part in that choice.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagWordLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispHandlePathStruct;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_87_8 extends Service {
	public Service_87_8() {
		if (request_ == null) {
			request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
			for (int i = 0; i < REQ_TABLE_SIZE; i++) {
				request_[i] = new DecodeEngineInfo();
			}

			DecFormat intFormat = new DecFormat();
			FlagWordLoHiFormat FlagWordLHFormat = new FlagWordLoHiFormat();
			
			int k = 0;
			request_[k++].addElement("NW_FUNCTION_CODE",
					1, intFormat, null, false, 0, true, 0, 0);
			request_[k++].addElement("NW_SUBFUNCTION_CODE",
					1, intFormat, null, false, 0, true, 0, 0);
			request_[k++]
					.addElement("NW_NAME_SPACE", 1, intFormat,
							NWMaps.EnumbNamespace, false, 0, false, 0, 0);
			// An unnamed one-byte reserved slot, still counted in the 6 header bytes.
			request_[k++].addElement(null, 1, null, null, false,
					0, true, 0, 0); // reserved

			// The last of the five entries, so k ends at 5, matching REQ_TABLE_SIZE.
			request_[k++].addElement("NW_SEARCH_ATTRIBUTES",
					2, FlagWordLHFormat, NWMaps.SearchAttrib,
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
		// Assigned before delegating, so the inherited service_name holds this service's label
		// during super.decodeReply.
		service_name = new String(
			   msg_bundle.getString("NW_DEL_A_FILE_OR_SUBDIR"));
		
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
		service_name = new String(
			   msg_bundle.getString("NW_DEL_A_FILE_OR_SUBDIR"));

		// The result is not kept. Only a 0 from processHeader at depth 3, or a short slice at
		// depth 4, stops the method before the handle/path decode.
		super.decodeRequest(depth_index, req_info,
				 pkt_rep_data_stream, 
				 request_length, topPaneBuffer, msg_bundle,
				 cmn_bundle, table_info, nw_created_objects,
				 NWstatusFlag, iPacketLengthRemaining);
	     
		DecodeEngine dec_engine;
		int getNameForVol = 1;
		int HeaderSize = REQUEST_HDR_SIZE;

		switch (depth_index) {
		case 3:
			dec_engine = new DecodeEngine();
			// A 0 from the field table ends decoding; any other value falls through to the
			// handle/path section.
			if (dec_engine.processHeader(request_, pkt_rep_data_stream,
					NWstatusFlag, topPaneBuffer, iPacketLengthRemaining,
					msg_bundle, cmn_bundle, nw_created_objects,
					3,
					getNameForVol) == 0) {
				return 0;
			}

			break;

		case 4:
			//request spanned packet case
			if ((request_length - topPaneBuffer.decoded_length) < HeaderSize) {
				// Sliced when fewer than 6 bytes remain. For example, request_length 10 with
				// decoded_length 6 leaves 4, so the method returns 0 without touching the stream.
				processSlicedPacket(depth_index, topPaneBuffer,NWstatusFlag,
										 					   iPacketLengthRemaining, 
										 					   request_length,
										 					   cmn_bundle); 
				return 0;
			}

			//skip over the header info
			pkt_rep_data_stream.skip(HeaderSize);

			// Keeps decoded_length in step with the 6 skipped bytes; the mark that follows lets a
			// later reset() return to this offset.
			topPaneBuffer.decoded_length += HeaderSize;
								
			//mark the position after the header
			pkt_rep_data_stream.mark(0);
			break;
		
		default:
		}
		
		NWDispHandlePathStruct handlePath_requestPart =  
									new NWDispHandlePathStruct();
		// Reached at depth 3 with a nonzero header result, at depth 4 after the skip, and at every
		// other depth.
		return 	handlePath_requestPart.decode(depth_index, 
												  req_info, 
												  pkt_rep_data_stream,
												  request_length,
												  topPaneBuffer,
												  msg_bundle,
												  cmn_bundle,
												  table_info,
												  nw_created_objects,
												  NWstatusFlag,
												  iPacketLengthRemaining,
												  getNameForVol);

	}

	 
	/**
	 * Per-instance table built by the constructor and read only by processHeader at depth 3.
	 */
	private DecodeEngineInfo[] request_ = null;
	private static final int REQ_TABLE_SIZE    = 5;
	/**
	 * Sum of the five field widths, used at depth 4 as both the minimum remaining length and the
	 * skip count.
	 */
	private static final int REQUEST_HDR_SIZE  = 6;  
	
	
}
