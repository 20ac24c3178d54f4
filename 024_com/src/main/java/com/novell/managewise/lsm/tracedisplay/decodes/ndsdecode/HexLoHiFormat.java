/*
 * Formats a field of any length in hex by reversing its byte order before Utility.toLong. If
 * Mappings has a name for the value, its resource text follows in parentheses.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ndsdecode;

import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FormatIfc;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.util.ResourceBundle;
import java.util.Vector;

/**
* Hex display of a low-high value, with its mapped name if any.
*/
public class HexLoHiFormat implements FormatIfc 
{
    public Vector getStrBuffVect(byte[] bytes, Mappings mappings, ResourceBundle NCPResource)
    {
	int                 length   = 0;
	long                key = -1;
	Vector              rsltvect = new Vector(1);

	length = bytes.length;

	byte[] tempArr = new byte[length];

	for (int i = 0; i < length; i++)
	{
	    // Reversal example: bytes 01 02 03 04 become 04 03 02 01 in tempArr.
	    tempArr[i] = bytes[length - i - 1];
	}
	
	key = Utility.toLong(tempArr);
	String keyStr = Utility.getHexLong(key);
	StringBuffer strbuff = new StringBuffer(keyStr);

	// The lookup runs only when Mappings is non-null and the field is at most 8 bytes long. A null
	// key string leaves the bare hex.
	if ((mappings != null) && (length <= 8))
	{
	    String mapKey = mappings.getKeyString(key);
		        
	    if (mapKey != null) 
	    {
		strbuff.append(new StringBuffer("(").append(NCPResource.getString(mapKey)).append(")"));
	    }
	}
	rsltvect.addElement(strbuff);
			
	return rsltvect;
    }
}
