/*
 * Decodes a request and its reply for a trace display by handing DecodeEngine tables, built per
 * instance in the constructor, to processHeader. After the function-code fields, the request names
 * a module ID, a volume number and a target directory base; the reply gives three 4-byte values:
 * block size, total blocks and used blocks. For each direction, storeType 3 chooses the min table
 * of named fields and storeType 4 a summary table with one unnamed entry as wide as the whole
 * header. Each decode method runs the base Service decode first and returns processHeader's
 * result.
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
 * Decoder for NW_DM_SUPPORT_MODULE_CAPACITY_REQUEST
 * 
 */
public class Service_90_135 extends Service implements ServiceDefines {

    /**
     * The field initializers set the four arrays to null before this body runs, so each guard
     * holds and every new instance builds its own tables.
     */
    public Service_90_135() {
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

            // Entries go in wire order, with widths 1+2+1+4+4+4 = 16 bytes, equal to
            // REQUEST_HDR_SIZE. Six entries fill REQ_TABLE_SIZE, so a new field needs both
            // constants raised.
            index = 0;
            request_[index++].addElement("NW_FUNCTION_CODE", 1, defFormat,
                    null, false, 0, true, 0, 0);
            request_[index++].addElement("NW_SUBFUNCTION_LEN", 2, defFormat,
                    null, false, 0, true, 0, 0);
            request_[index++].addElement("NW_SUBFUNCTION_CODE", 1, defFormat,
                    null, false, 0, true, 0, 0);
            // The module ID comes straight after the four function-code bytes, at offset 4, and it
            // is the only request field shown in hex.
            request_[index++].addElement("NW_SUPPORT_MODULE_ID", 4,
                    hexLongLoHiFormat, null, false, 0, true, 0, 0);
            request_[index++].addElement("NW_VOLUME_NUMBER", 4,
                    longLoHiFormat, null, false, 0, true, 0, 0);
            request_[index++].addElement("NW_TARGET_DIRECTORY_BASE", 4,
                    longLoHiFormat, null, false, 0, false, 0, 0);
        }

        // request summary table:
        //
        if (requestSumm_ == null) {
            requestSumm_ = new DecodeEngineInfo[REQ_SUMM_TABLE_SIZE];
            for (int i = 0; i < REQ_SUMM_TABLE_SIZE; i++)
                requestSumm_[i] = new DecodeEngineInfo();

            index = 0;
            // A single unnamed entry spans the 16-byte request header.
            requestSumm_[index++].addElement(null, REQUEST_HDR_SIZE, null,
                    null, false, 0, false, 0, 0);
        }

        // reply min table:
        //
        if (reply_ == null) {
            reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
            for (int i = 0; i < REPLY_TABLE_SIZE; i++)
                reply_[i] = new DecodeEngineInfo();

            // Three 4-byte words make 12 bytes, equal to REPLY_HDR_SIZE, and they fill
            // REPLY_TABLE_SIZE of 3.
            index = 0;
            reply_[index++].addElement("NW_BLOCK_SIZE", 4, longLoHiFormat,
                    null, false, 0, true, 0, 0);
            reply_[index++].addElement("NW_TOTAL_BLOCKS", 4, longLoHiFormat,
                    null, false, 0, true, 0, 0);
            reply_[index++].addElement("NW_USED_BLOCKS", 4, longLoHiFormat,
                    null, false, 0, false, 0, 0);
        }

        // reply summary table:
        //
        if (replySumm_ == null) {
            replySumm_ = new DecodeEngineInfo[REPLY_SUMM_TABLE_SIZE];
            for (int i = 0; i < REPLY_SUMM_TABLE_SIZE; i++)
                replySumm_[i] = new DecodeEngineInfo();

            index = 0;
            // A single unnamed entry spans the 12-byte reply.
            replySumm_[index++].addElement(null, REPLY_HDR_SIZE, null, null,
                    false, 0, false, 0, 0);
        }
    }

    /**
     * The reply layout is fixed, so reqInfo is only passed to the base class and nothing is read
     * back from it here.
     */
    public int decodeReply(int storeType, ReqInfo reqInfo,
            ByteArrayInputStream hdrStream, int hdrLength,
            OutputBuffer outBuffer, ResourceBundle decodeBundle,
            ResourceBundle decodeDefinesBundle, Vector vFields,
            Vector vDefFields, int[] iarray, int[] iLarray) throws Exception {
        service_name =
                new String(decodeBundle
                        .getString("NW_DM_SUPPORT_MODULE_CAPACITY_REQUEST"));

        super.decodeReply(storeType, reqInfo, hdrStream, hdrLength, outBuffer,
                decodeBundle, decodeDefinesBundle, vFields, vDefFields, iarray,
                iLarray);

        // 01 is an octal literal, equal to 1.
        int decodeLevel = 01;

        DecodeEngine decEng = new DecodeEngine();
        DecodeEngineInfo[] decEngInfo = null;

        // storeType 3 selects the min table and 4 the summary table; any other value leaves
        // decEngInfo null, and that null reaches processHeader.
        switch (storeType) {
            case 3 : // min table
                decEngInfo = reply_;
                break;
            case 4 : // summary table
                decEngInfo = replySumm_;
                break;
        }

        return decEng.processHeader(decEngInfo, hdrStream, iarray, outBuffer,
                iLarray, decodeBundle, decodeDefinesBundle, vDefFields,
                storeType, decodeLevel);
    }

    /**
     * The base class decodes first, then the request fields are decoded from the stream's current
     * position.
     */
    public int decodeRequest(int storeType, ReqInfo reqInfo,
            ByteArrayInputStream hdrStream, int hdrLength,
            OutputBuffer outBuffer, ResourceBundle decodeBundle,
            ResourceBundle decodeDefinesBundle, Vector vFields,
            Vector vDefFields, int[] iarray, int[] iLarray) throws Exception {
        service_name =
                new String(decodeBundle
                        .getString("NW_DM_SUPPORT_MODULE_CAPACITY_REQUEST"));

        super.decodeRequest(storeType, reqInfo, hdrStream, hdrLength,
                outBuffer, decodeBundle, decodeDefinesBundle, vFields,
                vDefFields, iarray, iLarray);

        int decodeLevel = 01;
        DecodeEngine decEng = new DecodeEngine();
        DecodeEngineInfo[] decEngInfo = null;

        // This is the same storeType choice made over the request tables.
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
    private DecodeEngineInfo[] reply_ = null;
    private DecodeEngineInfo[] replySumm_ = null;

    /**
     * 16 = 1 + 2 + 1 + 4 + 4 + 4, the widths of the six request entries.
     */
    private static final int REQUEST_HDR_SIZE = 16;
    private static final int REQ_TABLE_SIZE = 6;
    private static final int REQ_SUMM_TABLE_SIZE = 1;

    /**
     * 12 = 4 + 4 + 4, the widths of the three reply words.
     */
    private static final int REPLY_HDR_SIZE = 12;
    private static final int REPLY_TABLE_SIZE = 3;
    private static final int REPLY_SUMM_TABLE_SIZE = 1;
}
