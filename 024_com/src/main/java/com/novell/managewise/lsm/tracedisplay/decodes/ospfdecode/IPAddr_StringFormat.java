/*
 * Formats bytes as dot-separated integers followed directly by a localized suffix, with no space
 * before it.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ospfdecode;

import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FormatIfc;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.util.ResourceBundle;
import java.util.Vector;

public class IPAddr_StringFormat implements FormatIfc 
{
	private String rhsStr_;
	
	public Vector getStrBuffVect( byte[] bytToStrng, Mappings map, ResourceBundle resName_ ) 
	{
	    Vector strBuffVect = new Vector(1);

		int bytToStrngLen = bytToStrng.length;
		StringBuffer strB  = new StringBuffer();

		int[] byData = null;
		
		// An empty array skips the loop, so only the suffix is produced.
		if (bytToStrngLen > 0) 
		{
			byData = new int[bytToStrngLen];
			for(int i = 0; i < bytToStrngLen; i++)
			{
				byData[i] = Utility.toInt(bytToStrng[i]);
				strB.append(byData[i]);
				// A dot follows every value except the last, so four bytes give three dots.
				if (i < (bytToStrngLen-1))
					strB.append(".");
			}
		}
		strB.append( resName_.getString(rhsStr_) ) ;
	    strBuffVect.addElement(strB);

		return strBuffVect;
	}
	
	/**
	 * Must be called before getStrBuffVect; until then rhsStr_ is null, and getString throws on a
	 * null key.
	 */
	void setString_( String rhsStr )
	{
		rhsStr_ = rhsStr;
	}
}
