package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities;

import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FormatIfc;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.util.ResourceBundle;
import java.util.Vector;

/**
 * This class is used to handle the mapping functionality for the pb-send-delay information.
 */

public class PBSendDelayFormat implements FormatIfc
{
	/**
	 * Returns one buffer holding the raw value times 100. The mappings and message catalog are not
	 * used.
	 */
	public Vector getStrBuffVect (byte []data, Mappings mappings, ResourceBundle mesgCat)
	{
		Vector strBuffVect = new Vector (1);

		int size = data.length;

		// For example, a raw value of 5 is shown as "500".
		long value = Utility.toLong (data);

		/* The raw delay value is scaled by 100 for display */

		StringBuffer numStr = new StringBuffer (String.valueOf (value * 100));

		strBuffVect.addElement (numStr);

		return strBuffVect;
	}
}
