/*
 * Decodes a schema-sync NDS verb into display lines. The request is a single fixed three-field
 * layout (version, flags, seconds) read through DecodeEngine.processHeader. The reply shows the
 * 4-byte completion code and, when ndsReqInfo.newNDSProtocolVerb is set, a 4-byte CRC; for an
 * extra fragment it skips both instead. In every case it then adds a label line. Both methods push
 * lines onto outBuffer.decoded_buffer and advance offsetBuffer[0] and indentBuffer[0] in place, so
 * byte ranges and text ranges stay in step across decoders.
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

public class NdsSyncSchema implements NdsDecodeVerbIfc
{

    /**
     * Read in stream order, 4 bytes each: the version and seconds are shown in decimal and the
     * flags in hex.
     */
    private DecodeEngineInfo deinfo[] = null;
    DecLoHiFormat            int4_    = null;
    HexLoHiFormat            hexint4_ = null;

    public NdsSyncSchema()
    {
        int4_ = new DecLoHiFormat();
        hexint4_ = new HexLoHiFormat();
        deinfo = new DecodeEngineInfo[3];
        deinfo[0] = new DecodeEngineInfo();
        deinfo[1] = new DecodeEngineInfo();
        deinfo[2] = new DecodeEngineInfo();

        deinfo[0].addElement("NW_VERSION", 4, int4_, null, false, 0, true, 0, 0);
        deinfo[1].addElement("NW_FLAGS", 4, hexint4_, null, false, 0, true, 0, 0);
        deinfo[2].addElement("NW_SECONDS", 4, int4_, null, false, 0, false, 0, 0);

    }

    /**
     * Returns 1 on success and 0 when the completion code or the CRC can't be fully read.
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
        StringBuffer tempBuf = null;
        int paddSize = NdsUtils.getPadding(slicedPktInfo);
        inpSize -= paddSize;

        // Direction 4 gives only a summary line and reads nothing; when fewer than 4 real bytes
        // remain it adds the short-data marker and returns 0.
        if (direction == 4)
        {

            tempBuf = new StringBuffer();
            tempBuf.append(resbundle.getString("NW_NDS_COLON") + resbundle.getString("NW_RPLY") + resbundle.getString("NW_SYNC_SCHEMA"));
            if (inpSize < (4 - offset))
            {
                tempBuf.append(resbundle1.getString("LINK_SHORT_SUMM"));
                result = 0;
            }
            outBuffer.decoded_buffer.addElement(tempBuf);
            return result;

        }
        // Padding is already taken off inpSize, so this requires 4 real bytes for the completion
        // code.
        if (inpSize < (4 - offset))
        {
            result = 0;
            NdsUtils.processSlicedPkt(inpStream, outBuffer, resbundle1, paddSize, offsetBuffer, indentBuffer);
            return result;
        }

        // Completion codes
        offset = 4;
        byte buf[] = new byte[offset];
        // For an extra fragment the fields are skipped rather than shown, so the counters are not
        // advanced for those bytes.
        if (!isExtFrag)
        {
            StringBuffer tempbuf1 = new StringBuffer();
            numbytesread = inpStream.read(buf, 0, offset);
            long status = NdsUtils.INT4toLong(buf);

            if (status != 0x0)
            {
                // Maps the unsigned 32-bit code to its signed value before lookup, so 0xFFFFFF00
                // (4294967040) becomes -256.
                long tempstatus = status - 0xffffffffL - 1;

                tempbuf1.append(Utility.appendTab(8) + resbundle.getString("NW_SERVICE_COMPLETION_CODE") + NdsUtils.getCompletionCodeString(tempstatus, resbundle));
            }
            else
                tempbuf1.append(Utility.appendTab(8) + resbundle.getString("NW_SERVICE_COMPLETION_CODE") + status);

            outBuffer.decoded_buffer.addElement(tempbuf1);
            // With offsetBuffer[0] at 0, the code maps to bytes 0..3 and the counter becomes 4;
            // the text counter grows by the line's length.
            outBuffer.setMap(offsetBuffer[0], (offsetBuffer[0] += offset) - 1, indentBuffer[0], (indentBuffer[0] += tempbuf1.length()) - 1);

			// Display the CRC value if the new NDS Protocol Verb decoding is being done
			if(ndsReqInfo.newNDSProtocolVerb)
			{
				// Re-checks what remains after padding, because the first check covered only the
				// completion code.
				if(inpStream.available() - paddSize < offset)
				{
					NdsUtils.processSlicedPkt(inpStream, outBuffer, resbundle1, paddSize, offsetBuffer, indentBuffer);
					return 0;
				}

				numbytesread = inpStream.read(buf, 0, offset);
				long crcValue = NdsUtils.INT4toLong(buf);
				
				StringBuffer tempbuf2 = new StringBuffer();
				tempbuf2.append(Utility.appendTab(8) + resbundle.getString("NW_CRC") + crcValue);
				outBuffer.decoded_buffer.addElement(tempbuf2);
				outBuffer.setMap(offsetBuffer[0],(offsetBuffer[0]+=offset)-1,indentBuffer[0],(indentBuffer[0]+=tempbuf2.length())-1);
			}
        }
        else
        {
            // Skips without a size check; the value skip returns is not examined.
            inpStream.skip(4L);
            // Skip the CRC value if the new NDS Protocol Verb decoding is being done
            if(ndsReqInfo.newNDSProtocolVerb)
            {
                inpStream.skip(4L);
            }
        }

        StringBuffer tempBuf1 = new StringBuffer();
        tempBuf1.append(Utility.appendTab(13) + "( " + resbundle.getString("NW_SYNC_SCHEMA") + resbundle.getString("NW_REPLY") + ")");
        outBuffer.decoded_buffer.addElement(tempBuf1);
        // Only the text counter moves, since the label covers no packet bytes.
        indentBuffer[0] += tempBuf1.length();

        return result;
    }

    /**
     * Returns processHeader's result: 1 when all three fields were read and 0 otherwise.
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
        DecodeEngine decode_engine;
        int paddSize = NdsUtils.getPadding(slicedPktInfo);
        inpSize -= paddSize;

        // Direction 4 gives only a summary line, with the short-data marker and a 0 result when
        // fewer than 4 real bytes remain.
        if (direction == 4)
        {

            tempBuf = new StringBuffer();
            tempBuf.append(resbundle.getString("NW_NDS_COLON") + resbundle.getString("NW_REQ") + resbundle.getString("NW_SYNC_SCHEMA"));
            if (inpSize < (4 - offset))
            {
                tempBuf.append(resbundle1.getString("LINK_SHORT_SUMM"));
                result = 0;
            }
            outBuffer.decoded_buffer.addElement(tempBuf);
            return result;

        }
        decode_engine = new DecodeEngine();
        result = decode_engine.processHeader(deinfo, inpStream, offsetBuffer, outBuffer, indentBuffer, resbundle, resbundle1, slicedPktInfo, direction, 1);
        // On a short header the remaining bytes are passed to processSlicedPkt, and the 0 result
        // is still returned.
        if (result == 0)
            NdsUtils.processSlicedPkt(inpStream, outBuffer, resbundle1, paddSize, offsetBuffer, indentBuffer);

        return result;
    }
}
