/*
 * Decodes the reply and request of the remove-attribute-definition verb into indented text lines
 * on the output buffer, and ties packet byte ranges to text ranges through setMap. Both methods
 * share the caller's cursors offset[0] (byte position in the packet) and lengEncode[0] (character
 * position in the decoded text). They advance both after each emitted field, so the next decoder
 * continues where this one stopped. A pktVersion of 4 yields only a one-line summary; otherwise
 * fields are decoded one by one, and short data goes to NdsUtils.processSlicedPkt with a result of
 * 0.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ndsdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.utilities.NoDataException;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

public class NdsRemoveAttrDefinition implements NdsDecodeVerbIfc
{

    public int decodeReply(ByteArrayInputStream b, OutputBuffer o,
            ResourceBundle res, ResourceBundle sumres, Vector decInfo,
            int pktVersion, int offset[], int lengEncode[], NdsReqInfo reqInfoNds,
            Hashtable decodesTable, Hashtable resourceInfoNds,
            boolean linkPacket) throws Exception
    {
        byte[] intBuf = null;
        int pkLength = b.available();
        int returnValue = 1;
        int pktSidesSc = 0;
        // Padding counted from decInfo is left out of every length check, so pkLengthNoPad is the
        // payload actually available to decode.
        int pktSidesPad = NdsUtils.getPadding(decInfo);

        int pkLengthNoPad = pkLength - pktSidesPad;
        if (pktVersion == 4)
        {
            StringBuffer fragRepLine = new StringBuffer();
            fragRepLine.append(res.getString("NW_NDS_COLON")
                    + res.getString("NW_RPLY")
                    + res.getString("NW_REMOVE_ATTR_DEF"));
            // Fewer than 4 payload bytes cannot hold the completion code, so the summary is tagged
            // short and 0 is returned.
            if (pkLengthNoPad < 4)
            {
                fragRepLine.append(sumres.getString("LINK_SHORT_SUMM"));
                returnValue = 0;
            }
            o.decoded_buffer.addElement(fragRepLine);
            return returnValue;
        }
        if (pkLengthNoPad < 4)// < 4
        {
            NdsUtils.processSlicedPkt(b, o, sumres, pktSidesPad, offset,
                    lengEncode);
            return 0;
        }
        /* Processing completion code */
        intBuf = new byte[4];
        // / Data available. Decode
        if (!linkPacket)// For Slice packet
        {
            StringBuffer completionCodeLine = new StringBuffer();
            // pktSidesSc is 0 here, so the read fills intBuf from its start; the same variable
            // then counts the bytes consumed, for the map.
            b.read(intBuf, pktSidesSc, 4);
            long int4Rep = NdsUtils.INT4toLong(intBuf);
            // A nonzero code is read as an unsigned 32-bit value and turned into its negative
            // signed form before lookup: 0xFFFFFFFE is 4294967294, and 4294967294 - 4294967295 - 1
            // gives -2.
            if (int4Rep != 0)
            {
                String completionMsg = NdsUtils.getCompletionCodeString(
                        int4Rep - 0xffffffffL - 1, res);
                completionCodeLine.append(Utility.appendTab(8)
                        + res.getString("NW_SERVICE_COMPLETION_CODE")
                        + completionMsg);
            } else
            {
                completionCodeLine.append(Utility.appendTab(8)
                        + res.getString("NW_SERVICE_COMPLETION_CODE") + int4Rep);
            }
            o.decoded_buffer.addElement(completionCodeLine);
            // Add map
            pktSidesSc = pktSidesSc + 4;
            // Maps the 4 packet bytes to the text line: with offset[0] at 10, lengEncode[0] at 100
            // and a 30-character line, bytes 10..13 map to characters 100..129, and the cursors
            // then move to 14 and 130.
            o.setMap(offset[0], offset[0] + pktSidesSc - 1, lengEncode[0],
                    lengEncode[0] + completionCodeLine.length() - 1);
            offset[0] = offset[0] + pktSidesSc;
            lengEncode[0] = lengEncode[0] + completionCodeLine.length();
            // Reset so that the optional CRC read again fills intBuf from index 0 and maps exactly
            // 4 bytes.
            pktSidesSc = 0;
            if (reqInfoNds.newNDSProtocolVerb)
            {
                // The CRC field is read only when the request info marks the new protocol verb; if
                // fewer than 4 unpadded bytes remain, the rest goes to the sliced-packet handler.
                if (b.available() - pktSidesPad < 4)
                {
                    NdsUtils
                            .processSlicedPkt(b, o, sumres, pktSidesPad, offset,
                                    lengEncode);
                    return 0;
                }
                // Using same intBuf
                b.read(intBuf, pktSidesSc, 4);
                int4Rep = NdsUtils.INT4toLong(intBuf);
                StringBuffer crcLine = new StringBuffer();
                crcLine.append(Utility.appendTab(8) + res.getString("NW_CRC")
                        + int4Rep);
                o.decoded_buffer.addElement(crcLine);
                pktSidesSc = pktSidesSc + 4;
                o.setMap(offset[0], offset[0] + pktSidesSc - 1, lengEncode[0],
                        lengEncode[0] + crcLine.length() - 1);
                offset[0] = offset[0] + pktSidesSc;
                lengEncode[0] = lengEncode[0] + crcLine.length();
            }
        } else
        {
            // Skip the completion code
            b.skip(4);
            // For link packets both fields are skipped without output or a map entry, and
            // offset[0] is not advanced here.
            if (reqInfoNds.newNDSProtocolVerb)// To skip CRC field
                b.skip(4);
        }
        StringBuffer reqTypeLine = new StringBuffer();
        reqTypeLine.append(Utility.appendTab(13) + "( "
                + res.getString("NW_REMOVE_ATTR_DEF")
                + res.getString("NW_REPLY") + ")");

        o.decoded_buffer.addElement(reqTypeLine);
        // The closing label consumes no packet bytes, so only the text cursor moves and no map
        // entry is made.
        lengEncode[0] = lengEncode[0] + reqTypeLine.length();
        return returnValue;
    }

    public int decodeRequest(ByteArrayInputStream b, OutputBuffer o,
            ResourceBundle res, ResourceBundle sumres, Vector decInfo,
            int pktVersion, int offset[], int lengEncode[], NdsReqInfo reqInfoNds,
            Hashtable decodesTable, Hashtable resourceInfoNds)
            throws Exception
    {
        byte[] intBuf = null;
        int pkLength = b.available();
        int returnValue = 1;
        long int4Rep = 0;
        int pktSidesPad = NdsUtils.getPadding(decInfo);
        int pkLengthNoPad = pkLength - pktSidesPad;
        if (pktVersion == 4)
        {
            // Fragmented request
            StringBuffer fragReqLine = new StringBuffer();
            fragReqLine.append(res.getString("NW_NDS_COLON")
                    + res.getString("NW_REQ")
                    + res.getString("NW_REMOVE_ATTR_DEF"));
            // The test is strict, so a fragment of exactly 4 bytes, which holds only the version,
            // is also reported short.
            if (pkLengthNoPad > 4)
            {
                // Skip the version field
                b.skip(4);
                // The attribute name is decoded by whatever decoder the table holds under key 1,
                // and that decoder is given the summary line under construction.
                NdsSyntaxDecodeIfc attrNameDecode = (NdsSyntaxDecodeIfc)
                    ((ClassNameRef) decodesTable.get(new Long(1L)))
                    .getReference();
                returnValue = attrNameDecode.decode(b, null, o, res, sumres,
                        decInfo, 4, offset,
                        lengEncode, decodesTable, fragReqLine, 0, null, 0);
            } else
            {
                fragReqLine.append(sumres.getString("LINK_SHORT_SUMM"));
                returnValue = 0;
            }
            o.decoded_buffer.addElement(fragReqLine);
            return returnValue;
        }
        try
        {
            // Version
            intBuf = new byte[4];
            // Any NoDataException from this block, including one from the name decoder, lands in
            // the catch below, which hands what is left to the sliced-packet handler and returns
            // 0.
            Utility.readFromPkt(b, intBuf);
            int4Rep = NdsUtils.INT4toLong(intBuf);
            StringBuffer versionLine = new StringBuffer();
            versionLine.append(Utility.appendTab(8)
                    + res.getString("NW_VERSION") + int4Rep);
            o.decoded_buffer.addElement(versionLine);
            // Add map
            o.setMap(offset[0], offset[0] + 4 - 1, lengEncode[0],
                    lengEncode[0] + versionLine.length() - 1);
            // The version always spans 4 bytes, which is why the map range and the cursor step use
            // a fixed 4.
            offset[0] = offset[0] + 4;
            lengEncode[0] = lengEncode[0] + versionLine.length();
            StringBuffer className = new StringBuffer();

            className.append(Utility.appendTab(8)
                    + res.getString("NW_ATTRIBUTE_NAME"));
            NdsSyntaxDecodeIfc attrNameDecode = (NdsSyntaxDecodeIfc)
                ((ClassNameRef) decodesTable.get(new Long(1L)))
                .getReference();
            // Whatever the name decoder returns is passed straight back to the caller as this
            // method's result.
            returnValue = attrNameDecode.decode(b, null, o, res, sumres, decInfo,
                    3, offset, lengEncode,
                    decodesTable, className, 0, null, 0);
            return returnValue;
        } catch (NoDataException nde)
        {
            // Process Sliced packet to get the info
            NdsUtils.processSlicedPkt(b, o, sumres, pktSidesPad, offset,
                    lengEncode);
            return 0;
        }
    }

}
