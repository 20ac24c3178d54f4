/*
 * Supplies fixed user-interface strings as a ListResourceBundle whose keys map to text for buttons
 * and the segment-selection prompt.
 */
package com.novell.managewise.lsm.resources;

import java.util.ListResourceBundle;

public class LSMCacheStrings extends ListResourceBundle
{

	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Each row is a key-value pair; ListResourceBundle rejects null keys or values, so every entry
	 * must hold both.
	 */
	static final Object[][] contents = { { "NOVELL", "Novell "} ,
										{ "VERSION", "1.0"} ,
										{ "SEPARATOR", ":"} ,	
										{ "OK_BUTTON_TITLE", "&OK"} ,	
										{ "CANCEL_BUTTON_TITLE", "&Cancel"} ,	
										{ "LISTOFSEGMENTS", "List of Segments"} ,
										{ "SEGMENTINFO", "This machine is connected to multiple segments.\nChoose one of the segments from the given list"} ,
										};
	
	
}
