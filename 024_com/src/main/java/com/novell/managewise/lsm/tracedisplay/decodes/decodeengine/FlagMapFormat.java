/*
 * Turns a field of up to 8 bytes into one comma-separated line of the bundle names of every
 * Mappings mask that shares a bit with its value. The names come in Mappings order, with no hex
 * text. If no mask matches and Mappings has a key beyond its values, that key's name is shown
 * instead. With no Mappings or a longer field, the line is empty.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.decodeengine;

import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.util.ResourceBundle;
import java.util.Vector;

public class FlagMapFormat implements FormatIfc
{
    /**
    * @param  raw_bytes byte array
    * @param  keys_vals keys and their values
    * @return Vector
    */
    public Vector getStrBuffVect( byte [] raw_bytes, Mappings keys_vals, ResourceBundle bundle_rb )
    {
        // The Vector always has exactly one element, even when nothing is written.
        Vector ret_vect = new Vector( 1 );
        StringBuffer sb = new StringBuffer();
        int raw_bytes_len = raw_bytes.length;
        int tmpvar = 8;
        
        if( (keys_vals != null) && ( raw_bytes_len <= tmpvar ) )
        {
            long value = Utility.toLong( raw_bytes );
            int i_len = keys_vals.values.length;
            int k_len = keys_vals.keys.length;
            String [] strs = new String[i_len];
            int i, num;
            for( i = 0, num = 0; i < i_len; i++)
            {
                // Any shared bit counts, so a partly set multi-bit mask still matches.
                if( ( keys_vals.values[i] & value ) != 0 ) {
                strs[num++] = bundle_rb.getString( keys_vals.keys[i] );
                }
            }
            if( num > 0 )
            {
                sb.append(strs[0]);                       

                for( i = 1; i < num; i++ )
                {
                    sb.append( new StringBuffer(",").append( strs[i] ).toString() );
                }
            }
            else if( k_len > i_len )
            {
                // an extra key past the flag values names the "no flag set" case
                sb.append( bundle_rb.getString( keys_vals.keys[i_len] ) );
            }
        }
        ret_vect.addElement( sb );
        return ret_vect;
    }
}
