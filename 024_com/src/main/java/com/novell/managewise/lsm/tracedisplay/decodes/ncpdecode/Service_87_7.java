/*
 * Decodes the request and reply of the service labelled by message key
 * NW_MOD_FILE_OR_SUBDIR_DOS_INFO, and hands replies wholly to the inherited decoder. The
 * constructor fills request_ with 22 field descriptors whose widths add up to the 48-byte
 * REQUEST_HDR_SIZE. decodeRequest first runs the inherited request decode. Then, by depth_index,
 * it either lays that table over the stream (depth 3) or steps past the 48 header bytes (depth 4).
 * It passes the remaining bytes to NWDispHandlePathStruct unless the result so far is 0.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DateLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagWordLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.TimeLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispHandlePathStruct;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_87_7 extends Service {
	public Service_87_7() {
		if (request_ == null) {
			// One DecodeEngineInfo per field, and every slot is created before any addElement
			// call, since each call below dereferences request_[k].
			request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
			for (int i = 0; i < REQ_TABLE_SIZE; i++) {
				request_[i] = new DecodeEngineInfo();
			}

			// One instance of each format is shared by every field that uses it; for example,
			// dtFormat serves the creation, modified, archived and last-access dates.
			DecFormat intFormat = new DecFormat();
			FlagWordLoHiFormat FlagWordLHFormat = new FlagWordLoHiFormat();
			FlagFormat flgFormat = new FlagFormat();
			DateLoHiFormat dtFormat = new DateLoHiFormat();
			TimeLoHiFormat timeFormat = new TimeLoHiFormat();
			LongLoHiFormat lngFormat = new LongLoHiFormat();
			HexLongLoHiFormat HexlngFormat = new HexLongLoHiFormat();
			FlagLongLoHiFormat FlagLongFormat = new FlagLongLoHiFormat();

			// k advances once per addElement and ends at 22, the table size, so adding a field
			// without raising REQ_TABLE_SIZE would index past the end of the array.
			int k = 0;
			request_[k++].addElement("NW_FUNCTION_CODE",
					1, intFormat, null, false, 0, true, 0, 0);
			request_[k++].addElement("NW_SUBFUNCTION_CODE",
					1, intFormat, null, false, 0, true, 0, 0);
			request_[k++]
					.addElement("NW_NAME_SPACE", 1, intFormat,
							NWMaps.EnumbNamespace, false, 0, false, 0, 0);
			// An unnamed one-byte reserved slot with no format or map; it still counts toward the
			// 48 header bytes.
			request_[k++].addElement(null, 1, null, null, false,
					0, true, 0, 0); // reserved

			request_[k++].addElement("NW_SEARCH_ATTRIBUTES",
					2, FlagWordLHFormat, NWMaps.SearchAttrib,
					false, 0, true, 0, 0); 
			request_[k++].addElement("NW_MODIFY_DOS_MASK",
			4, FlagLongFormat, NWMaps.NSInfoMaskBits, false,
			0, true, 0, 0);
			request_[k++].addElement("NW_FILE_ATTRIBUTES",
					2, FlagWordLHFormat, NWMaps.v311FileAttributesFlags, 
					false,
					0, true, 0, 0);
			request_[k++].addElement("NW_FILE_MODE",
					1, flgFormat, NWMaps.v311FileModeFlags, false,
					0, true, 0, 0);
			request_[k++]
					.addElement("NW_FILE_X_ATTRIBUTES", 1,
							flgFormat, NWMaps.v32FileExtAttributesFlags, false, 0,
							true, 0, 0);
			request_[k++].addElement("NW_CREATION_DATE", 2,
					dtFormat, null, false, 0, true, 0, 0);
			request_[k++].addElement("NW_CREATION_TIME", 2,
					timeFormat, null, false, 0, true, 0, 0);
			request_[k++].addElement("NW_CREATORS_ID", 4,
					HexlngFormat, null, false, 0, true, 0, 0);
			request_[k++].addElement("NW_MODIFIED_DATE", 2,
					dtFormat, null, false, 0, true, 0, 0);
			request_[k++].addElement("NW_MODIFIED_TIME", 2,
					timeFormat, null, false, 0, true, 0, 0);
			request_[k++].addElement("NW_MODIFIERS_ID", 4,
					HexlngFormat, null, false, 0, true, 0, 0);
			request_[k++].addElement("NW_ARCHIVED_DATE", 2,
					dtFormat, null, false, 0, true, 0, 0);
			request_[k++].addElement("NW_ARCHIVED_TIME", 2,
					timeFormat, null, false, 0, true, 0, 0);
			request_[k++].addElement("NW_ARCHIVERS_ID", 4,
					HexlngFormat, null, false, 0, true, 0, 0);
			request_[k++].addElement("NW_LAST_ACCESS_DATE", 2,
					dtFormat, null, false, 0, true, 0, 0);
			request_[k++].addElement("NW_INHERITANCE_GRANT_MASK",
					2, FlagWordLHFormat, NWMaps.InheritedRightsFlags,
					false, 0, true, 0, 0);
			request_[k++].addElement("NW_INHERITANCE_REVOKE_MASK",
					2, FlagWordLHFormat, NWMaps.InheritedRightsFlags,
					false, 0, true, 0, 0);
			// The widths run to 14 after NW_FILE_X_ATTRIBUTES and to 38 after the three date, time
			// and id groups of 8 bytes each. They reach 44 after the last-access date and the two
			// masks, and 48 with this four-byte field, equal to REQUEST_HDR_SIZE.
			request_[k++].addElement("NW_MAXIMUM_SPACE",
					4, lngFormat, null, false, 0, false, 0, 0);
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
		// The label is assigned before delegating, so the inherited service_name already names
		// this service while super.decodeReply runs.
		service_name = new String(
			   msg_bundle.getString("NW_MOD_FILE_OR_SUBDIR_DOS_INFO"));
		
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
			   msg_bundle.getString("NW_MOD_FILE_OR_SUBDIR_DOS_INFO"));

		// For every depth except 3, this result alone decides at the end whether the handle/path
		// section is decoded.
		int retCode = super.decodeRequest(depth_index, req_info,
				 pkt_rep_data_stream, 
				 request_length, topPaneBuffer, msg_bundle,
				 cmn_bundle, table_info, nw_created_objects,
				 NWstatusFlag, iPacketLengthRemaining);
	     
		DecodeEngine dec_engine;
		// Passed both to processHeader and to the handle/path decoder.
		int getNameForVol = 1;
		int HeaderSize = REQUEST_HDR_SIZE;

		switch (depth_index) {
		case 3:
			dec_engine = new DecodeEngine();
			// At depth 3 the 22-entry table is laid over the stream, and its result replaces
			// retCode; a 0 ends decoding here.
			retCode = dec_engine.processHeader(request_, pkt_rep_data_stream,
					NWstatusFlag, topPaneBuffer, iPacketLengthRemaining,
					msg_bundle, cmn_bundle, nw_created_objects,
					3,
					getNameForVol);
			if (retCode == 0) {
				return 0;
			}

			break;

		case 4:
			//request spanned packet case
			if ((request_length - topPaneBuffer.decoded_length) < HeaderSize) {
				// Fewer bytes remain than the 48-byte header. For example, request_length 60 with
				// decoded_length 20 leaves 40, so the packet is handled as a slice and nothing
				// more is decoded. With decoded_length 10, 50 bytes remain and the header is
				// skipped instead.
				processSlicedPacket(depth_index, topPaneBuffer,NWstatusFlag,
										 					   iPacketLengthRemaining, 
										 					   request_length,
										 					   cmn_bundle); 
				return 0;
			}

			//skip over the header info
			pkt_rep_data_stream.skip(HeaderSize);

			// decoded_length must advance with the skip so later length checks count these 48
			// bytes as consumed. The mark that follows records this offset for a later reset();
			// ByteArrayInputStream ignores the limit argument.
			topPaneBuffer.decoded_length += HeaderSize;
								
			//mark the position after the header
			pkt_rep_data_stream.mark(0);
			break;
		
		default:
		}
		
		if(retCode == 0)
		{
		  return 0;	
		}
		else
		{
			// A nonzero retCode leads here, and the handle/path decoder's return value becomes
			// this method's result.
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
	 * Per-instance field table built by the constructor and read only by processHeader at depth 3.
	 */
	private DecodeEngineInfo[] request_ = null;
	/**
	 * Must equal the number of addElement calls in the constructor.
	 */
	private static final int REQ_TABLE_SIZE    = 22;
	/**
	 * Sum of the 22 field widths, used at depth 4 both as the minimum remaining length and as the
	 * count of bytes skipped.
	 */
	private static final int REQUEST_HDR_SIZE  = 48;  
	
	
}
