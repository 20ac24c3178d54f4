/*
 * Base for per-database helpers. It supplies default SQL fragments, attribute-to-column type
 * mapping, JDBC URL and connection setup, CLOB reading and writing, a server clock offset query
 * and the translation of Hibernate and JDBC errors into data model exceptions. initialize must run
 * before any method that uses type or configuration. A static thread-local lets each thread record
 * and fetch the helper it is using. getServerTimeDiffSQL has no usable default, so
 * getServerTimeDifference works only in a subclass that overrides it.
 */
package com.novell.zenworks.datamodel.database;

import com.novell.zenworks.datamodel.configuration.AttributeDefinition;
import com.novell.zenworks.datamodel.configuration.DataModelConfiguration;
import com.novell.zenworks.datamodel.database.schema.DefaultSchemaStatementCreator;
import com.novell.zenworks.datamodel.database.schema.Trigger;
import com.novell.zenworks.datamodel.exceptions.ConnectionException;
import com.novell.zenworks.datamodel.exceptions.DataModelConfigurationException;
import com.novell.zenworks.datamodel.exceptions.DataModelUsageException;
import com.novell.zenworks.datamodel.exceptions.InternalDataModelException;
import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.datamodel.objects.authsources.UserPasswordCredentials;
import com.novell.zenworks.datamodel.utils.hibernate.InvalidUIDException;
import com.novell.zenworks.datamodel.utils.hibernate.UTCDateType;
import com.novell.zenworks.logger.MessageLogger;
import com.novell.zenworks.sysconfig.SystemConfig;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Date;

import org.hibernate.HibernateException;
import org.hibernate.Interceptor;
import org.hibernate.exception.GenericJDBCException;
import org.hibernate.exception.JDBCConnectionException;
import org.hibernate.exception.LockAcquisitionException;

public abstract class AbstractDatabaseTypeHelper implements DatabaseTypeHelper {
	/**
	 * Line separator placed between the lines of generated DDL.
	 */
	protected static String newLine = SystemConfig.getNewlineString();

	/**
	 * Each thread sees only the helper it set itself, and null until it sets one.
	 */
	private static ThreadLocal<DatabaseTypeHelper> currentDatabaseType = new ThreadLocal<DatabaseTypeHelper>();

	protected DatabaseType type;
	protected DataModelConfiguration configuration;

	public static void setCurrentDatabaseHelper(DatabaseTypeHelper type) {
		currentDatabaseType.set(type);
	}

	public static DatabaseTypeHelper getCurrentDatabaseHelper() {
		return currentDatabaseType.get();
	}

	/**
	 * Valid only after initialize has stored the type.
	 */
	public final String getShortName() {
		return type.getShortName();
	}

	public final DatabaseType getType() {
		return type;
	}

	/**
	 * The default returns the whole script as one command.
	 */
	public String[] splitSQLCommands(String sqlFileContents) {
		return new String[]{sqlFileContents};
	}

	public void initialize(DatabaseType type, DataModelConfiguration configuration) {
		this.type = type;
		this.configuration = configuration;
	}

	public Connection createConnection(UserPasswordCredentials creds) throws DataModelConfigurationException, SQLException {
		String url = getJdbcUrl(creds);
		// The configuration fallback in getJdbcUrl affects only the URL. The login passed here
		// still comes from creds, and both values are null when creds is null.
		return DriverManager.getConnection(url, creds == null ? null : creds.getUser(), creds == null ? null : creds.getPassword());
	}
	
	public boolean generateSQL() {
		return false;
	}

	public String getJdbcUrl(UserPasswordCredentials creds) throws DataModelConfigurationException {
		String dbName = configuration.getParameter("Database", "zenworks");
		String port = configuration.getParameter("Port");
		String serverAddr = configuration.getParameter("Server", "127.0.0.1");
		//	Fall back to the credentials from the configuration
		if (creds == null) {
			String username = configuration.getParameter("User");
			String password = configuration.getParameter("Password");
			if (username != null && password != null) {
				creds = new UserPasswordCredentials(username, password);
			}
		}
		return getJdbcUrl(serverAddr, port, dbName, creds);
	}

	public String getC3P0ConnectionCustomizer() {
		return null;
	}

	public Interceptor[] getHibernateInterceptors() {
		return null;
	}

	public boolean appendDelimiter(String sql) {
		return true;
	}

	public String getSchemaStatementCreator() {
		return DefaultSchemaStatementCreator.class.getName();
	}

	public String getSQLBreak() {
		return null;
	}

	public boolean createForeignKeysWithOnDelete() {
		return true;
	}

	public boolean mustDropConstraintsBeforeDroppingTables() {
		return true;
	}

	/**
	 * Example: ("uq", "t", "c", true) yields "alter table t", "add constraint uq" and "unique
	 * (c)", joined by newLine.
	 */
	public String getCreateUniqueConstraintSQL(String constraintName, String table, String column, boolean nullable) {
		return
				"   alter table " + table + newLine +
				"        add constraint " + constraintName + newLine +
				"        unique (" + column + ")";
	}

	public String getDropUniqueConstraintSQL(String constraintName, String table, String column, boolean nullable) {
		return "    alter table " + table + newLine +
				"        drop constraint " + constraintName;
	}

	/**
	 * Example: ("idx", "t", "c") yields "create index idx on t (c)", with c in double quotes when
	 * quoteIdentifiers returns true.
	 */
	public String getCreateIndexSQL(String indexName, String table, String column) {
		StringBuffer buff = new StringBuffer("    create index ");
		buff.append(indexName);
		buff.append(" on ").append(table).append(" (");
		if (quoteIdentifiers()) {
			buff.append('"');
		}
		buff.append(column);
		if (quoteIdentifiers()) {
			buff.append('"');
		}
		buff.append(')');
		return buff.toString();
	}

	public String[] getDropTriggerSQL(Trigger trigger) {
		return new String[]{"DROP TRIGGER " + trigger.getName()};
	}

	/**
	 * A positive length is appended in parentheses. Example: STRING with length 0 becomes
	 * varchar(255), and PASSWORD with length 40 becomes varchar(40). PASSWORD with length 0 stays
	 * plain "varchar", because only positive lengths are appended and PASSWORD has no 255 default.
	 * An attribute type without a case here returns null.
	 */
	public String getColumnType(AttributeDefinition definition) {
		String type = null;
		long length = -1;
		switch (definition.getType()) {
			case TEXT: type = "text"; break;
			case XML: type = "text"; break;
			case BIG_DECIMAL: type = "numeric(19,2)"; break;
			case BIG_INTEGER: type = "numeric(19,2)"; break;
			case BOOLEAN: type = "tinyint"; break;
			case BYTE: type = "tinyint"; break;
			case BYTE_ARRAY: type = "image"; break;
			case CALENDAR: type = "datetime"; break;
			case CALENDAR_NOUTC: type = "datetime"; break;
			case CHAR: type = "varchar(1)"; break;
			case DATE: type = "datetime"; break;
			case FLOAT: type = "float"; break;
			case INTEGER: type = "int"; break;
			case UID: type = "binary(16)"; break;
	
			case LONG: type = "numeric(19,0)"; break;
			case TIMEZONE: type = "numeric(19,0)"; break;

			// OBJECT is always varchar(255), whatever length the definition gives.
			case OBJECT: type = "varchar"; length = 255; break;

			case PASSWORD:
				type = "varchar"; length = definition.getLength(); break;
	
			case SHORT: type = "smallint"; break;
			case COMMA_SEPARATED_LIST:
			case STRING:
			case OBFSTRING:
				{
					type = "varchar";
					length = definition.getLength();
					if (length <= 0) {
						length = 255;
					}
				}
				break;
		}

		if (length > 0) {
			type = type + '(' + length + ')';
		}
		return type;
	}

	public boolean requiresGoAfterTrigger() {
		return false;
	}

	public boolean requiresGoBeforeTrigger() {
		return false;
	}

	public boolean createIndexesForForeignKeys() {
		return true;
	}

	public boolean quoteIdentifiers() {
		return false;
	}

	/**
	 * Reads the whole column through its character stream, and returns null when the column is
	 * null.
	 */
	public String getClob(ResultSet rs, String name) throws SQLException {
		return readString(rs, name);
	}

	/**
	 * A null value binds SQL NULL typed as CLOB. Otherwise the string is streamed, with its length
	 * as the character count.
	 */
	public void setClob(PreparedStatement st, String value, int index) throws SQLException {
		if (value == null) {
			st.setNull(index, Types.CLOB);

		} else {
			st.setCharacterStream(index, new StringReader(value), value.length());
		}
	}

	/**
	 * Example: ("p", 3) yields "execute p ?,?,?", and a count of 0 yields "execute p " with only a
	 * trailing space.
	 */
	public String getExecuteProcedureSQL(String procedureName, int paramCount) {
		StringBuffer buff = new StringBuffer("execute ");
		buff.append(procedureName).append(' ');
		boolean first = true;
		for (int i = 0; i < paramCount; i++) {
			if (!first) {
				buff.append(',');
			} else {
				first = false;
			}
			buff.append('?');
		}
		return buff.toString();
	}

	/**
	 * Matches rows whose InternalPath starts with the parent's path plus "/". A parent "/a"
	 * matches "/a/b" and "/a/b/c" but not "/ab".
	 */
	public String getHierarchyHQLPhrase() {
		return "obj.InternalPath like (parent.InternalPath || '/%')";
	}

	public int getServerTimeDifference(Connection connection) throws SQLException {
		return getServerTimeDifference(connection, null);
	}

	/**
	 * Converts the given date, or the current time when it is null, to database time through
	 * UTCDateType. That value is bound as the one parameter of the subclass SQL, and the
	 * difference is taken from the first row. With no row the result is 0. The statement is closed
	 * in finally.
	 */
	public int getServerTimeDifference(Connection connection, Date date) throws SQLException {
		int diff = 0;
		String sql = getServerTimeDiffSQL();
		PreparedStatement stmt = connection.prepareStatement(sql);
		try {
			//	Convert the UTC time into database time
			if (date == null) {
				date = UTCDateType.toDatabaseDate(new Date());
			} else {
				date = UTCDateType.toDatabaseDate(date);
			}
			Timestamp serverTS = new Timestamp(date.getTime());
			stmt.setTimestamp(1, serverTS);
			ResultSet set = stmt.executeQuery();
			if (set.next()) {
				diff = getServerTimeDiffFromResultSet(set);
				MessageLogger.debug("AbstractDatabaseTypeHelper", "The time difference between server and DB (secs): " + diff + ". Primary Server Local Time : " + serverTS.toString() + " Primary Server UTC Time : " + serverTS.toGMTString());
			}
		} finally {
			stmt.close();
		}
		return diff;
	}

	/**
	 * The default throws, so a subclass must override this before getServerTimeDifference can be
	 * used.
	 */
	protected String getServerTimeDiffSQL() {
		throw new UnsupportedOperationException();
	}

	/**
	 * Reads the first column of the current row as an int.
	 */
	protected int getServerTimeDiffFromResultSet(ResultSet resultSet) throws SQLException {
		return resultSet.getInt(1);
	}

	public String getUpdateLimitSQLPhrase(int count) {
		return null;
	}

	public String getFunctionSQLPhrase(String functionName) {
		return functionName;
	}

	public boolean supportsUpdateLimit() {
		return false;
	}

	/**
	 * Never returns normally, because every branch ends at the throw of sde. The checks run in
	 * order. An invalid UID becomes a usage error naming the UID. A lock failure becomes the data
	 * model lock exception. A connection failure, or a generic JDBC error whose message is "Cannot
	 * open connection", becomes ConnectionException. Anything else goes to
	 * newStandardDataModelException, and an InternalDataModelException result also gets the
	 * SQLException as its root.
	 */
	public StandardDataModelException throwStandardDataModelException(HibernateException he, SQLException se) throws StandardDataModelException{
		StandardDataModelException sde;
		if (he instanceof InvalidUIDException) {
			sde = new DataModelUsageException("The UID is not valid: " + ((InvalidUIDException) he).getUID(), he);
		} else if (he instanceof LockAcquisitionException) {
			sde = new com.novell.zenworks.datamodel.exceptions.LockAcquisitionException(he);
		} else if (he instanceof JDBCConnectionException) {
			sde = new ConnectionException(he);
		} else if (he instanceof GenericJDBCException && "Cannot open connection".equals(he.getMessage())) {
			sde = new ConnectionException(he);
		} else {
			sde = newStandardDataModelException(he, se);
			if (sde instanceof InternalDataModelException) {
				((InternalDataModelException) sde).setRootSQLException(se);
			}
		}
		throw sde;
	}

	/**
	 * The Hibernate exception is preferred as the cause over the SQL one. When both are null, the
	 * exception has no cause.
	 */
	protected StandardDataModelException newStandardDataModelException(HibernateException he, SQLException se) {
		if (he == null && se == null) {
			return new InternalDataModelException();
		}
		return new InternalDataModelException(he != null ? he : se);
	}

	/**
	 * This method returns a String containing all of the data from a CLOB or TEXT
	 * column, read through the column's character stream.
	 * @param rs the JDBC ResultSet to read the TEXT from
	 * @param name the column name that contains the TEXT
	 * @return a String representation of the TEXT column
	 */
	private String readString(ResultSet rs, String name) throws SQLException, HibernateException {
		// A null stream gives null rather than an empty string. Text is read in 2048-character
		// chunks until read returns -1. An IOException while reading becomes a HibernateException,
		// and a failure while closing is ignored.
		Reader charReader = rs.getCharacterStream(name);
		if (charReader == null) {
			return null;
		}
		StringBuffer sb = new StringBuffer();
		try {
			char[] buffer = new char[2048];
			while (true) {
				int amountRead = charReader.read(buffer, 0, buffer.length);
				if (amountRead == -1) {
					break;
				}
				sb.append(buffer, 0, amountRead);
			}

		} catch (IOException ioe) {
			throw new HibernateException("IOException occurred reading text", ioe);

		} finally {
			try {
				charReader.close();
			} catch (IOException ignore) {
			}
		}
		return sb.toString();
	}

	/**
	 * This method returns the SQL for dropping a column in table.
	 *
	 * @param table table name from which column has to be dropped
	 * @param column name of column that is to be dropped
	 * @return the SQL for dropping a column in table.
	 */
	public String getDropColumnSQL(String table, String column) {
		// Example: ("t", "c") yields "alter table t drop column c".
		StringBuffer sb = new StringBuffer("alter table ");
		sb.append(table).append(" drop column ").append(column);
		return sb.toString();
	}

	/**
	 * This method returns the SQL for modifying or adding the discriminator column.
	 *
	 * @param table table name
	 * @param column name of column
	 * @param isPolymorphic	true if Polymorphic  false otherwise
	 * @return the SQL for modifying or adding the discriminator column.
	 */
	public String getDiscriminatorColumnSQL(String table, String column, boolean isPolymorphic) {
		// When isPolymorphic is true, a modify statement sets the column default to '00'.
		// Otherwise an add statement creates it as nvarchar(2) not null with default '00'.
		if (isPolymorphic) {
			StringBuffer sb = new StringBuffer("    alter table ");
			sb.append(table).append(" modify ").append(column).append(" default '00'");
			return sb.toString();
		} else {
			StringBuffer sb = new StringBuffer("    alter table ");
			sb.append(table).append(" add ").append(column).append(" nvarchar(2) default '00' not null");
			return sb.toString();
		}
	}

	/**
	 * Returns the SQL for using bitwise AND (&)
	 *
	 * @return the SQL for using bitwise AND (&)
	 */
	public String getBitAndSQL(String op1, String op2) {
		// Example: ("flags", "4") yields "flags & 4". The operands are inserted exactly as given.
		return op1 + " & " + op2;
	}

	/**
	 * Returns the SQL for using bitwise OR (|)
	 *
	 * @return the SQL for using bitwise OR (|)
	 */
	public String getBitOrSQL(String op1, String op2) {
		// Example: ("flags", "4") yields "flags | 4".
		return op1 + " | " + op2;
	}

}
