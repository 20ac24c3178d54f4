/*
 * Decodes the exchange labelled NW_GET_CONNECTIONS_OPEN_FILES using DecodeEngine tables, plus a
 * record-stream decoder for the rest of the reply. The constructor builds full and summary layouts
 * for the 8-byte request and for the 2-byte reply header. decodeRequest and decodeReply each set
 * the inherited service_name and run the superclass decode. Each then chooses a layout by
 * ncpRequest, 3 for full and 4 for summary, and passes it to processHeader. A reply goes on to
 * NWDispRecordStream only when processHeader returns nonzero, and that decoder reads from the same
 * ByteArrayInputStream.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.WordFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.WordLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispRecordStream;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.RecordStreamDefines;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Unlike the task-info service, both directions here are table-driven; the reply adds a record
 * stream after its header.
 */
public class Service_23_235 extends Service
implements ServiceDefines, RecordStreamDefines
{
   /**
    * Sum of the request widths, 1 + 2 + 1 + 2 + 2 = 8, which the summary entry spans in one piece.
    */
   private static final int REQUEST_HDR_SIZE       = 8;       // Header Size
   /**
    * Must track the five addElement calls on request_; cntr indexes these preallocated slots, so a
    * sixth call would throw ArrayIndexOutOfBoundsException.
    */
   private static final int REQ_TABLE_SIZE         = 5;       // Decode Table Size

   /**
    * The reply header is the single 2-byte entry in reply_. The summary entry uses this same
    * width, so both layouts cover the same 2 bytes ahead of the record stream.
    */
   private static final int REPLY_HDR_SIZE         = 2;       // Header Size
   /**
    * Both reply tables hold one entry; these sizes change only if fields are added.
    */
   private static final int REPLY_TABLE_SIZE       = 1;       // Decode Table Size
   private static final int REPLY_SUMM_TABLE_SIZE  = 1;       // Decode Summary Table Size

   private DecodeEngineInfo []request_ = null;
   private DecodeEngineInfo []reply_ = null;
   private DecodeEngineInfo []requestSumm_ = null;
   private DecodeEngineInfo []replySumm_ = null;

   public Service_23_235()
   {
      DecFormat        decFormat    = new DecFormat();
      WordFormat       wordFormat   = new WordFormat();
      // WordLoHiFormat serves only the reply's next-request-record field; the request words use
      // WordFormat.
      WordLoHiFormat   wordLoHi     = new WordLoHiFormat();
      int cntr = 0;

      // Create a repeatble doc command
      if (request_ == null)
      {
         request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
         for (int i = 0;i < REQ_TABLE_SIZE; i++)
            request_[i] = new DecodeEngineInfo();
         // Reset so entries fill slots from 0 in packet byte order.
         cntr = 0;

         request_[cntr++].addElement("NW_FUNCTION_CODE",
                                     1,
                                     decFormat,
                                     null,
                                     false,
                                     0,
                                     true,         // This value needs to be printed
                                     0,
                                     0);

         request_[cntr++].addElement("NW_SUBFUNCTION_LEN",
                                     2,
                                     decFormat,
                                     null,
                                     false,
                                     0,
                                     true,         // This value needs to be printed
                                     0,
                                     0);

         request_[cntr++].addElement("NW_SUBFUNCTION_CODE",
                                     1,
                                     decFormat,
                                     null,
                                     false,
                                     0,
                                     true,         // This value needs to be printed
                                     0,
                                     0);

         request_[cntr++].addElement("NW_CONNECTION_NUMBER",
                                     2,
                                     wordFormat,
                                     null,
                                     false,
                                     0,
                                     true,         // This value needs to be printed
                                     0,
                                     0);

         // The last request field is decoded with WordFormat like the connection number, but with
         // printing turned off.
         request_[cntr++].addElement("NW_LAST_RECORD_SEEN",
                                     2,
                                     wordFormat,
                                     null,
                                     false,
                                     0,
                                     false,        // This value needs not to be printed
                                     0,
                                     0);
      }

      // Create a repeatble doc command Summary
      if (requestSumm_ == null)
      {
         requestSumm_ = new DecodeEngineInfo[1];
         for (int i = 0;i < 1; i++)
            requestSumm_[i] = new DecodeEngineInfo();
         cntr = 0;

         // One unnamed, formatless entry spans all REQUEST_HDR_SIZE bytes of the request.
         requestSumm_[cntr++].addElement(null,
                                         REQUEST_HDR_SIZE,
                                         null,
                                         null,
                                         false,
                                         0,
                                         false,        // This value needs not to be printed
                                         0,
                                         0);
      }

      // Create a repeatble reply command
      if (reply_ == null)
      {
         reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
         for (int i = 0;i < REPLY_TABLE_SIZE; i++)
            reply_[i] = new DecodeEngineInfo();
         cntr = 0;

         // The only full reply entry: 2 bytes in WordLoHiFormat, not printed.
         reply_[cntr++].addElement("NW_NEXT_REQUEST_RECORD",
                                   2,
                                   wordLoHi,
                                   null,
                                   false,
                                   0,
                                   false,        // This value needs not to be printed
                                   0,
                                   0);
      }

      // Create a repeatble doc command Summary
      if (replySumm_ == null)
      {
         replySumm_ = new DecodeEngineInfo[REPLY_SUMM_TABLE_SIZE];
         for (int i = 0;i < REPLY_SUMM_TABLE_SIZE; i++)
            replySumm_[i] = new DecodeEngineInfo();
         cntr = 0;

         // Unnamed and formatless, covering the same REPLY_HDR_SIZE bytes as the full entry.
         replySumm_[cntr++].addElement(null,
                                       REPLY_HDR_SIZE,
                                       null,
                                       null,
                                       false,
                                       0,
                                       false,       // This value needs not to be printed
                                       0,
                                       0);
      }
   }

   /**
    * Decodes the 2-byte header with the chosen layout, then hands the remaining stream to the
    * record decoder.
    */
   public int decodeReply(int ncpRequest, ReqInfo requestInfo, ByteArrayInputStream incomingPacket,
                          int decodeType, OutputBuffer outputBuffer,
                          ResourceBundle outputMaps, ResourceBundle outputStrings,
                          Vector method, Vector context, int[] lengthToSkip, int[] PktOffSet)
                          throws Exception
   {
      int rcode = 0;
      int produceOutput = 1;
      // getString throws MissingResourceException for a missing key. It is set before the
      // superclass call so service_name is in place while that call runs.
      service_name =  (new String(outputMaps.getString("NW_GET_CONNECTIONS_OPEN_FILES")));
      super.decodeReply(ncpRequest,
                        requestInfo,
                        incomingPacket,
                        decodeType,
                        outputBuffer,
                        outputMaps,
                        outputStrings,
                        method,
                        context,
                        lengthToSkip,
                        PktOffSet);

      DecodeEngine deng = new DecodeEngine();
      DecodeEngineInfo dei[] = null;
      // Only 3 and 4 choose a table; any other value leaves dei null when it reaches
      // processHeader.
      switch (ncpRequest)
      {
        case 3:
         dei = reply_;
         break;
      case 4:
         dei = replySumm_;
         break;
      }

      rcode = deng.processHeader(dei,
                                 incomingPacket,
                                 lengthToSkip,
                                 outputBuffer,
                                 PktOffSet,
                                 outputMaps,
                                 outputStrings,
                                 context,
                                 ncpRequest,
                                 produceOutput);
      // A zero result stops the decode
      if (rcode == 0)
        return rcode;

      // Reached only after a nonzero header result. The decoder gets the NW_OPEN_FILE key and the
      // value 52, along with the same stream and offset arrays, and its code becomes the method's
      // result.
      rcode = new NWDispRecordStream("NW_OPEN_FILE", 52 ).decode(ncpRequest,
                                                                     requestInfo,
                                                                     incomingPacket,
                                                                     decodeType,
                                                                     outputBuffer,
                                                                     outputMaps,
                                                                     outputStrings,
                                                                     method,context,
                                                                     lengthToSkip,
                                                                     PktOffSet, produceOutput);

      return rcode;
   }

   /**
    * Chooses request_ for 3 and requestSumm_ for 4, then returns processHeader's code unchanged.
    */
   public int decodeRequest(int ncpRequest, ReqInfo requestInfo, ByteArrayInputStream incomingPacket,
                            int decodeType, OutputBuffer outputBuffer,
                            ResourceBundle outputMaps, ResourceBundle outputStrings,
                            Vector method, Vector context, int[] lengthToSkip, int[] PktOffSet)
                            throws Exception
   {
      int rcode = 0;
      int produceOutput = 1;

      // Same label key as decodeReply, so both directions share one service name.
      service_name =  (new String(outputMaps.getString("NW_GET_CONNECTIONS_OPEN_FILES")));

      super.decodeRequest(ncpRequest,
                          requestInfo,
                          incomingPacket,
                          decodeType,
                          outputBuffer,
                          outputMaps,
                          outputStrings,
                          method,
                          context,
                          lengthToSkip,
                          PktOffSet);

      // A new engine per call, so no engine object carries between packets.
      DecodeEngine deng = new DecodeEngine();
      DecodeEngineInfo dei[] = null;

      switch (ncpRequest)
      {
      case 3:
         dei = request_;
         break;
      case 4:
         dei = requestSumm_;
         break;
      }

      rcode = deng.processHeader(dei,
                                 incomingPacket,
                                 lengthToSkip,
                                 outputBuffer,
                                 PktOffSet,
                                 outputMaps,
                                 outputStrings,
                                 context,
                                 ncpRequest,
                                 produceOutput);

      return rcode;
   }
}
