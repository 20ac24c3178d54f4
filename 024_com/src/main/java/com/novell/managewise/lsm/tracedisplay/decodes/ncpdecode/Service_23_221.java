/*
 * Decodes the NCP function 23, subfunction 221 request and reply for the trace display. The
 * request is a fixed 25-byte block holding a target connection, last record seen, volume number,
 * directory entry and a 14-byte file name. The reply is a 2-byte next-request record followed by a
 * lock record stream that NWDispRecordStream decodes. Each decode method sets service_name, runs
 * the base Service decode, then picks the detail table for pkType 3 or the one-entry summary table
 * for pkType 4 and passes it to DecodeEngine.processHeader.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.AsciizFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.WordFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispRecordStream;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.RecordStreamDefines;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_23_221 extends Service implements ServiceDefines, RecordStreamDefines {

        /* Packet Specific Constants  */
        private static final int REQUEST_HDR_SIZE = 25;
        /**
         * Eight entries, with lengths 1 + 2 + 1 + 2 + 2 + 1 + 2 + 14 = 25, matching
         * REQUEST_HDR_SIZE.
         */
        private static final int REQ_TABLE_SIZE = 8;
        /**
         * The reply header is only the 2-byte next-request record, and both reply tables span
         * exactly that.
         */
        private static final int REPLY_HDR_SIZE = 2;
        private static final int REPLY_TABLE_SIZE = 1;
        private static final int REPLY_SUMM_TABLE_SIZE = 1;

        /* Packet Definition */

        private DecodeEngineInfo [] request_ = null;
        private DecodeEngineInfo [] reply_ = null;
        /**
         * A single unnamed 25-byte entry, so the summary view consumes the whole request without
         * showing any field.
         */
        private DecodeEngineInfo [] requestSumm_ = null;
        private DecodeEngineInfo [] replySumm_ = null;


        /**
         * Builds the four tables in wire order, resetting i to 0 before each fill so that every
         * table starts at slot 0.
         */
        public Service_23_221() {

                int i = 0 ;
                DecFormat decFmt = new DecFormat();
                WordFormat wordFmt = new WordFormat();
                AsciizFormat ascizFmt = new AsciizFormat();
                DecByteFormat decByteFmt = new DecByteFormat();

                i = 0 ;
                if ( request_ == null ) {

                        request_ = new DecodeEngineInfo [REQ_TABLE_SIZE];
                        for (i = 0; i < REQ_TABLE_SIZE; i++)
                                request_[i] = new DecodeEngineInfo();

                i=0;
                        request_[i++].addElement("NW_FUNCTION_CODE",1,decFmt,null,false,0,true,0,0);
                        request_[i++].addElement("NW_SUBFUNCTION_LEN",2,decFmt,null,false,0,true,0,0);
                        request_[i++].addElement("NW_SUBFUNCTION_CODE",1,decFmt,null,false,0,true,0,0);
                        request_[i++].addElement("NW_TARGET_CONNECTION",2,wordFmt,null,false,0,true,0,0);
                        request_[i++].addElement("NW_LAST_RECORD_SEEN",2,wordFmt,null,false,0,true,0,0);
                        request_[i++].addElement("NW_VOLUME_NUMBER",1,decByteFmt,null,false,0,true,0,0);
                        request_[i++].addElement("NW_DIRECTORY_ENTRY",2,wordFmt,null,false,0,true,0,0);
                        // The file name takes a fixed 14 bytes read with AsciizFormat, which keeps
                        // the request length constant at 25.
                        request_[i++].addElement("NW_FILE_NAME",14,ascizFmt,null,false,0,false,0,0);
                }
                // Initialize Request Summary Fields

                if ( requestSumm_ == null ) {
                i=0;

                        requestSumm_ = new DecodeEngineInfo [ 1 ];
                        for ( i = 0; i < 1 ; i++ )
                        requestSumm_[i] = new DecodeEngineInfo();
                i=0;

                requestSumm_[i].addElement(null,25,null,null,false,0,false,0,0);
                }


                i =0;
                if ( reply_ == null ) {

                        reply_ = new DecodeEngineInfo [ REPLY_TABLE_SIZE ];
                        for ( i = 0; i < REPLY_TABLE_SIZE; i++)
                                reply_[i] = new DecodeEngineInfo();
                i = 0;
                        reply_[i++].addElement("NW_NEXT_REQUEST_RECORD", 2, wordFmt,null, false, 0, false,0,0);
                }

                if ( replySumm_ == null ) {
                i=0;
                        replySumm_ = new DecodeEngineInfo [ REPLY_SUMM_TABLE_SIZE ];
                        for ( i = 0 ; i < REPLY_SUMM_TABLE_SIZE ; i++)
                                replySumm_[i] = new DecodeEngineInfo();
                i=0;
                                // Passes over the same 2 bytes that reply_ shows as
                                // NW_NEXT_REQUEST_RECORD.
                                replySumm_[i++].addElement(null,2, null, null, false, 0, false,0,0);
                }

        }

        /**
         * Decodes the 2-byte reply header with the table chosen by pkType, then decodes the lock
         * record stream after it in both views.
         */
        public int decodeReply(int pkType, ReqInfo rInfo, ByteArrayInputStream bs,int len, OutputBuffer op, ResourceBundle rs, ResourceBundle altRs, Vector occVect_, Vector spaceNodeVect_, int [] _tok, int [] p_no) throws Exception {

                int rc = -1;
                int currProc = 1; // Procedure Level

                service_name = new String(rs.getString("NW_GET_PHY_REC_LOCKS_BY_CONN"));
                rc = super.decodeReply(pkType,rInfo,bs,len,op,rs, altRs, occVect_, spaceNodeVect_, _tok, p_no);
                DecodeEngine d = new DecodeEngine();
                DecodeEngineInfo [] ps = null;
                switch (pkType) {
                        case 4:
                        ps = replySumm_;
                        break;
                        case 3:
                        ps = reply_;
                        break;
                }
                //
                //  Reply Header Fields
                //
                rc = d.processHeader(ps, bs, _tok, op, p_no,rs, altRs, spaceNodeVect_, pkType, currProc );
                // A 0 from the header step means the lock stream is not read.
                if  ( rc == 0 )
                        return 0;
                //
                // Locks Record Stream
                //
                NWDispRecordStream c = new NWDispRecordStream("NW_LOCKS",71);
                rc = c.decode(pkType,rInfo,bs,len,op,rs, altRs, occVect_, spaceNodeVect_, _tok, p_no,currProc);

                return rc;
        }

        /**
         * The request has nothing after its 25 table bytes, so decoding ends with the header step.
         */
        public int decodeRequest(int pkType, ReqInfo rInfo, ByteArrayInputStream bs,int len, OutputBuffer op, ResourceBundle rs, ResourceBundle altRs, Vector occVect_, Vector spaceNodeVect_, int [] _tok,int [] p_no)throws Exception {

                int rc = -1;
                int currProc = 1; // Procedure Level
                service_name = new String(rs.getString("NW_GET_PHY_REC_LOCKS_BY_CONN"));
                // The base result is replaced by the header step's result, which is what the
                // method returns, 0 or not.
                rc = super.decodeRequest(pkType, rInfo,  bs, len, op, rs, altRs, occVect_, spaceNodeVect_, _tok,p_no);
                DecodeEngine d = new DecodeEngine();

                DecodeEngineInfo [] ps = null;
                switch (pkType) {
                        case 3:
                        ps = request_;
                        break;
                        case 4:
                        ps = requestSumm_;
                        break;
                }
                //
                // Request Header
                //

                rc = d.processHeader(ps, bs, _tok, op, p_no,rs, altRs, spaceNodeVect_, pkType, currProc );
                if  ( rc == 0 )
                        return 0;
                return rc;
        }

}
