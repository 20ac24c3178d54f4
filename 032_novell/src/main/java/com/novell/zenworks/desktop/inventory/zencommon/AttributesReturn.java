/*
 * Result record that pairs an entry DN with its directory attributes and a status code starting at
 * INITIAL_VALUE.
 */
package com.novell.zenworks.desktop.inventory.zencommon;

import java.util.Vector;

public class AttributesReturn  implements AuthenticationConstants, Cloneable
{
	public Vector directoryAttributes = null;
	public String entryDN = null;
	public int returnValue = INITIAL_VALUE;

	public Object clone()
			throws CloneNotSupportedException
	{
		return super.clone();
	}

}
