/*
 * Decodes the request and reply packets of one NDS verb whose display captions use the
 * NW_LOW_LEVEL_SPLIT text. The constructor builds three field tables: a request header, a request
 * body and the reply. The request path interleaves the decode engine with syntax decoders fetched
 * from global_ref under keys 1000 and 1. Every step reads from the same stream, so the call order
 * must follow the wire layout. All steps share the cursors index[0] and pktIndex[0]. The first
 * step that returns 0 ends decoding with 0.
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

public class NdsStartUpdateReplica implements NdsDecodeVerbIfc {
    /**
     * The request is split into two tables because a syntax-decoded value sits between header and
     * body on the wire; the reply has its own four-field table.
     */
    private DecodeEngineInfo[] deinfoReqHeader = null;
    private DecodeEngineInfo[] deinfoReqBody = null;
    private DecodeEngineInfo[] deinfoRply = null;
    /**
     * int2Format serves the 2-byte replica type and state fields; the other two formatters serve
     * 4-byte fields.
     */
    DecLoHiFormat int4Format = null;
    DecLoHiFormatINT2 int2Format = null;
    HexLoHiFormat hexInt4Format = null;

    public NdsStartUpdateReplica() {
        int4Format = new DecLoHiFormat();
        int2Format = new DecLoHiFormatINT2();
        hexInt4Format = new HexLoHiFormat();
        deinfoReqHeader = new DecodeEngineInfo[3];
        deinfoReqBody = new DecodeEngineInfo[3];
        deinfoRply = new DecodeEngineInfo[4];

        // The loop fills three slots of each array; deinfoRply has a fourth slot, so it is created
        // separately below.
        for (int i = 0; i < 3; i++) {
            deinfoReqHeader[i] = new DecodeEngineInfo();
            deinfoReqBody[i] = new DecodeEngineInfo();
            deinfoRply[i] = new DecodeEngineInfo();
        }
        deinfoRply[3] = new DecodeEngineInfo();

        // These deinfoReq instances are REQUEST parameters
        deinfoReqHeader[0].addElement("NW_VERSION", 4, int4Format, null, false,
                0, true, 0, 0);
        deinfoReqHeader[1].addElement("NW_FLAGS", 4, hexInt4Format, null,
                false, 0, true, 0, 0);
        // The header is three 4-byte fields: version, flags and iteration handle, 12 bytes read
        // before the first syntax-decoded value.
        deinfoReqHeader[2].addElement("NW_ITERATION_HANDLE", 4, hexInt4Format,
                null, false, 0, false, 0, 0);
        // The body is two 2-byte fields and then a 4-byte ID, 8 bytes in all.
        deinfoReqBody[0].addElement("NW_REPLICA_TYPE", 2, int2Format, null,
                false, 0, true, 0, 0);
        deinfoReqBody[1].addElement("NW_REPLICA_STATE", 2, int2Format, null,
                false, 0, true, 0, 0);
        deinfoReqBody[2].addElement("NW_PARTITION_ROOT_ID", 4, hexInt4Format,
                null, false, 0, false, 0, 0);
        // These deinfoRply instances are REPLY parameters
        deinfoRply[0].addElement("NW_REPLICA_TYPE", 2, int2Format, null, false,
                0, true, 0, 0);
        deinfoRply[1].addElement("NW_REPLICA_STATE", 2, int2Format, null,
                false, 0, true, 0, 0);
        // This reply field alone passes true as its fifth argument, unlike every other field in
        // these tables.
        deinfoRply[2].addElement("NW_PARENT_OF_ROOT_PART_ID", 4, hexInt4Format,
                null, true, 0, false, 0, 0);
        deinfoRply[3].addElement("NW_PARTITION_ROOT_ID", 4, hexInt4Format,
                null, false, 0, false, 0, 0);

    }

    /**
     * Reads the 4-byte completion code, a caption, then the reply table. Unlike decodeReply in the
     * move-subtree decoder, a failing processHeader here returns 0 without showing the rest as a
     * sliced packet.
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

        // Pad bytes are removed from the length before the summary and short-packet tests.
        int pad_cnt = NdsUtils.getPadding(ReqLs);
        ipxPktLen = ipxPktLen - pad_cnt;

        if (frameType == 4) {
            sb = new StringBuffer();
            sb
                    .append(
                            langBundle.getString("NW_NDS_COLON")
                                    + langBundle.getString("NW_RPLY")
                                    + langBundle
                                            .getString("NW_LOW_LEVEL_SPLIT"))
                    .toString();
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

            // A nonzero code has 2^32 subtracted, so an all-ones code, 4294967295, is looked up as
            // -1.
            if (completionCode != 0) {
                sb
                        .append(Utility.appendTab(8)
                                + langBundle
                                        .getString("NW_SERVICE_COMPLETION_CODE")
                                + NdsUtils
                                        .getCompletionCodeString(
                                                completionCode
                                                        - 4294967295L
                                                        - 1, langBundle))
                        .toString();            
            } else {
                sb.append(
                        Utility.appendTab(8)
                                + langBundle
                                        .getString("NW_SERVICE_COMPLETION_CODE")
                                + completionCode).toString();
            }
            
            decoded_buffer.decoded_buffer.addElement(sb);

            // The map entry covers the 4 code bytes; both cursors then advance so the reply fields
            // map from the right offsets.
            decoded_buffer.setMap(index[0], index[0] + 4 - 1, pktIndex[0],
                    pktIndex[0] + sb.length() - 1);
            index[0] = index[0] + 4;
            pktIndex[0] = pktIndex[0] + sb.length();

            sb = new StringBuffer();
            sb
                    .append(
                            Utility.appendTab(13) + "( "
                                    + langBundle.getString("NW_LOW_LEVEL_SPLIT")
                                    + langBundle.getString("NW_REPLY") + ")")
                    .toString();

            decoded_buffer.decoded_buffer.addElement(sb);

            // The caption consumes no bytes, so only the text cursor moves.
            pktIndex[0] = pktIndex[0] + sb.length();

            // Begin processing of all headers
            DecodeEngine deReply = new DecodeEngine();
            retVal = deReply.processHeader(deinfoRply, pktStream, index,
                    decoded_buffer, pktIndex, langBundle, sumBundle, ReqLs,
                    frameType, 1);

            if (retVal == 0) {
                return retVal;
            }
        }

        return retVal;
    }

    /**
     * Returns 1 only after the header, the key-1000 value, the body and the key-1 value all
     * decode; the first step that returns 0 ends the request with 0.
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
            StringBuffer summary = new StringBuffer();
            summary
                    .append(
                            langBundle.getString("NW_NDS_COLON")
                                    + langBundle.getString("NW_REQ")
                                    + langBundle
                                            .getString("NW_LOW_LEVEL_SPLIT"))
                    .toString();
            // The summary needs more than 28 payload bytes. With exactly 28 it falls to the
            // short-frame branch and returns 0. Frame type 4 is passed to the decoder literally.
            if (ipxPktLen > 28) {
                // skip the 28-byte request header (7 int4 values)
                pktStream.skip(7 * 4);
                // global_ref maps a Long key to a ClassNameRef whose reference is cast to the
                // decoder; key 1 is also used for the trailing request value below.
                NdsSyntaxDecodeIfc dec = (NdsSyntaxDecodeIfc) ((ClassNameRef) global_ref
                        .get(new Long(1))).getReference();
                // decode the data following the request header into the summary
                retVal = dec.decode(pktStream, null, decoded_buffer, langBundle,
                        sumBundle, ReqLs, 4, index, pktIndex,
                        global_ref, summary, 0, null, 0);
            } else {
                summary.append(sumBundle.getString("LINK_SHORT_SUMM"));
                retVal = 0;
            }
            decoded_buffer.decoded_buffer.addElement(summary);
            return retVal;
        }

        DecodeEngine deReq = new DecodeEngine();

        // process the header
        retVal = deReq.processHeader(deinfoReqHeader, pktStream, index,
                decoded_buffer, pktIndex, langBundle, sumBundle, ReqLs,
                frameType, 1);

        // The next value starts right after the 12 header bytes, so nothing more is read once the
        // header fails.
        if (retVal == 0) {
            return retVal;
        }

        // variable-length data is decoded by the registered syntax decoder
        // rather than the decode engine
        NdsSyntaxDecodeIfc dec = (NdsSyntaxDecodeIfc) ((ClassNameRef) global_ref
                .get(new Long(1000))).getReference();
        // sb is still null on this path, so no summary buffer is passed to the key-1000 decoder.
        retVal = dec.decode(pktStream, null, decoded_buffer, langBundle,
                sumBundle, ReqLs, frameType,
                index, pktIndex, global_ref, sb, 0, null, 0);
        if (retVal == 0) {
            return retVal;
        }

        // The same DecodeEngine reads the body table; its 8 bytes follow the key-1000 value in the
        // stream.
        retVal = deReq.processHeader(deinfoReqBody, pktStream, index,
                decoded_buffer, pktIndex, langBundle, sumBundle, ReqLs,
                frameType, 1);

        if (retVal == 0) {
            return retVal;
        }

        // decode the trailing value
        dec = (NdsSyntaxDecodeIfc) ((ClassNameRef) global_ref.get(new Long(1)))
                .getReference();
        // This call's result becomes the method's result.
        retVal = dec.decode(pktStream, null, decoded_buffer, langBundle,
                sumBundle, ReqLs, frameType,
                index, pktIndex, global_ref, sb, 0, null, 0);
        return retVal;
    }
}
