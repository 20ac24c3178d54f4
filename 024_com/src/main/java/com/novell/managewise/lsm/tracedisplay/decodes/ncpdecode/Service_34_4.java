/*
 * Decodes one NCP service's request for trace display and leaves its reply to the base class. The
 * constructor builds a three-field request table for full traces: one-byte function and
 * subfunction codes, then a four-byte transaction number. It also builds a one-entry summary table
 * spanning the same 6 bytes. decodeRequest sets service_name, runs the base decode, picks a table
 * by detail level, and returns processHeader's status. decodeReply sets service_name and returns
 * the base result.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_34_4 extends Service implements ServiceDefines {

         /**
          * 1 + 1 + 4 = 6, the byte total of the three full-trace request fields, so the summary
          * block covers them all.
          */
         private static final int REQUEST_HDR_SIZE = 6;
         /**
          * Three slots, one per request field; it must match the number of addElement calls below.
          */
         private static final int REQ_TABLE_SIZE = 3;

         private DecodeEngineInfo request_[] = null;
         private DecodeEngineInfo requestSumm_[] = null;

         public Service_34_4() {

                 DecFormat df = new DecFormat();
                 LongFormat lf = new LongFormat();

                 // index runs 0, 1, 2 over the fields and ends at 3, equal to REQ_TABLE_SIZE.
                 int index = 0;

 // REQUEST  *****************************************************************
                 // Display full trace
                 if (request_ == null) {
                         request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];

                         for(int i = 0; i < REQ_TABLE_SIZE; i++) {
                                 request_[i] = new DecodeEngineInfo();
                         }

                         request_[index].addElement("NW_FUNCTION_CODE", 1, df, null, false, 0, true, 0 ,0);

                         index++;

                         request_[index].addElement("NW_SUBFUNCTION_CODE", 1, df, null, false, 0, true, 0 ,0);

                         index++;

                         // Third slot holds the 4-byte value, printed with LongFormat rather than
                         // the DecFormat used for the single-byte codes.
                         request_[index].addElement("NW_TRANSACTION_NUMBER", 4, lf, null, false, 0, true, 0 ,0);

                         index++;

                 }

                 // Display summary trace
                 if (requestSumm_ == null) {
                         requestSumm_ = new DecodeEngineInfo[1];

                         for(int i = 0; i < 1; i++) {
                                 requestSumm_[i] = new DecodeEngineInfo();
                         }

                         // Summary level shows the 6 bytes as one unnamed block with no formatter.
                         requestSumm_[0].addElement(null, REQUEST_HDR_SIZE, null, null, false, 0, false, 0 ,0);

                 }

         }

         public int decodeReply(int detailLevel, ReqInfo key, ByteArrayInputStream ptr,
                                 int packetLength, OutputBuffer outbuf, ResourceBundle text, ResourceBundle message, Vector service_number,
                                 Vector time, int[] sequence, int[] status)  throws Exception {

                 service_name = new String(text.getString("NW_TTS_TRANSACTION_STATUS"));

                 // With no reply table defined, the base class decodes the whole reply and its
                 // status is returned as is.
                 return super.decodeReply(detailLevel, key, ptr, packetLength, outbuf, text, message, service_number, time, sequence, status);

         } // end of method decodeReply

         public int decodeRequest(int detailLevel, ReqInfo key, ByteArrayInputStream ptr,
                                        int packetLength, OutputBuffer outbuf, ResourceBundle text, ResourceBundle message,
                                        Vector service_number, Vector time, int[] sequence, int[] status) throws Exception {

              service_name = new String(text.getString("NW_TTS_TRANSACTION_STATUS"));

              // The base decode's status is dropped; only the header decode below decides the
              // result.
              super.decodeRequest(detailLevel, key, ptr, packetLength, outbuf, text, message, service_number, time, sequence, status);

              int headerMode = 1;

              int decodeStatus;

              DecodeEngineInfo [] dtable = null;

              DecodeEngine decodeEngine_ = new DecodeEngine();

         // 3 = full trace, 4 = summary trace
         switch (detailLevel) {
            // Level 3 selects per-field output, 4 the summary block; any other level leaves dtable
            // null for processHeader.
            case 3:

               dtable = request_;

               break;

            case 4:

               dtable = requestSumm_;

               break;

            default:
               break;
         }// end switch


         // A new engine per call keeps decodes independent; headerMode 1 is passed through
         // unchanged.
         decodeStatus = decodeEngine_.processHeader(dtable, ptr, sequence, outbuf, status, text, message, time, detailLevel, headerMode);

         return decodeStatus;
      } //end of method decodeRequest
}
