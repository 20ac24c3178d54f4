package com.novell.managewise.lsm.tracedisplay.decodes.decodeengine;

import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Interpreter of the format DATA_TO_STRING. If the data is at most 8 bytes
 * long and a mapping is given, the mapping is checked and if found interpreted
 * using resource bundle. Otherwise the value is shown in decimal if valFormat
 * is set, else in hex, optionally preceded by the string for the key.
 *
 */
public class DataToStringFormat implements FormatIfc
{   
    /**
     * Optional bundle key whose string prefixes an unmapped value; null means no prefix.
     */
    private String key_ = null;
    private boolean valFormat_ = false;
    
    /** Creates a new instance of DataToStringFormat */
    public DataToStringFormat()
    {
        key_ = null;
        valFormat_ = false;
    }
    
    /** 
     * Creates a new instance of DataToStringFormat 
     *
     * @param key The key used to lookup the resource bundle
     * @param valFormat If the unmapped value should be formatted in numeric format  
     */
        
        
    public DataToStringFormat(String key, boolean valFormat)
    {
        key_ = key;
        valFormat_ = valFormat;
    }
    
    /**
     * Returns the hex string for the given data.
     *
     * @param data Data in bytes without any displacement referenced. 
     * @return StringBuffer The hex string of the data
     */
    public static StringBuffer getHex(byte data[])
    {
        int len = data.length;
        // Exact capacity: two hex digits per byte plus the "0x" prefix. Empty data gives just
        // "0x".
        StringBuffer str = new StringBuffer(2 * len + 2);

        str.append("0x");
        for(int i = 0; i < len; i++)
        {
            int dat = (int)data[i];
            // Adding 256 maps a negative byte into 0..255, so 0xab gives "ab" rather than a
            // sign-extended value.
            if(dat < 0)
            {
                dat = dat + 256;
            }
             
            // Padding keeps every byte at two digits. Without it 0x05 would print "5" and shift
            // the digits that follow. For {0x01, 0xab} the result is "0x01ab".
            if(dat < 16)
            {
                str.append("0");
            }
            str.append(Integer.toHexString(dat));
        }
        return str;
    }
    
    /**
     * Gets the StringBufferVector(a vector containing only one element in this
     * case) of string buffer after interpreting the data.
     *
     * @param data Data in bytes without any displacement referenced. 
     * @param indexMap Used to map the data with indices	
     * @param b Resource bundle used to get a corresonding string for the key.
     *
     * @return Vector The vector corresonding to an interpretation of the input
     * data.
     */
    
    public Vector getStrBuffVect(byte[] data, Mappings indexMap, ResourceBundle b)
    {
        Vector strbuffs = new Vector(1);
        int datalen = data.length;
        long i = Utility.toLong(data);
        StringBuffer value = new StringBuffer();

        // The mapping is consulted only when it is given and data is at most 8 bytes. Otherwise the
        // unmapped value is shown.
        String key = (indexMap != null && datalen <= 8) ? indexMap.getKeyString(i) : null;
        {
            if(key != null)
            {
                value.append(b.getString(key));
            }
            else
            {
                if (key_ != null)
                {
                    value.append(new StringBuffer(
                        b.getString(key_)).append(" ").toString());
                }
                // valFormat_ chooses the decimal value from the same conversion used for the
                // lookup; otherwise the hex string from getHex is shown.
                if (valFormat_ == true)
                {
                    value.append(Utility.toLong(data));
                }
                else
                {
                    value.append(getHex(data));

                }
            }
        }
        strbuffs.addElement(value);
        return strbuffs;
    }
}
