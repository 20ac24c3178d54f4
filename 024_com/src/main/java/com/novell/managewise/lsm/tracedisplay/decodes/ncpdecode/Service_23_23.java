/*
 * Decodes the request and reply packets of the service whose display name comes from the
 * NW_GET_LOG_KEY key, without any summary tables. In mode 3, each method runs
 * DecodeEngine.processHeader over its field table. In mode 4, it steps over the fixed header by
 * hand, moving both the stream and outbuf.decoded_length forward, or it reports a sliced packet
 * when too few bytes remain. The superclass result is kept as the status and is returned in every
 * mode except 3.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_23_23 extends Service {
    /**
     * Equals the request widths 1+2+1 = 4 that mode 4 skips by hand.
     */
    private static final int REQUEST_HDR_SIZE = 4;
    private static final int REQ_TABLE_SIZE = 3;
    /**
     * Equals the single 8-byte NW_KEY field, which mode 4 skips by hand.
     */
    private static final int REPLY_HDR_SIZE = 8;
    private static final int REPLY_TABLE_SIZE = 1;

    private DecodeEngineInfo[] request_ = null;
    private DecodeEngineInfo[] reply_ = null;

    public Service_23_23() {
        int i, request_count = 0;
        int reply_count = 0;
        DecFormat df = new DecFormat();
        // dbf is an HByteFormat, used only for the 8-byte key.
        HByteFormat dbf = new HByteFormat();

        if (request_ == null) {
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
            for (i = 0; i < REQ_TABLE_SIZE; i++)
                request_[i] = new DecodeEngineInfo();
            request_[request_count++].addElement("NW_FUNCTION_CODE", 1, df, null, false, 0, true, 0, 0);
            request_[request_count++].addElement("NW_SUBFUNCTION_LEN", 2, df, null, false, 0, true, 0, 0);
            // The counter is not advanced here because this is slot 2, the last of REQ_TABLE_SIZE
            // 3.
            request_[request_count].addElement("NW_SUBFUNCTION_CODE", 1, df, null, false, 0, false, 0, 0);

        }
        if (reply_ == null) {
            reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
            for (i = 0; i < REPLY_TABLE_SIZE; i++)
                reply_[i] = new DecodeEngineInfo();
            reply_[reply_count].addElement("NW_KEY", 8, dbf, null, false, 0, false, 0, 0);
        }
    }

    public int decodeReply(int mode, ReqInfo reqInfo, ByteArrayInputStream msg, int len, OutputBuffer outbuf,
            ResourceBundle msgDB1, ResourceBundle msgDB2, Vector connMap, Vector thread, int[] signature,
            int[] mode_signature) throws Exception {
        service_name = new String(msgDB1.getString("NW_GET_LOG_KEY"));
        int status = super.decodeReply(mode, reqInfo, msg, len, outbuf, msgDB1, msgDB2, connMap, thread,
                signature, mode_signature);
        switch (mode) {
        case 3:
            DecodeEngine de = new DecodeEngine();
            // Mode 3 replaces the superclass status with the engine's result and passes it a
            // status of 1.
            status = de.processHeader(reply_, msg, signature, outbuf, mode_signature, msgDB1, msgDB2, thread, mode, 1);
            break;
        case 4:
            // For example, with len 10 and decoded_length 4, only 6 bytes remain, which is fewer
            // than 8, so the packet is reported as sliced, 0 is returned, and the stream does not
            // move.
            if (len - outbuf.decoded_length < REPLY_HDR_SIZE) {
                processSlicedPacket(mode, outbuf, signature, mode_signature, len, msgDB2);
                return 0;
            }
            // Skipping the stream and adding to decoded_length keep the two in step, and mark(0)
            // on a ByteArrayInputStream records this position, so a later reset() returns to just
            // past the key.
            msg.skip(REPLY_HDR_SIZE);
            outbuf.decoded_length += REPLY_HDR_SIZE;
            msg.mark(0);
            break;
        }
        // Any mode other than 3 or 4 returns the superclass status without reading anything.
        return status;
    }

    public int decodeRequest(int mode, ReqInfo reqInfo, ByteArrayInputStream msg, int len, OutputBuffer outbuf,
            ResourceBundle msgDB1, ResourceBundle msgDB2, Vector connMap, Vector thread, int[] signature,
            int[] mode_signature) throws Exception {
        service_name = new String(msgDB1.getString("NW_GET_LOG_KEY"));
        int status = super.decodeRequest(mode, reqInfo, msg, len, outbuf, msgDB1, msgDB2, connMap, thread,
                signature, mode_signature);
        switch (mode) {
        case 3:
            DecodeEngine de = new DecodeEngine();
            status = de.processHeader(request_, msg, signature, outbuf, mode_signature, msgDB1, msgDB2, thread, mode, 1);
            break;
        case 4:
            // This is the same sliced-packet check as the reply, against the 4 request header
            // bytes; for example, with 3 bytes remaining, processSlicedPacket runs and 0 is
            // returned.
            if (len - outbuf.decoded_length < REQUEST_HDR_SIZE) {
                processSlicedPacket(mode, outbuf, signature, mode_signature, len, msgDB2);
                return 0;
            }
            msg.skip(REQUEST_HDR_SIZE);
            outbuf.decoded_length += REQUEST_HDR_SIZE;
            msg.mark(0);
            break;
        }
        return status;
    }
}
