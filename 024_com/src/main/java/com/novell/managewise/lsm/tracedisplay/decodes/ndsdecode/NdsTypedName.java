/*
 * Decodes a typed name: three 4-byte integers shown as length, level and interval lines, then a
 * distinguished name decoded by the syntax decoder stored in nameMap under key 1. Each integer
 * line is appended to buf.decoded_buffer and mapped from its packet bytes to its display
 * characters. This advances the one-slot counters offset and dfoffset. Running out of data during
 * the integers shows the remainder as a sliced packet and returns 0. A length of zero or less
 * stops after the length line with status 1.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ndsdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.utilities.NoDataException;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

public class NdsTypedName implements NdsSyntaxDecodeIfc
{
    public int decode(ByteArrayInputStream rri, 
                      byte [] inbuf, 
                      OutputBuffer buf, 
                      ResourceBundle rb, 
                      ResourceBundle srb, 
                      Vector vl,
                      int baselen,
                      int[] offset, 
                      int[] dfoffset, 
                      Hashtable nameMap,
                      StringBuffer sb,
                      int pdepth,
                      StringBuffer storedTimePropName,
                      int nextSyntaxId) throws Exception
    {
		
		byte[]	buffer = new byte[4];
		long value = 0L;
        int status = 1;
		int depth  = 0;
		int offval = 0;
        int padlen = NdsUtils.getPadding(vl);
        
		/* length */
		try
		{
			Utility.readFromPkt(rri, buffer);		
			value = NdsUtils.INT4toLong(buffer);
			StringBuffer temp = new StringBuffer();
			temp.append(String.valueOf(Utility.appendTab(8)) + rb.getString("NW_LENGTH") + value);
			buf.decoded_buffer.addElement(temp);
			// Java evaluates arguments left to right, so setMap gets the old positions and the
			// last covered positions. For example, with offset[0]=10, dfoffset[0]=100 and a
			// 20-character line, it receives (10, 13, 100, 119), leaving offset[0]=14 and
			// dfoffset[0]=120.
			buf.setMap(offset[0], (offset[0] += 4) - 1, dfoffset[0], (dfoffset[0] += temp.length()) - 1);
			if (value <= 0)
				return status;
			
			/* level */
			Utility.readFromPkt(rri, buffer);		
			long value1 = NdsUtils.INT4toLong(buffer);
			temp = new StringBuffer();
			temp.append(String.valueOf(Utility.appendTab(8)) + rb.getString("NW_LEVEL") + value1);
			buf.decoded_buffer.addElement(temp);
			buf.setMap(offset[0], (offset[0] += 4) - 1, dfoffset[0], (dfoffset[0] += temp.length()) - 1);

            /* interval */
			Utility.readFromPkt(rri, buffer);		
			long value2 = NdsUtils.INT4toLong(buffer);
			temp = new StringBuffer();
			temp.append(String.valueOf(Utility.appendTab(8)) + rb.getString("NW_INTERVAL") + value2);
			buf.decoded_buffer.addElement(temp);
			buf.setMap(offset[0], (offset[0] += 4) - 1, dfoffset[0], (dfoffset[0] += temp.length()) - 1);
		}
		catch (NoDataException nde)
		{
			NdsUtils.processSlicedPkt(rri, buf, srb, padlen, offset, dfoffset);
			return 0;
		}    
		
		/* Name: decoded by the syntax registered under id 1 */
        NdsSyntaxDecodeIfc decoder =
        (NdsSyntaxDecodeIfc)((ClassNameRef)nameMap.get(new Long(1L))).getReference();
        StringBuffer temp2 = new StringBuffer();
        temp2.append(String.valueOf(Utility.appendTab(8)) + rb.getString("NW_DISTINGUISHED_NAME"));
           
		// The label is passed as sb with baselen 3 and depth 0. This call sits outside the try, so
		// a NoDataException raised here reaches the caller instead of the sliced-packet path.
		status = decoder.decode(rri, null, buf, rb, srb, vl, 3, offset, dfoffset,
                                nameMap, temp2, 0, null,
                                0);
		return status;
    }
}
