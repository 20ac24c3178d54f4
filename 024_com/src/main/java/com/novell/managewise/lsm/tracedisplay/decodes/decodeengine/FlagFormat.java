/*
 * Renders a field as "0x" hex text followed, in parentheses, by the bundle names of each Mappings
 * mask that shares a set bit with the field's value. The names are split into rows of at most
 * values_per_line_ entries, and each row is a StringBuffer in the returned Vector. Rows after the
 * first start from Utility.appendTab of the hex prefix length. When nothing matches, keys_vals is
 * null or the field is over 8 bytes, the single row holds only the hex text.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.decodeengine;

import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.util.ResourceBundle;
import java.util.Vector;

public class FlagFormat implements FormatIfc
{
    /**
    * it defaults to 999 constant
    */
    private int values_per_line_ = 999;

    public FlagFormat() {}

    public FlagFormat( int values_per_line_ )
    {
        // A zero or negative count is ignored, so the row division below never divides by zero.
        if( values_per_line_ > 0 ) this.values_per_line_ = values_per_line_;
    }

    /**
    * @param  raw_bytes byte array
    * @param  keys_vals keys and their values
    * @return Vector
    */
    public Vector getStrBuffVect( byte [] raw_bytes, Mappings keys_vals, ResourceBundle bundle_rb )
    {
        Vector ret_vect = null;
        int raw_bytes_len = raw_bytes.length;
        StringBuffer sb = new StringBuffer();
        StringBuffer [] strBuffArray = null;
        int tmpvar = 8;
        
        if( raw_bytes_len > 0 )
        {
            sb.append( "0x" );
            strBuffArray = Utility.formatBytes( raw_bytes, raw_bytes_len, false, false );
            sb.append( strBuffArray[0] );
        }
        if( keys_vals != null && raw_bytes_len <= tmpvar )
        {
            long value = Utility.toLong( raw_bytes );
            int keys_vals_length = keys_vals.values.length;
            String [] strs = new String[keys_vals_length];
            int i, num;
            for( i = 0, num = 0; i < keys_vals_length; i++)
            {
                // Any shared bit counts, so a multi-bit mask matches even when only part of it is
                // set.
                if( ( keys_vals.values[i] & value ) != 0 )
                {
                    strs[num++] = bundle_rb.getString( keys_vals.keys[i] );
                }
            }
            if( num > 0 )
            {
                // Ceiling division: 5 names at 2 per row give 2 full rows plus 1, so 3 rows.
                int row_count = num / values_per_line_;
                if( (num % values_per_line_) != 0 )
                    row_count ++;
                ret_vect = new Vector(row_count);
                int lead_tab_num_char = sb.length();
                sb.append( "(" );
                for( i = 0; i < row_count; i++ )
                {
                    // The row is added before its names are appended; the Vector holds the same
                    // object, so the later appends still show.
                    ret_vect.addElement( sb );
                    int from = ( i * values_per_line_ );
                    for( int inner_cnt = 0; inner_cnt < values_per_line_; inner_cnt ++ )
                    {
                        sb.append( strs[ from + inner_cnt] );
                        // Only the last name overall closes the list; a row's last name still gets
                        // a trailing comma.
                        if( ( from + inner_cnt + 1 )== num )
                        {
                            sb.append(")");
                            break;
                        }
                        sb.append(",");
                    }
                    sb = new StringBuffer( Utility.appendTab( lead_tab_num_char ) );
                }
            }
        }
        if( ret_vect == null )
        {   
            ret_vect = new Vector(1);
            ret_vect.addElement( sb );
        }
        return ret_vect;
    }   
}
