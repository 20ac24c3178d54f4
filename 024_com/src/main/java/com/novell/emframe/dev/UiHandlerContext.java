package com.novell.emframe.dev;

import com.novell.admin.ns.AttributeDefinition;

/**
 * The context a UI handler is created in: the request's plugin context
 * (copied with makeLike) and the attribute the handler edits. In the page
 * template the attribute's value is eDir$target$name and its rights
 * eDirRights$target$name, name being the encoded attribute name.
 */
public class UiHandlerContext extends PluginContext
{
	private AttributeDefinition m_attributeDefinition;
	private String m_attributeName;
	private String m_encodedAttributeName;
	private String m_syntaxName;
	private String m_objectTypeName;
	private String m_client;
	private boolean m_readOnly;
	private boolean m_singleValued;

	public UiHandlerContext(AttributeDefinition attributeDefinition, String attributeName,
		String encodedAttributeName, String syntaxName, String objectTypeName, String client,
		boolean readOnly, boolean singleValued)
	{
		m_attributeDefinition = attributeDefinition;
		m_attributeName = attributeName;
		m_encodedAttributeName = encodedAttributeName;
		m_syntaxName = syntaxName;
		m_objectTypeName = objectTypeName;
		m_client = client;
		m_readOnly = readOnly;
		m_singleValued = singleValued;
	}

	public AttributeDefinition getAttributeDefinition()
	{
		return m_attributeDefinition;
	}

	public String getAttributeName()
	{
		return m_attributeName;
	}

	public String getEncodedAttributeName()
	{
		return m_encodedAttributeName;
	}

	public String getSyntaxName()
	{
		return m_syntaxName;
	}

	public String getObjectTypeName()
	{
		return m_objectTypeName;
	}

	public String getClient()
	{
		return m_client;
	}

	public boolean getReadOnly()
	{
		return m_readOnly;
	}

	public boolean getSingleValued()
	{
		return m_singleValued;
	}

	public String getEdasName()
	{
		return "eDir$target$" + m_encodedAttributeName;
	}

	public String getEdasRights()
	{
		return "eDirRights$target$" + m_encodedAttributeName;
	}
}
