/*
 * Cuts the field into whole 2-byte groups, passes each group through Utility.swapBytes and emits
 * one "0x" hex row per group. With Mappings, the bundle names of masks sharing a bit with the
 * group's value follow in parentheses, in reverse Mappings order. These names spill onto new
 * unindented rows once a name would pass 40 characters. An odd trailing byte is ignored, and an
 * empty field gives an empty Vector.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.decodeengine;

import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.util.ResourceBundle;
import java.util.Vector;

public class FlagWordLoHiFormat implements FormatIfc
{
    private static final int MAX_CHARS_IN_LINE = 40;
    private static final int COLLECTION = 2;

    /**
    * @param  raw_bytes byte array
    * @param  keys_vals keys and their values
    * @return Vector
    */
    public Vector getStrBuffVect( byte [] raw_bytes, Mappings keys_vals, ResourceBundle bundle_rb )
    {
        Vector ret_vect = null;
        byte [] num_bytes = null;
        ret_vect = new Vector( ( raw_bytes.length / COLLECTION) + 1);
        num_bytes = new byte[COLLECTION];
        StringBuffer [] strBuffArray = null;
        for( int i = 0; ( i + COLLECTION ) <= raw_bytes.length; i += COLLECTION )
        {
            System.arraycopy( raw_bytes, i, num_bytes, 0, COLLECTION );
            // The swapped array feeds the hex text, the long value and the next group's copy.
            num_bytes = Utility.swapBytes( num_bytes );
            StringBuffer sb = new StringBuffer( "0x" );
    		strBuffArray = Utility.formatBytes( num_bytes, COLLECTION, false, false);
            sb.append( strBuffArray[0] );
            ret_vect.addElement(sb);
            if ( keys_vals != null )
            {
                long value = Utility.toLong( num_bytes );
                int i_len = keys_vals.values.length;
                String [] strs = new String[i_len];
                int num = 0, lenUsed;
                for( int j = ( i_len -1 ); j >= 0; j-- )
                {
                    if( ( keys_vals.values[j] & value ) != 0 )
                    {
                        strs[num++] = bundle_rb.getString(keys_vals.keys[j]);
                    }
                }
                if( num > 0 )
                {
        			sb.append( "(" );
                    lenUsed = sb.length(); //max is 40 characters displayed in the string buffer
        			for( int x = 0; x < num; x++ )
                    {
                        // Example: lenUsed 11 plus a 30-character name is 41, over 40, so that
                        // name opens a new row and lenUsed resets to 0.
                        if( lenUsed + strs[x].length() > MAX_CHARS_IN_LINE )
                        {
                            // indentation has to be implimented here;
                            sb = new StringBuffer();
                            ret_vect.addElement( sb );
                            lenUsed = 0;
                        }
                        sb.append( strs[x] );
                        if( x != ( num - 1 ) ) sb.append( "," );
                        // One extra character is counted per name for its comma, even after the
                        // last name.
                        lenUsed += strs[x].length() + 1; // for , ( comma )
                    }
        			sb.append(")");
        		}
            }
        }
        ret_vect.trimToSize();
        return ret_vect;
    }
}
