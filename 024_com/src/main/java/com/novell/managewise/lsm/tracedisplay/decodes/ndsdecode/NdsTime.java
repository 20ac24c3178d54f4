/*
 * Decodes a time value stored as a 4-byte length, followed by a 4-byte value when the length is
 * positive, and adds one line for each. The label passed as rootStr starts the length line and
 * sets the indent of the value line; without a label, a default indent of 8 is used. Short data
 * shows up as a NoDataException from Utility.readFromPkt. The remaining bytes then go to
 * processSlicedPkt, and the method returns 0.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ndsdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.utilities.NoDataException;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

/*
 This Class object just reads from the packet and populates the buffer 
 with the length and, if present, the value of the time.
 */

public class NdsTime implements NdsSyntaxDecodeIfc
{

    public NdsTime()
    {
    }

    public int decode(ByteArrayInputStream inpStream, byte tag[], OutputBuffer outBuffer, ResourceBundle resbundle, ResourceBundle resbundle1, Vector slicedPktInfo, int direction,
            int offsetBuffer[], int indentBuffer[], Hashtable verbDatabase, StringBuffer rootStr, int rootLineFlag, StringBuffer bufStr, int lineFlag) throws Exception
    {

        int paddSize = NdsUtils.getPadding(slicedPktInfo);
        int result = 1;
        byte buf[] = null;
        buf = new byte[4];

        long length = 0;
        long value = 0;
        int length1 = 0;

        try
        {
            Utility.readFromPkt(inpStream, buf);

            length = NdsUtils.INT4toLong(buf);

            StringBuffer tempBuf = new StringBuffer();
            if (rootStr != null)
            {
                // length1 is later passed to appendTab for the value line, so that line's indent
                // follows the label's length.
                length1 = rootStr.toString().length();
                tempBuf.append(rootStr + resbundle.getString("NW_LENGTH") + length);
            }
            else
            {
                length1 = 8;
                tempBuf.append(Utility.appendTab(8) + resbundle.getString("NW_LENGTH") + length);
            }

            outBuffer.decoded_buffer.addElement(tempBuf);
            outBuffer.setMap(offsetBuffer[0], (offsetBuffer[0] += buf.length) - 1, indentBuffer[0], (indentBuffer[0] += tempBuf.length()) - 1);

            // The value is read as 4 bytes for any positive length, such as 4 or 8; a length of 0
            // or less produces only the length line.
            if (length > 0)
            {
                Utility.readFromPkt(inpStream, buf);
                value = NdsUtils.INT4toLong(buf);

                StringBuffer tempBuf1 = new StringBuffer();
                tempBuf1.append(Utility.appendTab(length1) + resbundle.getString("NW_VALUE") + value);
                outBuffer.decoded_buffer.addElement(tempBuf1);
                outBuffer.setMap(offsetBuffer[0], (offsetBuffer[0] += buf.length) - 1, indentBuffer[0], (indentBuffer[0] += tempBuf1.length()) - 1);
            }
            result = 1;
        }
        catch (NoDataException e)
        {
            result = 0;
            NdsUtils.processSlicedPkt(inpStream, outBuffer, resbundle1, paddSize, offsetBuffer, indentBuffer);
        }
        return result;
    }
}
