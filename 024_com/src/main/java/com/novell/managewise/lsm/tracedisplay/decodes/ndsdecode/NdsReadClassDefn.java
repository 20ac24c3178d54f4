/*
 * Decodes the request and the reply of the read-class-definition verb into text lines, appended to
 * the output buffer, with packet bytes mapped to line offsets through setMap. A request is a
 * four-field header table followed by a list of class names. A reply holds a completion code, an
 * optional CRC, three fixed fields, then one block per class whose contents grow with the info
 * type field. Both methods move the caller's shared byteIndex and lineIndex cursors forward one
 * field at a time, and any step that yields 0 ends decoding at once with 0.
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
 * This class handles the decoding of the READ_CLASS_DEF reply verb and the
 * request verb.
 */

public class NdsReadClassDefn implements NdsDecodeVerbIfc {

    /**
     * Information to decode the read class definition request fields
     */
    private DecodeEngineInfo[] deinfo = null;
    /**
     * Specific formats used in this data structure are defined here
     */
    DecLoHiFormat int4_ = null;
    /**
     * One instance of each format is shared by every deinfo entry. In this table both the
     * iteration handle and the info type use hexint4_.
     */
    HexLoHiFormat hexint4_ = null;
    NdsAlignByteFormat byteFormat = null;

    /**
     * These are the resource keys that label the five name lists read for each class when the info
     * type is neither 0 nor 3. The loop indexes this array 0 to 4, so it must keep exactly five
     * entries in decode order.
     */
    private String[] texts = {"NW_SUPER_CLASSES", "NW_CONTAINMENT_CLASSES",
            "NW_NAMING_ATTRS",
            "NW_MANDATORY_ATTRS",
            "NW_OPTIONAL_ATTRS"};

    /**
     * Initalize the decode engine for the request.
     */
    public NdsReadClassDefn() {

        int4_ = new DecLoHiFormat();
        hexint4_ = new HexLoHiFormat();
        byteFormat = new NdsAlignByteFormat();

        // Each slot holds one field, in the order processHeader reads them: version, iteration
        // handle, info type, then the all-classes field. The array size must match the four
        // addElement calls.
        deinfo = new DecodeEngineInfo[4];
        for (int i = 0; i < 4; i++) {
            deinfo[i] = new DecodeEngineInfo();
        }
        deinfo[0].addElement("NW_VERSION", 4, int4_, null, false, 0, true, 0, 0);
        deinfo[1].addElement("NW_ITERATION_HANDLE", 4, hexint4_, null, false,
                             0, true, 0, 0);
        deinfo[2].addElement("NW_INFO_TYPE", 4, hexint4_, null, false, 0, true,
                             0, 0);
        deinfo[3].addElement("NW_ALL_CLASSES", 4, byteFormat, null, false, 0,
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
        int noOfBytesToDecLeft = decodeBuffer.available();
        int padding = 0;
        int decodeStatus = 1;

        // Padding reported in statusFlags is not payload, so it is taken off before each length
        // check.
        padding = NdsUtils.getPadding(statusFlags);
        noOfBytesToDecLeft -= padding;
        // Packet type 4 produces only a one-line summary. Fewer than four payload bytes add the
        // short-summary text and return 0; otherwise 1 is returned with no field decoding.
        if (packetType == 4) {
            StringBuffer buf = new StringBuffer();
            buf.append(req_bundle.getString("NW_NDS_COLON"));
            buf.append(req_bundle.getString("NW_RPLY"));
            buf.append(req_bundle.getString("NW_READ_CLASS_DEF"));
            if (noOfBytesToDecLeft < 4) {
                StringBuffer shortsumm = new StringBuffer();
                shortsumm.append(reply_bundle.getString("LINK_SHORT_SUMM"));
                buf.append(shortsumm);
                decodeStatus = 0;
            }
            decoded_buffer.decoded_buffer.addElement(buf);
            return decodeStatus;
        }

        // With fewer than four payload bytes not even the completion code fits, so the remainder
        // goes to processSlicedPkt and 0 is returned.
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

            // When the header was not sliced, the first four bytes are the completion code, read
            // directly rather than through readFromPkt.
            StringBuffer code = new StringBuffer();
            decodeBuffer.read(byteArr, 0, 4);
            long value = NdsUtils.INT4toLong(byteArr);
            if (value != 0) {
                // Convert the unsigned 32-bit code to its negative value
                long cc = value - (0xFFFFFFFFL + 1);
                // For example, a raw value of 4294967295 gives cc = 4294967295 - 4294967296 = -1,
                // and that negative value is what getCompletionCodeString formats.
                code.append(Utility.appendTab(8));
                code.append(req_bundle.getString("NW_SERVICE_COMPLETION_CODE"));
                code.append(NdsUtils.getCompletionCodeString(cc, req_bundle));
            } else {
                code.append(Utility.appendTab(8));
                code.append(req_bundle.getString("NW_SERVICE_COMPLETION_CODE"));
                code.append(value);
            }
            decoded_buffer.decoded_buffer.addElement(code);
            // The start arguments use the cursor values before the += expressions move them. For
            // example, byteIndex 0, lineIndex 40 and a 25-character line give setMap(0, 3, 40,
            // 64), after which the cursors are 4 and 65.
            decoded_buffer.setMap(byteIndex[0], (byteIndex[0] += 4) - 1,
                                  lineIndex[0], (lineIndex[0] += code.length()) - 1);

            // Newer protocol verbs add a four-byte CRC. The remaining count is recomputed after
            // the completion code was consumed, and a shortage hands off to processSlicedPkt.
            if (info.newNDSProtocolVerb == true) {
                noOfBytesToDecLeft = decodeBuffer.available() - padding;
                if (noOfBytesToDecLeft < 4) {
                    NdsUtils.processSlicedPkt(decodeBuffer,
                            decoded_buffer,
                            reply_bundle,
                            padding,
                            byteIndex,
                            lineIndex);
                    return 0;
                }
                byte[] temp = new byte[4];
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
            // silently. byteIndex is not advanced, so the map starts with the reply body.
            decodeBuffer.skip(4);
            if (info.newNDSProtocolVerb == true) {
                decodeBuffer.skip(4);
            }
        }

        // This header line maps to no packet bytes, so only lineIndex is advanced.
        StringBuffer buf = new StringBuffer();
        buf.append(Utility.appendTab(13));
        buf.append("( ");
        buf.append(req_bundle.getString("NW_READ_CLASS_DEF"));
        buf.append(req_bundle.getString("NW_REPLY"));
        buf.append(")");
        decoded_buffer.decoded_buffer.addElement(buf);
        lineIndex[0] += buf.length();

        byte[] temp = new byte[4];
        long inType = 0;
        long noOfClasses = 0;

        // A NoDataException raised by any readFromPkt in this block, including the per-class flags
        // and privileges, lands in the catch, which shows the leftover bytes through
        // processSlicedPkt and returns 0.
        try {
            long value = 0;
            Utility.readFromPkt(decodeBuffer, temp);
            value = NdsUtils.INT4toLong(temp);
            StringBuffer item = new StringBuffer();
            item.append(Utility.appendTab(8));
            item.append(req_bundle.getString("NW_ITERATION_HANDLE"));
            // The iteration handle is shown in hex, like the hexint4_ entry for the same field in
            // the request table.
            item.append(Utility.getHexLong(value));
            decoded_buffer.decoded_buffer.addElement(item);
            decoded_buffer.setMap(byteIndex[0], (byteIndex[0] += 4) - 1, lineIndex[0],
                                  (lineIndex[0] += item.length()) - 1);

            Utility.readFromPkt(decodeBuffer, temp);
            // inType chooses what follows each class name: 0 gives the name only, and 3 adds class
            // flags and an ASN.1 ID. Any other nonzero value adds five name lists, and 4 further
            // adds a trailing flags block. For example, inType 2 stops after the five lists.
            inType = NdsUtils.INT4toLong(temp);
            item = new StringBuffer();
            item.append(Utility.appendTab(8));
            item.append(req_bundle.getString("NW_CLASS_INFO"));
            item.append(inType);
            decoded_buffer.decoded_buffer.addElement(item);
            decoded_buffer.setMap(byteIndex[0], (byteIndex[0] += 4) - 1, lineIndex[0],
                                  (lineIndex[0] += item.length()) - 1);

            Utility.readFromPkt(decodeBuffer, temp);
            // noOfClasses bounds the loop. A count of 0 skips all class blocks, and the method
            // returns 1.
            noOfClasses = NdsUtils.INT4toLong(temp);
            item = new StringBuffer();
            item.append(Utility.appendTab(8));
            item.append(req_bundle.getString("NW_ENTRIES"));
            item.append(noOfClasses);
            decoded_buffer.decoded_buffer.addElement(item);
            decoded_buffer.setMap(byteIndex[0], (byteIndex[0] += 4) - 1, lineIndex[0],
                                  (lineIndex[0] += item.length()) - 1);

            if (noOfClasses > 0) {
                // The name decoder is the ClassNameRef stored in objList under key 1. It is cast
                // and dereferenced without a check, so the entry must exist whenever the count is
                // positive.
                NdsSyntaxDecodeIfc ref = (NdsSyntaxDecodeIfc) ((ClassNameRef) objList.get(new Long(1))).getReference();
                for (int i = 0; i < noOfClasses; i++) {
                    StringBuffer className = new StringBuffer();
                    className.append(Utility.appendTab(8));
                    className.append(req_bundle.getString("NW_CLASS_NAME"));
                    // Each class block starts with its name. A 0 status returns immediately, and
                    // later classes are not shown.
                    decodeStatus = ref.decode(decodeBuffer, null,
                                              decoded_buffer,
                                              req_bundle, reply_bundle,
                                              statusFlags, 3,
                                              byteIndex, lineIndex, objList,
                                              className, 0, null, 0);
                    if (decodeStatus == 0) {
                        return decodeStatus;
                    }
                    if (inType != 0) {
                        // The class flags are a plain four-byte value printed in decimal and
                        // mapped like the fixed header fields.
                        Utility.readFromPkt(decodeBuffer, temp);
                        long val = NdsUtils.INT4toLong(temp);
                        StringBuffer classFlags = new StringBuffer();
                        classFlags.append(Utility.appendTab(8));
                        classFlags.append(req_bundle.getString("NW_CLASS_FLAGS"));
                        classFlags.append(val);
                        decoded_buffer.decoded_buffer.addElement(classFlags);
                        decoded_buffer.setMap(byteIndex[0], (byteIndex[0] += 4) - 1, lineIndex[0],
                                              (lineIndex[0] += classFlags.length()) - 1);

                        StringBuffer aSN1buf = new StringBuffer();
                        aSN1buf.append(Utility.appendTab(8));
                        aSN1buf.append(req_bundle.getString("NW_ASN1_ID"));
                        // The ASN.1 ID is a byte array shown by dispByteArray. For inType 3 it is
                        // the last item of the class block.
                        decodeStatus = NdsUtils.dispByteArray(decodeBuffer, null,
                                                              decoded_buffer,
                                                              req_bundle,
                                                              reply_bundle,
                                                              statusFlags,
                                                              3,
                                                              byteIndex,
                                                              lineIndex,
                                                              objList,
                                                              aSN1buf,
                                                              0, null);
                        if (decodeStatus == 0) {
                            return decodeStatus;
                        }

                        // Info type 3 ends the class block after the ASN.1 ID; every other nonzero
                        // type goes on to the name lists.
                        if (inType != 3) {
                            // The five lists are read in texts order. A zero status returns at
                            // once, leaving the later fields undecoded.
                            for (int j = 0; j < 5; j++) {
                                StringBuffer text = new StringBuffer();
                                text.append(Utility.appendTab(8));
                                text.append(req_bundle.getString(texts[j]));
                                decodeStatus = NdsUtils.dispUSTRINGArray(decodeBuffer,
                                                                         null, decoded_buffer,
                                                                         req_bundle,
                                                                         reply_bundle,
                                                                         statusFlags,
                                                                         3,
                                                                         byteIndex,
                                                                         lineIndex,
                                                                         objList,
                                                                         text,
                                                                         0, null);
                                if (decodeStatus == 0) {
                                    return decodeStatus;
                                }
                            }

                            // Only info type 4 adds this trailing part. It starts with another
                            // four-byte value, displayed under the class-flags label and read into
                            // the same val variable.
                            if (inType == 4) {
                                Utility.readFromPkt(decodeBuffer, temp);
                                val = NdsUtils.INT4toLong(temp);
                                classFlags = new StringBuffer();
                                classFlags.append(Utility.appendTab(8));
                                classFlags.append(req_bundle.getString("NW_CLASS_FLAGS"));
                                classFlags.append(val);
                                decoded_buffer.decoded_buffer.addElement(classFlags);
                                decoded_buffer.setMap(byteIndex[0], (byteIndex[0] += 4) - 1, lineIndex[0],
                                                      (lineIndex[0] += classFlags.length()) - 1);

                                // A positive value means a distinguished name, a protected
                                // attribute name and a privileges value follow; 0 ends the class
                                // block here. For example, val = 2 reads all three items, and val
                                // = 0 reads none.
                                if (val > 0) {
                                    className = new StringBuffer();
                                    className.append(Utility.appendTab(8));
                                    className.append(req_bundle.getString("NW_DISTINGUISHED_NAME"));
                                    // Both names use the same syntax decoder as the class name,
                                    // each behind its own label, and each is checked for a 0
                                    // status before going on.
                                    decodeStatus = ref.decode(decodeBuffer,
                                                              null,
                                                              decoded_buffer,
                                                              req_bundle,
                                                              reply_bundle,
                                                              statusFlags,
                                                              3,
                                                              byteIndex,
                                                              lineIndex,
                                                              objList,
                                                              className, 0,
                                                              null, 0);
                                    if (decodeStatus == 0) {
                                        return decodeStatus;
                                    }
                                    className = new StringBuffer();
                                    className.append(Utility.appendTab(8));
                                    className.append(req_bundle.getString("NW_PROTECTED_ATTR_NAME"));
                                    decodeStatus = ref.decode(decodeBuffer,
                                                              null,
                                                              decoded_buffer,
                                                              req_bundle,
                                                              reply_bundle,
                                                              statusFlags,
                                                              3,
                                                              byteIndex,
                                                              lineIndex,
                                                              objList,
                                                              className, 0,
                                                              null, 0);
                                    if (decodeStatus == 0) {
                                        return decodeStatus;
                                    }

                                    // Privileges are another four-byte value read like the class
                                    // flags. If they are missing, NoDataException goes to the
                                    // catch below.
                                    Utility.readFromPkt(decodeBuffer, temp);
                                    val = NdsUtils.INT4toLong(temp);
                                    classFlags = new StringBuffer();
                                    classFlags.append(Utility.appendTab(8));
                                    classFlags.append(req_bundle.getString("NW_PRIVILEGES"));
                                    classFlags.append(val);
                                    decoded_buffer.decoded_buffer.addElement(classFlags);
                                    decoded_buffer.setMap(byteIndex[0], (byteIndex[0] += 4) - 1, lineIndex[0],
                                                          (lineIndex[0] += classFlags.length()) - 1);
                                }
                            }
                        }
                    }
                }
            }

        } catch (NoDataException nde) {
            NdsUtils.processSlicedPkt(decodeBuffer, decoded_buffer,
                                                     reply_bundle, padding,
                                                     byteIndex, lineIndex);
            return 0;
        }

        // Reaching this point means no step returned 0. The result is the status of the last step
        // that ran, or 1 when no class was decoded.
        return decodeStatus;
    }

    /**
     * Decodes the request. After the packet-type-4 summary check, the four deinfo fields run
     * through a new DecodeEngine, passing the caller's packetType as the field type, and then the
     * requested class names are listed. A 0 from the header returns before the names; otherwise
     * the name list's status is returned.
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

        // Trailing padding is excluded so the four-byte summary check sees payload bytes only.
        padding = NdsUtils.getPadding(statusFlags);
        noOfBytesToDecLeft -= padding;
        if (packetType == 4) {
            StringBuffer buf = new StringBuffer();
            buf.append(req_bundle.getString("NW_NDS_COLON"));
            buf.append(req_bundle.getString("NW_REQ"));
            buf.append(req_bundle.getString("NW_READ_CLASS_DEF"));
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
        decodeStatus = de.processHeader(deinfo, decodeBuffer, byteIndex,
                                        decoded_buffer, lineIndex, req_bundle,
                                        reply_bundle, statusFlags, packetType,
                                        1);
        if (decodeStatus == 0) {
            // On a zero header status, the leftover bytes are shown through processSlicedPkt
            // before 0 is returned.
            NdsUtils.processSlicedPkt(decodeBuffer, decoded_buffer,
                                      reply_bundle, padding,
                                      byteIndex, lineIndex);
            return decodeStatus;
        }
        // The class-name array follows the header directly, labelled with the class-names text,
        // and its status is the request's result.
        StringBuffer className = new StringBuffer();
        className.append(Utility.appendTab(8));
        className.append(req_bundle.getString("NW_CLASS_NAMES"));
        decodeStatus = NdsUtils.dispUSTRINGArray(decodeBuffer, null,
                decoded_buffer,
                req_bundle, reply_bundle,
                statusFlags, 3,
                byteIndex, lineIndex, objList,
                className, 0, null);
        return decodeStatus;
    }

}
