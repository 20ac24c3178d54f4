/*
 * Decodes the request and reply packets of queue service 23/123 for the trace display. Requests
 * decode an 8-byte header, either field by field on status 3 or as one span on status 4, and then
 * pass the rest of the stream to NWNewJobStruct. Replies are decoded only by the superclass step,
 * and its status is returned unchanged.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWNewJobStruct;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Service 23/123 - NCP_CHANGE_QUEUE_JOB_ENTRY
 *
**/
public class Service_23_123 extends Service implements
    ServiceDefines
{

    /*
     * request size information
    */
    private static final int REQUEST_HDR_SIZE = 8;
    /**
     * Four entries whose widths, 1+2+1+4, total 8 bytes, the same as REQUEST_HDR_SIZE.
     */
    private static final int REQ_TABLE_SIZE = 4;

    /*
     * request engine information.
    */
    private DecodeEngineInfo request_[] = null;
    private DecodeEngineInfo requestSumm_[] = null;


    /*
     * constructor
    */
    public Service_23_123()
    {
        int i;
        int j = 0;                          /* runtime table index  */
        final DecFormat dec = new DecFormat();
        final HexLongLoHiFormat hexLongLoHi = new HexLongLoHiFormat();


        /*
         * initialize the request DecodeEngineInfo
        */
        if( request_ == null ) {
            // The entries are allocated before the addElement calls, and j ends at 4, the length
            // of the array.
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
            for (i = 0; i < REQ_TABLE_SIZE; i++) {                               
                request_[i] = new DecodeEngineInfo();                            
            }

            request_[j++].addElement("NW_FUNCTION_CODE", 1,
                                    dec, null, false, 0,
                                    true, 0, 0);
            request_[j++].addElement("NW_SUBFUNCTION_LEN", 2,
                                    dec, null, false, 0,
                                    true, 0, 0);
            request_[j++].addElement("NW_SUBFUNCTION_CODE", 1,
                                    dec, null, false, 0,
                                    true, 0, 0);
            // This is the last field, so it is the only entry that passes false as the seventh
            // argument.
            request_[j++].addElement("NW_QUEUE_ID", 4,
                                    hexLongLoHi, null, false, 0,
                                    false, 0, 0);
        }

        /*
         * initialize the request summary DecodeEngineInfo
        */
        if( requestSumm_ == null ) {
            requestSumm_ = new DecodeEngineInfo[1];
            for (i = 0; i < 1; i++) {                                              
                requestSumm_[i] = new DecodeEngineInfo();                           
            }
            // A single 8-byte unnamed span for the summary view.
            requestSumm_[0].addElement(null, REQUEST_HDR_SIZE,
                                    null, null, false, 0,
                                    false, 0, 0);
        }
    }


    /**
     * decodes the Reply packet
     * @see Service#decodeReply
     */
    public int decodeReply(int statusCode,
                            ReqInfo reqInfo,
                            ByteArrayInputStream is,
                            int offSet,
                            OutputBuffer out,
                            ResourceBundle msgs,
                            ResourceBundle errors,
				            Vector vv,
                            Vector ref_filter,
                            int[] args,
                            int map[])
        throws Exception
    {
        service_name = new String(msgs.getString("NW_CHANGE_QUEUE_JOB_ENTRY"));
        // The superclass does all of the reply decoding, and no table in this class is used for
        // replies.
        int status = super.decodeReply(statusCode, reqInfo, is, offSet, out,
                                            msgs, errors, vv, ref_filter, args, map);


        return status;
    }

    /**
     * decodes the Request packet
     * @see Service#decodeRequest
     */
    public int decodeRequest(int statusCode,
                            ReqInfo reqInfo,
                            ByteArrayInputStream is,
                            int offSet,
                            OutputBuffer out,
                            ResourceBundle msgs,
                            ResourceBundle errors,
				            Vector vv,
                            Vector ref_filter,
                            int[] args,
                            int map[])
        throws Exception
    {
        service_name = new String(msgs.getString("NW_CHANGE_QUEUE_JOB_ENTRY"));
        int status = super.decodeRequest(statusCode, reqInfo, is, offSet, out,
                            msgs, errors, vv, ref_filter, args, map);

        int decode_level = 1;
        DecodeEngine engine = new DecodeEngine();
        DecodeEngineInfo engList[] = null;

        // Status 4 selects the summary table and status 3 selects the per-field table.
        switch(statusCode)
        {
            case 4:
                engList = this.requestSumm_;
                break;

            case 3:
                engList = this.request_;
                break;
        }


        // Both tables span 8 bytes, so NWNewJobStruct starts at the same stream position either
        // way.
        status = engine.processHeader(engList, is, args,
                                         out, map, msgs, errors,
                                         vv, statusCode, decode_level);

        // A zero status ends the decode before the job structure is read.
        if (status == 0) {
            return 0;
        }

        // The remaining bytes of the request are decoded by NWNewJobStruct, whose status becomes
        // the result.
        return new NWNewJobStruct().decode(statusCode, reqInfo, is, offSet,
                        out, msgs, errors, vv, ref_filter,
                        args, map, decode_level);
    }
}
