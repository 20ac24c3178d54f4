package com.novell.managewise.lsm.tracedisplay.decodes.decodeengine;

import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.util.ResourceBundle;
import java.util.Vector;

/**
 * This class defines the <CODE> FormatIfc </CODE> methods applicable
 * specifically for <code> time </code> attributes of MLs arranged
 * in low-high order
 * Time attribute 2  bytes UINT16 value in the following bitwise pattern format:
 *
 * <pre>
 *      value = MSB															    	     LSB
 * |-------------------------------------------------------|
 * | 	 	|									     	    	       |
 * | Hours  |            Minutes                |    Seconds(even)  |
 * |_____|_________________________|________________|
 *
 * Bit Fields
 * Hours: 0 to 23
 * Minutes: 0 to 59
 * Seconds: 0 to 29, multiplied by 2 to simulate 0 to 58
 * </pre>
 *
 */
public class TimeLoHiFormat implements FormatIfc
{
    /**
     * @see FormatIfc#getStrBuffVect(byte[],Mappings,ResourceBundle)
     */
    public Vector getStrBuffVect (byte[] data, Mappings storable, ResourceBundle resourceBundle)
    {
	// Puts the two bytes in high-low order and reuses TimeFormat: bytes 00 70 become 70 00, shown
	// as "2:00:00 PM".
	byte[] swappedData = Utility.swapBytes(data);
	Vector dates = new TimeFormat().getStrBuffVect(swappedData, storable, resourceBundle);
	return(dates);
    }
}
