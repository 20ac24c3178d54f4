/*
 * Formats a four-byte flag field in hex. When mappings are given, it also lists in parentheses the
 * resource text of every mapping value that shares a bit with the field.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ndsdecode;

import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FormatIfc;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.util.ResourceBundle;
import java.util.Vector;

/**
* Hex display of a four byte low-high flag value, with the names of the set flags.
*/
public class 
FlagFormatLoHi implements FormatIfc 
{
	public Vector
	getStrBuffVect(byte[] bytes, Mappings mappings, ResourceBundle NCPResource)
	{
		int     	index	  	  = 0;
	    int         j             = 0;
	    int         length   	  = 0;
	    long    	key 	  	  = -1;
		Vector  	rsltvect 	  = new Vector(1);

		length = bytes.length;

		key = NdsUtils.INT4toLong(bytes);

		StringBuffer strbuff = new StringBuffer(Utility.getHexLong(key));

		if ((mappings != null) && (length <= 8))
		{
			long compKey = key;
			long[] mapKeysLong = mappings.values;
			String[] mapKeysStr = new String[mapKeysLong.length];

			// Each mapping value is ANDed with the field, and each hit stores its text at the next
			// free slot, so mapKeysStr stays packed and index counts the hits. For example, field
			// 0x5 with values 1, 2 and 4 keeps the texts for 1 and 4.
			while (j < mapKeysStr.length)
			{
				if ((mapKeysLong[j] & compKey) != 0)
				{
					mapKeysStr[index++] = NCPResource.getString(mappings.keys[j]);
				}

				j++;
			}
	
			// With no hits nothing is appended; otherwise the texts are joined by commas, as in
			// "(A,B)".
			if (index > 0)
			{
				strbuff.append(new StringBuffer("(").append(mapKeysStr[0]));
			}

		    for (int i = 1; i < index; i++)
			{
				strbuff.append(new StringBuffer(",").append(mapKeysStr[i]));
			}

			if (index > 0)
			{
				strbuff.append(")");
			}
		}

		rsltvect.addElement(strbuff);
		
		return rsltvect;
	}
}
