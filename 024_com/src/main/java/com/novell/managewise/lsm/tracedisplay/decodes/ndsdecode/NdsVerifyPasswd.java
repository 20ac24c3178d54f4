/*
 * Decodes the NDS Verify Password verb. The reply shows only its completion code and a closing
 * header line, and the request shows only its leading 4-byte version; later request bytes stay
 * unread. Both directions use the same summary-mode shortcut for protocol 4, the same short-packet
 * handling and the same byte_map/char_map linking as the other verb decoders.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ndsdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

public class NdsVerifyPasswd implements NdsDecodeVerbIfc {
    public NdsVerifyPasswd() {
    }

    public int decodeReply(ByteArrayInputStream bs, OutputBuffer decBuf,
            ResourceBundle rb, ResourceBundle ua, Vector variable_tags,
            int protocol, int byte_map[], int char_map[],
            NdsReqInfo requestInfo,
            Hashtable classLookUp, Hashtable classNameIdLookUp, boolean classListToday) throws Exception {
        NdsSyntaxDecodeIfc dec = null;
        int avail = bs.available();
        boolean partialPkt = false;
        int lenToPad = 0;
        String str = "";
        StringBuffer sb = null;
        lenToPad = NdsUtils.getPadding(variable_tags);

        /**
         * If the packet is a truncated packet process the available data and
         * return.
         */
        avail -= lenToPad;

        // Summary mode builds one line without reading the stream, marked short (return 0) when
        // fewer than 4 payload bytes remain.
        if (protocol == 4) {

            sb = new StringBuffer();
            sb.append(rb.getString("NW_NDS_COLON")
                    + (rb.getString("NW_RPLY")) + rb
                    .getString("NW_VERIFY_PASSWORD"));

            if (avail < 4) {
                sb.append(ua.getString("LINK_SHORT_SUMM"));
                partialPkt = true;
            }

            decBuf.decoded_buffer.addElement(sb);
            return ((partialPkt) ? 0 : 1);
        }

        // With fewer than 4 payload bytes, the leftover bytes are passed on to processSlicedPkt
        // and 0 is returned.
        if (avail < 4) {
            NdsUtils.processSlicedPkt(bs, decBuf, ua, lenToPad, byte_map, char_map);

            return (0);
        }

        byte[] readData = new byte[4];
        sb = new StringBuffer();
        bs.read(readData, 0, 4);
        long cc = NdsUtils.INT4toLong(readData);

        // A non-zero code is moved from its unsigned reading to a signed one by subtracting 2^32
        // (4294967295 becomes -1), and only then looked up as text.
        if (cc != 0) {
            sb.append(Utility.appendTab(8)
                    + rb.getString("NW_SERVICE_COMPLETION_CODE")
                    + NdsUtils.getCompletionCodeString(cc
                            - 4294967295L - 1, rb));
        } else {
            sb.append(Utility.appendTab(8)
                    + rb.getString("NW_SERVICE_COMPLETION_CODE")
                    + cc);
        }

        decBuf.decoded_buffer.addElement(sb);
        /* CHANGES FOR LINKING */
        int start_aoffset = byte_map[0];
        byte_map[0] += 4;
        int end_aoffset = byte_map[0] - 1;

        int start_toffset = char_map[0];
        char_map[0] += sb.length();
        int end_toffset = char_map[0] - 1;

        decBuf.setMap(start_aoffset, end_aoffset, start_toffset, end_toffset);
        // The header line covers no packet bytes, so only char_map[0] advances.
        sb = new StringBuffer();
        sb.append(Utility.appendTab(13) + "( "
                + (rb.getString("NW_VERIFY_PASSWORD"))
                + (rb.getString("NW_REPLY")) + ")");
        decBuf.decoded_buffer.addElement(sb);
        /* CHANGES FOR LINKING */
        char_map[0] += sb.length();
        // partialPkt is never set on this path, so the result is always 1 here.
        return ((partialPkt) ? 0 : 1);
    }

    public int decodeRequest(ByteArrayInputStream bs, OutputBuffer decBuf,
            ResourceBundle rb, ResourceBundle ua, Vector variable_tags,
            int protocol, int byte_map[], int char_map[],
            NdsReqInfo requestInfo,
            Hashtable classLookUp, Hashtable classNameIdLookUp) throws Exception {
        NdsSyntaxDecodeIfc dec = null;
        int avail = bs.available();
        boolean partialPkt = false;
        byte[] arbyte = new byte[4];
        long NWVersion = 0;
        int lenToPad = 0;
        String str = "";
        StringBuffer sb = null;
        // Padding is taken off the available count, so the 4-byte check below ignores trailing pad
        // bytes.
        lenToPad = NdsUtils.getPadding(variable_tags);

        /**
         * If the packet is a truncated packet process the available data and
         * return.
         */
        avail -= lenToPad;

        // Summary mode works as in decodeReply, with the request label instead of the reply label.
        if (protocol == 4) {

            sb = new StringBuffer();
            sb.append(rb.getString("NW_NDS_COLON")
                    + (rb.getString("NW_REQ")) + rb
                    .getString("NW_VERIFY_PASSWORD"));

            if (avail < 4) {
                sb.append(ua.getString("LINK_SHORT_SUMM"));
                partialPkt = true;
            }

            decBuf.decoded_buffer.addElement(sb);
            return ((partialPkt) ? 0 : 1);
        }
        if (avail < 4) {
            NdsUtils.processSlicedPkt(bs, decBuf, ua, lenToPad, byte_map, char_map);
            return (0);
        }
        // Only the version is read and linked, and byte_map[0] advances by exactly 4.
        bs.read(arbyte, 0, 4);
        NWVersion = NdsUtils.INT4toLong(arbyte);
        sb = new StringBuffer();
        sb.append(Utility.appendTab(8)
                + rb.getString("NW_VERSION") + NWVersion);
        decBuf.decoded_buffer.addElement(sb);
        /* CHANGES FOR LINKING */
        int start_aoffset = byte_map[0];
        byte_map[0] += 4;
        int end_aoffset = byte_map[0] - 1;

        int start_toffset = char_map[0];
        char_map[0] += sb.length();
        int end_toffset = char_map[0] - 1;

        decBuf.setMap(start_aoffset, end_aoffset, start_toffset, end_toffset);
        // As in decodeReply, partialPkt is still false here, so 1 is returned.
        return ((partialPkt) ? 0 : 1);
    }
}
