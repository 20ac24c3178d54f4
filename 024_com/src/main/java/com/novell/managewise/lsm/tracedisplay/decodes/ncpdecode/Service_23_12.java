/*
 * Decodes one NCP service, shown under the NW_VERIFY_SERIALIZATION resource name. The request
 * holds three header fields and a 4-byte serial number, and the reply holds a 2-byte application
 * number. Frame 3 passes the matching detailed table to DecodeEngine.processHeader. Frame 4 uses
 * no summary table: it checks that the header fits in the bytes still undecoded, hands short
 * packets to processSlicedPacket, and otherwise skips the header bytes and advances decoded_length
 * by the same count.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexWordFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_23_12 extends Service {
        
      /**
       * Sum of the request widths, 1+2+1+4 = 8; frame 4 skips exactly this many bytes.
       */
      private static final int REQUEST_HDR_SIZE = 8;
      /**
       * Must match the four addElement calls on request_.
       */
      private static final int REQ_TABLE_SIZE = 4;
   
      /**
       * Width of the single reply field, the 2-byte application number, skipped whole in frame 4.
       */
      private static final int REPLY_HDR_SIZE = 2;
      private static final int REPLY_TABLE_SIZE = 1;

      private DecodeEngineInfo reply_[] = null;
      private DecodeEngineInfo request_[] = null;
   
      public Service_23_12()
      {
         DecFormat    decFormatClass = new DecFormat();  
         HexLongFormat    hexLongFormatClass = new HexLongFormat(); 
         HexWordFormat    hexWordFormat = new HexWordFormat();
         int  i, reqInfoEl = 0;

         if (request_ == null) 
         {
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];

             for (i=0;i<REQ_TABLE_SIZE;i++) 
             {
                request_[i] = new DecodeEngineInfo();
             }
         }
         
         request_[reqInfoEl++].addElement("NW_FUNCTION_CODE", 1,  decFormatClass, null, false, 0, true, 0, 0);   
         request_[reqInfoEl++].addElement("NW_SUBFUNCTION_LEN", 2,  decFormatClass, null, false, 0, true, 0, 0);   
         request_[reqInfoEl++].addElement("NW_SUBFUNCTION_CODE", 1,  decFormatClass, null, false, 0, true, 0, 0);   
         // The last slot is filled with reqInfoEl not incremented, index 3, which is
         // REQ_TABLE_SIZE - 1.
         request_[reqInfoEl].addElement("NW_SERVER_SERIAL_NUMBER", 4, hexLongFormatClass, null, false, 0, false, 0, 0);  
         
         int repInfoEl = 0;

         if (reply_ == null) 
         {
            reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];

             for (i=0;i<REPLY_TABLE_SIZE;i++) 
             {
               reply_[i] = new DecodeEngineInfo();
             }
         }

         // Only reply entry, written to slot 0, a 2-byte value shown through hexWordFormat with
         // false as the seventh argument.
         reply_[repInfoEl].addElement("NW_SERVER_APPLICATION_NUMBER", 2,  hexWordFormat, null, false, 0, false, 0, 0);  
      }

      public int decodeReply(int noFrame, ReqInfo reqInfo, 
                           ByteArrayInputStream buffer, int totalPacketLength,
                           OutputBuffer decodedBuffer,    ResourceBundle ncpMessageBundle,
                           ResourceBundle  mainMessageBundle,   Vector reqInfoVec, Vector   repInfoVec,
                           int responseCodeOffset[], int  decodedBufferSize[] 
                           ) throws Exception
      {
         DecodeEngine decEng;

         service_name =  new String(ncpMessageBundle.getString("NW_VERIFY_SERIALIZATION"));
     
         // Frame 3 replaces this status with the processHeader result; for frame 4 when enough
         // bytes remain, and for any other frame number, this value is what is returned.
         int status = super.decodeReply (noFrame, reqInfo, buffer, totalPacketLength, decodedBuffer, 
                    ncpMessageBundle, mainMessageBundle, 
                    reqInfoVec, repInfoVec, responseCodeOffset, decodedBufferSize);

         byte printRequest = 1;
         decEng = new DecodeEngine (); 

         switch (noFrame)        
         {
            case 3:
             
               status = decEng.processHeader (reply_, buffer, responseCodeOffset, decodedBuffer,
                                                decodedBufferSize, ncpMessageBundle, mainMessageBundle,
                                                repInfoVec, noFrame, printRequest);
               break;
                
            case 4:

               // Bytes still undecoded; for example, totalPacketLength 40 with decoded_length 39
               // leaves 1, below REPLY_HDR_SIZE 2, so the packet is treated as sliced.
               int bufferLength = totalPacketLength - decodedBuffer.decoded_length;

               if (bufferLength < REPLY_HDR_SIZE) {
                     
                  processSlicedPacket(noFrame, decodedBuffer, responseCodeOffset,  
                                                   decodedBufferSize, totalPacketLength, mainMessageBundle);
                  // Returns 0 without touching the stream or decoded_length.
                  return 0;                  
               }
 
               // The header is skipped, not decoded, and decoded_length grows by the same amount
               // so the counter stays level with the stream position; mark then records this
               // position, since ByteArrayInputStream ignores the readAheadLimit argument.
               buffer.skip (REPLY_HDR_SIZE);

               decodedBuffer.decoded_length += REPLY_HDR_SIZE;
               //Mark position in buffer for any further header information
               buffer.mark (0);

               break;

            default :
               break;   
         }
     
         return status; 
      }
            
      /**
       * Same structure as decodeReply, using request_ and REQUEST_HDR_SIZE.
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
         DecodeEngine decEng;

         service_name =  new String(ncpMessageBundle.getString("NW_VERIFY_SERIALIZATION"));
     
         int status = super.decodeRequest (noFrame, reqInfo, buffer, totalPacketLength, decodedBuffer, 
                    ncpMessageBundle, mainMessageBundle, 
                    reqInfoVec, repInfoVec, responseCodeOffset, decodedBufferSize);
    
         byte printRequest = 1;
         decEng = new DecodeEngine (); 

         switch (noFrame)        
         {
            case 3:
             
               status = decEng.processHeader (request_, buffer, responseCodeOffset, decodedBuffer,
                                                decodedBufferSize, ncpMessageBundle, mainMessageBundle,
                                                repInfoVec, noFrame, printRequest);
               break;
                
            case 4:

               // For example, 20 total bytes with 14 decoded leaves 6, less than 8, so
               // processSlicedPacket runs and 0 is returned.
               int bufferLength = totalPacketLength - decodedBuffer.decoded_length;

               if (bufferLength < REQUEST_HDR_SIZE) {
                     
                  processSlicedPacket(noFrame, decodedBuffer, responseCodeOffset,  
                                                   decodedBufferSize, totalPacketLength, mainMessageBundle);
                  return 0;                  
               }
 
               // Skip the 8 header bytes and advance decoded_length by 8 so both remain in step;
               // the mark set afterwards points just past the header.
               buffer.skip (REQUEST_HDR_SIZE);

               decodedBuffer.decoded_length += REQUEST_HDR_SIZE;
               //Mark position in buffer for any further header information
               buffer.mark (0);

               break;

            default :
               break;
         }
         
         // Holds the processHeader status for frame 3, otherwise the superclass status.
         return status;
      }
      
    }
