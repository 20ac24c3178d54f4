package com.novell.managewise.lsm.tracedisplay.decodes.decodeengine;

import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.util.ResourceBundle;
import java.util.Vector;

/**
 * This class defines the <CODE> FormatIfc </CODE> methods applicable
 * specifically for <code> time </code> attributes of MLs.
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
public class TimeFormat implements FormatIfc
{
    /**
     * @see FormatIfc#getStrBuffVect(byte[],Mappings,ResourceBundle)
     * For example the following time value display
     * pattern is used for attribute :    -
     * 2:00:00 PM
     *
     * @param data byte array of attribute value.
     * @param storable not used for this class
     * @param resourceBundle Bundle for internationalized strings.
     * @return Vector instance contains string buffers ,where
     * each string buffer contains the decoded string value for
     * the time format type attribute.
     */
    public Vector getStrBuffVect (byte[] data, Mappings storable, ResourceBundle resourceBundle)
    {
	Vector v = new Vector(1);
	StringBuffer stringBuffer = new StringBuffer();
	// Needs at least two bytes, with data[0] as the high byte.
	int value = Utility.getInteger(data[0],data[1]);
	int amPm =0;
	// Bits 15-11 hours, 10-5 minutes, 4-0 seconds halved. 0x7000 gives 14:00:00, shown as "2:00:00
	// PM".
	int hours = (value & 0xF800) >> 11;
	int minutes = (value & 0x07E0) >> 5;
	int seconds = (value & 0x001F) * 2;

	// Any hours value from 12 up is taken as PM.
	if (hours >= 12) {
	  hours = hours -12;
	  amPm = 1;
	}
	// Both midnight and noon read as 12.
	if (hours ==0) {
	  hours = 12;
	}
	stringBuffer.append(new StringBuffer(String.valueOf(hours)).append(":").toString());
	// Minutes and seconds are padded to two digits; hours are not.
	if (minutes <10) {
	  stringBuffer.append("0");
	}
	stringBuffer.append(new StringBuffer(String.valueOf(minutes)).append(":").toString());
	if (seconds <10) {
	  stringBuffer.append("0");
	}
	stringBuffer.append(seconds);
	if (amPm ==1) {
	  // The AM or PM text has a space on both sides.
	  stringBuffer.append(new StringBuffer(" ").append(resourceBundle.getString("NW_PM")).append(" ").toString());
	}
	else {
	  stringBuffer.append(new StringBuffer(" ").append(resourceBundle.getString("NW_AM")).append(" ").toString());
	}
	v.addElement(stringBuffer);
        return v;
    }
}
