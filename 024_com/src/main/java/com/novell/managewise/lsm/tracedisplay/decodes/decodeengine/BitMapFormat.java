package com.novell.managewise.lsm.tracedisplay.decodes.decodeengine;

import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Interpreter of the format BitMap. Each bit, from most to least significant,
 * will be shown as it is.
 *
 */
public class BitMapFormat implements FormatIfc
{
    /** Creates new BitMapFormat */
    public BitMapFormat()
    {
    }
    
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
        Vector strbuffs = new Vector(1);
        StringBuffer str = new StringBuffer();
        int datalen = data.length;
        int len = 0;
        int temp = 0x80;

        for(int i = 0; i < datalen; i++)
        {
            // Bytes after the first are separated by a tab and two spaces.
            if(i != 0)
                str.append("\t  ");
            // k is sign-extended, but only its low eight bits are tested, so the byte 0x81 prints
            // as 10000001.
            int k = data[i];
            temp = 0x80;
            // temp walks 0x80, 0x40 ... 0x01, most significant bit first. It is reset for every
            // byte.
            for(int j = 0; j < 8; j++, temp = temp >>> 1)
            {
                if(((k & temp) == 0x0))
                    str.append("0");
                else
                    str.append("1");
            }
        }
        strbuffs.addElement(str);
        return strbuffs;
    }
}
