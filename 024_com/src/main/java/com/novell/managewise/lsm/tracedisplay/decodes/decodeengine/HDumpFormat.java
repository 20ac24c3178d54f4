package com.novell.managewise.lsm.tracedisplay.decodes.decodeengine;

import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.util.ResourceBundle;
import java.util.Vector;

/**
 *
 *  Description: This class decodes the hex byte value.
 */
public class HDumpFormat implements FormatIfc
{
    /**
     * 8 columns unless the constructor gives another count.
     */
    private int no_of_cols_per_line_ = 8;

    public HDumpFormat() {}

    public HDumpFormat( int no_of_cols_per_line )
    {
        this.no_of_cols_per_line_ = no_of_cols_per_line;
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

        // keys_vals and bundle_rb are ignored, and the Vector from Utility.getHexDump is returned
        // as it is.
        return  Utility.getHexDump( raw_bytes, this.no_of_cols_per_line_ );
 
    }

}
