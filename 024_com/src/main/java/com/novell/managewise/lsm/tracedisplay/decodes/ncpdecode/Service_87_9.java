/*
 * Decodes the request and reply of the service labelled by NW_SET_SHORT_DIR_HANDLE, and hands
 * replies wholly to the inherited decoder. The constructor builds six one-byte field descriptors,
 * totalling the 6-byte REQUEST_HDR_SIZE. decodeRequest runs the inherited decode, then decodes
 * those fields at depth 3 or skips them at depth 4. retCode comes from the inherited decode or, at
 * depth 3, from processHeader, and a nonzero value sends the rest of the stream to
 * NWDispHandlePathStruct.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispHandlePathStruct;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_87_9 extends Service {
	public Service_87_9() {
		if (request_ == null) {
			request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
			for (int i = 0; i < REQ_TABLE_SIZE; i++) {
				request_[i] = new DecodeEngineInfo();
			}

			DecFormat intFormat 		 	= new DecFormat();
			DecByteFormat StrByteFormat  	= new DecByteFormat();
			HByteFormat HByteFormat			= new HByteFormat();

			int k = 0;
			request_[k++].addElement("NW_FUNCTION_CODE",
					1, intFormat, null, false, 0, true, 0, 0);
			request_[k++].addElement("NW_SUBFUNCTION_CODE",
					1, intFormat, null, false, 0, true, 0, 0);
			request_[k++]
					.addElement("NW_NAME_SPACE", 1, intFormat,
							NWMaps.EnumbNamespace, false, 0, true, 0, 0);
			request_[k++].addElement("NW_DATA_STREAM",
					1, StrByteFormat, null, false, 0, true, 0, 0);
			
			// The last two entries, the destination handle and a pad byte, bring k to 6, equal to
			// REQ_TABLE_SIZE. The widths also sum to 6 bytes.
			request_[k++].addElement("NW_DESTINATION_DIR_HANDLE",
					1, HByteFormat, null, false, 0, false, 0, 0);
			// An unnamed pad byte with no format or map, still counted in the header size.
			request_[k++].addElement(null, 1, null,null, false,
					0, false, 0, 0); //pad byte
			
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
		// Assigned before delegating, so service_name holds this label while super.decodeReply
		// runs.
		service_name = new String(
			   msg_bundle.getString("NW_SET_SHORT_DIR_HANDLE"));
		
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
			   msg_bundle.getString("NW_SET_SHORT_DIR_HANDLE"));

		// Kept as the result for every depth except 3, where processHeader overwrites it.
		int retCode = super.decodeRequest(depth_index, req_info,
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
			// No early return here. A 0 is acted on after the switch with the same outcome: the
			// method returns 0 without the handle/path decode.
			retCode = dec_engine.processHeader(request_, pkt_rep_data_stream,
					NWstatusFlag, topPaneBuffer, iPacketLengthRemaining,
					msg_bundle, cmn_bundle, nw_created_objects,
					3,
					getNameForVol);

			break;

		case 4:
			//request spanned packet case
			if ((request_length - topPaneBuffer.decoded_length) < HeaderSize) {
				// Sliced when fewer than 6 bytes remain. For example, request_length 12 with
				// decoded_length 8 leaves 4, so the method returns 0.
				processSlicedPacket(depth_index, topPaneBuffer,NWstatusFlag,
										 					   iPacketLengthRemaining, 
										 					   request_length,
										 					   cmn_bundle); 
				return 0;
			}

			//skip over the header info
			pkt_rep_data_stream.skip(HeaderSize);

			// decoded_length grows by the 6 skipped bytes. The mark after it lets a later reset()
			// return to the offset just past the header.
			topPaneBuffer.decoded_length += HeaderSize;
								
			//mark the position after the header
			pkt_rep_data_stream.mark(0);
			break;
		
		default:
		}
	
				// Any nonzero retCode sends the remaining bytes to the handle/path decoder, whose
				// result becomes this method's result.
				if(retCode == 0)
				{
				  return 0;	
				}
				else
				{
					NWDispHandlePathStruct handlePath_requestPart =  
											new NWDispHandlePathStruct();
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
	
	}

	 
	/**
	 * Per-instance table built by the constructor and used only at depth 3.
	 */
	private DecodeEngineInfo[] request_ = null;
	/**
	 * Must match the six addElement calls.
	 */
	private static final int REQ_TABLE_SIZE    = 6;
	/**
	 * Sum of the six one-byte widths; the depth-4 minimum and skip count.
	 */
	private static final int REQUEST_HDR_SIZE  = 6;
	
	
}
