/*
 * Decodes the request and reply for the service named by the NW_SEND_PERSONAL_MESSAGE resource
 * key. After a 4-byte header, the request carries a length-prefixed target client list and a
 * length-prefixed message. The reply carries a count byte and status values shown through
 * NWMaps.MessageStatusCodes. The constructor builds both tables with slots left empty, and the
 * decode methods peek at the length or count bytes to fill those slots before calling
 * DecodeEngine.processHeader for subtype 0x03. For subtype 0x04 the same lengths are read and
 * stepped over by hand, with a call to processSlicedPacket and a return of 0 whenever the packet
 * ends short.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.AsciizFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_21_4 extends Service {

    /**
     * Eleven slots: header elements in 0 to 2, client list elements in 3 to 6, message elements in
     * 7 to 10; slots 6 and 10 receive their value elements in decodeRequest.
     */
    private static final int REQ_TABLE_SIZE = 11;
    /**
     * Bytes between the start of the undecoded request and the client list length byte, which is
     * the 1 + 2 + 1 header.
     */
    private static final int LEN_BYTES_SKIP = 4;
    /**
     * The constructor leaves slot 3 empty; it receives the count element in decodeReply.
     */
    private static final int REPLY_TABLE_SIZE = 7;
    /**
     * Zero, because the count byte is the first undecoded reply byte and its element goes in slot
     * 3 + 0.
     */
    private static final int REPLY_LEN_BYTES_SKIP = 0;

    private DecodeEngineInfo[] request_ = null;
    private DecodeEngineInfo[] reply_ = null;

    public Service_21_4() {

        int x = 0;

        DecFormat func_format =
                new DecFormat();

        // Used only by the status value element in reply slot 5.
        DecByteFormat tclist_format =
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
            request_[x++].addElement(
                "NW_SUBFUNCTION_CODE",
                1,
                func_format,
                null,
                false,
                0,
                true,
                0,
                0);

            request_[x++].addElement(
                null,
                -6,
                null,
                null,
                false,
                1,
                false,
                0,
                1);
            request_[x++].addElement(
                "NW_TARGET_CLIENT_LIST",
                0,
                null,
                null,
                false,
                0,
                true,
                1,
                0);
            // The client list length byte, found at offset LEN_BYTES_SKIP; decodeRequest reads it
            // as len1.
            request_[x++].addElement(
                "DM_FM_LEN",
                1,
                func_format,
                null,
                false,
                0,
                true,
                0,
                0);

            // slot filled per packet with the target client list
            x += 1;
            request_[x++].addElement(
                null,
                -10,
                null,
                null,
                false,
                1,
                false,
                0,
                1);
            request_[x++].addElement(
                "NW_MESSAGE",
                0,
                null,
                null,
                false,
                0,
                true,
                1,
                0);
            // The message length byte, which decodeRequest reads as len2 once the client list has
            // been skipped.
            request_[x++].addElement(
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

        if (reply_ == null) {

            reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];

            for (x = 0; x < REPLY_TABLE_SIZE; x++) {
                reply_[x] = new DecodeEngineInfo();
            }

            x = 0;
            reply_[x++].addElement(
                "NW_SEND_STATUS",
                -6,
                null,
                null,
                false,
                1,
                false,
                0,
                1);
            reply_[x++].addElement(
                null,
                0,
                null,
                null,
                false,
                0,
                true,
                1,
                0);
            // The count byte that decodeReply peeks at before filling slot 3.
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

            // slot filled per packet with the status count
            x += 1;
            reply_[x++].addElement(
                null,
                0,
                null,
                null,
                false,
                0,
                false,
                0,
                0);
            // One status byte, shown through the NWMaps.MessageStatusCodes table.
            reply_[x++].addElement(
                "DM_FM_VALUE",
                1,
                tclist_format,
                NWMaps.MessageStatusCodes,
                false,
                0,
                true,
                0,
                0);
            reply_[x].addElement(
                null,
                0,
                null,
                null,
                false,
                0,
                false,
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
            new String(core_bundle.getString("NW_SEND_PERSONAL_MESSAGE"));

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
                int count = 0;
                DecodeEngine de = new DecodeEngine();

                // peek at the status count to repeat the status entries
                buf.mark(0);
                // With no byte left, count stays 0 and slot 3 gets an element built with 0. The
                // skip of REPLY_LEN_BYTES_SKIP moves nothing.
                if ((pkt_len - out_buf.decoded_length) >= (1)) {
                    buf.skip(REPLY_LEN_BYTES_SKIP);
                    count = buf.read();
                }

                // Example: a count byte of 3 gives an element built with 3 as its sixth argument.
                reply_[3 + REPLY_LEN_BYTES_SKIP].addElement(
                    null,
                    -5,
                    null,
                    null,
                    false,
                    count,
                    false,
                    0,
                    1);

                // Reset runs on every path, so processHeader starts at the count byte even after
                // the peek read.
                buf.reset();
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

                if ((pkt_len - out_buf.decoded_length) < (1)) {
                    processSlicedPacket(
                            subtype,
                            out_buf,
                            frame_data,
                            pkt_pos_info,
                            pkt_len,
                            ip_bundle);
                    return (0);
                }

                // Example: pkt_len 20, decoded_length 15, length byte 6; after the byte is counted
                // 4 bytes remain, fewer than 6, so 0 is returned.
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
            new String(core_bundle.getString("NW_SEND_PERSONAL_MESSAGE"));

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

                int len = 1;
                int len1 = 0;
                int len2 = 0;
                DecodeEngine de = new DecodeEngine();

                // peek at the client list and message lengths to size their elements
                buf.mark(0);
                // 4 + 1 + 0 is the header plus the client list length byte. With fewer bytes, len1
                // stays 0 and slot 6 gets a zero-length element.
                if ((pkt_len - out_buf.decoded_length) >= (4 + 1 + 0)) {
                    buf.skip(LEN_BYTES_SKIP);
                    len1 = buf.read();
                }

                request_[6].addElement(
                    "DM_FM_VALUE",
                    len1,
                    new DecByteFormat(),
                    null,
                    false,
                    0,
                    true,
                    0,
                    0);

                // The message length byte sits after the header, the list length byte and len1
                // list bytes. The stream is already 5 bytes past the mark, so only len1 is
                // skipped. Example: a len1 of 3 needs 9 bytes left, and len2 is then read from the
                // ninth byte.
                if ((pkt_len - out_buf.decoded_length)
                        >= (4 + 1 + len1 + 1)) {
                    buf.skip(len1);
                    len2 = buf.read();
                }

                request_[10].addElement(
                    "DM_FM_VALUE",
                    len2,
                    new AsciizFormat(),
                    null,
                    false,
                    0,
                    true,
                    0,
                    0);

                // Both peeks are undone, so processHeader reads from the function code onward.
                buf.reset();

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

                // The header and the list length byte must both be present before len1 can be
                // read.
                if ((pkt_len - out_buf.decoded_length)
                        < (4 + 1 + 0)) {
                    processSlicedPacket(
                            subtype,
                            out_buf,
                            frame_data,
                            pkt_pos_info,
                            pkt_len,
                            ip_bundle);
                    return (0);
                }
                len = LEN_BYTES_SKIP;
                buf.skip(LEN_BYTES_SKIP);
                out_buf.decoded_length += len;

                // len1 + 1 covers the list and the message length byte. Example: pkt_len 30,
                // decoded_length 10; after the header and length byte decoded_length is 15, and a
                // len1 of 6 needs 7 of the 15 remaining.
                int len1 = buf.read();
                out_buf.decoded_length++;
                if ((pkt_len - out_buf.decoded_length) < (len1 + 1)) {
                    processSlicedPacket(
                            subtype,
                            out_buf,
                            frame_data,
                            pkt_pos_info,
                            pkt_len,
                            ip_bundle);
                    return (0);
                }
                buf.skip(len1);
                out_buf.decoded_length += len1;

                // Continuing the example, decoded_length reaches 22 after the list and the len2
                // byte, so len2 may be at most 8.
                int len2 = buf.read();
                out_buf.decoded_length++;
                if ((pkt_len - out_buf.decoded_length) < len2) {
                    processSlicedPacket(
                            subtype,
                            out_buf,
                            frame_data,
                            pkt_pos_info,
                            pkt_len,
                            ip_bundle);
                    return (0);
                }
                buf.skip(len2);
                out_buf.decoded_length += len2;
                // The mark records the position after the message.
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
