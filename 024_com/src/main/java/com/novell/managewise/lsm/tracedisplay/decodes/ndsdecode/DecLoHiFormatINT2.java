/*
 * Formats a two-byte value in decimal by combining bytes[1] and bytes[0] through
 * Utility.getInteger. If Mappings has a name for the value, its resource text follows in
 * parentheses.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ndsdecode;

import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FormatIfc;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.util.ResourceBundle;
import java.util.Vector;

/**
* Decimal display of a two byte low-high value, with its mapped name if any.
*/
public class 
DecLoHiFormatINT2 implements FormatIfc 
{
    public Vector
    getStrBuffVect(byte[] bytes, Mappings mappings, ResourceBundle NCPResource)
    {
	int     length = 0;
	long    key = -1;
	Vector  rsltvect = new Vector(1);

	length = bytes.length;
  	// Only the first two bytes are read, whatever the field length.
  	key = Utility.getInteger(bytes[1], bytes[0]); 

	StringBuffer strbuff = new StringBuffer(String.valueOf(key));

	// The check is against 8, not 2, so any field up to 8 bytes is looked up by its two-byte
	// value. A null key string leaves the bare number.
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
