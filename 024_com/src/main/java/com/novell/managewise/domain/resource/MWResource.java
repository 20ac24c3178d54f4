/*
 * Supplies display text for a site-management snap-in, such as names, descriptions and publisher
 * details, each found by string key through resource-bundle lookup. Keys are literal phrases, so
 * callers must match them exactly.
 */
package com.novell.managewise.domain.resource;

import java.util.ListResourceBundle;

public class MWResource extends ListResourceBundle
{
	/**
	 * Called by the base class on the first lookup to build its key map.
	 */
	public Object [][] getContents() { return contents; };
  /**
   * Keys may contain spaces; a null key or value throws when the table is loaded.
   */
  static final Object [][] contents =
  {
   {"RBS Exception","RBS Exception"} ,
   {"ManageWise Namespace snapin description",  "Provides a list of Z.E.N.Works for Server sites."},
	 {"ManageWise root display name",  "ZfS Sites"},
	 { "Unknown DisplayName", "Name Unknown"},
	 {"Snapin-Collection-Name","ZFS Site Management Console Snapins"},
	 {"Snapin-Collection-Description","Console Snapins for Management and Monitoring. Patent No. 5,910,803 ; 6,067,093 in affect."},
	 {"Snapin-Collection-Copyright","Copyright (c) 1998-2000 Sample Vendor, Inc.  All Rights Reserved. Patent No. 5,910,803 ; 6,067,093 in affect."},
	 {"Snapin-Collection-Vendor-Name","Sample Vendor, Inc."},
	 {"Snapin-Collection-Vendor-Address","100 Example Street, Sample City, ST  00000-0000"},
	 {"Snapin-Collection-Vendor-Support-URL","www.vendor.example/support"},
	 {"Snapin-Collection-Vendor-Support-Phone","1-800-555-0100"},
	 {"Set As Default Domain", "Set As Default Site"}
  };	
  
}
