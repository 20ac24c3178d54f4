/*
 * Formats a field as the decimal value of its low eight bits, optionally followed by a
 * parenthesised label that is looked up through Mappings and then a resource bundle, and returns
 * it in a one-element Vector.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ndsdecode;

import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FormatIfc;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.util.ResourceBundle;
import java.util.Vector;

//------------------------------------------------------------------------------
// Class: NdsAlignByteFormat - Formats the object while returning string or
//                         character.
//                         This is a one-byte formatter.
//------------------------------------------------------------------------------

public class NdsAlignByteFormat implements FormatIfc {

//------------------------------------------------------------------------------
// Method: getStrBuffVect - It returns a string buffer vect for the given byte
//                          array.
//------------------------------------------------------------------------------

    public Vector getStrBuffVect(byte[]            buff, 
                                 Mappings           map,
                                 ResourceBundle    cmdStrs ) {

        Vector    vect   = new Vector(1);
        int       sz     = buff.length;
        
        byte[]    tmpBff = new byte[sz];

        // Copies the bytes in reverse order into a new array before Utility.toLong reads them,
        // leaving the caller's array unchanged.
        for (int i=0; i<sz; i++) {
          tmpBff[i] = buff[sz-i-1];
        }

        /* extract 8 bits */
        long      val    = Utility.toLong(tmpBff) & 0x0FFL;  
        
	    // The masked value, always 0 to 255, is appended in decimal digits.
	    StringBuffer  hexval = new StringBuffer();
        hexval.append(val);
        // A label is added only for buffers of at most 8 bytes whose value the mapping knows;
        // value 2 with a key found gives "2(" + resource text + ")", while an unmapped value shows
        // just "2".
        if (map != null && sz <= 8) {     
            String str = map.getKeyString(val);
            if (str != null) {
                hexval.append(new StringBuffer("(").append(cmdStrs.getString(str)).append(")"));
            }
        }

        // The caller receives exactly one StringBuffer in the Vector.
        vect.addElement(hexval);
        return vect;
    }
}
