/*
 * Renders a byte field as 32-bit integers stored lowest byte first, passing each group of four to
 * Utility.getInteger in reverse, fourth byte first. Without mappings the values share lines, each
 * followed by a space. With mappings each value has a line of its own, plus a bracketed resource
 * label when the mapping holds it. Leftover bytes short of a full group are skipped, and an empty
 * field yields an empty vector.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.decodeengine;

import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.util.ResourceBundle;
import java.util.Vector;

public class LongLoHiFormat implements FormatIfc {

    /**
     * Counts bytes, so 32 bytes, that is 8 values, go on one line before the next line starts.
     */
    final private static int NUM_OF_ENTRIES_IN_LINE = 32;


    public LongLoHiFormat() {
    }

    public Vector getStrBuffVect(
            byte bytes[],
            Mappings maps,
            ResourceBundle resBundle) {

        int length = bytes.length;
        Vector strBuffVect =
            new Vector(bytes.length/NUM_OF_ENTRIES_IN_LINE+1,
                       bytes.length);

	    StringBuffer strBuff = null;


        if(maps == null) {
	        for( int i = 0 ; i+4 <= length ; i+= 4 ){
		        if( i % NUM_OF_ENTRIES_IN_LINE == 0 ){
		            strBuff = new StringBuffer();
		            strBuffVect.addElement(strBuff);
		        }
                    long val
                    = Utility.getInteger(bytes[i+3],
                                         bytes[i+2],
                                         bytes[i+1],
                                         bytes[i]);

                    strBuff.append(String.valueOf(val) + " ");

	        }
        }
        else {
            //if there are mappings, they should override everything
	        for( int i = 0 ; i+4 <= length ; i+= 4 ){
	            long val = Utility.getInteger(bytes[i+3],bytes[i+2],bytes[i+1],bytes[i]);
                strBuff = new StringBuffer(String.valueOf(val));
                String keyStr = maps.getKeyString(val);
                if(keyStr != null ) {
                  strBuff.append("("+resBundle.getString(keyStr)+")");
                }
                strBuffVect.addElement(strBuff);
            }
	    }

        strBuffVect.trimToSize();
        return strBuffVect;
    }
}
