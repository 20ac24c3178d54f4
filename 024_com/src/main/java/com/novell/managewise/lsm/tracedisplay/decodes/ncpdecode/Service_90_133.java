/*
 * Decodes one request kind for a trace display. The constructor builds a min table of six named
 * fields and a summary table with one unnamed entry spanning the whole header, and decodeRequest
 * feeds whichever one storeType picks to DecodeEngine.processHeader. Replies get no table here:
 * decodeReply sets the service name and returns whatever the base Service decode returns.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Decoder for NW_MOVE_FILE_DATA_FROM_DM
 * 
 */
public class Service_90_133 extends Service implements ServiceDefines {

    /**
     * Builds the two request tables. The arrays start null from their field initializers, so both
     * are filled for every new instance.
     */
    public Service_90_133() {
        DecFormat defFormat = new DecFormat();
        LongLoHiFormat longLoHiFormat = new LongLoHiFormat();
        HexLongLoHiFormat hexLongLoHiFormat = new HexLongLoHiFormat();
        int index = 0;

        // request min table:
        //
        if (request_ == null) {
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
            for (int i = 0; i < REQ_TABLE_SIZE; i++)
                request_[i] = new DecodeEngineInfo();

            // Fields are listed in wire order, and their widths 1+2+1+4+4+4 total the 16 bytes of
            // REQUEST_HDR_SIZE used by the summary entry. The six entries fill REQ_TABLE_SIZE
            // exactly, so a new field needs that size raised too.
            index = 0;
            request_[index++].addElement("NW_FUNCTION_CODE", 1, defFormat,
                    null, false, 0, true, 0, 0);
            request_[index++].addElement("NW_SUBFUNCTION_LEN", 2, defFormat,
                    null, false, 0, true, 0, 0);
            request_[index++].addElement("NW_SUBFUNCTION_CODE", 1, defFormat,
                    null, false, 0, true, 0, 0);
            request_[index++].addElement("NW_VOLUME_NUMBER", 4,
                    longLoHiFormat, null, false, 0, true, 0, 0);
            request_[index++].addElement("NW_DIRECTORY_ENTRY", 4,
                    longLoHiFormat, null, false, 0, true, 0, 0);
            request_[index++].addElement("NW_NAME_SPACE", 4, hexLongLoHiFormat,
                    null, false, 0, false, 0, 0);
        }

        // request summary table:
        //
        if (requestSumm_ == null) {
            requestSumm_ = new DecodeEngineInfo[REQ_SUMM_TABLE_SIZE];
            for (int i = 0; i < REQ_SUMM_TABLE_SIZE; i++)
                requestSumm_[i] = new DecodeEngineInfo();

            index = 0;
            // The summary view names no field and covers all 16 header bytes in one entry, so this
            // width must stay equal to the min-table total.
            requestSumm_[index++].addElement(null, REQUEST_HDR_SIZE, null,
                    null, false, 0, false, 0, 0);
        }
    }

    /**
     * No reply layout is defined, so after the name is set, reply decoding is left entirely to the
     * base class.
     */
    public int decodeReply(int storeType, ReqInfo reqInfo,
            ByteArrayInputStream hdrStream, int hdrLength,
            OutputBuffer outBuffer, ResourceBundle decodeBundle,
            ResourceBundle decodeDefinesBundle, Vector vFields,
            Vector vDefFields, int[] iarray, int[] iLarray) throws Exception {
        service_name =
                new String(decodeBundle.getString("NW_MOVE_FILE_DATA_FROM_DM"));

        return super.decodeReply(storeType, reqInfo, hdrStream, hdrLength,
                outBuffer, decodeBundle, decodeDefinesBundle, vFields,
                vDefFields, iarray, iLarray);
    }

    /**
     * The base class decodes first, then the request fields are decoded from hdrStream's current
     * position with the table that storeType selects.
     */
    public int decodeRequest(int storeType, ReqInfo reqInfo,
            ByteArrayInputStream hdrStream, int hdrLength,
            OutputBuffer outBuffer, ResourceBundle decodeBundle,
            ResourceBundle decodeDefinesBundle, Vector vFields,
            Vector vDefFields, int[] iarray, int[] iLarray) throws Exception {
        service_name =
                new String(decodeBundle.getString("NW_MOVE_FILE_DATA_FROM_DM"));

        super.decodeRequest(storeType, reqInfo, hdrStream, hdrLength,
                outBuffer, decodeBundle, decodeDefinesBundle, vFields,
                vDefFields, iarray, iLarray);

        // 01 is an octal literal, equal to 1.
        int decodeLevel = 01;
        DecodeEngine decEng = new DecodeEngine();
        DecodeEngineInfo[] decEngInfo = null;

        // storeType 3 picks the min table and 4 the summary table; any other value leaves
        // decEngInfo null, and processHeader receives that null.
        switch (storeType) {
            case 3 : // min table
                decEngInfo = request_;
                break;
            case 4 : // summary table
                decEngInfo = requestSumm_;
                break;
        }

        return decEng.processHeader(decEngInfo, hdrStream, iarray, outBuffer,
                iLarray, decodeBundle, decodeDefinesBundle, vDefFields,
                storeType, decodeLevel);
    }

    /**
     * The tables belong to each instance and, once built, are only passed to processHeader.
     */
    private DecodeEngineInfo[] request_ = null;
    private DecodeEngineInfo[] requestSumm_ = null;

    /**
     * 16 = 1 + 2 + 1 + 4 + 4 + 4, the widths of the six min-table entries.
     */
    private static final int REQUEST_HDR_SIZE = 16;
    private static final int REQ_TABLE_SIZE = 6;
    private static final int REQ_SUMM_TABLE_SIZE = 1;
}
