package com.novell.managewise.lsm.tracedisplay.decodes.decodeengine;

import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.util.ResourceBundle;
import java.util.Vector;

/**
 *
 *  Description: This class decodes the hex byte value.
 */
public class HByteFormat implements FormatIfc
{

    public HByteFormat() {}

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
        StringBuffer tmpStrBuff;
        StringBuffer [] strBufArray;

        // Only the first buffer from formatBytes is used, and any key name is appended to that
        // same buffer.
        strBufArray = Utility.formatBytes( raw_bytes, raw_bytes_len, true, true );
        tmpStrBuff = strBufArray[0];

        // The lookup runs only when the value fits in a long. When getKeyString returns null, no
        // "(name)" is added.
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
        // The result is always exactly one line.
        ret_vect.addElement( tmpStrBuff );
        return ret_vect;
    }

}
