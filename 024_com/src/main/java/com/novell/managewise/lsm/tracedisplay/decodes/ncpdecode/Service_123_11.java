package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispPascalString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NW123Tables;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

// ----------------------------------------------------------------------
//
// NLM Information (subFunction=0xb)
//
// ----------------------------------------------------------------------

public class Service_123_11 extends Service implements ServiceDefines {

    /**
     * Summary request width: function code 1 + subfunction length 2 + subfunction code 1 + NLM
     * number 4 = 8 bytes.
     */
    private static final int REQUEST_HDR_SIZE_ = 8;
    /**
     * Four slots, one for each request field added below.
     */
    private static final int REQ_TABLE_SIZE = 4;
    /**
     * The reply has fifteen 4-byte fields, and 15 × 4 = 60, so the summary entry covers exactly
     * the bytes the full reply table splits into fields.
     */
    private static final int REPLY_HDR_SIZE_ = 60;
    /**
     * Matches the fifteen addElement calls on reply_. Adding a field means raising this count and
     * REPLY_HDR_SIZE_ together.
     */
    private static final int REPLY_TABLE_SIZE = 15;

    /**
     * Full tables hold one named entry per field and are used at depth 3. Summary tables hold one
     * unnamed entry and are used at depth 4.
     */
    private DecodeEngineInfo [] request_ = null;
    private DecodeEngineInfo [] reply_ = null;
    private DecodeEngineInfo [] requestSumm_ = null;
    private DecodeEngineInfo [] replySumm_ = null;

    /**
    * This is the default constructor for the 123,11, nlm information
    * service.  The request and request summary items are defined followed by
    * the reply and reply summary items.
    */
    public Service_123_11() {
        int i = 0;

        // define the 'standard' DecFORMAT object
        DecFormat decF = new DecFormat();

        // define a 'long' format for numerical output
        LongLoHiFormat longLoHi = new LongLoHiFormat();

        // The hex format is used only for the flags field. Every other reply number uses the lo-hi
        // long format.
        HexLongFormat hexF = new HexLongFormat();

        int reqIndex = 0;
        // The fields start null, so each new instance fills its own tables. Each slot is created
        // before addElement is called on it.
        if (request_ == null) {
            request_ = new DecodeEngineInfo[ REQ_TABLE_SIZE ];
            for (i = 0; i < request_.length; i++) {
                request_[ i ] = new DecodeEngineInfo();
            }
            request_[ reqIndex++ ].addElement("NW_FUNCTION_CODE", 1,
                    decF, null, false, 0, true, 0, 0);
            request_[ reqIndex++ ].addElement("NW_SUBFUNCTION_LEN", 2,
                    decF, null, false, 0, true, 0, 0);
            request_[ reqIndex++ ].addElement("NW_SUBFUNCTION_CODE", 1,
                    decF, null, false, 0, true, 0, 0);
            // Here the number is read with the lo-hi long format, while 123,10 reads its 4-byte
            // request number with the signed format.
            request_[ reqIndex++ ].addElement("NW_NLM_NUMBER", 4,
                    longLoHi, null, false, 0, false, 0, 0);
        }//if request_ == null

        if (requestSumm_ == null) {
            requestSumm_ = new DecodeEngineInfo[1];
            for (i=0; i<requestSumm_.length; i++) {
                requestSumm_[i] = new DecodeEngineInfo();
            }
            // A null key and a null format with width REQUEST_HDR_SIZE_ make one entry over all 8
            // request bytes.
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
            // Entries must follow the byte order of the reply. Moving one would shift every later
            // field onto the wrong 4 bytes.
            reply_[ replyIndex++ ].addElement("NW_IDENTIFICATION_NUMBER", 4,
                    longLoHi, null, false, 0, true, 0, 0);
            reply_[ replyIndex++ ].addElement("NW_FLAGS", 4,
                    hexF, null, false, 0, true, 0, 0);
            reply_[ replyIndex++ ].addElement("NW_TYPE", 4,
                    longLoHi, null, false, 0, true, 0, 0);
            reply_[ replyIndex++ ].addElement("NW_PARENT_ID", 4,
                    longLoHi, null, false, 0, true, 0, 0);
            reply_[ replyIndex++ ].addElement("NW_MAJOR_VERSION", 4,
                    longLoHi, null, false, 0, true, 0, 0);
            reply_[ replyIndex++ ].addElement("NW_MINOR_VERSION", 4,
                    longLoHi, null, false, 0, true, 0, 0);
            reply_[ replyIndex++ ].addElement("NW_REVISION_NUMBER", 4,
                    longLoHi, null, false, 0, true, 0, 0);
            reply_[ replyIndex++ ].addElement("NW_YEAR", 4,
                    longLoHi, null, false, 0, true, 0, 0);
            reply_[ replyIndex++ ].addElement("NW_MONTH", 4,
                    longLoHi, null, false, 0, true, 0, 0);
            reply_[ replyIndex++ ].addElement("NW_DAY", 4,
                    longLoHi, null, false, 0, true, 0, 0);
            reply_[ replyIndex++ ].addElement("NW_ALLOC_AVAIL_BYTES", 4,
                    longLoHi, null, false, 0, true, 0, 0);
            reply_[ replyIndex++ ].addElement("NW_ALLOC_FREE_COUNT", 4,
                    longLoHi, null, false, 0, true, 0, 0);
            reply_[ replyIndex++ ].addElement("NW_LAST_GARB_COLLEC", 4,
                    longLoHi, null, false, 0, true, 0, 0);
            reply_[ replyIndex++ ].addElement("NW_MESSAGE_LANGUAGE", 4,
                    longLoHi, null, false, 0, true, 0, 0);
            // As the last fixed field, this entry passes false as the seventh argument, where all
            // earlier reply entries pass true.
            reply_[ replyIndex++ ].addElement("NW_NUMBER_OF_REFERENCED_PUBLICS", 4,
                    longLoHi, null, false, 0, false, 0, 0);
        }//if reply_ == null

        if (replySumm_ == null) {
            replySumm_ = new DecodeEngineInfo[1];
            for (i=0; i<replySumm_.length; i++) {
                replySumm_[i] = new DecodeEngineInfo();
            }
            // One unnamed 60-byte entry stands in for all fifteen fixed fields in summary mode.
            replySumm_[0].addElement(null, REPLY_HDR_SIZE_,
                    null, null,
                    false, 0, false, 0, 0);
        }//if replySumm_ == null
    }


    public int decodeReply(int decodeDepth, ReqInfo riData,
            ByteArrayInputStream bis, int dataLen, OutputBuffer jpOut,
            ResourceBundle defaultRB,
            ResourceBundle defaultCommRB, Vector columnNames,
            Vector alternateColumnNames, int [] replyInfoTable,
            int [] alternateLengthsTable) throws Exception  {

        // The service name is set before the superclass decode, so it is already in place when
        // that call runs.
        service_name = new String(defaultRB.getString("NW_NLM_INFORMATION"));

        super.decodeReply(decodeDepth, riData, bis, dataLen, jpOut,
                defaultRB, defaultCommRB, columnNames, alternateColumnNames,
                replyInfoTable, alternateLengthsTable);

        int level = 1;
        DecodeEngine engine = new DecodeEngine();
        DecodeEngineInfo [] dei = null;

        // depth 4 selects the summary tables, depth 3 the full ones
        switch (decodeDepth) {
            case 4:
                // This service uses sub-header set 1 from NW123Tables, while 123,10 uses set 2.
                dei = NW123Tables.subHeader1Summ_;
                break;

            case 3:
                dei = NW123Tables.subHeader1Full_;
                break;

            default :
                break;
        }
        // A 0 result from the sub-header ends the decode, and no fixed fields or strings are read.
        if (engine.processHeader(dei, bis,
                replyInfoTable, jpOut, alternateLengthsTable,
                defaultRB, defaultCommRB, alternateColumnNames,
                decodeDepth, level) == 0) {
            return(0);
        }//if process 123,11,00 (the sub-header) unsuccessful

        // The fixed reply fields follow the sub-header in the stream, so this table is processed
        // second.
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

        //------------------------------------------------------------
        // pascal string: file name
        //------------------------------------------------------------

        DispPascalString pstr = new DispPascalString("NW_FILE_NAME");
        if (pstr.decode(decodeDepth, riData, bis,
                dataLen, jpOut, defaultRB, defaultCommRB, columnNames,
                alternateColumnNames, replyInfoTable, alternateLengthsTable, level) == 0) {
            return(0);
        }

        //------------------------------------------------------------
        // pascal string: name
        //------------------------------------------------------------

        pstr = new DispPascalString("NW_NAME");
        if (pstr.decode(decodeDepth, riData, bis,
                dataLen, jpOut, defaultRB, defaultCommRB, columnNames,
                alternateColumnNames, replyInfoTable, alternateLengthsTable, level) == 0) {
            return(0);
        }

        //------------------------------------------------------------
        // pascal string: copyright
        //------------------------------------------------------------

        pstr = new DispPascalString("NW_COPYRIGHT");
        return(pstr.decode(decodeDepth, riData, bis,
                dataLen, jpOut, defaultRB, defaultCommRB, columnNames,
                alternateColumnNames, replyInfoTable, alternateLengthsTable, level));

    }


    public int decodeRequest(int decodeDepth, ReqInfo riData,
            ByteArrayInputStream bis, int dataLen,
            OutputBuffer jpOut, ResourceBundle defaultRB,
            ResourceBundle defaultCommRB, Vector columnNames,
            Vector alternateColumnNames, int [] requestInfoTable,
            int [] alternateLengthsTable) throws Exception  {

        service_name = new String(defaultRB.getString("NW_NLM_INFORMATION"));

        super.decodeRequest(decodeDepth, riData, bis, dataLen, jpOut,
                defaultRB, defaultCommRB, columnNames, alternateColumnNames,
                requestInfoTable, alternateLengthsTable);

        int level = 1;
        DecodeEngine engine = new DecodeEngine();
        DecodeEngineInfo [] dei = null;

        // A request has no sub-header step, so this table alone gives the request's result.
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
