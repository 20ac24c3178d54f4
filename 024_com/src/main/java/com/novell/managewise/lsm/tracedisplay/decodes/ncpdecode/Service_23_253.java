/*
 * Decodes the request of one service as a 4-byte fixed header followed by two variable parts: a
 * station list read by DispDataStream, then a message string. The constructor builds a three-field
 * detail table and a one-element summary table for each instance. decodeRequest runs the header,
 * the station list and the message in that order on the same stream, and returns 0 as soon as any
 * step returns 0. Partial 3 displays the message and partial 4 only parses it; replies go to the
 * base class unchanged.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispDataStream;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispPascalString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.ParsePascalString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.UtilityIfc;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_23_253 extends Service implements ServiceDefines
{
   /**
    * 4 bytes, the sum of the widths 1+2+1, since the subfunction code is the last fixed field
    * here.
    */
   private static final int REQUEST_HDR_SIZE = 4;
   private static final int REQ_TABLE_SIZE = 3;

   private DecodeEngineInfo[] request_ = null;
   private DecodeEngineInfo[] requestSumm_ = null;

   public Service_23_253()
   {
      DecFormat dec = new DecFormat();
      int offset = 0;
      
      if (request_ == null)
      {
	 request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
	 for (int loop = 0; loop < REQ_TABLE_SIZE; loop++ )
	     request_[loop] = new DecodeEngineInfo();

	 offset = 0;
	 request_[offset++].addElement("NW_FUNCTION_CODE", 1, dec, null, false, 0, true, 0, 0); 
	 request_[offset++].addElement("NW_SUBFUNCTION_LEN", 2, dec, null, false, 0, true, 0, 0);
	 // As the last entry this passes false as the seventh argument, unlike the two entries above
	 // it.
	 request_[offset++].addElement("NW_SUBFUNCTION_CODE", 1, dec, null, false, 0, false, 0, 0);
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

   public int decodeReply(int partial, ReqInfo r_info_ptr, ByteArrayInputStream info_stream, 
			  int input_length, OutputBuffer fb, 
			  ResourceBundle msg_bundle, ResourceBundle aux_msg_bundle,
			  Vector info, Vector temp_info, int report_level[], int abort[]) throws Exception
   {
      service_name = new String(msg_bundle.getString("NW_SEND_CONSOLE_BROADCAST"));
      return super.decodeReply(partial, r_info_ptr, info_stream, input_length, fb, msg_bundle, aux_msg_bundle, 
			       info, temp_info, report_level, abort);
   }

   public int decodeRequest(int partial, ReqInfo r_info_ptr, ByteArrayInputStream info_stream, 
			    int input_length, OutputBuffer fb, 
			    ResourceBundle msg_bundle, ResourceBundle aux_msg_bundle,
			    Vector info, Vector temp_info, int report_level[], int abort[]) throws Exception
   {
      service_name = new String(msg_bundle.getString("NW_SEND_CONSOLE_BROADCAST"));
      super.decodeRequest(partial, r_info_ptr, info_stream, input_length, 
			  fb, msg_bundle, aux_msg_bundle, 
			  info, temp_info, report_level, abort);
      DecodeEngine dec_engine = new DecodeEngine();
      DecodeEngineInfo[] current_info = null;

	    switch (partial)
	    {
	    case 3:
	       current_info = request_;break;
	    case 4:
	       current_info = requestSumm_; break;
	    }

      if ( dec_engine.processHeader(current_info, info_stream, report_level, fb, abort,
				    msg_bundle, aux_msg_bundle, 
				    temp_info, partial, 1) == 0)
	 return 0;

      // Decodes the station list under NW_STATION_LIST right after the fixed header; the order
      // matters because each step reads on from where the previous one stopped in the shared
      // stream.
      DispDataStream ddss = new DispDataStream("NW_STATION_LIST", 1, 4);
      if ( ddss.decode(partial, r_info_ptr, info_stream, input_length, fb, 
		       msg_bundle, aux_msg_bundle,
		       info, temp_info, report_level, abort, 1) == 0)
	 return 0;

      // the message text is displayed in the detail view and only parsed for the summary
      UtilityIfc util =null;
      // Partial 3 uses DispPascalString to show the text under NW_MESSAGE and partial 4 uses
      // ParsePascalString; any other value leaves util null.
      switch (partial)
      {
      case 3:
	 util = new DispPascalString("NW_MESSAGE");break;
      case 4:
	 util = new ParsePascalString();break;
      }
      // The message is the last part of the request, so its decoder's result is the method's
      // result.
      return util.decode(partial, r_info_ptr, info_stream, input_length, fb, 
		       msg_bundle, aux_msg_bundle,
		       info, temp_info, report_level, abort,
		       1);
   }
}
