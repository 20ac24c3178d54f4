package com.novell.managewise.lsm.tracedisplay.decodes.decodeengine;

import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Interpreter of the format DEC. DEC format will be the decimal value together
 * with the string value from the bundle. If the data is longer than eight
 * bytes, simply the decimal value will be printed with out any bit mapping
 * value.
 *
 */
public class DecFormat implements FormatIfc
{

    /**
     * Gets the StringBufferVector (a vector containing only one element in this
     * case) of string buffer after interpreting the data.
     *
     * @param data Data in bytes without any displacement referenced. 
     * @param indexMap Used to map the data with indices 
     * @param b Resource bundle used to get a corresonding string for the key.
     * @return Vector The vector corresonding to an interpretation of the input
     * data.
     */
    public Vector getStrBuffVect(byte[] data, Mappings indexMap, ResourceBundle b)
    {
        Vector strbuffs = new Vector(1);
        int datalen = data.length;
        // A long holds at most 8 bytes, so the lookup below runs only for data up to that length.
        // The decimal value is printed in every case.
        long d = Utility.toLong(data);
        StringBuffer value = new StringBuffer(String.valueOf(d));

        if(indexMap != null && datalen <= 8)
        {
            String key = indexMap.getKeyString(d);
            // The mapped string is appended with no space: 5 gives "5(text)".
            if(key != null)
                value.append(new StringBuffer("(").append(b.getString(key))
                                                  .append(")").toString());
        }
        strbuffs.addElement(value);
        return strbuffs;
    }
}
