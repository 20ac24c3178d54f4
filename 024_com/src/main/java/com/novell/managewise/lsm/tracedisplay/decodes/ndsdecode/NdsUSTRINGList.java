/*
 * Decodes a list of strings: a 4-byte length shown as one mapped line, then the strings shown by
 * NdsUtils.dispUSTRINGArray, with an NW_STRING label passed as sb. Both steps sit inside one try.
 * A NoDataException from either one therefore shows the remaining bytes through processSlicedPkt
 * and returns 0.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ndsdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.utilities.NoDataException;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

public class NdsUSTRINGList  implements NdsSyntaxDecodeIfc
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
        // status starts at 0, so a length of zero or less returns 0 without reading any strings.
        int status = 0;
		int depth  = 0;
		int offval = 0;
        int padlen = NdsUtils.getPadding(vl);
        
		try			
		{
			/* length */
			Utility.readFromPkt(rri, buffer);		
			value = NdsUtils.INT4toLong(buffer);
			StringBuffer temp = new StringBuffer();
			temp.append(String.valueOf(Utility.appendTab(8)) + rb.getString("NW_LENGTH") + value);
			buf.decoded_buffer.addElement(temp);
			// Maps the 4 length bytes to the display line and moves both one-slot counters past
			// them.
			buf.setMap(offset[0], (offset[0] += 4) - 1, dfoffset[0], (dfoffset[0] += temp.length()) - 1);
			if (value <= 0)
				return status;
			
			/* Value */
			StringBuffer temp3 = new StringBuffer();
        	temp3.append(String.valueOf(Utility.appendTab(8)) + rb.getString("NW_STRING"));
           	// baselen 3 and depth 0 are passed, as in NdsTypedName's name decode. The array
           	// routine's result becomes this method's status.
           	status = NdsUtils.dispUSTRINGArray(rri, null, buf, rb, srb, vl, 3, 
                                             offset, dfoffset, nameMap, temp3,
											 0, null);
			if (status == 0)
				return status;       
		}    
		catch (NoDataException nde)
		{
			NdsUtils.processSlicedPkt(rri, buf, srb, padlen, offset, dfoffset);
			return 0;
		}    
		return status;
     }
}
