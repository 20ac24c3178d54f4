/*
 * Points the shared JDBC adapter at SQL Server through the jTDS driver. The constructor builds the
 * URL from connection properties, including the user, an optional domain and an optional instance.
 * The SQL getters query the sys catalog views and INFORMATION_SCHEMA. Generated primary key and
 * unique constraint names are filtered in the two shouldInclude methods rather than in SQL, so the
 * user and all constraint queries share the same text.
 */
package com.novell.zenworks.zdc.db;

import com.novell.zenworks.zdc.config.Configuration;
import com.novell.zenworks.zdc.utils.CryptUtil;

import java.sql.Connection;
import java.util.Properties;

public class SQLServerDBAdapter extends AbstractJDBCDBAdapter
{
	/**
	 * The left joins keep triggers whose parent_id matches no row in sys.tables, such as
	 * database-level triggers, with TABLE_NAME null.
	 */
	protected static final String BASE_TRIGGERS_SQL = "SELECT trig.name TRIGGER_NAME , m.definition TRIGGER_DEFN , tab.name TABLE_NAME" +
			" FROM sys.triggers trig left join sys.sql_modules m on m.object_id = trig.object_id left join sys.tables tab on trig.parent_id = tab.object_id";

	/**
	 * Each routine is paired with its module text by resolving routine_name through OBJECT_ID.
	 */
	protected static final String BASE_PROC_SQL = "SELECT SCH_ROU.routine_name PROC_NAME , SQL_MOD.definition PROC_DEFN FROM sys.sql_modules SQL_MOD inner join INFORMATION_SCHEMA.routines SCH_ROU on SQL_MOD.object_id = (OBJECT_ID(SCH_ROU.routine_name))";

	/**
	 * The left join yields a null table name for indexes on objects that are not user tables. The
	 * getters drop those rows, and unnamed heap entries, with their is not null conditions.
	 */
	protected static final String BASE_INDEX_SQL = "select idx.name INDEX_NAME , tab.name TABLE_NAME FROM sys.indexes idx left join sys.tables tab on idx.object_id = tab.object_id";

	protected static final String BASE_CNS_SQL = "SELECT cns.table_name CNS_TABLE , cns.constraint_name CNS_NAME , cns.constraint_type CNS_TYPE FROM INFORMATION_SCHEMA.TABLE_Constraints cns";

	protected static final String BASE_VIEW_SQL = "SELECT tab.table_name VIEW_NAME , tab.view_definition VIEW_DEFN FROM INFORMATION_SCHEMA.views tab order by tab.table_name";

	public SQLServerDBAdapter(final Properties props)
	{
		driver = "net.sourceforge.jtds.jdbc.Driver";
		url = getJdbcUrl(props);
	}

	public String getJdbcUrl(final Properties props)
	{
		String fullServerAddr = props.getProperty("Server");

		final String port = props.getProperty("Port");

		if (port != null)
			fullServerAddr += ":" + port;

		// The user property must be set, because indexOf is called on it directly.
		String user = props.getProperty("user");
		String domain = null;

		// A user given as "name@domain" is split into user and domain
		if (user.indexOf('@') >= 0)
		{
			// A limit of 2 splits only at the first @, so a@b@c gives user a and domain b@c. A
			// trailing @, as in admin@, leaves the user unchanged and sets no domain.
			final String[] split = user.split("@", 2);
			if (split.length >= 2 && split[1].length() > 0)
			{
				user = split[0];
				domain = split[1];
			}
		}

		String url = "jdbc:jtds:sqlserver://" + fullServerAddr + "/" + props.getProperty("Database") + ";tds=8.0;user=" + user + ";password=" + CryptUtil.deobfuscate(props.getProperty("pass"));

		if(domain != null)
			url += ";domain=" + domain;

		final String instance = props.getProperty("Instance");
		// The instance is appended last, after any domain.
		if (instance != null)
			url += ";instance=" + instance;

		return url;
	}

	@Override
	public boolean isImplemented()
	{
		return true;
	}

	protected String getAllConstraintsForTableSQL()
	{
		return BASE_CNS_SQL + " where cns.table_name=? order by cns.table_name, cns.constraint_name";
	}

	protected String getAllConstraintsSQL()
	{
		return BASE_CNS_SQL + " order by cns.table_name, cns.constraint_name";
	}

	protected String getAllIndexesForTableSQL()
	{
		return BASE_INDEX_SQL + " where tab.name is not null and idx.name is not null and tab.name=? order by idx.name";
	}

	protected String getAllIndexesSQL()
	{
		return BASE_INDEX_SQL + " where tab.name is not null and idx.name is not null order by idx.name";
	}

	protected String getAllProceduresSQL()
	{
		return BASE_PROC_SQL + " order by routine_name";
	}

	protected String getAllTriggersForTableSQL()
	{
		return BASE_TRIGGERS_SQL + " where tab.name=? order by trig.name";
	}

	protected String getAllTriggersSQL()
	{
		return BASE_TRIGGERS_SQL + " order by trig.name";
	}

	protected String getNamedTriggersForTableSQL()
	{
		return BASE_TRIGGERS_SQL + " where tab.name=? AND trig.name is not null order by trig.name";
	}

	protected String getNamedTriggersSQL()
	{
		return BASE_TRIGGERS_SQL + " where trig.name is not null order by trig.name";
	}

	protected String getUserConstraintsForTableSQL()
	{
		return BASE_CNS_SQL + " where cns.table_name=? order by cns.table_name, cns.constraint_name";
	}

	/**
	 * The user constraint queries are the same as the all-constraint ones; filtering is left to
	 * shouldIncludeConstraint.
	 */
	protected String getUserConstraintsSQL()
	{
		return BASE_CNS_SQL + " order by cns.table_name, cns.constraint_name";
	}

	protected String getUserIndexesForTableSQL()
	{
		return BASE_INDEX_SQL + " where tab.name is not null and idx.name is not null and tab.name=? order by idx.name";
	}

	protected String getUserIndexesSQL()
	{
		return BASE_INDEX_SQL + " where tab.name is not null and idx.name is not null order by idx.name";
	}

	protected String getUserProceduresSQL()
	{
		return BASE_PROC_SQL + " order by routine_name";
	}

	protected String getViewsSQL()
	{
		return BASE_VIEW_SQL;
	}

	protected boolean shouldIncludeConstraint(final String name)
	{
		// Drops the double-underscore prefixes SQL Server uses for constraints it names itself, so
		// PK__users__3213E83F is excluded but PK_users is kept. The test is case-sensitive.
		return !name.startsWith("PK__") && !name.startsWith("UQ__");
	}

	@Override
	protected boolean shouldIncludeIndex(final String name)
	{
		// Uses the same prefix test as for constraints, because primary key and unique constraints
		// are backed by indexes that carry the same generated names.
		return !name.startsWith("PK__") && !name.startsWith("UQ__");
	}

	@Override
	public String getDBType()
	{
		return "sql-server";
	}

	@Override
	public Connection connect(Configuration conf) throws Exception
	{
		super.connect(conf);
		return connection;
	}
}
