/*
 * Decodes the NCP function 23, subfunction 22 request and reply for the trace display, using field
 * tables that the constructor builds and DecodeEngine reads. A pkType of 3 gives the detail view:
 * the request is shown field by field, and the reply is read as a user header, then a login time
 * through NWDispServerTime, then one trailing byte. A pkType of 4 gives the summary view: the
 * request header is skipped without output and the reply is read through an unnamed summary table.
 * Each decode method sets service_name and runs the base Service decode before its own steps.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.AsciizFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispServerTime;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * <p>Title: Service_23_22</p>
 * <p>Description: Supported NCP Requests: Function Code 23 </p>
 * <p>Subfunction Code 22  0x16  Get Station's Logged Info</p>
 */

public class Service_23_22 extends Service
{
        /* Packet Specific Constants  */
        private static final int REPLY_TABLE_SIZE = 3;
        /**
         * Equals the 6 + 48 + 7 bytes spanned by the replySumm_ table.
         */
        private static final int REPLY_HDR_SIZE = 61;
        /**
         * Equals the 1 + 2 + 1 + 1 bytes of the request table, so the summary request path steps
         * over exactly that header.
         */
        private static final int REQUEST_HDR_SIZE = 5;
        private static final int REQ_TABLE_SIZE = 4;

        private DecodeEngineInfo [] request_ = null;
        private DecodeEngineInfo [] reply_ = null;
        /**
         * Holds one unnamed 1-byte entry that the detail reply reads after the login time.
         */
        private DecodeEngineInfo [] reply1_ = null;
        /**
         * Summary layout: 6 unnamed bytes where the detail view shows user ID (4) and type (2),
         * then the 48-byte name, then 7 more unnamed bytes.
         */
        private DecodeEngineInfo [] replySumm_ = null;

        public Service_23_22() {

                int ti = 0;
                DecFormat decFmt = new DecFormat();
                DecByteFormat decbyFmt = new DecByteFormat();
                HexLongFormat hexLongFmt = new HexLongFormat();
                AsciizFormat ascizFmt = new AsciizFormat();

                /* Request Table decodes the Fields describing Function code 23 */
                int i = 0;

                if (request_ == null) {
                        request_ = new DecodeEngineInfo [REQ_TABLE_SIZE];
                        for ( i = 0; i < REQ_TABLE_SIZE; i++)
                                request_[i] = new DecodeEngineInfo();
                // ti advances after each addElement, so the fields fill the slots in wire order
                // starting at slot 0.
                ti=0;
                        request_[ti++].addElement("NW_FUNCTION_CODE",1,decFmt,null,false,0,true,0,0);
                        request_[ti++].addElement("NW_SUBFUNCTION_LEN",2,decFmt,null,false,0,true,0,0);
                        request_[ti++].addElement("NW_SUBFUNCTION_CODE",1,decFmt,null,false,0,true,0,0);
                        request_[ti].addElement("NW_TARGET_CONNECTION",1,decbyFmt,null,false,0,false,0,0);
                }
                if ( reply_ ==  null) {
                ti=0;
                        reply_ = new DecodeEngineInfo [REPLY_TABLE_SIZE];
                        for (i = 0; i < REPLY_TABLE_SIZE; i++)
                                reply_[i] = new DecodeEngineInfo();
                        reply_[ti++].addElement("NW_USER_ID",4,hexLongFmt,null,false,0,true,0,0);
                        // The 2-byte type is shown through the NWMaps.ObjectTypeCodes lookup
                        // rather than as a bare number.
                        reply_[ti++].addElement("NW_USER_TYPE",2,decFmt,NWMaps.ObjectTypeCodes,false,0,  true,0,0);
                        reply_[ti++].addElement("NW_USER_NAME", 48, ascizFmt, null, false, 0,  false,0,0);
                        reply1_ = new DecodeEngineInfo[1];
                        reply1_[0] = new DecodeEngineInfo();
                        reply1_[0].addElement(null,1, null, null, false, 0, false,0,0);
                }
                // ti is reset so that the summary table also fills from slot 0.
                ti=0;
                if (replySumm_ == null) {
                        replySumm_ = new DecodeEngineInfo [3];
                        for (int d = 0; d < 3; d++)
                                replySumm_[d] = new DecodeEngineInfo();
                        replySumm_[ti++].addElement(null,6, null, null, false, 0, false,0,0);
                        replySumm_[ti++].addElement(null,48,ascizFmt, null, false, 0,  false,0,0);
                        replySumm_[ti++].addElement(null,7, null, null, false, 0, false,0,0);
                }
        }
        /**
         * Decodes a reply in the view chosen by pkType; for any pkType other than 3 or 4 the base
         * class result is returned unchanged.
         */
        public int decodeReply(int pkType, ReqInfo rInfo, ByteArrayInputStream bs,int len, OutputBuffer op, ResourceBundle rs, ResourceBundle altRs, Vector occVect_, Vector spaceNodeVect_, int [] _tok, int [] p_no) throws Exception {

                int currProc = 1; // Procedure level
                int rc = -1;

                service_name = new String(rs.getString("NW_GET_STATIONS_LOG_INFO"));
                // The base result is kept in rc, so it is the value returned when no case below
                // matches.
                rc = super.decodeReply(pkType,rInfo,bs,len,op,rs, altRs, occVect_, spaceNodeVect_, _tok, p_no);
                DecodeEngine d = new DecodeEngine();

                switch (pkType) {
                        case 3:
                        //
                        // Process Reply Header
                        //

                        rc = d.processHeader(reply_, bs, _tok, op, p_no,rs, altRs, spaceNodeVect_, pkType, currProc );
                        // A 0 from this step ends the decode at once, so the login time and the
                        // trailing byte are not attempted.
                        if  ( rc == 0 )
                        return 0;
                        //
                        // Login Time
                        //
                        NWDispServerTime t = new NWDispServerTime("NW_LOGIN_TIME",true);
                        // NWDispServerTime reads from wherever the header step left the stream, so
                        // it must run between the two table steps.
                        rc = t.decode(pkType,rInfo,bs,len,op,rs, altRs, occVect_, spaceNodeVect_, _tok, p_no, currProc);
                        if ( rc == 0 )
                                return 0;

                        //
                        // Process trailing reply byte
                        //

                        rc = d.processHeader(reply1_, bs, _tok, op, p_no,rs, altRs, spaceNodeVect_, pkType, currProc );
                        if  ( rc == 0 )
                        return 0;
                        break;

                        // The summary view reads the whole reply through replySumm_ in a single
                        // step.
                        case 4:
                        //
                        // Process Reply Summary
                        //

                        rc = d.processHeader(replySumm_, bs, _tok, op, p_no,rs, altRs, spaceNodeVect_, pkType, currProc );
                        if  ( rc == 0 )
                        return 0;
                        break;
                }

                return rc;
        }

        /**
         * Decodes a request; in detail each header field is shown, and in summary the header is
         * only stepped over.
         */
        public int decodeRequest(int pkType, ReqInfo rInfo, ByteArrayInputStream bs,int len, OutputBuffer op, ResourceBundle rs, ResourceBundle altRs, Vector occVect_, Vector spaceNodeVect_, int [] _tok,int [] p_no)throws Exception {

                int currProc =1; // ProcedureLevel
                int rc = -1;

                service_name = new String(rs.getString("NW_GET_STATIONS_LOG_INFO"));
                rc = super.decodeRequest(pkType, rInfo,  bs, len, op, rs, altRs, occVect_, spaceNodeVect_, _tok,p_no);

                switch (pkType) {
                        case 3:
                        //
                        // Process Request Header
                        //
                        DecodeEngine d = new DecodeEngine();
                        rc = d.processHeader(request_, bs, _tok, op, p_no,rs,altRs, spaceNodeVect_,3,currProc);
                        break;
                        case 4:
                        // Fewer than 5 bytes left means the header is cut short. For example, len
                        // 20 with 17 already decoded leaves 3, so the sliced-packet path handles
                        // it and 0 is returned.
                        if ((len - op.decoded_length) < REQUEST_HDR_SIZE) {
                                processSlicedPacket(pkType,op, _tok,p_no,len,altRs);
                                return 0;
                        }
                        // Counting the skipped bytes in decoded_length keeps the remaining-length
                        // check of later decoders correct.
                        bs.skip(REQUEST_HDR_SIZE);
                        op.decoded_length += REQUEST_HDR_SIZE;
                        // Marks the position just past the header so that a later reset on bs
                        // returns here; ByteArrayInputStream ignores the read limit.
                        bs.mark(0);
                }
                return rc;
        }
}
