package com.novell.application.zfh.util.recordsets;

import com.novell.application.zfh.sql.ByteField;
import com.novell.application.zfh.sql.IntField;
import com.novell.application.zfh.sql.NetDatabase;
import com.novell.application.zfh.sql.NetRecordset;
import com.novell.application.zfh.sql.StringField;

/**
 * QuerySet is a utility class for the QUERIES table from the ZfH database.
 * <br>This class will construct and maintain a recordset representing all
 * the rows in the QUERIES table.
 */
public class QuerySet extends NetRecordset
{
	/**
	 * Brackets quote the table name as SQL identifiers.
	 */
	private static final String TABLE_NAME	= "[Queries]";

	private static final String FIELD_QUERY_ID	= "QueryID";
	private static final String FIELD_NAME		= "Name";
	private static final String FIELD_TYPE		= "Type";
	private static final String FIELD_STATEMENT	= "Statement";
	private static final String FIELD_FLAGS		= "Flags";
	/**
	 * One field per column, holding the value of the current row once bindFields has run.
	 */
	private IntField m_queryID;
	private StringField m_name;
	private ByteField m_type;
	private StringField m_statement;
	private IntField m_flags;

	/**
	 * Constructs a new query recordset.
	 *
	 * @param sqlDatabase  A valid database object.
	 */
	public QuerySet(NetDatabase sqlDatabase)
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
		// Binding by name means these constants must match the Queries column names; Type is read
		// as a byte and Flags as an int.
		m_queryID = bindInt(FIELD_QUERY_ID);
		m_name = bindString(FIELD_NAME);
		m_type = bindByte(FIELD_TYPE);
		m_statement = bindString(FIELD_STATEMENT);
		m_flags = bindInt(FIELD_FLAGS);
	}

	/**
	 * Adds a filter for matching row query IDs.
	 *
	 * @param nQueryID  The query ID to match.
	 */
	public void filterForQueryID(int nQueryID)
	{
		// Adds an equality match on QueryID; calling it again adds another filter rather than
		// replacing this one.
		addFilter(FIELD_QUERY_ID, nQueryID);
	}

	/**
	 * Retrieves the ID for the current row.
	 *
	 * @return  The query ID.
	 */
	public int getQueryID()
	{
		return m_queryID.getValue();
	}

	/**
	 * Retrieves the name for the current row.
	 *
	 * @return  The query name.
	 */
	public String getName()
	{
		return m_name.getValue();
	}

	/**
	 * Retrieves the query type for the current row.
	 *
	 * @return  The query type.
	 */
	public byte getType()
	{
		return m_type.getValue();
	}

	/**
	 * Retrieves the query text for the current row.
	 *
	 * @return  The query statement.
	 */
	public String getStatement()
	{
		return m_statement.getValue();
	}

	/**
	 * Retrieves the query flags for the current row.
	 *
	 * @return  The query flags.
	 */
	public int getFlags()
	{
		return m_flags.getValue();
	}
}
