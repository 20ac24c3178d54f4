package com.novell.managewise.am.ui.disp;

/**
 * A site (management domain) an alarm can be forwarded to: its name and the address of its
 * domain agent host, as the disposition property page finds them beside the selected site.
 */
public class SiteInfo
{
	private String siteName;
	private String siteAddress;

	public SiteInfo(String siteName, String siteAddress)
	{
		this.siteName = siteName;
		this.siteAddress = siteAddress;
	}

	public String getSiteName()
	{
		return siteName;
	}

	public String getSiteAddress()
	{
		return siteAddress;
	}

	/** "name (address)", as the forwarding panel lists the sites. */
	public String toString()
	{
		return siteName + " (" + siteAddress + ")";
	}
}
