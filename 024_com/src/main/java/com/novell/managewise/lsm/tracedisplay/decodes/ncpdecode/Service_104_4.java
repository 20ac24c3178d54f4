package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Main Object for servicing request/reply for Function 104, Subfunction 4 -
 * Bindery Context
 * 
 */
public class Service_104_4 extends Service implements ServiceDefines {

    // Various Sizes
    // Request
    private static final int REQUEST_HDR_SIZE = 2;

    /**
     * Function and subfunction bytes, 1+1 = 2 = REQUEST_HDR_SIZE, which the summary table takes as
     * a single block.
     */
    private static final int REQ_TABLE_SIZE = 2;

    // Reply
    // NONE -- variable section

    // Detail and summary references to various decode strings
    private DecodeEngineInfo[] request_ = null;

    /**
     * There are no reply tables. decodeReply leaves the whole reply to the base class.
     */
    private DecodeEngineInfo[] requestSumm_ = null;

    /**
     * Builds the detailed and summary request tables. Both check fields that are always null here,
     * so each table is built exactly once.
     */
    public Service_104_4() {
        // Various Formats
        DecFormat decFormat = new DecFormat();
        // Request
        int i = 0;
        int j = 0;
        if (request_ == null) {
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
            for (i = 0; i < REQ_TABLE_SIZE; i++) {
                request_[i] = new DecodeEngineInfo();
            }
            request_[j++].addElement("NW_FUNCTION_CODE", 1, decFormat, null, // sub-table
                    false, // not indefinite
                    0, // set to 0 if not indefinite
                    true, // dec add after to reach 8-bit boundary
                    0, // value of add
                    0); // data to be added after
            // This is the last field, so the add-after flag is false here, unlike
            // NW_FUNCTION_CODE.
            request_[j++].addElement("NW_SUBFUNCTION_CODE", 1, decFormat,
                    null, // sub-table
                    false, // not indefinite
                    0, // set to 0 if not indefinite
                    false, // dec add after to reach 8-bit boundary
                    0, // value of add
                    0); // data to be added after
        }

        // Request Summary
        if (requestSumm_ == null) {
            requestSumm_ = new DecodeEngineInfo[1];
            for (i = 0; i < 1; i++) {
                requestSumm_[i] = new DecodeEngineInfo();
            }
            requestSumm_[0].addElement(null, // no prompt for summary info
                    REQUEST_HDR_SIZE, // size of summary
                    null, // no format
                    null, // sub-table
                    false, // not indefinite
                    0, // set to 0 if not indefinite
                    false, // dec add after to reach 8-bit boundary
                    0, // value of add
                    0); // data to be added after
        }

    } // Constructor

    /**
     * Only the common reply header is decoded, and the base-class result is returned unchanged.
     */
    public int decodeReply(int level, ReqInfo reqInfo, // Original request
            ByteArrayInputStream packetStream, int length, OutputBuffer outBuff, ResourceBundle stringsCfg,
            ResourceBundle typesCfg, Vector indefinites, Vector indefiniteFlags, int[] errorCode, int[] reprocess)
            throws Exception {

        service_name = new String(stringsCfg.getString("NW_BINDERY_CONTEXT"));

        // Process reply header
        return super.decodeReply(level, reqInfo, packetStream, length, outBuff, stringsCfg, typesCfg, indefinites,
                indefiniteFlags, errorCode, reprocess);

    } // decodeReply

    /**
     * Decodes the common header, then the function and subfunction bytes using the table chosen
     * for the level. Only processHeader's result is returned.
     */
    public int decodeRequest(int level, ReqInfo reqInfo, ByteArrayInputStream packetStream, int length,
            OutputBuffer outBuff, ResourceBundle stringsCfg, ResourceBundle typesCfg, Vector indefinites,
            Vector indefiniteFlags, int[] errorCode, int[] reprocess) throws Exception {

        service_name = new String(stringsCfg.getString("NW_BINDERY_CONTEXT"));

        // Process request header
        super.decodeRequest(level, reqInfo, packetStream, length, outBuff, stringsCfg, typesCfg, indefinites,
                indefiniteFlags, errorCode, reprocess);

        // No sub-table
        int dif = 1;
        // A new engine is created on each call, so no decode state is carried between packets.
        DecodeEngine decodeEngineTest = new DecodeEngine();
        DecodeEngineInfo[] decInfo = null;

        // Get correct table for type of display -- detailed or summary
        switch (level) {
        case 3:
            decInfo = request_;
            break;
        case 4:
            decInfo = requestSumm_;
            break;
        default: // should never happen
            break;
        }

        // Process the buffer
        return decodeEngineTest.processHeader(decInfo, packetStream, errorCode, outBuff, reprocess, stringsCfg,
                typesCfg, indefiniteFlags, level, dif);
    } // decodeRequest

} // Service_104_4
