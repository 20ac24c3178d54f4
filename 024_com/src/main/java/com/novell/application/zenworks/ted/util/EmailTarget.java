package com.novell.application.zenworks.ted.util;

/**
 * Where a node's messages are mailed: an object and the attribute of it that holds the address,
 * or, with no attribute name, a plain e-mail address.
 */
public class EmailTarget
{
	private String objectName;
	private String attributeName;

	public EmailTarget(String objectName, String attributeName)
	{
		this.objectName = objectName;
		this.attributeName = attributeName;
	}

	public String getObjectName()
	{
		return objectName;
	}

	public String getAttributeName()
	{
		return attributeName;
	}
}
