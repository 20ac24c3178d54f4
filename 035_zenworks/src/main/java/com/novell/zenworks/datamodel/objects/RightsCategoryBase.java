/*
 * Shared base holding a key and the localized name, short name and header used by rights
 * categories and rights. The display name falls back to the key, and compareTo orders instances by
 * that display name.
 */
package com.novell.zenworks.datamodel.objects;

import javax.xml.bind.annotation.XmlTransient;

public class RightsCategoryBase implements Comparable
{
	/**
	 * identifies the entry; also used as display name when no localized name is set
	 */
	private String key;
	
	/**
	 * display value
	 */
	private String localizedName;
	
	/**
	 * display short value
	 */
	private String localizedShortName;
	
	/**
	 * used to display header text for different categories of rights
	 */
	private String localizedHeader;

	public RightsCategoryBase()
	{
	}
	public RightsCategoryBase(String key, String localizedName, String localizedShortName, String localizedHeader)
	{
		this.key = key;
		this.localizedName = localizedName;
		this.localizedShortName = localizedShortName;
		this.localizedHeader = localizedHeader; 
	}

	/**
	 * Sets only the key for subclasses; all localized texts stay null.
	 */
	protected RightsCategoryBase(String key)
	{
		this.key = key;
	}
	
	/**
	 * Accepts and discards the value; getAny0 always returns null.
	 */
	public void setAny0(Object any)
	{
	}
	public Object getAny0()
	{
		return null;
	}
	@XmlTransient
	public String getKey()
	{
		return key;
	}
	public void setKey(String key)
	{
		this.key = key;
	}
	/**
	 * Returns the key when no localized name is set.
	 */
	public String getLocalizedName()
	{
		return localizedName != null ? localizedName : this.key;
	}
	public void setLocalizedName(String localizedName)
	{
		this.localizedName = localizedName;
	}
	@XmlTransient
	public String getLocalizedShortName()
	{
		return localizedShortName;
	}
	public void setLocalizedShortName(String localizedShortName)
	{
		this.localizedShortName = localizedShortName;
	}
	@XmlTransient
	public String getLocalizedHeader()
	{
		return localizedHeader;
	}
	public void setLocalizedHeader(String localizedHeader)
	{
		this.localizedHeader = localizedHeader;
	}

	public String toString()
	{
		return getLocalizedName() + " (" + getLocalizedShortName() + ")";
	}
	
	/**
	 * Casts the argument to RightsCategoryBase and compares display names as strings; for example,
	 * "Bundles" sorts before "Devices".
	 */
	public int compareTo(Object o)
	{
		return getLocalizedName().compareTo(((RightsCategoryBase) o).getLocalizedName());
	}
}
