package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexWordFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Main Object for servicing request/reply for Function 101 -
 * Packet Burst Connection
 * 
 */
public class Service_101_None extends Service implements ServiceDefines {

    // Various Sizes
    private static final int REQUEST_HDR_SIZE = 19;

    /**
     * The six request entries are 1+4+4+2+4+4 = 19 bytes, which is REQUEST_HDR_SIZE. The summary
     * table takes the same 19 bytes as one block, so adding or resizing a request field means
     * updating this size too.
     */
    private static final int REQ_TABLE_SIZE = 6;

    /**
     * Number of bytes the reply summary table takes as a single unlabelled block at level 4.
     */
    private static final int REPLY_HDR_SIZE = 8;

    private static final int REPLY_TABLE_SIZE = 2;

    /**
     * Each pair holds a detailed table and a summary table. The detailed table (level 3) has one
     * labelled entry per field. The summary table (level 4) has one entry with no prompt and no
     * format that spans the whole block.
     */
    private DecodeEngineInfo[] request_ = null;

    private DecodeEngineInfo[] requestSumm_ = null;

    private DecodeEngineInfo[] reply_ = null;

    private DecodeEngineInfo[] replySumm_ = null;

    /**
     * Builds all four tables for this instance. The entry order in each detailed table is the
     * order the bytes are read off the stream.
     */
    public Service_101_None() {
        // Various Formats
        DecFormat decFormat = new DecFormat();
        HexLongFormat hexLongFormat = new HexLongFormat();
        HexWordFormat hexWordFormat = new HexWordFormat();
        // Request
        int i = 0;
        int j = 0;
        // This is always true in the constructor, because the field starts null. The check only
        // guards against building the table twice.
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
            request_[j++].addElement("NW_LOCAL_CONNECTION_ID", 4, hexLongFormat, // hex
                    // format
                    // used
                    // for
                    // 4
                    // byte
                    // long
                    // numbers
                    null, // sub-table
                    false, // not indefinite
                    0, // set to 0 if not indefinite
                    true, // dec add after to reach 8-bit boundary
                    0, // value of add
                    0); // data to be added after
            request_[j++].addElement("NW_LOCAL_MAX_PACKET_SIZE", 4, decFormat,
                    null, // sub-table
                    false, // not indefinite
                    0, // set to 0 if not indefinite
                    true, // dec add after to reach 8-bit boundary
                    0, // value of add
                    0); // data to be added after
            request_[j++].addElement("NW_LOCAL_TARGET_SOCKET", 2,
                    hexWordFormat, // Hex format used for 2 byte long
                                    // integers
                    null, // sub-table
                    false, // not indefinite
                    0, // set to 0 if not indefinite
                    true, // dec add after to reach 8-bit boundary
                    0, // value of add
                    0); // data to be added after
            request_[j++].addElement("NW_LOCAL_MAX_SEND_SIZE", 4, decFormat,
                    null, // sub-table
                    false, // not indefinite
                    0, // set to 0 if not indefinite
                    true, // dec add after to reach 8-bit boundary
                    0, // value of add
                    0); // data to be added after
            // The last request field clears the add-after flag, which every earlier request entry
            // sets.
            request_[j++].addElement("NW_LOCAL_MAX_RECEIVE_SIZE", 4,
                    decFormat, null, // sub-table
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
            // This single entry spans the whole 19-byte request body, so at level 4 the fields are
            // not split out.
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

        // Reply
        j = 0;
        if (reply_ == null) {
            reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
            for (i = 0; i < REPLY_TABLE_SIZE; i++) {
                reply_[i] = new DecodeEngineInfo();
            }
            reply_[j++].addElement("NW_REMOTE_TARGET_ID", 4, hexLongFormat, // hex
                    // format
                    // used
                    // for
                    // 4
                    // byte
                    // long
                    // numbers
                    null, // sub-table
                    false, // not indefinite
                    0, // set to 0 if not indefinite
                    true, // dec add after to reach 8-bit boundary
                    0, // value of add
                    0); // data to be added after
            reply_[j++].addElement("NW_REMOTE_MAX_PACKET_SIZE", 4, decFormat,
                    null, // sub-table
                    false, // not indefinite
                    0, // set to 0 if not indefinite
                    true, // dec add after to reach 8-bit boundary
                    0, // value of add
                    0); // data to be added after
        }

        // Reply Summary
        if (replySumm_ == null) {
            replySumm_ = new DecodeEngineInfo[1];
            for (i = 0; i < 1; i++) {
                replySumm_[i] = new DecodeEngineInfo();
            }
            replySumm_[0].addElement(null, // no prompt for summary info
                    REPLY_HDR_SIZE, // size of summary
                    null, // no format
                    null, // sub-table
                    false, // not indefinite
                    0, // set to 0 if not indefinite
                    false, // dec add after to reach 8-bit boundary
                    0, // value of add
                    0); // data to be added after

        }
    }

    /**
     * Decodes the reply body after the common header. Level 3 selects the two 4-byte remote fields
     * and level 4 the summary block. The result of processHeader is returned, not the result of
     * the base-class call.
     */
    public int decodeReply(int level, ReqInfo reqInfo, // Original request
            ByteArrayInputStream packetStream, int length, OutputBuffer outBuff, ResourceBundle stringsCfg,
            ResourceBundle typesCfg, Vector indefinites, Vector indefiniteFlags, int[] errorCode, int[] reprocess)
            throws Exception {

        // getString throws MissingResourceException if the key is absent, so this fails before any
        // packet bytes are read.
        service_name = new String(stringsCfg.getString("NW_PACKET_BURST_CONNECTION"));

        // Process reply header
        super.decodeReply(level, reqInfo, packetStream, length, outBuff, stringsCfg, typesCfg, indefinites,
                indefiniteFlags, errorCode, reprocess);

        // No sub-table
        int dif = 1;
        // A new engine is created on each call, so no decode state is carried between packets.
        DecodeEngine decodeEngineTest = new DecodeEngine();
        DecodeEngineInfo[] decInfo = null;

        // Get correct table for type of display -- detailed or summary
        switch (level) {
        case 3:
            decInfo = reply_;
            break;
        case 4:
            decInfo = replySumm_;
            break;
        default:

            break;
        }

        // Process the buffer
        return decodeEngineTest.processHeader(decInfo, packetStream, errorCode, outBuff, reprocess, stringsCfg,
                typesCfg, indefiniteFlags, level, dif);
    } // decodeReply

    /**
     * Same flow as decodeReply, using the 19-byte request tables.
     */
    public int decodeRequest(int level, ReqInfo reqInfo, ByteArrayInputStream packetStream, int length,
            OutputBuffer outBuff, ResourceBundle stringsCfg, ResourceBundle typesCfg, Vector indefinites,
            Vector indefiniteFlags, int[] errorCode, int[] reprocess) throws Exception {

        // Same bundle key as the reply, so the request and reply share one service name.
        service_name = new String(stringsCfg.getString("NW_PACKET_BURST_CONNECTION"));

        // Process the request header
        super.decodeRequest(level, reqInfo, packetStream, length, outBuff, stringsCfg, typesCfg, indefinites,
                indefiniteFlags, errorCode, reprocess);

        // No sub-table
        int dif = 1;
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
        default:

            break;
        }

        // Process the buffer
        return decodeEngineTest.processHeader(decInfo, packetStream, errorCode, outBuff, reprocess, stringsCfg,
                typesCfg, indefiniteFlags, level, dif);
    } // decodeRequest

}
