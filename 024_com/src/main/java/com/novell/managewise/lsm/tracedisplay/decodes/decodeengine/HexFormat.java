package com.novell.managewise.lsm.tracedisplay.decodes.decodeengine;

import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.util.ResourceBundle;
import java.util.Vector;

/**
 *
 *  Description: This class decodes Hexadecimal value.
 */
public class HexFormat implements FormatIfc
{

    public HexFormat() {}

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

        // The bytes are printed in the order given, e.g. {0x0a, 0xff} gives "0x0aff".
        tmpStrBuff = getHex( raw_bytes );

        // The lookup runs only when the value fits in a long. When getKeyString returns null, the
        // plain hex is kept.
        if( ( keys_vals != null ) && ( raw_bytes_len <= 8 ) )
        {
            long num = Utility.toLong( raw_bytes );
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

    /**
     *
     * Method Description: converts the byte value into the string format and
     *                     returns the Hex value of the string
     * Method Input:     byte [] - the byte value.
     * Method Output:    StringBuffer
     * @return StringBuffer -  the bytes as a "0x" prefixed hex string
     */
    private static StringBuffer getHex( byte [] list )
    {
        StringBuffer hex = null;
        int    len            = list.length;

        // Two characters per byte, plus the "0x" prefix. An empty array gives just "0x".
        hex = new StringBuffer( len * 2 + 2 );

        hex.append( "0x" );
        for( int i = 0; i < len; i ++ )
        {
            int temp = ( int )list[i];
            // Java bytes are signed, so adding 256 maps -1 to 255.
            if( temp < 0 ) temp += 256;
            // Pads each byte to two lowercase hex digits.
            if( temp < 16 ) hex.append( "0" );
            hex.append( Integer.toHexString( temp ) );
        }
        return hex;
    }
}
