package com.novell.application.zfh.util;

/**
	This class is used to store lockdown rules.
*/
public class PalmLockdownRuleItem implements Cloneable
{
/// User friendly name of the application.
	public String m_appName;

	/// String representation of the Creator ID of the application.
	public String m_creatorID;

	/// Database name of the application database.
	public String m_databaseName;

	/// Value which indicates if the item should be deleted or not.
	public boolean m_bRemove;

	/**
	 * The creator ID and database name start as null.
	 */
	public PalmLockdownRuleItem(String appName, boolean bRemove)
	{
		m_appName = appName;
		m_creatorID = null;
		m_databaseName = null;
		m_bRemove = bRemove;
	}

	public PalmLockdownRuleItem(String appName, String creatorID, String
								databaseName, boolean bRemove)
	{
		this(appName, bRemove);

		m_creatorID = creatorID;
		m_databaseName = databaseName;
	}

	public Object clone()
	{
		// Builds a new item instead of calling super.clone. The String fields are shared, and
		// since strings are immutable the copy stays independent.
		return new PalmLockdownRuleItem(m_appName, m_creatorID, m_databaseName, m_bRemove);
	}
}
