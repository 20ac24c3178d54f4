/*
 * Supplies the SQL Anywhere specifics the shared database helper asks for. These are JDBC driver
 * class and URL, Hibernate dialect and interceptor, SQL text for indexes, constraints, triggers,
 * time queries and column drops, and translation of driver error codes. Generic behaviour stays in
 * the superclass; this class overrides the parts where SQL Anywhere syntax or type handling
 * differs. Several methods read the inherited configuration to choose the engine name and the
 * connection customizer. Clob values pass through a round trip that stores empty strings as one
 * space and restores them on read.
 */
package com.novell.zenworks.datamodel.database.sqlanywhere;

import com.novell.zenworks.datamodel.configuration.AttributeDefinition;
import com.novell.zenworks.datamodel.database.AbstractDatabaseTypeHelper;
import com.novell.zenworks.datamodel.database.DatabaseType;
import com.novell.zenworks.datamodel.database.schema.AdditionalDeleteTrigger;
import com.novell.zenworks.datamodel.database.schema.Trigger;
import com.novell.zenworks.datamodel.exceptions.ConnectionException;
import com.novell.zenworks.datamodel.exceptions.DataModelConfigurationException;
import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.datamodel.objects.authsources.UserPasswordCredentials;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.log4j.Logger;
import org.hibernate.HibernateException;
import org.hibernate.Interceptor;

public class SQLAnywhereHelper extends AbstractDatabaseTypeHelper {

	public SQLAnywhereHelper() {
		super();
		// Set after super() so the rest of the helper sees the SQL Anywhere type.
		type = DatabaseType.SQLAnywhere;
	}

	public String[] splitSQLCommands(String sqlFileContents) {
		// Splits where a line break, optional whitespace and the whole word GO occur. "a\nGO\nb"
		// gives ["a", "\nb"]: later pieces keep their leading newline, GO must be upper case, and
		// trailing empty pieces are dropped by split.
		return sqlFileContents.split("[\\n\\r]\\s*\\w*\\bGO\\b");
	}

	public String getJdbcDriverClass() {
		return "sybase.jdbc4.sqlanywhere.IDriver";
	}

	public String getJdbcUrl(String serverAddr, String port, String dbName, UserPasswordCredentials creds) throws DataModelConfigurationException {
		// The engine name falls back to the database name when no Engine parameter is configured.
		String engName = configuration.getParameter("Engine", dbName);
		String url = "jdbc:sqlanywhere:UID=" + creds.getUser() 
							+ ";PWD=" + creds.getPassword() 
							+ ";eng=" + engName
							+ ";dbn=" + dbName
							+ ";LINKS=tcpip(DoBroadcast=NONE;Host=" + serverAddr + ":" + port + ");";
		return url;
	}

	public String getHibernateDialect() {
		return SQLAnywhere10Dialect.class.getName();
	}
	
	
	public String getDelimiter() {
		return ";";
	}	
	
	public String getC3P0ConnectionCustomizer() {
		// Any value other than the exact string "false", including null, selects the OEM
		// customizer.
		boolean oemDatabase = !"false".equals(configuration.getParameter("OEM Database"));
		if(oemDatabase){
			return SQLAnywhereOEMConnectionCustomizer.class.getName();
		}
		return super.getC3P0ConnectionCustomizer();
	}
	
	public Interceptor[] getHibernateInterceptors(){
		// A fresh interceptor is created on every call, so none is shared between callers.
		return new Interceptor[]{new SQLAnywhereInterceptor()};
	}
	
	public boolean generateSQL() {
		return true;
	}	
	
	public String getDatabaseConfiguratorClass() {
		return SQLAnywhereDatabaseConfigurator.class.getName();
	}
	
	@Override
	public boolean createIndexesForForeignKeys() {
		return false;
	}
	
	public boolean createForeignKeysWithOnDelete() {
		return true;
	}
	
	public boolean mustDropConstraintsBeforeDroppingTables() {
		return false;
	}
	
	public String getColumnType(AttributeDefinition definition) {
		String type = super.getColumnType(definition);
		// ASA is not unicode by default, so convert varchars to nvarchars
		if (type.startsWith("varchar") || type.startsWith("char") || type.startsWith("text")) {
			// varchar(255) becomes nvarchar(255), char(10) becomes nchar(10), and text becomes
			// ntext.
			type = "n" + type;
		}
		return type;
	}
	
	// non-unique indexes use the default statement
	public String getCreateIndexSQL(String indexName, String table, String column, boolean unique) {
		// Only unique indexes get custom SQL; the three-argument superclass form builds the rest.
		if(!unique){
			return super.getCreateIndexSQL(indexName, table, column);
		}
		return "CREATE UNIQUE INDEX " + indexName + " ON " + table + " (" + column + ")";
	}
	public String getDropIndexSQL(String indexName, String table, String column) {
		return getDropIndexSQL(indexName, table, column, false);
	}
	// don't do anything with the 'unique' arg since there is no differentiation between unique and non-unique in the drop statement
	public String getDropIndexSQL(String indexName, String table, String column, boolean unique) {
		// Index names are qualified by table, so index idx on T drops as DROP INDEX T.idx.
		return "DROP INDEX " + table + "." + indexName;
	}

	public String[] getCreateTriggerSQL(Trigger trigger) {
		// A trigger t, AFTER DELETE on T produces CREATE TRIGGER t AFTER DELETE ON T REFERENCING
		// OLD AS oldtable FOR EACH ROW BEGIN body END, returned as one statement.
		StringBuffer buffer = new StringBuffer("CREATE TRIGGER ").append(trigger.getName());
		buffer.append(" ").append(trigger.getWhenToTrigger()).append(" ").append(trigger.getAction());
		buffer.append(" ON ").append(trigger.getTableName()).append(" REFERENCING OLD AS oldtable FOR EACH ROW BEGIN ");
		buffer.append(getAddBody(trigger, "oldtable"));
		buffer.append(" END");
		
		return new String[] {buffer.toString()};
	}
	protected String getAddBody(Trigger trigger, String oldTableReferenceName) {
		// Only AdditionalDeleteTrigger has a body; other subclasses throw. With additional table
		// A, column c and additional column ac, the body is DELETE FROM A WHERE oldtable.c=A.ac.
		if (trigger instanceof AdditionalDeleteTrigger) {
			AdditionalDeleteTrigger adt = (AdditionalDeleteTrigger)trigger;
			return "DELETE FROM " + adt.getAdditionalTable() + " WHERE " +
				oldTableReferenceName + "." + adt.getColumnName() + "=" +
				adt.getAdditionalTable() + "." + adt.getAdditionalColumnName();
		}
		throw new RuntimeException("Unknown trigger subclass: " + trigger.getClass().getName());
	}		
	
	public String getCreateUniqueConstraintSQL(String constraintName, String table, String column, boolean nullable) {
		if (nullable) {
			// nullable columns get a unique index instead of a unique constraint
			return getCreateIndexSQL(constraintName, table, column, true);
		}
		// Non-null columns get a table constraint whose lines are joined with the inherited
		// newLine.
		return "   alter table " + table + newLine +
			   "        add constraint " + constraintName + newLine +
			   "        unique (" + column + ")";		
	}

	public String getDropUniqueConstraintSQL(String constraintName, String table, String column, boolean nullable) {
		// Mirrors the create method: a nullable column's unique index is dropped as an index, not
		// as a constraint.
		if (nullable) {
			return getDropIndexSQL(constraintName, table, column, true);
		}
		return "    alter table " + table + System.getProperty("line.separator") +
			   "        drop constraint " + constraintName;
	}

	public String getClob(ResultSet rs, String name) throws SQLException {
		String value = super.getClob(rs, name);
		// Pairs with setClob, which stores null or empty as one space; a stored single space
		// therefore always reads back as "".
		if(" ".equals(value)){
			// convert single space chars back into an empty string
			value = "";
		}
		return value;
	}
	
	public void setClob(PreparedStatement st, String value, int index) throws SQLException {
		// Null and empty strings are written as one space, which getClob turns back into "".
		if(value == null || value.length() == 0){
			value = " ";
		}
		super.setClob(st, value, index);
	}	
	
	@Override
	public boolean supportsUpdateLimit() {
		return false;
	}
	
	@Override
	public String getSystemTimeSQL() {
		// Reads the database server's current date and time.
		return "select getDate()";
	}
	
	@Override
	public String getServerTimeDiffSQL() {
		// Gives the seconds from server time to the bound timestamp, plus the engine's
		// TimeZoneAdjustment minutes times 60.
		return "select (DATEDIFF(second, getDate(), ?) + (cast(Value as integer))*60) from sa_eng_properties() where PropName='TimeZoneAdjustment'";
	}	
	
	@Override
	public String getUpdateLimitSQLPhrase(int count) {
		// A count of 10 gives top (10).
		return "top (" + count + ")";
	}
	
	@Override
	public String getHierarchyHQLPhrase() {
		// Matches objects whose InternalPath starts with the parent's path followed by a slash.
		return "substring(obj.InternalPath, 0, length(parent.InternalPath)+2)=(parent.InternalPath || '/')";
	}	
	
	/**
	 * Returns false when no row matches the alias or the query fails; only a Value of On, in any
	 * case, means case sensitive.
	 */
	public boolean isCaseSensitive(String databaseName, Connection conn) {
		boolean caseSens = false;
		PreparedStatement st = null;
		ResultSet result = null;
		try {
			// query to get db properties
			st = conn.prepareStatement("select dbp.Value from sa_db_info() as dbi, sa_db_properties() as dbp where dbi.Number=dbp.Number and dbp.PropName='CaseSensitive' and dbi.Alias=?");
			st.setString(1, databaseName);
			result = st.executeQuery();
			if (result.next()) {
				caseSens = "On".equalsIgnoreCase(result.getString(1));
			}
		} catch (SQLException e) {
			Logger.getLogger(getClass()).error("Unable to determine if the database is case sensitive.  Defaulting to false.", e);
		} finally {
			if (null != st) {
				try {
					st.close();
				} catch (Exception e) {
					Logger.getLogger(getClass()).error("Error closing prepared statement", e);
				}
			}
			if (null != result) {
				try {
					result.close();
				} catch (Exception e) {
					Logger.getLogger(getClass()).error("Error closing result set", e);
				}
			}
		}

		return caseSens;
	}	
	
	protected StandardDataModelException newStandardDataModelException(HibernateException he, SQLException se) {
    	// A null SQLException maps to code -1, so it falls to the superclass; only -308 becomes a
    	// ConnectionException.
    	int code = (se == null) ? -1 : se.getErrorCode();
    	StandardDataModelException sde;
    	if (code == -308) {  // Connection broken
    		sde = new ConnectionException(he);
    	} else {
    		sde = super.newStandardDataModelException(he, se);
    	}
    	return sde;		
    }

	public String getStringConcatenationOperator() {
		// SQL Anywhere concatenates strings with + here, whereas the hierarchy phrase above uses
		// ||.
		return "+"; 
	}	
	
	@Override
	public String getExceptOperator() {
		return " EXCEPT ";
	}	
	
	@Override
	public String getDropColumnSQL(String table, String column) {
		StringBuffer sb = new StringBuffer("alter table ");
		// Table T and column c give alter table T delete c.
		sb.append(table).append(" delete ").append(column);
		return sb.toString();
	}	
	

	@Override
	public boolean supportsIdentityColumns() {
		return true;
	}
	
	public String getSequenceCreationSQL(String sequenceName) {
		// Identity columns replace sequences, so asking for sequence SQL always throws.
		throw new UnsupportedOperationException("Sequences not valid for SQL Anywhere");
	}
	
	@Override
	public String getIdentityColumnLabel() {
		return "identity";
	}
	
	public boolean supportsSequence() {
		return false;
	}
	
	public String getSequenceDropSQL(String sequenceName) {
		// Like the creation method, dropping a sequence is always rejected.
		throw new UnsupportedOperationException("Sequences not valid for SQL Anywhere");
	}
	

	public String getSystemTimeUTCSQL() {
		// Adds the negated TimeZoneAdjustment minutes to the server's local time, returning UTC in
		// a column named currentdate.
		return "select dateadd(mi, (select (cast(Value as integer)*-1) from sa_eng_properties() where PropName='TimeZoneAdjustment'), getdate()) as currentdate";
	}	

	

}
