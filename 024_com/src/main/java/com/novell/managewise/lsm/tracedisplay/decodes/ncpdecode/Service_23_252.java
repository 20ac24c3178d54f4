/*
 * Decodes requests for one service by walking a fixed field table with DecodeEngine. Replies are
 * left entirely to the base class once service_name is set. The constructor builds a four-field
 * detail table and a one-element summary table for each instance, and decodeRequest uses the first
 * for partial 3 and the second for partial 4.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_23_252 extends Service implements ServiceDefines
{
   /**
    * 5 bytes, the sum of the request widths 1+2+1+1, so the summary element covers exactly the
    * bytes the detail table reads.
    */
   private static final int REQUEST_HDR_SIZE = 5;
   /**
    * Must match the number of addElement calls below, since the loop creates each slot and each
    * slot is filled once.
    */
   private static final int REQ_TABLE_SIZE = 4;

   private DecodeEngineInfo[] request_ = null;
   private DecodeEngineInfo[] requestSumm_ = null;

   public Service_23_252()
   {
      DecFormat dec = new DecFormat();
      DecByteFormat decbyte = new DecByteFormat();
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
	 // The one-byte resource number ends the fixed request and, as the final entry, passes false
	 // as the seventh argument.
	 request_[offset++].addElement("NW_RESOURCE_NUMBER", 1, decbyte, null, false, 0, false, 0, 0);
      }

      if (requestSumm_ == null)
      {
	 requestSumm_ = new DecodeEngineInfo[1];
	 for (int loop = 0; loop < 1; loop++ )
	     requestSumm_[loop] = new DecodeEngineInfo();
	 // summary view consumes the whole request header as one element
	 requestSumm_[0].addElement(null, REQUEST_HDR_SIZE, null, null, false, 0, false, 0, 0);
      }
   }

   /**
    * No reply table exists; the result is whatever the base class returns.
    */
   public int decodeReply(int partial, ReqInfo r_info_ptr, ByteArrayInputStream info_stream, 
			  int input_length, OutputBuffer fb, 
			  ResourceBundle msg_bundle, ResourceBundle aux_msg_bundle,
			  Vector info, Vector temp_info, int report_level[], int abort[]) throws Exception
   {
      service_name = new String(msg_bundle.getString("NW_RELEASE_A_RESOURCE"));
      return super.decodeReply(partial, r_info_ptr, info_stream, input_length, fb, 
			       msg_bundle, aux_msg_bundle, 
			       info, temp_info, report_level, abort);
   }

   public int decodeRequest(int partial, ReqInfo r_info_ptr, ByteArrayInputStream info_stream, 
			    int input_length, OutputBuffer fb, 
			    ResourceBundle msg_bundle, ResourceBundle aux_msg_bundle,
			    Vector info, Vector temp_info, int report_level[], int abort[]) throws Exception
   {
      service_name = new String(msg_bundle.getString("NW_RELEASE_A_RESOURCE"));
      super.decodeRequest(partial, r_info_ptr, info_stream, input_length, fb, msg_bundle, aux_msg_bundle, info, temp_info, report_level, abort);
      DecodeEngine dec_engine = new DecodeEngine();
      DecodeEngineInfo[] current_info = null;

	    // Only partial 3 and 4 select a table; any other value leaves current_info null when it
	    // reaches processHeader.
	    switch (partial)
	    {
	    case 3:
	       current_info = request_;break;
	    case 4:
	       current_info = requestSumm_; break;
	    }

      // Nothing follows the fixed request, so the engine's result is the method's result.
      return dec_engine.processHeader(current_info, info_stream, report_level, fb, abort,
				    msg_bundle, aux_msg_bundle, 
				    temp_info, partial, 1);
   }
}
