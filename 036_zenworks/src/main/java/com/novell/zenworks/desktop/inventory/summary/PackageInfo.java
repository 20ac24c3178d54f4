/*
 * Holds one software package's vendor, version, display name and Y2K status, date, web site and
 * version strings. toString returns the name, so a list or tree showing these objects displays
 * that name.
 */
package com.novell.zenworks.desktop.inventory.summary;

class PackageInfo 
{	

	String y2kWebSite = "";
	String y2kDate = "";
	String y2kStatus = "";
	String y2kversion = "";

	String vendor = "";
	String version = "";
	/**
	 * Unlike the other fields, name has no initial value, so it and toString stay null until
	 * setName is called.
	 */
	String name;
	
	PackageInfo() {}

	/**
	 * This constructor leaves name null and y2kversion empty, so callers must set those two
	 * through their setters.
	 */
	PackageInfo(String aVendor, 
						String aVersion, 
						String aY2kStatus, 
						String aY2kDate, 
						String aY2kWebSite)
	{
		vendor = aVendor;
		version = aVersion;
		y2kWebSite = aY2kWebSite;
		y2kDate = aY2kDate;
		y2kStatus = aY2kStatus;
	}

	String getVendor() { return vendor; }

	void setVendor(String aValue) { vendor = aValue; }

	String getVersion() { return version; }

	void setVersion(String aValue) { version = aValue; }

	void setName(String aValue) { name = aValue; }

	String getName() { return name; }

	String getY2KDate() { return y2kDate; }

	void setY2KDate(String aValue) { y2kDate = aValue; }

	String getY2KWebSite() { return y2kWebSite; }

	void setY2KWebSite(String aValue) { y2kWebSite = aValue; }

	String getY2KStatus() { return y2kStatus; }

	void setY2KStatus(String aValue) { y2kStatus = aValue; }

	String getY2KVersion() { return y2kversion; }

	void setY2KVersion(String aValue) { y2kversion = aValue; }
	
	public String toString() { return name; } 
}
