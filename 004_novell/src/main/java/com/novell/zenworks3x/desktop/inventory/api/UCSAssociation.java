/*
 * Carries one association's source and target classes and attributes, its name, a schema name and
 * a dependency flag as plain get and set properties. Setters store the given values as they are,
 * with no checks or derived values, and getters return them unchanged.
 */
package com.novell.zenworks3x.desktop.inventory.api;

/**
 * This is a holder class for the association details.
 */

public class UCSAssociation 
{

	private String fromClass;
	private String toClass;
	private String association;
	private String fromAttribute;
	private String toAttribute;
	private String schemaName;
	/**
	 * Defaults to false until setAttributeDependentClass runs; its getter uses the get prefix
	 * rather than is.
	 */
	private boolean attributeDependentClass;

	public UCSAssociation()
	{
	}
	
	public String getAssociation()
	{
		return association;
	}

	public boolean getAttributeDependentClass()
	{
		return attributeDependentClass;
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
	
	public void setAssociation(String association)
	{
		this.association = association;
	}

	public void setAttributeDependentClass(boolean attributeDependentClass)
	{
		this.attributeDependentClass = attributeDependentClass;
	}

	public void setFromAttribute(String fromAttribute)
	{
		this.fromAttribute = fromAttribute;
	}

	public void setFromClass(String fromClass)
	{
		this.fromClass = fromClass;
	}

	public void setSchemaName(String schemaName)
	{
		this.schemaName = schemaName;
	}

	public void setToAttribute(String toAttribute)
	{
		this.toAttribute = toAttribute;
	}

	public void setToClass(String toClass)
	{
		this.toClass = toClass;
	}
}
