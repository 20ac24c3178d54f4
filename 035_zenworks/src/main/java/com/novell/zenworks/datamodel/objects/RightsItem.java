/*
 * Pairs a category item's key, names, dependencies and sub-category with a set value; null means
 * no value is set.
 */
package com.novell.zenworks.datamodel.objects;

public class RightsItem extends RightsCategoryItemBase
{
	private Boolean value;
	
	public RightsItem()
	{
	}
	public RightsItem(String key, String localizedName, String localizedShortName, Boolean value, String[] dependencies)
	{
		super(key, localizedName, localizedShortName, dependencies);
		this.value = value;
	}
	public RightsItem(String key, String localizedName, String localizedShortName, Boolean value, String[] dependencies, String subCategory)
	{
		super(key, localizedName, localizedShortName, dependencies);
		this.value = value;
		this.subCategory = subCategory; 
	}

	public Boolean getValue()
	{
		return value;
	}
	public void setValue(Boolean value)
	{
		this.value = value;
	}
	public String toString()
	{
		return this.getLocalizedName() + " (" + this.getLocalizedShortName() + "): " + value;
	}
	/**
	 * Only value is compared. Key and names are ignored, so items with different keys can be
	 * equal.
	 */
	public boolean equals(Object o)
	{
		if (this == o)
			return true;
		if (!(o instanceof RightsItem))
			return false;

		RightsItem that = (RightsItem) o;
		if(this.value != that.value)
			return false;
		
		return true;
	}
	/**
	 * Maps true to 1, false to 0 and null to 31.
	 */
	public int hashCode()
	{
		if(value != null)
			return (value ? 1 : 0);
		
		return 31;
	}
}
