/*
 * Renders a byte field as hexadecimal 16-bit words stored low byte first, so each pair is printed
 * second byte first and byte values 0x34, 0x12 give 0x1234. Without mappings four words share a
 * line, each followed by a space. With mappings every word is its own line and, when the mapping
 * holds its value, gains a bracketed label looked up in the resource bundle. An odd final byte is
 * dropped, and an empty array gives an empty vector.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.decodeengine;

import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.util.ResourceBundle;
import java.util.Vector;

public class HexWordLoHiFormat implements FormatIfc {

    final private static int NUM_OF_ENTRIES_IN_LINE = 8;


    public HexWordLoHiFormat() {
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
	        for( int i = 0 ; i+2 <= length ; i+= 2 ){
		        if( i % NUM_OF_ENTRIES_IN_LINE == 0 ){
		            strBuff = new StringBuffer();
		            strBuffVect.addElement(strBuff);
		        }

                strBuff.append("0x");
                // Walks the pair backwards, j = 1 then 0, to put the high byte first in the text.
                for(int j = 1; j >= 0; j--) {
                    int it = Utility.toInt(bytes[i+j]);
                    if (it < 0)
                      it += 256;

                    if (it < 16)
                      strBuff.append("0"+Integer.toHexString(it));
                    else
                      strBuff.append(Integer.toHexString(it));
                }
                strBuff.append(" ");


	        }
        }
        else {
            //if there are mappings, they should override everything
	        for( int i = 0 ; i+2 <= length ; i+= 2 ){
                strBuff = new StringBuffer("0x");
                for(int j = 1; j >= 0; j--) {
                    int it = Utility.toInt(bytes[i+j]);
                    if (it < 0)
                      it += 256;

                    if (it < 16)
                      strBuff.append("0"+Integer.toHexString(it));
                    else
                      strBuff.append(Integer.toHexString(it));
                }

                // The arguments are swapped to match the printed order, so the value looked up is
                // the word as displayed.
                String keyStr = maps.getKeyString(Utility.getInteger(bytes[i+1], bytes[i]));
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
