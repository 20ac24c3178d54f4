package com.novell.emframe.dev;

/**
 * One entry of the object name history: an object's type and its name.
 */
public class HistoryNode
{
	private String m_objectType;
	private String m_objectName;

	public HistoryNode(String objectType, String objectName)
	{
		m_objectType = objectType;
		m_objectName = objectName;
	}

	public String getObjectType()
	{
		return m_objectType;
	}

	public String getObjectName()
	{
		return m_objectName;
	}
}
