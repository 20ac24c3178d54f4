package com.novell.managewise.lsm.tracedisplay.decodes.decodeengine;

import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Interpreter of the format DATE_LO_HI.
 *
 */
public class DateLoHiFormat implements FormatIfc
{

    /**
     * Gets the StringBufferVector (a vector containing only one element in this
     * case) of string buffer after interpreting the data.
     *
     * @param data Data in bytes without any displacement referenced.
     * @param indexMap Used to map the data with indices 
     * @param b Resource bundle used to get a corresponding string for the key.
     * @return Vector The vector corresonding to an interpretation of the input
     * data.
     */
    public Vector getStrBuffVect(byte[] data, Mappings indexMap, ResourceBundle b)
    {
        // The bytes are reordered to high byte first and then decoded by DateFormat. indexMap and
        // b pass through unchanged.
        byte hiLowData[] = Utility.swapBytes(data);
        DateFormat dateFormat = new DateFormat();
        return(dateFormat.getStrBuffVect(hiLowData, indexMap, b));
    }
}
