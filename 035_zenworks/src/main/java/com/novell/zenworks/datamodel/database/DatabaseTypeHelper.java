/*
 * A per-database-type strategy that DatabaseType.factoryHelper creates through a no-argument
 * constructor and initializes before handing it out. It supplies connection and JDBC settings,
 * Hibernate dialect and interceptors, and the SQL fragments for indexes, constraints, triggers,
 * sequences and similar statements. In the code shown, DatabaseCreator uses only three parts of
 * it: getDatabaseConfiguratorClass to load a configurator, getShortName as the SQL script
 * directory prefix, and createForeignKeysWithOnDelete to decide whether runtime schema statements
 * run around table drop and create.
 */
package com.novell.zenworks.datamodel.database;

import com.novell.zenworks.datamodel.configuration.AttributeDefinition;
import com.novell.zenworks.datamodel.configuration.DataModelConfiguration;
import com.novell.zenworks.datamodel.database.schema.Trigger;
import com.novell.zenworks.datamodel.exceptions.DataModelConfigurationException;
import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.datamodel.objects.authsources.UserPasswordCredentials;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;

import org.hibernate.HibernateException;
import org.hibernate.Interceptor;

public interface DatabaseTypeHelper {
	/**
	 * factoryHelper calls this once, right after construction, passing the matching enum constant
	 * and the configuration.
	 */
	public void initialize(DatabaseType databaseType, DataModelConfiguration configuration);
	
	/**
	 * DatabaseCreator prefixes every script path with this value, as in
	 * "<shortName>/nrm-<component>.sql" or "<shortName>/uninstall/...".
	 */
	public String getShortName();

	public DatabaseType getType();

	public Connection createConnection(UserPasswordCredentials credentials)
			throws DataModelConfigurationException, SQLException;

	public boolean generateSQL();

	public String getJdbcDriverClass();

	public String getJdbcUrl(UserPasswordCredentials creds)
			throws DataModelConfigurationException;

	public String getJdbcUrl(String dbServer, String dbPort,
			String dbDatabaseName, UserPasswordCredentials creds)
			throws DataModelConfigurationException;

	public String getHibernateDialect();

	public String getDelimiter();

	public String getC3P0ConnectionCustomizer();

	public Interceptor[] getHibernateInterceptors();

	public boolean appendDelimiter(String sql);

	/**
	 * The class named here must be loadable, have a public no-argument constructor and implement
	 * DatabaseConfigurator. Otherwise createDatabaseConfigure throws InternalDataModelException.
	 */
	public String getDatabaseConfiguratorClass();

	public String getSchemaStatementCreator();

	public String getSQLBreak();

	public String getColumnType(AttributeDefinition ad);

	/**
	 * When this returns false, DatabaseCreator runs SchemaGenerator's runtime statements before
	 * dropping component tables and after creating them. When it returns true, those statements
	 * are skipped.
	 */
	public boolean createForeignKeysWithOnDelete();

	public boolean mustDropConstraintsBeforeDroppingTables();

	public String getCreateIndexSQL(String table, String indexName,
			String columns);

	public String getDropIndexSQL(String table, String indexName,
			String columns);

	public String getDiscriminatorColumnSQL(String classTable,
			String discriminatorColName, boolean b);

	public String getDropColumnSQL(String table, String column);

	public String[] getCreateTriggerSQL(Trigger trigger);

	public String[] getDropTriggerSQL(Trigger trigger);

	public String getCreateUniqueConstraintSQL(String table,
			String indexDefaultValue, String string, boolean b);

	public String getDropUniqueConstraintSQL(String table, String columns,
			String indexDefaultValue, boolean b);

	public String getSequenceCreationSQL(String sequenceName);

	public String getSequenceDropSQL(String sequenceName);

	public String getIdentityColumnLabel();

	public boolean requiresGoBeforeTrigger();

	public boolean requiresGoAfterTrigger();

	public boolean createIndexesForForeignKeys();

	public boolean quoteIdentifiers();

	public boolean supportsIdentityColumns();

	public boolean supportsSequence();

	public String getStringConcatenationOperator();

	public String getExceptOperator();

	public String[] splitSQLCommands(String sql);

	public String getClob(ResultSet resultSet, String column) throws SQLException;

	public void setClob(PreparedStatement ps, String string, int idx) throws SQLException;

	public boolean supportsUpdateLimit();

	public boolean isCaseSensitive(String name,Connection conn);

	public String getExecuteProcedureSQL(String procName, int count);
	
	public String getSystemTimeSQL();
	
	public String getSystemTimeUTCSQL();
	
	public int getServerTimeDifference(Connection conn) throws SQLException;

	public String getHierarchyHQLPhrase();

	public String getUpdateLimitSQLPhrase(int limit);
	
	public String getFunctionSQLPhrase(String functionName);
	
	/**
	 * The method is declared both to return and to throw StandardDataModelException, so callers
	 * must handle either outcome.
	 */
	public StandardDataModelException throwStandardDataModelException(HibernateException e, SQLException sqlEx)
			throws StandardDataModelException;

	/**
	 * Overload of getServerTimeDifference that takes the current time explicitly instead of taking
	 * it from the caller's clock.
	 */
	public int getServerTimeDifference(Connection conn, Date current)
			throws SQLException;
	
	public String getBitOrSQL(String a, String b);
	
	public String getBitAndSQL(String a, String b);
	
}
