/*
 * Decodes the NCP function 23, subfunction 220 request and reply for the trace display. The
 * request carries a last-record-seen word, a directory handle and a path string; the reply carries
 * use, open and deny counts, a next-request record, a locked flag and a stream of connection
 * records. Both decode methods pick a field table by pkType, 3 for detail and 4 for summary, and
 * pass it to DecodeEngine.processHeader. The bytes left after the header then go to a helper: a
 * path-string decoder for requests and NWDispRecordStream for replies. A return of 0 from the
 * header step ends decoding.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.WordFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispPascalString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispRecordStream;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.ParsePascalString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.RecordStreamDefines;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.UtilityIfc;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_23_220 extends Service implements ServiceDefines, RecordStreamDefines {

        /* Packet Specific Constants  */
        private static final int REQUEST_HDR_SIZE = 7;
        /**
         * Five entries whose lengths 1 + 2 + 1 + 2 + 1 add up to REQUEST_HDR_SIZE.
         */
        private static final int REQ_TABLE_SIZE = 5;
        /**
         * Seven 2-byte counts plus the 1-byte locked flag give 15, the same span that replySumm_
         * passes over in one step.
         */
        private static final int REPLY_HDR_SIZE = 15;
        private static final int REPLY_TABLE_SIZE = 8;
        private static final int REPLY_SUMM_TABLE_SIZE = 1;

        /* Packet Definition */

        private DecodeEngineInfo [] request_ = null;
        private DecodeEngineInfo [] reply_ = null;
        /**
         * A single unnamed 7-byte entry that steps over the whole request header in the summary
         * view, so the path string after it starts at the same offset as in detail.
         */
        private DecodeEngineInfo [] requestSumm_ = null;
        private DecodeEngineInfo [] replySumm_ = null;

        /**
         * Builds all four tables with addElement calls in wire order, resetting i to 0 before each
         * fill so that the first field lands in slot 0.
         */
        public Service_23_220() {

                int i = 0 ;
                DecFormat decFmt = new DecFormat();
                WordFormat wordFmt = new WordFormat();
                HByteFormat hByteFmt = new HByteFormat();

                // Initialize Request Fields

                i = 0 ;

                if ( request_ == null ) {

                        request_ = new DecodeEngineInfo [REQ_TABLE_SIZE];
                        for (i = 0; i < REQ_TABLE_SIZE; i++)
                                request_[i] = new DecodeEngineInfo();
                i=0;

                        request_[i++].addElement("NW_FUNCTION_CODE",1,decFmt,null,false,0,true,0,0);
                        request_[i++].addElement("NW_SUBFUNCTION_LEN",2,decFmt,null,false,0,true,0,0);
                        request_[i++].addElement("NW_SUBFUNCTION_CODE",1,decFmt,null,false,0,true,0,0);
                        request_[i++].addElement("NW_LAST_RECORD_SEEN",2,wordFmt,null,false,0,true,0,0);
                        request_[i++].addElement("NW_DIRECTORY_HANDLE",1,hByteFmt,null,false,0,false,0,0);
                }

                if ( requestSumm_ == null ) {
                i=0;

                        requestSumm_ = new DecodeEngineInfo [ 1 ];
                        for ( i = 0; i < 1 ; i++ )
                        requestSumm_[i] = new DecodeEngineInfo();
                i=0;

                requestSumm_[i].addElement(null,7,null,null,false,0,false,0,0);
                }

                // Initialize Reply Fields

                i =0;
                if ( reply_ == null ) {

                        reply_ = new DecodeEngineInfo [ REPLY_TABLE_SIZE ];
                        for ( i = 0; i < REPLY_TABLE_SIZE; i++)
                                reply_[i] = new DecodeEngineInfo();
                i = 0;
                        reply_[i++].addElement("NW_USE_COUNT",2, wordFmt,null, false, 0, true,0,0);
                        reply_[i++].addElement("NW_OPEN_COUNT",2, wordFmt,null, false, 0, true,0,0);
                        reply_[i++].addElement("NW_OPEN_FOR_READ_COUNT",2, wordFmt,null, false, 0, true,0,0);
                        reply_[i++].addElement("NW_OPEN_FOR_WRITE_COUNT",2,wordFmt,null, false, 0, true,0,0);
                        reply_[i++].addElement("NW_DENY_READ_COUNT",2,wordFmt,null, false, 0, true,0,0);
                        reply_[i++].addElement("NW_DENY_WRITE_COUNT",2,wordFmt,null,false,0, true,0,0);
                        reply_[i++].addElement("NW_NEXT_REQUEST_RECORD",2,wordFmt,null, false, 0, true,0,0);
                        // The locked byte is shown through the NWMaps.YesNo lookup.
                        reply_[i++].addElement("NW_LOCKED",1,decFmt,NWMaps.YesNo, false, 0, false,0,0);
                }

                if ( replySumm_ == null ) {
        i = 0;
                        replySumm_ = new DecodeEngineInfo [ REPLY_SUMM_TABLE_SIZE ];
                        for ( i = 0 ; i < REPLY_SUMM_TABLE_SIZE ; i++)
                                replySumm_[i] = new DecodeEngineInfo();
                i = 0;
                                replySumm_[i++].addElement(null,15, null, null, false, 0, false,0,0);
                }

        }

        /**
         * Chooses the table by pkType, decodes the 15-byte header, then decodes the connection
         * record stream that follows; the stream is decoded in both views, and pkType is passed on
         * to it.
         */
        public int decodeReply(int pkType, ReqInfo rInfo, ByteArrayInputStream bs,int len, OutputBuffer op, ResourceBundle rs, ResourceBundle altRs, Vector occVect_, Vector spaceNodeVect_, int [] _tok, int [] p_no) throws Exception {

                int rc = -1;
                int currProc = 1; // Procedure Level
                service_name = new String(rs.getString("NW_GET_CONNECTIONS_USING_A_FILE"));
                // This base result is overwritten by the header step, so only the header or stream
                // result can be returned.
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
                // Reply Header Fields
                //

                rc = d.processHeader(ps, bs, _tok, op, p_no,rs, altRs, spaceNodeVect_, pkType, currProc );
                // If the header step returns 0, the record stream is not read.
                if  ( rc == 0 )
                        return 0;
                //
                // Connections Reply Stream
                //
                NWDispRecordStream c = new NWDispRecordStream("NW_CONNECTIONS",3);
                rc = c.decode(pkType,rInfo,bs,len,op,rs, altRs, occVect_, spaceNodeVect_, _tok, p_no,currProc);
                return rc;
        }

        /**
         * Pairs each request table with a string decoder. In detail, DispPascalString shows the
         * path under NW_FILE_PATH; in summary, ParsePascalString reads it with no label.
         */
        public int decodeRequest(int pkType, ReqInfo rInfo, ByteArrayInputStream bs,int len, OutputBuffer op, ResourceBundle rs, ResourceBundle altRs, Vector occVect_, Vector spaceNodeVect_, int [] _tok,int [] p_no)throws Exception {

                int rc = -1;
                int currProc = 1; // Procedure Level
                service_name = new String(rs.getString("NW_GET_CONNECTIONS_USING_A_FILE"));
                rc = super.decodeRequest(pkType, rInfo,  bs, len, op, rs, altRs, occVect_, spaceNodeVect_, _tok,p_no);
                DecodeEngine d = new DecodeEngine();

                DecodeEngineInfo [] ps = null;
                UtilityIfc u = null;
                switch (pkType) {
                        case 3:
                        ps = request_;
                        u = new DispPascalString("NW_FILE_PATH");
                        break;
                        case 4:
                        ps = requestSumm_;
                        u = new ParsePascalString();
                        break;
                }
                //
                //  Request Header Fields
                //

                rc = d.processHeader(ps, bs, _tok, op, p_no,rs, altRs, spaceNodeVect_, pkType, currProc );
                if  ( rc == 0 )
                        return 0;
                // Runs after the header, so in both views it starts at the first byte past the
                // 7-byte header.
                rc = u.decode(pkType,rInfo,bs,len,op,rs, altRs, occVect_, spaceNodeVect_, _tok, p_no,currProc);

                return rc;
        }

}
