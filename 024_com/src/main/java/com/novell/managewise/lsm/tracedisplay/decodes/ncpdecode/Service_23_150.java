/*
 * Decodes one NCP service's request and reply packets for the trace display. The constructor
 * builds fixed decode tables once per instance; each decode method sets the service name, runs the
 * base class decode, then picks a table by srcType (3 for the full view, 4 for the summary) and
 * feeds it to DecodeEngine.processHeader. The bytes after that table go to utility decoders: a
 * Pascal string for the request, and sixteen NWDispHold entries for the reply. A zero offset from
 * any step stops decoding and is returned as is.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispPascalString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispHold;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.ParsePascalString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.UtilityIfc;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Decode Function 0x17, SubFunction 0x96 (150)
 */

public class Service_23_150 extends Service implements ServiceDefines {

    /**
     * Equals the summed widths of the request_ rows (1+2+1+2 = 6), so the summary skips exactly as
     * many bytes as the full decode reads.
     */
    private static final int REQUEST_HDR_SIZE  = 6;
    /**
     * Must match the number of addElement calls below, or a row is left empty or the index runs
     * past the array.
     */
    private static final int REQ_TABLE_SIZE    = 4;

    /**
     * Equals the reply_ widths 4+4+120, so both views consume the same 128 bytes before the hold
     * entries.
     */
    private static final int REPLY_HDR_SIZE    = 128;
    private static final int REPLY_TABLE_SIZE  = 3;

    // Decode information tables for the NCP packets - lengths, formats, etc.

    private DecodeEngineInfo[] request_       = null;
    /**
     * Holds one unlabelled, unformatted row that spans the whole request header for the summary
     * view.
     */
    private DecodeEngineInfo[] requestSumm_   = null;

    private DecodeEngineInfo[] reply_         = null;
    /**
     * One unlabelled row that spans the whole fixed reply block for the summary view.
     */
    private DecodeEngineInfo[] replySumm_     = null;

    /*
     * Constructor
     */

    public Service_23_150() {

        // Format instance shared by the tables below.

        DecFormat decInt   = new DecFormat();

        // Init the decode tables

        int i = 0;

        // Request tables 

        if (request_ == null) {
            // Each slot gets its own DecodeEngineInfo before any addElement call, because
            // addElement is called on the array element.
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
            for (i = 0; i < REQ_TABLE_SIZE; i++)
                request_[i] = new DecodeEngineInfo();

            i = 0;
            // Rows are listed in packet byte order; the engine reads them in sequence from the
            // stream.
            request_[i++].addElement("NW_FUNCTION_CODE",        1,  decInt, null, false, 0, true, 0, 0);
            request_[i++].addElement("NW_SUBFUNCTION_LEN",      2,  decInt, null, false, 0, true, 0, 0);
            request_[i++].addElement("NW_SUBFUNCTION_CODE",     1,  decInt, null, false, 0, true, 0, 0);
            // In every full table in this document, only the final row passes false as the seventh
            // argument.
            request_[i++].addElement("NW_CLIENT_TYPE",          2,  decInt, null, false, 0, false, 0, 0);
        }

        if (requestSumm_ == null) {
            requestSumm_ = new DecodeEngineInfo[1];
            for (i = 0; i < 1; i++)
                requestSumm_[i] = new DecodeEngineInfo();

            requestSumm_[0].addElement(null, REQUEST_HDR_SIZE, null, null, false, 0, false, 0, 0);
        }

        // Reply tables

        i = 0;
        if (reply_ == null) {
            reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
            for (i = 0; i < REPLY_TABLE_SIZE; i++)
                reply_[i] = new DecodeEngineInfo();

            i = 0;

            reply_[i++].addElement("NW_ACCOUNT_BALANCE",        4,  decInt, null, false, 0, true, 0, 0);
            reply_[i++].addElement("NW_CREDIT_LIMIT",           4,  decInt, null, false, 0, true, 0, 0);
            // These 120 bytes have no label and no format and fill the reply block out to
            // REPLY_HDR_SIZE.
            reply_[i++].addElement(null,                        120, null,  null, false, 0, false, 0, 0);
        }

        i = 0;
        if (replySumm_ == null) {
            replySumm_ = new DecodeEngineInfo[1];
            for (i = 0; i < 1; i++)
                replySumm_[i] = new DecodeEngineInfo();

            // A single 128-byte run keeps the summary aligned with where the full decode leaves
            // the stream.
            replySumm_[0].addElement(null, REPLY_HDR_SIZE,  null, null, false, 0, false, 0, 0);
        }
    }

    /*
     * public int decodeReply (<params>)
     *
     * Called when the decode must process data in the reply direction.
     * Type 3 decodes the full reply, type 4 the summary; both are followed
     * by 16 hold entries.
     */

    public int decodeReply (int srcType,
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

        service_name = new String(rbMsgs.getString("NW_GET_CURRENT_ACCOUNT_STATUS"));

        // The base result is discarded; the return value comes only from the table and hold
        // decoders below.
        super.decodeReply(srcType, riObj, inStr, streamLen, outStr, rbMsgs, rbLabels, vDispStr, vStr, attribs, args);

        // Offset marker flag passed to the decoders.

        int bigEnd = 1;

        DecodeEngine de = new DecodeEngine();
        DecodeEngineInfo[] deInfo = null;

        // Decode the generic header

        switch (srcType) {
            case 3:

                deInfo = reply_;

                break;

            case 4:

                deInfo = replySumm_;

                break;

            default:

                break;
        }

        // The same bigEnd value is later passed to every hold decoder.
        int offset = de.processHeader(deInfo, inStr, attribs, outStr, args, rbMsgs, rbLabels, vDispStr, srcType, bigEnd);
        // A zero from the engine ends decoding before any hold entry is read.
        if (offset == 0)
            return 0;


        UtilityIfc uSIP;
        // Exactly sixteen hold entries are read in turn from the shared stream, each starting
        // where the last one ended. When all succeed, the offset from the sixteenth is returned.
        for (int ii = 0; ii < 16; ii++) {
            uSIP = new NWDispHold();
            offset = uSIP.decode(srcType, riObj, inStr, streamLen, outStr, rbMsgs, rbLabels, vDispStr, vStr, attribs, args, bigEnd);
            if (offset == 0)
                return 0;
        }

        return offset;
    }

    /*
     * public int decodeRequest (<params>)
     *
     * Called when the decode must process data in the request direction.
     * Type 3 decodes the full request, type 4 the summary; both are followed
     * by the client name.
     */

    public int decodeRequest(int srcType,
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

        service_name = new String(rbMsgs.getString("NW_GET_CURRENT_ACCOUNT_STATUS"));

        // As in the reply path, the base class offset is not kept.
        super.decodeRequest(srcType, riObj, inStr, streamLen, outStr, rbMsgs, rbLabels, vDispStr, vStr, attribs, args);

        // Offset marker flag passed to the decoders.

        int bigEnd = 1;

        DecodeEngine de = new DecodeEngine();
        DecodeEngineInfo[] deInfo = null;
        UtilityIfc uSIP = null;

        // Decode the generic header

        switch (srcType) {
            case 3:

                deInfo = request_;
                // The full view shows the trailing string under the NW_CLIENT_NAME label.
                uSIP =  new DispPascalString("NW_CLIENT_NAME");

                break;

            case 4:

                deInfo = requestSumm_;
                // The summary view reads the string with ParsePascalString, which takes no label.
                uSIP =  new ParsePascalString();

                break;

            default:

                break;
        }

        // Process the request

        int offset = de.processHeader(deInfo, inStr, attribs, outStr, args, rbMsgs, rbLabels, vDispStr, srcType, bigEnd);
        if (offset == 0)
            return 0;

        // The string decoder's offset is the method result, so a zero here also reaches the
        // caller.
        return uSIP.decode(srcType, riObj, inStr, streamLen, outStr, rbMsgs, rbLabels, vDispStr, vStr, attribs, args, bigEnd);
    }
}
