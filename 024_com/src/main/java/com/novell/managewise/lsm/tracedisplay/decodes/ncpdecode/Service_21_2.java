/*
 * Decodes the request and reply for the service named by the NW_DISABLE_BROADCASTS resource key.
 * Only the request has an element table, and the reply is left entirely to the Service base
 * decode. decodeRequest runs the base decode, then for subtype 0x03 passes the three-element
 * header table to DecodeEngine.processHeader. For subtype 0x04 it steps over the same 4 bytes by
 * hand and advances out_buf.decoded_length to match.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_21_2 extends Service {

    /**
     * 1 + 2 + 1 bytes, the sizes of the three request elements in order.
     */
    private static final int REQUEST_HDR_SIZE = 4;
    private static final int REQ_TABLE_SIZE = 3;

    /**
     * Built in the constructor; holds the function code, subfunction length and subfunction code,
     * in that order.
     */
    private DecodeEngineInfo[] request_ = null;

    public Service_21_2() {

        int x = 0;

        // A single format instance is shared by the three numeric elements.
        DecFormat func_format =
                new DecFormat();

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

        // The reply path only sets the name and returns the header length that the base decode
        // reports, for every subtype.
        service_name = new String(core_bundle.getString("NW_DISABLE_BROADCASTS"));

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

        service_name = new String(core_bundle.getString("NW_DISABLE_BROADCASTS"));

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
                // For this subtype the engine's return value replaces the base header length.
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

                // Example: 3 bytes left against the 4-byte header sends the packet to
                // processSlicedPacket and returns 0 without consuming anything.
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
                // Stream position and decoded_length both advance by the same 4 bytes, and the
                // mark records the position after the header.
                buf.skip(REQUEST_HDR_SIZE);
                out_buf.decoded_length += len;
                buf.mark(0);
                break;
            }

            // Any other subtype keeps the header length from the base decode.
            default : {
                break;
            }
        }

        return (hdr_len);
    }
}
