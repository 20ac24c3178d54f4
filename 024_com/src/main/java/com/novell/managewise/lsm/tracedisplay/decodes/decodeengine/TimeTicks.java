package com.novell.managewise.lsm.tracedisplay.decodes.decodeengine;

import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.util.ResourceBundle;
import java.util.Vector;

/**
 * This class defines the <CODE> FormatIfc </CODE> methods applicable
 * specifically for time ticks attributes of MLs, counted in hundredths
 * of a second. The value is shown followed by its days, hours,
 * minutes and seconds.
 */
public class TimeTicks implements FormatIfc{

    /**
     * @see FormatIfc#getStrBuffVect(byte[],Mappings,ResourceBundle)
     * 
     * @param data byte array of attribute value.
     * @param storable not used for this class
     * @param resourceBundle Bundle for internationalized strings.
     * @return Vector instance contains string buffers ,where
     * each string buffer contains the decoded value for the attribute
     */

    public Vector getStrBuffVect(byte[] data, Mappings storable, ResourceBundle resourceBundle)
    {
	Vector v = new Vector(1);
	long v1 = 0;
	// The value counts hundredths of a second.
	v1 = Utility.toLong(data);
	long temp = v1;
	StringBuffer buffer = new StringBuffer();
	// value
	buffer.append(v1);
	
	// convert to seconds
	temp = temp / 100;
	// Hundredths are dropped first, then split: 9006100 ticks are 90061 seconds, 1 day 1 hour 1
	// minute 1 second.
	long day = temp/(3600*24);
	buffer.append("(");
	buffer.append(day);
	buffer.append(resourceBundle.getString("DAYS"));
	temp = temp%(3600*24);
	long hr = temp/(3600);
	buffer.append(hr);
	buffer.append(resourceBundle.getString("HOURS"));
	buffer.append(resourceBundle.getString("COLON"));
	temp = temp%(3600);
	long minute = temp/60;
	buffer.append(minute);
	buffer.append(resourceBundle.getString("MINUTES"));
	buffer.append(resourceBundle.getString("COLON"));
	temp = temp%60;
	buffer.append(temp);
	buffer.append(resourceBundle.getString("SECONDS"));
	buffer.append(")");	
	v.addElement(buffer) ;
	return v;
   }// end getStrBuffVect
}
