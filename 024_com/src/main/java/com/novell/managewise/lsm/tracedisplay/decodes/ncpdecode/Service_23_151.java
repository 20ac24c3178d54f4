package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.WordFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispPascalString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.ParsePascalString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.UtilityIfc;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Decode Function 0x17, SubFunction 0x97 (151)
 */

public class Service_23_151 extends Service implements ServiceDefines {

    /**
     * Width sum of request_: 1+2+1+2+4+4+2+2 = 18. The summary table skips it in one run.
     */
    private static final int REQUEST_HDR_SIZE  = 18;
    /**
     * Eight rows, one per field of the fixed request header.
     */
    private static final int REQ_TABLE_SIZE    = 8;

    // Decode information tables for the NCP packets - lengths, formats, etc.

    private DecodeEngineInfo[] request_       = null;
    private DecodeEngineInfo[] requestSumm_   = null;

    /*
     * Constructor
     */

    public Service_23_151() {

        // One instance of each Format class used by the tables below.

        DecFormat decInt   = new DecFormat();
        LongFormat lw      = new LongFormat();
        WordFormat chb     = new WordFormat();

        // Init the decode tables at construction time.

        int i = 0;

        if (request_ == null) {
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
            for (i = 0; i < REQ_TABLE_SIZE; i++)
                request_[i] = new DecodeEngineInfo();

            i = 0;
            request_[i++].addElement("NW_FUNCTION_CODE",        1,  decInt, null, false, 0, true, 0, 0);
            request_[i++].addElement("NW_SUBFUNCTION_LEN",      2,  decInt, null, false, 0, true, 0, 0);
            request_[i++].addElement("NW_SUBFUNCTION_CODE",     1,  decInt, null, false, 0, true, 0, 0);
            request_[i++].addElement("NW_SERVICE_TYPE",         2,  chb,    null, false, 0, true, 0, 0);
            request_[i++].addElement("NW_CHARGE_AMOUNT",        4,  lw,     null, false, 0, true, 0, 0);
            request_[i++].addElement("NW_HOLD_CANCEL_AMOUNT",   4,  lw,     null, false, 0, true, 0, 0);
            request_[i++].addElement("NW_CLIENT_TYPE",          2,  chb,    null, false, 0, true, 0, 0);
            // Like the other full-decode tables, only the last row passes false as the seventh
            // argument.
            request_[i++].addElement("NW_COMMENT_TYPE",         2,  chb,    null, false, 0, false, 0, 0);
        }

        if (requestSumm_ == null) {
            requestSumm_ = new DecodeEngineInfo[1];
            for (i = 0; i < 1; i++)
                requestSumm_[i] = new DecodeEngineInfo();

            requestSumm_[0].addElement(null, REQUEST_HDR_SIZE, null, null, false, 0, false, 0, 0);
        }
    }

    /*
     * public int decodeReply (<params>)
     *
     * Called when the decode must process data in the reply direction.
     * Only the base class decode is applied.
     */

    public int decodeReply (
            int srcType,
            ReqInfo riObj,
            ByteArrayInputStream inStr,
            int streamLen,
            OutputBuffer outStr,
            ResourceBundle rbMsgs,
            ResourceBundle rbLabels,
            Vector vDispStr,
            Vector vStr,
            int[] attribs,
            int[] args) throws Exception {

        // Set the service name for this packet type.

        service_name = new String(rbMsgs.getString("NW_SUBMIT_ACCOUNT_CHARGE"));

        // Nothing beyond the base class decode is applied to the reply, and its offset is returned
        // unchanged.
        return super.decodeReply(srcType, riObj, inStr, streamLen, outStr, rbMsgs, rbLabels, vDispStr, vStr, attribs, args);
    }

    /*
     * public int decodeRequest (<params>)
     *
     * Called when the decode must process data in the request direction.
     * Type 3 decodes the full request, type 4 the summary; both are followed
     * by the client name and the comment.
     */

    public int decodeRequest (int srcType,
                              ReqInfo riObj,
                              ByteArrayInputStream inStr,
                              int streamLen,
                              OutputBuffer outStr,
                              ResourceBundle rbMsgs,
                              ResourceBundle rbLabels,
                              Vector vDispStr,
                              Vector vStr,
                              int[] attribs,
                              int[] args)
            throws Exception {

        // Set the service name for this packet type.

        service_name = new String(rbMsgs.getString("NW_SUBMIT_ACCOUNT_CHARGE"));

        // The base class result is discarded. The offset returned comes from the decoders below.
        super.decodeRequest(srcType, riObj, inStr, streamLen, outStr, rbMsgs, rbLabels, vDispStr, vStr, attribs, args);

        // Offset marker flag passed to the decoders.

        int addMode = 1;

        DecodeEngine de = new DecodeEngine();

        UtilityIfc   uSIP = null;
        DecodeEngineInfo[] deInfo = null;

        // Decode the generic header

        switch (srcType) {
            // Type 3 labels each string, while type 4 only parses it.
            case 3:

                deInfo = request_;
                uSIP =  new DispPascalString("NW_CLIENT_NAME");
                break;

            case 4:

                deInfo = requestSumm_;
                uSIP =  new ParsePascalString();
                break;

            default:

                break;
        }

        int offset = de.processHeader(deInfo, inStr, attribs, outStr, args, rbMsgs, rbLabels, vDispStr, srcType, addMode);
        if (offset == 0)
            return 0;

        // The client name comes before the comment in the stream, so these two decodes must keep
        // this order.
        offset = uSIP.decode(srcType, riObj, inStr, streamLen, outStr, rbMsgs, rbLabels, vDispStr, vStr, attribs, args, addMode);
        if (offset == 0)
            return 0;

        // The second decoder is chosen per srcType just like the first, and uSIP is replaced
        // rather than reused.
        switch (srcType) {
            case 3:

                uSIP =  new DispPascalString("NW_COMMENT");
                break;

            case 4:

                uSIP =  new ParsePascalString();
                break;

            default:
                break;
        }
        // The comment decoder's result, including zero, is the method's return value.
        return uSIP.decode(srcType, riObj, inStr, streamLen, outStr, rbMsgs, rbLabels, vDispStr, vStr, attribs, args, addMode);
    }
}
