/*
 * Holds descriptive strings for one software package: vendor, version, and the Y2K status, date,
 * web site and version. The text fields start as empty strings, but name stays null until setName
 * is called, and toString returns that name, so it is null for an unnamed package.
 */
package com.novell.zenworks.desktop.inventory.summary;

class PackageInfo
{
	String vendor = "", version = "", y2kWebSite = "",//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			y2kDate = "", y2kStatus = "", y2kversion = "";//$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$

	String			name;

	PackageInfo()
	{
	}

	/**
	 * Leaves y2kversion and name unset; the parameters take status before date and web site.
	 */
	PackageInfo(String vendor, String version, String y2kStatus,
			String y2kDate, String y2kWebSite)
	{
		this.vendor = vendor;
		this.version = version;
		this.y2kWebSite = y2kWebSite;
		this.y2kDate = y2kDate;
		this.y2kStatus = y2kStatus;
	}

	String getName()
	{
		return name;
	}

	String getVendor()
	{
		return vendor;
	}

	String getVersion()
	{
		return version;
	}

	String getY2KDate()
	{
		return y2kDate;
	}

	String getY2KStatus()
	{
		return y2kStatus;
	}

	String getY2KVersion()
	{
		return y2kversion;
	}

	String getY2KWebSite()
	{
		return y2kWebSite;
	}

	void setName(String str)
	{
		name = str;
	}

	void setVendor(String str)
	{
		vendor = str;
	}

	void setVersion(String str)
	{
		version = str;
	}

	void setY2KDate(String str)
	{
		y2kDate = str;
	}

	void setY2KStatus(String str)
	{
		y2kStatus = str;
	}

	void setY2KVersion(String str)
	{
		y2kversion = str;
	}

	void setY2KWebSite(String str)
	{
		y2kWebSite = str;
	}

	public String toString()
	{
		return name;
	}
} // End PackageInfo Class
