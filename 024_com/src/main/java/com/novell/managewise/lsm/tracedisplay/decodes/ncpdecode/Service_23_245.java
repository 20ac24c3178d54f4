/*
 * Decodes one request/reply pair for a trace display. Each packet is described as a fixed table of
 * field elements that a DecodeEngine walks, and any reply bytes after the fixed part go to a
 * record-stream decoder. The constructor builds four tables for each instance: a field-by-field
 * request table, a one-element request summary table, a field-by-field reply table and a
 * one-element reply summary table. Both decode methods set service_name from the message bundle
 * and call the base class. They then pass processHeader the detail table for partial 3 or the
 * summary table for partial 4, and each summary element is as wide as the sum of the detail
 * widths.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.WordFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispIntervalFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispRecordStream;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.RecordStreamDefines;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_23_245 extends Service implements ServiceDefines, RecordStreamDefines
{
   /**
    * 5 bytes, equal to the request field widths 1+2+1+1, so the summary element spans the same
    * bytes as the detail table.
    */
   private static final int REQUEST_HDR_SIZE = 5;
   /**
    * One slot per request field; the loop below creates every slot before the addElement calls
    * index them, so adding a field means raising this count.
    */
   private static final int REQ_TABLE_SIZE = 4;
   
   /**
    * 18 bytes, the sum of the reply table widths 4+1+1+1+1+2+2+2+2+2.
    */
   private static final int REPLY_HDR_SIZE = 18;
   private static final int REPLY_TABLE_SIZE = 10;

   private static final int REPLY_SUMM_TABLE_SIZE = 1;
   
   /**
    * The tables start null on every new instance, so each construction builds its own set; nothing
    * is shared between instances.
    */
   private DecodeEngineInfo[] request_ = null;
   private DecodeEngineInfo[] reply_ = null;

   private DecodeEngineInfo[] requestSumm_ = null;
   private DecodeEngineInfo[] replySumm_ = null;

   public Service_23_245()
   {
      DecFormat dec = new DecFormat();
      WordFormat word = new WordFormat();
      HByteFormat hbyte = new HByteFormat();
      DecByteFormat decbyte = new DecByteFormat();
      int offset = 0;
      
      if (request_ == null)
      {
	 request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
	 for (int loop = 0; loop < REQ_TABLE_SIZE; loop++ )
	     request_[loop] = new DecodeEngineInfo();

	 offset = 0;
	 // Each call fills the next slot with a name key, a byte width, a display format, an optional
	 // code map and then flags; in every table here only the last entry passes false as the
	 // seventh argument.
	 request_[offset++].addElement("NW_FUNCTION_CODE", 1, dec, null, false, 0, true, 0, 0); 
	 request_[offset++].addElement("NW_SUBFUNCTION_LEN", 2, dec, null, false, 0, true, 0, 0);
	 request_[offset++].addElement("NW_SUBFUNCTION_CODE", 1, dec, null, false, 0, true, 0, 0);
	 request_[offset++].addElement("NW_REPLY_BUFFER_SIZE", 1, decbyte, null, false, 0, false, 0, 0);
      }

      if (requestSumm_ == null)
      {
	 requestSumm_ = new DecodeEngineInfo[1];
	 for (int loop = 0; loop < 1; loop++ )
	     requestSumm_[loop] = new DecodeEngineInfo();
	 // summary view consumes the whole request header as one element
	 requestSumm_[0].addElement(null, REQUEST_HDR_SIZE, null, null, false, 0, false, 0, 0);
      }

      if (reply_ == null)
      {
	 reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
	 for (int loop = 0; loop < REPLY_TABLE_SIZE; loop++ )
	     reply_[loop] = new DecodeEngineInfo();
	 offset = 0;
	 // The first reply field is a 4-byte value shown through NWDispIntervalFormat.
	 reply_[offset++].addElement("NW_SYSTEM_INTERVAL_MARKER", 4, new NWDispIntervalFormat(), null, false, 0, true, 0, 0);
	 // The processor type byte gets NWMaps.ProcTypeCodes as its map argument.
	 reply_[offset++].addElement("NW_PROCESSOR_TYPE", 1, dec, NWMaps.ProcTypeCodes, false, 0, false, 0, 0);
	 // Unnamed 1-byte element with no format; it still counts toward the 18-byte REPLY_HDR_SIZE,
	 // so removing it would shift every later field by one byte.
	 reply_[offset++].addElement(null, 1, null, null, false, 0, true, 0, 0);
	 reply_[offset++].addElement("NW_NUMBER_OF_SERVICE_PROCESSES", 1, decbyte, null, false, 0, true, 0, 0);
	 reply_[offset++].addElement("NW_SERVER_UTILIZATION_PERCENT", 1, decbyte, null, false, 0, true, 0, 0);
	 reply_[offset++].addElement("NW_MAX_BINDERY_OBJECTS", 2, word, null, false, 0, true, 0, 0);
	 reply_[offset++].addElement("NW_MAX_BINDERY_OBJECTS_USED", 2, word, null, false, 0, true, 0, 0);
	 reply_[offset++].addElement("NW_BINDERY_OBJECTS_IN_USE", 2, word, null, false, 0, true, 0, 0);
	 reply_[offset++].addElement("NW_TOTAL_SERVER_MEMORY", 2, word, null, false, 0, true, 0, 0);
	 reply_[offset++].addElement("NW_WASTED_SERVER_MEMORY", 2, word, null, false, 0, false, 0, 0);
      }

      if (replySumm_ == null)
      {
	 replySumm_ = new DecodeEngineInfo[REPLY_SUMM_TABLE_SIZE];
	 for (int loop = 0; loop < REPLY_SUMM_TABLE_SIZE; loop++ )
	     replySumm_[loop] = new DecodeEngineInfo();
	 offset = 0;
	 // The summary consumes all 18 fixed reply bytes as a single element.
	 replySumm_[offset++].addElement(null, REPLY_HDR_SIZE, null, null, false, 0, false, 0, 0);
      }
   }

   public int decodeReply(int partial, ReqInfo r_info_ptr, ByteArrayInputStream info_stream, int input_length, 
			  OutputBuffer fb, ResourceBundle msg_bundle, ResourceBundle aux_msg_bundle, 
			  Vector info, Vector temp_info, int report_level[], int func_code[]) throws Exception
   {
      // getString throws MissingResourceException if the key is absent from the bundle.
      service_name = new String(msg_bundle.getString("NW_GET_FILE_SERV_EXT_MISC_INFO"));
      super.decodeReply(partial, r_info_ptr, info_stream, input_length, fb, msg_bundle, aux_msg_bundle, 
			info, temp_info, report_level, func_code);
      DecodeEngine dec_engine = new DecodeEngine();
      DecodeEngineInfo[] current_info = null;

	    // Partial 3 selects the field-by-field table and 4 the single summary element; any other
	    // value leaves current_info null.
	    switch (partial)
	    {
	    case 3:
	       current_info = reply_;break;
	    case 4:
	       current_info = replySumm_; break;
	    }

      // A 0 result from processHeader ends the decode here with 0, so the record stream is not
      // read.
      if ( dec_engine.processHeader(current_info, info_stream, report_level, fb, func_code,
				    msg_bundle, aux_msg_bundle, 
				    temp_info, partial, 1) == 0)
	 return 0;

      // Whatever follows the 18 fixed bytes is decoded as a record stream labelled
      // NW_DYNAMIC_MEMORY_AREAS, and its result becomes the method's result.
      NWDispRecordStream rec_stream = new NWDispRecordStream("NW_DYNAMIC_MEMORY_AREAS", 132);
      return rec_stream.decode(partial, r_info_ptr, info_stream, input_length, fb,
			     msg_bundle, aux_msg_bundle, 
			     info, temp_info, report_level, func_code, 1);
   }

   public int decodeRequest(int partial, ReqInfo r_info_ptr, ByteArrayInputStream info_stream, 
			    int input_length, OutputBuffer fb, 
			    ResourceBundle msg_bundle, ResourceBundle aux_msg_bundle,
			    Vector info, Vector temp_info, int report_level[], int abort[]) throws Exception
   {
      service_name = new String(msg_bundle.getString("NW_GET_FILE_SERV_EXT_MISC_INFO"));
      super.decodeRequest(partial, r_info_ptr, info_stream, input_length, fb, msg_bundle, aux_msg_bundle, 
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

      // No data follows the fixed request, so the engine's result is returned directly.
      return dec_engine.processHeader(current_info, info_stream, report_level, fb, abort,
				    msg_bundle, aux_msg_bundle, 
				    temp_info, partial, 1);
   }
}
