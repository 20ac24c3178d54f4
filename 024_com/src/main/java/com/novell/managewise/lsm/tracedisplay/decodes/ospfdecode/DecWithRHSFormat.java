/*
 * Formats a byte field as its decimal value, a space and a localized suffix taken from the bundle
 * passed on each call, using the key fixed at construction.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ospfdecode;

import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FormatIfc;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.util.ResourceBundle;
import java.util.Vector;

public class DecWithRHSFormat implements FormatIfc 
{
	/**
	 * Resource key for the suffix; Hello passes OSPF_SECONDS for its two interval fields.
	 */
	private String rhsString_;
	
	public Vector getStrBuffVect( byte[] bytToStrng, Mappings map, ResourceBundle resName_ ) 
	{
	    Vector strBuffVect = new Vector( 1 );

		int bytToStrngLen = bytToStrng.length;
		
		// Just show the decimal number followed by the RHS string
		long val = Utility.toLong(bytToStrng);
		// ResourceBundle.getString throws if resName_ has no entry for the key.
		StringBuffer strB = new StringBuffer( val + " " + resName_.getString(rhsString_) ); 
	    strBuffVect.addElement( strB );

    	return strBuffVect;
	}
	
	public DecWithRHSFormat( String rhsString ) 
	{
		rhsString_ = rhsString;
	}

}
