/*
 * Decodes one NCP service, shown under the NW_READ_Q_SERVER_CURRENT_STATUS resource name, by
 * describing each packet as a table of fixed-width fields and passing that table to
 * DecodeEngine.processHeader. The constructor builds four tables per instance. The detailed
 * request and reply tables list every field. Each summary table holds one unnamed entry as wide as
 * the matching detailed layout. Both decode methods set service_name, call the superclass, choose
 * the detailed table for frame 3 or the summary table for frame 4, and return the status from
 * processHeader.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HDumpFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_23_118 extends Service implements ServiceDefines {
      /**
       * Sum of the request field widths, 1+2+1+4+4+1 = 13, so the frame 4 summary entry spans the
       * same bytes that frame 3 decodes field by field; change it together with any request field.
       */
      private static final int REQUEST_HDR_SIZE = 13;
      /**
       * Must equal the number of addElement calls made on request_ (six); a seventh reqInfoEl++
       * would index past the array and throw ArrayIndexOutOfBoundsException.
       */
      private static final int REQ_TABLE_SIZE = 6;    
      /**
       * Sum of the reply field widths, 4+64 = 68, kept equal to the detailed reply layout for the
       * same reason as REQUEST_HDR_SIZE.
       */
      private static final int REPLY_HDR_SIZE = 68;
      private static final int REPLY_TABLE_SIZE = 2;

      /**
       * Detailed request layout, one DecodeEngineInfo per field, filled in the order the
       * addElement calls below are made.
       */
      private DecodeEngineInfo request_[] = null;
      /**
       * One-entry request table used for frame 4, holding a single unnamed block of
       * REQUEST_HDR_SIZE bytes.
       */
      private DecodeEngineInfo requestSumm_[] = null;      
      private DecodeEngineInfo reply_[] = null;
      private DecodeEngineInfo replySumm_[] = null;            
   
      /**
       * Fills all four tables before any decode call; both decode methods read them but never
       * change them.
       */
      public Service_23_118()
      {
         int i;
         
         // One formatter instance of each kind is shared by every entry that uses it.
         DecFormat        decFormatClass = new DecFormat();  
         HexLongFormat    hexLongFormat = new HexLongFormat();           
         HDumpFormat      hdumpFormat = new HDumpFormat();
         DecByteFormat    decByteFormat = new DecByteFormat();
         
         int  reqInfoEl = 0;

         if (request_ == null) {
             request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
             for (i=0;i<REQ_TABLE_SIZE;i++) {
                request_[i] = new DecodeEngineInfo();
             }
         }
     
         // reqInfoEl advances after each call, so slot order matches call order: function code,
         // subfunction length, subfunction code, queue id, server id, station.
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
         request_[reqInfoEl++].addElement("NW_SERVER_ID_NUMBER",
                                            4, hexLongFormat,
                                            null, false, 0, true, 0, 0);
         // The only request entry that passes false as the seventh argument; every earlier entry
         // passes true.
         request_[reqInfoEl++].addElement("NW_SERVER_STATION",
                                            1, decByteFormat,
                                            null, false, 0, false, 0, 0);
        
         if (requestSumm_ == null) {
             requestSumm_ = new DecodeEngineInfo[1];
             for (i=0;i<1;i++) {
                 requestSumm_[i] = new DecodeEngineInfo();
            }
         }
         
         // No name or formatter, just a width of REQUEST_HDR_SIZE (13) bytes.
         requestSumm_[0].addElement (null, REQUEST_HDR_SIZE, null, 
                                          null, false, 0, false, 0, 0);   
                                            
         int repInfoEl = 0;

         if (reply_ == null) {
             reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
             for (i=0;i<REPLY_TABLE_SIZE;i++) {
                reply_[i] = new DecodeEngineInfo();
             }
         }        
         reply_[repInfoEl++].addElement("NW_QUEUE_ID",
                                         4, hexLongFormat, 
                                         null, false, 0, true, 0, 0);                                              
         // A 64-byte block shown through hdumpFormat, and the only entry in either table that
         // passes true and 1 as the fifth and sixth arguments.
         reply_[repInfoEl++].addElement("NW_SERVER_STATUS_RECORD",
                                         64, hdumpFormat, null, true, 1, false, 0, 0);                                              
         if (replySumm_ == null) {
             replySumm_ = new DecodeEngineInfo[1];
             for (i=0;i<1;i++) {
                 replySumm_[i] = new DecodeEngineInfo();
             }
         }
         // Single reply entry of REPLY_HDR_SIZE (68) bytes with no name or formatter.
         replySumm_[0].addElement (null, REPLY_HDR_SIZE, null, null, false, 0, false, 0, 0);   
      }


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
         DecodeEngine decEng;
         
         // The name is looked up on each call and assigned before the superclass call.
         service_name =  new String 
                    (ncpMessageBundle.getString("NW_READ_Q_SERVER_CURRENT_STATUS") );
     
         // This status is overwritten by the processHeader result below, so only that result is
         // returned.
         status = super.decodeReply (noFrame, reqInfo, buffer, totalPacketLength, decodedBuffer, 
                    ncpMessageBundle, mainMessageBundle, 
                    reqInfoVec, repInfoVec, responseCodeOffset, decodedBufferSize);

         byte printRequest = 1;  //1 - will decode and display reply data, 0 - no
         decEng = new DecodeEngine (); 
         
         DecodeEngineInfo tableInfo[] = null;
        
         // Frame 3 selects the per-field table and frame 4 the single-block summary; any other
         // frame number leaves tableInfo null, and null is still passed on.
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
      * Mirrors decodeReply but uses the request tables; the name key is the same one.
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
         DecodeEngine decEng;

         service_name =  new String 
                (ncpMessageBundle.getString("NW_READ_Q_SERVER_CURRENT_STATUS") );
         
         // The superclass status is replaced by the processHeader result.
         status = super.decodeRequest (noFrame, reqInfo, buffer, totalPacketLength, decodedBuffer, 
                     ncpMessageBundle, mainMessageBundle, 
                     reqInfoVec, repInfoVec, responseCodeOffset, decodedBufferSize);

         byte printRequest = 1;  //1 - will decode and display request data, 0 - no
         decEng = new DecodeEngine (); 
      
         DecodeEngineInfo tableInfo[] = null;
         
         // The same frame mapping as decodeReply: 3 gives request_, 4 gives requestSumm_, and any
         // other value passes null.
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
