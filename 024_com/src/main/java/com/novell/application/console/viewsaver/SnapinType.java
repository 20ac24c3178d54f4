/*
 * Identifies a custom snapin type by its integer ID alone: equals and hashCode use only that ID,
 * and toString appends it to a fixed signature, so ID 3 prints as " * Custom Snapin *3".
 */
package com.novell.application.console.viewsaver;

import java.io.Serializable;

public class SnapinType implements Serializable
{
	private final int								snapinID;

	private final static String						signature = " * Custom Snapin *";

	/*
	 *  Construct a new, custom snapin type.
	 */
	SnapinType( int id )
	{
		snapinID = id;
	}
	
	public String toString()
	{
		return signature + snapinID;
	}
	
	public int hashCode()
	{
	    return snapinID;
	}
	
	public boolean equals( Object anObj )
	{
        boolean equal = false;

        if ( anObj instanceof SnapinType )
        {
            if ( snapinID == ((SnapinType) anObj).snapinID )
                equal = true;
        }

        return equal;
	}
}
