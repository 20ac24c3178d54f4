/*
 * Filters directory listings to names ending in ".xml", keeping those that start with the given
 * prefix, or, when getChildren is true, those that do not.
 */
package com.novell.application.zenworks.nalted.tedagent;

import java.io.File;
import java.io.FilenameFilter;

/******************************************************************************
Class:        XMLFileFilter

Description:  Implements a filter for xml files.

*****************************************************************************/
class XMLFileFilter implements FilenameFilter
{
	private String startWith;
	private boolean getChildren;

	public XMLFileFilter( String startWith, boolean getChildren)
	{
		this.startWith = startWith;
		this.getChildren = getChildren;
	}

	public boolean accept( File dir, String name)
	{
	// With prefix "dist", getChildren true accepts "a.xml" and rejects "dist1.xml"; false does the
	// reverse.
	if ( getChildren)
	{
		if (!name.startsWith( startWith)
			&& name.endsWith(".xml"))
			return true;
	}
	else
	{
		if (name.startsWith( startWith)
			&& name.endsWith(".xml"))
			return true;
	}
			return false;
	}
}
