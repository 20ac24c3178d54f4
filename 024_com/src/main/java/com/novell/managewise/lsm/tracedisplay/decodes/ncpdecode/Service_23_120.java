/*
 * Decodes one NCP service, shown under the NW_GET_QUEUE_JOB_FILE_SIZE resource name. The request
 * names a queue and a job number, and the reply returns the queue id, the job number and a 4-byte
 * file size. The constructor builds detailed request and reply tables plus one-entry summary
 * tables of equal total width. Both decode methods set service_name, call the superclass, use the
 * detailed table for frame 3 or the summary for frame 4, and return the processHeader status.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.WordFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_23_120 extends Service implements ServiceDefines {
      /**
       * Sum of the request widths, 1+2+1+4+2 = 10, so the frame 4 summary spans the same bytes as
       * the frame 3 fields.
       */
      private static final int REQUEST_HDR_SIZE = 10;
      /**
       * Must equal the five addElement calls on request_, or reqInfoEl++ runs past the array.
       */
      private static final int REQ_TABLE_SIZE = 5;
      /**
       * Sum of the reply widths, 4+2+4 = 10; it equals the request size only by coincidence of the
       * layouts, so each must track its own table.
       */
      private static final int REPLY_HDR_SIZE = 10;   
      /**
       * Must match the three addElement calls on reply_.
       */
      private static final int REPLY_TABLE_SIZE = 3;
   
      /**
       * Per-field request layout for frame 3, filled in call order.
       */
      private DecodeEngineInfo request_[] = null;
      /**
       * Single unnamed request block for frame 4.
       */
      private DecodeEngineInfo requestSumm_[] = null;      
      /**
       * Per-field reply layout for frame 3.
       */
      private DecodeEngineInfo reply_[] = null;
      /**
       * Single unnamed reply block for frame 4.
       */
      private DecodeEngineInfo replySumm_[] = null;      
   
      public Service_23_120()
      {
         int i;
         
         // Formatter instances shared by every entry of both tables that uses them.
         DecFormat        decFormatClass = new DecFormat();       
         HexLongFormat    hexLongFormat = new HexLongFormat();  
         LongFormat       longFormat = new LongFormat(); 
         WordFormat       wordFormat = new WordFormat (); 
         
         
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

         // The 2-byte job number, shown through wordFormat, is the last request entry and the only
         // one passing false as the seventh argument.
         request_[reqInfoEl++].addElement("NW_JOB_NUMBER", 
                                            2, wordFormat,
                                            null, false, 0, false, 0, 0);

         if (requestSumm_ == null) {
             requestSumm_ = new DecodeEngineInfo[1];
             for (i=0;i<1;i++) {
                requestSumm_[i] = new DecodeEngineInfo();
            }
         }
         
         // One block of REQUEST_HDR_SIZE (10) bytes with no name or formatter.
         requestSumm_[0].addElement (null, REQUEST_HDR_SIZE, null, 
                                            null, false, 0, false, 0, 0);  
         
         int repInfoEl = 0;

         if (reply_ == null) {
             reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
             for (i=0;i<REPLY_TABLE_SIZE;i++) {
                reply_[i] = new DecodeEngineInfo();
             }
         }
         
         // The reply starts with the queue id in the same 4-byte hexLongFormat form used in the
         // request.
         reply_[repInfoEl++].addElement("NW_QUEUE_ID",
                                             4, hexLongFormat,
                                             null, false, 0, true, 0, 0);                                              
         reply_[repInfoEl++].addElement("NW_JOB_NUMBER",
                                             2, wordFormat, 
                                             null, false, 0, true, 0, 0);                                              
         // The 4-byte file size is shown through longFormat and is the last reply entry, with
         // false as the seventh argument where the two earlier entries pass true.
         reply_[repInfoEl++].addElement("NW_FILE_SIZE", 
                                             4, longFormat,
                                             null, false, 0, false, 0, 0);

         if (replySumm_ == null) {
             replySumm_ = new DecodeEngineInfo[1];
             for (i=0;i<1;i++) {
                replySumm_[i] = new DecodeEngineInfo();
            }
         }
         // One block of REPLY_HDR_SIZE (10) bytes with no name or formatter.
         replySumm_[0].addElement (null, REPLY_HDR_SIZE, null, null, false, 0, false, 0, 0);                                          
                                      
      }


     /**
      * Decodes a reply frame by name lookup, superclass processing, then table-driven decoding by
      * processHeader.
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

         int status = 0;

         service_name =  new String 
                    (ncpMessageBundle.getString("NW_GET_QUEUE_JOB_FILE_SIZE") );

         // This status is replaced by the processHeader result, so the superclass value is not
         // returned.
         status = super.decodeReply (noFrame, reqInfo, buffer, totalPacketLength, decodedBuffer, 
                    ncpMessageBundle, mainMessageBundle, 
                    reqInfoVec, repInfoVec, responseCodeOffset, decodedBufferSize);

         byte printRequest = 1;  //1 - will decode and display reply data, 0 - no
         DecodeEngine decEng = new DecodeEngine (); 
      
         DecodeEngineInfo tableInfo[] = null;
         
         // Frame 3 selects reply_ and frame 4 replySumm_; any other frame number leaves tableInfo
         // null, and it is still passed to processHeader.
         switch (noFrame)
         {
            case 3: 

               tableInfo = reply_;
               break;

            case 4: 
               tableInfo = replySumm_;
               break;

            default : 
               break;
         }
         
         status = decEng.processHeader (tableInfo, buffer, responseCodeOffset, decodedBuffer,
                                  decodedBufferSize, ncpMessageBundle, mainMessageBundle,
                                  repInfoVec, noFrame, printRequest);
         
         return status;
      }
     
     /**
      * Same steps as decodeReply, applied to the request tables under the same name key.
      */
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

         service_name =  new String 
                (ncpMessageBundle.getString("NW_GET_QUEUE_JOB_FILE_SIZE") );
         
         // The superclass status is overwritten below by the processHeader result.
         status = super.decodeRequest (noFrame, reqInfo, buffer, totalPacketLength, decodedBuffer, 
                     ncpMessageBundle, mainMessageBundle, 
                     reqInfoVec, repInfoVec, responseCodeOffset, decodedBufferSize);

         byte printRequest = 1;  //1 - will decode and display request data, 0 - no
         DecodeEngine decEng = new DecodeEngine (); 
     
         DecodeEngineInfo tableInfo[] = null;
         
         // Frame 3 gives the per-field request_, frame 4 the single-block requestSumm_, and any
         // other value gives null.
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
         
         // Only the processHeader result is returned to the caller.
         status = decEng.processHeader (tableInfo, buffer, responseCodeOffset, decodedBuffer,
                                    decodedBufferSize, ncpMessageBundle, mainMessageBundle,
                                    repInfoVec, noFrame, printRequest);
         
         return status;
      }
      
    }
