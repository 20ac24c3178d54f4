/*
 * Describes one NCP service's request and reply layouts so a trace display can print them, and
 * decodes packets against those layouts. The constructor builds a full-trace request table holding
 * the one-byte function and subfunction codes. It builds a full-trace reply table holding two
 * one-byte lock thresholds. For each direction it also builds a summary table whose single entry
 * spans the same bytes. Both decode methods set service_name, run the base class decode, pick a
 * table by detail level, and return the status from a new DecodeEngine's processHeader.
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

public class Service_34_5 extends Service implements ServiceDefines {

         /**
          * 1 + 1 = 2 bytes for the function and subfunction codes, the span of the request summary
          * block.
          */
         private static final int REQUEST_HDR_SIZE = 2;
         private static final int REQ_TABLE_SIZE = 2;
         /**
          * Reply summary spans the two one-byte thresholds, 1 + 1 = 2.
          */
         private static final int REPLY_HDR_SIZE = 2;
         private static final int REPLY_TABLE_SIZE = 2;

         /**
          * Per-instance tables filled once in the constructor and read on each decode call.
          */
         private DecodeEngineInfo request_[] = null;
         private DecodeEngineInfo requestSumm_[] = null;
         private DecodeEngineInfo reply_[] = null;
         private DecodeEngineInfo replySumm_[] = null;

         public Service_34_5() {


                 DecFormat df = new DecFormat();
                 DecByteFormat dbf = new DecByteFormat();

                 // index places each field in the next slot and is advanced after each addElement,
                 // so the count of fields must not exceed the table size.
                 int index = 0;

 // REQUEST  *****************************************************************
                 // Display full trace
                 if (request_ == null) {
                         request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];

                         for(int i = 0; i < REQ_TABLE_SIZE; i++) {
                                 request_[i] = new DecodeEngineInfo();
                         }

                         // Request codes use DecFormat; the reply thresholds below use
                         // DecByteFormat.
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

                         // One unnamed entry of REQUEST_HDR_SIZE bytes, with no formatter, shows
                         // the request as a single block at summary level.
                         requestSumm_[0].addElement(null, REQUEST_HDR_SIZE, null, null, false, 0, false, 0 ,0);

                 }

// REPLY  *******************************************************************

                 index = 0;

                 // Display full trace
                 if (reply_ == null) {
                         // index was reset to 0 above, so the two reply fields fill slots 0 and 1
                         // of this separate table.
                         reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];

                         for(int i = 0; i < REPLY_TABLE_SIZE; i++) {
                                 reply_[i] = new DecodeEngineInfo();
                         }

                         // Logical threshold first, physical second; the order here is the order
                         // fields are read from the reply.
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

                         // Summary reply entry covers both thresholds as one 2-byte block.
                         replySumm_[0].addElement(null, REPLY_HDR_SIZE, null, null, false, 0, false, 0 ,0);

                 }
         }

         public int decodeReply(int detailLevel, ReqInfo key, ByteArrayInputStream ptr,
                                 int packetLength, OutputBuffer outbuf, ResourceBundle text, ResourceBundle message, Vector service_number,
                                 Vector time, int[] sequence, int[] status)  throws Exception {

                 // Set before the base call, so the inherited label is in place while the base
                 // decode runs.
                 service_name = new String(text.getString("NW_TTS_GET_APP_THRESHOLDS"));

                 // The base decode's status is discarded; the returned value is processHeader's.
                 super.decodeReply(detailLevel, key, ptr, packetLength, outbuf, text, message, service_number, time, sequence, status);

                 int headerMode = 1;

                 int decodeStatus;

                 DecodeEngineInfo [] dtable = null;

                 DecodeEngine decodeEngine_ = new DecodeEngine();

         // 3 = full trace, 4 = summary trace
         switch (detailLevel) {
            // 3 picks per-field output, 4 the summary block; any other value leaves dtable null,
            // which is passed to processHeader as is.
            case 3:

               dtable = reply_;

               break;

            case 4:

               dtable = replySumm_;

               break;

            default:
               break;
         }// end switch


         // A fresh engine is made on every call; headerMode stays 1 for both directions.
         decodeStatus = decodeEngine_.processHeader(dtable, ptr, sequence, outbuf, status, text, message, time, detailLevel, headerMode);

         return decodeStatus;
         } // end of method decodeReply

         public int decodeRequest(int detailLevel, ReqInfo key, ByteArrayInputStream ptr,
                                        int packetLength, OutputBuffer outbuf, ResourceBundle text, ResourceBundle message,
                                        Vector service_number, Vector time, int[] sequence, int[] status) throws Exception {

              service_name = new String(text.getString("NW_TTS_GET_APP_THRESHOLDS"));

              // Request path mirrors decodeReply, using request_ and requestSumm_ instead.
              super.decodeRequest(detailLevel, key, ptr, packetLength, outbuf, text, message, service_number, time, sequence, status);

              int headerMode = 1;

              int decodeStatus;

              DecodeEngineInfo [] dtable = null;

              DecodeEngine decodeEngine_ = new DecodeEngine();

         // 3 = full trace, 4 = summary trace
         switch (detailLevel) {
            case 3:

               dtable = request_;

               break;

            case 4:

               dtable = requestSumm_;

               break;

            default:
               break;
         }// end switch


         // Same header decode as the reply path, but driven by the request tables chosen above.
         decodeStatus = decodeEngine_.processHeader(dtable, ptr, sequence, outbuf, status, text, message, time, detailLevel, headerMode);

         return decodeStatus;
         } //end of method decodeRequest
}
