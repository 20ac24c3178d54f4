package com.novell.managewise.lsm.tracedisplay.decodes.decodeengine;

import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Interpreter of 7-bit character strings. Bytes are masked to 7 bits and
 * printed up to the first zero byte; non-printable characters appear as '.'.
 */
public class Char7BitStringFormat implements FormatIfc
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
        StringBuffer str = new StringBuffer();
        int datalen = data.length;
        char data1;
        for(int i = 0; i < datalen; i++)
        {
            // The zero test runs on the raw byte, so 0x80 is not a terminator even though it masks
            // to zero. It prints as '.'.
            if(data[i] == (byte)0x0)
                break;
            // Masking drops the top bit, so 0xc1 prints as 'A'.
            data1 = (char)(data[i] & 0x7f);
            if(data1 <= (char)31 || data1 >= (char)127)
                str.append(".");
            else
                str.append(data1);
        }
        strbuffs.addElement(str);
        return(strbuffs);
    }
}
