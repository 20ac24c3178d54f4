/*
 * Plain bean describing an association between a source class and attribute and a target class and
 * attribute, with an association name and a schema name. Every field starts null, or false for the
 * flag, until its setter runs.
 */
package com.novell.zenworks.desktop.inventory.storer.api;


public class UCSAssociation
{
	/**
	 * The association value is separate from the two class names, and each has its own setter.
	 */
	private String fromClass,toClass,association;

	private String fromAttribute,toAttribute;

	private String schemaName;

	/**
	 * Defaults to false when setAttributeDependentClass is never called.
	 */
	private boolean attributeDependentClass;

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
