/*
 * Decodes the request and reply for the service named by the NW_GET_BROADCAST_MESSAGE resource
 * key. The constructor builds the element tables. Each decode method sets service_name, runs the
 * Service base decode, then switches on subtype. For 0x03 it hands a table to a new DecodeEngine's
 * processHeader and returns that result. For 0x04 it steps over the same bytes itself, moving the
 * stream and out_buf.decoded_length together, and returns 0 after processSlicedPacket when the
 * packet ends early; other subtypes return the base header length. The reply table's last slot is
 * filled per packet from a length byte peeked ahead.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.AsciizFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_21_11 extends Service {

    /**
     * Bytes stepped over for a subtype 0x04 request: the 1-byte function code, 2-byte subfunction
     * length and 1-byte subfunction code of the request table, so 1 + 2 + 1 = 4.
     */
    private static final int REQUEST_HDR_SIZE = 4;
    /**
     * One slot per request element; the constructor makes exactly one addElement call on each
     * slot.
     */
    private static final int REQ_TABLE_SIZE = 3;
    /**
     * The constructor fills slots 0 to 2 and leaves slot 3 empty; slot 3 receives the message
     * value in decodeReply.
     */
    private static final int REPLY_TABLE_SIZE = 4;
    private static final int LEN_BYTES_SKIP = 0;

    /**
     * Both tables are built by the constructor and then read by decodeReply and decodeRequest;
     * reply_ slot 3 gains an element on each subtype 0x03 reply.
     */
    private DecodeEngineInfo[] reply_ = null;
    private DecodeEngineInfo[] request_ = null;

    public Service_21_11() {

        int x = 0;

        // A single DecFormat instance is shared by every numeric element in both tables.
        DecFormat func_format =
                new DecFormat();

        if (request_ == null) {

            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];

            for (x = 0; x < REQ_TABLE_SIZE; x++) {
                request_[x] = new DecodeEngineInfo();
            }

            x = 0;
            // Element sizes run 1, 2, 1 bytes in table order, matching the 4 bytes that
            // REQUEST_HDR_SIZE skips for subtype 0x04.
            request_[x++].addElement(
                "NW_FUNCTION_CODE",
                1,
                func_format,
                null,
                false,
                0,
                true,
                0,
                0);
            request_[x++].addElement(
                "NW_SUBFUNCTION_LEN",
                2,
                func_format,
                null,
                false,
                0,
                true,
                0,
                0);
            request_[x].addElement(
                "NW_SUBFUNCTION_CODE",
                1,
                func_format,
                null,
                false,
                0,
                false,
                0,
                0);
        }

        if (reply_ == null) {

            reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];

            for (x = 0; x < REPLY_TABLE_SIZE; x++) {
                reply_[x] = new DecodeEngineInfo();
            }

            x = 0;
            reply_[x++].addElement(
                null,
                -3,
                null,
                null,
                false,
                1,
                false,
                0,
                1);
            reply_[x++].addElement(
                "NW_MESSAGE",
                0,
                null,
                null,
                false,
                0,
                true,
                1,
                0);
            // A one-byte length field; decodeReply peeks at this same byte to size the value
            // element in slot 3.
            reply_[x++].addElement(
                "DM_FM_LEN",
                1,
                func_format,
                null,
                false,
                0,
                true,
                0,
                0);
        }
    }

    public int decodeReply(
        int subtype,
        ReqInfo rinfo,
        ByteArrayInputStream buf,
        int pkt_len,
        OutputBuffer out_buf,
        ResourceBundle core_bundle,
        ResourceBundle ip_bundle,
        Vector rlts,
        Vector ftrs_dtls,
        int[] frame_data,
        int[] pkt_pos_info)
        throws Exception {

        int hdr_len = 0;

        // Assigned on every call, before the base decode, whatever the subtype.
        service_name = new String(core_bundle.getString("NW_GET_BROADCAST_MESSAGE"));

        hdr_len = super.decodeReply(
                subtype,
                rinfo,
                buf,
                pkt_len,
                out_buf,
                core_bundle,
                ip_bundle,
                rlts,
                ftrs_dtls,
                frame_data,
                pkt_pos_info);

        switch (subtype) {

            case 0x03 : {
                int len = 1;
                int msg_len = 0;
                DecodeEngine de = new DecodeEngine();

                // peek at the message length byte to size the message element
                buf.mark(0);
                // The peek happens only when at least one undecoded byte remains; otherwise
                // msg_len stays 0. Example: with 6 bytes left and a first byte of 4, the value
                // element is sized 4, and reset puts the stream back on that length byte so
                // processHeader reads it as DM_FM_LEN.
                if ((pkt_len - out_buf.decoded_length) >= 1) {
                    msg_len = buf.read();
                    buf.reset();
                }

                // The per-packet value element goes into slot 3, after the fixed length element in
                // slot 2.
                reply_[3].addElement(
                    "DM_FM_VALUE",
                    msg_len,
                    new AsciizFormat(),
                    null,
                    false,
                    0,
                    false,
                    0,
                    0);

                // For this subtype the engine's result replaces the base header length.
                hdr_len = de.processHeader(
                        reply_,
                        buf,
                        frame_data,
                        out_buf,
                        pkt_pos_info,
                        core_bundle,
                        ip_bundle,
                        rlts,
                        3,
                        len);
                break;
            }

            case 0x04 : {

                int len = 0;

                // No length byte is left, so the packet goes to processSlicedPacket and 0 is
                // returned without reading.
                if ((pkt_len - out_buf.decoded_length) < 1) {
                    processSlicedPacket(
                            subtype,
                            out_buf,
                            frame_data,
                            pkt_pos_info,
                            pkt_len,
                            ip_bundle);
                    return (0);
                }

                // The length byte is counted in decoded_length before the remaining-bytes check.
                // Example: pkt_len 40, decoded_length 30, length 12; after the read 9 bytes
                // remain, fewer than 12, so 0 is returned.
                len = buf.read();
                out_buf.decoded_length++;
                if ((pkt_len - out_buf.decoded_length) < len) {
                    processSlicedPacket(
                            subtype,
                            out_buf,
                            frame_data,
                            pkt_pos_info,
                            pkt_len,
                            ip_bundle);
                    return (0);
                }
                // Skipping the message and adding its length keeps decoded_length equal to the
                // bytes consumed, and the mark records the position after the message.
                buf.skip(len);
                out_buf.decoded_length += len;
                buf.mark(0);

                break;
            }

            default : {
                break;
            }
        }

        return (hdr_len);
    }

    public int decodeRequest(
        int subtype,
        ReqInfo rinfo,
        ByteArrayInputStream buf,
        int pkt_len,
        OutputBuffer out_buf,
        ResourceBundle core_bundle,
        ResourceBundle ip_bundle,
        Vector rlts,
        Vector ftrs_dtls,
        int[] frame_data,
        int[] pkt_pos_info)
        throws Exception {

        int hdr_len = 0;

        service_name = new String(core_bundle.getString("NW_GET_BROADCAST_MESSAGE"));

        hdr_len = super.decodeRequest(
                subtype,
                rinfo,
                buf,
                pkt_len,
                out_buf,
                core_bundle,
                ip_bundle,
                rlts,
                ftrs_dtls,
                frame_data,
                pkt_pos_info);

        switch (subtype) {

            // The request table ends at the subfunction code, so only the 4-byte header is decoded
            // here.
            case 0x03 : {

                int len = 1;
                DecodeEngine de = new DecodeEngine();

                hdr_len = de.processHeader(
                        request_,
                        buf,
                        frame_data,
                        out_buf,
                        pkt_pos_info,
                        core_bundle,
                        ip_bundle,
                        rlts,
                        3,
                        len);

                break;
            }

            case 0x04 : {

                int len = 0;

                // Example: pkt_len 10 with decoded_length 8 leaves 2 bytes, fewer than the 4-byte
                // header, so the packet goes to processSlicedPacket and 0 is returned.
                if ((pkt_len - out_buf.decoded_length)
                        < (REQUEST_HDR_SIZE)) {
                    processSlicedPacket(
                            subtype,
                            out_buf,
                            frame_data,
                            pkt_pos_info,
                            pkt_len,
                            ip_bundle);
                    return (0);
                }
                len = REQUEST_HDR_SIZE;
                buf.skip(REQUEST_HDR_SIZE);
                out_buf.decoded_length += len;
                buf.mark(0);

                break;
            }

            default : {
                break;
            }
        }

        return (hdr_len);
    }
}
