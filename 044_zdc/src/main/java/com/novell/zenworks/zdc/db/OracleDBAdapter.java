/*
 * Adapts the shared JDBC adapter to an Oracle schema. The constructor builds a thin-driver URL and
 * a database name from the connection properties. The SQL getters return query text over the
 * USER_* data dictionary views, which list only objects owned by the connecting user. Procedure
 * rows are filled by a second query on the open connection, so connect must run before
 * setProcedureValues. Trigger text is assembled from three columns, each passed through
 * convertText.
 */
package com.novell.zenworks.zdc.db;

import com.novell.zenworks.zdc.config.Configuration;
import com.novell.zenworks.zdc.verifiers.core.database.objects.DBProcedure;
import com.novell.zenworks.zdc.verifiers.core.database.objects.DBTrigger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Properties;

public class OracleDBAdapter extends AbstractJDBCDBAdapter
{
	/**
	 * The order by line keeps stored source lines in order when setProcedureValues joins them.
	 */
	protected static final String  OBJ_DEFN_SQL = "SELECT text from user_source where user_source.name=? order by line";
	protected static final String BASE_TRIGGERS_SQL = "SELECT trig.TRIGGER_NAME TRIGGER_NAME , trig.TABLE_NAME TABLE_NAME , trig.DESCRIPTION t_desc, trig.WHEN_CLAUSE t_when "
	                                                + ", trig.TRIGGER_BODY TRIGGER_DEFN from USER_TRIGGERS trig";

	protected static final String BASE_PROC_SQL = "SELECT user_obj.OBJECT_NAME PROC_NAME from USER_OBJECTS user_obj where user_obj.OBJECT_TYPE = 'FUNCTION' OR user_obj.OBJECT_TYPE = 'PROCEDURE'";

	/**
	 * USER_IND_COLUMNS has one row per indexed column, so an index over several columns comes back
	 * once per column.
	 */
	protected static final String BASE_INDEX_SQL = "select idx.INDEX_NAME INDEX_NAME , idx.TABLE_NAME TABLE_NAME from USER_IND_COLUMNS idx";

	protected static final String BASE_CNS_SQL = "SELECT TABLE_NAME CNS_TABLE , CONSTRAINT_NAME CNS_NAME , CONSTRAINT_TYPE CNS_TYPE from USER_CONSTRAINTS";

	protected static final String BASE_VIEW_SQL = "SELECT VIEW_NAME VIEW_NAME , TEXT VIEW_DEFN from USER_VIEWS";

	public OracleDBAdapter(final Properties props)
	{
		driver = "oracle.jdbc.driver.OracleDriver";

		url = String.format("jdbc:oracle:thin:@//%s:%s/%s", props.getProperty("Server", "127.0.0.1"), props.getProperty("Port", "2638") , props.getProperty("Database"));

		// The user name is upper-cased to match how Oracle stores unquoted identifiers, so
		// zenadmin becomes ZENADMIN; a missing user leaves the name null.
		final String name = props.getProperty("user");
		setDBName((name==null)?null:name.toUpperCase());
	}

	@Override
	public Connection connect(Configuration conf) throws Exception
	{
		// Returns the inherited connection field, read after super.connect completes.
		super.connect(conf);
		return connection;
	}

	public String convertText(final String text)
	{
		if (text==null)
			return null;

		// Replaces each two-character slash-n sequence with a real newline, so "a/nb" becomes "a",
		// newline, "b"; backslash-n is left as it is.
		return text.replace("/n", "\n");
	}

	@Override
	public boolean isImplemented()
	{

		return true;
	}
	protected String getAllConstraintsForTableSQL()
	{
		return BASE_CNS_SQL + " where TABLE_NAME=? order by TABLE_NAME, CONSTRAINT_NAME";
	}
	protected String getAllConstraintsSQL()
	{
		return BASE_CNS_SQL + " order by TABLE_NAME, CONSTRAINT_NAME";
	}
	protected String getAllIndexesForTableSQL()
	{
		return BASE_INDEX_SQL + " Where idx.TABLE_NAME=? order by idx.INDEX_NAME";
	}
	protected String getAllIndexesSQL()
	{
		return BASE_INDEX_SQL + " order by idx.INDEX_NAME";
	}

	protected String getAllProceduresSQL()
	{
		return BASE_PROC_SQL + " order by user_obj.OBJECT_NAME";
	}

	@Override
	public void setProcedureValues(final ResultSet rs, final DBProcedure procedure)
			throws SQLException
	{
		final StringBuilder sb = new StringBuilder();

		// The rs argument is ignored and a separate query runs on the shared connection, keyed by
		// procedure name. The finally block closes the statement even when the query throws.
		final PreparedStatement stmt = connection.prepareStatement(OBJ_DEFN_SQL);
		try
		{
			stmt.setString(1, procedure.getName());
			final ResultSet rs_defn = stmt.executeQuery();
			while (rs_defn.next())
			{
				// Lines are appended with no separator, so line breaks come only from the stored
				// text.
				sb.append(convertText(getString(rs_defn,"text")));
			}

			rs_defn.close();
		}
		finally
		{
			stmt.close();
		}

		procedure.dfn_body = sb.toString();
	}
	protected String getAllTriggersForTableSQL()
	{
		return BASE_TRIGGERS_SQL + " where trig.TABLE_NAME=? order by trig.TRIGGER_NAME";
	}
	protected String getAllTriggersSQL()
	{
		return BASE_TRIGGERS_SQL + " order by trig.TRIGGER_NAME";
	}

	@Override
	public void setTriggerValues(final ResultSet rs, final DBTrigger trigger)
			throws SQLException
	{
		trigger.setName(rs.getString("TRIGGER_NAME"));
		trigger.table = rs.getString("TABLE_NAME");
		trigger.setParent(trigger.table);

		final String t_desc = getString(rs,"t_desc");
		final String t_when = getString(rs,"t_when");
		final String t_body = getString(rs, "TRIGGER_DEFN");

		// The definition is the description, then the WHEN clause, then the body, joined with no
		// separator.
		trigger.dfn_body = convertText(t_desc) + convertText(t_when) + convertText(t_body);
	}
	/**
	 * The named-trigger queries reuse the all-trigger queries unchanged, with no null-name
	 * condition added.
	 */
	protected String getNamedTriggersForTableSQL()
	{
		return getAllTriggersForTableSQL();
	}
	protected String getNamedTriggersSQL()
	{
		return getAllTriggersSQL();
	}
	protected String getUserConstraintsForTableSQL()
	{
		// Drops names matching SYS_%, the prefix Oracle gives constraints it names itself. This
		// SQL match is case-sensitive.
		return BASE_CNS_SQL + " where TABLE_NAME=? and CONSTRAINT_NAME not like 'SYS_%' order by CONSTRAINT_NAME";
	}
	protected String getUserConstraintsSQL()
	{
		return BASE_CNS_SQL + " where CONSTRAINT_NAME not like 'SYS_%' order by CONSTRAINT_NAME";
	}
	protected String getUserIndexesForTableSQL()
	{
		return BASE_INDEX_SQL + " Where idx.TABLE_NAME=? order by idx.INDEX_NAME";
	}
	protected String getUserIndexesSQL()
	{
		return BASE_INDEX_SQL + " order by idx.INDEX_NAME";
	}
	protected String getUserProceduresSQL()
	{
		return BASE_PROC_SQL + " order by user_obj.OBJECT_NAME";
	}
	/**
	 * No ORDER BY is added, so view rows come back in the order Oracle returns them.
	 */
	protected String getViewsSQL()
	{
		return BASE_VIEW_SQL;
	}

	/**
	 * Always true, because the user-constraint queries already filter SYS_% names in SQL.
	 */
	protected boolean shouldIncludeConstraint(final String name)
	{
		return true;
	}

	@Override
	protected boolean shouldIncludeIndex(final String name)
	{
		// This is a case-insensitive prefix test: SYS_C0012 and sys_c0012 are both excluded, while
		// MY_IDX is kept. The name must not be null.
		return !name.toUpperCase().startsWith("SYS_");
	}

	@Override
	public String getDBType()
	{
		return "oracle";
	}
}
