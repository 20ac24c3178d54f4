package com.novell.zenworks.datamodel.objects;

/**
 * Base for the items of a rights category and for the rights an administrator holds: the
 * right's key, its localized names, the keys of the rights it depends on and its sub-category.
 */
public class RightsCategoryItemBase
{
	protected String key;
	protected String localizedName;
	protected String localizedShortName;
	protected String[] dependencies;
	protected String subCategory;

	public RightsCategoryItemBase()
	{
	}

	public RightsCategoryItemBase(String key, String localizedName, String localizedShortName, String[] dependencies)
	{
		this.key = key;
		this.localizedName = localizedName;
		this.localizedShortName = localizedShortName;
		this.dependencies = dependencies;
	}

	public String getKey()
	{
		return key;
	}

	public void setKey(String key)
	{
		this.key = key;
	}

	public String getLocalizedName()
	{
		return localizedName;
	}

	public void setLocalizedName(String localizedName)
	{
		this.localizedName = localizedName;
	}

	public String getLocalizedShortName()
	{
		return localizedShortName;
	}

	public void setLocalizedShortName(String localizedShortName)
	{
		this.localizedShortName = localizedShortName;
	}

	public String[] getDependencies()
	{
		return dependencies;
	}

	public void setDependencies(String[] dependencies)
	{
		this.dependencies = dependencies;
	}

	public String getSubCategory()
	{
		return subCategory;
	}

	public void setSubCategory(String subCategory)
	{
		this.subCategory = subCategory;
	}
}
