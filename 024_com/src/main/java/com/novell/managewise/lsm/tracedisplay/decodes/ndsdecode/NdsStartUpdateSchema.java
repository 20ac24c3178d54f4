/*
 * Decodes the request and reply of one NDS verb captioned NW_START_UPDATE_SCHEMA. The request is
 * two 4-byte fields, version and flags, read by the decode engine from the one table the
 * constructor builds. The reply carries a completion code and an entry count, then that many
 * entries. Each entry is handed to the decoder registered under key 1000 in global_ref. Both
 * methods share the index[0] and pktIndex[0] cursors with the helpers they call, and frame type 4
 * yields only a summary line.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ndsdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.utilities.NoDataException;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

public class NdsStartUpdateSchema implements NdsDecodeVerbIfc {
    /**
     * Only decodeRequest uses this table; the reply has no fields decoded by the engine.
     */
    private DecodeEngineInfo[] deinfo = null;
    DecLoHiFormat int4Format = null;
    HexLoHiFormat hexInt4Format = null;

    public NdsStartUpdateSchema() {
        int4Format = new DecLoHiFormat();
        hexInt4Format = new HexLoHiFormat();
        deinfo = new DecodeEngineInfo[2];
        deinfo[0] = new DecodeEngineInfo();
        deinfo[1] = new DecodeEngineInfo();

        deinfo[0].addElement("NW_VERSION", 4, int4Format, null, false, 0, true,
                0, 0);
        deinfo[1].addElement("NW_FLAGS", 4, hexInt4Format, null, false, 0,
                false, 0, 0);
    }

    /**
     * Returns 1 when all entries decode, and 0 on a short packet or when an entry decoder returns
     * 0. The entry count is read even when the completion code is nonzero.
     */
    public int decodeReply(ByteArrayInputStream pktStream,
            OutputBuffer decoded_buffer, ResourceBundle langBundle,
            ResourceBundle sumBundle, Vector ReqLs, int frameType, int[] index,
            int[] pktIndex, NdsReqInfo ndsReqInfo, Hashtable global_ref,
            Hashtable syntax_ref, boolean encodedFrags) throws Exception {
        long completionCode = 0;
        byte[] b = null;
        StringBuffer sb = null;
        boolean sliced_pkt = false;
        int ipxPktLen = pktStream.available();
        int retVal = 1;
        int extra = 0;
        long version = 0;

        int pad_cnt = NdsUtils.getPadding(ReqLs);
        ipxPktLen = ipxPktLen - pad_cnt;

        if (frameType == 4) {
            sb = new StringBuffer();
            sb.append(
                    langBundle.getString("NW_NDS_COLON")
                            + langBundle.getString("NW_RPLY")
                            + langBundle.getString("NW_START_UPDATE_SCHEMA"))
                    .toString();
            // On a summary frame, fewer than 4 payload bytes marks the frame short and returns 0.
            if (ipxPktLen < 4) {
                sb.append(sumBundle.getString("LINK_SHORT_SUMM"));
                retVal = 0;
            }
            decoded_buffer.decoded_buffer.addElement(sb);
            return retVal;
        }

        if (ipxPktLen < 4) {
            NdsUtils.processSlicedPkt(pktStream, decoded_buffer, sumBundle,
                    pad_cnt, index, pktIndex);
            return 0;
        } else {
            b = new byte[4];

            sb = new StringBuffer();

            // read the completion code of output;
            pktStream.read(b, 0, 4);

            completionCode = NdsUtils.INT4toLong(b);

            // 2^32 is subtracted from a nonzero code, so 4294967295 becomes -1 before it is
            // matched to its text.
            if (completionCode != 0) {
                sb.append(
                        Utility.appendTab(8)
                                + langBundle
                                        .getString("NW_SERVICE_COMPLETION_CODE")
                                + NdsUtils
                                        .getCompletionCodeString(
                                                completionCode
                                                        - 4294967295L
                                                        - 1, langBundle)).toString();            
               } else {
                sb.append(
                        Utility.appendTab(8)
                                + langBundle
                                        .getString("NW_SERVICE_COMPLETION_CODE")
                                + completionCode).toString();
            }
            decoded_buffer.decoded_buffer.addElement(sb);

            // Maps the 4 code bytes to this line and moves both cursors past them.
            decoded_buffer.setMap(index[0], index[0] + 4 - 1, pktIndex[0],
                    pktIndex[0] + sb.length() - 1);
            index[0] = index[0] + 4;
            pktIndex[0] = pktIndex[0] + sb.length();

            sb = new StringBuffer();
            sb.append(
                    Utility.appendTab(13)
                            + "( "
                            + langBundle.getString("NW_START_UPDATE_SCHEMA")
                            + langBundle.getString("NW_REPLY") + ")").toString();

            decoded_buffer.decoded_buffer.addElement(sb);

            // The caption holds no packet bytes, so index[0] still points at the entry count.
            pktIndex[0] = pktIndex[0] + sb.length();

            // entries is declared outside the try so the loop below can use it.
            long entries;
            // readFromPkt fills the reused 4-byte buffer b; if it raises NoDataException, the rest
            // is shown as a sliced packet and 0 is returned.
            try {
                // read the count of entries in output.
                Utility.readFromPkt(pktStream, b);

                entries = NdsUtils.INT4toLong(b);

                sb = new StringBuffer();
                sb.append(
                        Utility.appendTab(8) + langBundle.getString("NW_ENTRIES")
                                + entries).toString();

                decoded_buffer.decoded_buffer.addElement(sb);

                // The 4 count bytes are mapped to the entries line like the completion code.
                decoded_buffer.setMap(index[0], index[0] + 4 - 1, pktIndex[0],
                        pktIndex[0] + sb.length() - 1);
                index[0] = index[0] + 4;
                pktIndex[0] = pktIndex[0] + sb.length();

                // A count of 0 or less ends the reply here with 1 returned, before any decoder is
                // fetched.
                if (entries <= 0) {
                    return retVal;
                }
            } catch (NoDataException ex) {
                NdsUtils.processSlicedPkt(pktStream, decoded_buffer, sumBundle,
                        pad_cnt, index, pktIndex);
                return 0;
            }

            // The decoder is fetched once and reused for every entry.
            NdsSyntaxDecodeIfc syn = (NdsSyntaxDecodeIfc) ((ClassNameRef) global_ref
                    .get(new Long(1000)))
                    .getReference();

            // For a count of 3, decode is called up to three times; if the second call returns 0
            // the loop stops and 0 is returned, leaving the third entry unread. Each call passes
            // frame type 3 and no summary buffer, whatever the caller's frameType is.
            for (int i = 0; i < entries; i++) {

                retVal = syn.decode(pktStream, null, decoded_buffer,
                        langBundle, sumBundle, ReqLs,
                        3, index,
                        pktIndex, global_ref, null, 8,
                        null, 0);
                if (retVal == 0) {
                    break;
                }
            }
        }
        return retVal;
    }

    /**
     * Outside summary frames the request is only the version and flags fields; processHeader's
     * result is returned directly, with no sliced-packet handling on failure.
     */
    public int decodeRequest(ByteArrayInputStream pktStream,
            OutputBuffer decoded_buffer, ResourceBundle langBundle,
            ResourceBundle sumBundle, Vector ReqLs, int frameType, int[] index,
            int[] pktIndex, NdsReqInfo ndsReqInfo, Hashtable global_ref,
            Hashtable syntax_ref) throws Exception {
        StringBuffer sb = null;

        boolean sliced_pkt = false;
        int ipxPktLen = pktStream.available();
        int retVal = 1;
        byte[] b = new byte[4];
        long completionCode = 0;
        long verb = 0;
        int extra = 0;

        int pad_cnt = NdsUtils.getPadding(ReqLs);
        ipxPktLen = ipxPktLen - pad_cnt;

        if (frameType == 4) {
            sb = new StringBuffer();
            sb.append(
                    langBundle.getString("NW_NDS_COLON")
                            + langBundle.getString("NW_REQ")
                            + langBundle.getString("NW_START_UPDATE_SCHEMA"))
                    .toString();
            // Summary frames consume no bytes; fewer than 4 payload bytes appends the short-frame
            // text and returns 0.
            if (ipxPktLen < 4) {
                sb.append(sumBundle.getString("LINK_SHORT_SUMM"));
                retVal = 0;
            }
            decoded_buffer.decoded_buffer.addElement(sb);
            return retVal;
        }

        DecodeEngine deVer = new DecodeEngine();
        retVal = deVer.processHeader(deinfo, pktStream, index, decoded_buffer,
                pktIndex, langBundle, sumBundle, ReqLs, frameType,
                1);
        return retVal;
    }
}
