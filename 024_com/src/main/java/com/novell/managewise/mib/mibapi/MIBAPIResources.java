/*
 * Resource bundle for this package that defines no entries.
 */
package com.novell.managewise.mib.mibapi;

import java.util.ListResourceBundle;

public class MIBAPIResources extends ListResourceBundle {

	/**
	 * Empty, so key lookups resolve only through a parent bundle.
	 */
	private final static Object contents[][] = {};
	/**
	Dummy Constructor
*/
	public MIBAPIResources() {
	}

	protected Object[][] getContents() {
		return contents;
	}
}
