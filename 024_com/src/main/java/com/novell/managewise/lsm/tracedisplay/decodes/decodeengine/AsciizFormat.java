package com.novell.managewise.lsm.tracedisplay.decodes.decodeengine;

import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Interpreter of the format ASCIIZ. ASCIIZ format will be the zero terminated
 * ASCII string where the byte values from 0x1f to 0x7e are printable.
 */
public class AsciizFormat implements FormatIfc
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
        int n = 0;
        StringBuffer str = new StringBuffer();
        int datalen = data.length;
            
        for(int i = 0; i < datalen; i++)
        {
            // Output stops at the first zero byte. With no zero byte the whole array is shown.
            if(data[i] == (byte)0x0)
                break;
            char data1 = (char)data[i];
            // Bytes above 0x7f are negative, so the char cast gives values above 126. They print
            // as '.', like control bytes below 31.
            if(data1 < (char)31 || data1 > (char)126)
                str.append(".");
            else
                str.append((char)data[i]);
        }

        // The lookup uses the whole array, including bytes after the terminator. It runs only for
        // arrays shorter than 8 bytes.
        if(indexMap != null && datalen < 8)
        {
            String key = indexMap.getKeyString(Utility.toLong(data));
            if(key != null)
            {
                str.append(" ");
                str.append("(");
                str.append(b.getString(key));
                str.append(")");
            }
        }
        strbuffs.addElement(str);
        return(strbuffs);
    }
}
