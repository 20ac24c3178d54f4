/*
 * Decodes the request and reply packets of one NDS verb, captioned with the NW_START_MOVE_TREE
 * text, into display lines of an OutputBuffer. The constructor builds the fixed field tables once,
 * and both decode methods reuse them. Each decode method first checks for frame type 4, which gets
 * only a one-line summary. Otherwise it reads the stream in wire order and appends lines. It also
 * advances the shared cursors: index[0] for packet bytes and pktIndex[0] for output characters,
 * which setMap uses to link bytes to text. A packet that runs short before or inside the
 * fixed-field tables is handed to NdsUtils.processSlicedPkt, and the method returns 0.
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

public class NdsStartMoveSubTree implements NdsDecodeVerbIfc {
    /**
     * Field tables, one DecodeEngineInfo per field; processHeader reads them in array order on
     * every decode, so the order must match the wire layout.
     */
    private DecodeEngineInfo[] deinfoReq = null;
    private DecodeEngineInfo[] deinfoRply = null;
    /**
     * The same two formatter objects are passed to every addElement call below.
     */
    DecLoHiFormat int4Format = null;
    HexLoHiFormat hexInt4Format = null;

    public NdsStartMoveSubTree() {
        int4Format = new DecLoHiFormat();
        hexInt4Format = new HexLoHiFormat();
        deinfoReq = new DecodeEngineInfo[4];
        deinfoRply = new DecodeEngineInfo[4];
        for (int i = 0; i < 4; i++) {
            deinfoReq[i] = new DecodeEngineInfo();
            deinfoRply[i] = new DecodeEngineInfo();
        }
        // Request layout: version, flags, NDS revision and entry ID, four 4-byte fields (16
        // bytes); only the last field passes false where the others pass true.
        deinfoReq[0].addElement("NW_VERSION", 4, int4Format, null, false, 0,
                true, 0, 0);
        deinfoReq[1].addElement("NW_FLAGS", 4, hexInt4Format, null, false, 0,
                true, 0, 0);
        deinfoReq[2].addElement("NW_NDS_REVISION", 4, int4Format, null, false,
                0, true, 0, 0);
        deinfoReq[3]
                .addElement("NW_ENTRY_ID", 4, hexInt4Format, null, false, 0,
                        false, 0, 0);

        /*
         * start of Reply
         */

        deinfoRply[0].addElement("NW_VERSION", 4, int4Format, null, false, 0,
                true, 0, 0);
        deinfoRply[1].addElement("NW_FLAGS", 4, hexInt4Format, null, false, 0,
                true, 0, 0);
        deinfoRply[2].addElement("NW_ENTRY_ID", 4, hexInt4Format, null, false,
                0, true, 0, 0);
        // Reply layout: version, flags, entry ID and partition root ID, again 16 bytes, with false
        // only on this final field.
        deinfoRply[3].addElement("NW_PARTITION_ROOT_ID", 4, hexInt4Format,
                null, false, 0, false, 0, 0);
    }

    /**
     * Returns 1 when the reply decodes fully and 0 when the packet is too short; the wire order is
     * a 4-byte completion code, then the four reply fields, with a caption line shown between
     * them.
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

        // Pad bytes for this request are not payload, so they are removed before any length test.
        int pad_cnt = NdsUtils.getPadding(ReqLs);
        ipxPktLen = ipxPktLen - pad_cnt;

        // Frame type 4 consumes no bytes and yields one summary line; with fewer than 4 payload
        // bytes the short-frame text is appended and 0 is returned, otherwise 1.
        if (frameType == 4) {
            sb = new StringBuffer();
            sb.append(
                    langBundle.getString("NW_NDS_COLON")
                            + langBundle.getString("NW_RPLY")
                            + langBundle.getString("NW_START_MOVE_TREE"))
                    .toString();
            if (ipxPktLen < 4) {
                sb.append(sumBundle.getString("LINK_SHORT_SUMM"));
                retVal = 0;
            }
            decoded_buffer.decoded_buffer.addElement(sb);
            return retVal;
        }

        // Fewer than 4 bytes cannot hold the completion code, so the rest is shown as a sliced
        // packet.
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

            // A nonzero code has 2^32 (4294967295 + 1) subtracted before its text is looked up, so
            // 4294967295 becomes -1.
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

            // Links the 4 code bytes to the characters of this line, then moves both cursors past
            // them; the reply fields map from these updated offsets.
            decoded_buffer.setMap(index[0], index[0] + 4 - 1, pktIndex[0],
                    pktIndex[0] + sb.length() - 1);
            index[0] = index[0] + 4;
            pktIndex[0] = pktIndex[0] + sb.length();

            sb = new StringBuffer();
            sb.append(
                    Utility.appendTab(13)
                            + "( "
                            + langBundle.getString("NW_START_MOVE_TREE")
                            + langBundle.getString("NW_REPLY") + ")").toString();
            decoded_buffer.decoded_buffer.addElement(sb);

            // The caption consumes no packet bytes, so only pktIndex moves and no map entry is
            // made.
            pktIndex[0] = pktIndex[0] + sb.length();

            DecodeEngine deReply = new DecodeEngine();
            // A 0 result from the reply table is treated as a short packet and the rest is shown
            // as a sliced packet.
            retVal = deReply.processHeader(deinfoRply, pktStream, index,
                    decoded_buffer, pktIndex, langBundle, sumBundle, ReqLs,
                    frameType, 1);
            if (retVal == 0) {
                NdsUtils.processSlicedPkt(pktStream, decoded_buffer, sumBundle,
                        pad_cnt, index, pktIndex);
                return 0;
            }                        

        }
        return retVal;
    }

    /**
     * The request holds the four fixed fields followed by two names, a distinguished name and then
     * a relative one. Each name is shown by NdsUtils.dispTunedName with the label in sb as its
     * prefix.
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
                            + langBundle.getString("NW_START_MOVE_TREE"))
                    .toString();
            if (ipxPktLen < 4) {
                sb.append(sumBundle.getString("LINK_SHORT_SUMM"));
                retVal = 0;
            }
            decoded_buffer.decoded_buffer.addElement(sb);
            return retVal;
        }

        DecodeEngine deReq = new DecodeEngine();
        retVal = deReq.processHeader(deinfoReq, pktStream, index,
                decoded_buffer, pktIndex, langBundle, sumBundle, ReqLs,
                frameType, 1);
        // A failure in the fixed fields hands the rest to processSlicedPkt; failures in the two
        // name steps below return 0 directly.
        if (retVal == 0) {
            NdsUtils.processSlicedPkt(pktStream, decoded_buffer, sumBundle,
                    pad_cnt, index, pktIndex);
            return 0;
        }

        sb = new StringBuffer();
        sb.append(
                Utility.appendTab(8) + langBundle.getString("NW_DISTINGUISHED_NAME"))
                .toString();
        retVal = NdsUtils.dispTunedName(pktStream, null, decoded_buffer,
                langBundle, sumBundle, ReqLs, frameType, index, pktIndex,
                global_ref, sb, 0);
        // The relative name follows the first name in the stream, so it is read only when the
        // first decoded.
        if (retVal == 0) {
            return retVal;
        }
        
        sb = new StringBuffer();
        sb.append(Utility.appendTab(8)
                + langBundle.getString("NW_RELATIVE_DISTINGUISHED_NAME"))
                .toString();
        retVal = NdsUtils.dispTunedName(pktStream, null, decoded_buffer,
                langBundle, sumBundle, ReqLs, frameType, index, pktIndex,
                global_ref, sb, 0);
        return retVal;
    }
}
