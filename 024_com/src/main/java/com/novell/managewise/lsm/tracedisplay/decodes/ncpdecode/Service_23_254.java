/*
 * Decodes the request of one service, whose fixed part is a function code, a subfunction length
 * and code, and a 4-byte connection number. For partial 3 the four-field table goes to
 * DecodeEngine. No summary table is built; instead partial 4 skips the 8 header bytes by hand and
 * keeps fb.decoded_length in step with the stream. Replies go to the base class after service_name
 * is set.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_23_254 extends Service
{
   /**
    * 8 bytes, the sum of the widths 1+2+1+4; the summary path skips exactly this many.
    */
   private static final int REQUEST_HDR_SIZE = 8;
   private static final int REQ_TABLE_SIZE = 4;

   private DecodeEngineInfo[] request_ = null;

   public Service_23_254()
   {
      DecFormat dec = new DecFormat();
      LongLoHiFormat longlohi = new LongLoHiFormat();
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
	 // The last slot is indexed without ++ since no field follows it.
	 request_[offset  ].addElement("NW_CONNECTION_NUMBER", 4, longlohi, null, false, 0, false, 0, 0);
      }
   }

	
   public int decodeReply(int partial, ReqInfo r_info_ptr, ByteArrayInputStream info_stream, 
			  int input_length, OutputBuffer fb, 
			  ResourceBundle msg_bundle, ResourceBundle aux_msg_bundle,
			  Vector info, Vector temp_info, int report_level[], int abort[]) throws Exception
   {
      service_name = new String(msg_bundle.getString("NW_CLEAR_CONNECTION_NUMBER"));
      return super.decodeReply(partial, r_info_ptr, info_stream, input_length, fb, 
			       msg_bundle, aux_msg_bundle, 
			       info, temp_info, report_level, abort);
   }

   public int decodeRequest(int partial, ReqInfo r_info_ptr, ByteArrayInputStream info_stream, 
			    int input_length, OutputBuffer fb, 
			    ResourceBundle msg_bundle, ResourceBundle aux_msg_bundle, 
			    Vector info, Vector temp_info, int report_level[], int abort[]) throws Exception
   {
      int rcode;
      service_name = new String(msg_bundle.getString("NW_CLEAR_CONNECTION_NUMBER"));
      // For every partial other than 3, the base class's return code stays the method's result;
      // partial 3 replaces it with the engine's result.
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
	       // Example: input_length 10 with 4 bytes already decoded leaves 6, fewer than 8, so the
	       // packet is reported as sliced and 0 is returned without reading the stream.
	       processSlicedPacket(partial, fb, report_level, abort, input_length, aux_msg_bundle);
	       return 0;
	    }
	    
	    info_stream.skip((long)REQUEST_HDR_SIZE);
	    // The skip and this increment must go together so that decoded_length tracks the stream
	    // position for whatever decodes next.
	    fb.decoded_length += REQUEST_HDR_SIZE;
	    // ByteArrayInputStream.mark records the current position, so a later reset returns to just
	    // after the header; its argument is ignored by that class.
	    info_stream.mark(0);
	 }
      }
      return rcode;
   }
}
