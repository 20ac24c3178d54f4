/*
 * Formats a field as the decimal value from NdsUtils.INT4toLong. If Mappings has a name for the
 * value, its resource text follows in parentheses.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ndsdecode;

import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FormatIfc;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;

import java.util.ResourceBundle;
import java.util.Vector;

/**
* Decimal display of a four byte value, with its mapped name if any.
*/
public class INT4Format implements FormatIfc 
{
	public Vector
	getStrBuffVect(byte[] bytes, Mappings mappings, ResourceBundle NCPResource)
	{
		int         length = 0;
		long        key = -1;
		Vector		rsltvect = new Vector(1);

		length = bytes.length;

		key = NdsUtils.INT4toLong(bytes);

		StringBuffer strbuff = new StringBuffer(String.valueOf(key));

		// The lookup needs a non-null Mappings and a field of at most 8 bytes. A null key string
		// leaves the bare number, so the result is "5" rather than "5(text)".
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
