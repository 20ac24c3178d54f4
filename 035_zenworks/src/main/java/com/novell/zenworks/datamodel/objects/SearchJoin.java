package com.novell.zenworks.datamodel.objects;

public class SearchJoin
{
	/**
	 * the joining attribute, the field on the object on which the join occurs
	 */
	private String joiningAttribute;
	
	/**
	 * the object name for the other side of the join
	 */
	private String object;
	
	public SearchJoin()
	{
	}
	
	/**
	 * Arguments come in the order object, then attribute, the reverse of the field declarations.
	 */
	public SearchJoin(String object, String joiningAttribute)
	{
		this.joiningAttribute = joiningAttribute;
		this.object = object;
	}
	
	public String getJoiningAttribute()
	{
		return joiningAttribute;
	}
	public void setJoiningAttribute(String joiningAttribute)
	{
		this.joiningAttribute = joiningAttribute;
	}
	public String getObject()
	{
		return object;
	}
	public void setObject(String object)
	{
		this.object = object;
	}
}
