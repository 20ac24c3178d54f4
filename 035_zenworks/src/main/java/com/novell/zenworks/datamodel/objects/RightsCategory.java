/*
 * Describes a rights category: its items, as RightsCategoryItems keyed by item key, plus the paths
 * and root UID under which the rights apply, a zone flag and a license plug-in name.
 * toDefaultRights and toEmptyRights turn the category into a Rights object. That object copies the
 * key and localized texts and holds one RightsItem per category item, in the order the items were
 * added.
 */
package com.novell.zenworks.datamodel.objects;

import java.util.LinkedHashMap;
import java.util.Map;

public class RightsCategory extends RightsCategoryBase
{
	/**
	 * the paths under which objects exists to which the rights can be applied
	 */
	protected RightsCategoryPath[] paths;
	/**
	 * true, if this category specifies rights for an entire zone. false otherwise.
	 */
	protected Boolean isZoneCategory;
	/**
	 * the root UID for paths
	 */
	protected String rootUID;
	
	/**
	 * a map of all items within the category
	 */
	protected Map<String, RightsCategoryItem> categoryItems = new LinkedHashMap<String, RightsCategoryItem>();

	/**
	 * the name of the plug-in in charge of handling the license
	 */
	protected String licenseDataModelPluginName;	
	
	public RightsCategory()
	{
	}
	
	/**
	 * Leaves isZoneCategory, rootUID and licenseDataModelPluginName null. The next two
	 * constructors each also set one of isZoneCategory or licenseDataModelPluginName; no
	 * constructor sets rootUID.
	 */
	public RightsCategory(
		String key,
		String localizedName,
		String localizedShortName, 
		String localizedHeader, 
		RightsCategoryPath[] paths)
	{
		super(key, localizedName, localizedShortName, localizedHeader);
		
		this.paths = paths;
	}

	public RightsCategory(
		String key,
		String localizedName,
		String localizedShortName, 
		String localizedHeader, 
		RightsCategoryPath[] paths,
		Boolean isZoneCategory)
	{
		super(key, localizedName, localizedShortName, localizedHeader);
		
		this.paths = paths;
		this.isZoneCategory = isZoneCategory;
	}
	
	public RightsCategory(
		String key,
		String localizedName,
		String localizedShortName, 
		String localizedHeader, 
		RightsCategoryPath[] paths,
		String licenseDataModelPluginName)
	{
		super(key, localizedName, localizedShortName, localizedHeader);
		
		this.paths = paths;
		this.licenseDataModelPluginName = licenseDataModelPluginName;
	}
	
	/**
	 * Sets only the key. The localized texts stay null, so getLocalizedName falls back to the key.
	 */
	protected RightsCategory(String key)
	{
		super(key);
	}

	/**
	 * An item whose key is already present replaces the earlier one.
	 */
	public void addItem(RightsCategoryItem item)
	{
		categoryItems.put(item.getKey(), item);
	}

	public RightsCategoryItem getRightsCategoryItem(String key)
	{
		return categoryItems.get(key);
	}	
	
	public RightsCategoryItem[] getCategoryItems()
	{
		return categoryItems.values().toArray(new RightsCategoryItem[categoryItems.size()]);
	}
	/**
	 * Clears the existing items before adding. A null array leaves the category with no items.
	 */
	public void setCategoryItems(RightsCategoryItem[] categoryItems)
	{
		this.categoryItems.clear();
		if(categoryItems != null)
		{
			for(RightsCategoryItem item : categoryItems)
				addItem(item);
		}
	}
	/**
	 * Returns false both for a null array and for an empty one.
	 */
	public boolean hasPaths()
	{
		return paths != null && paths.length > 0;
	}
	public RightsCategoryPath[] getPaths()
	{
		return paths;
	}
	public void setPaths(RightsCategoryPath[] paths)
	{
		this.paths = paths;
	}
	
	/**
	 * Returns the stored Boolean, which is null unless a constructor or setZoneCategory set it.
	 */
	public Boolean isZoneCategory()
	{
		return isZoneCategory;
	}
	public void setZoneCategory(Boolean isZoneCategory)
	{
		this.isZoneCategory = isZoneCategory;
	}
	
	public String getRootUID()
	{
		return rootUID;
	}
	public void setRootUID(String rootUID)
	{
		this.rootUID = rootUID;
	}

	public String getLicenseDataModelPluginName()
	{
		return licenseDataModelPluginName;
	}
	public void setLicenseDataModelPluginName(String licenseDataModelPluginName)
	{
		this.licenseDataModelPluginName = licenseDataModelPluginName;
	}

	/**
	 * Each item carries its category default value, so the result holds the starting rights.
	 * objectUID is left unset.
	 */
	public Rights toDefaultRights()
	{
		Rights rights = new Rights();
		rights.setKey(this.getKey());
		rights.setLocalizedName(getLocalizedName());
		rights.setLocalizedShortName(getLocalizedShortName());
		rights.setLocalizedHeader(getLocalizedHeader());

		if(categoryItems != null)
		{
			for(RightsCategoryItem catItem : categoryItems.values())
				rights.addRightsItem(catItem.toDefaultRightsItem());
		}
		
		return rights;
	}
	/**
	 * Works like toDefaultRights, but every item value is null. On the result, getItemValue
	 * returns null for listed keys and false for unlisted ones.
	 */
	public Rights toEmptyRights()
	{
		Rights rights = new Rights();
		rights.setKey(this.getKey());
		rights.setLocalizedName(getLocalizedName());
		rights.setLocalizedShortName(getLocalizedShortName());
		rights.setLocalizedHeader(getLocalizedHeader());
		
		if(categoryItems != null)
		{
			for(RightsCategoryItem catItem : categoryItems.values())
				rights.addRightsItem(catItem.toEmptyRightsItem());
		}
		
		return rights;
	}	
}
