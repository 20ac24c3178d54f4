package com.novell.zenworks.datamodel.objects;

import java.io.Serializable;

/**
 * Token for search results; it also names the admin service that issued it.
 */
public class SearchToken extends Token implements Serializable
{
	private String adminID;

	public SearchToken()
	{
		super();
	}

	public SearchToken(String UIDVal, int CountVal, boolean CountCompleteVal, boolean OrderedVal)
	{
		super(UIDVal, CountVal, CountCompleteVal, OrderedVal);
	}

	/**
	 * The id of the admin service that issued the token.
	 */
	public String getAdminID()
	{
		return adminID;
	}

	public void setAdminID(String adminID)
	{
		this.adminID = adminID;
	}

	@Override
	public String toString()
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append("com.novell.zenworks.datamodel.objects.SearchToken=");
		buffer.append("{");
		buffer.append(super.toString());
		buffer.append("}");
		return buffer.toString();
	}

	@Override
	public boolean equals(Object object)
	{
		if (object == null)
		{
			return false;
		}
		if (!SearchToken.class.isAssignableFrom(object.getClass()))
		{
			return false;
		}
		return super.equals(object);
	}

	@Override
	public int hashCode()
	{
		return toString().hashCode();
	}
}
