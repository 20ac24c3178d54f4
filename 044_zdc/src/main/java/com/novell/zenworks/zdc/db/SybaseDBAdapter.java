/*
 * Configures the shared JDBC adapter for SQL Anywhere. The constructor builds a direct TCP/IP URL
 * from the Server, Port and Engine properties. connect then sets a connection authentication
 * option on each new connection. The SQL getters read the systable, sysindex, sysconstraint,
 * systrigger and sysprocedure catalog tables. User-only filtering happens inside the SQL through
 * creator > 100 and the ASA constraint-name prefix, so both shouldInclude methods accept every
 * name.
 */
package com.novell.zenworks.zdc.db;

import com.novell.zenworks.zdc.config.Configuration;

import java.sql.Connection;
import java.sql.Statement;
import java.util.Properties;

public class SybaseDBAdapter extends AbstractJDBCDBAdapter
{
	/**
	 * As a TEMPORARY option, this setting lasts only for the connection it runs on, so connect
	 * issues it each time.
	 */
	protected static final String CONNECTION_AUTHENTICATION_COMMAND = "SET TEMPORARY OPTION CONNECTION_AUTHENTICATION='Company=Example Company;Application=ZENworks;Signature=<SIGNATURE>'";
	/**
	 * The left join keeps a trigger whose table_id has no systable row, with TABLE_NAME null, so
	 * only the per-table queries leave it out.
	 */
	protected static final String BASE_TRIGGERS_SQL = "SELECT trig.trigger_name TRIGGER_NAME , tab.table_name TABLE_NAME , trig.trigger_defn TRIGGER_DEFN from systrigger trig left join systable tab on trig.table_id = tab.table_id";

	protected static final String BASE_PROC_SQL = "SELECT proc_name PROC_NAME , proc_defn PROC_DEFN from sysprocedure";

	protected static final String BASE_INDEX_SQL = "select idx.index_name INDEX_NAME , tab.table_name TABLE_NAME from sysindex idx left join systable tab on idx.table_id = tab.table_id";

	/**
	 * The inner join drops any constraint whose table_object_id has no matching systable row.
	 */
	protected static final String BASE_CNS_SQL = "SELECT tab.table_name CNS_TABLE , cns.constraint_name CNS_NAME , cns.constraint_type CNS_TYPE from sysconstraint cns inner join systable tab on cns.table_object_id = tab.object_id";

	protected static final String BASE_VIEW_SQL = "SELECT tab.table_name VIEW_NAME , tab.view_def VIEW_DEFN from systable tab where table_type='VIEW' and creator > 100 order by tab.table_name";

	SybaseDBAdapter(final Properties props)
	{
		driver = "sybase.jdbc4.sqlanywhere.IDriver";

		// DoBroadcast=NONE turns off broadcast discovery, so the engine is reached only at the
		// given host and port. For example, Server=host, Port=2638, Engine=zen gives
		// jdbc:sqlanywhere:LINKS=tcpip(DoBroadcast=NONE;Host=host:2638);eng=zen;.
		url = String.format("jdbc:sqlanywhere:LINKS=tcpip(DoBroadcast=NONE;Host=%s:%s);eng=%s;",
				props.getProperty("Server"),
				props.getProperty("Port"),
				props.getProperty("Engine"));
	}
	@Override
	public Connection connect(Configuration conf) throws Exception
	{
		super.connect(conf);
		// This statement needs the connection opened by super.connect, so it must follow that
		// call; an SQLException from execute propagates out of connect.
		final Statement stmt = connection.createStatement();
		stmt.execute(CONNECTION_AUTHENTICATION_COMMAND);

		return connection;
	}

	@Override
	protected String getAllIndexesSQL()
	{
		return BASE_INDEX_SQL + " order by idx.index_name";
	}

	@Override
	protected String getAllIndexesForTableSQL()
	{
		return BASE_INDEX_SQL + " where tab.table_name=? order by idx.index_name";
	}

	@Override
	protected String getAllProceduresSQL()
	{
		return BASE_PROC_SQL + " order by proc_name";
	}

	@Override
	protected String getAllTriggersSQL()
	{
		return BASE_TRIGGERS_SQL + " order by trig.trigger_name";
	}

	@Override
	protected String getAllTriggersForTableSQL()
	{
		return BASE_TRIGGERS_SQL + " where tab.table_name=? order by trig.trigger_name";
	}

	@Override
	protected String getNamedTriggersSQL()
	{
		return BASE_TRIGGERS_SQL + " where trig.trigger_name is not null order by trig.trigger_name";
	}

	@Override
	protected String getNamedTriggersForTableSQL()
	{
		return BASE_TRIGGERS_SQL + " where tab.table_name=? AND trig.trigger_name is not null order by trig.trigger_name";
	}

	@Override
	protected String getUserConstraintsSQL()
	{
		// Keeps only tables whose creator is above 100 and constraint names not starting with ASA,
		// ordered by table and then by constraint name.
		return BASE_CNS_SQL + " where tab.creator > 100 and cns.constraint_name not like 'ASA%' order by tab.table_name, cns.constraint_name";
	}

	@Override
	protected String getUserConstraintsForTableSQL()
	{
		return BASE_CNS_SQL + " where tab.table_name=? AND tab.creator > 100 and cns.constraint_name not like 'ASA%' order by tab.table_name, cns.constraint_name";
	}

	@Override
	protected String getAllConstraintsSQL()
	{
		return BASE_CNS_SQL + " order by tab.table_name, cns.constraint_name";
	}

	@Override
	protected String getAllConstraintsForTableSQL()
	{
		return BASE_CNS_SQL + " where tab.table_name=? order by tab.table_name, cns.constraint_name";
	}

	@Override
	protected String getUserIndexesSQL()
	{
		// Applies the same creator threshold as the user constraint and procedure queries, here on
		// the index creator.
		return BASE_INDEX_SQL + " where idx.creator > 100 order by idx.index_name";
	}

	@Override
	protected String getUserIndexesForTableSQL()
	{
		return BASE_INDEX_SQL + " where tab.table_name=? AND idx.creator > 100 order by idx.index_name";
	}

	@Override
	protected String getUserProceduresSQL()
	{
		// The unqualified creator refers to sysprocedure, the only table in BASE_PROC_SQL.
		return BASE_PROC_SQL + " where creator > 100 order by proc_name";
	}

	@Override
	protected String getViewsSQL()
	{
		return BASE_VIEW_SQL;
	}

	private String getODBCDriver(final Properties props)
	{
		return props.getProperty("ODBC Driver");
	}
	@Override
	protected boolean shouldIncludeConstraint(final String name)
	{
		// Always true, because the user constraint and index queries already filter in SQL.
		return true;
	}

	@Override
	protected boolean shouldIncludeIndex(final String name)
	{
		return true;
	}
	@Override
	public boolean isImplemented()
	{
		return true;
	}
	@Override
	public String getDBType()
	{
		return "sql-anywhere";
	}
}
