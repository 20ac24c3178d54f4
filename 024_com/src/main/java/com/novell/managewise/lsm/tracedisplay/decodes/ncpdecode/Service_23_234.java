/*
 * Decodes the exchange labelled NW_GET_CONNECTIONS_TASK_INFO. Requests go through a table-driven
 * DecodeEngine; replies go through two record decoders run one after the other. The constructor
 * builds a five-entry full request table and a one-entry summary table. decodeRequest picks
 * between them with ncpRequest 3 or 4 and passes the choice to processHeader. decodeReply has no
 * table; it passes the packet state, including the lengthToSkip and PktOffSet arrays, first to
 * NWDispLockStatusAndWaitRecord and then to NWDispRecordStream. Both methods set the inherited
 * service_name and call the superclass decode before their own work.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.WordFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.WordLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispLockStatusAndWaitRecord;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispRecordStream;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.RecordStreamDefines;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Only request tables are kept; the reply is handled wholly by the utility decoders, so there are
 * no reply constants or fields.
 */
public class Service_23_234 extends Service
implements ServiceDefines, RecordStreamDefines
{
   /**
    * 1 + 2 + 1 + 2 + 2 = 8, the widths of the five request entries, so the summary entry spans the
    * whole request.
    */
   private static final int REQUEST_HDR_SIZE       = 8;       // Header Size
   /**
    * Must equal the number of addElement calls on request_; a sixth call would index past the
    * array and throw ArrayIndexOutOfBoundsException.
    */
   private static final int REQ_TABLE_SIZE         = 5;       // Decode Table Size
   private DecodeEngineInfo []request_ = null;
   private DecodeEngineInfo []requestSumm_ = null;

   public Service_23_234()
   {
      DecFormat        decFormat    = new DecFormat();
      WordFormat       wordFormat   = new WordFormat();
      // WordLoHiFormat is used only by the second, unprinted NW_CONNECTION_NUMBER entry.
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

         // Two entries carry the key NW_CONNECTION_NUMBER. This 2-byte WordFormat entry is
         // printed; the following 2 bytes use WordLoHiFormat with printing off.
         request_[cntr++].addElement("NW_CONNECTION_NUMBER",
                                     2,
                                     wordFormat,
                                     null,
                                     false,
                                     0,
                                     true,         // This value needs to be printed
                                     0,
                                     0);

         request_[cntr++].addElement("NW_CONNECTION_NUMBER",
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
      if (requestSumm_ == null)
      {
         // One unnamed entry with no format spans all REQUEST_HDR_SIZE bytes.
         requestSumm_ = new DecodeEngineInfo[1];
         for (int i = 0;i < 1; i++)
            requestSumm_[i] = new DecodeEngineInfo();
         cntr = 0;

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

   }

   /**
    * Unlike decodeRequest, this method does not use ncpRequest to pick a layout; it passes the
    * value through to both decoders.
    */
   public int decodeReply(int ncpRequest, ReqInfo requestInfo, ByteArrayInputStream incomingPacket,
                          int decodeType, OutputBuffer outputBuffer,
                          ResourceBundle outputMaps, ResourceBundle outputStrings,
                          Vector method, Vector context, int[] lengthToSkip, int[] PktOffSet)
                          throws Exception
   {
      int rcode = 0;
      int produceOutput = 1;
      // getString throws MissingResourceException for a missing key. The label is set before the
      // superclass call so that service_name is in place while it runs.
      service_name =  (new String(outputMaps.getString("NW_GET_CONNECTIONS_TASK_INFO")));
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

      // Both decoders share one ByteArrayInputStream and the same offset arrays, so any bytes the
      // first reads from the stream are gone before the second starts. produceOutput is 1 for
      // both.
      rcode= new NWDispLockStatusAndWaitRecord().decode(ncpRequest,
                                                requestInfo,
                                                incomingPacket,
                                                decodeType,
                                                outputBuffer,
                                                outputMaps,
                                                outputStrings,
                                                method,context,
                                                lengthToSkip,
                                                PktOffSet, produceOutput);
      // A zero result stops the decode
      if (rcode != 0)
        rcode = new NWDispRecordStream("NW_TASKS", 2 ).decode(ncpRequest,
                                                                     requestInfo,
                                                                     incomingPacket,
                                                                     decodeType,
                                                                     outputBuffer,
                                                                     outputMaps,
                                                                     outputStrings,
                                                                     method,context,
                                                                     lengthToSkip,
                                                                     PktOffSet, produceOutput);

      // Returns 0 when the first decoder returned 0; otherwise it returns the record stream's
      // code.
      return rcode;
   }

   /**
    * Chooses request_ for ncpRequest 3 and requestSumm_ for 4; other values leave dei null when it
    * reaches processHeader.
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
      service_name =  (new String(outputMaps.getString("NW_GET_CONNECTIONS_TASK_INFO")));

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

      // A new engine per call; its code is returned unchanged.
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
