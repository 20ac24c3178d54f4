/*
 * Decodes one NCP service's request for trace display and leaves its reply to the base class. The
 * constructor builds a four-field request table for full traces: one-byte function and subfunction
 * codes, then two one-byte lock thresholds. It also builds a one-entry summary table covering the
 * same 4 bytes. decodeRequest sets service_name, runs the base decode, picks a table by detail
 * level, and returns processHeader's status. decodeReply sets service_name and returns the base
 * result.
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

public class Service_34_6 extends Service implements ServiceDefines {

         /**
          * Four one-byte fields, 1 + 1 + 1 + 1 = 4, so the summary block spans the whole request
          * header.
          */
         private static final int REQUEST_HDR_SIZE = 4;
         /**
          * One slot per field; the four addElement calls below fill slots 0 through 3.
          */
         private static final int REQ_TABLE_SIZE = 4;

         private DecodeEngineInfo request_[] = null;
         private DecodeEngineInfo requestSumm_[] = null;

         public Service_34_6() {

                 DecFormat df = new DecFormat();
                 DecByteFormat dbf = new DecByteFormat();

                 // index ends at 4, equal to REQ_TABLE_SIZE; a fifth field would overrun the
                 // array.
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

                         // Thresholds use DecByteFormat while the codes before them use DecFormat;
                         // logical comes before physical in the packet.
                         request_[index].addElement("NW_LOGICAL_LOCK_THRESHOLD", 1, dbf, null, false, 0, true, 0 ,0);

                         index++;

                         request_[index].addElement("NW_PHYSICAL_LOCK_THRESHOLD", 1, dbf, null, false, 0, true, 0 ,0);

                         index++;

                 }

                 // Display summary trace
                 if (requestSumm_ == null) {
                         requestSumm_ = new DecodeEngineInfo[1];

                         for(int i = 0; i < 1; i++) {
                                 requestSumm_[i] = new DecodeEngineInfo();
                         }

                         // Summary level replaces the four named fields with one unnamed 4-byte
                         // block.
                         requestSumm_[0].addElement(null, REQUEST_HDR_SIZE, null, null, false, 0, false, 0 ,0);

                 }

         }

         public int decodeReply(int detailLevel, ReqInfo key, ByteArrayInputStream ptr,
                                 int packetLength, OutputBuffer outbuf, ResourceBundle text, ResourceBundle message, Vector service_number,
                                 Vector time, int[] sequence, int[] status)  throws Exception {

                 service_name = new String(text.getString("NW_TTS_SET_APP_THRESHOLDS"));

                 // No reply table here, so the base class decodes the reply and its status is
                 // returned unchanged.
                 return super.decodeReply(detailLevel, key, ptr, packetLength, outbuf, text, message, service_number, time, sequence, status);

         } // end of method decodeReply

         public int decodeRequest(int detailLevel, ReqInfo key, ByteArrayInputStream ptr,
                                        int packetLength, OutputBuffer outbuf, ResourceBundle text, ResourceBundle message,
                                        Vector service_number, Vector time, int[] sequence, int[] status) throws Exception {

              service_name = new String(text.getString("NW_TTS_SET_APP_THRESHOLDS"));

              // The base status is discarded on this path; the result is processHeader's.
              super.decodeRequest(detailLevel, key, ptr, packetLength, outbuf, text, message, service_number, time, sequence, status);

              int headerMode = 1;

              int decodeStatus;

              DecodeEngineInfo [] dtable = null;

              DecodeEngine decodeEngine_ = new DecodeEngine();

         // 3 = full trace, 4 = summary trace
         switch (detailLevel) {
            // 3 gives per-field output and 4 the summary block; other levels leave dtable null.
            case 3:

               dtable = request_;

               break;

            case 4:

               dtable = requestSumm_;

               break;

            default:
               break;
         }// end switch


         // A new engine per call, fed the chosen table and headerMode 1.
         decodeStatus = decodeEngine_.processHeader(dtable, ptr, sequence, outbuf, status, text, message, time, detailLevel, headerMode);

         return decodeStatus;
      } //end of method decodeRequest
}
