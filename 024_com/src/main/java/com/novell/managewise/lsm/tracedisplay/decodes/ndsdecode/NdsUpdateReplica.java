/*
 * Decodes the NDS Update Replica verb from a captured packet into display lines in an
 * OutputBuffer, for both the request and the reply. The constructor builds fixed field tables that
 * DecodeEngine.processHeader walks: seven leading request fields, and two reply fields that follow
 * the completion code. Both decode methods keep the same running positions: byte_map[0] is the
 * current packet byte offset and char_map[0] the current text offset, and a decoded field advances
 * both and links the two ranges with setMap. In summary mode (protocol 4) each method emits one
 * line and returns; in detail mode a result of 0 means decoding stopped early, and anything else
 * means it finished.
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

public class NdsUpdateReplica implements NdsDecodeVerbIfc {
    /**
     * Request fields in packet order. Their widths (4+4+4+4+2+2+4) add up to the 24 bytes that the
     * summary path of decodeRequest skips to reach the first name.
     */
    private DecodeEngineInfo deinfoReq[] = null;
    /**
     * Reply fields after the completion code; decodeReply reads the completion code by hand before
     * handing this table to the engine.
     */
    private DecodeEngineInfo deinfoRply[] = null;
    /**
     * Formatters shared by both tables: hexint4Format renders the flags, handles and IDs,
     * int2Format the 2-byte replica type and state, and int4Format the version and the reply
     * iteration handle.
     */
    DecLoHiFormat int4Format = null;
    DecLoHiFormatINT2 int2Format = null;
    HexLoHiFormat hexint4Format = null;

    public NdsUpdateReplica() {
        int4Format = new DecLoHiFormat();
        hexint4Format = new HexLoHiFormat();
        int2Format = new DecLoHiFormatINT2();

        deinfoReq = new DecodeEngineInfo[7];
        deinfoRply = new DecodeEngineInfo[2];
        for (int i = 0; i < 7; i++) {
            deinfoReq[i] = new DecodeEngineInfo();
        }
        deinfoRply[0] = new DecodeEngineInfo();
        deinfoRply[1] = new DecodeEngineInfo();

        deinfoReq[0].addElement("NW_VERSION", 4,
                int4Format, null, false, 0, true,
                0, 0);

        deinfoReq[1].addElement("NW_FLAGS", 4,
                hexint4Format, null, false, 0,
                true, 0, 0);

        deinfoReq[2].addElement("NW_ITERATION_HANDLE",
                4,
                hexint4Format, null, false, 0,
                true, 0, 0);

        deinfoReq[3].addElement("NW_REPLICA_HANDLE", 4,
                hexint4Format, null, false, 0, true,
                0, 0);

        deinfoReq[4].addElement("NW_REPLICA_TYPE", 2,
                int2Format, null, false, 0,
                true, 0, 0);

        deinfoReq[5].addElement("NW_REPLICA_STATE", 2,
                int2Format, null, false, 0,
                true, 0, 0);

        deinfoReq[6].addElement("NW_PARENT_ID", 4,
                hexint4Format, null, false, 0,
                false, 0, 0);

        deinfoRply[0].addElement("NW_ITERATION_HANDLE",
                4,
                int4Format, null, false, 0, true,
                0, 0);

        deinfoRply[1].addElement("NW_ENTRY_ID", 4,
                hexint4Format, null, false, 0, false,
                0, 0);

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
        // Padding length comes from variable_tags and is taken off the available count, so the
        // length checks below count only bytes before the padding.
        lenToPad = NdsUtils.getPadding(variable_tags);

        /**
         * If the packet is a truncated packet process the available data and
         * return.
         */
        avail -= lenToPad;

        // Summary mode never reads the stream. It builds one line naming the reply and marks it
        // short when fewer than 4 payload bytes remain (not even a full completion code); it
        // returns 0 in that case and 1 otherwise.
        if (protocol == 4) {
            {
                sb = new StringBuffer();
                sb.append(rb.getString("NW_NDS_COLON")
                        + (rb.getString("NW_RPLY")) + rb
                        .getString("NW_UPDATE_REPLICA"));

                if (avail < 4) {
                    sb.append(ua.getString("LINK_SHORT_SUMM"));
                    partialPkt = true;
                }
                decBuf.decoded_buffer.addElement(sb);
                return ((partialPkt) ? 0 : 1);
            }
        }

        // Detail mode needs at least the 4-byte completion code; with less, the leftover bytes go
        // to processSlicedPkt and 0 is returned.
        if (avail < 4) {
            NdsUtils.processSlicedPkt(bs, decBuf, ua, lenToPad, byte_map, char_map);
            return (0);
        }

        byte[] readData = new byte[4];
        sb = new StringBuffer();
        bs.read(readData, 0, 4);
        long cc = NdsUtils.INT4toLong(readData);

        // INT4toLong yields the code unsigned. A non-zero code is shifted down by 2^32 (4294967295
        // and then 1 more) to its signed value before the text lookup, so 4294967295 becomes -1;
        // zero is printed as the number itself.
        if (cc != 0) {
            sb.append(Utility.appendTab(8)
                    + rb.getString("NW_SERVICE_COMPLETION_CODE")
                    + NdsUtils.getCompletionCodeString(cc
                            - 4294967295L - 1, rb));
        } else {
            sb.append(Utility.appendTab(8)
                    + rb.getString("NW_SERVICE_COMPLETION_CODE") + cc);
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
        // The bracketed header line covers no packet bytes, so only char_map[0] moves and no
        // setMap link is made.
        sb = new StringBuffer();
        sb.append(Utility.appendTab(13) + "( "
                + (rb.getString("NW_UPDATE_REPLICA"))
                + (rb.getString("NW_REPLY")) + ")");
        decBuf.decoded_buffer.addElement(sb);
        /* CHANGES FOR LINKING */
        char_map[0] += sb.length();

        // The remaining reply fields come from the reply table, and the engine's status becomes
        // the method's result.
        DecodeEngine deObj = new DecodeEngine();
        int status = deObj.processHeader(deinfoRply, bs, byte_map, decBuf,
                char_map, rb, ua, variable_tags,
                3,
                1);
        return status;

    }

    public int decodeRequest(ByteArrayInputStream bs, OutputBuffer decBuf,
            ResourceBundle rb, ResourceBundle ua, Vector variable_tags,
            int protocol, int byte_map[], int char_map[],
            NdsReqInfo requestInfo,
            Hashtable classLookUp, Hashtable classNameIdLookUp) throws Exception {
        NdsSyntaxDecodeIfc dec = null;
        int avail = bs.available();
        boolean partialPkt = false;
        byte[] readData = new byte[4];
        long uType = 0;
        int lenToPad = 0;
        String str = "";
        StringBuffer sb = null;
        // Padding is handled the same way as in decodeReply.
        lenToPad = NdsUtils.getPadding(variable_tags);

        /**
         * If the packet is a truncated packet process the available data and
         * return.
         */
        avail -= lenToPad;

        // In summary mode, a request with more than 24 payload bytes skips the fixed fields and
        // decodes the following string into the summary line, using the decoder stored under key 1
        // in classLookUp. A request of exactly 24 bytes or fewer gets the short-summary marker and
        // status 0.
        if (protocol == 4) {
            {
                sb = new StringBuffer();
                sb.append(rb.getString("NW_NDS_COLON")
                        + (rb.getString("NW_REQ")) + rb
                        .getString("NW_UPDATE_REPLICA"));

                int sumStatus;
                if (avail > 24) {
                    bs.skip(24);
                    Long num = new Long(1);
                    ClassNameRef classRef = (ClassNameRef) classLookUp.get(num);
                    dec = (NdsSyntaxDecodeIfc) classRef.getReference();
                    sumStatus = dec.decode(bs, null, decBuf, rb, ua, variable_tags,
                            4, byte_map,
                            char_map, classLookUp, sb, 0, null, 0);
                } else {
                    sb.append(ua.getString("LINK_SHORT_SUMM"));
                    sumStatus = 0;
                }
                decBuf.decoded_buffer.addElement(sb);
                return sumStatus;
            }
        }
        // Detail mode starts with the seven fixed fields. A status of 0 from this step or any
        // later one ends decoding at once and is returned unchanged.
        DecodeEngine deObj = new DecodeEngine();
        int status = deObj.processHeader(deinfoReq, bs, byte_map, decBuf,
                char_map, rb, ua, variable_tags,
                3,
                1);

        if (status == 0) {
            return status;
        }

        // The replica name label is handed to dispTunedName together with the stream, and
        // dispTunedName reads the name itself.
        sb = new StringBuffer();
        sb.append(Utility.appendTab(8)
                + rb.getString("NW_REPLICA_NAME"));

        status = NdsUtils
                .dispTunedName(bs, null, decBuf, rb, ua, variable_tags,
                        protocol, byte_map, char_map,
                        classLookUp, sb, 0);
        if (status == 0) {
            return status;
        }

        // The decoder under key 1000 is called with a null label and an indent of 8; it also
        // decodes each value pair further down.
        dec = (NdsSyntaxDecodeIfc) ((ClassNameRef) classLookUp.get(new Long(1000))).getReference();
        status = dec
                .decode(bs, null, decBuf, rb, ua, variable_tags,
                        3, byte_map,
                        char_map, classLookUp, null, 8,
                        null, 0);

        if (status == 0) {
            return status;
        }

        // The base class name is decoded the same way as the replica name.
        sb = new StringBuffer();
        sb.append(Utility.appendTab(8)
                + rb.getString("NW_BASE_CLASS"));

        status = NdsUtils
                .dispTunedName(bs, null, decBuf, rb, ua, variable_tags,
                        protocol, byte_map, char_map,
                        classLookUp, sb, 0);
        if (status == 0) {
            return status;
        }

        // From here on, fields are read with Utility.readFromPkt. Any NoDataException thrown
        // inside this block sends the remaining bytes to processSlicedPkt and makes the result 0.
        try {
            Utility.readFromPkt(bs, readData);
            // The chunk size is a 4-byte count shown in decimal and linked like the completion
            // code in the reply.
            long chunkSize = NdsUtils.INT4toLong(readData);
            sb = new StringBuffer();
            sb.append(Utility.appendTab(8)
                    + rb.getString("NW_CHUNK_SIZE") + chunkSize);
            decBuf.decoded_buffer.addElement(sb);

            /* CHANGES FOR LINKING */
            int start_aoffset = byte_map[0];
            byte_map[0] += 4;
            int end_aoffset = byte_map[0] - 1;

            int start_toffset = char_map[0];
            char_map[0] += sb.length();
            int end_toffset = char_map[0] - 1;

            decBuf.setMap(start_aoffset, end_aoffset, start_toffset,
                    end_toffset);
            Utility.readFromPkt(bs, readData);
            // The attribute count drives the loop below; with zero, the method ends after this
            // line.
            long countAtt = NdsUtils.INT4toLong(readData);

            sb = new StringBuffer();
            sb.append(Utility.appendTab(8)
                    + rb.getString("NW_ATTRIBUTE_VALUE_ENTRYS")
                    + countAtt);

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

            if (countAtt > 0) {

                /*
                 * This is to get the nds primitive ( str type ) to decode string
                 */

                Long num = new Long(1);
                // The string decoder is looked up once and reused for every attribute name.
                ClassNameRef classRef = (ClassNameRef) classLookUp.get(num);
                dec = (NdsSyntaxDecodeIfc) classRef.getReference();

                for (int i = 0; i < countAtt; i++) {

                    sb = new StringBuffer();
                    // tbuff receives the decoded attribute name as plain text; that text is then
                    // the key into classNameIdLookUp.
                    StringBuffer tbuff = new StringBuffer();
                    sb.append(Utility.appendTab(8)
                            + rb.getString("NW_ATTRIBUTE_NAME"));

                    status = dec.decode(bs, null, decBuf, rb, ua,
                            variable_tags,
                            3,
                            byte_map, char_map, classLookUp, sb, 0,
                            tbuff, 0);
                    if (status == 0) {
                        return status;
                    }

                    // valueCount is how many flag-and-value groups follow for this attribute; each
                    // count gets its own linked line.
                    Utility.readFromPkt(bs, readData);
                    long valueCount = NdsUtils.INT4toLong(readData);
                    sb = new StringBuffer();
                    sb.append(Utility.appendTab(8)
                            + rb.getString("NW_ENTRIES") + valueCount);

                    decBuf.decoded_buffer.addElement(sb);
                    start_aoffset = byte_map[0];
                    byte_map[0] += 4;
                    end_aoffset = byte_map[0] - 1;

                    start_toffset = char_map[0];
                    char_map[0] += sb.length();
                    end_toffset = char_map[0] - 1;

                    decBuf.setMap(start_aoffset, end_aoffset, start_toffset,
                            end_toffset);

                    if (valueCount > 0) {
                        String valStr = tbuff.toString();
                        // If the attribute name has no entry in classNameIdLookUp, decoding stops
                        // here and returns the last status (non-zero). The rest of the attributes
                        // stay undecoded and no sliced-packet handling runs.
                        Long valInd = (Long) classNameIdLookUp.get(valStr);

                        if (valInd == null) {
                            return status;
                        }

                        NdsSyntaxDecodeIfc decStr = (NdsSyntaxDecodeIfc) ((ClassNameRef) classLookUp.get(new Long(1000)))
                                .getReference();
                        // syntax decoder registered for the attribute's class
                        ClassNameRef cls = (ClassNameRef) classLookUp.get(valInd);
                        NdsSyntaxDecodeIfc decVal = (NdsSyntaxDecodeIfc) cls.getReference();

                        // One more string is decoded with the key-1 decoder before the values, and
                        // its status is not checked.
                        status = dec
                                .decode(bs, null, decBuf, rb, ua,
                                        variable_tags,
                                        3,
                                        byte_map, char_map, classLookUp,
                                        null, 8, null, 0);

                        // Each value is a 4-byte flags word shown in decimal, followed by two
                        // items decoded with the key-1000 decoder; either one returning 0 stops
                        // the whole decode.
                        for (int j = 0; j < valueCount; j++) {
                            Utility.readFromPkt(bs, readData);
                            long flags = NdsUtils.INT4toLong(readData);
                            sb = new StringBuffer();
                            sb.append(Utility.appendTab(8)
                                    + rb.getString("NW_FLAGS")
                                    + flags);

                            decBuf.decoded_buffer.addElement(sb);
                            start_aoffset = byte_map[0];
                            byte_map[0] += 4;
                            end_aoffset = byte_map[0] - 1;

                            start_toffset = char_map[0];
                            char_map[0] += sb.length();
                            end_toffset = char_map[0] - 1;

                            decBuf.setMap(start_aoffset, end_aoffset,
                                    start_toffset, end_toffset);

                            status = decStr
                                    .decode(bs, null, decBuf, rb, ua,
                                            variable_tags,
                                            3,
                                            byte_map, char_map,
                                            classLookUp, null,
                                            8, null, 0);

                            if (status == 0) {
                                return status;
                            }

                            status = decStr
                                    .decode(bs, null, decBuf, rb, ua,
                                            variable_tags,
                                            3,
                                            byte_map, char_map,
                                            classLookUp, null,
                                            8, null, 0);

                            if (status == 0) {
                                return status;
                            }

                        }
                    }
                }
            }

        }

        catch (NoDataException e) {
            NdsUtils.processSlicedPkt(bs, decBuf, ua, lenToPad, byte_map, char_map);
            return (0);
        }

        // Every path that reaches here carries a non-zero status, because each earlier 0 has
        // already returned.
        return status;
    }
}
