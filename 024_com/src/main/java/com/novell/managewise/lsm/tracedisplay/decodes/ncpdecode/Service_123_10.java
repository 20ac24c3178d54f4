/*
 * Decodes the request and reply of service 123,10 for the trace display, whose request carries a
 * start number and whose reply carries a count followed by a stream of numbers. The constructor
 * builds four field tables: a full table and a one-entry summary table for the request, and the
 * same pair for the reply. decodeRequest and decodeReply choose the summary table at decode depth
 * 4 and the full table at depth 3, then hand it to a new DecodeEngine together with the shared
 * input stream. The reply is read in three steps: the common sub-header, then the count field,
 * then the remaining bytes as a data stream. Any step that returns 0 ends the decode.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.SignedLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispDataStream;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NW123Tables;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

// ----------------------------------------------------------------------
//
// Get Loaded NLM List (subFunction=0xa)
//
// ----------------------------------------------------------------------

public class Service_123_10 extends Service implements ServiceDefines {

    /**
     * Width of the single summary request entry: function code 1 + subfunction length 2 +
     * subfunction code 1 + start number 4 = 8 bytes, the same bytes the full request table splits
     * into fields.
     */
    private static final int REQUEST_HDR_SIZE_ = 8;
    /**
     * Length of request_, one slot for each addElement call below.
     */
    private static final int REQ_TABLE_SIZE = 4;
    /**
     * Summary reply width, which covers the one 4-byte count field listed in the full reply table.
     */
    private static final int REPLY_HDR_SIZE_ = 4;
    private static final int REPLY_TABLE_SIZE = 4;

    /**
     * Full tables hold one named entry per field and are used at depth 3. Summary tables hold one
     * unnamed entry and are used at depth 4.
     */
    private DecodeEngineInfo [] request_ = null;
    private DecodeEngineInfo [] reply_ = null;
    private DecodeEngineInfo [] requestSumm_ = null;
    private DecodeEngineInfo [] replySumm_ = null;

    /**
    * This is the default constructor for the 123,10, get loaded nlm list
    * service.  The request and request summary items are defined followed by
    * the reply and reply summary items.
    */
    public Service_123_10() {
        int i = 0;

        // define the 'standard' DecFORMAT object
        DecFormat decF = new DecFormat();

        // define a 'long' format for numerical output
        LongLoHiFormat longLoHi = new LongLoHiFormat();
        // The signed format is used only for the request's start number. The reply count uses the
        // lo-hi long format.
        SignedLongLoHiFormat signLongF = new SignedLongLoHiFormat();

        int reqIndex = 0;
        // The fields start null, so every new instance builds its own tables here. Each slot needs
        // a DecodeEngineInfo before addElement can fill it.
        if (request_ == null) {
            request_ = new DecodeEngineInfo[ REQ_TABLE_SIZE ];
            for (i = 0; i < request_.length; i++) {
                request_[ i ] = new DecodeEngineInfo();
            }
            // Entries must follow the byte order of the request. Each one gives a resource key, a
            // width in bytes and a display format. Every entry but the last passes true as the
            // seventh argument, and the final start number passes false.
            request_[ reqIndex++ ].addElement("NW_FUNCTION_CODE", 1,
                    decF, null, false, 0, true, 0, 0);
            request_[ reqIndex++ ].addElement("NW_SUBFUNCTION_LEN", 2,
                    decF, null, false, 0, true, 0, 0);
            request_[ reqIndex++ ].addElement("NW_SUBFUNCTION_CODE", 1,
                    decF, null, false, 0, true, 0, 0);
            request_[ reqIndex++ ].addElement("NW_START_NUMBER", 4,
                    signLongF, null, false, 0, false, 0, 0);
        }//if request_ == null

        if (requestSumm_ == null) {
            requestSumm_ = new DecodeEngineInfo[1];
            for (i=0; i<requestSumm_.length; i++) {
                requestSumm_[i] = new DecodeEngineInfo();
            }
            // A null key and a null format with width REQUEST_HDR_SIZE_ make one entry that spans
            // all 8 request bytes.
            requestSumm_[0].addElement(null, REQUEST_HDR_SIZE_,
                    null, null,
                    false, 0, false, 0, 0);
        }//if requestSumm_ == null

        // ------------------------------------------------------------

        int replyIndex = 0;
        if (reply_ == null) {
            reply_ = new DecodeEngineInfo[ REPLY_TABLE_SIZE ];
            for (i = 0; i < reply_.length; i++) {
                reply_[ i ] = new DecodeEngineInfo();
            }
            // The count is the only fixed field after the sub-header. It is the last entry in its
            // table, so it passes false as the seventh argument.
            reply_[ replyIndex++ ].addElement("NW_NLMS_LOADED", 4,
                    longLoHi, null, false, 0, false, 0, 0);
        }//if reply_ == null

        if (replySumm_ == null) {
            replySumm_ = new DecodeEngineInfo[1];
            for (i=0; i<replySumm_.length; i++) {
                replySumm_[i] = new DecodeEngineInfo();
            }
            replySumm_[0].addElement(null, REPLY_HDR_SIZE_,
                    null, null,
                    false, 0, false, 0, 0);
        }//if replySumm_ == null
    }


    public int decodeReply(int decodeDepth, ReqInfo riData,
            ByteArrayInputStream bis,
            int dataLen, OutputBuffer jpOut, ResourceBundle defaultRB,
            ResourceBundle defaultCommRB, Vector columnNames,
            Vector alternateColumnNames, int [] replyInfoTable,
            int [] alternateLengthsTable) throws Exception  {

        // The service name is set before the superclass decode runs, so it is already in place
        // during that call.
        service_name = new String(defaultRB.getString("NW_GET_NLM_LOADED_LIST"));

        super.decodeReply(decodeDepth, riData, bis, dataLen, jpOut,
                defaultRB, defaultCommRB, columnNames, alternateColumnNames,
                replyInfoTable, alternateLengthsTable);

        int level = 1;
        DecodeEngine engine = new DecodeEngine();
        DecodeEngineInfo [] dei = null;

        // depth 4 selects the summary tables, depth 3 the full ones
        switch (decodeDepth) {
            case 4:
                dei = NW123Tables.subHeader2Summ_;
                break;

            case 3:
                dei = NW123Tables.subHeader2Full_;
                break;

            default :
                break;
        }
        // The sub-header tables come from NW123Tables (set 2 here). A 0 result stops the decode
        // and is returned as it is, so the reply fields are never read.
        if (engine.processHeader(dei, bis,
                replyInfoTable, jpOut, alternateLengthsTable,
                defaultRB, defaultCommRB, alternateColumnNames,
                decodeDepth, level) == 0) {
            return(0);
        }//if process 123,10,00 (the sub-header) unsuccessful

        // The same stream now goes to this service's own reply table, so its count is read from
        // the bytes that follow the sub-header.
        switch (decodeDepth) {
            case 4:
                dei = replySumm_;
                break;

            case 3:
                dei = reply_;
                break;

            default :
                break;
        }
        if (engine.processHeader(dei, bis,
                replyInfoTable, jpOut, alternateLengthsTable,
                defaultRB, defaultCommRB, alternateColumnNames,
                decodeDepth, level) == 0) {
            return(0);
        }

        // Everything after the count is decoded as a data stream under the NW_NLM_NUMBERS key. Its
        // result becomes the result of the whole reply.
        DispDataStream ddStream = new DispDataStream("NW_NLM_NUMBERS",4,4);
        ddStream.setLengthReadOrder(false);

        return(ddStream.decode(decodeDepth, riData,
                bis, dataLen, jpOut,
                defaultRB, defaultCommRB, columnNames,
                alternateColumnNames, replyInfoTable, alternateLengthsTable, level));
    }


    public int decodeRequest(int decodeDepth, ReqInfo riData,
            ByteArrayInputStream bis, int dataLen,
            OutputBuffer jpOut, ResourceBundle defaultRB,
            ResourceBundle defaultCommRB, Vector columnNames,
            Vector alternateColumnNames, int [] requestInfoTable,
            int [] alternateLengthsTable) throws Exception  {

        service_name = new String(defaultRB.getString("NW_GET_NLM_LOADED_LIST"));

        super.decodeRequest(decodeDepth, riData, bis, dataLen, jpOut,
                defaultRB, defaultCommRB, columnNames, alternateColumnNames,
                requestInfoTable, alternateLengthsTable);

        int level = 1;
        DecodeEngine engine = new DecodeEngine();
        DecodeEngineInfo [] dei = null;

        // A request has no sub-header step, so the result of this one table is the result of the
        // whole request.
        switch (decodeDepth) {
            case 4:
                dei = requestSumm_;
                break;

            case 3:
                dei = request_;
                break;

            default :
                break;
        }
        return(engine.processHeader(dei, bis,
                requestInfoTable, jpOut, alternateLengthsTable,
                defaultRB, defaultCommRB, alternateColumnNames,
                decodeDepth, level));
    }
}
