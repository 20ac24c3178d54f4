package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities;

import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FormatIfc;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Formats a count byte and appends a warning text from msgsBundle when the count exceeds 32.
 */
public class NW_123_71_CountFormat implements FormatIfc
{
	public Vector getStrBuffVect(byte[] data, Mappings mappings, ResourceBundle msgsBundle)
	{
		Vector inVect = new Vector(1);

		// Only the first byte is read, so an empty array throws ArrayIndexOutOfBoundsException.
		// For example, 40 yields "40...." followed by the NW_123_72_FILE_COUNT_EXCEEDS_MAX_SIZE
		// text.
		int count = Utility.toInt(data[0]);

		// always output the "count" even if it's a 0 length array
		// to let the user know what we are expecting
		StringBuffer expBuff = new StringBuffer(Integer.toString(count));

		inVect.addElement(expBuff);

		// 33 and above get the warning; 32 itself does not.
		if(count > 32)
			expBuff.append(new StringBuffer("....").append(
				msgsBundle.getString("NW_123_72_FILE_COUNT_EXCEEDS_MAX_SIZE")).toString());

		return inVect;
	}
}
