package com.novell.managewise.lsm.tracedisplay.decodes.decodeengine;

import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.util.ResourceBundle;
import java.util.Vector;

/**
 *
 *  Description: This class decodes Hexadecimal value.
 */
public class HexLoHiFormat implements FormatIfc
{

    public HexLoHiFormat() {}

    /**
     *
     * Method Description: converts the byte value into the string format and
     *                    returns the String buffer.
     * Method Input:     byte [] - the byte value.
     *               Mappings keys_vals - the Mappings value
     *               ResourceBundle bundle_rb - the resource bundle object
     * Method Output:    Vector
     * @return Vector object containing the vectors of the string buffers
     */
    public Vector getStrBuffVect( byte [] raw_bytes, Mappings keys_vals, ResourceBundle bundle_rb )
    {
        Vector ret_vect = new Vector( 1 );
        int raw_bytes_len = raw_bytes.length;
        StringBuffer tmpStrBuff = null;

        // A reversed copy, so {0x34, 0x12} prints as "0x1234".
        byte [] num_bytes = new byte[raw_bytes_len];

        for( int i = 0; i < raw_bytes_len; i++ )
        {
            num_bytes[i] = raw_bytes[raw_bytes_len - i - 1];
        }

        StringBuffer hex = null;
        int    len            = num_bytes.length;

        hex = new StringBuffer( len * 2 + 2 );

        hex.append( "0x" );
        for( int i = 0; i < len; i ++ )
        {
            int temp = ( int )num_bytes[i];
            // Java bytes are signed, so adding 256 maps -1 to 255, and values below 16 get a
            // leading zero.
            if( temp < 0 ) temp += 256;
            if( temp < 16 ) hex.append( "0" );
            hex.append( Integer.toHexString( temp ) );
        }

        tmpStrBuff = hex;

        // The lookup runs only when the value fits in a long. When getKeyString returns null, the
        // plain hex is kept.
        if( ( keys_vals != null ) && ( raw_bytes_len <= 8 ) )
        {
            long num = Utility.toLong( num_bytes );
            String strID = keys_vals.getKeyString( num );
            if( strID != null )
            {
                StringBuffer astrBuff = new StringBuffer( "(" );
                tmpStrBuff.append( astrBuff.append( bundle_rb.getString( strID ) ).append( ")" ).toString() );
            }
        }
        ret_vect.addElement( tmpStrBuff );
        return ret_vect;
    }

}
