/*
 * Decodes one NDS verb's request and reply bytes into display lines added to
 * outBuffer.decoded_buffer. The constructor builds a three-field table (version, flags, entry ID)
 * that DecodeEngine.processHeader uses for the fixed part of the request. After that table, the
 * request reads a name through the syntax decoder stored under key 1 in verbDatabase, then a byte
 * array, then an obituary record, each starting where the last read stopped. The reply shows a
 * 4-byte completion code and a label line. Both methods advance offsetBuffer[0] and
 * indentBuffer[0] in place, so later decoders map bytes to text at the right positions.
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

public class NdsSyncExtReference implements NdsDecodeVerbIfc
{

    /**
     * Field layouts for processHeader, read in array order, each 4 bytes: the version is shown in
     * decimal, and the flags and entry ID in hex.
     */
    private DecodeEngineInfo deinfo[]    = null;
    DecLoHiFormat            int4_       = null;
    HexLoHiFormat            hexint4_    = null;

    public NdsSyncExtReference()
    {
        int4_ = new DecLoHiFormat();
        hexint4_ = new HexLoHiFormat();
        deinfo = new DecodeEngineInfo[3];
        for (int i = 0; i < 3; i++)
            deinfo[i] = new DecodeEngineInfo();
        deinfo[0].addElement("NW_VERSION", 4, int4_, null, false, 0, true, 0, 0);
        deinfo[1].addElement("NW_FLAGS", 4, hexint4_, null, false, 0, true, 0, 0);
        deinfo[2].addElement("NW_ENTRY_ID", 4, hexint4_, null, false, 0, false, 0, 0);
    }

    /**
     * Returns 1 when decoding succeeded and 0 when the data ran short; isExtFrag and ndsReqInfo
     * are not read in this method.
     */
    public int decodeReply(ByteArrayInputStream inpStream, OutputBuffer outBuffer, ResourceBundle resbundle, ResourceBundle resbundle1, Vector slicedPktInfo, int direction, int offsetBuffer[],
            int indentBuffer[], NdsReqInfo ndsReqInfo, Hashtable verbDatabase, Hashtable packetHandlers, boolean isExtFrag) throws Exception
    {
        int result = 1;
        int offset = 0;
        int numbytesread = 0;
        result = 1;
        int inpSize = inpStream.available();
        offset = 0;
        // Trailing padding bytes of the sliced packet are taken off, so the size checks count only
        // real data.
        int paddSize = NdsUtils.getPadding(slicedPktInfo);
        inpSize -= paddSize;

        // Direction 4 yields a single summary line and reads nothing from the stream; when fewer
        // than 4 real bytes remain it appends the short-data marker and returns 0.
        if (direction == 4)
        {

            StringBuffer tempBuf = new StringBuffer();
            tempBuf.append(resbundle.getString("NW_NDS_COLON") + resbundle.getString("NW_RPLY") + resbundle.getString("NW_SYNC_EXTERNAL_REFERENCE"));
            if (inpSize < (4 - offset))
            {
                tempBuf.append(resbundle1.getString("LINK_SHORT_SUMM"));
                result = 0;
            }
            outBuffer.decoded_buffer.addElement(tempBuf);
            return result;

        }
        // With fewer than 4 data bytes the completion code can't be read, so the remaining bytes
        // are handed to processSlicedPkt and 0 is returned.
        if (inpSize < (4 - offset))
        {
            result = 0;
            NdsUtils.processSlicedPkt(inpStream, outBuffer, resbundle1, paddSize, offsetBuffer, indentBuffer);
            return result;
        }

        // Completion codes
        offset = 4;
        byte buf[] = new byte[offset];

        StringBuffer temp1 = new StringBuffer();
        numbytesread = inpStream.read(buf, 0, offset);
        long status = NdsUtils.INT4toLong(buf);

        if (status != 0x0)
        {
            // Subtracting 2^32 turns the unsigned 32-bit code into its signed form before lookup,
            // so 0xFFFFFFFE (4294967294) becomes -2; a zero code is shown as the plain number
            // instead.
            long tempstatus = status - 0xffffffffL - 1;

            temp1.append(Utility.appendTab(8) + resbundle.getString("NW_SERVICE_COMPLETION_CODE") + NdsUtils.getCompletionCodeString(tempstatus, resbundle));
        }
        else
            temp1.append(Utility.appendTab(8) + resbundle.getString("NW_SERVICE_COMPLETION_CODE") + status);

        outBuffer.decoded_buffer.addElement(temp1);
        // Java evaluates arguments left to right, so the map receives the old counter value and
        // then the new value minus one. With offsetBuffer[0] at 10, the code's bytes map to 10..13
        // and the counter becomes 14; the text range advances the same way by the line's length.
        outBuffer.setMap(offsetBuffer[0], (offsetBuffer[0] += offset) - 1, indentBuffer[0], (indentBuffer[0] += temp1.length()) - 1);

        StringBuffer tempBuf1 = new StringBuffer();
        tempBuf1.append(Utility.appendTab(13) + "( " + resbundle.getString("NW_SYNC_EXTERNAL_REFERENCE") + resbundle.getString("NW_REPLY") + ")");
        outBuffer.decoded_buffer.addElement(tempBuf1);
        // Only the text counter moves, since the label line covers no packet bytes.
        indentBuffer[0] += tempBuf1.length();

        return result;
    }

    /**
     * Returns 0 as soon as any part runs short, so each later part is decoded only after the
     * earlier ones succeed.
     */
    public int decodeRequest(ByteArrayInputStream inpStream, OutputBuffer outBuffer, ResourceBundle resbundle, ResourceBundle resbundle1, Vector slicedPktInfo, int direction, int offsetBuffer[],
            int indentBuffer[], NdsReqInfo ndsReqInfo, Hashtable verbDatabase, Hashtable packetHandlers) throws Exception
    {
        int result = 1;
        int offset = 0;
        result = 1;
        int inpSize = inpStream.available();
        offset = 0;
        StringBuffer tempBuf = null;
        DecodeEngine decode_engine = null;
        int paddSize = NdsUtils.getPadding(slicedPktInfo);
        inpSize -= paddSize;
        if (direction == 4)
        {

            tempBuf = new StringBuffer();
            tempBuf.append(resbundle.getString("NW_NDS_COLON") + resbundle.getString("NW_REQ") + resbundle.getString("NW_SYNC_EXTERNAL_REFERENCE"));
            if (inpSize < (4 - offset))
            {
                tempBuf.append(resbundle1.getString("LINK_SHORT_SUMM"));
                result = 0;
            }
            outBuffer.decoded_buffer.addElement(tempBuf);
            return result;

        }
        decode_engine = new DecodeEngine();
        // Reads the three table fields in order; on a 0 result the remaining bytes go to
        // processSlicedPkt.
        result = decode_engine.processHeader(deinfo, inpStream, offsetBuffer, outBuffer, indentBuffer, resbundle, resbundle1, slicedPktInfo, direction, 1);
        if (result == 0)
        {
            NdsUtils.processSlicedPkt(inpStream, outBuffer, resbundle1, paddSize, offsetBuffer, indentBuffer);
            return 0;
        }

        NdsSyntaxDecodeIfc SDClassObject = null;

        // The decoder is fetched by key 1 and cast to NdsSyntaxDecodeIfc; the label in tempBuf is
        // passed as the root string, so the decoder prints it at the start of its first line.
        SDClassObject = (NdsSyntaxDecodeIfc) ((ClassNameRef) verbDatabase.get(new Long(1L))).getReference();

        tempBuf = new StringBuffer();
        tempBuf.append(Utility.appendTab(8) + resbundle.getString("NW_RELATIVE_DISTINGUISHED_NAME"));

        result = SDClassObject.decode(inpStream, null, outBuffer, resbundle, resbundle1, slicedPktInfo, 3, offsetBuffer, indentBuffer, verbDatabase, tempBuf, 0, null,
                0);

        // The name decoder produces its own output for short data, so only the result is passed
        // back here.
        if (result == 0)
        {
            return result;
        }

        StringBuffer tempBuf1 = new StringBuffer();
        tempBuf1.append(Utility.appendTab(8) + resbundle.getString("NW_PARENT_DN"));
        result = NdsUtils.dispByteArray(inpStream, null, outBuffer, resbundle, resbundle1, slicedPktInfo, 3, offsetBuffer, indentBuffer, verbDatabase, tempBuf1, 0, null);
        if (result == 0)
        {
            return result;
        }

        // tempBuf1 is passed again as the root label for the obituary record, and that call's
        // result becomes the method's result.
        result = NdsUtils.dispObituaryRecord(inpStream, null, outBuffer, resbundle, resbundle1, slicedPktInfo, 3, offsetBuffer, indentBuffer, verbDatabase, tempBuf1, 0, null);

        return result;
    }
}
