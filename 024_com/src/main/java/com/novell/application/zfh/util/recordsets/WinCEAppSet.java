package com.novell.application.zfh.util.recordsets;

import com.novell.application.zfh.sql.NetDatabase;
import com.novell.application.zfh.sql.NetRecordset;
import com.novell.application.zfh.sql.StringField;

/**
 * WinCEAppSet is a utility class for reading the Windows CE Applications table
 * from the desktop management database.
 * <br>This class will construct and maintain a recordset representing all
 * the rows in the Windows CE Applications table: each application's name and
 * the name of its company.
 */
public class WinCEAppSet extends NetRecordset
{
	/**
	 * Brackets are needed because the table name contains a space.
	 */
	private static final String TABLE_NAME					= "[WinCE Applications]";

	private static final String FIELD_APP_NAME				= "AppName";
	private static final String FIELD_COMPANY_NAME			= "CompanyName";

	/**
	 * Each field holds the column value of the current row and is null until bindFields has run.
	 */
	private StringField m_appName;
	private StringField m_companyName;

	/**
	 * Constructs a new Windows CE applications recordset.
	 *
	 * @param sqlDatabase  A valid database object.
	 */
	public WinCEAppSet(NetDatabase sqlDatabase)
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
		return TABLE_NAME;
	}

	/**
	 * Implementation of the abstract base method, bindFields().
	 */
	protected void bindFields()
	{
		m_appName = bindString(FIELD_APP_NAME);
		m_companyName = bindString(FIELD_COMPANY_NAME);
	}

	/**
	 * Retrieves the application name for the current row.
	 *
	 * @return  The application name.
	 */
	public String getAppName()
	{
		return m_appName.getValue();
	}

	/**
	 * Retrieves the company name for the current row.
	 *
	 * @return  The company name.
	 */
	public String getCompanyName()
	{
		return m_companyName.getValue();
	}
}
