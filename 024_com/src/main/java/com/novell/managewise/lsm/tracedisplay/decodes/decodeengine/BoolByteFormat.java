package com.novell.managewise.lsm.tracedisplay.decodes.decodeengine;

import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Interpreter of a boolean byte format. Each byte value is printed as a
 * positive integer followed by its true or false meaning.
 *
 */
public class BoolByteFormat implements FormatIfc
{
    /*
     * This value indicates the value where the logical operation is 'true'.
     */
    private int valTrue = 1;
  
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
        StringBuffer value;
        Vector strbuffs = new Vector(1);
        int datalen = data.length;
        value = new StringBuffer();
        for(int i = 0; i < datalen; i++)
        {
            // No separator is put between bytes. Bytes 1 and 0 give "1 (<DM_FM_TRUE>)0
            // (<DM_FM_FALSE>)".
            value.append(Utility.toInt(data[i]));
            value.append(" ");
            // The signed byte is compared with valTrue. Every other value shows as false, and a
            // valTrue outside -128..127 never matches.
            if(data[i] == valTrue)
                value.append(new StringBuffer("(").append(b.getString("DM_FM_TRUE")).append(")").toString());           
            else
                value.append(new StringBuffer("(").append(b.getString("DM_FM_FALSE")).append(")").toString());           
        }
        strbuffs.addElement(value);
        return(strbuffs);
    }
    
    /**
     * Set the value for which boolean is 'true'.
     *
     * @param tv The value for which boolean is 'true'.
     */
    public void setTrue(int tv)
    {
        // Affects only later calls; the default is 1.
        valTrue = tv;
    }
}
