/*
 * Decodes one NCP service, shown under the NW_SET_Q_SERVER_CURRENT_STATUS resource name, whose
 * request carries a queue id and a 64-byte status record. The constructor builds a detailed
 * request table and a one-entry summary table of equal total width. decodeRequest sets
 * service_name, calls the superclass, picks the table by frame number, and returns the
 * processHeader status. This class has no reply tables, so decodeReply only sets the name and
 * returns the superclass result.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HDumpFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_23_119 extends Service implements ServiceDefines {
      /**
       * Sum of the request widths, 1+2+1+4+64 = 72, so the frame 4 summary covers exactly the
       * bytes that frame 3 decodes field by field.
       */
      private static final int REQUEST_HDR_SIZE = 72;
      /**
       * Must match the five addElement calls on request_; adding a field needs this raised, or the
       * extra reqInfoEl++ throws ArrayIndexOutOfBoundsException.
       */
      private static final int REQ_TABLE_SIZE = 5;
   
      /**
       * Per-field request layout for frame 3, filled in call order.
       */
      private DecodeEngineInfo request_[] = null;
      /**
       * Single-entry request layout for frame 4.
       */
      private DecodeEngineInfo requestSumm_[] = null;      
      
      public Service_23_119()
      {
         int i;
         
         // Formatter instances shared by the entries that use them.
         DecFormat        decFormatClass = new DecFormat();  
         HexLongFormat    hexLongFormat = new HexLongFormat();           
         HDumpFormat      hdumpFormat = new HDumpFormat();

         int  reqInfoEl = 0;

         if (request_ == null) {
             request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
             for (i=0;i<REQ_TABLE_SIZE;i++) {
                request_[i] = new DecodeEngineInfo();
             }
         }
         
         request_[reqInfoEl++].addElement("NW_FUNCTION_CODE", 
                                            1, decFormatClass,
                                            null, false, 0, true, 0, 0);   
         request_[reqInfoEl++].addElement("NW_SUBFUNCTION_LEN", 
                                            2, decFormatClass,
                                            null, false, 0, true, 0, 0);   
         request_[reqInfoEl++].addElement("NW_SUBFUNCTION_CODE", 
                                            1, decFormatClass,
                                            null, false, 0, true, 0, 0);   
         request_[reqInfoEl++].addElement("NW_QUEUE_ID", 
                                          4, hexLongFormat,
                                          null, false, 0, true, 0, 0);                                              
         // The 64-byte record is the last request entry, shown through hdumpFormat, with true and
         // 1 as the fifth and sixth arguments and false as the seventh.
         request_[reqInfoEl++].addElement("NW_SERVER_STATUS_RECORD",
                                          64, hdumpFormat, null, true, 1, false, 0, 0);                                              
         if (requestSumm_ == null) {
             requestSumm_ = new DecodeEngineInfo[1];
             for (i=0;i<1;i++) {
                 requestSumm_[i] = new DecodeEngineInfo();
            }
         }
         
         // Unnamed block of REQUEST_HDR_SIZE (72) bytes with no formatter.
         requestSumm_[0].addElement (null, REQUEST_HDR_SIZE, null, null, false, 0, false, 0, 0);   
      }


     /**
      * Sets the service name and returns the superclass result unchanged; no reply table is
      * processed here.
      */
     public int decodeReply(int noFrame, ReqInfo reqInfo, 
                           ByteArrayInputStream buffer,
                           int totalPacketLength,
                           OutputBuffer decodedBuffer,
                           ResourceBundle ncpMessageBundle,
                           ResourceBundle mainMessageBundle,
                           Vector         reqInfoVec, 
                           Vector         repInfoVec,
                           int responseCodeOffset[],
                           int decodedBufferSize[])
               throws Exception
      {  

         service_name =  new String 
                    (ncpMessageBundle.getString("NW_SET_Q_SERVER_CURRENT_STATUS") );

         return super.decodeReply (noFrame, reqInfo, buffer, totalPacketLength, decodedBuffer, 
                    ncpMessageBundle, mainMessageBundle, 
                    reqInfoVec, repInfoVec, responseCodeOffset, decodedBufferSize);
      }

     public int  decodeRequest(int noFrame, ReqInfo reqInfo,
                           ByteArrayInputStream  buffer,
                           int totalPacketLength,
                           OutputBuffer decodedBuffer, 
                           ResourceBundle ncpMessageBundle,
                           ResourceBundle mainMessageBundle,
                           Vector         reqInfoVec, 
                           Vector         repInfoVec,
                           int responseCodeOffset[], 
                           int  decodedBufferSize[])
                 throws Exception
      { 
         int status = 0;
         DecodeEngine decEng;

         service_name =  new String 
                (ncpMessageBundle.getString("NW_SET_Q_SERVER_CURRENT_STATUS") );
         
         // The status returned by the superclass is discarded in favour of the processHeader
         // result.
         status = super.decodeRequest (noFrame, reqInfo, buffer, totalPacketLength, decodedBuffer, 
                     ncpMessageBundle, mainMessageBundle, 
                     reqInfoVec, repInfoVec, responseCodeOffset, decodedBufferSize);

         byte printRequest = 1;  //1 - will decode and display request data, 0 - no
         decEng = new DecodeEngine (); 
      
         DecodeEngineInfo tableInfo[] = null;
         
         // Frame 3 uses request_ and frame 4 uses requestSumm_; any other value leaves tableInfo
         // null when it reaches processHeader.
         switch (noFrame)
         {
            case 3: 

               tableInfo = request_;
               break;

            case 4: 
           
               tableInfo = requestSumm_;
               break;

            default : 
               break;
         }
         
         status = decEng.processHeader (tableInfo, buffer, responseCodeOffset, decodedBuffer,
                                    decodedBufferSize, ncpMessageBundle, mainMessageBundle,
                                    repInfoVec, noFrame, printRequest);
         
         return status;
      }
      
    }
