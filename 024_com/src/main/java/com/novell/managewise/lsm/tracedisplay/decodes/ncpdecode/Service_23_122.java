/*
 * Decodes the request and reply packets of queue service 23/122 for the trace display. The
 * constructor builds a per-field request table and a single-span summary table, both 12 bytes
 * wide. decodeRequest chooses one of them by status code, 4 for summary and 3 for detailed, and
 * runs it through a DecodeEngine. Replies have no table here: after the superclass step, every
 * reply goes to NWNewJobStruct whatever the status code.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWNewJobStruct;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Service 23/122 - NCP_READ_QUEUE_JOB_ENTRY
 *
**/
public class Service_23_122 extends Service implements
    ServiceDefines
{

    /*
     * request size information
    */
    private static final int REQUEST_HDR_SIZE = 12;
    /**
     * Five entries whose widths, 1+2+1+4+4, total 12 bytes and match REQUEST_HDR_SIZE. The extra 4
     * bytes over service 23/121 come from the job number.
     */
    private static final int REQ_TABLE_SIZE = 5;


    /*
     * request engine information.
    */
    private DecodeEngineInfo request_[] = null;
    private DecodeEngineInfo requestSumm_[] = null;


    /*
     * constructor
    */
    public Service_23_122()
    {
        int i;
        int j = 0;                          /* runtime table index  */
        final DecFormat dec = new DecFormat();
        final HexLongLoHiFormat hexLongLoHi = new HexLongLoHiFormat();
        final LongLoHiFormat longLoHi = new LongLoHiFormat();

        /*
         * initialize the request DecodeEngineInfo
        */
        if( request_ == null ) {
            // The entries are allocated first so that each index j++ reaches holds an object, and
            // j ends at 5, the length of the array.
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
            request_[j++].addElement("NW_QUEUE_ID", 4,
                                    hexLongLoHi, null, false, 0,
                                    true, 0, 0);
            // This is the last field, so it is the only entry that passes false as the seventh
            // argument.
            request_[j++].addElement("NW_JOB_NUMBER", 4,
                                    longLoHi, null, false, 0,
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
            // The whole 12-byte request is shown as one unnamed, unformatted span in the summary
            // view.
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
        // The service name is set before the superclass decoder runs.
        service_name = new String(msgs.getString("NW_READ_QUEUE_JOB_ENTRY"));
        // This superclass status is discarded, and the result comes from NWNewJobStruct alone.
        int status = super.decodeReply(statusCode, reqInfo, is, offSet, out,
                                            msgs, errors, vv, ref_filter, args, map);


        int decode_level = 1;

        // There is no status branch here, so summary and detailed replies both go to
        // NWNewJobStruct with decode level 1.
        return new NWNewJobStruct().decode(statusCode, reqInfo, is, offSet, out,
                                        msgs, errors, vv, ref_filter, args, map, decode_level);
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
        service_name = new String(msgs.getString("NW_READ_QUEUE_JOB_ENTRY"));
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


        // The engine's status is the result of the method, and no further decoding follows the
        // 12-byte header.
        status = engine.processHeader(engList, is, args,
                                         out, map, msgs, errors,
                                         vv, statusCode, decode_level);

        if (status == 0) {
            return 0;
        }

        return status;
    }
}
