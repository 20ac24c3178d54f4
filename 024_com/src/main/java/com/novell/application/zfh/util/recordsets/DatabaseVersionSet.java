/*
 * Reads the ProductVersion text from the Machines row whose MachineID is 1, and getDatabaseVersion
 * returns it from the current row. The constructor adds that row filter at once, so callers need
 * no setup before the query.
 */
package com.novell.application.zfh.util.recordsets;

import com.novell.application.zfh.sql.NetDatabase;
import com.novell.application.zfh.sql.NetRecordset;
import com.novell.application.zfh.sql.StringField;

import java.text.MessageFormat;

public class DatabaseVersionSet extends NetRecordset
{

	private final static String TABLE_NAME 				  = "[Machines]";
	private final static String FIELD_MACHINE_ID			= "MachineID";
	private final static String FIELD_PRODUCT_VERSION       = "ProductVersion";
	private final static String STANDARD_FILTER_SQL   		= "[{0}] = {1}";
	/**
	 * Machine ID of the row that holds the version text read by this set.
	 */
	private final static int SERVER_MACHINE_ID   = 1;



	private StringField		 m_productVersion;

	//-----------------------------------------------------------------------------
	// DatabaseVersionSet implementation
	//-----------------------------------------------------------------------------

	public DatabaseVersionSet(NetDatabase database)
	{
		super(database);
		addStandardFilter();
	}
	public String getDefaultSQL()
	{
		return TABLE_NAME;
	}

	protected void bindFields()
	{
		m_productVersion			= bindString(FIELD_PRODUCT_VERSION);

	}
	//-----------------------------------------------------------------------------
	// management
	//-----------------------------------------------------------------------------

	public void addStandardFilter ()
	{
		// Formats to the text "[MachineID] = 1" and adds it as a raw filter clause.
		addFilter(MessageFormat.format(STANDARD_FILTER_SQL, new Object[]{FIELD_MACHINE_ID, new Integer(SERVER_MACHINE_ID)}));
	}

	//-----------------------------------------------------------------------------
	// Field access
	//-----------------------------------------------------------------------------

	public String getDatabaseVersion()
	{
		// Reads whichever row is current; with the standard filter in place, that is the MachineID
		// 1 row.
		return m_productVersion.getValue();
	}

}
