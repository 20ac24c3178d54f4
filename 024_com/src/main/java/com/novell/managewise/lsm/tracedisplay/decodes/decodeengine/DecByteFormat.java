package com.novell.managewise.lsm.tracedisplay.decodes.decodeengine;

import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Class that stores the dec values of the data bytes. It implements FormatIfc
 * and defines the interface to fetch the values correspnding to its decoding
 * scheme.
 *
 */
public class DecByteFormat implements FormatIfc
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
    public Vector getStrBuffVect(byte[] data,
                                 Mappings indexMap,
                                 ResourceBundle b)
    {
        Vector strbuffs = new Vector(1);
        int datalen = data.length;
        StringBuffer value = new StringBuffer();
        // Each byte is printed in decimal followed by a space, so a space always comes before any
        // mapped text.
        for(int i = 0; i < datalen; i++)
            value.append(new StringBuffer(
                String.valueOf(Utility.toInt(data[i]))).append(" ").toString());
        // The lookup uses the whole array as one number, not the single bytes. It is skipped for
        // data longer than 8 bytes.
        if(indexMap != null && datalen <= 8)
        {
            String key = indexMap.getKeyString(Utility.toLong(data));
            if(key != null)
                value.append(new StringBuffer("(").append(b.getString(key
                    )).append(")").toString());
        }
        strbuffs.addElement(value);
        return strbuffs;
    }
}
