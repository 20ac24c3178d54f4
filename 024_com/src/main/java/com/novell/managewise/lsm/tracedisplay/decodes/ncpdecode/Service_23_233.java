/*
 * Builds tables of field entries that describe the request and reply of the exchange labelled
 * NW_GET_VOLUME_INFORMATION, and decodes packets by handing one table to
 * DecodeEngine.processHeader. The constructor fills four tables: a full and a summary table for
 * each direction. Each decode method first stores the service label in the inherited service_name
 * and runs the Service superclass's decode step. It then picks a table by ncpRequest, 3 for the
 * full table and 4 for the summary, and returns processHeader's result code. The tables are built
 * once per instance and reused on every call.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.AsciizFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.WordFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispIntervalFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_23_233 extends Service
implements ServiceDefines
{
   /**
    * Equals the sum of the request table's widths, 1 + 2 + 1 + 1 = 5, so the single summary entry
    * spans the same bytes as the four full entries.
    */
   private static final int REQUEST_HDR_SIZE       = 5;       // Header Size
   /**
    * Must equal the number of addElement calls on request_, because cntr indexes slots
    * preallocated from this size; a fifth call would throw ArrayIndexOutOfBoundsException.
    */
   private static final int REQ_TABLE_SIZE         = 4;       // Decode Table Size

   /**
    * Totals the reply table's widths: 4 + 1 + 1 + 7 × 2 + 4 × 1 + 16 = 40. The summary table
    * covers the same 40 bytes as 24 + 16.
    */
   private static final int REPLY_HDR_SIZE         = 40;      // Header Size
   /**
    * One slot per reply field, so it has to track the fifteen addElement calls on reply_.
    */
   private static final int REPLY_TABLE_SIZE       = 15;      // Decode Table Size
   /**
    * Two slots: one span over the leading reply fields and one for the volume name.
    */
   private static final int REPLY_SUMM_TABLE_SIZE  = 2;       // Decode Summary Table Size

   /**
    * Full request layout, chosen when ncpRequest is 3; each slot holds the one field entry added
    * to it in the constructor.
    */
   private DecodeEngineInfo []request_ = null;
   private DecodeEngineInfo []reply_ = null;
   /**
    * Summary request layout, chosen when ncpRequest is 4.
    */
   private DecodeEngineInfo []requestSumm_ = null;
   private DecodeEngineInfo []replySumm_ = null;

   public Service_23_233()
   {
      // Each format object is created once and shared by every entry that uses that format; only
      // NWDispIntervalFormat is created inline, for its single entry.
      DecFormat        decFormat    = new DecFormat();
      DecByteFormat    decByteFormat = new DecByteFormat();
      WordFormat       wordFormat   = new WordFormat();
      AsciizFormat     asciizFormat = new AsciizFormat();

      int cntr = 0;

      // Create a repeatble doc command
      if (request_ == null)
      {
         // Every slot is allocated before filling, since addElement is called on the
         // DecodeEngineInfo already stored at each index.
         request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
         for (int i = 0;i < REQ_TABLE_SIZE; i++)
            request_[i] = new DecodeEngineInfo();
         // cntr restarts at zero for each table, so entries fill slots from 0 in the order
         // written. That order must follow the byte order in the packet, as the summary spans
         // below rely on.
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

         // The request's volume number is flagged not to be printed, while the reply's volume
         // number, with the same DecByteFormat, is flagged to print.
         request_[cntr++].addElement("NW_VOLUME_NUMBER",
                                     1,
                                     decByteFormat,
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
         // A single slot holds one unnamed entry with no format, REQUEST_HDR_SIZE bytes wide, so
         // the summary covers the whole 5-byte request without naming a field.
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

      // Create a repeatble reply command
      if (reply_ == null)
      {
         reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
         for (int i = 0;i < REPLY_TABLE_SIZE; i++)
            reply_[i] = new DecodeEngineInfo();
         cntr = 0;

         // The first reply field is 4 bytes wide and rendered by its own NWDispIntervalFormat
         // instance.
         reply_[cntr++].addElement("NW_SYSTEM_INTERVAL_MARKER",
                                   4,
                                   new NWDispIntervalFormat(),
                                   null,
                                   false,
                                   0,
                                   true,         // This value needs to be printed
                                   0,
                                   0);

         reply_[cntr++].addElement("NW_VOLUME_NUMBER",
                                   1,
                                   decByteFormat,
                                   null,
                                   false,
                                   0,
                                   true,         // This value needs to be printed
                                   0,
                                   0);

         reply_[cntr++].addElement("NW_LOGICAL_DRIVE_NUMBER",
                                   1,
                                   decByteFormat,
                                   null,
                                   false,
                                   0,
                                   true,         // This value needs to be printed
                                   0,
                                   0);

         // Seven consecutive 2-byte WordFormat fields start here, from block size through the
         // maximum directory entries used, 14 bytes in all.
         reply_[cntr++].addElement("NW_BLOCK_SIZE",
                                   2,
                                   wordFormat,
                                   null,
                                   false,
                                   0,
                                   true,         // This value needs to be printed
                                   0,
                                   0);

         reply_[cntr++].addElement("NW_STARTING_BLOCK",
                                   2,
                                   wordFormat,
                                   null,
                                   false,
                                   0,
                                   true,         // This value needs to be printed
                                   0,
                                   0);

         reply_[cntr++].addElement("NW_TOTAL_BLOCKS",
                                   2,
                                   wordFormat,
                                   null,
                                   false,
                                   0,
                                   true,         // This value needs to be printed
                                   0,
                                   0);

         reply_[cntr++].addElement("NW_FREE_BLOCKS",
                                   2,
                                   wordFormat,
                                   null,
                                   false,
                                   0,
                                   true,         // This value needs to be printed
                                   0,
                                   0);

         reply_[cntr++].addElement("NW_TOTAL_DIRECTORY_ENTRIES",
                                   2,
                                   wordFormat,
                                   null,
                                   false,
                                   0,
                                   true,         // This value needs to be printed
                                   0,
                                   0);

         reply_[cntr++].addElement("NW_FREE_DIRECTORY_ENTRIES",
                                   2,
                                   wordFormat,
                                   null,
                                   false,
                                   0,
                                   true,         // This value needs to be printed
                                   0,
                                   0);

         reply_[cntr++].addElement("NW_MAX_DIR_ENTIRES_USED",
                                   2,
                                   wordFormat,
                                   null,
                                   false,
                                   0,
                                   true,         // This value needs to be printed
                                   0,
                                   0);

         // The four 1-byte flags pass NWMaps.YesNo as the fourth argument, where the numeric
         // fields pass null.
         reply_[cntr++].addElement("NW_VOLUME_HASHED_IN_SERVER_MEM",
                                   1,
                                   decFormat,
                                   NWMaps.YesNo,
                                   false,
                                   0,
                                   true,         // This value needs to be printed
                                   0,
                                   0);

         reply_[cntr++].addElement("NW_VOLUME_CACHED_IN_SERVER_MEM",
                                   1,
                                   decFormat,
                                   NWMaps.YesNo,
                                   false,
                                   0,
                                   true,         // This value needs to be printed
                                   0,
                                   0);

         reply_[cntr++].addElement("NW_VOLUME_PHYSICALLY_REMOVED",
                                   1,
                                   decFormat,
                                   NWMaps.YesNo,
                                   false,
                                   0,
                                   true,         // This value needs to be printed
                                   0,
                                   0);

         reply_[cntr++].addElement("NW_VOLUME_PHYSICALLY_MOUNTED",
                                   1,
                                   decFormat,
                                   NWMaps.YesNo,
                                   false,
                                   0,
                                   true,         // This value needs to be printed
                                   0,
                                   0);

         // The name is the last 16 of the 40 reply bytes, decoded with AsciizFormat. The summary
         // table's second entry covers the same bytes with the same format.
         reply_[cntr++].addElement("NW_VOLUME_NAME",
                                   16,
                                   asciizFormat,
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

         // 24 = 4 + 1 + 1 + 14 + 4, the bytes from the interval marker through the fourth flag.
         // The next entry therefore starts at byte 24, where the volume name begins.
         replySumm_[cntr++].addElement(null,
                                       24,
                                       null,
                                       null,
                                       false,
                                       0,
                                       false,       // This value needs not to be printed
                                       0,
                                       0);

         // This name entry has no name key, unlike NW_VOLUME_NAME in the full table.
         replySumm_[cntr++].addElement(null,
                                       16,
                                       asciizFormat,
                                       null,
                                       false,
                                       0,
                                       false,       // This value needs not to be printed
                                       0,
                                       0);
      }
   }

   /**
    * Decodes a reply by passing the layout chosen from ncpRequest to a new DecodeEngine, and
    * returns that engine's code as is.
    */
   public int decodeReply(int ncpRequest, ReqInfo requestInfo, ByteArrayInputStream incomingPacket,
                          int decodeType, OutputBuffer outputBuffer,
                          ResourceBundle outputMaps, ResourceBundle outputStrings,
                          Vector method, Vector context, int[] lengthToSkip, int[] PktOffSet)
                          throws Exception
   {
      int rcode = 0;
      int produceOutput = 1;
      // getString throws MissingResourceException if the bundle lacks this key, before any
      // decoding. The label is stored before the superclass call, so service_name is already set
      // while super.decodeReply runs.
      service_name =  (new String(outputMaps.getString("NW_GET_VOLUME_INFORMATION")));
      // The superclass call's result, if any, is not kept; only processHeader's code is returned.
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

      // A new engine is created on each call, so no engine object is carried from one packet to
      // the next.
      DecodeEngine deng = new DecodeEngine();
      DecodeEngineInfo dei[] = null;

      // Only 3 and 4 pick a table; any other ncpRequest leaves dei null when it reaches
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

      // produceOutput is fixed at 1 here. ncpRequest is passed on as well as used for the choice
      // above.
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

   /**
    * Mirrors decodeReply with the request tables: 3 selects request_ and 4 selects requestSumm_,
    * and processHeader's code is returned unchanged.
    */
   public int decodeRequest(int ncpRequest, ReqInfo requestInfo, ByteArrayInputStream incomingPacket,
                            int decodeType, OutputBuffer outputBuffer,
                            ResourceBundle outputMaps, ResourceBundle outputStrings,
                            Vector method, Vector context, int[] lengthToSkip, int[] PktOffSet)
                            throws Exception
   {
      int rcode = 0;
      int produceOutput = 1;

      // Uses the same label key as decodeReply, so both directions share one service name.
      service_name =  (new String(outputMaps.getString("NW_GET_VOLUME_INFORMATION")));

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

      DecodeEngine deng = new DecodeEngine();
      DecodeEngineInfo dei[] = null;

      // As in decodeReply, values other than 3 and 4 leave dei null.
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
