/*
 * Defines one right within a category, adding a default value, a product ID and component names to
 * the base item data. toDefaultRightsItem and toEmptyRightsItem build the RightsItem copies that
 * RightsCategory puts into Rights.
 */
package com.novell.zenworks.datamodel.objects;

public class RightsCategoryItem extends RightsCategoryItemBase
{
	private Boolean defaultValue;
	
	/**
	 * the product ID this item is associated with
	 */
	protected String productId;
	
	/**
	 * the component names associated with this item
	 */
	protected String[] compNames;
	
	public RightsCategoryItem()
	{
	}
	
	/**
	 * Delegates with compNames set to null.
	 */
	public RightsCategoryItem(String key, String localizedName, String localizedShortName, boolean value, String[] dependencies)
	{
		this(key, localizedName, localizedShortName, value, dependencies, null);
	}
	
	public RightsCategoryItem(String key, String localizedName, String localizedShortName, boolean value, String[] dependencies, String[] compNames)
	{
		super(key, localizedName, localizedShortName, dependencies);
		// The primitive value is boxed, so an item built by these constructors always has a
		// non-null default.
		this.defaultValue = value;
		this.compNames = compNames;
	}
	public String getProductId()
	{
		return productId;
	}
	public void setProductId(String productId)
	{
		this.productId = productId;
	}
	public Boolean getDefaultValue()
	{
		return defaultValue;
	}
	public void setDefaultValue(Boolean dft)
	{
		this.defaultValue = dft;
	}

	public String[] getCompNames()
	{
		return compNames;
	}
	public void setCompNames(String[] compNames)
	{
		this.compNames = compNames;
	}

	public RightsItem toDefaultRightsItem()
	{
		return new RightsItem(getKey(),
			getLocalizedName(),
			getLocalizedShortName(),
			defaultValue,
			getDependencies(),
			getSubCategory());
	}
	/**
	 * Uses the same fields as toDefaultRightsItem but a null value. Neither method carries over
	 * productId or compNames.
	 */
	public RightsItem toEmptyRightsItem()
	{
		return new RightsItem(getKey(),
			getLocalizedName(),
			getLocalizedShortName(),
			null,
			getDependencies(),
			getSubCategory());
	}
}
