/*
 * Decodes a partition-related NDS verb into display lines. The fixed part of the request is read
 * through deinfo1 (version, flags, time delay). The version is peeked first: version 1 is followed
 * by a root entry ID read through deinfo2, and version 0 by a distinguished name from the syntax
 * decoder stored under key 1 in verbDatabase. The reply shows a 4-byte completion code and, when
 * ndsReqInfo.newNDSProtocolVerb is set, a 4-byte CRC; for an extra fragment both are skipped
 * without output. Both methods advance the shared offsetBuffer[0] and indentBuffer[0] counters
 * that setMap uses.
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

public class NdsSyncPartition implements NdsDecodeVerbIfc
{
    /**
     * Fields read before the version-dependent part; all three, including the flags, are shown in
     * decimal.
     */
    private DecodeEngineInfo deinfo1[]   = null;
    /**
     * Single-field table used only when the request's version is 1.
     */
    private DecodeEngineInfo deinfo2[]   = null;
    DecLoHiFormat            int4_       = null;
    HexLoHiFormat            hexint4_    = null;

    public NdsSyncPartition()
    {
        int4_ = new DecLoHiFormat();
        hexint4_ = new HexLoHiFormat();
        deinfo1 = new DecodeEngineInfo[3];
        deinfo2 = new DecodeEngineInfo[1];

        deinfo1[0] = new DecodeEngineInfo();
        deinfo1[1] = new DecodeEngineInfo();
        deinfo1[2] = new DecodeEngineInfo();

        deinfo1[0].addElement("NW_VERSION", 4, int4_, null, false, 0, true, 0, 0);
        deinfo1[1].addElement("NW_FLAGS", 4, int4_, null, false, 0, true, 0, 0);
        deinfo1[2].addElement("NW_TIME_DELAY", 4, int4_, null, false, 0, false, 0, 0);

        
        deinfo2[0] = new DecodeEngineInfo();

        deinfo2[0].addElement("NW_ROOT_ENTRY_ID", 4, hexint4_, null, false, 0, true, 0, 0);

    }

    /**
     * Returns 1 on success and 0 when the data ran short; isExtFrag chooses between showing and
     * skipping the leading reply fields.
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

        // Direction 4 gives only a summary line and reads no bytes; when fewer than 4 real bytes
        // remain it adds the short-data marker and returns 0.
        if (direction == 4)
        {

            tempBuf = new StringBuffer();
            tempBuf.append(resbundle.getString("NW_NDS_COLON") + resbundle.getString("NW_RPLY") + resbundle.getString("NW_PARTITION_FUNCTION"));
            if (inpSize < (4 - offset))
            {
                tempBuf.append(resbundle1.getString("LINK_SHORT_SUMM"));
                result = 0;
            }
            outBuffer.decoded_buffer.addElement(tempBuf);
            return result;

        }
        if (inpSize < (4 - offset))
        {
            result = 0;
            NdsUtils.processSlicedPkt(inpStream, outBuffer, resbundle1, paddSize, offsetBuffer, indentBuffer);
            return result;
        }

        // Completion codes
        offset = 4;
        byte buf[] = new byte[offset];
        // For a normal fragment the code and CRC are read, shown and mapped. Otherwise they are
        // skipped, which keeps the stream aligned but adds no lines and leaves both counters
        // unchanged.
        if (!isExtFrag)
        {
            StringBuffer temp1 = new StringBuffer();
            numbytesread = inpStream.read(buf, 0, offset);
            long status = NdsUtils.INT4toLong(buf);

            if (status != 0x0)
            {
                // Converts the unsigned 32-bit value to signed before lookup, so 0xFFFFFFFF
                // becomes -1.
                long tempstatus = status - 0xffffffffL - 1;

                temp1.append(Utility.appendTab(8) + resbundle.getString("NW_SERVICE_COMPLETION_CODE") + NdsUtils.getCompletionCodeString(tempstatus, resbundle));
            }
            else
                temp1.append(Utility.appendTab(8) + resbundle.getString("NW_SERVICE_COMPLETION_CODE") + status);

            outBuffer.decoded_buffer.addElement(temp1);
            // The old counter value is passed first and the incremented value minus one second, so
            // 4 bytes starting at offset 20 map to 20..23 and the counter moves to 24.
            outBuffer.setMap(offsetBuffer[0], (offsetBuffer[0] += offset) - 1, indentBuffer[0], (indentBuffer[0] += temp1.length()) - 1);

			// Display the CRC value if the new NDS Protocol Verb decoding is being done
			if(ndsReqInfo.newNDSProtocolVerb)
			{
				// The earlier size check covered only the completion code, so the 4 CRC bytes are
				// checked again against what remains after padding.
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
            // These skips run without a size check, and the value skip returns is not examined.
            inpStream.skip(4L);
            // Skip the CRC value if the new NDS Protocol Verb decoding is being done
            if(ndsReqInfo.newNDSProtocolVerb)
            {
                inpStream.skip(4L);
            }
        }
        StringBuffer tempBuf1 = new StringBuffer();
        tempBuf1.append(Utility.appendTab(13) + "( " + resbundle.getString("NW_PARTITION_FUNCTION") + resbundle.getString("NW_REPLY") + ")");
        outBuffer.decoded_buffer.addElement(tempBuf1);
        // Only the text counter moves, since the label line covers no bytes.
        indentBuffer[0] += tempBuf1.length();

        return result;
    }

    /**
     * Returns 0 when the header or the name decoder runs short. For any version other than 0 or 1,
     * decoding ends after the three header fields and returns the header's result.
     */
    public int decodeRequest(ByteArrayInputStream inpStream, OutputBuffer outBuffer, ResourceBundle resbundle, ResourceBundle resbundle1, Vector slicedPktInfo, int direction, int offsetBuffer[],
            int indentBuffer[], NdsReqInfo ndsReqInfo, Hashtable verbDatabase, Hashtable packetHandlers) throws Exception
    {
        int result = 1;
        int offset = 0;
        int numbytesread = 0;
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
            tempBuf.append(resbundle.getString("NW_NDS_COLON") + resbundle.getString("NW_REQ") + resbundle.getString("NW_PARTITION_FUNCTION"));
            if (inpSize < (4 - offset))
            {
                tempBuf.append(resbundle1.getString("LINK_SHORT_SUMM"));
                result = 0;
            }
            outBuffer.decoded_buffer.addElement(tempBuf);
            return result;

        }
		// Stays 0 unless more than 4 real bytes remain, so a request of 4 or fewer bytes takes the
		// version-0 path after its header.
		long versionVal = 0;
		// Here, we need to read the version value from the packet to check if decoding
		// of this packet has to be done using the new format for the verb. Mark the
		// status quo of the trace and reset
		inpStream.mark(0);
		if(inpSize > 4)
		{
			byte temp[] = new byte[4];
			numbytesread = inpStream.read(temp, 0, 4);
			versionVal = NdsUtils.INT4toLong(temp);

			// Reset the stream now
			inpStream.reset();
		}
        
        decode_engine = new DecodeEngine();
        // Consumes the version, flags and time delay; on a 0 result the rest of the data is handed
        // to processSlicedPkt.
        result =  decode_engine.processHeader(deinfo1, inpStream, offsetBuffer, outBuffer, indentBuffer, resbundle, resbundle1, slicedPktInfo, direction, 1);
        if (result == 0)
        {
            NdsUtils.processSlicedPkt(inpStream, outBuffer, resbundle1, paddSize, offsetBuffer, indentBuffer);
            return result;
        }
		
		if(versionVal == 1)
		{
			// The result of this second table replaces the header's result, and no sliced-packet
			// handling follows a failure here.
			result =  decode_engine.processHeader(deinfo2, inpStream, offsetBuffer, outBuffer, indentBuffer, resbundle, resbundle1, slicedPktInfo, direction, 1);
		}
		else if(versionVal == 0)
		{

			NdsSyntaxDecodeIfc SDClassObject = null;

			// The label built next is passed to the decoder as its root string, so it starts the
			// name's first output line.
			SDClassObject = (NdsSyntaxDecodeIfc) ((ClassNameRef) verbDatabase.get(new Long(1L))).getReference();
			tempBuf = new StringBuffer();
			tempBuf.append(Utility.appendTab(8) + resbundle.getString("NW_DISTINGUISHED_NAME"));

			result = SDClassObject.decode(inpStream, null, outBuffer, resbundle, resbundle1, slicedPktInfo, 3, offsetBuffer, indentBuffer, verbDatabase, tempBuf, 0, null,
					0);
		}
		
        return result;
    }
}
