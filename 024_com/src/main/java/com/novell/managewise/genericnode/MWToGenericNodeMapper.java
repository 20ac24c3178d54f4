package com.novell.managewise.genericnode;

import com.novell.application.console.crossnamespace.GenericObjectMapper;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.managewise.maps.atlasapi.ComputerAttribs;
import com.novell.managewise.maps.atlasapi.ManagewiseView;

/**
 * MWToGenericNodeMapper should only have actual mappings made if they
 * have the required attributes. Thus we must override shouldMap
 * to return true only in valid cases.
 */
public class MWToGenericNodeMapper
	extends GenericObjectMapper
{
	/**
	 * Maps only when the computer has attributes with a non-empty IP, IPX or internal IPX list; a
	 * null or empty list counts as missing.
	 */
	protected boolean shouldMap( ObjectEntry underlyingObject )
	{
		ComputerAttribs attribs = ManagewiseView.getComputerAttribs( underlyingObject );

		if( attribs != null )
		{
			String[] ipaddrs = attribs.getIPAddress();
			if( ( ipaddrs != null ) && ( ipaddrs.length > 0 ) )
			{
				return true;
			}
			String[] ipxaddrs = attribs.getIPXAddress();
			if( ( ipxaddrs != null ) && ( ipxaddrs.length > 0 ) )
			{
				return true;
			}
			String[] internalIpxaddrs = attribs.getInternalIPXAddress();
			if( ( internalIpxaddrs != null ) && ( internalIpxaddrs.length > 0 ) )
			{
				return true;
			}
		}

		return false;
	}
}
