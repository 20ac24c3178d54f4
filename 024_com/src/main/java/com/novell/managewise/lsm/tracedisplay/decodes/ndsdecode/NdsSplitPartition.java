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
 * Decodes the split partition verb. A request shows version, flags and new partition root ID. A
 * reply shows the completion code, a CRC for new protocol verbs, and a closing label line.
 */
public class NdsSplitPartition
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
    public NdsSplitPartition() {
        // Three tables, one 4-byte entry each, so the request header spans 12 bytes. Version is
        // shown in decimal, the other two in hex. Only the last entry has nest set to false.
        int4Format = new DecLoHiFormat();
        hexInt4Format = new HexLoHiFormat();
        deinfo = new DecodeEngineInfo[3];
        deinfo[0] = new DecodeEngineInfo();
        deinfo[1] = new DecodeEngineInfo();
        deinfo[2] = new DecodeEngineInfo();
        deinfo[0].addElement(
            "NW_VERSION", 4, //no translation here on purpose
            int4Format /*format*/, null /*enum*/, false,
            0 /*index length*/, true /*nest*/, 0, 0 /*offset*/);
        deinfo[1].addElement(
            "NW_FLAGS", 4, //no translation here on purpose
            hexInt4Format /*format*/, null /*enum*/, false,
            0 /*index length*/, true /*nest*/, 0, 0 /*offset*/);
        deinfo[2].addElement(
            "NW_NEW_PARTITION_ROOT_ID", 4, //no translation here on purpose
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
        // Padding named in the field list is removed from the count, so length checks see payload
        // only.
        pktSize -= padLength;

        // received a slice message
        if( pktLength == 4 )
        {
            // A packet length of 4 marks a slice. The summary line gets a short-packet note when
            // fewer than 4 bytes remain.
            detailDecode = new StringBuffer();

            detailDecode.append(rb.getString("NW_NDS_COLON") +
                rb.getString("NW_RPLY") + rb.getString("NW_SPLIT_PARTITION"));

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
            // Under 4 payload bytes there is no completion code. The sliced-packet display takes
            // the rest and 0 is returned.
            NdsUtils.processSlicedPkt(
                rs, buffer, defrb,
                padLength, decodeOffset, decodeLength);
            return 0;
        }

        // show the completion code and, for new protocol verbs, the CRC
        if( !newPartShown ) {

            // The completion code and CRC are displayed only when newPartShown is false. Otherwise
            // they are skipped below.
            byteValue = new byte[4];
            detailDecode = new StringBuffer();
            rs.read(byteValue, 0, 4);

            long value = NdsUtils.INT4toLong(byteValue);
            // Nonzero codes lose 2^32 to read as signed. For example, 4294967295 becomes -1. Zero
            // prints as 0.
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
            // Left-to-right evaluation passes the old offset and the old offset + 3. From offset 8
            // this maps bytes 8..11 and leaves 12.
            buffer.setMap(
                decodeOffset[0], (decodeOffset[0] += 4) - 1,
                decodeLength[0], (decodeLength[0] += detailDecode.length()) - 1);

            // new protocol verbs carry a CRC
            if( reqInfo.newNDSProtocolVerb ) {

                // this should be at least 4
                if (rs.available() - padLength < 4) {
                    // This CRC check counts stream bytes with padding excluded. Fewer than 4 ends
                    // decoding with 0.
                    NdsUtils.processSlicedPkt(
                        rs, buffer, defrb,
                        padLength, decodeOffset, decodeLength);
                    return 0;
                }

                // show CRC
                rs.read(byteValue, 0, 4);
                // The completion code buffer is reused for the CRC.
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
            // These skips add no line and no map entry, and decodeOffset stays where it was.
            rs.skip(4); // skip completion code
            if( reqInfo.newNDSProtocolVerb ) {
                rs.skip(4); // skip CRC
            }
        }

        detailDecode = new StringBuffer();
        detailDecode.append(Utility.appendTab(13) + "( ");
        detailDecode.append(rb.getString("NW_SPLIT_PARTITION")
                                + rb.getString("NW_REPLY") + ")");
        buffer.decoded_buffer.addElement(detailDecode);

        // The closing label covers no bytes, so no setMap call is made. The text length still
        // grows so later map entries line up.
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
     * @return the result of decoding the header fields; 0 on failure.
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
                rb.getString("NW_REQ") + rb.getString("NW_SPLIT_PARTITION"));

            // packet is shorter than expected
            if( pktSize < 4 ) {
                detailDecode.append(defrb.getString("LINK_SHORT_SUMM"));
                stopProcessing = true;
            }

            buffer.decoded_buffer.addElement(detailDecode);

            return stopProcessing == true ? 0 : 1;
        }

        // NW_VERSION + NW_FLAGS + NW_NEW_PARTITION_ROOT_ID
        int rc = new DecodeEngine().processHeader(
            deinfo,
            rs,
            decodeOffset,
            buffer,
            decodeLength,
            rb,
            defrb,
            fields,
            pktLength, 1);
        // On 0, whatever bytes are left go to the sliced-packet display.
        if (rc == 0) {
            NdsUtils.processSlicedPkt(
                rs, buffer, defrb,
                padLength, decodeOffset, decodeLength);
        }

        // The processHeader result is passed back as is, rather than turned into 1.
        return rc;
    }
}
