package com.novell.managewise.lsm.tracedisplay.decodes.nlspDecode;

import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FormatIfc;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;

import java.util.ResourceBundle;
import java.util.Vector;

/**
* This class is of type FormatIfc and implements decoding method for Hop Count field
* prefixed with a flag.
* <P>
* The flag is the high bit (0x80) of the byte; its value is looked up in the
* mappings and the remaining 7 bits are shown as the count.
* <P>
*/

public class MsbFlagdCountFormat implements FormatIfc
{
	public MsbFlagdCountFormat ()
	{
		;
	}

  //**********Method to interpret Hop Count fields prefixed with flag***********

	public Vector getStrBuffVect(byte[] input, Mappings mappings, ResourceBundle rs)
	{
		Vector rtnVect = new Vector(1);

		// Only input[0] is read. E.g. 0x85 gives count 5 and key 0x80; 0x05 gives count 5 and key
		// 0.
		int val = (input[0] & NLSP_OPTION_HOP_MASK);
		long external = (input[0] & NLSP_OPTION_HOP_EXTERNAL_MASK);
		StringBuffer tmpStrBuffer = new StringBuffer(String.valueOf(val));

		// With no mappings, or no entry for the key, only the count is shown.
		if(mappings != null)
		{
			String str = mappings.getKeyString(external);
			if(str != null)
			{
				tmpStrBuffer.append(" " + rs.getString(str));
			}
		}
		rtnVect.addElement(tmpStrBuffer);
		return rtnVect;
	}

	private static final int NLSP_OPTION_HOP_MASK = 0x7F;
	private static final int NLSP_OPTION_HOP_EXTERNAL_MASK = 0x80;
}
