/*
 * Formats a field as "0x" plus its first two bytes in hex, then a space and the resource text
 * named by the key given at construction. The mappings argument is never used.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities;

import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FormatIfc;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;

import java.util.ResourceBundle;
import java.util.Vector;

/**
* Shows the first two bytes as hex followed by a fixed resource text.
*/
public class 
TypeFormat implements FormatIfc 
{
    private String key = null;

    public
    TypeFormat(String keyValue)
    {
	key = keyValue;
    }


    public Vector
    getStrBuffVect(byte[] bytes, Mappings mappings, ResourceBundle NCPResource)
    {
	int value = 0;
	Vector rsltvect = new Vector(1);
	StringBuffer strbuff = new StringBuffer("0x");

	// Each byte is widened to 0..255 and zero-padded to two digits, so bytes 0x0A, 0xFF give
	// "0x0aff". Bytes past index 1 are ignored, and fewer than two bytes throw.
	for (int loop = 0; loop < 2; loop++)
	{
	    value = bytes[loop];

	    if (value < 0)
	    {
		value += 256;
	    }
			
	    if (value < 16)
	    { 
		strbuff.append("0"); 
	    }

	    strbuff.append(Integer.toHexString(value));
	}
	strbuff.append(" ");
	strbuff.append(NCPResource.getString(key));

	rsltvect.addElement(strbuff);

	return rsltvect;
    }
}
