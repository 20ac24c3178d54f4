/*
 * Decodes the request and reply of service 123,12 for the trace display, whose request holds only
 * the header bytes and whose reply holds fourteen fixed 4-byte fields. The constructor builds a
 * full and a one-entry summary table for each direction. The decode methods choose the summary
 * table at depth 4 and the full table at depth 3. decodeReply runs the common sub-header table
 * (set 1 from NW123Tables) and then this service's reply table over the same input stream. It
 * returns 0 if the sub-header step does, and otherwise returns the result of the reply table.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NW123Tables;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

// ----------------------------------------------------------------------
//
// 123,12 Get Directory Cache Information
//
// ----------------------------------------------------------------------

public class Service_123_12 extends Service {

    /**
     * The request is only the header: function code 1 + subfunction length 2 + subfunction code 1
     * = 4 bytes, with no parameter after it.
     */
    private static final int REQUEST_HDR_SIZE_ = 4;
    /**
     * Three slots, one for each header field added below.
     */
    private static final int REQ_TABLE_SIZE = 3;
    /**
     * The reply has fourteen 4-byte fields, and 14 × 4 = 56, so the summary entry spans the same
     * bytes as the full table.
     */
    private static final int REPLY_HDR_SIZE_ = 56;
    /**
     * Matches the fourteen addElement calls on reply_. Adding a field means changing this count
     * and REPLY_HDR_SIZE_ together.
     */
    private static final int REPLY_TABLE_SIZE = 14;

    /**
     * Full tables hold one named entry per field and are used at depth 3. Summary tables hold one
     * unnamed entry and are used at depth 4.
     */
    private DecodeEngineInfo [] request_ = null;
    private DecodeEngineInfo [] reply_ = null;
    private DecodeEngineInfo [] requestSumm_ = null;
    private DecodeEngineInfo [] replySumm_ = null;

    /**
    * This is the default constructor for the 123,12, get directory cache
    * information service.  The request and request summary items are defined followed by
    * the reply and reply summary items.
    */
    public Service_123_12() {

        int i = 0;

        // define the 'standard' DecFORMAT object
        DecFormat decF = new DecFormat();

        // define a 'long' format for numerical output
        LongLoHiFormat longLoHi = new LongLoHiFormat();

        // The hex format is used only for the double read flag. Every other reply value uses the
        // lo-hi long format.
        HexLongFormat hexF = new HexLongFormat();

        int reqIndex = 0;
        // The fields start null, so each new instance builds its own tables here. Each slot is
        // created before addElement fills it.
        if (request_ == null) {
            request_ = new DecodeEngineInfo[ REQ_TABLE_SIZE ];
            for (i = 0; i < request_.length; i++) {
                request_[ i ] = new DecodeEngineInfo();
            }
            request_[ reqIndex++ ].addElement("NW_FUNCTION_CODE", 1,
                    decF, null, false, 0, true, 0, 0);
            request_[ reqIndex++ ].addElement("NW_SUBFUNCTION_LEN", 2,
                    decF, null, false, 0, true, 0, 0);
            // The subfunction code is the last request field here, so it passes false as the
            // seventh argument where 123,10 and 123,11 pass true.
            request_[ reqIndex++ ].addElement("NW_SUBFUNCTION_CODE", 1,
                    decF, null, false, 0, false, 0, 0);
        }//if request_ == null

        if (requestSumm_ == null) {
            requestSumm_ = new DecodeEngineInfo[1];
            for (i=0; i<requestSumm_.length; i++) {
                requestSumm_[i] = new DecodeEngineInfo();
            }
            // One unnamed entry with width REQUEST_HDR_SIZE_ covers all 4 request bytes in summary
            // mode.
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
            // Entries must follow the byte order of the reply. Each is 4 bytes wide, so inserting
            // one shifts every later field.
            reply_[ replyIndex++ ].addElement("NW_MIN_TIME_SINCE_FILE_DELETE", 4,
                    longLoHi, null, false, 0, true, 0, 0);
            reply_[ replyIndex++ ].addElement("NW_ABS_MIN_TIME_SINCE_FILE_DELETE", 4,
                    longLoHi, null, false, 0, true, 0, 0);
            reply_[ replyIndex++ ].addElement("NW_MIN_NUMBER_OF_DIR_CACHE_BUFFERS", 4,
                    longLoHi, null, false, 0, true, 0, 0);
            reply_[ replyIndex++ ].addElement("NW_MAX_NUMBER_OF_DIR_CACHE_BUFFERS", 4,
                    longLoHi, null, false, 0, true, 0, 0);
            reply_[ replyIndex++ ].addElement("NW_NUMBER_OF_DIRECTORY_CACHE_BUFFERS", 4,
                    longLoHi, null, false, 0, true, 0, 0);
            reply_[ replyIndex++ ].addElement("NW_DC_MIN_NON_REFERENCED_TIME", 4,
                    longLoHi, null, false, 0, true, 0, 0);
            reply_[ replyIndex++ ].addElement("NW_DC_WAIT_TIME_BEFORE_NEW_BUFFER", 4,
                    longLoHi, null, false, 0, true, 0, 0);
            reply_[ replyIndex++ ].addElement("NW_DC_MAX_CONCURENT_WRITES", 4,
                    longLoHi, null, false, 0, true, 0, 0);
            reply_[ replyIndex++ ].addElement("NW_DC_DIRTY_WAIT_TIME", 4,
                    longLoHi, null, false, 0, true, 0, 0);
            reply_[ replyIndex++ ].addElement("NW_DC_DOUBLE_READ_FLAG", 4,
                    hexF, null, false, 0, true, 0, 0);
            reply_[ replyIndex++ ].addElement("NW_MAP_HASH_NODE_COUNT", 4,
                    longLoHi, null, false, 0, true, 0, 0);
            reply_[ replyIndex++ ].addElement("NW_SPACE_RESTRICTION_NODE_COUNT", 4,
                    longLoHi, null, false, 0, true, 0, 0);
            reply_[ replyIndex++ ].addElement("NW_TRUSTEE_LIST_NODE_COUNT", 4,
                    longLoHi, null, false, 0, true, 0, 0);
            // The final field passes false as the seventh argument, where every earlier reply
            // entry passes true.
            reply_[ replyIndex++ ].addElement("NW_PERCENT_OF_VOLUME_USED_BY_DIRS", 4,
                    longLoHi, null, false, 0, false, 0, 0);
        }//if reply_ == null

        if (replySumm_ == null) {
            replySumm_ = new DecodeEngineInfo[1];
            for (i=0; i<replySumm_.length; i++) {
                replySumm_[i] = new DecodeEngineInfo();
            }
            // One unnamed 56-byte entry stands in for all fourteen fixed fields in summary mode.
            replySumm_[0].addElement(null, REPLY_HDR_SIZE_,
                    null, null,
                    false, 0, false, 0, 0);
        }//if replySumm_ == null
    }


    public int decodeReply(int decodeDepth, ReqInfo riData,
            ByteArrayInputStream bis, int dataLen,
            OutputBuffer jpOut, ResourceBundle defaultRB,
            ResourceBundle defaultCommRB, Vector columnNames,
            Vector alternateColumnNames, int [] replyInfoTable,
            int [] alternateLengthsTable) throws Exception  {

        // The service name is set before the superclass decode, so it is already in place during
        // that call.
        service_name = new String(defaultRB.getString("NW_GET_DIRECTORY_CACHE_INFORMATION"));

        super.decodeReply(decodeDepth, riData, bis, dataLen, jpOut,
                defaultRB, defaultCommRB, columnNames, alternateColumnNames,
                replyInfoTable, alternateLengthsTable);

        int level = 1;
        DecodeEngine engine = new DecodeEngine();
        DecodeEngineInfo [] dei = null;

        // depth 4 selects the summary tables, depth 3 the full ones
        switch (decodeDepth) {
            case 4:
                dei = NW123Tables.subHeader1Summ_;
                break;

            case 3:
                dei = NW123Tables.subHeader1Full_;
                break;

            default :
                break;
        }
        // A 0 result from the sub-header ends the decode before any of this service's fields are
        // read.
        if (engine.processHeader(dei, bis,
                replyInfoTable, jpOut, alternateLengthsTable,
                defaultRB, defaultCommRB, alternateColumnNames,
                decodeDepth, level) == 0) {
            return(0);
        }//if process 123,12,00 (the sub-header) unsuccessful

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
        // Nothing follows the fixed fields, so the result of this table is returned directly as
        // the reply result.
        return(engine.processHeader(dei, bis,
                replyInfoTable, jpOut, alternateLengthsTable,
                defaultRB, defaultCommRB, alternateColumnNames,
                decodeDepth, level));
    }


    public int decodeRequest(int decodeDepth, ReqInfo riData,
            ByteArrayInputStream bis, int dataLen,
            OutputBuffer jpOut, ResourceBundle defaultRB,
            ResourceBundle defaultCommRB, Vector columnNames,
            Vector alternateColumnNames, int [] requestInfoTable,
            int [] alternateLengthsTable) throws Exception  {

        service_name = new String(defaultRB.getString("NW_GET_DIRECTORY_CACHE_INFORMATION"));

        super.decodeRequest(decodeDepth, riData, bis, dataLen, jpOut,
                defaultRB, defaultCommRB, columnNames, alternateColumnNames,
                requestInfoTable, alternateLengthsTable);

        int level = 1;
        DecodeEngine engine = new DecodeEngine();
        DecodeEngineInfo [] dei = null;

        // A request has no sub-header step, so the whole request result comes from this one table.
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
