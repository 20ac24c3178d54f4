package com.novell.application.zfh.util.recordsets;

import com.novell.application.zfh.sql.IntField;
import com.novell.application.zfh.sql.NetDatabase;
import com.novell.application.zfh.sql.NetRecordset;
import com.novell.application.zfh.sql.StringField;

/**
 * PalmAppSet is a utility class for reading the Palm Applications table
 * from the ZENworks database.
 * <br>This class will construct and maintain a recordset representing all
 * the rows in the Palm Applications table.
 */
public class PalmAppSet extends NetRecordset
{
	/**
	 * Brackets are needed because the table name contains a space.
	 */
	private static final String TABLE_NAME					= "[Palm Applications]";

	private static final String FIELD_APP_ID				= "AppID";
	private static final String FIELD_NAME					= "Name";
	private static final String FIELD_VERSION				= "Version";
	private static final String FIELD_CREATOR_ID			= "CreatorID";
	private static final String FIELD_ICON_NAME				= "IconName";

	/**
	 * Each field holds the column value of the current row and is null until bindFields has run.
	 */
	private IntField m_appID;
	private StringField m_name;
	private StringField m_version;
	private StringField m_creatorID;
	private StringField m_iconName;

	/**
	 * Constructs a new palm applications recordset.
	 *
	 * @param sqlDatabase  A valid database object.
	 */
	public PalmAppSet(NetDatabase sqlDatabase)
	{
		super(sqlDatabase);
	}

	/**
	 * Implementation of the abstract base method, getDefaultSQL().
	 * <br>We build our recordset table name here.
	 *
	 * @return  A SQL table name.
	 */
	public String getDefaultSQL()
	{
		// Only the table name is returned, not a full statement.
		return TABLE_NAME;
	}

	/**
	 * Implementation of the abstract base method, bindFields().
	 */
	protected void bindFields()
	{
		// Columns are bound by name, so these constants must match the column names in the Palm
		// Applications table exactly.
		m_appID = bindInt(FIELD_APP_ID);
		m_name = bindString(FIELD_NAME);
		m_version = bindString(FIELD_VERSION);
		m_creatorID = bindString(FIELD_CREATOR_ID);
		m_iconName = bindString(FIELD_ICON_NAME);
	}

	/**
	 * Retrieves the application ID for the current row.
	 *
	 * @return  The application ID.
	 */
	public int getAppID()
	{
		return m_appID.getValue();
	}

	/**
	 * Retrieves the name for the current row.
	 *
	 * @return  The application name.
	 */
	public String getName()
	{
		return m_name.getValue();
	}

	/**
	 * Retrieves the version for the current row.
	 *
	 * @return  The application version.
	 */
	public String getVersion()
	{
		return m_version.getValue();
	}

	/**
	 * Retrieves the creator ID for the current row.
	 *
	 * @return  The creator ID.
	 */
	public String getCreatorID()
	{
		return m_creatorID.getValue();
	}

	/**
	 * Retrieves the icon name for the current row.
	 *
	 * @return  The icon name.
	 */
	public String getIconName()
	{
		return m_iconName.getValue();
	}

	/**
	 * Adds a filter for matching row application IDs.
	 *
	 * @param nAppID  The application ID to match.
	 */
	public void filterForAppID(int nAppID)
	{
		// Matches on the unqualified AppID column, which is enough because this recordset reads a
		// single table.
		addFilter( FIELD_APP_ID, nAppID );
	}
}
