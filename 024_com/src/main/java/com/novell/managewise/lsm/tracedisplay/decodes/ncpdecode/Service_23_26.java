/*
 * Decodes a request/reply pair for one service. The request carries a 4-byte target connection
 * after the function and subfunction fields, and the reply carries a network address, node
 * address, socket and connection type. Each decode method calls the base class, then for partial 3
 * runs DecodeEngine over the matching table. For partial 4 it checks that enough bytes remain and
 * skips the fixed header by hand. The constructor builds the tables for each instance, and with no
 * summary tables the summary path relies on REQUEST_HDR_SIZE and REPLY_HDR_SIZE equalling the
 * table widths.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.WordLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_23_26 extends Service
{
   /**
    * 8 bytes: 1+2+1 for the function fields plus the 4-byte target connection.
    */
   private static final int REQUEST_HDR_SIZE = 8;
   private static final int REQ_TABLE_SIZE = 4;
   
   /**
    * 13 bytes: a 4-byte network, a 6-byte node, a 2-byte socket and a 1-byte connection type.
    */
   private static final int REPLY_HDR_SIZE = 13;
   private static final int REPLY_TABLE_SIZE = 4;

   private DecodeEngineInfo[] reply_ = null;
   private DecodeEngineInfo[] request_ = null;

   public Service_23_26()
   {
      DecFormat dec = new DecFormat();
      HByteFormat hbyte = new HByteFormat();
      LongLoHiFormat longlohi = new LongLoHiFormat();
      WordLoHiFormat wordlohi = new WordLoHiFormat();
      int offset = 0;
      
      if (request_ == null)
      {
	 request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
	 for (int loop = 0; loop < REQ_TABLE_SIZE; loop++ )
	     request_[loop] = new DecodeEngineInfo();

	 offset = 0;
	 request_[offset++].addElement("NW_FUNCTION_CODE", 1, dec, null, false, 0, true, 0, 0); 
	 request_[offset++].addElement("NW_SUBFUNCTION_LEN", 2, dec, null, false, 0, true, 0, 0);
	 request_[offset++].addElement("NW_SUBFUNCTION_CODE", 1, dec, null, false, 0, true, 0, 0);
	 // Last request slot, indexed without ++; it is the only request entry passing false as the
	 // seventh argument.
	 request_[offset  ].addElement("NW_TARGET_CONNECTION", 4, longlohi, null, false, 0, false, 0, 0);
      }

      if (reply_ == null)
      {
	 reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
	 for (int loop = 0; loop < REPLY_TABLE_SIZE; loop++ )
	     reply_[loop] = new DecodeEngineInfo();
	 offset = 0;
	 reply_[offset++].addElement("NW_NETWORK_ADDRESS", 4, hbyte, null, false, 0, true, 0, 0);
	 reply_[offset++].addElement("NW_NETWORK_NODE_ADDRESS", 6, hbyte, null, false, 0, true, 0, 0);
	 reply_[offset++].addElement("NW_NETWORK_SOCKET", 2, wordlohi, null, false, 0, true, 0, 0);
	 // The connection type byte gets NWMaps.ConnTypeCodes as its map argument and, as the last
	 // reply entry, false as its seventh argument.
	 reply_[offset  ].addElement("NW_CONNECTION_TYPE", 1, dec, NWMaps.ConnTypeCodes, false, 0, false, 0, 0);
      }
   }

   public int decodeReply(int partial, ReqInfo r_info_ptr, ByteArrayInputStream info_stream, 
			  int input_length, OutputBuffer fb, 
			  ResourceBundle msg_bundle, ResourceBundle aux_msg_bundle, 
			  Vector info, Vector temp_info, int report_level[], int abort_code[]) throws Exception
   {
      service_name = new String(msg_bundle.getString("NW_GET_INTERNET_ADDRESS"));

      int rcode;
      // rcode keeps the base class's result for every partial except 3, where the engine's result
      // replaces it.
      rcode = super.decodeReply(partial, r_info_ptr, info_stream, input_length, fb, 
				msg_bundle, aux_msg_bundle, 
				info, temp_info, report_level, abort_code);

      switch (partial)
      {
      case 3:
	 {
	    DecodeEngine dec_engine = new DecodeEngine();
	    rcode = dec_engine.processHeader(reply_, info_stream, report_level, fb, abort_code,
					     msg_bundle, aux_msg_bundle,
					     temp_info, 3, 1);
	    break;
	 }
      case 4:
	 {
	    // summary view only skips the header; a truncated packet is handled as sliced
	    if ((input_length - fb.decoded_length) < REPLY_HDR_SIZE)
	    {
	       // Example: input_length 20 with 10 bytes decoded leaves 10, under 13, so the reply is
	       // reported as sliced and 0 is returned with the stream untouched.
	       processSlicedPacket(partial, fb, report_level, abort_code, input_length, aux_msg_bundle);
	       return 0;
	    }
	    else
	    {
	       // Skipping and advancing decoded_length together keep the two positions aligned, and
	       // mark then records the spot after the header for a later reset.
	       info_stream.skip((long)REPLY_HDR_SIZE);
	       fb.decoded_length += REPLY_HDR_SIZE;
	       info_stream.mark(0);
	    }
	 }
      }
      return rcode;
   }
	
   public int decodeRequest(int partial, ReqInfo r_info_ptr, ByteArrayInputStream info_stream, 
			    int input_length, OutputBuffer fb, 
			    ResourceBundle msg_bundle, ResourceBundle aux_msg_bundle, 
			    Vector info, Vector temp_info, int report_level[], int abort[]) throws Exception
   {
      service_name = new String(msg_bundle.getString("NW_GET_INTERNET_ADDRESS"));

      int rcode;
      rcode = super.decodeRequest(partial, r_info_ptr, info_stream, input_length, 
				  fb, msg_bundle, aux_msg_bundle, 
				  info, temp_info, report_level, abort);

      switch (partial)
      {
      case 3:
	 {
	    DecodeEngine dec_engine = new DecodeEngine();
	    rcode = dec_engine.processHeader(request_, info_stream, report_level, fb, abort,
					     msg_bundle, aux_msg_bundle, 
					     temp_info, 3, 1);
	    break;
	 }
      case 4:
	 {
	    // summary view only skips the header; a truncated packet is handled as sliced
	    if ((input_length - fb.decoded_length) < REQUEST_HDR_SIZE)
	    {
	       // Same check against the 8-byte request header: 7 remaining bytes are reported as
	       // sliced, while 8 or more are skipped.
	       processSlicedPacket(partial, fb, report_level, abort, input_length, aux_msg_bundle);
	       return 0;
	    }
	    
	    info_stream.skip((long)REQUEST_HDR_SIZE);
	    fb.decoded_length += REQUEST_HDR_SIZE;
	    info_stream.mark(0);
	 }
      }
      // For partial 4 this is the base class's result, since the summary path only moves past the
      // header.
      return rcode;
   }
}
