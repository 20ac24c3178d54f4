package com.novell.managewise.lsm.tracedisplay.decodes.decodeengine;

import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Interpreter of the format CHAR. CHAR format shows the printable characters
 * (0x1f to 0x7e) of the data; other bytes are skipped. The mapped string, if
 * any, follows.
 *
 */
public class CharFormat implements FormatIfc
{

    /**
     * Gets the StringBufferVector (a vector containing only one element in this
     * case) of string buffer after interpreting the data.
     *
     * @param data Data in bytes without any displacement referenced. 
     * @param indexMap Used to map the data with indices		 
     * @param b Resource bundle used to get a corresponding string for the key.
     * @return Vector The vector corresonding to an interpretation of the input
     * data.
     */
    public Vector getStrBuffVect(byte[] data, Mappings indexMap, ResourceBundle b)
    {
        StringBuffer value;
        long n = 0;
        String key = null;
        Vector strbuffs = new Vector(1);

        int datalen = data.length;
        value = new StringBuffer();
        for (int i = 0; i < datalen; i++)
        {
            // Non-printable bytes are dropped rather than replaced, so the output can be shorter
            // than the data. Bytes above 0x7f become large chars and are dropped too.
            if ((char) data[i] < (char) 31 || (char) data[i] > (char) 126)
            {
                continue;
            }
            value.append((char) data[i]);
        }

        // The lookup runs only for data shorter than 8 bytes. It uses the numeric value of all
        // bytes, printable or not.
        if (indexMap != null && datalen < 8)
        {
            key = indexMap.getKeyString(Utility.toLong(data));
            if (key != null)
            {
                value.append(" ");
                value.append("(");
                value.append(b.getString(key));
                value.append(")");
            }
        }
        strbuffs.addElement(value);
        return (strbuffs);
    }
}
