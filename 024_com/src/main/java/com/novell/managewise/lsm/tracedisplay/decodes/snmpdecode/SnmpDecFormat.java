package com.novell.managewise.lsm.tracedisplay.decodes.snmpdecode;

import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.EnumOIDMappings;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FormatIfc;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.TrapOIDMappings;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.util.ResourceBundle;
import java.util.Vector;

public class SnmpDecFormat implements FormatIfc
{

/* Formats the specified big endian integer bytes as a decimal number,
 * adding its mapped name when one exists
 * @param bytes indicates a byte array that contains the integer
 * @return returns a vector holding the formatted string buffer
*/
	public Vector getStrBuffVect( byte[] bytes, Mappings m, java.util.ResourceBundle resource__)
	{
		Vector strVect = new Vector(1); 
		byte[] data = bytes;
		int length = data.length;
		StringBuffer Buff = new StringBuffer();
		long num = Utility.toLong(data);
		
		if( (m == null) || (length > 8) )
		{
			Buff.append( String.valueOf(num) );
		}
		else
		{
			String mapped = null;
			mapped = m.getKeyString( num );
			
			if( (m instanceof EnumOIDMappings) || (m instanceof TrapOIDMappings) )
			{
				if( mapped == null )
				{
					Buff.append( String.valueOf(num) );
				}
				else
					Buff.append(mapped);
			}
			else
			{
				Buff.append( String.valueOf(num) );
				if( mapped  != null )
				{
					 Buff.append("(")
					   .append( resource__.getString( mapped ))
					   .append(")");
				}
			}
		}
		strVect.addElement( Buff );
		return strVect;
	}
}
