/*
 * Describes one NCP service's request and reply layouts for trace display and decodes packets
 * against them. The constructor builds a full-trace request table with the one-byte function and
 * subfunction codes. It builds a full-trace reply table with two one-byte lock thresholds. For
 * each direction it adds a summary table whose one entry spans the same 2 bytes. Both decode
 * methods set service_name, run the base class decode, choose a table by detail level, and return
 * the status from a new DecodeEngine's processHeader.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_34_7 extends Service implements ServiceDefines {

         /**
          * Function plus subfunction code, 1 + 1 = 2 bytes, the span of the request summary block.
          */
         private static final int REQUEST_HDR_SIZE = 2;
         private static final int REQ_TABLE_SIZE = 2;
         /**
          * The two one-byte reply thresholds, 1 + 1 = 2 bytes, covered by the reply summary block.
          */
         private static final int REPLY_HDR_SIZE = 2;
         private static final int REPLY_TABLE_SIZE = 2;

         /**
          * Each instance builds and keeps its own four tables; decode calls only read them.
          */
         private DecodeEngineInfo request_[] = null;
         private DecodeEngineInfo requestSumm_[] = null;
         private DecodeEngineInfo reply_[] = null;
         private DecodeEngineInfo replySumm_[] = null;

         public Service_34_7() {

                 DecFormat df = new DecFormat();
                 DecByteFormat dbf = new DecByteFormat();

                 // index picks the next free slot and is bumped after each addElement; raise the
                 // matching table size before adding a field.
                 int index = 0;

 // REQUEST  *****************************************************************
                 // Display full trace
                 if (request_ == null) {
                         request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];

                         for(int i = 0; i < REQ_TABLE_SIZE; i++) {
                                 request_[i] = new DecodeEngineInfo();
                         }

                         // Request codes print through DecFormat, unlike the reply thresholds,
                         // which use DecByteFormat.
                         request_[index].addElement("NW_FUNCTION_CODE", 1, df, null, false, 0, true, 0 ,0);

                         index++;

                         request_[index].addElement("NW_SUBFUNCTION_CODE", 1, df, null, false, 0, true, 0 ,0);

                         index++;

                 }

                 // Display summary trace
                 if (requestSumm_ == null) {
                         requestSumm_ = new DecodeEngineInfo[1];

                         for(int i = 0; i < 1; i++) {
                                 requestSumm_[i] = new DecodeEngineInfo();
                         }

                         // Summary level shows the request header as one unnamed 2-byte block with
                         // no formatter.
                         requestSumm_[0].addElement(null, REQUEST_HDR_SIZE, null, null, false, 0, false, 0 ,0);

                 }

// REPLY  *******************************************************************

                 index = 0;

                 // Display full trace
                 if (reply_ == null) {
                         // index was reset to 0 above so the reply fields start at slot 0 of this
                         // separate table.
                         reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];

                         for(int i = 0; i < REPLY_TABLE_SIZE; i++) {
                                 reply_[i] = new DecodeEngineInfo();
                         }

                         // Logical threshold is read before the physical one, matching the order
                         // of the slots.
                         reply_[index].addElement("NW_LOGICAL_LOCK_THRESHOLD", 1, dbf, null, false, 0, true, 0 ,0);

                         index++;

                         reply_[index].addElement("NW_PHYSICAL_LOCK_THRESHOLD", 1, dbf, null, false, 0, false, 0 ,0);

                         index++;

                 }

                 // Display summary trace
                 if (replySumm_ == null) {
                         replySumm_ = new DecodeEngineInfo[1];

                         for(int i = 0; i < 1; i++) {
                                 replySumm_[i] = new DecodeEngineInfo();
                         }

                         // Single unnamed reply entry of REPLY_HDR_SIZE bytes stands in for both
                         // thresholds at summary level.
                         replySumm_[0].addElement(null, REPLY_HDR_SIZE, null, null, false, 0, false, 0 ,0);

                 }
         }

         public int decodeReply(int detailLevel, ReqInfo key, ByteArrayInputStream ptr,
                                 int packetLength, OutputBuffer outbuf, ResourceBundle text, ResourceBundle message, Vector service_number,
                                 Vector time, int[] sequence, int[] status)  throws Exception {

                 // Label set first, so the inherited field carries this service's name through the
                 // base decode.
                 service_name = new String(text.getString("NW_TTS_GET_WORKSTAT_THRESHOLDS"));

                 // The base decode's return value is dropped; this method returns processHeader's
                 // status.
                 super.decodeReply(detailLevel, key, ptr, packetLength, outbuf, text, message, service_number, time, sequence, status);

                 int headerMode = 1;

                 int decodeStatus;

                 DecodeEngineInfo [] dtable = null;

                 DecodeEngine decodeEngine_ = new DecodeEngine();

         // 3 = full trace, 4 = summary trace
         switch (detailLevel) {
            // Level 3 uses the field-by-field reply table and 4 the summary; any other level
            // leaves dtable null for processHeader.
            case 3:

               dtable = reply_;

               break;

            case 4:

               dtable = replySumm_;

               break;

            default:
               break;
         }// end switch


         // A fresh engine per call, with headerMode 1, reads the reply header against the chosen
         // table.
         decodeStatus = decodeEngine_.processHeader(dtable, ptr, sequence, outbuf, status, text, message, time, detailLevel, headerMode);

         return decodeStatus;
         } // end of method decodeReply

         public int decodeRequest(int detailLevel, ReqInfo key, ByteArrayInputStream ptr,
                                        int packetLength, OutputBuffer outbuf, ResourceBundle text, ResourceBundle message,
                                        Vector service_number, Vector time, int[] sequence, int[] status) throws Exception {

              service_name = new String(text.getString("NW_TTS_GET_WORKSTAT_THRESHOLDS"));

              // Same order as the reply path, with the base status again discarded.
              super.decodeRequest(detailLevel, key, ptr, packetLength, outbuf, text, message, service_number, time, sequence, status);

              int headerMode = 1;

              int decodeStatus;

              DecodeEngineInfo [] dtable = null;

              DecodeEngine decodeEngine_ = new DecodeEngine();

         // 3 = full trace, 4 = summary trace
         switch (detailLevel) {
            // Chooses between request_ and requestSumm_ the same way the reply path chooses its
            // tables.
            case 3:

               dtable = request_;

               break;

            case 4:

               dtable = requestSumm_;

               break;

            default:
               break;
         }// end switch


         // The status of the table-driven request decode is this method's result.
         decodeStatus = decodeEngine_.processHeader(dtable, ptr, sequence, outbuf, status, text, message, time, detailLevel, headerMode);

         return decodeStatus;
         } //end of method decodeRequest
}
