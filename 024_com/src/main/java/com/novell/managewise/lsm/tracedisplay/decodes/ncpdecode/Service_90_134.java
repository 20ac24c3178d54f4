/*
 * Decodes a request and its reply for a trace display through DecodeEngine tables built in the
 * constructor. Each direction has a min table of named fields and a summary table with one unnamed
 * entry as wide as the header, and storeType 3 or 4 picks which one processHeader walks. The
 * request carries a get/set flag and a module ID after the function-code fields; the reply carries
 * a single module ID word. Both decode methods call the base Service decode first and then return
 * processHeader's result.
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
 * Decoder for NW_GET_SET_DEF_RD_WR_SUPPORT_MODULE_ID
 * 
 */
public class Service_90_134 extends Service implements ServiceDefines {

    /**
     * Builds all four tables. The field initializers leave them null before this body runs, so
     * every guard holds and each new instance fills its own tables.
     */
    public Service_90_134() {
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

            // Entries go in wire order, with widths 1+2+1+4+4 = 12 bytes, equal to
            // REQUEST_HDR_SIZE. The five entries fill REQ_TABLE_SIZE, so adding one needs that
            // size raised too.
            index = 0;
            request_[index++].addElement("NW_FUNCTION_CODE", 1, defFormat,
                    null, false, 0, true, 0, 0);
            request_[index++].addElement("NW_SUBFUNCTION_LEN", 2, defFormat,
                    null, false, 0, true, 0, 0);
            request_[index++].addElement("NW_SUBFUNCTION_CODE", 1, defFormat,
                    null, false, 0, true, 0, 0);
            request_[index++].addElement("NW_GET_SET_FLAG", 4, longLoHiFormat,
                    null, false, 0, true, 0, 0);
            // The module ID is shown through the hex lo-hi format, while the flag before it uses
            // the plain lo-hi one.
            request_[index++].addElement("NW_SUPPORT_MODULE_ID", 4,
                    hexLongLoHiFormat, null, false, 0, false, 0, 0);
        }

        // request summary table:
        //
        if (requestSumm_ == null) {
            requestSumm_ = new DecodeEngineInfo[REQ_SUMM_TABLE_SIZE];
            for (int i = 0; i < REQ_SUMM_TABLE_SIZE; i++)
                requestSumm_[i] = new DecodeEngineInfo();

            index = 0;
            // A single unnamed entry spans the 12-byte request header for the summary view.
            requestSumm_[index++].addElement(null, REQUEST_HDR_SIZE, null,
                    null, false, 0, false, 0, 0);
        }

        // reply min table:
        //
        if (reply_ == null) {
            reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
            for (int i = 0; i < REPLY_TABLE_SIZE; i++)
                reply_[i] = new DecodeEngineInfo();

            // The reply holds one 4-byte module ID, matching a REPLY_HDR_SIZE of 4 and a
            // REPLY_TABLE_SIZE of 1.
            index = 0;
            reply_[index++].addElement("NW_SUPPORT_MODULE_ID", 4,
                    hexLongLoHiFormat, null, false, 0, false, 0, 0);
        }

        // reply summary table:
        //
        if (replySumm_ == null) {
            replySumm_ = new DecodeEngineInfo[REPLY_SUMM_TABLE_SIZE];
            for (int i = 0; i < REPLY_SUMM_TABLE_SIZE; i++)
                replySumm_[i] = new DecodeEngineInfo();

            index = 0;
            // The summary reply entry is unnamed and 4 bytes wide, the same width as the single
            // min-table field.
            replySumm_[index++].addElement(null, REPLY_HDR_SIZE, null, null,
                    false, 0, false, 0, 0);
        }
    }

    /**
     * The reply layout does not depend on the request, so reqInfo is only handed to the base class
     * and nothing is read back from it here.
     */
    public int decodeReply(int storeType, ReqInfo reqInfo,
            ByteArrayInputStream hdrStream, int hdrLength,
            OutputBuffer outBuffer, ResourceBundle decodeBundle,
            ResourceBundle decodeDefinesBundle, Vector vFields,
            Vector vDefFields, int[] iarray, int[] iLarray) throws Exception {
        service_name =
                new String(decodeBundle
                        .getString("NW_GET_SET_DEF_RD_WR_SUPPORT_MODULE_ID"));

        super.decodeReply(storeType, reqInfo, hdrStream, hdrLength, outBuffer,
                decodeBundle, decodeDefinesBundle, vFields, vDefFields, iarray,
                iLarray);

        // 01 is an octal literal, equal to 1.
        int decodeLevel = 01;
        DecodeEngine decEng = new DecodeEngine();
        DecodeEngineInfo[] decEngInfo = null;

        // storeType 3 selects the min table and 4 the summary table; other values leave decEngInfo
        // null, and processHeader receives that null.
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
     * The base class decodes first, then the request header is decoded from the stream's current
     * position.
     */
    public int decodeRequest(int storeType, ReqInfo reqInfo,
            ByteArrayInputStream hdrStream, int hdrLength,
            OutputBuffer outBuffer, ResourceBundle decodeBundle,
            ResourceBundle decodeDefinesBundle, Vector vFields,
            Vector vDefFields, int[] iarray, int[] iLarray) throws Exception {
        service_name =
                new String(decodeBundle
                        .getString("NW_GET_SET_DEF_RD_WR_SUPPORT_MODULE_ID"));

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
     * The tables belong to each instance and, once the constructor fills them, are only passed to
     * processHeader.
     */
    private DecodeEngineInfo[] request_ = null;
    private DecodeEngineInfo[] requestSumm_ = null;
    private DecodeEngineInfo[] reply_ = null;
    private DecodeEngineInfo[] replySumm_ = null;

    /**
     * 12 = 1 + 2 + 1 + 4 + 4, the widths of the five request entries.
     */
    private static final int REQUEST_HDR_SIZE = 12;
    private static final int REQ_TABLE_SIZE = 5;
    private static final int REQ_SUMM_TABLE_SIZE = 1;

    /**
     * 4 bytes is the single module ID word of the reply.
     */
    private static final int REPLY_HDR_SIZE = 4;
    private static final int REPLY_TABLE_SIZE = 1;
    private static final int REPLY_SUMM_TABLE_SIZE = 1;
}
