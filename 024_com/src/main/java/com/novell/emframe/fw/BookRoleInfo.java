package com.novell.emframe.fw;

/**
 * A role as the book wizards list it: its short name, full (unrooted) name and description.
 */
public class BookRoleInfo
{
	private String m_shortName;
	private String m_fullName;
	private String m_description;

	public BookRoleInfo()
	{
	}

	public BookRoleInfo(String shortName, String fullName, String description)
	{
		m_shortName = shortName;
		m_fullName = fullName;
		m_description = description;
	}

	public String getShortName()
	{
		return m_shortName;
	}

	public void setShortName(String shortName)
	{
		m_shortName = shortName;
	}

	public String getFullName()
	{
		return m_fullName;
	}

	public void setFullName(String fullName)
	{
		m_fullName = fullName;
	}

	public String getDescription()
	{
		return m_description;
	}

	public void setDescription(String description)
	{
		m_description = description;
	}
}
