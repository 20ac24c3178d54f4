package com.novell.managewise.hsn.resources.atlas;

import java.util.ListResourceBundle;

/**
 *  This class defines all the resources needed for the Atlas server snapins
 *
 */
public class AtlasServerResource extends ListResourceBundle {

	/**
	 *  getContents return the Objects assocated with their respective Keys
	 *
	 * @return           The contents value
	 */
	public Object[][] getContents() {
		// Keys are matched as exact strings, spaces and case included; asking for a key absent
		// from this table and every parent bundle throws MissingResourceException.
		return contents;
	}


	/**
	 *  Constructor for the AtlasServerResource object
	 */
	public AtlasServerResource() { }


	// LOCALIZE THIS
	static final Object[][] contents =
		{
		{"MAPS Server Namespace Snapin Name", "ManageWise Server Atlas Namespace"},
		{"MAPS Server Namespace Snapin Description", "The Atlas Namespace on the ManageWise server"},
		{"MAPS Server Hierarchy Snapin Name", "ManageWise Server Atlas Hierarchy"},
		{"MAPS Server Hierarchy Snapin Description", "The Atlas Hierarchy Snapin for HSN on the ManageWise server"}
		};
}
