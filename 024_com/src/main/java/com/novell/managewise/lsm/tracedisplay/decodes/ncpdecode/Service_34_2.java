/*
 * Describes the layout of one NCP service's request and reply so a trace display can print them,
 * then decodes each packet against that layout. The constructor builds four DecodeEngineInfo
 * tables. For full traces there is a field-by-field request table and a field-by-field reply
 * table. For summaries there are one-entry tables that cover the same bytes as a single block.
 * decodeRequest and decodeReply each set the inherited service_name from the text bundle and run
 * the base class decode. They then pick a table by detail level and return the status from a new
 * DecodeEngine's processHeader.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_34_2 extends Service implements ServiceDefines {

         /**
          * Equals the byte total of the full request table, 1 + 1 = 2, so the summary entry spans
          * exactly the function and subfunction bytes; a field added to request_ needs this raised
          * too.
          */
         private static final int REQUEST_HDR_SIZE = 2;
         private static final int REQ_TABLE_SIZE = 2;
         /**
          * Byte total of the full reply table: a 4-byte transaction number plus a 1-byte status, 4
          * + 1 = 5.
          */
         private static final int REPLY_HDR_SIZE = 5;
         private static final int REPLY_TABLE_SIZE = 2;

         /**
          * Instance fields, so each new object builds its own tables in the constructor; the null
          * defaults are what the constructor's guards test.
          */
         private DecodeEngineInfo request_[] = null;
         private DecodeEngineInfo requestSumm_[] = null;
         private DecodeEngineInfo reply_[] = null;
         private DecodeEngineInfo replySumm_[] = null;

         public Service_34_2() {

                 DecFormat df = new DecFormat();
                 DecByteFormat dbf = new DecByteFormat();
                 LongFormat lf = new LongFormat();

                 // index picks the slot each field goes into and is advanced after every
                 // addElement, so it must never pass the table size: a third request field here
                 // would write slot 2 of a two-slot array and throw
                 // ArrayIndexOutOfBoundsException.
                 int index = 0;

 // REQUEST  *****************************************************************
                 // Display full trace
                 if (request_ == null) {
                         request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];

                         // Every slot gets its own DecodeEngineInfo before any addElement, since
                         // the element calls go through these references.
                         for(int i = 0; i < REQ_TABLE_SIZE; i++) {
                                 request_[i] = new DecodeEngineInfo();
                         }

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

                         // One unnamed entry of REQUEST_HDR_SIZE bytes with no formatter, so the
                         // summary level treats the whole request header as a block instead of
                         // naming its fields.
                         requestSumm_[0].addElement(null, REQUEST_HDR_SIZE, null, null, false, 0, false, 0 ,0);

                 }

// REPLY  *******************************************************************

                 index = 0;

                 // Display full trace
                 if (reply_ == null) {
                         // index was set back to 0 just above, so the reply fields start again at
                         // slot 0 of their own table.
                         reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];

                         for(int i = 0; i < REPLY_TABLE_SIZE; i++) {
                                 reply_[i] = new DecodeEngineInfo();
                         }

                         // The 4-byte field uses LongFormat, while the 1-byte status that follows
                         // uses DecByteFormat.
                         reply_[index].addElement("NW_TRANSACTION_NUMBER", 4, lf, null, false, 0, true, 0 ,0);

                         index++;

                         reply_[index].addElement("NW_STATUS", 1, dbf, null, false, 0, false, 0 ,0);

                         index++;

                 }

                 // Display summary trace
                 if (replySumm_ == null) {
                         replySumm_ = new DecodeEngineInfo[1];

                         for(int i = 0; i < 1; i++) {
                                 replySumm_[i] = new DecodeEngineInfo();
                         }

                         // Summary reply entry spans REPLY_HDR_SIZE, the same 5 bytes the two
                         // full-trace reply fields cover.
                         replySumm_[0].addElement(null, REPLY_HDR_SIZE, null, null, false, 0, false, 0 ,0);

                 }
         }

         public int decodeReply(int detailLevel, ReqInfo key, ByteArrayInputStream ptr,
                                 int packetLength, OutputBuffer outbuf, ResourceBundle text, ResourceBundle message, Vector service_number,
                                 Vector time, int[] sequence, int[] status)  throws Exception {

                 // Assigned before the base call, so the inherited field already holds this
                 // service's label while the base decode runs.
                 service_name = new String(text.getString("NW_TTS_END_TRANSACTION"));

                 // The base decode's return value is discarded; the method's result comes only
                 // from processHeader below.
                 super.decodeReply(detailLevel, key, ptr, packetLength, outbuf, text, message, service_number, time, sequence, status);

                 int headerMode = 1;

                 int decodeStatus;

                 DecodeEngineInfo [] dtable = null;

                 DecodeEngine decodeEngine_ = new DecodeEngine();

         // 3 = full trace, 4 = summary trace
         switch (detailLevel) {
            // Level 3 picks the field-by-field table and 4 the single-block summary; any other
            // level leaves dtable null, and null is what processHeader then receives.
            case 3:

               dtable = reply_;

               break;

            case 4:

               dtable = replySumm_;

               break;

            default:
               break;
         }// end switch


         // A fresh engine is made per call, so no decode state carries over between packets;
         // headerMode is passed as 1 unchanged.
         decodeStatus = decodeEngine_.processHeader(dtable, ptr, sequence, outbuf, status, text, message, time, detailLevel, headerMode);

         return decodeStatus;
         } // end of method decodeReply

         public int decodeRequest(int detailLevel, ReqInfo key, ByteArrayInputStream ptr,
                                        int packetLength, OutputBuffer outbuf, ResourceBundle text, ResourceBundle message,
                                        Vector service_number, Vector time, int[] sequence, int[] status) throws Exception {

              service_name = new String(text.getString("NW_TTS_END_TRANSACTION"));

              // Same order as decodeReply: label first, then the base decode whose result is
              // dropped, then the table-driven header decode.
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


         // Request counterpart of the reply call, with request_ or requestSumm_ as the table.
         decodeStatus = decodeEngine_.processHeader(dtable, ptr, sequence, outbuf, status, text, message, time, detailLevel, headerMode);

         return decodeStatus;
      } //end of method decodeRequest
}
