package com.novell.managewise.lsm.tracedisplay.decodes.decodeengine;

import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.util.ResourceBundle;
import java.util.Vector;

/**
 *
 *  Description: This class decodes the hex byte value.
 */
public class HByteRowFormat implements FormatIfc
{
    private int noOfBytesPerRow_ = 1;
    private boolean no0x_ = false;

    /**
     * The value is passed to Utility.formatBytes without any check.
     */
    public HByteRowFormat( int noOfBytesPerRow )
    {
        this.noOfBytesPerRow_ = noOfBytesPerRow;
    }

    public HByteRowFormat( int noOfBytesPerRow, boolean no0x )
    {
        this.noOfBytesPerRow_ = noOfBytesPerRow;
        this.no0x_ = no0x;
    }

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
        int raw_bytes_len = raw_bytes.length;
        // Each buffer that formatBytes returns becomes its own line. keys_vals and bundle_rb are
        // ignored.
        StringBuffer [] tmpStrBuffArray = Utility.formatBytes( raw_bytes, this.noOfBytesPerRow_, this.no0x_, true );
        int tmpStrBuffArray_len = tmpStrBuffArray.length;
        Vector ret_vect = new Vector( tmpStrBuffArray_len );

        for( int i = 0; i < tmpStrBuffArray_len; i++ )
        {
            ret_vect.addElement( tmpStrBuffArray[i] );
        }

        return ret_vect;
    }

}
