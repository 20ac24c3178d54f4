package com.novell.admin.bm.snapins.stats.resources;

import java.util.ListResourceBundle;

public final class ConsoleResourceBundle extends ListResourceBundle
{
	/**
	 * Each inner array is one key followed by its text, and lookups go by these keys.
	 */
	private static final Object [] [] contents =
	{
		/* resource for snapin collection name */
		{"Snapin-Collection-Name",
		 "Acme Software ZENworks for Networks snapin"},
		/* resource for snapin collection description */
		{"Snapin-Collection-Description",
		 "This is Acme Software's ZENworks for Networks snapin collection."},
		/* resource for snapin collection copyright */
		{"Snapin-Collection-Copyright",
		 "Copyright (c) 1997-1999 Acme Software, Inc.  All Rights Reserved."},
		/* resource for snapin collection vendor name */
		{"Snapin-Collection-Vendor-Name",
		 "Acme Software, Inc."},
		/* resource for snapin collection vendor address */
		{"Snapin-Collection-Vendor-Address",
		 "100 Example Street, Sample City, ST  00000-0000"},
		/* resource for snapin collection vendor support URL */
		{"Snapin-Collection-Vendor-Support-URL",
		 "http://www.vendor.example/zenworks/networks"},
		/* resource for snapin collection vendor support phone */
		{"Snapin-Collection-Vendor-Support-Phone",
		 "(555)555-0100"}
	};

	/** Returns the resources of this <code>ListResourceBundle</code>.
	 */
	public Object [] [] getContents()
	{
		// The same static array is returned on every call rather than a copy, so it must not be
		// modified.
		return contents;
	}
}
