/*
 * Holds one association record with plain getters and setters and no checks: source and target
 * class and attribute, an association name, a schema name, a dependent-class flag and two integer
 * codes.
 */
package com.novell.zenworks.desktop.inventory.api;

public class UCSAssociation
{
	private String fromClass;
	private String toClass;
	private String association;
	private String fromAttribute;
	private String toAttribute;
	private String schemaName;
	/**
	 * Starts false, just as the two int fields start at 0 and the strings start null, until a
	 * setter runs.
	 */
	private boolean attributeDependentClass;
	private int attributeCategory;
	private int fromClassType;
		
	public String getAssociation()
	{
		return association;
	}
	
	public boolean getAttributeDependentClass()
	{
		return attributeDependentClass;
	}
	
	/**
	 * Accessor names mix casing, as here and in getfromClassType and setfromClassType, so callers
	 * must use these exact spellings.
	 */
	public int getAttributecategory()
	{
		return attributeCategory;
	}
	
	public String getFromAttribute()
	{
		return fromAttribute;
	}

	public String getFromClass()
	{
		return fromClass;
	}
	
	public String getSchemaName()
	{
		return schemaName;
	}
	

	public String getToAttribute()
	{
		return toAttribute;
	}
	
	public String getToClass()
	{
		return toClass;
	}
	
	public int getfromClassType()
	{
		return fromClassType;
	}

	public void setAssociation(String newAssociation)
	{
		association = newAssociation;
	}
	
	public void setAttributeDependentClass(boolean newAttributeDependentClass)
	{
		attributeDependentClass = newAttributeDependentClass;
	}
	
	public void setAttributecategory(int newAttributeCategory)
	{
		attributeCategory = newAttributeCategory;
	}
	
	public void setFromAttribute(String newFromAttribute)
	{
		fromAttribute = newFromAttribute;
	}
	
	public void setFromClass(String newFromClass)
	{
		fromClass = newFromClass;
	}
	
	public void setSchemaName(String newSchemaName)
	{
		schemaName = newSchemaName;
	}
	
	public void setToAttribute(String newToAttribute)
	{
		toAttribute = newToAttribute;
	}
	
	public void setToClass(String newToClass )
	{
		toClass = newToClass;
	}

	public void setfromClassType(int newfromClassType)
	{
		fromClassType = newfromClassType;
	}
}
