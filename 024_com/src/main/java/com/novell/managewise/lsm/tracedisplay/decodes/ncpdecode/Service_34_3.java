/*
 * Decodes one NCP service's request for trace display and leaves its reply wholly to the base
 * class. The constructor builds a two-field request table for full traces and a one-entry summary
 * table covering the same 2 bytes. It also rewrites entry 254 of the completion-code mapping
 * reached through Service. decodeRequest sets service_name, runs the base decode, picks a table by
 * detail level, and returns the status from DecodeEngine.processHeader. decodeReply sets
 * service_name and returns the base decode's own result.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_34_3 extends Service implements ServiceDefines {

         /**
          * Byte total of the two one-byte request fields, 1 + 1 = 2, used as the size of the
          * summary block.
          */
         private static final int REQUEST_HDR_SIZE = 2;
         private static final int REQ_TABLE_SIZE = 2;

         private DecodeEngineInfo request_[] = null;
         private DecodeEngineInfo requestSumm_[] = null;

         public Service_34_3() {

                 DecFormat df = new DecFormat();

                 // completion code 254 is reported as a timeout
                 Service.completionCodeMappings__.keys[254] = new String("NW_TIMEOUT");

                 int index = 0;

 // REQUEST  *****************************************************************
                 // Display full trace
                 if (request_ == null) {
                         // The guard holds on every construction, since the field starts null in
                         // each new instance.
                         request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];

                         for(int i = 0; i < REQ_TABLE_SIZE; i++) {
                                 request_[i] = new DecodeEngineInfo();
                         }

                         // index goes 0 then 1 over the two fields, ending at REQ_TABLE_SIZE;
                         // adding a field needs the size raised first.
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

                         // One unnamed block of REQUEST_HDR_SIZE bytes with no formatter stands in
                         // for both fields at summary level.
                         requestSumm_[0].addElement(null, REQUEST_HDR_SIZE, null, null, false, 0, false, 0 ,0);

                 }

         }

         public int decodeReply(int detailLevel, ReqInfo key, ByteArrayInputStream ptr,
                                 int packetLength, OutputBuffer outbuf, ResourceBundle text, ResourceBundle message, Vector service_number,
                                 Vector time, int[] sequence, int[] status)  throws Exception {

                 // No reply table exists here, so after labelling the service the reply is decoded
                 // by the base class alone and its status passed back unchanged.
                 service_name = new String(text.getString("NW_TTS_ABORT_TRANSACTION"));

                 return super.decodeReply(detailLevel, key, ptr, packetLength, outbuf, text, message, service_number, time, sequence, status);

         } // end of method decodeReply

         public int decodeRequest(int detailLevel, ReqInfo key, ByteArrayInputStream ptr,
                                        int packetLength, OutputBuffer outbuf, ResourceBundle text, ResourceBundle message,
                                        Vector service_number, Vector time, int[] sequence, int[] status) throws Exception {

              service_name = new String(text.getString("NW_TTS_ABORT_TRANSACTION"));

              // Unlike decodeReply, the base result is discarded here and the status comes from
              // processHeader.
              super.decodeRequest(detailLevel, key, ptr, packetLength, outbuf, text, message, service_number, time, sequence, status);

              int headerMode = 1;

              int decodeStatus;

              DecodeEngineInfo [] dtable = null;

              DecodeEngine decodeEngine_ = new DecodeEngine();

         // 3 = full trace, 4 = summary trace
         switch (detailLevel) {
            // 3 gives the per-field table and 4 the one-block summary; any other level passes a
            // null table on.
            case 3:

               dtable = request_;

               break;

            case 4:

               dtable = requestSumm_;

               break;

            default:
               break;
         }// end switch


         decodeStatus = decodeEngine_.processHeader(dtable, ptr, sequence, outbuf, status, text, message, time, detailLevel, headerMode);

         return decodeStatus;
      } //end of method decodeRequest
}
