/*
 * Decodes the request and reply packets of the service whose display name comes from the
 * NW_GET_LAN_DRIVER_CONFIG_DESCIP key. The constructor builds full field tables for mode 3 and
 * one-entry skip tables for mode 4. Each decode method sets service_name, calls the superclass,
 * picks a table by mode, and returns whatever DecodeEngine.processHeader returns. The last slot of
 * the reply table is filled only at decode time, with a description field whose size depends on
 * the length of the packet.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.StringStreamFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_23_227 extends Service implements ServiceDefines {
    /**
     * Equals the request widths 1+2+1+1 = 5, so requestSumm_ skips the same bytes that request_
     * decodes.
     */
    private static final int REQUEST_HDR_SIZE      = 5;
    private static final int REQ_TABLE_SIZE        = 4;
    /**
     * Equals the fixed reply widths 4+6+1+1 = 12; the trailing description is not counted.
     */
    private static final int REPLY_HDR_SIZE        = 12;
    /**
     * One more than the four fields the constructor adds, because slot 4 stays empty until
     * decodeReply adds the description in mode 3.
     */
    private static final int REPLY_TABLE_SIZE      = 5;
    private static final int REPLY_SUMM_TABLE_SIZE = 1;

    private DecodeEngineInfo[] request_ = null;
    private DecodeEngineInfo[] reply_ = null;
    private DecodeEngineInfo[] requestSumm_ = null;
    private DecodeEngineInfo[] replySumm_ = null;

    public Service_23_227() {
        DecFormat df = new DecFormat();
        DecByteFormat dbf = new DecByteFormat();
        HByteFormat hbf = new HByteFormat();
        int i, request_count = 0;
        int reply_count = 0;
        if (request_ == null) {
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
            for (i = 0; i < REQ_TABLE_SIZE; i++)
                request_[i] = new DecodeEngineInfo();
            request_[request_count++].addElement("NW_FUNCTION_CODE", 1, df, null, false, 0, true, 0, 0);
            request_[request_count++].addElement("NW_SUBFUNCTION_LEN", 2, df, null, false, 0, true, 0, 0);
            request_[request_count++].addElement("NW_SUBFUNCTION_CODE", 1, df, null, false, 0, true, 0, 0);
            request_[request_count++].addElement("NW_LAN_DRIVER_NUMBER", 1, dbf, null, false, 0, false, 0, 0);
        }
        if (requestSumm_ == null) {
            requestSumm_ = new DecodeEngineInfo[1];
            for (i = 0; i < 1; i++)
                requestSumm_[i] = new DecodeEngineInfo();
            requestSumm_[0].addElement(null, REQUEST_HDR_SIZE, null, null, false, 0, false, 0, 0);
        }
        reply_count = 0;
        if (reply_ == null) {
            reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
            for (i = 0; i < REPLY_TABLE_SIZE; i++)
                reply_[i] = new DecodeEngineInfo();
            // Both addresses are shown byte by byte with HByteFormat, 4 bytes for the network and
            // 6 for the host.
            reply_[reply_count++].addElement("NW_NETWORK_ADDRESS", 4, hbf, null, false, 0, true, 0, 0);
            reply_[reply_count++].addElement("NW_HOST_ADDRESS", 6, hbf, null, false, 0, true, 0, 0);
            // This is the only entry with a non-null fourth argument, NWMaps.YesNo, which is
            // passed with the one-byte board-installed value.
            reply_[reply_count++].addElement("NW_BOARD_INSTALLED", 1, df, NWMaps.YesNo, false, 0, true, 0, 0);
            reply_[reply_count++].addElement("NW_OPTION_NUMBER", 1, dbf, null, false, 0, true, 0, 0);
        }
        // Resets the counter so that the summary element goes into slot 0 of replySumm_.
        reply_count = 0;
        if (replySumm_ == null) {
            replySumm_ = new DecodeEngineInfo[REPLY_SUMM_TABLE_SIZE];
            for (i = 0; i < REPLY_SUMM_TABLE_SIZE; i++)
                replySumm_[i] = new DecodeEngineInfo();
            replySumm_[reply_count++].addElement(null, REPLY_HDR_SIZE, null, null, false, 0, false, 0, 0);
        }
    }

    public int decodeReply(int mode, ReqInfo reqInfo, ByteArrayInputStream msg, int len, OutputBuffer outbuf,
            ResourceBundle msgDB1, ResourceBundle msgDB2, Vector connMap, Vector thread, int[] signature,
            int[] mode_signature) throws Exception {
        service_name = new String(msgDB1.getString("NW_GET_LAN_DRIVER_CONFIG_DESCIP"));
        super.decodeReply(mode, reqInfo, msg, len, outbuf, msgDB1, msgDB2, connMap, thread, signature,
                mode_signature);
        // The superclass result is ignored, and processHeader always gets a status of 1.
        int status = 1;
        DecodeEngine de = new DecodeEngine();
        DecodeEngineInfo[] decodeTable = null;
        switch (mode) {
        // The size uses decoded_length as super.decodeReply left it, before processHeader reads
        // the header. For example, with len 60 and decoded_length 8, the description gets 60 − 8 −
        // 12 = 40 bytes of StringStreamFormat, added to slot REPLY_TABLE_SIZE − 1 = 4.
        case 3:
            // the description takes whatever remains after the fixed reply header
            reply_[REPLY_TABLE_SIZE - 1].addElement("NW_DESCRIPTION", len - outbuf.decoded_length - REPLY_HDR_SIZE, new StringStreamFormat(), null,
                    false, 0, false, 0, 0);
            decodeTable = reply_;
            break;
        // Mode 4 steps over only the 12 fixed bytes and adds no description element.
        case 4:
            decodeTable = replySumm_;
            break;
        }
        // The engine's result is returned unchanged; no helper decodes anything after it.
        return de.processHeader(decodeTable, msg, signature, outbuf, mode_signature, msgDB1, msgDB2, thread, mode,
                status);
    }

    public int decodeRequest(int mode, ReqInfo reqInfo, ByteArrayInputStream msg, int len, OutputBuffer outbuf,
            ResourceBundle msgDB1, ResourceBundle msgDB2, Vector connMap, Vector thread, int[] signature,
            int[] mode_signature) throws Exception {
        service_name = new String(msgDB1.getString("NW_GET_LAN_DRIVER_CONFIG_DESCIP"));
        super.decodeRequest(mode, reqInfo, msg, len, outbuf, msgDB1, msgDB2, connMap, thread, signature,
                mode_signature);
        int status = 1;
        DecodeEngine de = new DecodeEngine();
        DecodeEngineInfo[] decodeTable = null;
        // Mode 3 decodes the five request bytes field by field, while mode 4 skips them as one
        // block; any other mode leaves decodeTable null.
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
