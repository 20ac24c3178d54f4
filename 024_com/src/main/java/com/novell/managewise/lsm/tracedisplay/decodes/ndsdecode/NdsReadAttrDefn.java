/*
 * Decodes the request and the reply of the read-attribute-definition verb into text lines. Each
 * line is appended to the output buffer, and setMap records which packet bytes it came from. The
 * constructor builds two fixed field tables that DecodeEngine.processHeader walks: four request
 * header fields, and four fields repeated for each attribute in the reply. Both decode methods use
 * the caller's one-element byteIndex and lineIndex arrays as running cursors and advance them
 * after every field, so later decoders continue from the right offsets. Any step that yields 0
 * makes the method return 0 at once.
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

/**
 * This class handles the decoding of the READ_ATTR_DEFN reply verb and the
 * request verb.
 */

public class NdsReadAttrDefn implements NdsDecodeVerbIfc {

    /**
     * Information to decode a request for attribute definition
     */
    private DecodeEngineInfo[] deinfoReq = null;
    /**
     * Information to decode a reply for attribute definition
     */
    private DecodeEngineInfo[] deinfoRply = null;

    /**
     * Specific formats used in this data structure are defined here
     */
    DecLoHiFormat int4_ = null;
    /**
     * One instance of each format is created in the constructor and shared by every entry of both
     * tables. The iteration handle uses hexint4_, the other numeric fields use int4_, and the last
     * request field uses byteFormat.
     */
    HexLoHiFormat hexint4_ = null;
    NdsAlignByteFormat byteFormat = null;

    /**
     * Initalize the decode engine for request and reply.
     */
    public NdsReadAttrDefn() {
        int4_ = new DecLoHiFormat();
        hexint4_ = new HexLoHiFormat();
        byteFormat = new NdsAlignByteFormat();
        // Each table slot is its own DecodeEngineInfo holding one field, so every slot must exist
        // before addElement runs. The size 4 must match the number of addElement calls below for
        // each table.
        deinfoReq = new DecodeEngineInfo[4];
        deinfoRply = new DecodeEngineInfo[4];
        for (int loop = 0; loop < 4; loop++) {
            deinfoReq[loop] = new DecodeEngineInfo();
            deinfoRply[loop] = new DecodeEngineInfo();
        }
        int i = 0;
        // The request header is read in this order: version, iteration handle, info type, then the
        // all-attributes field. Every entry is four bytes wide, and i advances one slot per field.
        deinfoReq[i++].addElement("NW_VERSION", 4, int4_, null, false, 0,
                                  true, 0, 0);
        deinfoReq[i++].addElement("NW_ITERATION_HANDLE", 4, hexint4_, null,
                                  false, 0, true, 0, 0);
        deinfoReq[i++].addElement("NW_INFO_TYPE", 4, int4_, null, false, 0,
                                  true, 0, 0);
        deinfoReq[i++].addElement("NW_ALL_ATTRIBUTES", 4, byteFormat, null,
                                  false, 0, false, 0, 0);

        // i is reset so the reply table fills from slot 0. These fields are flags, syntax ID,
        // lower bound and upper bound, and they are read after each attribute name only when the
        // info type is nonzero.
        i = 0;
        deinfoRply[i++].addElement("NW_FLAGS", 4, int4_, null, false, 0, true,
                                   0, 0);
        deinfoRply[i++].addElement("NW_SYNTAX_ID", 4, int4_, null, false, 0,
                                   true, 0, 0);
        deinfoRply[i++].addElement("NW_ATTR_LOWER", 4, int4_, null, false, 0,
                                   true, 0, 0);
        deinfoRply[i++].addElement("NW_ATTR_UPPER", 4, int4_, null, false, 0,
                                   false, 0, 0);
    }

    /**
     * @param decodeBuffer
     *                  Stream from where data has to be decoded
     * @param decoded_buffer
     *                  Buffer to place the decoded text
     * @param req_bundle
     *                  Holds the request file strings
     * @param reply_bundle
     *                  Holds the reply file strings
     * @param statusFlags
     *                  Holds the status flags of the packet. The flag may state
     *                  that NW_NCP Layer does not contain any data or the
     *                  packet may not have started with proper signature.
     * @param packetType
     *                  NDS packet type. Can have any value of NDS_REQ,
     *                  NDS_RPLY_COMPLETE, NDS_RPLY_PARTIAL, or NDS_HEADER_ONLY
     * @param byteIndex
     *                  List containing the relative byte offsets of the decoded
     *                  data
     * @param lineIndex
     *                  List containing the relative line offset of the decoded
     *                  data
     * @param info
     *                  NdsReqInfo structure containing the information about
     *                  the current NDS request from client to server.
     * @param objList
     *                  List containing the instances of key objects referenced
     *                  later in the echange.
     * @param exchRef
     *                  List containing the identifying information used to
     *                  identify a packet, such as source address, destination
     *                  address, client version, etc.
     * @param sliced
     *                  The header of the packet was sliced thus decode can
     *                  expect the header fields.
     * @return int
     * 				    1 means continue decode 0 is normal return code if more
     *                  data needs to come in for this reply
     */

    public int decodeReply(ByteArrayInputStream decodeBuffer,
                           OutputBuffer decoded_buffer,
                           ResourceBundle req_bundle,
                           ResourceBundle reply_bundle,
                           Vector statusFlags,
                           int packetType,
                           int[] byteIndex,
                           int[] lineIndex,
                           NdsReqInfo info,
                           Hashtable objList,
                           Hashtable exchRef,
                           boolean sliced)
            throws Exception {

        byte[] byteArr = null;
        // The raw count includes trailing padding; the padding is subtracted just below so that
        // every length check compares against payload bytes only.
        int noOfBytesToDecLeft = decodeBuffer.available();
        int padding = 0;
        int decodeStatus = 1;
        DecodeEngine de = null;
        byte[] temp = new byte[4];

        padding = NdsUtils.getPadding(statusFlags);
        noOfBytesToDecLeft -= padding;
        // Packet type 4 produces only a one-line summary. If fewer than four payload bytes remain,
        // the short-summary text is appended and 0 is returned; otherwise 1 is returned with no
        // field decoding.
        if (packetType == 4) {
            StringBuffer buf = new StringBuffer();
            buf.append(req_bundle.getString("NW_NDS_COLON"));
            buf.append(req_bundle.getString("NW_RPLY"));
            buf.append(req_bundle.getString("NW_READ_ATTR_DEF"));
            if (noOfBytesToDecLeft < 4) {
                StringBuffer shortsumm = new StringBuffer();
                shortsumm.append(reply_bundle.getString("LINK_SHORT_SUMM"));
                buf.append(shortsumm);
                decodeStatus = 0;
            }
            decoded_buffer.decoded_buffer.addElement(buf);
            return decodeStatus;
        }

        // Fewer than four payload bytes cannot hold even the completion code, so what is left goes
        // to processSlicedPkt and decoding stops with 0.
        if (noOfBytesToDecLeft < 4) {
            NdsUtils.processSlicedPkt(decodeBuffer, decoded_buffer,
                                                     reply_bundle, padding,
                                                     byteIndex, lineIndex);
            return 0;
        }
        byteArr = new byte[4];
        /*
         *  NCP layer has already processed the completion code.
         */
        if (sliced != true) {

            // When the header was not sliced, the first four bytes are the completion code, which
            // is read directly with read rather than readFromPkt.
            StringBuffer code = new StringBuffer();
            decodeBuffer.read(byteArr, 0, 4);
            long value = NdsUtils.INT4toLong(byteArr);
            if (value != 0) {
                // Convert the unsigned 32-bit code to its negative value
                long cc = value - (0xFFFFFFFFL + 1);
                // For example, a raw value of 4294966695 gives cc = 4294966695 - 4294967296 =
                // -601, and getCompletionCodeString turns that into the displayed text.
                code.append(Utility.appendTab(8));
                code.append(req_bundle.getString("NW_SERVICE_COMPLETION_CODE"));
                code.append(NdsUtils.getCompletionCodeString(cc, req_bundle));
            } else {
                code.append(Utility.appendTab(8));
                code.append(req_bundle.getString("NW_SERVICE_COMPLETION_CODE"));
                code.append(value);
            }
            decoded_buffer.decoded_buffer.addElement(code);
            // The old cursor values are the map start, and the += expressions move both cursors
            // past this field. For example, byteIndex 10, lineIndex 100 and a 30-character line
            // give setMap(10, 13, 100, 129) and leave the cursors at 14 and 130.
            decoded_buffer.setMap(byteIndex[0], (byteIndex[0] += 4) - 1,
                                  lineIndex[0], (lineIndex[0] += code.length()) - 1);

            // Newer protocol verbs carry a four-byte CRC after the completion code. The remaining
            // count is recomputed because the code has already been consumed, and the CRC is
            // printed in decimal.
            if (info.newNDSProtocolVerb == true) {
                noOfBytesToDecLeft = decodeBuffer.available() - padding;
                if (noOfBytesToDecLeft < 4) {
                    NdsUtils.processSlicedPkt(decodeBuffer,
                            decoded_buffer, reply_bundle,
                            padding, byteIndex, lineIndex);
                    return 0;
                }
                decodeBuffer.read(temp, 0, 4);
                long crc = NdsUtils.INT4toLong(temp);
                StringBuffer crcbuf = new StringBuffer();
                crcbuf.append(Utility.appendTab(8));
                crcbuf.append(req_bundle.getString("NW_CRC"));
                crcbuf.append(crc);
                decoded_buffer.decoded_buffer.addElement(crcbuf);
                decoded_buffer.setMap(byteIndex[0], (byteIndex[0] += 4) - 1,
                                      lineIndex[0], (lineIndex[0] += crcbuf.length()) - 1);
            }
        } else {
            // For a sliced packet, the completion code and the CRC (for newer verbs) are skipped
            // without output and without moving byteIndex, so the byte map starts at the reply
            // body.
            decodeBuffer.skip(4);
            if (info.newNDSProtocolVerb == true) {
                decodeBuffer.skip(4);
            }
        }

        // This section header line covers no packet bytes, so only lineIndex advances and no map
        // entry is recorded.
        StringBuffer buf = new StringBuffer();
        buf.append(Utility.appendTab(13));
        buf.append("( ");
        buf.append(req_bundle.getString("NW_DEFINE_ATTR"));
        buf.append(req_bundle.getString("NW_REPLY"));
        buf.append(")");
        decoded_buffer.decoded_buffer.addElement(buf);
        lineIndex[0] += buf.length();
        long inType = 0;
        long noOfAttr = 0;
        // A NoDataException from any of these three reads lands in the catch, which passes the
        // leftover bytes to processSlicedPkt and returns 0. Only these fixed fields are covered;
        // the attribute loop reports shortage through its status values.
        try {
            long iterationHandle = 0;

            Utility.readFromPkt(decodeBuffer, temp);
            iterationHandle = NdsUtils.INT4toLong(temp);
            StringBuffer iterationHandlebuf = new StringBuffer();
            iterationHandlebuf.append(Utility.appendTab(8));
            iterationHandlebuf.append(req_bundle.getString("NW_ITERATION_HANDLE"));
            // The iteration handle is shown in hex, matching the hexint4_ format used for the same
            // field in the request table.
            iterationHandlebuf.append(Utility.getHexLong(iterationHandle));
            decoded_buffer.decoded_buffer.addElement(iterationHandlebuf);
            decoded_buffer.setMap(byteIndex[0], (byteIndex[0] += 4) - 1,
                                  lineIndex[0], (lineIndex[0] += iterationHandlebuf.length()) - 1);

            Utility.readFromPkt(decodeBuffer, temp);
            // inType sets the detail level: 0 gives attribute names only, and any other value adds
            // the four table fields and an ASN.1 ID after each name.
            inType = NdsUtils.INT4toLong(temp);
            StringBuffer inTypebuf = new StringBuffer();
            inTypebuf.append(Utility.appendTab(8));
            inTypebuf.append(req_bundle.getString("NW_INFO_TYPE"));
            inTypebuf.append(inType);
            decoded_buffer.decoded_buffer.addElement(inTypebuf);
            decoded_buffer.setMap(byteIndex[0], (byteIndex[0] += 4) - 1,
                                  lineIndex[0], (lineIndex[0] += inTypebuf.length()) - 1);

            Utility.readFromPkt(decodeBuffer, temp);
            // noOfAttr bounds the loop below. A count of 0 skips the loop, and the method returns
            // 1.
            noOfAttr = NdsUtils.INT4toLong(temp);
            StringBuffer noOfAttrbuf = new StringBuffer();
            noOfAttrbuf.append(Utility.appendTab(8));
            noOfAttrbuf.append(req_bundle.getString("NW_ENTRIES"));
            noOfAttrbuf.append(noOfAttr);
            decoded_buffer.decoded_buffer.addElement(noOfAttrbuf);
            decoded_buffer.setMap(byteIndex[0], (byteIndex[0] += 4) - 1,
                                  lineIndex[0], (lineIndex[0] += noOfAttrbuf.length()) - 1);
        } catch (NoDataException nde) {
            NdsUtils.processSlicedPkt(decodeBuffer, decoded_buffer,
                                                     reply_bundle, padding,
                                                     byteIndex, lineIndex);
            return 0;
        }
        if (noOfAttr > 0) {
            // The name decoder is the ClassNameRef stored in objList under key 1. That entry must
            // be present whenever the count is positive, because it is cast and dereferenced
            // without a check.
            NdsSyntaxDecodeIfc ref = (NdsSyntaxDecodeIfc) ((ClassNameRef) objList.get(new Long(1))).getReference();
            for (int i = 0; i < noOfAttr; i++) {
                StringBuffer attributeName = new StringBuffer();
                attributeName.append(Utility.appendTab(8));
                attributeName.append(req_bundle.getString("NW_ATTRIBUTE_NAME"));
                // Each attribute begins with its name, decoded by the shared syntax decoder behind
                // the given label. A 0 status ends the whole reply, leaving the remaining
                // attributes undecoded.
                decodeStatus = ref.decode(decodeBuffer, null, decoded_buffer,
                                          req_bundle, reply_bundle,
                                          statusFlags,
                                          3, byteIndex,
                                          lineIndex, objList, attributeName, 0,
                                          null, 0);
                if (decodeStatus == 0) {
                    return decodeStatus;
                }

                if (inType != 0) {
                    // The engine is created on the first detailed attribute and reused for every
                    // later one in this call.
                    if (de == null) {
                        de = new DecodeEngine();
                    }
                    // processHeader walks deinfoRply (flags, syntax ID, lower and upper bound) for
                    // this attribute and advances both cursors. A 0 means the fields could not all
                    // be decoded.
                    decodeStatus = de.processHeader(deinfoRply, decodeBuffer,
                                                    byteIndex, decoded_buffer,
                                                    lineIndex, req_bundle,
                                                    reply_bundle,
                                                    statusFlags,
                                                    3, 1);
                    if (decodeStatus == 0) {
                        return decodeStatus;
                    }
                    StringBuffer aSN1buf = new StringBuffer();
                    aSN1buf.append(Utility.appendTab(8));
                    aSN1buf.append(req_bundle.getString("NW_ASN1_ID"));
                    // The ASN.1 ID follows as a byte array shown by dispByteArray under the
                    // aSN1buf label. It is the last item of each detailed attribute.
                    decodeStatus = NdsUtils.dispByteArray(decodeBuffer, null,
                                                          decoded_buffer,
                                                          req_bundle,
                                                          reply_bundle,
                                                          statusFlags,
                                                          3,
                                                          byteIndex, lineIndex,
                                                          objList, aSN1buf, 0,
                                                          null);
                    if (decodeStatus == 0) {
                        return decodeStatus;
                    }
                }
            }
        }
        // Reaching this point means no step returned 0. The result is the status of the last step
        // that ran, or 1 if the count was zero.
        return decodeStatus;
    }

    /**
     * Decodes the request. It first applies the same packet-type-4 summary check as the reply. It
     * then runs the four deinfoReq fields through a new DecodeEngine and lists the requested
     * attribute names with dispUSTRINGArray. A 0 from the header returns at once without showing
     * names; otherwise the name list's status is returned.
     */
    public int decodeRequest(ByteArrayInputStream decodeBuffer,
                             OutputBuffer decoded_buffer,
                             ResourceBundle req_bundle,
                             ResourceBundle reply_bundle,
                             Vector statusFlags,
                             int packetType,
                             int[] byteIndex,
                             int[] lineIndex,
                             NdsReqInfo info,
                             Hashtable objList,
                             Hashtable exchRef)
            throws Exception {

        int noOfBytesToDecLeft = decodeBuffer.available();
        int padding = 0;
        int decodeStatus = 1;

        // Trailing padding is excluded here too, so the four-byte check below sees payload bytes
        // only.
        padding = NdsUtils.getPadding(statusFlags);
        noOfBytesToDecLeft -= padding;
        if (packetType == 4) {
            StringBuffer buf = new StringBuffer();
            buf.append(req_bundle.getString("NW_NDS_COLON"));
            buf.append(req_bundle.getString("NW_REQ"));
            buf.append(req_bundle.getString("NW_READ_ATTR_DEF"));
            if (noOfBytesToDecLeft < 4) {
                StringBuffer shortsumm = new StringBuffer();
                shortsumm.append(reply_bundle.getString("LINK_SHORT_SUMM"));
                buf.append(shortsumm);
                decodeStatus = 0;
            }
            decoded_buffer.decoded_buffer.addElement(buf);
            return decodeStatus;
        }

        DecodeEngine de = new DecodeEngine();

        // Field type 3 is passed regardless of the caller's packetType.
        decodeStatus = de.processHeader(deinfoReq, decodeBuffer, byteIndex,
                                        decoded_buffer, lineIndex, req_bundle,
                                        reply_bundle,
                                        statusFlags, 3, 1);
        if (decodeStatus == 0) {
            return decodeStatus;
        }
        // The names array follows the header directly; attrNames is passed in as its label.
        StringBuffer attrNames = new StringBuffer();
        attrNames.append(Utility.appendTab(8));
        attrNames.append(req_bundle.getString("NW_ATTRIBUTE_NAMES"));
        decodeStatus = NdsUtils.dispUSTRINGArray(decodeBuffer, null,
                decoded_buffer,
                req_bundle, reply_bundle,
                statusFlags, 3,
                byteIndex, lineIndex, objList,
                attrNames, 0, null);
        return decodeStatus;
    }

}
