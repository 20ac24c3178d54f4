/*
 * Formats a stream-type byte as its decimal value and appends a message-catalog label when the
 * value is 2.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities;

import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FormatIfc;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.util.ResourceBundle;
import java.util.Vector;

/**
 * This class is used to handle the mapping functionality for the pb-stream-type information.
 */

public class PBStreamTypeFormat implements FormatIfc
{
	public Vector getStrBuffVect (byte[] data, Mappings mappings, ResourceBundle mesgCat)
	{
		Vector strBuffVect = new Vector (1);

		StringBuffer numStr = new StringBuffer ();
		strBuffVect.addElement (numStr);

		// Only data[0] is read; any later bytes are ignored.
		int value = Utility.toInt (data[0]);

		numStr.append (value);

		// The label is appended right after the digits, so 2 shows as "2" followed by the
		// NW_BIG_SEND_BURST text.
		if (value == 2)
		  numStr.append (mesgCat.getString ("NW_BIG_SEND_BURST"));

		return strBuffVect;
	}
}
