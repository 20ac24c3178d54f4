/*
 * Prints each whole 4-byte group as "0x" and eight hex digits, last stored byte first, so bytes 01
 * 02 03 04 print "0x04030201". Without Mappings, groups share rows separated by single spaces.
 * With Mappings, each group has its own row, plus the bundle name in parentheses when Mappings has
 * a key for the group's Utility.getInteger value. Bytes short of a whole group are dropped.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.decodeengine;

import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.util.ResourceBundle;
import java.util.Vector;

public class HexLongLoHiFormat implements FormatIfc
{
    private static final int NUM_OF_ENTRIES_IN_LINE = 6;
    /**
    * @param  raw_bytes byte array
    * @param  keys_vals keys and their values
    * @return Vector
    */
    public Vector getStrBuffVect( byte [] raw_bytes, Mappings keys_vals, ResourceBundle bundle_rb )
    {
        int len = raw_bytes.length;
        Vector ret_vect = new Vector( ( raw_bytes.length / NUM_OF_ENTRIES_IN_LINE) + 1, raw_bytes.length );
        StringBuffer sb = null;
        
        if( keys_vals == null )
        {
            for( int i = 0; (i+4) <= len; i += 4 )
            {
                // i steps by 4 bytes, so i % 6 is 0 at offsets 0, 12, 24 and so on: 3 groups per
                // row.
                if( ( i % NUM_OF_ENTRIES_IN_LINE) == 0 )
                {
                    sb = new StringBuffer();
                    ret_vect.addElement( sb );
                }
                else
                    sb.append( " " );
                sb.append( "0x" );
                for( int j = 3; j >= 0; j-- )
                {
                    int temp = Utility.toInt( raw_bytes[i + j] );
                    // Adding 256 to a negative value makes a signed byte print as 00 to ff.
                    if( temp < 0 ) temp += 256;
                    if( temp < 16 )
                    {
                        StringBuffer astrBuff = new StringBuffer( "0" );
                        sb.append( astrBuff.append( Integer.toHexString( temp ) ).toString() );
                    }
                    else
                        sb.append( Integer.toHexString( temp ) );               
                }    
            }
        }
        else
        {
            StringBuffer sb1 = null;
            for( int i = 0; ((i+4) <= len); i += 4 )
            {
                sb1 = new StringBuffer( "0x" );
                for( int j = 3; j >= 0; j-- )
                {
                    int temp = Utility.toInt( raw_bytes[i + j] );
                    if( temp < 0 ) temp += 256;
                    if( temp < 16 )
                    {
                        StringBuffer astrBuff = new StringBuffer( "0" );
                        sb1.append( astrBuff.append( Integer.toHexString( temp ) ).toString() );
                    }
                    else
                        sb1.append( Integer.toHexString( temp ) );               
                }
                
                // The arguments go in the same order as the printed digits, last stored byte
                // first.
                int temp = Utility.getInteger( raw_bytes[i+3], raw_bytes[i+2], raw_bytes[i+1], raw_bytes[i] );
                String strID = keys_vals.getKeyString( temp );
                if( strID != null )
                {
                    StringBuffer astrBuff = new StringBuffer( "(" );
                    sb1.append( astrBuff.append( bundle_rb.getString( strID ) ).append( ")" ).toString() );
                }
                // Each group gets its own row.
                ret_vect.addElement( sb1 );
            }
        }
        ret_vect.trimToSize();
        return ret_vect;
    }
}
