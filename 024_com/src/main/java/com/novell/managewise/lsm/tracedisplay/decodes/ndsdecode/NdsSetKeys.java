package com.novell.managewise.lsm.tracedisplay.decodes.ndsdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Decodes the set keys verb. A request shows a 4-byte version. A reply shows the completion code
 * and a closing label line.
 */
public class NdsSetKeys
    implements NdsDecodeVerbIfc
{
    /**
     * Constructor
     */
    public NdsSetKeys()
    {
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
        // The padding length comes off the available count, so the checks below measure payload
        // only.
        pktSize -= padLength;

        // received a slice message
        if( pktLength == 4 )
        {
            // A packet length of 4 marks a slice. One summary line is added, and the stream is
            // left unread.
            detailDecode = new StringBuffer();

            detailDecode.append(rb.getString("NW_NDS_COLON") +
                rb.getString("NW_RPLY") + rb.getString("NW_SET_KEYS"));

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
            // With fewer than 4 payload bytes there is no completion code to show, so the rest
            // goes to the sliced-packet display and 0 is returned.
            NdsUtils.processSlicedPkt(
                rs, buffer, defrb,
                padLength, decodeOffset, decodeLength);
            return 0;
        }

        // show the completion code
        byteValue = new byte[4];
        // This reply never looks at newPartShown or reqInfo. The completion code is always read
        // and shown, and no CRC is read.
        detailDecode = new StringBuffer();
        rs.read(byteValue, 0, 4);

        long value = NdsUtils.INT4toLong(byteValue);
        // A nonzero code is shifted down by 2^32 to read as signed, so 4294967295 shows as -1.
        // Zero is shown unchanged.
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
        // Both counters advance inside the argument list. An offset of 20 maps bytes 20..23 and
        // leaves the offset at 24.
        buffer.setMap(
            decodeOffset[0], (decodeOffset[0] += 4) - 1,
            decodeLength[0], (decodeLength[0] += detailDecode.length()) - 1);

        detailDecode = new StringBuffer();
        detailDecode.append(Utility.appendTab(13) + "( ");
        detailDecode.append(rb.getString("NW_SET_KEYS")
                                + rb.getString("NW_REPLY") + ")");
        buffer.decoded_buffer.addElement(detailDecode);

        // The label line maps to no packet bytes, so only the text length is advanced.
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
            detailDecode = new StringBuffer();
            detailDecode.append(rb.getString("NW_NDS_COLON") +
                rb.getString("NW_REQ") + rb.getString("NW_SET_KEYS"));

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
            NdsUtils.processSlicedPkt(
                rs, buffer, defrb,
                padLength, decodeOffset, decodeLength);
            return 0;
        }

        // The version is read directly here rather than through DecodeEngine. The check above
        // leaves at least 4 payload bytes in the stream.
        rs.read(byteValue, 0, 4);
        value = NdsUtils.INT4toLong(byteValue);

        detailDecode = new StringBuffer();
        detailDecode.append(Utility.appendTab(8) +
            rb.getString("NW_VERSION") + value);

        buffer.decoded_buffer.addElement(detailDecode);
        // This maps the 4 version bytes to the line just added and advances both counters.
        buffer.setMap(
            decodeOffset[0], (decodeOffset[0] += 4) - 1,
            decodeLength[0], (decodeLength[0] += detailDecode.length()) - 1);

        return 1;
    }
}
