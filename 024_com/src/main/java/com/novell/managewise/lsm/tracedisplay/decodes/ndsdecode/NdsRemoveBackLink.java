/*
 * Decodes the remove-backlink verb. The request goes through a table-driven DecodeEngine header
 * followed by a string decoder, and the reply through a hand-written completion-code reader. The
 * five request field descriptors are built once in the constructor and reused for every packet.
 * Both methods advance the caller's shared cursors offset[0] (packet bytes) and lengEncode[0]
 * (decoded text characters) and record byte-to-text mappings with setMap. A pktVersion of 4 yields
 * only a one-line summary, which is tagged short when fewer than 4 unpadded bytes remain.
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

public class NdsRemoveBackLink implements NdsDecodeVerbIfc
{
    /**
     * Holds one descriptor per request field, in packet order: version, flags, local, remote and
     * server entry IDs.
     */
    private DecodeEngineInfo[] requestInfo = null;
    DecLoHiFormat int4Format = null;
    HexLoHiFormat hexInt4Format = null;

    /**
     * Each field is 4 bytes wide; the version is shown in decimal through DecLoHiFormat and the
     * other four in hex through HexLoHiFormat. The seventh argument is true for the first four
     * entries and false for the last.
     */
    public NdsRemoveBackLink()
    {
        // define request fields

        int4Format = new DecLoHiFormat();
        hexInt4Format = new HexLoHiFormat();
        requestInfo = new DecodeEngineInfo[5];
        for (int i = 0; i < 5; i++)
        {
            requestInfo[i] = new DecodeEngineInfo();
        }
        requestInfo[0].addElement("NW_VERSION", 4, int4Format, null, false, 0,
                true, 0, 0);
        requestInfo[1].addElement("NW_FLAGS", 4, hexInt4Format, null, false, 0,
                true, 0, 0);
        requestInfo[2].addElement("NW_LOCAL_ENTRY_ID", 4, hexInt4Format, null,
                false, 0, true, 0, 0);
        requestInfo[3].addElement("NW_REMOTE_ENTRY_ID", 4, hexInt4Format, null,
                false, 0, true, 0, 0);
        requestInfo[4].addElement("NW_SERVER_ENTRY_ID", 4, hexInt4Format, null,
                false, 0, false, 0, 0);

    }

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
        int pktSidesPad = NdsUtils.getPadding(decInfo);
        int pkLengthNoPad = pkLength - pktSidesPad;
        if (pktVersion == 4)
        {
            StringBuffer fragRepLine = new StringBuffer();
            // The summary uses the NW_LOW_LEVEL_SPLIT resource text for this verb, as does the
            // closing label of the full reply.
            fragRepLine.append(res.getString("NW_NDS_COLON")
                    + res.getString("NW_RPLY")
                    + res.getString("NW_LOW_LEVEL_SPLIT"));

            if (pkLengthNoPad < 4)// < 4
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
        // Data available. Decode

        StringBuffer completionCodeLine = new StringBuffer();
        // This reply reads the completion code whatever linkPacket holds and reads no CRC field,
        // unlike the replies that check newNDSProtocolVerb.
        b.read(intBuf, pktSidesSc, 4);
        long int4Rep = NdsUtils.INT4toLong(intBuf);
        if (int4Rep != 0)
        {
            // Converts the unsigned 32-bit code to its negative signed form: 0xFFFFFFFF is
            // 4294967295, and 4294967295 - 4294967295 - 1 gives -1.
            String completionMsg = NdsUtils.getCompletionCodeString(int4Rep
                    - 0xffffffffL - 1, res);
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
        // pktSidesSc is 4 here, so the map covers packet bytes offset[0]..offset[0]+3 and the full
        // text of the completion line.
        o.setMap(offset[0], offset[0] + pktSidesSc - 1, lengEncode[0],
                lengEncode[0] + completionCodeLine.length() - 1);
        offset[0] = offset[0] + pktSidesSc;
        lengEncode[0] = lengEncode[0] + completionCodeLine.length();
        pktSidesSc = 0;
        StringBuffer reqTypeLine = new StringBuffer();
        reqTypeLine.append(Utility.appendTab(13) + "( "
                + res.getString("NW_LOW_LEVEL_SPLIT")
                + res.getString("NW_REPLY") + ")");

        o.decoded_buffer.addElement(reqTypeLine);
        // The label has no packet bytes behind it, so only the text cursor moves.
        lengEncode[0] = lengEncode[0] + reqTypeLine.length();
        return returnValue;
    }

    public int decodeRequest(ByteArrayInputStream b, OutputBuffer o,
            ResourceBundle res, ResourceBundle sumres, Vector decInfo,
            int pktVersion, int offset[], int lengEncode[], NdsReqInfo reqInfoNds,
            Hashtable decodesTable, Hashtable resourceInfoNds)
            throws Exception
    {
        int pkLength = b.available();
        int returnValue = 1;
        int pktSidesPad = NdsUtils.getPadding(decInfo);
        int pkLengthNoPad = pkLength - pktSidesPad;
        if (pktVersion == 4)
        {
            // Fragmented request
            StringBuffer fragReqLine = new StringBuffer();
            fragReqLine.append(res.getString("NW_NDS_COLON")
                    + res.getString("NW_REQ")
                    + res.getString("NW_LOW_LEVEL_SPLIT"));
            if (pkLengthNoPad < 4)
            {

                fragReqLine.append(sumres.getString("LINK_SHORT_SUMM"));
                returnValue = 0;
            }
            o.decoded_buffer.addElement(fragReqLine);
            return returnValue;
        }
        DecodeEngine decEngi = new DecodeEngine();
        // processHeader walks the five descriptors, decoding and mapping each field; a result of 0
        // is returned unchanged, which stops decoding.
        int compSize = decEngi.processHeader(requestInfo, b, offset, o,
                lengEncode, res, sumres, decInfo,
                pktVersion, 1);
        if (compSize == 0)
        {
            return compSize;
        }
        // The remaining bytes are decoded by whatever decoder the table holds under key 1000, and
        // its result becomes this method's result.
        NdsSyntaxDecodeIfc ndsStringDecodeTyped = (NdsSyntaxDecodeIfc)
            ((ClassNameRef) decodesTable.get(new Long(1000L))).getReference();
        return ndsStringDecodeTyped.decode(b, null, o, res, sumres, decInfo,
                3, offset, lengEncode,
                decodesTable, null, 0, null, 0);
    }

}
