/*
 * Formats a file handle's bytes as display text for the decode engine, adding the file name in
 * parentheses when FileHandleWithName.getFileName finds one for those bytes.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities;

import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FormatIfc;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.FileHandleWithName;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.util.ResourceBundle;
import java.util.Vector;

public class NWDispFileHandleWithNameFormat implements FormatIfc
{
	// Constructor
	public NWDispFileHandleWithNameFormat()
	{
	}

	// Implementation of getStrBuffVect method
	public Vector getStrBuffVect(byte[] b, Mappings map, ResourceBundle rb)
	{
		Vector strBuffVect = new Vector(1);	
		StringBuffer sb;

		// Only the first buffer that formatBytes returns is used, and the name is appended to that
		// same buffer.
		sb = Utility.formatBytes( b, b.length, true, true)[0];

		String fileName = FileHandleWithName.getFileName( b);

		if (fileName != null)
		{
			sb.append(" (");
			sb.append(fileName);
			sb.append(")");
		}
		
		strBuffVect.addElement( sb);
		return strBuffVect;

	}
}
