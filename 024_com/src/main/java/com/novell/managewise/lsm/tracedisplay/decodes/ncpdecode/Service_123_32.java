/*
 * Decodes one NCP service's request and reply for the trace display, using field tables that the
 * constructor builds for each instance and DecodeEngine.processHeader to walk them. Level 3
 * selects the full tables, whose fields are named and formatted; level 4 selects summary tables,
 * each holding one unnamed element that spans a fixed byte count. A reply goes through three
 * stages in order: the shared sub-header from NW123Tables, then the reply_ table, then a
 * DispDataStream for the data after it. A zero from either of the first two stages returns 0 at
 * once. Both decode methods first set service_name from the bundle and call the superclass method.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.SignedLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispDataStream;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NW123Tables;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_123_32 extends Service  implements ServiceDefines
{
   /**
    * Sum of the request_ field widths, 1+2+1+4+4+4 = 16, so the level-4 summary element covers the
    * same bytes as the level-3 table.
    */
   private static final int REQUEST_HDR_SIZE            = 16;
   /**
    * Must equal the number of addElement calls on request_ below, since index++ would step past
    * the array if there were more.
    */
   private static final int REQ_TABLE_SIZE =  6;
   /**
    * Width of the one 4-byte reply_ field, reused as the byte count of the replySumm_ element.
    */
   private static final int REPLY_HDR_SIZE  = 4;
   private static final int REPLY_TABLE_SIZE   =  1;

   /**
    * Level-3 tables are request_ and reply_, level-4 tables are requestSumm_ and replySumm_; each
    * array entry holds one added element, and all four are filled only in the constructor.
    */
   private DecodeEngineInfo request_[] = null;
   private DecodeEngineInfo reply_[]   = null;
   private DecodeEngineInfo requestSumm_[] = null;
   private DecodeEngineInfo replySumm_[]   = null;


   public Service_123_32()
   {
      DecFormat              df     = new DecFormat();
      LongLoHiFormat         longlh = new LongLoHiFormat();
      SignedLongLoHiFormat   slonh  = new SignedLongLoHiFormat();
      // index walks request_ one entry per field and is reset to 0 before reply_ is filled.
      int index = 0;

      // fill in request_ fields

      if(request_ == null)
      {
         request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
         for (int i = 0; i < REQ_TABLE_SIZE; i++)
            request_[i] = new DecodeEngineInfo();
      
         request_[index++].addElement("NW_FUNCTION_CODE"            ,1,df      ,null,false,0,true,0,0); 
         request_[index++].addElement("NW_SUBFUNCTION_LEN"          ,2,df      ,null,false,0,true,0,0); 
         request_[index++].addElement("NW_SUBFUNCTION_CODE"         ,1,df      ,null,false,0,true,0,0); 
         // The start number uses the signed format, the same one used for NW_NEXT_START_NUMBER in
         // the reply.
         request_[index++].addElement("NW_START_NUMBER"             ,4,slonh   ,null,false,0,true,0,0); 
         request_[index++].addElement("NW_OBJECT_TYPE"              ,4,longlh  ,null,false,0,true,0,0); 
         request_[index++].addElement("NW_PARENT_OBJECT_NUMBER"     ,4,longlh  ,null,false,0,true,0,0); 
      }
      
      // fill in requestSumm_ fields

      if(requestSumm_ == null)
      {
         requestSumm_ = new DecodeEngineInfo[1];
         for (int i = 0; i < 1; i++)
            requestSumm_[i] = new DecodeEngineInfo();
         // One element with no name or format, spanning REQUEST_HDR_SIZE (16) bytes, takes the
         // place of the six level-3 fields.
         requestSumm_[0].addElement(null, REQUEST_HDR_SIZE, null,null,false,0,false,0,0);
      }
     
      index = 0;
      // fill in the reply_ fields

      if(reply_ == null)
      {
         reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
         for (int i = 0; i < REPLY_TABLE_SIZE; i++)
            reply_[i] = new DecodeEngineInfo();
      
         reply_[index++].addElement("NW_NEXT_START_NUMBER", 4, slonh, null, false,0,false,0,0);
      }

      // fill in the replySumm_ fields

      if(replySumm_ == null)
      {
         replySumm_ = new DecodeEngineInfo[1];
         for (int i = 0; i < 1; i++)
            replySumm_[i] = new DecodeEngineInfo();
         replySumm_[0].addElement(null, REPLY_HDR_SIZE, null,null,false,0,false,0,0);
      }


   }

   public int decodeReply(int decode_level, ReqInfo req_data,
        ByteArrayInputStream return_buffer, int packet_len,
     OutputBuffer output_buffer, ResourceBundle rb, ResourceBundle format_rb,
     Vector tds, Vector returnDetails,
     int indentStack[], int div_indent[])
      throws Exception
   {
	   service_name = new String(rb.getString("NW_GET_MEDIA_MANAGER_OBJECT_CHILD_LIST"));
       super.decodeReply(decode_level, req_data, return_buffer, packet_len,
               output_buffer, rb, format_rb, tds, returnDetails, indentStack, div_indent);
      
      DecodeEngine de = new DecodeEngine();
      int decodedLen = 0;
      // Passed unchanged to both processHeader calls and to DispDataStream.decode.
      int subHeaderSize = 1;

      DecodeEngineInfo[] subHeader = null;
      // Only levels 3 and 4 choose a table; any other level leaves subHeader null, and
      // processHeader receives that null.
      switch(decode_level){
         case 3: subHeader = NW123Tables.subHeader1Full_; break;
         case 4: subHeader = NW123Tables.subHeader1Summ_; break;
         default: break;
      }

      decodedLen = de.processHeader(subHeader, return_buffer, indentStack, output_buffer, div_indent,
         rb, format_rb, returnDetails, decode_level,subHeaderSize);

      // A zero length from the shared sub-header ends the reply decode before this service's own
      // fields are read.
      if(decodedLen == 0)
         return 0;

      // There is no default here, so for a level other than 3 or 4, subHeader keeps what the first
      // switch gave it.
      switch(decode_level){
         case 3: subHeader = reply_; break;
         case 4: subHeader = replySumm_; break;
      }

   
      decodedLen = de.processHeader(subHeader, return_buffer, indentStack,
         output_buffer, div_indent, rb, format_rb, returnDetails, decode_level,subHeaderSize);

      if(decodedLen == 0)
         return 0;

      // Decodes what remains of the reply after the 4-byte next start number, under the NW_OBJECTS
      // key; its return value becomes this method's result.
      DispDataStream dds = new DispDataStream("NW_OBJECTS",4,4);
      return dds.decode(decode_level,req_data, return_buffer,
        packet_len,output_buffer,rb,format_rb,tds,returnDetails,indentStack,div_indent,subHeaderSize);
   }

   public int decodeRequest(int decode_level, ReqInfo req_data,
        ByteArrayInputStream request_buffer, int packet_len,
     OutputBuffer output_buffer, ResourceBundle rb, ResourceBundle format_rb,
     Vector tds, Vector returnDetails,
     int indentStack[], int div_indent[])
       throws Exception
   {
	   // rb.getString throws MissingResourceException if the key is absent, and that happens
	   // before any request bytes are read.
	   service_name = new String(rb.getString("NW_GET_MEDIA_MANAGER_OBJECT_CHILD_LIST"));
	   super.decodeRequest(decode_level, req_data, request_buffer, packet_len,
	               output_buffer, rb, format_rb, tds, returnDetails, indentStack, div_indent);


      int decodedLen = 0;
      DecodeEngine de = new DecodeEngine();
      int subHeaderSize = 1;

      DecodeEngineInfo[] subHeader = null;
      switch(decode_level){
         case 3: subHeader = request_; break;
         case 4: subHeader = requestSumm_; break;
         default: break;
      }

      // Unlike decodeReply, there is no NW123Tables stage; the request table itself starts at the
      // function code, and its result is returned directly.
      decodedLen = de.processHeader(subHeader, request_buffer, indentStack,
         output_buffer, div_indent, rb, format_rb, returnDetails, decode_level,subHeaderSize);
      
      return decodedLen;
   }
}
