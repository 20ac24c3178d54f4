/*
 * Decodes the NDS Update Schema verb. The request is a single 4-byte entry count that DecodeEngine
 * walks. The reply is a completion code, followed by a CRC when requestInfo.newNDSProtocolVerb is
 * set. When classListToday is true, those reply bytes are skipped instead of shown. As in the
 * other verb decoders, byte_map[0] and char_map[0] are the running packet and text offsets that
 * setMap links for each shown field.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ndsdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

public class NdsUpdateSchema implements NdsDecodeVerbIfc {
    /**
     * A one-entry table holding the request's 4-byte entry count, shown in decimal.
     */
    private DecodeEngineInfo deinfo[] = null;
    DecLoHiFormat int4Format = null;

    public NdsUpdateSchema() {
        int4Format = new DecLoHiFormat();

        deinfo = new DecodeEngineInfo[1];
        deinfo[0] = new DecodeEngineInfo();

        deinfo[0].addElement("NW_ENTRIES", 4,
                int4Format, null, false, 0, false,
                0, 0);

    }

    public int decodeReply(ByteArrayInputStream bs, OutputBuffer decBuf,
            ResourceBundle rb, ResourceBundle ua, Vector variable_tags,
            int protocol, int byte_map[], int char_map[],
            NdsReqInfo requestInfo, Hashtable classLookUp,
            Hashtable classNameIdLookUp, boolean classListToday) throws Exception {
        int avail = bs.available();
        boolean partialPkt = false;
        int lenToPad = 0;
        String str = "";
        StringBuffer sb = null;
        // Padding from variable_tags is taken off the available count, so the checks below ignore
        // trailing pad bytes.
        lenToPad = NdsUtils.getPadding(variable_tags);

        /**
         * If the packet is a truncated packet process the available data and
         * return.
         */
        avail -= lenToPad;

        // Summary mode builds one line without reading the stream. It marks the line short, and
        // returns 0, when fewer than 4 payload bytes remain; otherwise it returns 1.
        if (protocol == 4) {

            sb = new StringBuffer();
            sb.append(rb.getString("NW_NDS_COLON")
                    + (rb.getString("NW_RPLY")) + rb
                    .getString("NW_UPDATE_SCHEMA"));

            if (avail < 4) {
                sb.append(ua.getString("LINK_SHORT_SUMM"));
                partialPkt = true;
            }

            decBuf.decoded_buffer.addElement(sb);
            return ((partialPkt) ? 0 : 1);
        }

        // With less than a full completion code, the leftover bytes go to processSlicedPkt.
        if (avail < 4) {
            NdsUtils.processSlicedPkt(bs, decBuf, ua, lenToPad, byte_map, char_map);
            return (0);
        }

        byte[] readData = new byte[4];

        // The completion code (and the CRC) is shown and linked only when classListToday is false.
        if (classListToday == false) {
            sb = new StringBuffer();
            bs.read(readData, 0, 4);
            long cc = NdsUtils.INT4toLong(readData);

            // A non-zero code is turned from unsigned to signed by subtracting 2^32, so 4294967294
            // becomes -2, before the text lookup.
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

            if (requestInfo.newNDSProtocolVerb == true) {
                // The CRC needs 4 more bytes. The check uses the live stream count, because the
                // completion code has already been read.
                if (bs.available() - lenToPad < 4) {
                    NdsUtils.processSlicedPkt(bs, decBuf, ua, lenToPad, byte_map, char_map);
                    return (0);
                }

                bs.read(readData, 0, 4);
                long crc = NdsUtils.INT4toLong(readData);
                sb = new StringBuffer();
                sb.append(Utility.appendTab(8) + rb.getString("NW_CRC")
                        + crc);

                decBuf.decoded_buffer.addElement(sb);
                /* CHANGES FOR LINKING */
                start_aoffset = byte_map[0];
                byte_map[0] += 4;
                end_aoffset = byte_map[0] - 1;

                start_toffset = char_map[0];
                char_map[0] += sb.length();
                end_toffset = char_map[0] - 1;

                decBuf.setMap(start_aoffset, end_aoffset, start_toffset,
                        end_toffset);
            }

        } else {
            // The skipped bytes produce no lines, and byte_map[0] does not move for them.
            bs.skip(4);

            if (requestInfo.newNDSProtocolVerb == true) {
                bs.skip(4);
            }
        }

        // The closing header line moves only char_map[0]. The method returns 1 whether or not a
        // CRC was present.
        sb = new StringBuffer();
        sb.append(Utility.appendTab(13) + "( "
                + (rb.getString("NW_UPDATE_SCHEMA"))
                + (rb.getString("NW_REPLY")) + ")");

        decBuf.decoded_buffer.addElement(sb);
        /* CHANGES FOR LINKING */
        char_map[0] += sb.length();
        return 1;
    }

    public int decodeRequest(ByteArrayInputStream bs, OutputBuffer decBuf,
            ResourceBundle rb, ResourceBundle ua, Vector variable_tags,
            int protocol, int byte_map[], int char_map[],
            NdsReqInfo requestInfo, Hashtable classLookUp,
            Hashtable classNameIdLookUp) throws Exception {
        int avail = bs.available();
        boolean partialPkt = false;
        byte[] readData = new byte[4];
        long uType = 0;
        int lenToPad = 0;
        String str = "";
        StringBuffer sb = null;
        lenToPad = NdsUtils.getPadding(variable_tags);

        /**
         * If the packet is a truncated packet process the available data and
         * return.
         */
        avail -= lenToPad;

        if (protocol == 4) {

            sb = new StringBuffer();
            sb.append(rb.getString("NW_NDS_COLON")
                    + (rb.getString("NW_REQ")) + rb
                    .getString("NW_UPDATE_SCHEMA"));

            if (avail < 4) {
                sb.append(ua.getString("LINK_SHORT_SUMM"));
                partialPkt = true;
            }

            decBuf.decoded_buffer.addElement(sb);
            return ((partialPkt) ? 0 : 1);
        }

        // Unlike the Update Replica decoder, this passes the caller's protocol value to
        // processHeader instead of a fixed 3.
        DecodeEngine deObj = new DecodeEngine();
        int status = deObj.processHeader(deinfo, bs, byte_map, decBuf,
                char_map, rb, ua, variable_tags, protocol,
                1);

        // A status of 0 from the header means the packet ran short, so the leftover bytes go to
        // processSlicedPkt.
        if (status == 0) {
            NdsUtils.processSlicedPkt(bs, decBuf, ua, lenToPad, byte_map, char_map);
            return (0);
        }

        return 1;
    }
}
