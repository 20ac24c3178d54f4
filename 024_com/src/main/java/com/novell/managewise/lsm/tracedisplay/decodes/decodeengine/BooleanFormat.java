package com.novell.managewise.lsm.tracedisplay.decodes.decodeengine;

import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Interpreter of a boolean format. This will return the string value
 * of "False" or "True" for values 0 and 1 respectively and for other invalid
 * values it will return "False".
 *
 */
public class BooleanFormat implements FormatIfc
{
    /**
     * Gets the StringBufferVector (a vector containing only one element in this
     * case) of string buffer after interpreting the input data.
     *
     * @param data Data in bytes without any displacement referenced.
     * @param indexMap Used to map the data with indices 
     * @param b Resource bundle used to get a corresponding string for the key.
     * @return Vector The vector corresonding to an interpretation of the input
     * data.
     */
    public Vector getStrBuffVect(byte[] data,
                                 Mappings indexMap,
                                 ResourceBundle b)
    {
        StringBuffer value;
        Vector strbuffs = new Vector(1);

        value = new StringBuffer();
        // Only data[0] is read, and empty data throws. The byte is appended as a signed number, so
        // 0xff prints as -1.
        value.append(data[0]);
        value.append("(");
        // Only the value 1 is true. Every other value, including 2 or -1, maps to the false
        // string.
        if(data[0] == 1)
            value.append(b.getString("TRUE_STR"));
        else
            value.append(b.getString("FALSE_STR"));
        value.append(")");
        strbuffs.addElement(value);
        return strbuffs;
    }
}
