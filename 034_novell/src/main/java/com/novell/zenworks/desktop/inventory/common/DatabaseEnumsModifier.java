/*
 * Applies enum-table changes from a properties resource to an inventory database. The resource
 * holds numbered groups: connect<n> gives a user name, password<n> its password, and
 * statement<n>1, statement<n>2, ... the SQL run on that connection. modify walks n from 1 and gets
 * a cached connection per user from DBConnectionTable. It runs each statement through checkResult,
 * which ignores a short per-database list of error codes, then commits. There are two entry
 * points, an integrated one given database parameters and a Tracer, and a standalone one that
 * reads EnumsModifier.properties; for Sybase both also rebuild one column afterwards.
 */
package com.novell.zenworks.desktop.inventory.common;

import com.novell.utility.trace.Tracer;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Properties;
import java.util.Vector;

/**
 * This class applies enum table modifications read from a properties file to
 * the inventory database. Each modification is given by a connect&lt;n&gt; and
 * password&lt;n&gt; pair, followed by the statement&lt;n&gt;1,
 * statement&lt;n&gt;2, ... entries that are executed on that connection.
 */
public class DatabaseEnumsModifier
{
	// ZFD Version Constants
	public static final int NON_ZFD = 0;

	/**
	 * Set into m_ZENVersion by getEnumProperties according to which enum resource was found;
	 * readDatabaseParameters later reads it to pick its error message.
	 */
	public static final int ZFD32 = 4;

	public static final int ZFD40 = 8;

	/**
	 * Both connect groups and statements within a group are numbered from 1, so the first
	 * statement of group 2 has the key "statement21".
	 */
	protected static final int INITIAL_INDEX = 1;

	protected static final String CONNECT_PREFIX = "connect";

	protected static final String STATEMENT_PREFIX = "statement";

	protected static final String PASS_PREFIX = "password";

	protected static final int SYBASE = 0;

	protected static final int ORACLE = 1;

	protected static final int MSSQL = 2;

	protected int m_ZENVersion = 0;

	protected final static String DATE_FORMAT = "M/d/yy HH:mm:ss.SSS";

	private boolean m_debug = false;

	private String m_dbDriver = null;

	private String m_dbURL = null;

	/**
	 * -1 after the boolean constructor until readDatabaseParameters sets it; isNonFatalError
	 * treats -1 as a type with no tolerated errors.
	 */
	private short m_dbType;

	private String m_dbUser = null;

	private String m_dbPassword = null;

	protected static DateFormat dateFormatter = new SimpleDateFormat(
			DATE_FORMAT);

	protected DBConnectionTable connTable;

	protected Tracer tracer;

	/**
	 * Error codes that checkResult logs and skips instead of rethrowing, one list per database
	 * type and one code each.
	 */
	protected static int[] sybaseKnownErrors =
	{ 548 };

	protected static int[] oracleKnownErrors =
	{ 1 };

	protected static int[] mssqlKnownErrors =
	{ 2627 };

	/**
	 * This constructor uses the default debug setting. No stack traces will be
	 * output to System.out.
	 */
	public DatabaseEnumsModifier() throws Exception
	{
		this(false);
	}

	public DatabaseEnumsModifier(String dbDriver, String dbURL, int dbType, String dbUser, String dbPasswd)
	{
	}

	/**
	 * Creates a modifier for the given database that writes its messages to
	 * the given tracer.
	 */

	public DatabaseEnumsModifier(String dbDriver, String dbURL, int dbType, String dbUser, String dbPasswd, Tracer trc)
	{
		this.m_dbDriver = dbDriver;
		this.m_dbURL = dbURL;
		this.m_dbType = (short) dbType;
		this.m_dbUser = dbUser;
		this.m_dbPassword = dbPasswd;

		this.tracer = trc;

		// Only driver and URL are stored here; the table opens connections lazily on the first
		// createDatabaseConnection call.
		connTable = new DBConnectionTable(this.m_dbDriver, this.m_dbURL);
	}

	public DatabaseEnumsModifier(Connection conn)
	{
	}

	/**
	 * Leaves connTable null; the standalone modifyEnumTables creates it only after the database
	 * parameters have been read.
	 */
	public DatabaseEnumsModifier(boolean doDebug)
	{
		this.m_debug = doDebug;
		m_dbType = -1;
	}

	/**
	 * Runs the drop and then the add in that order. A failure in either is only logged and the
	 * loop goes on, so the add is still tried when the drop fails. It uses the connection cached
	 * under m_dbUser and does not commit.
	 */
	protected void changeDataType() throws ClassNotFoundException, InvDBConnectException, SQLException
	{
		String[] dataTypeChangeStatements =
		{ "ALTER TABLE ZENworks.t$MotherBoard drop NumberOfSlots", "ALTER TABLE ZENworks.t$MotherBoard add NumberOfSlots SMALLINT NULL" };
		Connection aDBConn = null;
		Statement updateStmt = null;
		int endIndex = 2;
		aDBConn = createDatabaseConnection(m_dbUser, m_dbPassword);
		for (int i = 0; i < endIndex; i++)
		{
			try
			{
				updateStmt = aDBConn.createStatement();
				updateStmt.executeUpdate(dataTypeChangeStatements[i]);
			} catch (Exception e)
			{
				print("DEM:changeDataType(): " + e.getMessage(), e);
			}
		}
	}

	/**
	 * SQLExceptions whose code is listed for m_dbType are logged and swallowed, and all others are
	 * rethrown. The statement is closed in finally either way, and errors from closing are
	 * ignored.
	 */
	protected void checkResult(Connection aDbConn, String queryStr) throws SQLException
	{
		print("DatabaseEnumsModifier::checkResult(), query: " + queryStr);

		Statement stmt = null;
		int updCount = -1;

		try
		{
			stmt = aDbConn.createStatement();
			updCount = stmt.executeUpdate(queryStr);
		} catch (SQLException sql)
		{
			int errorCode = sql.getErrorCode();

			print("checkResult, errorcode:" + errorCode);

			if (isNonFatalError(m_dbType, errorCode))
			{
				print("checkResult, Non-fatal error:" + errorCode);
			} else
			{ // rethrow the serious exceptions
				throw sql;
			}
		} finally
		{
			try
			{
				if (stmt != null)
				{
					stmt.close();
				}
			} catch (SQLException sql)
			{ // ignore
			}
		}
	}

	/**
	 * Delegates to the table, which returns the connection already cached for this login if there
	 * is one.
	 */
	protected Connection createDatabaseConnection(String login, String pwd) throws ClassNotFoundException, InvDBConnectException
	{
		Connection aDbConn = connTable.createDatabaseConnection(login, pwd);
		if (aDbConn == null)
		{
			throw new InvDBConnectException();
		}
		return aDbConn;
	} // createDatabaseConnection(String, String)

	/**
	 * Statements are run in key order, so an earlier failing non-tolerated statement stops the
	 * later ones of this group and of every later group.
	 */
	protected void createEnums(Connection aDbConn, Properties props, int connectIndex) throws SQLException
	{
		// get the statements for this connection
		String[] statements = getCheckStatements(props, connectIndex);

		// only process this if there are statements to execute
		if (statements != null && statements.length > 0)
		{
			print("checkConditions(), Executing check " + "'Statements':" + statements.length);
			// iterate over all of the statements and execute them
			for (int i = 0; i < statements.length; i++)
			{
				checkResult(aDbConn, statements[i]);
			}
		} // only process the "check" statements if available
	} // createEnums(Connection, Properties, int)

	protected void finalize() throws Throwable
	{
		try
		{
			if (connTable != null)
				connTable.shutdown();
		} finally
		{
			connTable = null;
			super.finalize(); // call superclass finalize() method
		}
	} // finalize()

	/**
	 * Reads prefix1, prefix2, ... and stops at the first missing key, so with keys p1, p2 and p4
	 * only two statements are returned. It returns null, not an empty array, when prefix1 is
	 * absent.
	 */
	protected String[] getAllPrefixedStatements(Properties props, String prefix)
	{
		String statements[] = null;
		Vector stmts_vect = new Vector(INITIAL_INDEX + 1);
		String stmt = null;
		for (int i = INITIAL_INDEX; (stmt = props.getProperty(prefix + i)) != null; i++)
		{
			stmts_vect.addElement(stmt);
		}
		int statementCount = stmts_vect.size();
		if (statementCount > 0)
		{
			statements = new String[statementCount];
			stmts_vect.copyInto(statements);
			stmts_vect.removeAllElements();
		}
		return statements;
	}

	protected String[] getCheckStatements(Properties props, int connectIndex)
	{
		return getAllPrefixedStatements(props, STATEMENT_PREFIX + connectIndex);
	}

	/**
	 * A connection already cached for this user is reused without reading the password. If none is
	 * cached and password<n> is missing, null is returned, and modify turns that into
	 * InvDBConnectException.
	 */
	protected Connection getConnection(Properties props, int connectIndex) throws ClassNotFoundException, InvDBConnectException
	{
		String userName = props.getProperty(CONNECT_PREFIX + connectIndex);
		String password = null;
		Connection aDbConn = connTable.getDatabaseConnection(userName);
		if (aDbConn == null)
		{
			password = getPassword(props, connectIndex);
			if (password != null)
			{
				aDbConn = createDatabaseConnection(userName, password);
			}
		}
		return aDbConn;
	}

	/**
	 * Both resources are opened up front and the 3.x one wins if both exist. This must run before
	 * readDatabaseParameters, because it sets the m_ZENVersion that method checks.
	 */
	protected Properties getEnumProperties() throws Exception
	{
		// load the enum file from the system class path

		String zfd3Resource = "Enums_3x.properties";
		String zfd4Resource = "Enums_4x.properties";

		InputStream istream = ClassLoader.getSystemResourceAsStream(zfd3Resource);
		InputStream istream1 = ClassLoader.getSystemResourceAsStream(zfd4Resource);

		try
		{
			if (istream != null)
			{
				m_ZENVersion = ZFD32;
				print("Product Version: ZFD 3.2", false);
				return loadProperties(istream);
			} else if (istream1 != null)
			{
				m_ZENVersion = ZFD40;
				print("Product Version: ZFD 4", false);
				return loadProperties(istream1);
			} else
			{
				throw new Exception(DatabaseEnumsModifierResourceBundleWorker.getString("MISSING_PROP_FILE"));
			}
		} finally
		{
			// Closing in finally also releases the 4.x stream when the 3.x one was used, or when
			// no resource was found.
			if (istream != null)
				istream.close();
			if (istream1 != null)
				istream1.close();
		}
	} // getEnumProperties()

	protected String getPassword(Properties props, int connectIndex)
	{
		String password = null;
		password = props.getProperty(PASS_PREFIX + connectIndex);
		return password;
	} // getPassword(Properties, int)

	/**
	 * Modifications end at the first missing connect<n>, so connect1, connect2 and connect4
	 * process only two groups.
	 */
	protected boolean hasMoreModifications(Properties props, int connectIndex)
	{
		return (props.get(CONNECT_PREFIX + connectIndex) != null);
	}

	/**
	 * Any dbType outside the three known codes, such as -1, leaves array null, so every error
	 * counts as fatal.
	 */
	protected boolean isNonFatalError(int dbType, int errorCode)
	{
		boolean isNonFatal = false;
		int[] array = null;

		switch (dbType)
		{
		case SYBASE:
			array = sybaseKnownErrors;
			break;

		case ORACLE:
			array = oracleKnownErrors;
			break;

		case MSSQL:
			array = mssqlKnownErrors;
			break;
		}

		if (array != null)
		{
			isNonFatal = isNonFatalError(array, errorCode);
		}
		return isNonFatal;
	} // isNonFatalError(int, int)

	protected boolean isNonFatalError(int[] array, int errorCode)
	{
		boolean isNonFatal = false;
		if (array != null)
		{
			for (int i = 0; i < array.length; i++)
			{
				if (errorCode == array[i])
				{
					isNonFatal = true;
					break;
				}
			}
		}
		return isNonFatal;
	} // isNonFatalError(int[], int)

	protected Properties loadProperties(InputStream is) throws IOException
	{
		Properties props = new Properties();
		props.load(is);
		return props;
	}

	/**
	 * @param args
	 *            The first argument is a boolean value for whether
	 *            DatabaseEnumsModifier's debug value will be set before the
	 *            enums are modified. The default is false ~ no debugging.
	 */
	public static void main(String[] args) throws Exception
	{
		boolean doDebug = false;
		if (args.length > 0)
			doDebug = new Boolean(args[0]).booleanValue();

		modifyEnumTables(doDebug);
	} // main

	/**
	 * Each group is committed separately after all its statements run, so an exception in group 3
	 * leaves groups 1 and 2 already committed.
	 */
	public void modify(Properties props) throws ClassNotFoundException, InvDBConnectException, IOException, SQLException
	{
		Connection aDbConn = null;
		int connectIndex = INITIAL_INDEX;
		while (hasMoreModifications(props, connectIndex))
		{
			aDbConn = getConnection(props, connectIndex);
			if (aDbConn == null)
			{
				throw new InvDBConnectException();
			}
			createEnums(aDbConn, props, connectIndex);
			aDbConn.commit();
			connectIndex++;
		}
	} // modify(Properties)

	/**
	 * Reports failure by returning false rather than throwing. The finally block always shuts down
	 * the connection table and clears it, so finalize later has nothing to close.
	 */
	public static boolean modifyEnumTables(String dbDriver, String dbURL, int dbType, String dbUser, String dbPasswd, Tracer trc)
	{
		Properties enumProps = null;
		DatabaseEnumsModifier modifier = new DatabaseEnumsModifier(dbDriver, dbURL, dbType, dbUser, dbPasswd, trc);

		modifier.print("modifyEnumTables, Running EnumModifier in integrated mode with upgradeService");
		modifier.print("modifyEnumTables, dbDriver:" + dbDriver);
		modifier.print("modifyEnumTables, dbURL:" + dbURL);
		modifier.print("modifyEnumTables, dbType:" + dbType);
		modifier.print("modifyEnumTables, dbUser:" + dbUser);

		try
		{
			// read the property file
			enumProps = modifier.getEnumProperties();
		} catch (Exception e)
		{
			modifier.print("modifyEnumTables, exception thrown:", e);
			return false;
		}

		try
		{
			modifier.modify(enumProps);
			// The Sybase column change runs only after every modification group succeeded, on the
			// connection cached under the given dbUser.
			if (modifier.m_dbType == SYBASE)
			{
				modifier.changeDataType();
			}

		} catch (Exception e)
		{
			modifier.print("modifyEnumTables, exception thrown:", e);
			return false;
		} finally
		{
			try
			{
				modifier.connTable.shutdown();
			} catch (Exception e)
			{
				modifier.print("modifyEnumTables, exception thrown:", e);
			}
			modifier.connTable = null;
		}
		return true;
	}

	/**
	 * Standalone path: the enum resource is read before readDatabaseParameters because that method
	 * needs m_ZENVersion. Both the read failure and the database failure are printed regardless of
	 * the debug flag.
	 */
	public static boolean modifyEnumTables(boolean doDebug)
	{
		Properties props = null;
		Properties enumProps = null;
		System.out.println(DatabaseEnumsModifierResourceBundleWorker.getString("START"));
		DatabaseEnumsModifier modifier = new DatabaseEnumsModifier(doDebug);
		try
		{
			// read the enum property file and the database parameters
			enumProps = modifier.getEnumProperties();
			// If this resource is missing the stream is null, Properties.load fails, and the catch
			// below returns false.
			InputStream paramStream = ClassLoader.getSystemResourceAsStream("EnumsModifier.properties");
			try
			{
				props = modifier.loadProperties(paramStream);
			} finally
			{
				if (paramStream != null)
					paramStream.close();
			}
			modifier.readDatabaseParameters(props);

			modifier.print("modifyEnumTables, dbDriver:" + modifier.m_dbDriver);
			modifier.print("modifyEnumTables, dbURL:" + modifier.m_dbURL);
			modifier.print("modifyEnumTables, dbType:" + modifier.m_dbType);
		} catch (Exception e)
		{
			modifier.print(e.getMessage(), true);
			return false;
		}

		try
		{
			// Created here because the boolean constructor leaves connTable null, and driver and
			// URL are only known after readDatabaseParameters.
			modifier.connTable = new DBConnectionTable(modifier.m_dbDriver, modifier.m_dbURL);
			System.out.println(DatabaseEnumsModifierResourceBundleWorker.getString("BETWEEN"));

			modifier.modify(enumProps);

			if (modifier.m_dbType == SYBASE)
			{
				// changeDataType connects with m_dbUser and m_dbPassword, which this path never
				// sets otherwise, so they must be assigned first.
				modifier.m_dbUser = "MW_DBA";
				modifier.m_dbPassword = "<DBA_PASSWORD>";
				modifier.changeDataType();
			}
			System.out.println();
			System.out.println(DatabaseEnumsModifierResourceBundleWorker.getString("END"));
		} catch (Exception e)
		{
			modifier.print(DatabaseEnumsModifierResourceBundleWorker.getString("DB_NOTREACHABLE"), true);
			modifier.print(e.getMessage(), false);
			return false;
		}

		return true;
	} // modifyEnumTables(boolean)

	protected void print(String message)
	{
		print(message, null);
	}

	/**
	 * A tracer takes precedence and also receives the exception. Without one, only the message,
	 * prefixed by a timestamp, is printed and only when m_debug is set; the exception is dropped.
	 */
	protected void print(String message, Exception ex)
	{
		if (tracer != null)
		{
			if (ex != null)
			{
				tracer.out(ServerConstants.SUPPORT, "[EnumModifier] " + message, ex);
			} else
			{
				tracer.out(ServerConstants.SUPPORT, "[EnumModifier] " + message);
			}
		} else
		{
			// otherwise support standalone running in debug mode
			if (m_debug)
			{
				String now = dateFormatter.format(new Date());
				System.out.println("[" + now + "] " + message);
			} // output message only in debug mode
		}
	} // print(String, Exception)

	/**
	 * Temporarily forces m_debug on; for example with m_debug false and outputAlways true the
	 * message prints and m_debug is false again afterwards. It only changes the result when no
	 * tracer is set.
	 */
	protected void print(String message, boolean outputAlways)
	{
		// save the current debug setting
		boolean savedDebug = m_debug;
		// if directed to always output this message, set debug value to
		// true so print will output even if the previous value was false
		if (outputAlways)
		{
			m_debug = outputAlways;
		}
		// let normal processing handle debug or no debug
		print(message);
		// always reset the debug value back to what it was before this
		// method call
		m_debug = savedDebug;
	} // print(String, boolean)

	/**
	 * The type name is matched case-insensitively. An unrecognised name leaves m_dbType unchanged,
	 * which is caught below only while it is still -1 from the boolean constructor.
	 */
	public void readDatabaseParameters(Properties props) throws FileNotFoundException, IOException, Exception
	{
		m_dbDriver = (String) props.get("jdbcdriver");
		m_dbURL = (String) props.get("jdbcurl");
		String dbTypeString = (String) props.get("database");

		if (m_dbDriver == null || m_dbURL == null || dbTypeString == null)
		{
			throw new Exception(DatabaseEnumsModifierResourceBundleWorker.getString("MISSING_DB_PARAM"));
		}

		if (dbTypeString.equalsIgnoreCase("SYBASE"))
		{
			m_dbType = SYBASE;
		} else if (dbTypeString.equalsIgnoreCase("ORACLE"))
		{
			m_dbType = ORACLE;
		} else if (dbTypeString.equalsIgnoreCase("MSSQL"))
		{
			m_dbType = MSSQL;
		}

		// The message names 3.x only when the 3.x enum resource was loaded; every other version
		// value gets the 4.x message.
		if (m_dbType < 0)
		{
			if (m_ZENVersion == ZFD32)
			{
				throw new Exception(DatabaseEnumsModifierResourceBundleWorker.getString("INCORRECT_DB_TYPE_3x"));
			}

			else
				throw new Exception(DatabaseEnumsModifierResourceBundleWorker.getString("INCORRECT_DB_TYPE_4x"));
		}

		// MSSQL is accepted only when the 3.x enum resource was not the one loaded.
		if (m_dbType == MSSQL && m_ZENVersion == ZFD32)
			throw new Exception(DatabaseEnumsModifierResourceBundleWorker.getString("INCORRECT_DB_TYPE_3x"));
	}
} // class DatabaseEnumsModifier
