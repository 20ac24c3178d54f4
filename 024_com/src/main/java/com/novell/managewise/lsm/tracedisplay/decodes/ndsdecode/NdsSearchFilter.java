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
 * Decodes the search filter verb. A request shows only the version field. A reply shows the
 * completion code, a CRC for new protocol verbs, and a closing label line.
 */
public class NdsSearchFilter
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
     * Constructor
     */
    public NdsSearchFilter() {
        // The header table holds one entry: a 4-byte version. It is the only field decodeRequest
        // decodes.
        int4Format = new DecLoHiFormat();
        deinfo = new DecodeEngineInfo[1];
        deinfo[0] = new DecodeEngineInfo();
        deinfo[0].addElement(
            "NW_VERSION", 4, //no translation here on purpose
            int4Format /*format*/, null /*enum*/, false,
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

        // Padding counted in the field list is not payload, so it is taken off the byte count
        // before any length check.
        int padLength = NdsUtils.getPadding(fields);
        pktSize -= padLength;

        // received a slice message
        if( pktLength == 4 )
        {
            // A packet length of 4 marks a slice. Only a summary line is added, and no bytes are
            // read or mapped.
            detailDecode = new StringBuffer();

            detailDecode.append(rb.getString("NW_NDS_COLON") +
                rb.getString("NW_RPLY") + rb.getString("NW_SEARCH_FILTER"));

            // packet is shorter than expected
            if( pktSize < 4 ) {
                detailDecode.append(defrb.getString("LINK_SHORT_SUMM"));
                stopProcessing = true;
            }

            buffer.decoded_buffer.addElement(detailDecode);

            // 0 tells the caller to stop. That happens when the slice holds fewer than 4 bytes
            // after padding.
            return stopProcessing == true ? 0 : 1;
        }

        // this should be at least 4
        if (pktSize < 4) {
            // Fewer than 4 payload bytes cannot hold the completion code. The rest goes to the
            // sliced-packet display and decoding ends with 0.
            NdsUtils.processSlicedPkt(
                rs, buffer, defrb,
                padLength, decodeOffset, decodeLength);
            return 0;
        }

        // show the completion code and, for new protocol verbs, the CRC
        if( !newPartShown ) {

            // When newPartShown is true, the completion code and CRC were already displayed, so
            // the else branch only skips them.
            byteValue = new byte[4];
            detailDecode = new StringBuffer();
            rs.read(byteValue, 0, 4);

            long value = NdsUtils.INT4toLong(byteValue);
            // Any nonzero code has 2^32 taken off so it reads as signed. For example, 4294967295
            // becomes -1 and 4294966695 becomes -601. Zero is printed as is.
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
            // Java evaluates arguments left to right, so the map gets the old offset and the old
            // offset + 3. With an offset of 10 this maps bytes 10..13 and leaves the offset at 14.
            // The text range moves the same way.
            buffer.setMap(
                decodeOffset[0], (decodeOffset[0] += 4) - 1,
                decodeLength[0], (decodeLength[0] += detailDecode.length()) - 1);

            // new protocol verbs carry a CRC
            if( reqInfo.newNDSProtocolVerb ) {

                // this should be at least 4
                if (rs.available() - padLength < 4) {
                    // This check counts the bytes left in the stream with padding excluded. Fewer
                    // than 4 ends decoding with 0.
                    NdsUtils.processSlicedPkt(
                        rs, buffer, defrb,
                        padLength, decodeOffset, decodeLength);
                    return 0;
                }

                // show CRC
                rs.read(byteValue, 0, 4);
                // byteValue is reused from the completion code read.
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
            // Skipped bytes get no output line and no map entry, and decodeOffset is not advanced
            // for them.
            rs.skip(4); // skip completion code
            if( reqInfo.newNDSProtocolVerb ) {
                rs.skip(4); // skip CRC
            }
        }

        // The closing label line is added on every reply that gets this far.
        detailDecode = new StringBuffer();
        detailDecode.append(Utility.appendTab(13) + "( ");
        detailDecode.append(rb.getString("NW_SEARCH_FILTER")
                                + rb.getString("NW_REPLY") + ")");
        buffer.decoded_buffer.addElement(detailDecode);

        // Only the text length grows. The label covers no packet bytes, so setMap is not called.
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
     * @return 1 if processing was ok, 0 otherwise.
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
            // A slice request gets only a summary line, flagged short when fewer than 4 bytes
            // remain after padding.
            detailDecode = new StringBuffer();
            detailDecode.append(rb.getString("NW_NDS_COLON") +
                rb.getString("NW_REQ") + rb.getString("NW_SEARCH_FILTER"));

            // packet is shorter than expected
            if( pktSize < 4 ) {
                detailDecode.append(defrb.getString("LINK_SHORT_SUMM"));
                stopProcessing = true;
            }

            buffer.decoded_buffer.addElement(detailDecode);

            return stopProcessing == true ? 0 : 1;
        }

        // decode the version field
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
            // processHeader returns 0 when the version cannot be decoded. The remainder goes to
            // the sliced-packet display.
            NdsUtils.processSlicedPkt(
                rs, buffer, defrb,
                padLength, decodeOffset, decodeLength);
            return 0;
        }

        return 1;
    }
}
