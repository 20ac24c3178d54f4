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

/**
 * Decodes the start join verb. A request shows header fields, then the parent DN and the
 * distinguished name. A reply shows the completion code, a CRC for new protocol verbs, and a
 * closing label line.
 */
public class NdsStartJoin
    implements NdsDecodeVerbIfc
{
    /**
     * The fields decoded from the request header.
     */
    private DecodeEngineInfo[] deinfo = null;

    /**
     * The format used to display int type data with the structure.
     */
    DecLoHiFormat int4Format = null;

    /**
     * The format used to display int type data in hex with the structure.
     */
    HexLoHiFormat hexInt4Format = null;

    /**
     * Constructor
     */
    public NdsStartJoin() {
        // Version is shown in decimal. Flags and iteration handle are shown in hex, and each is
        // declared 4 bytes wide.
        int4Format = new DecLoHiFormat();
        hexInt4Format = new HexLoHiFormat();
        deinfo = new DecodeEngineInfo[3];
        for(int i=0; i<3; i++) {
            deinfo[i] = new DecodeEngineInfo();
        }
        deinfo[0].addElement(
            "NW_VERSION", 4, //no translation here on purpose
            int4Format /*format*/, null /*enum*/, false,
            0 /*index length*/, true /*nest*/, 0, 0 /*offset*/);
        deinfo[1].addElement(
            "NW_FLAGS", 4, //no translation here on purpose
            hexInt4Format /*format*/, null /*enum*/, false,
            0 /*index length*/, true /*nest*/, 0, 0 /*offset*/);
        deinfo[2].addElement(
            "NW_ITERATION_HANDLE", 4, //no translation here on purpose
            hexInt4Format /*format*/, null /*enum*/, false,
            0 /*index length*/, false /*nest*/, 0, 0 /*offset*/);
    }

    /**
     * This method parses the reply buffer.
     *
     * @param rs  A byte stream which contains the reply buffer to be decoded.
     * @param buffer  The output buffer to where the decoded strings are appended to.
     * @param rb The language-dependent resource bundle.
     * @param defrb The English resource bundle. The strings in English
     * are used as keys to the language-dependent string.
     * @param fields The list of fields.
     * @param pktLength The value of packet length field.
     * @param decodeOffset An array of integer in which the first element
     * keeps track of the current byte offset in the packet.
     * @param decodeLength An array of integer in which the first element
     * keeps track of the length of the decoded text.
     * @param reqInfo The NDS-specific information needed for decoding.
     * @param conversationMap A reference to the conversation map.
     * @param ndsInfo Not used by this verb.
     * @return 1 if processing was ok, 0 otherwise.
     * @exception java.lang.Exception
     */
    public int decodeReply(
            ByteArrayInputStream rs,
            OutputBuffer buffer,
            ResourceBundle rb,
            ResourceBundle defrb,
            Vector fields,
            int pktLength,
            int[] decodeOffset,
            int[] decodeLength,
            NdsReqInfo reqInfo,
            Hashtable conversationMap,
            Hashtable ndsInfo,
            boolean newPartShown) throws Exception
    {
        StringBuffer detailDecode = null;
        int pktSize = rs.available();
        boolean stopProcessing = false;
        byte[] byteValue = null;
        int index = 0;

        int padLength = NdsUtils.getPadding(fields);
        // The padding length is subtracted first, so the checks below test payload bytes only.
        pktSize -= padLength;

        // received a slice message
        if( pktLength == 4 )
        {
            // A packet length of 4 marks a slice. Only the summary line is produced, and nothing
            // is consumed from the stream.
            detailDecode = new StringBuffer();

            detailDecode.append(rb.getString("NW_NDS_COLON") +
                rb.getString("NW_RPLY") + rb.getString("NW_START_JOIN"));

            // packet is shorter than expected
            if( pktSize < 4 ) {
                detailDecode.append(defrb.getString("LINK_SHORT_SUMM"));
                stopProcessing = true;
            }

            buffer.decoded_buffer.addElement(detailDecode);

            return stopProcessing == true ? 0 : 1;
        }

        // this should be at least 4
        if (pktSize < 4) {
            // Fewer than 4 payload bytes leave no completion code. The sliced-packet display takes
            // over and 0 is returned.
            NdsUtils.processSlicedPkt(
                rs, buffer, defrb,
                padLength, decodeOffset, decodeLength);
            return 0;
        }

        // show the completion code and, for new protocol verbs, the CRC
        if( !newPartShown ) {

            // newPartShown true means the completion code and CRC were shown before. Then they are
            // only skipped.
            byteValue = new byte[4];
            detailDecode = new StringBuffer();
            rs.read(byteValue, 0, 4);

            long value = NdsUtils.INT4toLong(byteValue);
            // A nonzero code is moved down by 2^32 to read as signed. For example, 4294966695
            // shows as -601. A zero code is printed directly.
            if( value != 0 ) {
                // convert to a signed value
                value = value - 4294967295L - 1;

                // append the error string
                detailDecode.append(Utility.appendTab(8) +
                    rb.getString("NW_SERVICE_COMPLETION_CODE") +
                        NdsUtils.getCompletionCodeString(value, rb));
            }
            else {
                // append the error string
                detailDecode.append(Utility.appendTab(8) +
                    rb.getString("NW_SERVICE_COMPLETION_CODE") + value);
            }

            buffer.decoded_buffer.addElement(detailDecode);
            // The old offset and the old offset + 3 are passed, then both counters have moved on.
            // Offset 0 maps bytes 0..3 and becomes 4.
            buffer.setMap(
                decodeOffset[0], (decodeOffset[0] += 4) - 1,
                decodeLength[0], (decodeLength[0] += detailDecode.length()) - 1);

            // new protocol verbs carry a CRC
            if( reqInfo.newNDSProtocolVerb ) {

                // this should be at least 4
                if (rs.available() - padLength < 4) {
                    // The CRC needs 4 stream bytes, padding excluded. With fewer, decoding ends
                    // with 0.
                    NdsUtils.processSlicedPkt(
                        rs, buffer, defrb,
                        padLength, decodeOffset, decodeLength);
                    return 0;
                }

                // show CRC
                rs.read(byteValue, 0, 4);
                value = NdsUtils.INT4toLong(byteValue);
                detailDecode = new StringBuffer();

                detailDecode.append(Utility.appendTab(8)
                        + rb.getString("NW_CRC") + value);
                buffer.decoded_buffer.addElement(detailDecode);
                buffer.setMap(
                    decodeOffset[0], (decodeOffset[0] += 4) - 1,
                    decodeLength[0], (decodeLength[0] += detailDecode.length()) - 1);
            }
        }
        else {
            // Skipped bytes produce no line and no map entry, and decodeOffset is not moved for
            // them.
            rs.skip(4); // skip completion code
            if( reqInfo.newNDSProtocolVerb ) {
                rs.skip(4); // skip CRC
            }
        }

        detailDecode = new StringBuffer();
        detailDecode.append(Utility.appendTab(13) + "( ");
        detailDecode.append(rb.getString("NW_START_JOIN")
                                + rb.getString("NW_REPLY") + ")");
        buffer.decoded_buffer.addElement(detailDecode);

        // Text length only, since the label line has no packet bytes behind it.
        decodeLength[0] += detailDecode.length();

        return stopProcessing == true ? 0 : 1;
    }

    /**
     * This method parses the request buffer.
     *
     * @param rs  A byte stream which contains the request buffer to be decoded.
     * @param buffer  The output buffer to where the decoded strings are appended to.
     * @param rb The language-dependent resource bundle.
     * @param defrb The English resource bundle. The strings in English
     * are used as keys to the language-dependent string.
     * @param fields The list of fields.
     * @param pktLength The value of packet length field.
     * @param decodeOffset An array of integer in which the first element
     * keeps track of the current byte offset in the packet.
     * @param decodeLength An array of integer in which the first element
     * keeps track of the length of the decoded text.
     * @param reqInfo The NDS-specific information needed for decoding.
     * @param conversationMap A reference to the conversation map.
     * @return the result of decoding the last name; 0 on failure.
     * @exception java.lang.Exception
     */
    public int decodeRequest(
            ByteArrayInputStream rs,
            OutputBuffer buffer,
            ResourceBundle rb,
            ResourceBundle defrb,
            Vector fields,
            int pktLength,
            int[] decodeOffset,
            int[] decodeLength,
            NdsReqInfo reqInfo,
            Hashtable conversationMap,
            Hashtable ndsInfo) throws Exception
    {
        StringBuffer detailDecode = null;
        int pktSize = rs.available();
        boolean stopProcessing = false;
        byte[] byteValue = new byte[4];
        int index = 0;
        long value = 0;

        int padLength = NdsUtils.getPadding(fields);
        pktSize -= padLength;

        // received a slice message
        if( pktLength == 4 )
        {
            // A slice request shows one summary line, with a short-packet note under 4 payload
            // bytes.
            detailDecode = new StringBuffer();
            detailDecode.append(rb.getString("NW_NDS_COLON") +
                rb.getString("NW_REQ") + rb.getString("NW_START_JOIN"));

            // packet is shorter than expected
            if( pktSize < 4 ) {
                detailDecode.append(defrb.getString("LINK_SHORT_SUMM"));
                stopProcessing = true;
            }

            buffer.decoded_buffer.addElement(detailDecode);

            return stopProcessing == true ? 0 : 1;
        }

        // decode the version, flags and iteration handle
        if (new DecodeEngine().processHeader(
                deinfo,
                rs,
                decodeOffset,
                buffer,
                decodeLength,
                rb,
                defrb,
                fields,
                pktLength, 1) == 0) {
            NdsUtils.processSlicedPkt(
                rs, buffer, defrb,
                padLength, decodeOffset, decodeLength);
            return 0;
        }

        // process NW_PARENT_DN
        detailDecode = new StringBuffer();
        // The label goes into detailDecode first, and that buffer is passed to dispByteArray.
        detailDecode.append(Utility.appendTab(8) +
            rb.getString("NW_PARENT_DN"));
        int rc = NdsUtils.dispByteArray(
            rs,
            null,
            buffer,
            rb,
            defrb,
            fields,
            3,
            decodeOffset,
            decodeLength,
            conversationMap,
            detailDecode,
            0,
            null);
        // A 0 from the parent DN ends decoding before the distinguished name is read.
        if (rc == 0) {
            return rc;
        }

        // process NW_DISTINGUISHED_NAME
        detailDecode = new StringBuffer();
        // The distinguished name is read only after the parent DN decoded with a nonzero result.
        detailDecode.append(Utility.appendTab(8) +
            rb.getString("NW_DISTINGUISHED_NAME"));
        rc = NdsUtils.dispByteArray(
            rs,
            null,
            buffer,
            rb,
            defrb,
            fields,
            3,
            decodeOffset,
            decodeLength,
            conversationMap,
            detailDecode,
            0,
            null);

        // The distinguished name result is the method's result.
        return rc;
    }
}
