/*
 * Decodes the request and reply packets of the service whose display name comes from the
 * NW_GET_CONNECTION_USAGE_STATS key. The constructor fills full field tables for mode 3 and
 * one-element skip tables for mode 4. Each decode method sets service_name, calls the superclass,
 * picks the table for the mode, and returns DecodeEngine.processHeader's result unchanged. Only
 * fixed-size fields are decoded, and no helper follows the header.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.WordFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispIntervalFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_23_229 extends Service implements ServiceDefines {
    /**
     * Equals the request widths 1+2+1+2 = 6 that requestSumm_ skips in one step.
     */
    private static final int REQUEST_HDR_SIZE      = 6;
    private static final int REQ_TABLE_SIZE        = 4;
    /**
     * Equals the reply widths 4+6+6+4 = 20, so replySumm_ steps over every field that reply_
     * decodes.
     */
    private static final int REPLY_HDR_SIZE        = 20;
    private static final int REPLY_TABLE_SIZE      = 4;
    private static final int REPLY_SUMM_TABLE_SIZE = 1;

    private DecodeEngineInfo[] request_ = null;
    private DecodeEngineInfo[] reply_ = null;
    private DecodeEngineInfo[] requestSumm_ = null;
    private DecodeEngineInfo[] replySumm_ = null;

    public Service_23_229() {
        int i;
        int request_count;
        int reply_count;
        DecFormat bf = new DecFormat();
        WordFormat wf = new WordFormat();
        LongFormat lf = new LongFormat();
        HexFormat hf = new HexFormat();
        // Both counters start at 0, and each indexes only its own table.
        request_count = reply_count = 0;
        if (request_ == null) {
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
            for (i = 0; i < REQ_TABLE_SIZE; i++)
                request_[i] = new DecodeEngineInfo();
            request_[request_count++].addElement("NW_FUNCTION_CODE", 1, bf, null, false, 0, true, 0, 0);
            request_[request_count++].addElement("NW_SUBFUNCTION_LEN", 2, bf, null, false, 0, true, 0, 0);
            request_[request_count++].addElement("NW_SUBFUNCTION_CODE", 1, bf, null, false, 0, true, 0, 0);
            // The two-byte connection number is the last request field and is word-formatted.
            request_[request_count++].addElement // no more on request
            ("NW_CONNECTION_NUMBER", 2, wf, null, false, 0, false, 0, 0);
        }
        if (requestSumm_ == null) {
            requestSumm_ = new DecodeEngineInfo[1];
            for (i = 0; i < 1; i++)
                requestSumm_[i] = new DecodeEngineInfo();
            requestSumm_[0].addElement(null, REQUEST_HDR_SIZE, null, null, false, 0, false, 0, 0);
        }
        if (reply_ == null) {
            reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
            for (i = 0; i < REPLY_TABLE_SIZE; i++)
                reply_[i] = new DecodeEngineInfo();
            // The interval marker gets its own NWDispIntervalFormat instance, while the other
            // fields share the format objects created above.
            reply_[reply_count++].addElement("NW_SYSTEM_INTERVAL_MARKER", 4, new NWDispIntervalFormat(), null, false, 0,
                    true, 0, 0);
            // The byte counts for reads and writes are 6-byte fields shown with HexFormat, and the
            // packet total that follows is a 4-byte LongFormat field.
            reply_[reply_count++].addElement("NW_BYTES_READ", 6, hf, null, false, 0, true, 0, 0);
            reply_[reply_count++].addElement("NW_BYTES_WRITTEN", 6, hf, null, false, 0, true, 0, 0);
            reply_[reply_count++].addElement
            ("NW_TOTAL_REQUEST_PACKETS", 4, lf, null, false, 0, false, 0, 0);
        }
        if (replySumm_ == null) {
            replySumm_ = new DecodeEngineInfo[REPLY_SUMM_TABLE_SIZE];
            for (i = 0; i < REPLY_SUMM_TABLE_SIZE; i++)
                replySumm_[i] = new DecodeEngineInfo();
            replySumm_[0].addElement(null, REPLY_HDR_SIZE, null, null, false, 0, false, 0, 0);
        }
    }

    public int decodeReply(int mode, ReqInfo reqInfo, ByteArrayInputStream msg, int len, OutputBuffer outbuf,
            ResourceBundle msgDB1, ResourceBundle msgDB2, Vector connMap, Vector thread, int[] signature,
            int[] mode_signature) throws Exception {
        service_name = new String(msgDB1.getString("NW_GET_CONNECTION_USAGE_STATS"));
        super.decodeReply(mode, reqInfo, msg, len, outbuf, msgDB1, msgDB2, connMap, thread, signature,
                mode_signature);
        // The superclass result is not used; processHeader always receives 1.
        int status = 1; // positive assume
        DecodeEngine de = new DecodeEngine();
        DecodeEngineInfo[] decodeTable = null;
        // Mode 3 decodes the 20 reply bytes one field at a time, and mode 4 skips them as a block.
        switch (mode) {
        case 3:
            decodeTable = reply_;
            break;
        case 4:
            decodeTable = replySumm_;
            break;
        }
        return de.processHeader(decodeTable, msg, signature, outbuf, mode_signature, msgDB1, msgDB2, thread, mode,
                status);
    }

    public int decodeRequest(int mode, ReqInfo reqInfo, ByteArrayInputStream msg, int len, OutputBuffer outbuf,
            ResourceBundle msgDB1, ResourceBundle msgDB2, Vector connMap, Vector thread, int[] signature,
            int[] mode_signature) throws Exception {
        service_name = new String(msgDB1.getString("NW_GET_CONNECTION_USAGE_STATS"));
        super.decodeRequest(mode, reqInfo, msg, len, outbuf, msgDB1, msgDB2, connMap, thread, signature,
                mode_signature);
        int status = 1; // positive assume
        DecodeEngine de = new DecodeEngine();
        DecodeEngineInfo[] decodeTable = null;
        // Any mode other than 3 or 4 leaves decodeTable null.
        switch (mode) {
        case 3:
            decodeTable = request_;
            break;
        case 4:
            decodeTable = requestSumm_;
            break;
        }
        return de.processHeader(decodeTable, msg, signature, outbuf, mode_signature, msgDB1, msgDB2, thread, mode,
                status);
    }
}
