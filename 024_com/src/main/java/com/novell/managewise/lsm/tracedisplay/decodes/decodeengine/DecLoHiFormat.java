package com.novell.managewise.lsm.tracedisplay.decodes.decodeengine;

import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Interpreter of the format DEC_LO_HI. DEC format will be the decimal value together
 * with the string value from the bundle. If the data is longer than eight
 * bytes, simply the decimal value will be printed with out any bit mapping
 * value.
 *
 */

public class DecLoHiFormat implements FormatIfc
{
    
        /** 
         * Creates new DecLoHiFormat 
         */
        
        public DecLoHiFormat() {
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
            int datalen = data.length;
            StringBuffer value;
            long d;

            // The copy reverses the bytes so the first byte becomes the least significant, leaving
            // data unchanged. Bytes 0x01, 0x02 reach toLong as 0x02, 0x01.
            byte[] hiLowData  = new byte[data.length];
            for(int i = 0; i < hiLowData.length; i++)
                hiLowData[i] = data[hiLowData.length - i - 1];
            d = Utility.toLong(hiLowData);
            value = new StringBuffer(String.valueOf(d));

            // Same rule as DecFormat: the lookup needs a mapping and at most 8 bytes, and it uses
            // the value after reversal.
            if(indexMap != null && datalen <= 8)
            {
                String key = indexMap.getKeyString(d);
                if(key != null)
                    value.append(new StringBuffer("(").append(b.getString(key))
                                                      .append(")").toString());
            }
            strbuffs.addElement(value);
            return strbuffs; 
        }
}
