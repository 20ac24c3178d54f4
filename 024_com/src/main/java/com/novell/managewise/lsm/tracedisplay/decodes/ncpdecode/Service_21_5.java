/*
 * Decodes the request and reply for the service named by the NW_GET_PERSONAL_MESSAGE resource key.
 * The request table covers only the 4-byte header, which is decoded by DecodeEngine for subtype
 * 0x03 or skipped for 0x04. The reply holds a 1-byte sending client, a 1-byte message length and
 * the message. decodeReply peeks past the sending client to read the length, adds a value element
 * of that size to reply_ slot 4, then runs processHeader. For subtype 0x04 the reply fields are
 * stepped over by hand, advancing out_buf.decoded_length with the stream, and 0 is returned after
 * processSlicedPacket when bytes run short.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.AsciizFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_21_5 extends Service {

    /**
     * Slots 0 to 3 are fixed; slot 4 receives the message value in each subtype 0x03 reply.
     */
    private static final int REPLY_TABLE_SIZE = 5;
    /**
     * Zero, so the value element goes in slot 4 + 0.
     */
    private static final int LEN_BYTES_SKIP = 0;
    /**
     * 1 + 2 + 1 bytes, the sizes of the three request elements.
     */
    private static final int REQUEST_HDR_SIZE = 4;
    private static final int REQ_TABLE_SIZE = 3;

    private DecodeEngineInfo[] request_ = null;
    private DecodeEngineInfo[] reply_ = null;

    public Service_21_5() {

        int x = 0;

        DecFormat func_format =
                new DecFormat();

        // Byte-wise format for the sending client in reply slot 0.
        DecByteFormat src_connid =
                new DecByteFormat();

        if (request_ == null) {

            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];

            for (x = 0; x < REQ_TABLE_SIZE; x++) {
                request_[x] = new DecodeEngineInfo();
            }

            x = 0;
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
            // One byte; decodeReply skips exactly this byte before it reads the message length.
            reply_[x++].addElement(
                "NW_SENDING_CLIENT",
                1,
                src_connid,
                null,
                false,
                0,
                true,
                0,
                0);
            reply_[x++].addElement(
                null,
                -4,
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
            // The message length byte that decodeReply peeks at.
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

        service_name =
            new String(core_bundle.getString("NW_GET_PERSONAL_MESSAGE"));

        hdr_len =
            super.decodeReply(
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
                // The length byte follows the 1-byte sending client. With fewer than two bytes
                // left, msg_len stays 0 and the value element gets length 0. Reset follows only a
                // read; without it processHeader would start late.
                if ((pkt_len - out_buf.decoded_length) >= (2)) {
                    // Example: with 10 bytes left, a sending client byte followed by a length of 7
                    // gives a msg_len of 7.
                    buf.skip(1);
                    msg_len = buf.read();
                    buf.reset();
                }

                // Each subtype 0x03 reply adds its value element here, after the length element.
                reply_[4 + LEN_BYTES_SKIP].addElement(
                    "DM_FM_VALUE",
                    msg_len,
                    new AsciizFormat(),
                    null,
                    false,
                    0,
                    false,
                    0,
                    0);

                // The engine's return replaces the base header length.
                hdr_len =
                    de.processHeader(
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

                // The sending client and the length byte must be present before the length is read.
                if ((pkt_len - out_buf.decoded_length) < (2)) {
                    processSlicedPacket(
                            subtype,
                            out_buf,
                            frame_data,
                            pkt_pos_info,
                            pkt_len,
                            ip_bundle);
                    return (0);
                }
                // Skipping the sending client puts the message length byte next.
                buf.skip(1);
                len = buf.read();
                out_buf.decoded_length += 2;
                // decoded_length already counts the sending client and the length byte. Example:
                // pkt_len 30, decoded_length 20, length 12. After the read 8 bytes remain, fewer
                // than 12, so 0 is returned.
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
                // The message is skipped and counted, and the mark records the position after it.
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

        service_name =
            new String(core_bundle.getString("NW_GET_PERSONAL_MESSAGE"));

        hdr_len =
            super.decodeRequest(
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

                // The request table stops at the subfunction code, so only the header is decoded.
                int len = 1;
                DecodeEngine de = new DecodeEngine();

                hdr_len =
                    de.processHeader(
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

                // Example: pkt_len 12 and decoded_length 9 leave 3 bytes, short of the 4-byte
                // header, so 0 is returned.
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
                // Position and decoded_length both move 4 bytes, and the mark records the position
                // after the header.
                buf.mark(0);
                break;
            }

            // Other subtypes keep the base header length.
            default : {
                break;
            }
        }

        return (hdr_len);
    }
}
