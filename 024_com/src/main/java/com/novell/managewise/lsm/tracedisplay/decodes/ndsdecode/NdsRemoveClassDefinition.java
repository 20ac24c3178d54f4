/*
 * Decodes the reply and request of the remove-class-definition verb into indented text lines on
 * the output buffer, and records which packet bytes produced which text through setMap. The shared
 * one-element arrays offset[0] and lengEncode[0] act as in/out cursors into the packet and the
 * decoded text, and each emitted field moves them forward. A pktVersion of 4 gets a single summary
 * line. Other packets are decoded field by field: completion code, an optional CRC and a closing
 * label for replies; version and class name for requests. Running out of data switches to
 * NdsUtils.processSlicedPkt and a result of 0.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ndsdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.utilities.NoDataException;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

public class NdsRemoveClassDefinition implements NdsDecodeVerbIfc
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
        // Trailing padding taken from decInfo is subtracted, so every length test below counts
        // only real payload.
        int pktSidesPad = NdsUtils.getPadding(decInfo);

        int pkLengthNoPad = pkLength - pktSidesPad;
        if (pktVersion == 4)
        {
            StringBuffer fragRepLine = new StringBuffer();
            fragRepLine.append(res.getString("NW_NDS_COLON")
                    + res.getString("NW_RPLY")
                    + res.getString("NW_REMOVE_CLASS_DEF"));
            // Under 4 payload bytes the completion code is missing, so the line is marked short
            // and 0 is returned.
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
            // intBuf is filled from index 0 because pktSidesSc is still 0; afterwards pktSidesSc
            // holds the 4 consumed bytes for the map.
            b.read(intBuf, pktSidesSc, 4);
            long int4Rep = NdsUtils.INT4toLong(intBuf);
            // Zero is printed as a number; anything else is turned into a negative signed value
            // and looked up, e.g. 0xFFFFFF9C (4294967196) - 4294967295 - 1 gives -100.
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
            // Links bytes offset[0]..offset[0]+3 to the characters of the completion line, so with
            // offset[0] at 20 and lengEncode[0] at 0 and a 25-character line, bytes 20..23 map to
            // 0..24.
            o.setMap(offset[0], offset[0] + pktSidesSc - 1, lengEncode[0],
                    lengEncode[0] + completionCodeLine.length() - 1);
            offset[0] = offset[0] + pktSidesSc;
            lengEncode[0] = lengEncode[0] + completionCodeLine.length();
            // Cleared so the CRC branch reads into intBuf from index 0 and maps its own 4 bytes.
            pktSidesSc = 0;
            if (reqInfoNds.newNDSProtocolVerb)
            {
                // A CRC follows only for the new protocol verb; when fewer than 4 unpadded bytes
                // remain, the leftover data is handed to the sliced-packet handler.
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
            // Link packets skip both fields silently: no text line, no map entry and no change to
            // offset[0].
            if (reqInfoNds.newNDSProtocolVerb)// To skip CRC field
                b.skip(4);
        }
        StringBuffer reqTypeLine = new StringBuffer();
        reqTypeLine.append(Utility.appendTab(13) + "( "
                + res.getString("NW_REMOVE_CLASS_DEF")
                + res.getString("NW_REPLY") + ")");

        o.decoded_buffer.addElement(reqTypeLine);
        // Only the text cursor moves, since the closing label stands for no packet bytes.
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
                    + res.getString("NW_REMOVE_CLASS_DEF"));
            // Strictly greater than 4: a fragment holding just the 4-byte version is reported
            // short as well.
            if (pkLengthNoPad > 4)
            {
                // Skip the version field
                b.skip(4);
                // The class name decoder is fetched from the table under key 1 and appends to the
                // summary line passed in.
                NdsSyntaxDecodeIfc classNameDecode = (NdsSyntaxDecodeIfc)
                    ((ClassNameRef) decodesTable.get(new Long(1L)))
                    .getReference();
                returnValue = classNameDecode.decode(b, null, o, res, sumres,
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
            // A NoDataException from this read or from the class name decoder is caught below, and
            // the remaining data goes to the sliced-packet handler with a result of 0.
            Utility.readFromPkt(b, intBuf);
            int4Rep = NdsUtils.INT4toLong(intBuf);
            StringBuffer versionLine = new StringBuffer();
            versionLine.append(Utility.appendTab(8)
                    + res.getString("NW_VERSION") + int4Rep);
            o.decoded_buffer.addElement(versionLine);
            // Add map
            o.setMap(offset[0], offset[0] + 4 - 1, lengEncode[0],
                    lengEncode[0] + versionLine.length() - 1);
            // The version field is a fixed 4 bytes, so the byte cursor steps by 4 after the map
            // entry.
            offset[0] = offset[0] + 4;
            lengEncode[0] = lengEncode[0] + versionLine.length();

            StringBuffer className = new StringBuffer();

            className.append(Utility.appendTab(8)
                    + res.getString("NW_CLASS_NAME"));
            NdsSyntaxDecodeIfc classNameDecode = (NdsSyntaxDecodeIfc)
                ((ClassNameRef) decodesTable.get(new Long(1L)))
                .getReference();
            // This method returns whatever the class name decoder reports.
            returnValue = classNameDecode.decode(b, null, o, res, sumres, decInfo,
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
