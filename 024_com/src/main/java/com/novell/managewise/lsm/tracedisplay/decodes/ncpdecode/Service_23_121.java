/*
 * Decodes the request and reply packets of queue service 23/121 for the trace display, using a
 * DecodeEngine driven by field tables that the constructor builds once per instance. Each table is
 * an array of DecodeEngineInfo entries with one field per entry, in wire order, each with its byte
 * width and a display format; the summary tables cover fixed byte spans instead. In both decoders
 * a status code of 4 selects the summary tables and 3 selects the field-by-field ones. Requests
 * decode an 8-byte header and then pass the rest of the stream to NWNewJobStruct. Detailed replies
 * read reply1_, two server-time fields and then reply2_ from the same stream, in that order.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.AsciizFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagWordLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexWordFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.WordFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispServerTime;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWNewJobStruct;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Service 23/121 - NCP_CREATE_QUEUE_JOB_AND_FILE
 *
**/
public class Service_23_121 extends Service implements
    ServiceDefines
{

    /*
     * request size information
    */
    private static final int REQUEST_HDR_SIZE = 8;
    /**
     * Equals the four addElement calls below, because each j++ fills the next entry. A smaller
     * value would make j++ run off the end of the array.
     */
    private static final int REQ_TABLE_SIZE = 4;

    /*
     *  reply size information
    */
    private static final int REPLY1_HDR_SIZE = 26;
    /**
     * Five reply1_ entries whose widths, 10+4+4+4+4, add up to the 26 bytes of REPLY1_HDR_SIZE.
     */
    private static final int REPLY1_TABLE_SIZE = 5;
    /**
     * Nine reply2_ entries whose widths, 4+2+2+2+14+4+4+4+4, add up to the 40 bytes of
     * REPLY2_HDR_SIZE.
     */
    private static final int REPLY2_HDR_SIZE = 40;
    private static final int REPLY2_TABLE_SIZE = 9;


    /*
     * request engine information.
    */
    private DecodeEngineInfo request_[] = null;
    /**
     * A one-entry table used on status 4 that covers the whole REQUEST_HDR_SIZE header as a single
     * unnamed span.
     */
    private DecodeEngineInfo requestSumm_[] = null;


    /*
     * reply engine information.
    */
    private DecodeEngineInfo reply1_[] = null;
    /**
     * reply1_ and reply2_ are decoded before and after the two server-time fields, and replySumm_
     * takes the place of all of these on status 4.
     */
    private DecodeEngineInfo reply2_[] = null;
    private DecodeEngineInfo replySumm_[] = null;


    /*
     * constructor
    */
    public Service_23_121()
    {
        int i;
        int j = 0;                          /* runtime table index  */
        // One instance of each formatter is shared by every entry that uses it, across all the
        // tables.
        final DecFormat dec = new DecFormat();
        final LongLoHiFormat longLoHi = new LongLoHiFormat();
        final HexLongLoHiFormat hexLongLoHi = new HexLongLoHiFormat();
        final WordFormat word = new WordFormat();
        final HexWordFormat hex = new HexWordFormat();
        final AsciizFormat ascii = new AsciizFormat();
        final FlagWordLoHiFormat flag = new FlagWordLoHiFormat();
        
        
        /*
         * initialize the request DecodeEngineInfo
        */
        if( request_ == null ) {
            // Every entry is created before any addElement call, so each index that j reaches
            // already holds an object.
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
            for (i = 0; i < REQ_TABLE_SIZE; i++) {
                request_[i] = new DecodeEngineInfo();
            }
            // The widths 1+2+1+4 total 8 bytes, the same as REQUEST_HDR_SIZE in the summary table,
            // so both views consume the same header. In every table only the last entry passes
            // false as the seventh argument. A field added after NW_QUEUE_ID would take that
            // false, and this entry would switch to true.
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
            // A null name and no format, so the 8 header bytes are given to the engine as one
            // unformatted span.
            requestSumm_[0].addElement(null, REQUEST_HDR_SIZE,
                                    null, null, false, 0,
                                    false, 0, 0);
        }


        /*
         * initialize the reply DecodeEngineInfo
        */
        j = 0;
        // j was left at 4 by the request table, so it is reset before each reply table to start
        // filling from index 0.
        if( reply1_ == null ) {
            reply1_ = new DecodeEngineInfo[REPLY1_TABLE_SIZE];
            for (i = 0; i < REPLY1_TABLE_SIZE; i++) {
                reply1_[i] = new DecodeEngineInfo();
            }
            // The leading 10-byte span has no name or format, and it is the only entry that passes
            // 1 as the eighth argument.
            reply1_[j++].addElement(null, 10,
                                    null, null, false, 0,
                                    false, 1, 0);
            reply1_[j++].addElement("NW_CLIENT_STATION", 4,
                                    longLoHi, null, false, 0,
                                    true, 0, 0);
            reply1_[j++].addElement("NW_CLIENT_TASK_NUMBER", 4,
                                    longLoHi, null, false, 0,
                                    true, 0, 0);
            reply1_[j++].addElement("NW_CLIENT_ID_NUMBER", 4,
                                    hexLongLoHi, null, false, 0,
                                    true, 0, 0);
            reply1_[j++].addElement("NW_TARGET_SERVER_ID_NUMBER", 4,
                                    hexLongLoHi, null, false, 0,
                                    false, 0, 0);
        }

        j = 0;
        if( reply2_ == null ) {
            reply2_ = new DecodeEngineInfo[REPLY2_TABLE_SIZE];
            for (i = 0; i < REPLY2_TABLE_SIZE; i++) {
                reply2_[i] = new DecodeEngineInfo();
            }
            reply2_[j++].addElement("NW_JOB_NUMBER", 4,
                                    longLoHi, null, false, 0,
                                    true, 0, 0);
            reply2_[j++].addElement("NW_JOB_TYPE", 2,
                                    hex, null, false, 0,
                                    true, 0, 0);
            reply2_[j++].addElement("NW_JOB_POSITION", 2,
                                    word, null, false, 0,
                                    true, 0, 0);
            // The flag word is shown through the NWMaps.JobControlWords map; it is the only entry
            // in these tables that is given a map.
            reply2_[j++].addElement("NW_JOB_CONTROL_FLAGS", 2,
                                    flag, NWMaps.JobControlWords, false, 0,
                                    true, 0, 0);
            // A 14-byte ASCIIZ file name. replySumm_ uses the same 14-byte width for its single
            // formatted span.
            reply2_[j++].addElement("NW_JOB_FILE_NAME", 14,
                                    ascii, null, false, 0,
                                    true, 0, 0);
            reply2_[j++].addElement("NW_JOB_FILE_HANDLE", 4,
                                    hexLongLoHi, null, false, 0,
                                    true, 0, 0);
            reply2_[j++].addElement("NW_SERVER_STATION", 4,
                                    longLoHi, null, false, 0,
                                    true, 0, 0);
            reply2_[j++].addElement("NW_SERVER_TASK_NUMBER", 4,
                                    longLoHi, null, false, 0,
                                    true, 0, 0);
            reply2_[j++].addElement("NW_SERVER_ID_NUMBER", 4,
                                    hexLongLoHi, null, false, 0,
                                    false, 0, 0);
        }


        /*
         * initialize the reply Summary DecodeEngineInfo
        */
        j = 0;
        if( replySumm_ == null ) {
            // Three spans totalling 36+14+16 = 66 bytes: an unformatted span, then a 14-byte
            // ASCIIZ string, then another unformatted span.
            replySumm_ = new DecodeEngineInfo[3];
            for (i = 0; i < 3; i++) {
                replySumm_[i] = new DecodeEngineInfo();
            }
            replySumm_[j++].addElement(null, 36,
                                    null, null, false, 0,
                                    false, 0, 0);
            replySumm_[j++].addElement(null, 14,
                                    ascii, null, false, 0,
                                    false, 0, 0);
            replySumm_[j++].addElement(null, 16,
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
        // The service name is set on every call, before the superclass decoder runs.
        service_name = new String(msgs.getString("NW_CREATE_QUEUE_JOB_AND_FILE"));
        // This superclass status survives only when statusCode is neither 3 nor 4; both of those
        // cases overwrite it.
        int status = super.decodeReply(statusCode, reqInfo, is, offSet, out,
                                            msgs, errors, vv, ref_filter, args, map);


        // A new engine is made on each call, while the tables built by the constructor are reused
        // across calls.
        int decode_level = 1;
        DecodeEngine engine = new DecodeEngine();
        DecodeEngineInfo engReply = null;        


        switch(statusCode)
        {
            case 4:
                // A summary reply is a single pass over replySumm_.
                status = engine.processHeader(replySumm_, is, args,
                                                 out, map, msgs, errors,
                                                 vv, statusCode, decode_level);
                break;

            case 3:
                // A detailed reply reads reply1_, the target execution time, the job entry time
                // and reply2_ from the same stream. Changing the order of these calls would
                // misalign every field that comes after the change.
                status = engine.processHeader(reply1_, is, args,
                                                 out, map, msgs, errors,
                                                 vv, statusCode, decode_level);

                // A zero status from the engine ends the decode at once with 0, before either time
                // field is read.
                if (status == 0) {
                    return 0;
                }
                status = new NWDispServerTime("NW_TARGET_EXECUTION_TIME", false).
                                                decode(statusCode, reqInfo, is, offSet,
                                                out, msgs, errors, vv, ref_filter,
                                                args, map, decode_level);

                // The same early exit applies after the target execution time.
                if (status == 0) {
                    return 0;
                }

                status = new NWDispServerTime("NW_JOB_ENTRY_TIME", false).
                                                decode(statusCode, reqInfo, is, offSet,
                                                    out, msgs, errors, vv, ref_filter,
                                                    args, map, decode_level);


                // The result of reply2_ becomes the method's return value for status 3.
                status = engine.processHeader(reply2_, is, args,
                                                 out, map, msgs, errors,
                                                 vv, statusCode, decode_level);
                break;


        }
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
        // The name is set before the superclass decoder, just as in decodeReply.
        service_name = new String(msgs.getString("NW_CREATE_QUEUE_JOB_AND_FILE"));
        int status = super.decodeRequest(statusCode, reqInfo, is, offSet, out,
                            msgs, errors, vv, ref_filter, args, map);

        int decode_level = 1;
        DecodeEngine engine = new DecodeEngine();
        DecodeEngineInfo engList[] = null;

        // Status 4 selects the single-span summary table and status 3 selects the per-field table.
        switch(statusCode)
        {
            case 4:
                engList = this.requestSumm_;
                break;

            case 3:
                engList = this.request_;
                break;
        }


        // Both tables cover the same 8 header bytes, so the job structure starts at the same
        // stream position whichever table was chosen.
        status = engine.processHeader(engList, is, args,
                                         out, map, msgs, errors,
                                         vv, statusCode, decode_level);

        // A zero status stops the decode before the job structure is read.
        if (status == 0) {
            return 0;
        }

        // The bytes after the queue ID are decoded by NWNewJobStruct, and its status is returned.
        return new NWNewJobStruct().decode(statusCode, reqInfo, is, offSet,
                        out, msgs, errors, vv, ref_filter,
                        args, map, decode_level);
    }
}
