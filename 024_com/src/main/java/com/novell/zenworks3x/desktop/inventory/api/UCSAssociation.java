/*
 * Mutable holder describing one association between two classes: the source and target class
 * names, the association name, the linking attribute on each side, a schema name, and a flag for
 * attribute-dependent classes. Every field starts as null or false and changes only through its
 * setter; the setters store values as given, with no checks.
 */
package com.novell.zenworks3x.desktop.inventory.api;

public class UCSAssociation
 {
	private String fromClass;
	private String toClass;
	private String association;
	private String fromAttribute;
	private String toAttribute;
	private String schemaName;
    /**
     * Stays false unless setAttributeDependentClass is called with true.
     */
    private boolean attributeDependentClass;


	public UCSAssociation()
	{
		
	}

	
	public void setFromClass(String fromClass)
	{
		this.fromClass = fromClass;
	}
	
	public String getFromClass()
	{
		return fromClass;
	}

	public void setToClass(String toClass)
	{
		this.toClass = toClass;
	}
	
	public String getToClass()
	{
		return toClass;
	}

	public void setAssociation(String association)
	{
		this.association = association;
	}
		
	public String getAssociation()
	{
		return association;
	}

	public void setFromAttribute(String fromAttribute)
	{
		this.fromAttribute = fromAttribute;
	}
	
	public String getFromAttribute()
	{
		return fromAttribute;
	}

	public void setToAttribute(String toAttribute)
	{
		this.toAttribute = toAttribute;
	}
	
	public String getToAttribute()
	{
		return toAttribute;
	}

	public void setSchemaName(String schemaName)
	{
		this.schemaName = schemaName;
	}

	public String getSchemaName()
	{
		return schemaName;
	}

    public void setAttributeDependentClass(boolean attributeDependentClass)
	{
		this.attributeDependentClass = attributeDependentClass;
	}

	public boolean getAttributeDependentClass()
	{
		return attributeDependentClass;
	}

}
