/*
 * Turns a text query over inventory classes into SQL for a Sybase, Oracle or SQL Server inventory
 * database, runs it to list the matching computers in pages, and reads per-computer component
 * details, enumeration labels and custom attribute values. A constructor or setJDBCConnection
 * opens the working connection and uses HouseKeepingTable to check that the database may be
 * accessed and, on most paths, that it holds inventory. generateSQLQuery splits the query into
 * parenthesised groups, OR sub-groups and atoms. It walks each atom's class through the UCSTable
 * association records up to the computer class, and leaves the row SQL, the count SQL and the
 * ordered parameter values in fields. registerQuery, runQuery and getQueryResult must then be
 * called in that order to page the rows in windows of WINDOW_SIZE, while getQueryResultCount runs
 * the count on a connection of its own.
 */
package com.novell.zenworks.desktop.inventory.api;

import com.novell.zenworks.desktop.dbconfigurator.DBConfigurator;
import com.novell.zenworks.desktop.inventory.upgradeService.HouseKeepingTable;
import com.sybase.jdbc.SybSQLException;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Hashtable;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Every query method reads and writes the fields below without locking, and most of them share the
 * single connection held in conn, so one instance serves one query at a time.
 */
public class KyotoInventory {

	/**
	 * Working connection, opened with auto-commit off, so most read methods commit afterwards to
	 * end their transaction; isConnectionClosed swaps in a new one each time it runs, so an
	 * earlier reference to it may already be closed.
	 */
	private Connection conn;

	/**
	 * jdbcDriver, jdbcURL, userName and password are the settings from which
	 * getNewDatabaseConnection and every HouseKeepingTable check open their own connections; the
	 * constructors, getDatabaseConnection and the setJdbc methods fill them.
	 */
	private String jdbcDriver;

	private String jdbcURL;

	private String userName;

	private String password;

	/**
	 * Only read when getTestDatabaseConnection builds the URL.
	 */
	private String dbServerIPAddress;

	/**
	 * Row SQL from generateSQLQuery, with '?' markers that runQuery binds from queryValues;
	 * getRunningQuery shows it with the values put back.
	 */
	private StringBuffer runningQueryBuffer;

	/** The values of the user query, in the order of the parameter markers of the generated SQL. */
	private Vector queryValues = new Vector();

	/**
	 * Count SQL: the same conditions as runningQueryBuffer behind a count(*) select, without the
	 * SQL Server OPTION clause.
	 */
	private String countQuery;

	/**
	 * Result pages, one String[WINDOW_SIZE] per window id in reading order; registerQuery creates
	 * it empty and fillbucketwithQueryResults appends to it.
	 */
	private Vector bucket;

	/**
	 * Cached row count; -1 means not counted yet, as set by registerQuery.
	 */
	private long queryCount;

	/**
	 * Open result of the last runQuery, read forward only, one window at a time.
	 */
	private ResultSet queryRset;

	/**
	 * QueryStatement that supplied the statement of the last runQuery; the next runQuery starts it
	 * before building a new one.
	 */
	private QueryStatement queryCloser = null;

	/**
	 * Metadata of the result set that getMWDTTypeValueInfo is reading; getAttributeType and
	 * getAttributeFullName read columns from it, so they only give meaningful answers during that
	 * call.
	 */
	private ResultSetMetaData rsetMeta;

	/**
	 * Attribute lists per table name, filled only by bufferAttributes; getTableAttributes fails
	 * while it is still null.
	 */
	private Hashtable attrList;

	/**
	 * Rows per result window; fillbucketwithQueryResults never stores more than this in one
	 * window.
	 */
	public final int WINDOW_SIZE = 20;

	/**
	 * Port chosen per database type in getTestDatabaseConnection; the SQL Server URL writes the
	 * same number directly.
	 */
	private String DB_SERVER_PORT_NUMBER;

	/**
	 * Values of databaseType, compared throughout to choose the SQL dialect.
	 */
	public static final int SYBASE = 0;

	public static final int ORACLE = 1;

	public static final int MSSQL = 2;

	/**
	 * Values for the os_role_scope argument of generateSQLQuery, which turns each into a condition
	 * on the operating system Role column.
	 */
	public static final int BOTH_SERVERS_DESKTOPS = 0;

	public static final int ONLY_DESKTOPS = 1;

	public static final int ONLY_SERVERS = 2;

	/**
	 * Table hint written after FROM lists: WITH (NOLOCK) for SQL Server, otherwise one space,
	 * which still keeps the next word apart, as in findUCSoid where 'where' follows the last table
	 * directly.
	 */
	public String FROM_WITH_NOLOCK = " ";

	/**
	 * Chooses the dialect: Oracle gets || concatenation, TO_NUMBER and TO_DATE, rownum and the
	 * RULE hint; the others get + concatenation, CAST and TOP.
	 */
	private int databaseType;

	/**
	 * Error code that the connection error handlers turn into the invalid-credentials message.
	 */
	private final int ORACLE_VENDOR_CODE = 1017;

	/**
	 * Association records keyed by upper-case class names or CLASS.MAINCLASS pairs; only the key
	 * "User" in quotes is looked up with its case kept.
	 */
	private UCSTable ucsTable;

	/**
	 * Maps upper-case CLASS.ATTRIBUTE keys to the class and database column that stand behind a
	 * user-visible attribute.
	 */
	private QueryTable queryTable;

	/**
	 * Main class of the atom being translated; findTOTable builds its lookup key from it, and
	 * getTableAttributeValues sets it as well.
	 */
	private String mainClass;

	private int scope;

	/**
	 * True while a query built by generateSQLQuery touches only the Product class; read through
	 * queryContainsOnlyProductClass().
	 */
	private boolean queryContainsOnlyProductClass;

	/**
	 * User query rebuilt from the atom conditions, groups in parentheses joined by AND or OR, with
	 * '?' markers that getRevisedUserQuery fills in.
	 */
	private String revisedUserQuery;

	/**
	 * Console tracing switches: DEBUG prints lookups and SQL, exceptionDebug prints stack traces,
	 * queryOutputDebug prints generated SQL and timings.
	 */
	private boolean DEBUG = true;

	private boolean exceptionDebug = true;

	private boolean queryOutputDebug = false;

	/**
	 * Passed to each HouseKeepingTable this class opens; null until setTraceBufferWriter is
	 * called.
	 */
	private BufferedWriter traceBufferWriter = null;

	/**
	 * Connects to a server given by address and database type rather than by configuration; the
	 * URL is built in getTestDatabaseConnection, which also checks access, and an empty database
	 * is refused afterwards.
	 */
	public KyotoInventory(String _dbusername, String _dbpassword,
			String _dbServerIPAddress, int _databaseType, String oraclesid)
			throws SQLException, DBAccessRevokeException,
			DatabaseEmptyException, DBConnectionDownException {
		this.userName = _dbusername;
		this.password = _dbpassword;
		this.dbServerIPAddress = _dbServerIPAddress;
		this.databaseType = _databaseType;
		// Only SQL Server changes the hint; the other types keep the single-space default.
		if (this.databaseType == MSSQL) {
			FROM_WITH_NOLOCK = " WITH (NOLOCK) ";
		}
		this.ucsTable = new UCSTable();
		this.queryTable = new QueryTable();
		try {
			getTestDatabaseConnection(oraclesid);
			if (checkDBEmpty()) {
				throw new DatabaseEmptyException();
			}
		} catch (SQLException oe) {
			if (this.databaseType == ORACLE) {
				int ename = oe.getErrorCode();
				if (ename == ORACLE_VENDOR_CODE) {
					throw new DBConnectionDownException(
							"Invalid username or password");
				} else if (ename == 1034) {
					throw new DBConnectionDownException(
							"Inventory Database is not up");
				} else if (ename == 0) {
					throw new DBConnectionDownException(
							"Oracle not installed or not up");
				} else if (ename == 1090) {
					throw new DBConnectionDownException(
							"Inventory database shutdown in progress...");
				} else {
					throw new DBConnectionDownException();
				}
			} else {
				throw new DBConnectionDownException();
			}
		}
	}

	/**
	 * Opens no connection: a caller sets driver, URL, user and password through the setJdbc
	 * methods, then calls setJDBCConnection before any method that uses conn.
	 */
	public KyotoInventory(int _databaseType) {
		this.databaseType = _databaseType;
		if (this.databaseType == MSSQL) {
			FROM_WITH_NOLOCK = " WITH (NOLOCK) ";
		}
		this.ucsTable = new UCSTable();
		this.queryTable = new QueryTable();
	}

	/**
	 * Reads the connection settings from DBConfigurator and connects, then refuses the database
	 * unless the access state is 100 and inventory data exists.
	 */
	public KyotoInventory() throws SQLException, DatabaseEmptyException,
			DBAccessRevokeException, DBConnectionDownException {
		this.ucsTable = new UCSTable();
		this.queryTable = new QueryTable();
		try {
			// getDatabaseConnection stores the configured databaseType before it tries to connect,
			// so the handler below already knows whether Oracle codes apply.
			this.conn = getDatabaseConnection();
		} catch (SQLException se) {
			if (this.databaseType == ORACLE) {
				int ename = se.getErrorCode();
				if (ename == ORACLE_VENDOR_CODE) {
					throw new DBConnectionDownException(
							"Invalid username or password");
				} else if (ename == 1034) {
					throw new DBConnectionDownException(
							"Inventory Database is not up");
				} else if (ename == 0) {
					throw new DBConnectionDownException(
							"Oracle not installed or not up");
				} else if (ename == 1090) {
					throw new DBConnectionDownException(
							"Inventory database shutdown in progress...");
				} else {
					throw new DBConnectionDownException();
				}
			} else {
				throw new DBConnectionDownException();
			}

		}
		// The access state comes from a separate HouseKeepingTable connection opened with the same
		// credentials.
		int result = checkIfDatabaseCanBeAccessed(
				KyotoInventory.this.databaseType, KyotoInventory.this.userName,
				KyotoInventory.this.password);
		if (result != 100) {
			// The working connection is closed before each refusal, so a failed construction does
			// not keep it open.
			this.conn.close();
			throw new DBAccessRevokeException(result);
		}

		// checkDBEmpty replaces conn with a new connection through isConnectionClosed, so the
		// connection closed below is that new one.
		if (checkDBEmpty()) {
			this.conn.close();
			throw new DatabaseEmptyException();
		}
	}

	/**
	 * Opens the configured connection as the constructor without arguments does, but does not
	 * check the database for inventory; with test set, the empty state (101) is accepted too.
	 */
	public KyotoInventory(boolean test) throws SQLException,
			DBAccessRevokeException, DBConnectionDownException {
		this.ucsTable = new UCSTable();
		this.queryTable = new QueryTable();
		try {
			this.conn = getDatabaseConnection();
		} catch (SQLException se) {
			// connectionDown also prints the stack trace when exceptionDebug is set.
			throw connectionDown(se);
		}
		// Unlike the constructor without arguments, this makes no emptiness check.
		checkAccess(test);
	}

	/**
	 * setJDBCConnection() for a caller that also takes an empty database (see the constructor
	 * with test).
	 */
	public void setJDBCConnection(boolean test) throws SQLException,
			DBAccessRevokeException, DBConnectionDownException {
		try {
			// Opens a connection from the stored driver, URL and credentials into conn.
			this.conn = getNewDatabaseConnection();
		} catch (SQLException se) {
			throw connectionDown(se);
		}
		checkAccess(test);
	}

	/**
	 * Accepts only state 100, or 101 when test is set; 104, the value used when the state cannot
	 * be read, always throws with that code.
	 */
	private void checkAccess(boolean test) throws DBAccessRevokeException {
		int result = checkIfDatabaseCanBeAccessed(this.databaseType,
				this.userName, this.password);
		if (result != 100 && !(test && result == 101)) {
			throw new DBAccessRevokeException(result);
		}
	}

	/**
	 * Builds, rather than throws, the exception for a failed connection so that callers write
	 * throw connectionDown(se); Oracle error codes select a message, and unlisted codes or other
	 * database types give an exception without one.
	 */
	private DBConnectionDownException connectionDown(SQLException se) {
		if (exceptionDebug == true) {
			se.printStackTrace();
		}
		if (this.databaseType == ORACLE) {
			int ename = se.getErrorCode();
			if (ename == ORACLE_VENDOR_CODE) {
				return new DBConnectionDownException("Invalid username or password");
			} else if (ename == 1034) {
				return new DBConnectionDownException("Inventory Database is not up");
			} else if (ename == 0) {
				return new DBConnectionDownException("Oracle not installed or not up");
			} else if (ename == 1090) {
				return new DBConnectionDownException("Inventory database shutdown in progress...");
			}
		}
		return new DBConnectionDownException();
	}

	/** Layouts of the inventory database that getDBVersion tells apart. */
	public static final int MIDAS_DB = 0;
	public static final int PROM_DB = 1;
	public static final int ZFD3X_DB = 2;
	/**
	 * Kept apart from the layout values 0 to 2, so an unknown release is never mistaken for one of
	 * them.
	 */
	public static final int ERROR_DB = 100;

	/**
	 * The database's layout from the release the housekeeping table holds: 4.x (ZfD 4) is
	 * PROM_DB, 6.5 is MIDAS_DB, 3.x is ZFD3X_DB, anything else ERROR_DB.
	 */
	public int getDBVersion() throws SQLException {
		int version;
		HouseKeepingTable hkTable = null;
		// The release is read over a HouseKeepingTable connection of its own, which the finally
		// block closes whether or not the read succeeds.
		try {
			hkTable = new HouseKeepingTable(this.jdbcURL,
					this.userName, this.password, this.jdbcDriver,
					this.databaseType, traceBufferWriter, false);
			version = hkTable.getDBReleaseVersion();
		} catch (SQLException se) {
			throw se;
		} catch (Exception e) {
			throw new SQLException("Error accessing housekeeping release state");
		} finally {
			if (hkTable != null)
				hkTable.closeDBConnection();
		}
		if (version == HouseKeepingTable.DB_VER_ZFD40) {
			return PROM_DB;
		}
		if (version == HouseKeepingTable.DB_VER_ZFD65) {
			return MIDAS_DB;
		}
		if (version == HouseKeepingTable.DB_VER_ZFD30 || version == HouseKeepingTable.DB_VER_ZFD30SP1
				|| version == HouseKeepingTable.DB_VER_ZFD32) {
			return ZFD3X_DB;
		}
		return ERROR_DB;
	}

	/** The database type (SYBASE, ORACLE, MSSQL) for a connection set later. */
	public void setDBType(int dbType) {
		this.databaseType = dbType;
		// Unlike the constructors, which only ever set the hint, this also resets it to a space
		// for types other than SQL Server.
		FROM_WITH_NOLOCK = (dbType == MSSQL) ? " WITH (NOLOCK) " : " ";
	}

	/**
	 * Appends one string attribute per custom value of each given id, named '*' plus the custom
	 * name, which keeps custom attributes apart from column attributes.
	 */
	private void addCustomAttributes(Vector ID$ids, Vector attrList) {
		String query = null;
		// Oracle joins strings with ||, the other databases with +.
		if (databaseType == ORACLE) {
			query = new String(
					"select '*' || name,value from Zenworks.CustomValue v,Zenworks.CustomName n where  v.cid  = n.id and v.id= ?");
		} else {
			query = new StringBuffer(
					"select '*' + name,value from Zenworks.CustomValue v,Zenworks.CustomName n ")
					.append(FROM_WITH_NOLOCK).append(
							" where  v.cid  = n.id and v.id= ?").toString();
		}
		PreparedStatement pstmt = null;
		Connection aconn = null;
		try {
			// Runs on a connection opened and closed here rather than on conn, which the caller of
			// getMWDTTypeValueInfo may still be reading.
			aconn = getNewDatabaseConnection();
			pstmt = aconn.prepareStatement(query);
			// The one prepared statement is executed once per id; each id is a Long, as
			// getMWDTTypeValueInfo collects them.
			for (int i = 0; i < ID$ids.size(); i++) {
				pstmt.setLong(1, ((Long) ID$ids.elementAt(i)).longValue());
				ResultSet rs = pstmt.executeQuery();
				while (rs.next()) {
					MWDTTypeValue tValue = new MWDTTypeValue();
					tValue.setAttrName(rs.getString(1));
					tValue.setAttrType(MWDTTypeValue.ATTR_TYPE_STRING);
					String[] value = new String[1];
					value[0] = rs.getString(2);
					tValue.setValue(value);
					attrList.addElement(tValue);
				}
			}
		} catch (SQLException sqlerror) {
			if (exceptionDebug == true) {
				sqlerror.printStackTrace();
			}
		} finally {
			if (pstmt != null) {
				try {
					pstmt.close();
				} catch (SQLException _ignored) {
				}
			}
			if (aconn != null) {
				try {
					aconn.close();
				} catch (SQLException _ignored) {
				}
			}
		}
	}

	/**
	 * Adds a table name once, comparing case-insensitively, so 'CIM.Product' and 'cim.product'
	 * give one entry; a null name is ignored.
	 */
	private void addTableList(Vector table_list, String table) {
		if (table != null) {
			for (int i = 0; i < table_list.size(); i++) {
				if (((String) table_list.elementAt(i))
						.equalsIgnoreCase(table) == true) {
					return;
				}
			}
			table_list.addElement(table);
		}
	}

	/**
	 * Join from the association alias back to the target class: for info [T, S2, f, t] with T
	 * mapped to schema X it returns 'X.T.id$=S2.t'; when T has no record of its own, as for an
	 * already qualified name, T is used as written.
	 */
	private String addUpAssociationQuery(String assocInfo[]) {
		String query = null;
		String toTableInfo[] = findTOTable(assocInfo[0]);
		if (toTableInfo != null) {
			query = new StringBuffer(String.valueOf(toTableInfo[4])).append(".").append(
					assocInfo[0]).append(".id$=").append(assocInfo[1]).append(".").append(assocInfo[3])
					.toString();
		} else {
			query = new StringBuffer(String.valueOf(assocInfo[0])).append(".id$=")
					.append(assocInfo[1]).append(".").append(assocInfo[3]).toString();
		}
		return query;
	}

	/**
	 * A failed read leaves an empty table instead of any earlier one, so getTableAttributes then
	 * returns null for every name.
	 */
	public void bufferAttributes(ObjectInputStream in) {
		try {
			attrList = (Hashtable) in.readObject();
		} catch (ClassNotFoundException cnfe) {
			attrList = new Hashtable();
		} catch (IOException ie) {
			attrList = new Hashtable();
		}
	}

	/**
	 * Returns true when the scanner table has no row; the Oracle form limits the read by rownum,
	 * the others by TOP 1.
	 */
	public boolean checkDBEmpty() throws SQLException, DBConnectionDownException {
		boolean result = true;
		Statement st = null;
		try {
			String query = null;
			if (this.databaseType == ORACLE) {
				query = "Select * from  ZENworks.InventoryScanner where rownum=1";
			} else {
				query = new StringBuffer(
						"Select top 1 * from ZENworks.InventoryScanner")
						.append(FROM_WITH_NOLOCK).toString();
			}
			// This call closes conn and opens a fresh one, and reports true only when that fails.
			if (this.isConnectionClosed()) {
				throw new DBConnectionDownException();
			}
			st = this.conn.createStatement();
			ResultSet rs = st.executeQuery(query);
			if (rs.next()) {
				result = false;
			}
		} catch (SQLException sqe) {
			throw sqe;
		} finally {
			// With auto-commit off, the commit ends the read transaction; it runs even when the
			// query fails, before the statement is closed.
			if (this.conn != null)
				this.conn.commit();
			if (st != null)
				st.close();
		}

		return result;

	}

	/**
	 * Returns the HouseKeepingTable ready state for the given credentials, where callers treat 100
	 * as accessible; any exception, a failed connect included, yields 104.
	 */
	private int checkIfDatabaseCanBeAccessed(int dbType, String dbusername,
			String dbpassword) throws DBAccessRevokeException {
		int result = 100;
		int state;

		HouseKeepingTable objStatus = null;
		try {
			objStatus = new HouseKeepingTable(this.jdbcURL,
					dbusername, dbpassword, this.jdbcDriver, dbType,
					traceBufferWriter, false);
			state = objStatus.isDBReadyState();
			// Closed right after the read, so no housekeeping connection outlives the check.
			objStatus.closeDBConnection();
		} catch (Exception e) {
			// 104 is reported when the state could not be read
			state = 104;
			if (objStatus != null) {
				try {
					objStatus.closeDBConnection();
				} catch (Exception ce) {
				}
			}
		}
		// result starts at 100, so this simply returns state.
		if (state != result) {
			result = state;
		}
		return result;
	}

	/**
	 * Closes only the working connection; connections that getNewDatabaseConnection hands to
	 * callers are theirs to close.
	 */
	public void closeConnection() throws SQLException {
		if (this.conn != null)
			this.conn.close();
	}

	/**
	 * Reads up to WINDOW_SIZE rows of the first column into a new window appended to bucket; slots
	 * after the last row stay null. With 45 rows, three calls store windows of 20, 20 and 5
	 * values, and the fourth returns false because it read no row.
	 */
	private boolean fillbucketwithQueryResults() throws SybSQLException,
			SQLException {
		int i = 0;
		String[] bitems = new String[WINDOW_SIZE];
		boolean stat = true;
		try {
			while (true) {
				// With no query run there is nothing to page.
				if (queryRset == null) {
					return false;
				}
				boolean hasMoreResults = queryRset.next();
				if (hasMoreResults) {
					String result = queryRset.getString(1);
					bitems[i] = result;
					if (i == WINDOW_SIZE - 1) {
						break;
					}
					i++;
				} else {
					if (i == 0)
						stat = false;
					break;
				}
			}
		} catch (SQLException sqs) {
			throw sqs;
		}

		if (stat == true)
			bucket.addElement(bitems);
		return stat;

	}

	/**
	 * Removes, in place, the id and association-link attributes (ID$, Host, Client, Antecedent,
	 * Dependent, GroupComponent, PartComponent, in any case) from every TypeValues entry and
	 * returns the same vector; null or empty input comes back as is.
	 */
	public Vector filterObjectID$(Vector allObjects) {
		if (allObjects == null || allObjects.isEmpty() == true) {
			return allObjects;
		}
		TypeValues tvk;
		Vector mwdtObjects;
		MWDTTypeValue mwdttv;
		for (int k = 0; k < allObjects.size(); k++) {
			tvk = new TypeValues();
			tvk = (TypeValues) allObjects.elementAt(k);
			if (tvk == null) {
				continue;
			}
			mwdtObjects = new Vector();
			mwdtObjects = tvk.getmwdtObjects();

			if (mwdtObjects == null || mwdtObjects.isEmpty() == true) {
				continue;
			}

			int size = mwdtObjects.size();

			for (int p = 0; p < size; p++) {
				mwdttv = new MWDTTypeValue();
				mwdttv = (MWDTTypeValue) mwdtObjects.elementAt(p);

				String attrName = ((MWDTTypeValue) mwdtObjects.elementAt(p))
						.getAttrName();
				if (attrName.equalsIgnoreCase("ID$") || attrName.equalsIgnoreCase("Host")
						|| attrName.equalsIgnoreCase("Client")
						|| attrName.equalsIgnoreCase("Antecedent")
						|| attrName.equalsIgnoreCase("Dependent")

						|| attrName.equalsIgnoreCase("GroupComponent")
						|| attrName.equalsIgnoreCase("PartComponent")) {
					// After a removal the next element moves into slot p, so p steps back and size
					// is re-read; for [ID$, Host, Name] both links go and Name stays.
					mwdtObjects.removeElementAt(p);
					size = mwdtObjects.size();
					p--;
				}
			}

		}

		return allObjects;
	}

	/**
	 * Splits one OR-free sub-group at spaces into atoms in subq and the AND or OR tokens between
	 * them in suboprt; 'A.b=1 AND C.d=2' gives atoms [A.b=1, C.d=2] and operators [AND].
	 */
	private void findAtomicQueries(String group, Vector subq, Vector suboprt) {
		String opt;
		StringBuffer temp = new StringBuffer();
		for (int i = 0; i < group.length(); i++) {
			char bin[] = new char[1];
			bin[0] = group.charAt(i);
			opt = new String(bin);
			if (opt.equals(" ")) {
				// A token ends at a space; runs of spaces add nothing.
				if (temp.length() != 0 && temp.charAt(0) != ' ')
					subq.addElement(temp.toString());
				temp = new StringBuffer();
			} else {
				temp.append(opt);
				// Text in double quotes is copied through to the closing quote, so spaces and AND
				// or OR inside a quoted value do not split it.
				if (opt.equals("\"")) {
					for (int q = i + 1; q < group.length(); q++) {
						char bin1[] = new char[1];
						bin1[0] = group.charAt(q);
						String opt2 = new String(bin1);
						// single quotes inside a quoted value are doubled for SQL
						if (opt2.equals("'")) {
							temp.append("''");
						} else {
							temp.append(opt2);
							if (opt2.equals("\"")) {
								i = q;
								break;
							}
						}
					}

				}
				// An operator is recognised once the token read so far is exactly AND or OR, and
				// it is kept with its spelling.
				if (temp.toString().trim().equalsIgnoreCase("AND")
						|| temp.toString().trim().equalsIgnoreCase("OR")) {
					suboprt.addElement(temp.toString());
					temp = new StringBuffer();
				}
			}
		}

		if (temp != null && temp.equals(" ") != true) {
			subq.addElement(temp.toString());
		}
	}

	/**
	 * Looks up the association record that leads from a class toward the computer class and
	 * returns [toClass, association table, fromAttribute, toAttribute, schema], or null when there
	 * is none.
	 */
	private String[] findTOTable(String table) {

		UCSAssociation ucs = new UCSAssociation();
		String[] attributesAndtables = null;
		String key = null;
		// While translating an atom whose main class differs from this class, the key is
		// 'CLASS.MAINCLASS', e.g. 'IRQ.PointingDevice' before upper-casing; otherwise it is the
		// class alone.
		if (this.mainClass != null && !this.mainClass.equalsIgnoreCase(table))
			key = new StringBuffer().append(table).append(".").append(
					this.mainClass).toString();
		else
			key = table;

		if (table == "CARD")
			key = table;
		// Only the quoted "User" name keeps its case; every other key is upper-cased.
		if (key.equalsIgnoreCase("\"User\""))
			ucs = this.ucsTable.getUCSAssociationObject(key);
		else
			ucs = this.ucsTable.getUCSAssociationObject(key.toUpperCase());
		if (ucs == null)
			return null;
		attributesAndtables = new String[5];
		attributesAndtables[0] = ucs.getToClass();
		attributesAndtables[1] = ucs.getAssociation();
		attributesAndtables[2] = ucs.getFromAttribute();
		attributesAndtables[3] = ucs.getToAttribute();
		attributesAndtables[4] = ucs.getSchemaName();
		return attributesAndtables;
	}

	/**
	 * First dot-separated part of a name, e.g. 'CIM' for 'CIM.Product'; null for a name with no
	 * tokens.
	 */
	private String findTable(String byOid) {
		StringTokenizer st = new StringTokenizer(byOid, ".");
		if (st.hasMoreTokens()) {
			String table = st.nextToken();
			return table;
		} else {
			return null;
		}
	}

	/**
	 * Finds the computer id by host name, compared in upper case, among computers linked to a
	 * scanner through InstalledSoftwareElement.
	 */
	public long findUCSoid(String thishost) throws InventoryNotFoundException,
			SQLException {
		long UCSOid = 0;
		String query = new StringBuffer(
				"select u.id$ from CIM.UnitaryComputerSystem u,ZENworks.InventoryScanner m,CIM.InstalledSoftwareElement s")
				.append(FROM_WITH_NOLOCK).append(
						"where upper(u.Name) = upper(?) and ").append(
						"m.id$=s.Software and u.id$=s.System").toString();

		try {
			PreparedStatement pstmt = this.conn.prepareStatement(query);
			pstmt.clearParameters();
			// The host name is bound as a parameter rather than written into the SQL text.
			pstmt.setString(1, thishost);
			ResultSet rs = pstmt.executeQuery();
			if (rs != null) {
				// With several matching rows, the id of the last one read is returned.
				while (rs.next()) {
					UCSOid = rs.getLong(1);
				}
			}
			this.conn.commit();
			pstmt.close();
		} catch (SQLException sqle) {
			UCSOid = -1;
			throw new SQLException();

		}
		// No row, or a row whose id is 0, counts as not found.
		if (UCSOid == 0) {
			throw new InventoryNotFoundException();
		}
		return UCSOid;
	}

	/**
	 * Join from the class table to its association alias: for table 'CIM.IRQ' and info [T, S1, f,
	 * t] it gives 'CIM.IRQ.id$=S1.f'; null when the alias or from-attribute is missing.
	 */
	private String formAssociationQuery(String assocInfo[], String ass_table) {
		String query = null;
		if (assocInfo == null) {
			return null;
		}
		if (assocInfo[1] != null && assocInfo[2] != null)
			query = new StringBuffer(String.valueOf(ass_table)).append(".id$=")
					.append(assocInfo[1]).append(".").append(assocInfo[2]).toString();
		return query;
	}

	/**
	 * Condition for a negated class: with info [T, A, f, t] it gives 'T.id$ NOT IN (SELECT t FROM
	 * toTable,fromTable WHERE toTable.id$=fromTable.f)', so target rows linked to no row of the
	 * class.
	 */
	private String formNegationQuery(String assocInfo[], String toTable,
			String fromTable) {
		String query = null;
		if (assocInfo == null) {
			return null;
		}
		if (assocInfo[1] != null && assocInfo[2] != null)
			query = new StringBuffer(String.valueOf(assocInfo[0])).append(
					".id$ NOT IN (SELECT ").append(assocInfo[3]).append(" FROM ")
					.append(toTable).append(",").append(fromTable).append(
							FROM_WITH_NOLOCK).append(" WHERE ").append(toTable)
					.append(".id$=").append(fromTable).append(".").append(assocInfo[2])
					.append(")").toString();
		return query;
	}

	/**
	 * Appends the tables comma-separated, putting a comma first whenever the buffer already holds
	 * text; an empty list writes the computer table instead.
	 */
	private void generateFROMQueryString(Vector table_list, StringBuffer query) {
		if (table_list.size() == 0)
			query.append("CIM.UnitaryComputerSystem");
		for (int i = 0; i < table_list.size(); i++) {
			if (query.length() != 0)
				query.append(",");
			query.append((String) table_list.elementAt(i));
		}

	}

	/**
	 * Builds the row SQL, count SQL, revised user query and queryValues from a query such as
	 * '(A.b=1 AND C.d=2) OR !(E.f=3)', restricted to the operating-system role chosen by
	 * os_role_scope. Each parenthesised group becomes an id$ IN or NOT IN test on the computer
	 * table, each OR sub-group one SELECT of computer ids joined by UNION, and each atom a
	 * condition plus the joins from its class to the computer table. Nothing is executed here.
	 */
	public void generateSQLQuery(String query, int os_role_scope,
			boolean returnIdAndName) throws SQLException {
		// The flag starts true and is cleared by any atom or table outside the Product class.
		queryContainsOnlyProductClass = true;
		this.revisedUserQuery = null;
		if (query == null) {
			throw new SQLException("SQL Query is null string");
		}
		if (queryOutputDebug) {
			System.out.println("InvAPI: Main Query = " + query);
		}
		Vector search_depth = new Vector();
		Vector searchdepth_oprt = new Vector();
		Vector search_negation = new Vector();
		// The row buffer and parameter values are rebuilt per call, so a second call discards the
		// first query.
		runningQueryBuffer = new StringBuffer();
		queryValues = new Vector();
		if (getQueryGroups(search_depth, searchdepth_oprt, search_negation,
				query) == false)
			return;
		ClassInfo ci = null;
		// search_depth, search_negation and searchdepth_oprt line up by index: group i, its
		// negation flag, and the operator that follows it.
		for (int i = 0; i < search_depth.size(); i++) {
			String subQuery = null;
			String subCountQuery = null;
			if (search_depth.isEmpty()) {
				return;
			}
			String g = (String) search_depth.elementAt(i);
			Vector subq = new Vector();
			Vector suboprt = new Vector();
			// Splits the group at OR into sub-groups; each sub-group becomes one SELECT.
			getQuerySubGroups(subq, suboprt, g);
			StringBuffer sub_query = new StringBuffer();
			for (int k = 0; k < subq.size(); k++) {
				String opt = null;
				Vector subopt = new Vector();
				Vector q_atoms = new Vector();
				findAtomicQueries((String) subq.elementAt(k), q_atoms, subopt);

				// Per sub-group state: the FROM tables, the association tables with their aliases,
				// and the join constraints; aliasCount restarts at 1, so alias names are unique
				// only within one SELECT.
				int subopt_index = 0;
				Vector tables_list = new Vector();
				Vector excludeTablesList = new Vector();
				Vector constraints_list = new Vector();
				StringBuffer atomConditions = new StringBuffer();
				StringBuffer constraints = new StringBuffer();
				String updated_table = null;
				Hashtable alias_table = new Hashtable();
				int aliasCount = 1;
				for (int q = 0; q < q_atoms.size(); q++) {
					String atoms = (String) q_atoms.elementAt(q);

					// The atom's class, main class, attribute, operator and value are read back
					// through ClassInfo, with Slot turned into Card where modify2MappedClassName
					// applies.
					ci = new ClassInfo(atoms);
					modify2MappedClassName(ci);
					mainClass = ci.getMainClassName();
					String attr = ci.getClassName();
					if (ci.isClassLevelQuery()
							&& !attr.equalsIgnoreCase("Product")) {
						this.queryContainsOnlyProductClass = false;
					}
					if (attr.equalsIgnoreCase("UnitaryComputerSystem")) {
						this.queryContainsOnlyProductClass = false;
					}
					// Rewrites the atom as a SQL condition and records the schema and mapped
					// attribute in ci for the steps below.
					String newquery_atom = modifyAtomicQuery(atoms, ci);

					String tquery = null;
					int linked_class_count = 1;
					String[] find_query_list = null;
					// The two login-user classes reach the computer through the "User" table in
					// the branch further down; every other class walks the association records.
					if (!attr.equalsIgnoreCase("CurrentLoginUser")
							&& !attr.equalsIgnoreCase("LastLoginUser")) {
						// Each pass follows one association record from attr toward the computer
						// class, adding its table and joins, until the target is
						// CIM.UnitaryComputerSystem.
						do {
							// RecentInformation is matched through the lock table after the loop,
							// so it needs no walk, and neither does the computer class itself.
							if (ci.getClassName().equalsIgnoreCase(
									"InventoryScanner")
									&& ci.getAttributeName() != null
									&& ci.getAttributeName()
											.equalsIgnoreCase(
													"RecentInformation")) {
								break;
							} else if(attr.equalsIgnoreCase("UnitaryComputerSystem")){
								break;
							}
							find_query_list = findTOTable(attr);
							// A class without an association record ends generation at this point.
							if (find_query_list == null) {
								return;
							}

							// An association class is stepped over to its target without adding a
							// table or join.
							boolean relationAttrib = isAssociationClass(new StringBuffer()
									.append(attr).append(".").append(
											find_query_list[0]).toString());
							if (relationAttrib)
								attr = find_query_list[0];
							else {
								updated_table = new StringBuffer(
										String.valueOf(find_query_list[4]))
										.append(".").append(attr).toString();
								// A negated class is tested through a NOT IN subquery, so its
								// table stays out of the FROM list.
								if (!ci.isClassLevelNegationQuery())
									addTableList(tables_list, updated_table);
								if (find_query_list == null) {
									return;
								}

								// Each repeated association table gets its own
								// alias S<n>; the aliases of one table are
								// joined on the association's target attribute.
								String key = find_query_list[1];
								{
									// First use of this association table: it gets alias
									// S<aliasCount> and no extra join.
									AssociationAlias instances = (AssociationAlias) alias_table
											.get(key);
									if (instances == null) {
										instances = new AssociationAlias();
										instances.aliasStartingCount = aliasCount;
										instances.aliasLastCount = aliasCount;

										instances.aliasName = new Vector();
										instances.aliasAssociationQuery = new Vector();
										instances.aliasName
												.addElement(new Integer(
														aliasCount)
														.toString());

										instances.aliasAssociationQuery
												.addElement(null);
										alias_table.put(key, instances);
										// Replace relation table with alias name
										find_query_list[1] = new StringBuffer(
												"S")
												.append(
														new Integer(
																aliasCount)
																.toString())
												.toString();
										aliasCount++;
									} else {
										// Repeated use: with the first use as S1 and aliasCount at
										// 3, the new alias is S3, and 'S1.t=S3.t' on the target
										// attribute ties both to the same target row.
										instances.aliasLastCount = aliasCount;
										String previousOccuranceAliasName = new Integer(
												instances.aliasStartingCount)
												.toString();
										instances.aliasName
												.addElement(new Integer(
														aliasCount)
														.toString());
										String aliasName = new StringBuffer(
												"S")
												.append(
														new Integer(
																aliasCount)
																.toString())
												.toString();
										previousOccuranceAliasName = new StringBuffer(
												"S")
												.append(
														previousOccuranceAliasName)
												.toString();
										String aliasAssociationQuery = new StringBuffer(
												String
														.valueOf(previousOccuranceAliasName))
												.append(".").append(
														find_query_list[3])
												.append("=").append(aliasName)
												.append(".").append(
														find_query_list[3])
												.toString();
										instances.aliasAssociationQuery
												.addElement(aliasAssociationQuery);
										// Replace relation table with alias name
										find_query_list[1] = aliasName;
										aliasCount++;
									}
								}

								String stepQuery;
								// A negated class yields the NOT IN form, any other the join from
								// its table to the alias.
								if (ci.isClassLevelNegationQuery())
									stepQuery = formNegationQuery(find_query_list,
											updated_table, key);
								else
									stepQuery = formAssociationQuery(
											find_query_list, updated_table);
								if (stepQuery == null) {
									break;
								}
								// Later hops are put in front of the conditions already collected,
								// joined with and.
								if (linked_class_count != 1) {
									tquery = new StringBuffer(
											String.valueOf(stepQuery)).append(
											" and ").append(tquery)
											.toString();
								} else {
									// On the first hop a NULL value asks for the absence of the
									// class; for the pairs below a NOT IN condition replaces the
									// atom, and in every case the hop adds no join.
									if (ci.getAttributeValue() != null
											&& ci.getAttributeValue()
													.equalsIgnoreCase("NULL") == true) {
										String mainclass = ci.getMainClassName();

										if ((mainclass
												.equalsIgnoreCase("PointingDevice")
												|| mainclass
														.equalsIgnoreCase("SerialPort") || mainclass
												.equalsIgnoreCase("ParallelPort"))
												&& ci.getClassName()
														.equalsIgnoreCase("IRQ")) {

											tquery = new StringBuffer(
													"CIM.")
													.append(mainclass)
													.append(
															".id$ NOT IN (Select Dependent from ")
													.append(
															" CIM.AllocatedResource ")
													.append(FROM_WITH_NOLOCK)
													.append(
															" where Antecedent in ")
													.append(
															" (Select id$ from CIM.IRQ)) ")
													.toString();
											// The NOT IN condition does the filtering, so the atom
											// itself becomes always true.
											newquery_atom = "1=1";
										} else if (mainclass
												.equalsIgnoreCase("PRODUCT")
												&& ci
														.getClassName()
														.equalsIgnoreCase(
																"DIRECTORY")) {
											tquery = new StringBuffer()
													.append(
															"CIM.Product.id$ NOT IN (SELECT Product FROM zenworks.InstalledDirectory ")
													.append(FROM_WITH_NOLOCK)
													.append(
															"WHERE Directory IN ")
													.append(
															"(SELECT id$ FROM CIM.Directory))")
													.toString();
											newquery_atom = "1=1";
										}
										// In a do-while, continue goes on to the loop test, with
										// attr already moved to the target class.
										attr = find_query_list[0];
										linked_class_count++;
										continue;
									}
									tquery = stepQuery;
								}
								// The association table joins the exclude list, whose aliases are
								// written into FROM after the loop, and the alias is tied to the
								// next class unless that is the computer class.
								if (!ci.isClassLevelNegationQuery()) {
									addTableList(excludeTablesList, key);
									if (!find_query_list[0]
											.equalsIgnoreCase("UnitaryComputerSystem"))
										tquery = new StringBuffer(
												String.valueOf(tquery))
												.append(" and ").append(
														addUpAssociationQuery(find_query_list))
												.toString();
								}
								attr = find_query_list[0];
								linked_class_count++;
							}
						} while (!attr
								.equalsIgnoreCase("CIM.UnitaryComputerSystem"));
					} else {
						// Login-user atoms join "User" to the login table, aliased like the
						// association tables, through its owner and client columns.
						String manageWiseName = new StringBuffer("ManageWise.")
								.append(attr).toString();
						AssociationAlias instances = (AssociationAlias) alias_table
								.get(manageWiseName);
						String aliasName = null;
						if (instances == null) {
							instances = new AssociationAlias();
							instances.aliasStartingCount = aliasCount;
							instances.aliasLastCount = aliasCount;

							instances.aliasName = new Vector();
							instances.aliasAssociationQuery = new Vector();
							instances.aliasName
									.addElement(new Integer(aliasCount)
											.toString());

							instances.aliasAssociationQuery.addElement(null);
							alias_table.put(manageWiseName, instances);
							aliasName = new StringBuffer("S").append(
									new Integer(aliasCount).toString())
									.toString();
							aliasCount++;
						} else {
							instances.aliasLastCount = aliasCount;
							String previousOccuranceAliasName = new Integer(
									instances.aliasStartingCount).toString();
							instances.aliasName.addElement(new Integer(
									aliasCount).toString());
							String aliasName2 = new StringBuffer("S").append(
									new Integer(aliasCount).toString())
									.toString();
							previousOccuranceAliasName = new StringBuffer("S")
									.append(previousOccuranceAliasName)
									.toString();
							// A second use of the same login table is tied to the first through
							// the client column.
							String aliasAssociationQuery = new StringBuffer(
									String.valueOf(previousOccuranceAliasName))
									.append(".").append("client").append("=")
									.append(aliasName2).append(".").append(
											"client").toString();
							instances.aliasAssociationQuery
									.addElement(aliasAssociationQuery);
							aliasName = aliasName2;
							aliasCount++;
						}

						// Negated: computers that are client of no login row owned by a user.
						if (ci.isClassLevelNegationQuery()) {
							tquery = new StringBuffer()
									.append(
											"CIM.UnitaryComputerSystem.id$ NOT IN (SELECT client FROM ManageWise.\"User\",")
									.append(manageWiseName).append(
											FROM_WITH_NOLOCK).append(
											" WHERE ManageWise.\"User\".id$=")
									.append(manageWiseName).append(
											".owner)").toString();
						} else {
							tquery = new StringBuffer()
									.append("ManageWise.\"User\".id$=").append(
											aliasName).append(".owner and ")
									.append(" CIM.UnitaryComputerSystem.id$=")
									.append(aliasName).append(".Client")
									.toString();
							addTableList(tables_list, "ManageWise.\"User\"");
							addTableList(excludeTablesList, new StringBuffer()
									.append("ManageWise.").append(attr)
									.toString());
						}
					}
					// A negated class-level query on the computer class becomes a NOT IN over all
					// computer ids, which no computer row satisfies.
					if (ci.isClassLevelNegationQuery()
							&& ci.getClassName().equalsIgnoreCase(
									"UnitaryComputerSystem")) {
						tquery = "CIM.UnitaryComputerSystem.id$ NOT IN (SELECT id$ FROM CIM.UnitaryComputerSystem)";
					}
					// RecentInformation compares ScanType in the lock table joined on the computer
					// id; e.g. operator '<>' gives 'mw_dba.LockTable.ScanType<>-1'.
					if (ci.getClassName().equalsIgnoreCase("InventoryScanner")
							&& ci.getAttributeName() != null
							&& ci.getAttributeName().equalsIgnoreCase(
									"RecentInformation")) {
						tquery = "mw_dba.LockTable.id$=CIM.UnitaryComputerSystem.id$";
						addTableList(tables_list, "mw_dba.LockTable");
						newquery_atom = new StringBuffer()
								.append("mw_dba.LockTable.ScanType")
								.append(ci.getRelationalOperator()).append("-1")
								.toString();
					}
					// Each distinct join condition is added once per sub-group as ' and (...)'.
					if (!constraints_list.contains(tquery) && tquery != null) {
						constraints.append(new StringBuffer(" and (").append(
								tquery).append(")").toString());
						constraints_list.addElement(tquery);
					}
					if (!ci.containsCustomAttribute()) {
						atomConditions.append(newquery_atom);
						// Values enter queryValues in the order their '?' markers enter the SQL,
						// which runningQueryBuffer, countQuery and revisedUserQuery all share;
						// appending them anywhere else would bind values to the wrong markers.
						if (newquery_atom.indexOf('?') != -1)
							queryValues.addElement(ci.getAttributeValue());
					} else {
						// Custom attribute: the value is compared with CustomInformation rows for
						// this class and name, converted according to the attribute's data type
						// code N, S or D.
						StringBuffer customQuery = new StringBuffer();
						String customRelationOperator = null;
						// N: the value is turned into a number, with TO_NUMBER on Oracle, FLOAT on
						// SQL Server and REAL on the rest.
						if (ci.getAttributeDataType().equalsIgnoreCase("N")) {
							String attrRelationalOperator = ci
									.getRelationalOperator();
							String cAttrValue = queryMarker(ci.getAttributeValue());
							if (this.databaseType == ORACLE) {
								customRelationOperator = new StringBuffer(
										String
												.valueOf(attrRelationalOperator))
										.append(" ").append("TO_NUMBER(")
										.append(cAttrValue).append(")")
										.toString();
							} else if (this.databaseType == MSSQL) {
								customRelationOperator = new StringBuffer(
										String
												.valueOf(attrRelationalOperator))
										.append(" ").append("CAST(").append(
												cAttrValue).append(
												" as FLOAT)").toString();
							} else {
								customRelationOperator = new StringBuffer(
										String
												.valueOf(attrRelationalOperator))
										.append(" ").append("CAST(").append(
												cAttrValue).append(
												" as REAL)").toString();
							}
						} else if (ci.getAttributeDataType().equalsIgnoreCase(
								"S")) {
							String attrRelationalOperator = ci
									.getRelationalOperator();
							customRelationOperator = new StringBuffer(String
									.valueOf(attrRelationalOperator)).append(" ")
									.append(queryMarker(ci.getAttributeValue())).toString();
						} else if (ci.getAttributeDataType().equalsIgnoreCase(
								"D")) {
							// D: dates are read as yyyy-mm-dd on Oracle and cast to datetime
							// elsewhere.
							String attrRelationalOperator = ci
									.getRelationalOperator();
							if (this.databaseType == ORACLE) {
								customRelationOperator = new StringBuffer(
										String
												.valueOf(attrRelationalOperator))
										.append(" ").append("TO_DATE(")
										.append(queryMarker(ci.getAttributeValue())).append(
												",'yyyy-mm-dd')").toString();
							} else {
								customRelationOperator = new StringBuffer(
										String
												.valueOf(attrRelationalOperator))
										.append(" ").append("CAST(").append(
												queryMarker(ci.getAttributeValue())).append(
												" as datetime)").toString();
							}
						}
						// Any value other than ' NULL ', spaces included, selects rows of the
						// class whose custom value compares as asked.
						if (ci.getAttributeValue().equalsIgnoreCase(" NULL ") != true) {
							customQuery
									.append(new StringBuffer(String.valueOf(ci
											.getSchemaName())).append(".")
											.append(ci.getClassName())
											.toString());
							customQuery
									.append(new StringBuffer(".id$ IN (SELECT id FROM ZENworks.CustomInformation i "
									).append(FROM_WITH_NOLOCK).append(
											"WHERE ").toString());
							customQuery
									.append(new StringBuffer(String.valueOf(ci
											.getSchemaName())).append(".")
											.append(ci.getClassName())
											.toString());
							customQuery.append(".id$=i.id and ");
							// The class is compared in upper case on both sides; schema CIM and
							// class Bios give the literal 'CIM.BIOS' against UPPER(i.Class).
							String classNameStr = new StringBuffer("'")
									.append(ci.getSchemaName()).append(".")
									.append(ci.getClassName()).append("'")
									.toString().toUpperCase();
							customQuery
									.append(new StringBuffer(
											" i.Name ='")
											.append(ci.getNewAttributeName())
											.append("'").toString());

							customQuery.append(new StringBuffer(
									" and UPPER(i.Class)=").append(
									classNameStr).append(" and ").toString());
							// Stored text is only converted when the isnumeric or isdate check
							// passes; otherwise the subselect yields NULL, which matches no
							// comparison.
							if (ci.getAttributeDataType().equalsIgnoreCase("N")) {

								if (this.databaseType == ORACLE)
									customQuery
											.append("TO_NUMBER((SELECT i.value FROM DUAL WHERE mw_dba.isnumeric(i.value)=1))");
								else if (this.databaseType == MSSQL)
									customQuery
											.append("CAST( (SELECT i.value WHERE isnumeric(i.value)=1) as FLOAT)");
								else
									customQuery
											.append("CAST( (SELECT i.value WHERE mw_dba.isnumeric(i.value)=1) as REAL)");

							} else if (ci.getAttributeDataType()
									.equalsIgnoreCase("D")) {
								if (this.databaseType == ORACLE)
									customQuery
											.append("TO_DATE( (SELECT i.value FROM DUAL WHERE mw_dba.isdate(i.value)=1),'yyyy-mm-dd')");
								else if (this.databaseType == MSSQL)
									customQuery
											.append("CAST( (SELECT i.value WHERE isdate(i.value)=1) as datetime)");
								else
									customQuery
											.append("CAST( (SELECT i.value WHERE mw_dba.isdate(i.value)=1) as datetime)");
							} else {
								customQuery.append("i.value");
							}
							customQuery.append(new StringBuffer(" ").append(
									customRelationOperator).toString());
							// Queued only when the operator text holds a marker, which is the case
							// for every value except NULL.
							if (customRelationOperator != null
									&& customRelationOperator.indexOf('?') != -1)
								queryValues.addElement(ci.getAttributeValue());
							customQuery.append(")");
						} else {
							// NULL value: computers that are not among those having the custom
							// attribute; the joins gathered so far move into this inner subquery.
							StringBuffer thisTable = new StringBuffer();

							if (this.databaseType == ORACLE) {
								customQuery
										.append(" id$ IN (SELECT CIM.UnitaryComputerSystem.id$ FROM dual WHERE  ");
							} else {
								customQuery
										.append(" id$ IN (SELECT CIM.UnitaryComputerSystem.id$ WHERE  ");
							}
							customQuery
									.append("CIM.UnitaryComputerSystem.id$ NOT IN (SELECT CIM.UnitaryComputerSystem.id$ ");
							customQuery.append("FROM ");

							generateFROMQueryString(tables_list, thisTable);
							if (excludeTablesList.size() != 0) {

								// The first excluded association table is followed by the alias of
								// the last hop.
								excludeTablesList
										.setElementAt(
												new StringBuffer(
														String
																.valueOf(excludeTablesList
																		.elementAt(0)))
														.append(" ").append(
																find_query_list[1])
														.toString(), 0);
								generateFROMQueryString(excludeTablesList,
										thisTable);
							}
							customQuery
									.append(new StringBuffer(
											String.valueOf(thisTable.toString()))
											.append(FROM_WITH_NOLOCK)
											.toString());
							customQuery.append(" WHERE ");
							if (tquery == null) {
								customQuery.append("(1=1)");
							} else {
								customQuery.append(tquery);
							}
							customQuery.append(new StringBuffer(" and ").append(
									ci.getSchemaName()).append(".").append(
									ci.getClassName()).append(".id$ IN ")
									.toString());
							customQuery
									.append(new StringBuffer(
											"(SELECT id FROM zenworks.CustomInformation ")
											.append(FROM_WITH_NOLOCK).append(
													" WHERE ").toString());
							customQuery.append(new StringBuffer("name = '")
									.append(ci.getAttributeName()).append("')")
									.toString());

							customQuery.append("))");
							// The tables and joins were used inside the subquery, so the outer
							// SELECT for this sub-group starts from the computer table alone.
							constraints = new StringBuffer();
							tables_list.clear();
							excludeTablesList.clear();
						}
						if (queryOutputDebug == true) {
							System.out.println(customQuery.toString());

						}
						atomConditions.append(customQuery.toString());

					}
					// Atoms are joined by the operator that followed them in the text, so 'A AND
					// B' keeps AND between their conditions.
					if (subopt_index < subopt.size()) {
						try {
							atomConditions.append(new StringBuffer(" ").append(
									(String) subopt.elementAt(q)).append(" ")
									.toString());
							subopt_index++;
						} catch (ArrayIndexOutOfBoundsException oe) {
						}
					}
				}

				// FROM list: each association table once per alias, like 'T S1,T S3', then the
				// class tables; the alias joins go into constraints.
				StringBuffer thisTable = new StringBuffer();
				for (int m = 0;; m++) {
					if (excludeTablesList == null
							|| m >= excludeTablesList.size())
						break;
					String table = (String) excludeTablesList.elementAt(m);
					AssociationAlias instances = (AssociationAlias) alias_table
							.get(table);
					String aliasAssociationQuery = null;

					for (int aliasIndex = 0; aliasIndex < instances.aliasName.size(); aliasIndex++) {
						String name = new StringBuffer(String.valueOf(table))
								.append(" ").append("S").append(
										(String) instances.aliasName
												.elementAt(aliasIndex)).toString();
						if (m == 0 && aliasIndex == 0)
							thisTable.append(name);
						else {
							thisTable.append(",");
							thisTable.append(name);
						}

						// The joins of all aliases of one table are collected with and; the first
						// alias has none.
						if (aliasIndex == 0)
							aliasAssociationQuery = (String) instances.aliasAssociationQuery
									.elementAt(aliasIndex);
						else {
							if (aliasAssociationQuery == null)
								aliasAssociationQuery = (String) instances.aliasAssociationQuery
										.elementAt(aliasIndex);
							else
								aliasAssociationQuery = new StringBuffer(
										String
												.valueOf(aliasAssociationQuery))
										.append(" and ")
										.append(
												(String) instances.aliasAssociationQuery
														.elementAt(aliasIndex))
										.toString();
						}
						if (aliasAssociationQuery != null) {
							constraints.append(new StringBuffer(" and (")
									.append(aliasAssociationQuery).append(")")
									.toString());
						}
					}
				}

				for (int m = 0;; m++) {
					if (tables_list == null || m >= tables_list.size())
						break;
					if (thisTable.length() != 0)
						thisTable.append(",");
					updated_table = (String) tables_list.elementAt(m);
					// Any table other than CIM.Product clears the Product-only flag.
					if (!updated_table.equalsIgnoreCase("CIM.Product")) {
						queryContainsOnlyProductClass = false;
					}
					thisTable.append(updated_table);
				}
				// With no class table, as for login-user atoms or custom NULL atoms, the computer
				// table is the FROM.
				if (tables_list.size() == 0) {
					thisTable.append("CIM.UnitaryComputerSystem");
				}
				// One sub-group becomes '(SELECT CIM.UnitaryComputerSystem.id$ FROM tables WHERE
				// (atoms) and (join)...)'; sub-groups separated by OR are chained with UNION.
				sub_query
						.append(new StringBuffer()
								.append(
										"(SELECT CIM.UnitaryComputerSystem.id$ FROM ")
								.append(thisTable.toString()).append(
										FROM_WITH_NOLOCK).append(" WHERE ")
								.append(" (").append(atomConditions.toString())
								.append(")").append(constraints.toString())
								.append(")").toString());
				if (queryOutputDebug) {
					System.out.println(sub_query.toString());
				}
				// The readable form joins the atom conditions of OR-separated sub-groups with ' or
				// '.
				subQuery = atomConditions.toString();
				opt = null;
				if (k < suboprt.size()) {
					try {
						opt = (String) suboprt.elementAt(k);
					} catch (ArrayIndexOutOfBoundsException _ex) {
					}
				}
				if (opt != null) {
					sub_query.append(" UNION ");

					if (subCountQuery == null) {
						subCountQuery = new StringBuffer(
								String.valueOf(subQuery)).append(" or ")
								.toString();
					} else {
						subCountQuery = new StringBuffer(
								String.valueOf(subCountQuery)).append(subQuery)
								.append(" or ").toString();
					}

				} else {
					if (subCountQuery == null)
						subCountQuery = subQuery;
					else
						subCountQuery = new StringBuffer(String.valueOf(subCountQuery)).append(subQuery).toString();
				}
			}

			// A group preceded by ! becomes id$ NOT IN, any other id$ IN, applied to the union of
			// its sub-groups.
			if (((String) search_negation.elementAt(i)).equalsIgnoreCase("TRUE") == true)
				runningQueryBuffer.append("id$ NOT IN ");
			else
				runningQueryBuffer.append("id$ IN ");
			runningQueryBuffer.append(new StringBuffer().append("(").append(
					sub_query.toString()).append(")").toString());
			if (queryOutputDebug)
				System.out.println(runningQueryBuffer.toString());
			String opt = null;
			if (i < searchdepth_oprt.size()) {
				try {
					opt = (String) searchdepth_oprt.elementAt(i);
				} catch (ArrayIndexOutOfBoundsException _ex) {
				}
			}
			// Each group adds its readable conditions in parentheses, followed by the AND or OR
			// that came after it in the text.
			if (this.revisedUserQuery == null) {
				this.revisedUserQuery = new StringBuffer().append("(").append(
						subCountQuery).append(")").toString();
			} else {
				this.revisedUserQuery = new StringBuffer(String
						.valueOf(this.revisedUserQuery)).append("(").append(
						subCountQuery).append(")").toString();
			}
			if (opt != null) {
				if (opt.equalsIgnoreCase("AND")) {
					runningQueryBuffer.append(" AND ");
					this.revisedUserQuery = new StringBuffer(String
							.valueOf(this.revisedUserQuery)).append(" AND ")
							.toString();

				} else {
					runningQueryBuffer.append(" OR ");
					this.revisedUserQuery = new StringBuffer(String
							.valueOf(this.revisedUserQuery)).append(" OR ")
							.toString();

				}
			}
		}

		String OSquery = null;
		String selectQ = null;
		// Either id and name as two columns, or one string such as 'PC1.42' for name PC1 and id
		// 42; getQueryResult keeps only the first column.
		if (returnIdAndName) {
			if (this.databaseType == ORACLE)
				selectQ = "SELECT /*+ RULE */ CIM.UnitaryComputerSystem.id$,CIM.UnitaryComputerSystem.name ";
			else
				selectQ = "SELECT CIM.UnitaryComputerSystem.id$,CIM.UnitaryComputerSystem.name ";
		} else {
			if (this.databaseType == ORACLE)
				selectQ = "SELECT /*+ RULE */ CIM.UnitaryComputerSystem.name || '.' || to_char(CIM.UnitaryComputerSystem.id$)  ";
			else
				selectQ = "SELECT CIM.UnitaryComputerSystem.name + '.' +  cast(CIM.UnitaryComputerSystem.id$ as VARCHAR(19)) ";
		}
		String countQ;
		if (this.databaseType == ORACLE) {
			countQ = "SELECT /*+ RULE */ count(*) ";
		} else {
			countQ = "SELECT count(*) ";
		}

		// Both queries share everything after the select list: the FROM, the group tests and the
		// role filter appended below.
		runningQueryBuffer.insert(0, new StringBuffer().append(
				" FROM  CIM.UnitaryComputerSystem ").append(FROM_WITH_NOLOCK).append(
				"WHERE ( ( ").toString());
		StringBuffer countQuery = new StringBuffer();
		countQuery.append(this.runningQueryBuffer.toString());
		runningQueryBuffer.insert(0, selectQ);
		// E.g. on SQL Server the count reads 'SELECT count(*) FROM CIM.UnitaryComputerSystem WITH
		// (NOLOCK) WHERE ( ( id$ IN (...', spacing aside.
		countQuery.insert(0, countQ);
		// ONLY_SERVERS keeps Role=2, ONLY_DESKTOPS Role=3, and BOTH_SERVERS_DESKTOPS any Role
		// above 0.
		if (os_role_scope == ONLY_SERVERS)
			OSquery = "(ZENworks.ZENOperatingSystem.Role=2) ";
		else if (os_role_scope == ONLY_DESKTOPS)
			OSquery = "(ZENworks.ZENOperatingSystem.Role=3) ";
		else if (os_role_scope == BOTH_SERVERS_DESKTOPS)
			OSquery = "(ZENworks.ZENOperatingSystem.Role>0) ";

		// Closes the inner of the two parentheses opened by the WHERE prefix and requires an
		// installed operating system of the chosen role.
		runningQueryBuffer.append(new StringBuffer()
						.append(
								") AND id$ IN ((SELECT CIM.UnitaryComputerSystem.id$ FROM CIM.InstalledOS,ZENworks.ZENOperatingSystem"

						).append(FROM_WITH_NOLOCK).append(" WHERE ").append(
								OSquery).append(
								" and (ZENworks.ZENOperatingSystem.id$=")
						.append("CIM.InstalledOS.PartComponent and CIM.UnitaryComputerSystem.id$=")
						.append("CIM.InstalledOS.GroupComponent")
						.append(")))").toString());

		countQuery.append(new StringBuffer().append(
				") AND id$ IN ((SELECT CIM.UnitaryComputerSystem.id$ FROM CIM.InstalledOS,ZENworks.ZENOperatingSystem"

		).append(FROM_WITH_NOLOCK).append(" WHERE ").append(OSquery).append(
				" and (ZENworks.ZENOperatingSystem.id$=").append("CIM.InstalledOS.PartComponent and CIM.UnitaryComputerSystem.id$=").append("CIM.InstalledOS.GroupComponent").append(")))").toString());
		// Each dialect closes the outermost parenthesis of the WHERE; Sybase closes it after one
		// more OR term on the name column, and SQL Server adds query hints to the row query only.
		if (this.databaseType == SYBASE) {

			runningQueryBuffer
					.append(" OR UnitaryComputerSystem.name='++X$$dyutgszdyugzzsshu' )");
			countQuery
					.append(" OR UnitaryComputerSystem.name='++X$$dyutgszdyugzzsshu' )");

		} else if (this.databaseType == MSSQL) {
			this.runningQueryBuffer.append(")");
			this.runningQueryBuffer
					.append("  OPTION(KEEPFIXED PLAN,FAST 25)");
			countQuery.append(")");
		} else {
			this.runningQueryBuffer.append(")");
			countQuery.append(")");
		}

		String countQ2 = countQuery.toString();
		this.countQuery = countQ2;
	}

	/**
	 * Returns 'schema.fromClass' from the association record of an entity, keeping the case only
	 * for the quoted "User" key, or null when the entity has no record.
	 */
	public String get2PartClassName(String entity) {

		UCSAssociation ucs = new UCSAssociation();
		if (entity.equalsIgnoreCase("\"User\""))
			ucs = this.ucsTable.getUCSAssociationObject(entity);
		else
			ucs = this.ucsTable.getUCSAssociationObject(entity.toUpperCase());
		if (ucs == null) {
			if (DEBUG)
				System.out.println("InvAPI: ucs is null");
			return null;
		} else {
			if (DEBUG)
				System.out.println("InvAPI: ucs is not null");
		}
		String userClass = new StringBuffer().append(ucs.getSchemaName())
				.append(".").append(ucs.getFromClass()).toString();
		return userClass;
	}

	/**
	 * Column label from rsetMeta; valid only while getMWDTTypeValueInfo is reading that result
	 * set.
	 */
	private String getAttributeFullName(int attributeNo) throws SQLException {
		String name = null;
		name = rsetMeta.getColumnName(attributeNo);
		return name;
	}

	/**
	 * Maps java.sql.Types codes to attribute kinds: the integer and exact numeric codes to INT,
	 * FLOAT and REAL to FLOAT, CHAR, VARCHAR and LONGVARCHAR to STRING, OTHER to OTHER, and every
	 * other code, dates and DOUBLE included, to INVALID.
	 */
	private int getAttributeType(int attributeNo) throws SQLException {
		int type = 0;
		switch (rsetMeta.getColumnType(attributeNo)) {
		case -6:
		case -5:
		case 2:
		case 3:
		case 4:
		case 5:
			type = MWDTTypeValue.ATTR_TYPE_INT;
			break;
		case 6:
		case 7:
			type = MWDTTypeValue.ATTR_TYPE_FLOAT;
			break;
		case -1:
		case 1:
		case 12:
			type = MWDTTypeValue.ATTR_TYPE_STRING;
			break;
		case 1111:
			type = MWDTTypeValue.ATTR_TYPE_OTHER;
			break;
		default:
			type = MWDTTypeValue.ATTR_TYPE_INVALID;
			break;
		}
		return type;
	}

	/**
	 * Runs a caller's query whose only parameter is the computer id and returns one TypeValues per
	 * row, including the custom attributes of the row's ids.
	 */
	public Vector getComponentSummary(String hwquery, long oid)
			throws SQLException {
		Vector allSummaries = new Vector();
		ResultSet rs = null;
		PreparedStatement pstmt;
		pstmt = this.conn.prepareStatement(hwquery);
		try {
			pstmt.clearParameters();
			pstmt.setLong(1, oid);
			rs = pstmt.executeQuery();
			if (rs != null) {
				while (rs.next()) {
					Vector mwdttype = getMWDTTypeValueInfo(rs, false);
					allSummaries.addElement(new TypeValues(mwdttype));
				}
			}
			this.conn.commit();
			pstmt.close();
		} catch (SQLException e) {
			if (exceptionDebug == true) {
				e.printStackTrace();
			}
			// The statement is closed before the error is rethrown.
			try {
				pstmt.close();
			} catch (SQLException ce) {
			}
			throw e;
		}
		return allSummaries;
	}

	/**
	 * Same summary, also appending the first value of the first row to sname; returns null when no
	 * row matched.
	 */
	public Vector getComponentSummary(String hwquery, long oid,
			StringBuffer sname) throws SQLException {
		Vector allSummaries = getComponentSummary(hwquery, oid);

		if (allSummaries.size() == 0)
			return null;
		TypeValues tv = (TypeValues) allSummaries.elementAt(0);
		Vector mwdt = tv.getmwdtObjects();
		MWDTTypeValue mwdttypevalue = new MWDTTypeValue();
		// The first entry is the first non-NULL column of the row, because getMWDTTypeValueInfo
		// skips NULLs.
		String[] values = (((MWDTTypeValue) mwdt.elementAt(0)).getValue());
		sname.append(values[0]);
		return allSummaries;
	}

	/**
	 * Returns the count SQL with the user's values in place of the markers, for display.
	 */
	public String getCountQuery() {
		return withQueryValues(this.countQuery);
	}

	/**
	 * Lists the custom attribute names recorded for a class, each as '*name*', counting only names
	 * that have at least one value.
	 */
	public Vector getCustomTableAttributes(String custom_class_name)
			throws DBConnectionDownException {

		// Slot is read from the Card class's custom names.
		if (custom_class_name.equalsIgnoreCase("Slot"))
			custom_class_name = "Card";

		custom_class_name = get2PartClassName(custom_class_name);
		if (DEBUG)
			System.out.println("InvAPI: " + custom_class_name);
		String query = null;
		// Oracle keeps names with a value through a correlated subquery, the others through a join
		// with CustomValue; both use DISTINCT.
		if (this.databaseType == ORACLE) {
			query = new StringBuffer()
					.append(
							"select DISTINCT '*' || name || '*' from Zenworks.CustomName where upper(class)=upper(?)")
					.append(
							" and  CustomName.id in "
									+ "(select cid  from Zenworks.CustomValue where cid = CustomName.id)")
					.toString();
		} else {
			query = new StringBuffer()
					.append(
							"select DISTINCT '*' + name + '*' from ZENworks.CustomName n,ZENworks.CustomValue v ")
					.append(FROM_WITH_NOLOCK).append(
							"where n.id=v.cid and upper(class)=upper(?)")
					.toString();
		}
		if (DEBUG)
			System.out.println("InvAPI: " + query);
		Vector attributes = new Vector();
		ResultSet rs = null;
		PreparedStatement stmt = null;
		String attrName;
		try {
			if (this.isConnectionClosed() == true) {
				throw new DBConnectionDownException();
			}
			stmt = conn.prepareStatement(query);
			stmt.setString(1, custom_class_name);
			rs = stmt.executeQuery();
			while (rs.next()) {
				MWDTTypeValue tValue = new MWDTTypeValue();
				attrName = rs.getString(1);
				if (DEBUG)
					System.out.println("InvAPI: " + attrName);
				tValue.setAttrName(attrName);
				tValue.setAttrType(MWDTTypeValue.ATTR_TYPE_STRING);
				attributes.addElement(tValue);
			}
		} catch (SQLException sqle) {
		} finally {
			try {
				if (stmt != null) {
					// Commit and close happen only when a statement was prepared.
					conn.commit();
					stmt.close();
					stmt = null;
				}
			} catch (SQLException ex) {
			}
		}
		return attributes;
	}

	/**
	 * Copies credentials, type, driver and URL from DBConfigurator into the fields before
	 * connecting, so later getNewDatabaseConnection calls reuse them.
	 */
	private Connection getDatabaseConnection() throws SQLException,
			DBAccessRevokeException {
		DBConfigurator dbConfigurator = null;
		dbConfigurator = DBConfigurator.getDBConfigurator();
		if (dbConfigurator == null) {
			throw new SQLException("DBConfigurator returned null");
		}

		this.userName = dbConfigurator.getUser_Read();
		this.password = dbConfigurator.getPassword_Read();
		this.databaseType = dbConfigurator.getDatabaseType();
		if (this.databaseType == MSSQL) {
			FROM_WITH_NOLOCK = " WITH (NOLOCK) ";
		}
		this.jdbcDriver = dbConfigurator.getDriver();
		this.jdbcURL = dbConfigurator.getURL();

		System.out.println("InvAPI:  Database Type: " + this.databaseType);
		System.out.println("InvAPI:  driver: " + this.jdbcDriver);
		System.out.println("InvAPI:  url:  " + this.jdbcURL);
		System.out.println("InvAPI:  user read " + this.userName);
		// Only the password is masked in the trace.
		System.out.println("InvAPI:  pwd read ********");
		try {
			// Loading the driver class registers it with DriverManager; a failure to load it
			// becomes an SQLException without detail.
			Class.forName(this.jdbcDriver).newInstance();
			Connection con = DriverManager.getConnection(this.jdbcURL,
					this.userName, this.password);
			con.setAutoCommit(false);
			return con;
		} catch (ClassNotFoundException cnfe) {
			throw new SQLException();
		} catch (InstantiationException ie) {
			throw new SQLException();
		} catch (IllegalAccessException ae) {
			throw new SQLException();
		}

	}

	public int getDatabaseType() {
		return this.databaseType;
	}

	/**
	 * Maps enum values to display strings for one attribute such as OSTYPE, choosing the table by
	 * the default locale; unknown attribute names return null, and for OSTYPE the os and bothflag
	 * arguments drop some values.
	 */
	public Hashtable getEnumValueTable(String enum_attr_name, int os, boolean bothflag)
			throws SQLException, DBConnectionDownException {
		Hashtable enumTableName_table = new Hashtable();
		enumTableName_table.put("BUSTYPE", "zenworks.BusType");
		enumTableName_table.put("MANAGEMENTTECHNOLOGY",
				"zenworks.ManagementTechnology");
		enumTableName_table.put("OSROLE", "zenworks.OSRole");
		enumTableName_table.put("SCANMODE", "zenworks.ScanMode");
		enumTableName_table.put("FAMILY", "CIM.Family");
		enumTableName_table.put("ROLE", "CIM.Role");
		enumTableName_table.put("UPGRADEMETHOD", "CIM.UpgradeMethod");
		enumTableName_table.put("OSTYPE", "CIM.OSType");
		enumTableName_table.put("VIDEOMEMORYTYPE", "CIM.VideoMemoryType");
		enumTableName_table.put("LEVEL", "CIM.Level");
		enumTableName_table.put("WRITEPOLICY", "CIM.WritePolicy");
		enumTableName_table.put("CACHETYPE", "CIM.CacheType");
		enumTableName_table.put("REPLACEMENTPOLICY", "CIM.ReplacementPolicy");
		enumTableName_table.put("READPOLICY", "CIM.ReadPolicy");
		enumTableName_table.put("ASSOCIATIVITY", "CIM.Associativity");
		enumTableName_table.put("CHEMISTRY", "CIM.Chemistry");
		enumTableName_table.put("AVAILABILITY", "CIM.Availability");
		enumTableName_table.put("TRIGGERTYPE", "CIM.TriggerType");
		enumTableName_table.put("POINTINGTYPE", "CIM.PointingType");
		enumTableName_table.put("PURPOSE", "CIM.Purpose");
		enumTableName_table.put("VIDEOARCHITECTURE", "CIM.VideoArchitecture");

		// The check also swaps conn for a fresh connection, which the statement below uses.
		if (this.isConnectionClosed() == true) {
			throw new DBConnectionDownException();
		}

		// Enum strings are looked up for the default locale
		Locale defaultLocale = Locale.getDefault();
		String country = defaultLocale.getCountry();
		String language = defaultLocale.getLanguage();

		String enumTableName = (String) enumTableName_table
				.get(enum_attr_name.toUpperCase());

		if (enumTableName == null) {
			return null;
		}

		Statement stmt = this.conn.createStatement();

		// Initial size zero, the table grows as needed
		Hashtable enumTable = new Hashtable(0);
		// With a French locale for France the first table tried is 'CIM.OSType_fr_FR', then
		// 'CIM.OSType_fr', then 'CIM.OSType_en_us'; a locale without a country gives
		// 'CIM.OSType_fr_' first.
		String loc = language + "_" + country;
		String query = new StringBuffer("Select enum,enumString from ").append(
				enumTableName).append("_").append(loc).toString();
		ResultSet rs;
		try {
		// Each failed query, such as one on a missing table, falls through to the next less
		// specific table; a failure of the last one propagates.
		try {
			rs = stmt.executeQuery(query);
		} catch (SQLException se) {
			query = new StringBuffer("Select enum,enumString from ").append(
					enumTableName).append("_").append(language).toString();
			try {
				rs = stmt.executeQuery(query);
			} catch (SQLException sqlex) {
				rs = stmt.executeQuery(new StringBuffer().append(
						"Select enum,enumString from ").append(enumTableName)
						.append("_en_us").toString());
			}
		}

		while (rs.next()) {
			int enum_value = rs.getInt(1);
			String enum_string = rs.getString(2);
			// OSTYPE filtering: without bothflag value 21 is dropped; os 1 drops 59 and 21, and os
			// 2 drops 16, 17 and 63.
			if (enum_attr_name.equalsIgnoreCase("OSTYPE")) {
				if (bothflag == false) {
					if (enum_value == 21) {
						continue;
					}
				}
				if (os == 1) {
					if (enum_value == 59 || enum_value == 21) {
						continue;
					}
				} else if (os == 2) {
					if (enum_value == 16 || enum_value == 17
							|| enum_value == 63) {
						continue;
					}
				}
			}
			// Rows without a string are skipped.
			if (enum_string != null)
				enumTable.put(new Integer(enum_value), enum_string);
		}
		} finally {
			try {
				stmt.close();
			} catch (SQLException sex2) {
			}
		}
		return enumTable;
	}

	/**
	 * Turns the current row into a list of name/value attributes, one per non-NULL column, and
	 * unless popCustomFlag is set appends the custom attributes of the row's ID$ values.
	 */
	public Vector getMWDTTypeValueInfo(ResultSet rs, boolean popCustomFlag)
			throws SQLException {
		Vector allTypeValues = new Vector();
		MWDTTypeValue tValue;
		Long longID$;
		int type = 0;
		Vector ID$ids = new Vector();
		String column_name;
		// rsetMeta is a shared field, so calls on one instance must not interleave.
		rsetMeta = rs.getMetaData();
		int col_size = rsetMeta.getColumnCount();
		for (int i = 1; i <= col_size; i++) {
			tValue = new MWDTTypeValue();
			type = getAttributeType(i);
			column_name = getAttributeFullName(i);
			// Each distinct ID$ value is kept for the custom attribute lookup.
			if (column_name.equalsIgnoreCase("ID$")) {
				longID$ = new Long(rs.getLong(i));
				if (ID$ids.contains(longID$) != true) {
					ID$ids.addElement(longID$);
				}
			}
			String[] values = new String[1];
			// Type 5 is read the same way as type 1; the switch handles only 1, 2 and 3, so
			// columns of any other kind are left out.
			if (type == 5) {
				type = 1;
			}

			switch (type) {
			case 1:
				long tempLong = rs.getLong(i);
				// wasNull tells a SQL NULL from a zero, so NULL columns add no entry.
				if (rs.wasNull() != true) {
					tValue.setAttrName(column_name);
					values[0] = Long.toString(tempLong);
					tValue.setValue(values);
					tValue.setAttrType(MWDTTypeValue.ATTR_TYPE_INT);
					allTypeValues.addElement(tValue);
				}
				break;

			case 2:
				float tempFloat = rs.getFloat(i);
				if (rs.wasNull() != true) {
					tValue.setAttrName(column_name);
					values[0] = Float.toString(tempFloat);
					tValue.setValue(values);
					tValue.setAttrType(MWDTTypeValue.ATTR_TYPE_FLOAT);
					allTypeValues.addElement(tValue);
				}
				break;

			case 3:
				String tempString = rs.getString(i);
				if (rs.wasNull() != true) {
					tValue.setAttrName(column_name);
					values[0] = tempString;
					tValue.setValue(values);
					tValue.setAttrType(MWDTTypeValue.ATTR_TYPE_STRING);
					allTypeValues.addElement(tValue);
				}
				break;
			}
		}

		// Custom attributes are skipped for rows with no values, rows without an ID$ column, or
		// when the caller asks.
		if (allTypeValues.size() == 0
				|| ID$ids.size() == 0 || popCustomFlag == true)
			;
		else {
			addCustomAttributes(ID$ids, allTypeValues);
		}
		return allTypeValues;
	}

	/**
	 * Lists the values of a "User" column for current or last login users, or, for a name written
	 * '*name*', the values of that custom attribute of users who own a row in the given table.
	 */
	public Vector getManageWiseUserTableAttributes(
			String manageWiseTable, String mcol)
			throws SQLException, DBConnectionDownException {
		PreparedStatement stmt = null;
		String column = null;
		String query = null;
		Vector attributes = new Vector();
		// Plain column names are written into the SQL, so a name with other characters returns an
		// empty list.
		if (mcol.charAt(0) != '*') {
			if (!isPlainIdentifier(mcol)) {
				return attributes;
			}
			if (manageWiseTable.equalsIgnoreCase("CurrentLoginUser")) {
				if (this.databaseType == ORACLE) {
					query = new StringBuffer().append(
							"Select distinct u.").append(mcol).append(
							" from ManageWise.\"User\" u,").append(
							"ManageWise.CurrentLoginUser m where u.id$=m.owner ").append(
							" and ").append(mcol).append(" IS NOT NULL ")
							.append(" order by ").append(mcol).toString();
				} else {
					query = new StringBuffer().append(
							"Select distinct u.").append(mcol).append(
							" from ManageWise.\"User\" u,").append(
							"ManageWise.CurrentLoginUser m").append(FROM_WITH_NOLOCK).
							append("where u.id$=m.owner ").append(" and ").append(mcol).append(
							" IS NOT NULL ").append(" order by ").append(mcol).toString();
				}
			} else {
				if (this.databaseType == ORACLE) {
					query = new StringBuffer().append(
							"Select distinct u.").append(mcol).append(
							" from ManageWise.\"User\" u,").append(
							"ManageWise.LastLoginUser m where u.id$=m.owner ").append(
							" and rownum <= 1000 and ").append(mcol).
							append(" IS NOT NULL ").append(" order by ").append(mcol).toString();
				} else {
					query = new StringBuffer()
							.append("Select distinct top 1000 u.").append(mcol)
							.append(" from ManageWise.\"User\" u,").append(
									"ManageWise.LastLoginUser m").append(FROM_WITH_NOLOCK).append(
									"where u.id$=m.owner ").append(" and ").append(mcol).append(
									" IS NOT NULL ").append(" order by ").append(mcol).toString();
				}
			}
		} else {
			// The table name is written into the SQL, so it must be a plain identifier.
			if (!isPlainIdentifier(manageWiseTable)) {
				return attributes;
			}
			String classname = new StringBuffer().append(
					"ManageWise.").append(manageWiseTable).toString();

			// '*Dept*' gives Dept, which is bound as the Name parameter.
			column = mcol.substring(1, mcol.length() - 1);
			if (this.databaseType == ORACLE) {
				query = new StringBuffer().append(
						"select /*+ RULE */ value from zenworks.CustomInformation  where Class='ManageWise.\"User\"' and Name=?")
						.append(
								" and id in (Select Owner from ").append(
								classname).append(
								" where Owner=Zenworks.CustomInformation.id)")
						.toString();
			} else {
				query = new StringBuffer().append(
						"select value from zenworks.CustomInformation").append(
						FROM_WITH_NOLOCK).append(
						"where Class='ManageWise.\"User\"'").append(
						" and Name=?").append(
						" and id in (Select Owner from ").append(classname).
						append(FROM_WITH_NOLOCK).
						append(" where Owner=Zenworks.CustomInformation.id)").toString();
			}
		}
		if (DEBUG)
			System.out.println("InvAPI: " + query);
		try {
			if (this.isConnectionClosed() == true) {
				throw new DBConnectionDownException();
			}
			stmt = this.conn.prepareStatement(query);
			if (column != null) {
				stmt.setString(1, column);
			}
			ResultSet rs = stmt.executeQuery();
			while (rs.next()) {
				String columnValue = rs.getString(1);
				if (columnValue != null) {
					attributes.addElement(columnValue);
				}
			}
		} catch (SQLException sqle) {
		} finally {
			if (stmt != null) {
				this.conn.commit();
				stmt.close();
				stmt = null;
			}
		}
		return attributes;
	}

	/**
	 * Opens a connection from the current settings with auto-commit off; the caller owns it and
	 * closes it.
	 */
	public Connection getNewDatabaseConnection() throws SQLException {
		Connection con = null;
		try {
			if (DEBUG)
				System.out.println("InvAPI: " + this.jdbcURL);

			Class.forName(this.jdbcDriver).newInstance();
			con = DriverManager.getConnection(this.jdbcURL, this.userName,
					this.password);
			con.setAutoCommit(false);
			if (DEBUG)
				System.out.println("InvAPI: Got new database connection");

			return con;
		} catch (ClassNotFoundException cnfe) {
			throw new SQLException();
		} catch (InstantiationException ie) {
			throw new SQLException();
		} catch (IllegalAccessException ae) {
			throw new SQLException();
		}
	}

	/**
	 * Like getSoftwareComponentSummary, with each software table name bound in turn from parameter
	 * 3 on.
	 */
	public Vector getProductSoftwareComponentSummary(String hwquery, long oid,
			String containerClasses, Vector softwaretables) throws SQLException {
		Vector allSummaries = new Vector();
		ResultSet rs = null;
		PreparedStatement pstmt;
		pstmt = this.conn.prepareStatement(hwquery);
		try {
			pstmt.clearParameters();
			pstmt.setLong(1, oid);
			pstmt.setString(2, containerClasses);
			// With two tables, parameters 3 and 4 get them, so the query must carry one marker per
			// table after the first two.
			int index = 3;
			for (int i = 0; i < softwaretables.size(); i++) {
				pstmt.setString(index, (String) softwaretables.elementAt(i));
				index++;
			}
			rs = pstmt.executeQuery();
			if (rs != null) {
				while (rs.next()) {
					Vector mwdttype = getMWDTTypeValueInfo(rs, true);
					allSummaries.addElement(new TypeValues(mwdttype));
				}
			}
			this.conn.commit();
			pstmt.close();
		} catch (SQLException e) {
			if (exceptionDebug == true) {
				e.printStackTrace();
			}
			throw e;
		}
		return allSummaries;
	}

	/**
	 * Splits the whole query into parenthesised groups: sd gets each group's text, sd_op the AND
	 * or OR between groups, and negation TRUE or FALSE per group for a leading !. '(A=1) OR
	 * !(B=2)' gives [A=1, B=2], [OR] and [FALSE, TRUE]; the method always returns true.
	 */
	private boolean getQueryGroups(Vector sd, Vector sd_op, Vector negation,
			String query) {
		boolean found_group = false;
		boolean not = false;
		query = query.trim();
		String opt = new String();
		String searchd = new String();
		String original_opt;
		for (int i = 0; i < query.length(); i++) {
			char bin0[] = new char[1];
			bin0[0] = query.charAt(i);
			original_opt = new String(bin0);
			// A ! outside a group marks the next group as negated; inside a group it is kept as
			// text.
			if (bin0[0] == '!' && found_group != true) {
				not = true;
				continue;
			}
			if (original_opt.equals("(")) {
				found_group = true;
				if (not == true) {
					negation.addElement("TRUE");
					not = false;
				} else {
					negation.addElement("FALSE");
				}
			} else if (original_opt.equals(")")) {
				found_group = false;
				sd.addElement(searchd.trim());
				searchd = null;
			} else {
				if (searchd == null)
					searchd = original_opt;
				else
					searchd = new StringBuffer(String.valueOf(searchd)).append(original_opt).toString();
				// A quoted value is taken whole, so parentheses inside it neither open nor close
				// groups.
				if (original_opt.equals("\"")) {
					for (int p = i + 1; p < query.length(); p++) {
						char bin1[] = new char[1];
						bin1[0] = query.charAt(p);
						opt = new String(bin1);
						if (searchd == null) {
							searchd = opt;
							continue;
						}
						searchd = new StringBuffer(String.valueOf(searchd)).append(opt).toString();
						if (opt.equals("\"")) {
							i = p;
							break;
						}
					}

				}
				// Between groups only AND and OR are kept, as operators.
				if (!found_group && (searchd.trim().equalsIgnoreCase("AND") || searchd.trim().equalsIgnoreCase("OR"))) {
					sd_op.addElement(searchd.trim());
					searchd = null;
				}
			}
		}

		return true;
	}

	/**
	 * Returns the window with this id, reading one more window from the result set when it is not
	 * buffered yet, or null when the rows have run out; since one call reads one window, ids are
	 * asked for in order from 0.
	 */
	public String[] getQueryResult(int windowid) throws SQLException {
		try {
			// bucket comes from registerQuery, which has to run first.
			if (windowid > bucket.size() - 1)
				if (fillbucketwithQueryResults() == false)
					return null;
		} catch (SybSQLException sqex) {
			throw new SQLException();
		}

		return (String[]) bucket.elementAt(windowid);
	}

	public long getQueryResultCount() throws SQLException,
			DBConnectionDownException {
		// A count already taken is reused until registerQuery resets it.
		if (queryCount != -1) {
			return queryCount;
		}
		// This check also replaces conn with a new connection.
		if (this.isConnectionClosed() == true) {
			throw new DBConnectionDownException();
		}
		Connection aconn = null;
		// The count runs on its own connection, closed before returning.
		aconn = getNewDatabaseConnection();
		PreparedStatement st = aconn.prepareStatement(this.countQuery);
		try {
			setQueryValues(st);
			ResultSet rs = st.executeQuery();
			if (rs.next()) {
				queryCount = rs.getLong(1);
			}
			st.close();
		} catch (SQLException ex2) {
			// On failure -1 is returned and the cache stays unset, so the next call tries again; a
			// count query that returns no row also leaves -1.
			aconn.close();
			return -1;
		}
		aconn.close();
		return queryCount;
	}

	/**
	 * Splits one group at OR tokens outside quotes into subQueries and keeps the OR tokens in op;
	 * 'A=1 AND B=2 OR C=3' gives [A=1 AND B=2, C=3] and [OR].
	 */
	private void getQuerySubGroups(Vector subQueries, Vector op, String group) {
		String opt;
		StringBuffer temp = new StringBuffer();
		String original_opt = null;
		for (int i = 0; i < group.length(); i++) {
			char bin0[] = new char[1];
			bin0[0] = group.charAt(i);
			opt = new String(bin0);
			if (opt.equals(" ")) {
				// Tokens are rejoined with one space each, so runs of spaces collapse.
				if (temp.length() != 0 && temp.charAt(0) != ' ') {
					if (original_opt == null) {
						original_opt = temp.toString();
					} else {
						original_opt = new StringBuffer(String.valueOf(original_opt)).append(" ").append(
								temp.toString()).toString();
					}
				}
				temp = new StringBuffer();
				continue;
			}
			temp.append(opt);
			if (opt.equals("\"")) {
				for (int p = i + 1; p < group.length(); p++) {
					char bin1[] = new char[1];
					bin1[0] = group.charAt(p);
					opt = new String(bin1);
					temp.append(opt);
					if (opt.equals("\"")) {
						i = p;
						break;
					}
				}

			}
			// The sub-group so far ends at an OR token.
			if (temp.toString().trim().equalsIgnoreCase("OR")) {
				op.addElement(temp.toString());
				subQueries.addElement(original_opt);
				original_opt = null;
				temp = new StringBuffer();
			}
		}

		// The text after the last OR forms the final sub-group.
		if (temp != null && temp.equals(" ") != true) {
			if (original_opt == null) {
				original_opt = temp.toString();
			} else {
				original_opt = new StringBuffer(String.valueOf(original_opt)).append(" ").append(
						temp.toString()).toString();
			}
			subQueries.addElement(original_opt);
		}
		return;
	}

	/**
	 * Shows the readable query with the user's values in place of the markers.
	 */
	public String getRevisedUserQuery() {
		return withQueryValues(this.revisedUserQuery);
	}

	/**
	 * Shows the row SQL with the values put back, while runQuery still binds them as parameters.
	 */
	public String getRunningQuery() {
		return withQueryValues(this.runningQueryBuffer.toString());
	}

	/**
	 * Like get2PartClassName, but always upper-cases the key and prints nothing.
	 */
	public String getSchemaClassName(String entity) {

		UCSAssociation ucs = this.ucsTable.getUCSAssociationObject(entity.toUpperCase());
		if (ucs == null)
			return null;
		String userClass = new StringBuffer().append(ucs.getSchemaName())
				.append(".").append(ucs.getFromClass()).toString();
		return userClass;
	}

	/**
	 * Runs a query with the computer id as parameter 1 and containerClasses as parameter 2; custom
	 * attributes are not added.
	 */
	public Vector getSoftwareComponentSummary(String hwquery, long oid,
			String containerClasses) throws SQLException {
		Vector allSummaries = new Vector();
		ResultSet rs = null;
		PreparedStatement pstmt;
		pstmt = this.conn.prepareStatement(hwquery);
		try {
			pstmt.clearParameters();
			pstmt.setLong(1, oid);
			pstmt.setString(2, containerClasses);
			rs = pstmt.executeQuery();
			if (rs != null) {
				while (rs.next()) {
					Vector mwdttype = getMWDTTypeValueInfo(rs, true);
					allSummaries.addElement(new TypeValues(mwdttype));
				}
			}
			this.conn.commit();
			pstmt.close();
		} catch (SQLException e) {
			if (exceptionDebug == true) {
				e.printStackTrace();
			}
			throw e;
		}
		return allSummaries;
	}

	/**
	 * Lists the values of one attribute of a class: a plain or mapped column read from its table,
	 * or, for a name written '*name*', the values of that custom attribute; null for null
	 * arguments or a class without an association record.
	 */
	public Vector getTableAttributeValues(String table_name,
			String column_name) throws SQLException, DBConnectionDownException {
		PreparedStatement stmt = null;
		String query = null;
		String[] params = null;
		Vector attributes = new Vector();
		if (table_name == null || column_name == null) {
			return null;
		}
		if (column_name.charAt(0) != '*') {
			ClassAssociation ca;
			String key_table;
			if (table_name.equalsIgnoreCase("\"User\""))
				key_table = new StringBuffer(String.valueOf(table_name)).append("."
						).append(column_name.toUpperCase()).toString();
			else
				key_table = new StringBuffer(String.valueOf(table_name.toUpperCase())).append(".").append(
						column_name.toUpperCase()).toString();
			if (DEBUG)
				System.out.println("InvAPI: key = " + key_table);
			// A QueryTable mapping replaces the column with its database name and looks the class
			// up as NEWCLASS.MAINCLASS.
			ca = this.queryTable.getClassAssociationObject(key_table);
			if (ca == null) {
				if (DEBUG)
					System.out.println("InvAPI: ca is null");
				// An unmapped column is written into the SQL as given, so it must be a plain
				// identifier.
				if (!isPlainIdentifier(column_name)) {
					return attributes;
				}
				key_table = table_name;
			} else {
				if (DEBUG)
					System.out.println("InvAPI: ca is not null");
				mainClass = table_name;
				String newClass = ca.getNewClass();
				column_name = ca.getDBAttrib();
				if (column_name == null)
					column_name = ca.getUIAttrib();
				key_table = new StringBuffer(String.valueOf(newClass
						.toUpperCase())).append(".").append(mainClass
						.toUpperCase()).toString();
			}
			if (DEBUG)
				System.out.println("InvAPI: key =" + key_table);
			UCSAssociation ucs = new UCSAssociation();
			if (key_table.equalsIgnoreCase("\"User\""))
				ucs = this.ucsTable.getUCSAssociationObject(key_table);
			else
				ucs = this.ucsTable.getUCSAssociationObject(key_table
						.toUpperCase());
			if (ucs == null) {
				if (DEBUG)
					System.out.println("InvAPI: ucs is null");
				return null;
			}
			if (DEBUG)
				System.out.println("InvAPI: ucs is not null");
			String userClass = new StringBuffer().append(ucs.getSchemaName())
					.append(".").append(ucs.getFromClass()).toString();
			if (DEBUG)
				System.out.println("InvAPI: userClass= " + userClass);
			// The class and column pairs listed here are read without DISTINCT.
			boolean distinct = true;
			if (table_name.equalsIgnoreCase("UnitaryComputerSystem")
					&& column_name.equalsIgnoreCase("Name")) {
				distinct = false;
			}
			if (table_name.equalsIgnoreCase("BIOS")
					&& column_name.equalsIgnoreCase("SerialNumber")) {
				distinct = false;
			}
			if (table_name.equalsIgnoreCase("Battery")
					&& column_name.equalsIgnoreCase("SerialNumber")) {
				distinct = false;
			}
			if (table_name.equalsIgnoreCase("SystemInfo")
					&& (column_name.equalsIgnoreCase("Tag") || column_name
							.equalsIgnoreCase("SerialNumber"))) {
				distinct = false;
			}
			if (distinct) {
				query = new StringBuffer().append(
						"Select distinct ").append(column_name).append(
						" from ").append(userClass).append(FROM_WITH_NOLOCK).append(" where ").append(
						column_name).append(
						" IS NOT NULL  and mw_dba.extractClass(id$) IN ").append(
						" (SELECT id FROM mw_dba.t$Class where UPPER(className)=UPPER(?)) ").append(
						" order by ").append(column_name).toString();
			} else {
				query = new StringBuffer("Select ").append(column_name)
						.append(" from ").append(userClass).append(FROM_WITH_NOLOCK).append(
								" where ").append(column_name).append(
								" IS NOT NULL and mw_dba.extractClass(id$) IN ").append(
								" (SELECT id FROM mw_dba.t$Class where UPPER(className)=UPPER(?))").toString();

				// Computer names are limited to computers with an installed operating system.
				if (userClass.equalsIgnoreCase("CIM.UNITARYCOMPUTERSYSTEM")
						&& column_name.equalsIgnoreCase("NAME")) {
					query = 	new StringBuffer(String.valueOf(query)).append(" and id$ in (Select GroupComponent from cim.InstalledOS)").toString();
				}
			}
			// The class name is bound for the extractClass comparison rather than written into the
			// SQL.
			params = new String[] { userClass };

			System.out.println("InvAPI: " + query);
		} else {
			String new_mainClass = get2PartClassName(table_name);
			// Slot custom values are stored under the Card class.
			if(new_mainClass.equalsIgnoreCase("CIM.SLOT")){
				new_mainClass = "CIM.CARD";
			}
			String classname = new_mainClass;
			// '*Owner*' gives Owner.
			column_name = column_name.substring(1, column_name.length() - 1);
			if (this.databaseType == ORACLE) {
				query = new StringBuffer()
						.append(
								"select /*+ RULE */ distinct value from zenworks.CustomInformation  where Upper(Class)=Upper(?")
						.append(
								") and Name=?")
						.toString();
			} else {
				query = new StringBuffer().append(
						"select distinct value from zenworks.CustomInformation ").append(
						FROM_WITH_NOLOCK).append("where Class=?").append(" and Name=?").toString();
			}
			// Parameters in marker order: class, then name.
			params = new String[] { classname, column_name };
			if (DEBUG)
				System.out.println("InvAPI: " + query);
		}
		try {
			if (this.isConnectionClosed() == true) {
				throw new DBConnectionDownException();
			}
			stmt = this.conn.prepareStatement(query);
			for (int p = 0; p < params.length; p++) {
				stmt.setString(p + 1, params[p]);
			}
			ResultSet rs = stmt.executeQuery();
			while (rs.next()) {
				String columnValue = rs.getString(1);
				System.out.println("InvAPI: columnValue = " + columnValue);
				if (columnValue != null) {
					attributes.addElement(columnValue);
				}
			}
		} catch (SQLException sqle) {
		} finally {
			if (stmt != null) {
				this.conn.commit();
				stmt.close();
				stmt = null;
			}
		}
		return attributes;

	}

	/**
	 * Returns the list buffered for this table, or null when there is none; bufferAttributes must
	 * have run first.
	 */
	public Vector getTableAttributes(String table_name) {
		Vector attributes = (Vector) attrList.get(table_name);
		return attributes;
	}

	/**
	 * Builds driver and URL from databaseType, dbServerIPAddress and, for Oracle, the SID,
	 * connects into conn and checks that the database may be accessed.
	 */
	private void getTestDatabaseConnection(String oracleSID) throws SQLException,
			DBAccessRevokeException {
		if (this.databaseType == ORACLE) {
			DB_SERVER_PORT_NUMBER = "1521";
			this.jdbcDriver = "oracle.jdbc.driver.OracleDriver";
		} else if (this.databaseType == SYBASE) {
			DB_SERVER_PORT_NUMBER = "2638";
			this.jdbcDriver = "com.sybase.jdbc.SybDriver";
		} else if (this.databaseType == MSSQL) {
			DB_SERVER_PORT_NUMBER = "1433";
			this.jdbcDriver = "com.microsoft.jdbc.sqlserver.SQLServerDriver";
		}

		if (this.databaseType == SYBASE) {
			this.jdbcURL = new StringBuffer().append(
					"jdbc:sybase:Tds:").append(this.dbServerIPAddress).append(
					":").append(DB_SERVER_PORT_NUMBER).append(
					"?SERVICENAME=mgmtdb&CHARSET=utf8&JCONNECT_VERSION=4").
					toString();
		} else if (this.databaseType == ORACLE) {
			// E.g. Oracle on host h with SID s gives 'jdbc:oracle:thin:@h:1521:s'.
			this.jdbcURL = new StringBuffer("jdbc:oracle:thin:@").append(
					this.dbServerIPAddress).append(":").append(
					DB_SERVER_PORT_NUMBER).append(":").append(oracleSID)
					.toString();
		} else if (this.databaseType == MSSQL) {
			this.jdbcURL = new StringBuffer(
					"jdbc:microsoft:sqlserver://").append(
					this.dbServerIPAddress).append(":1433").toString();
		}

		if (DEBUG) {
			System.out.println("InvAPI:  url=  " + this.jdbcURL);
		}
		try {
			Class.forName(this.jdbcDriver).newInstance();
			conn = DriverManager.getConnection(this.jdbcURL, this.userName,
					this.password);
			conn.setAutoCommit(false);
			int result = checkIfDatabaseCanBeAccessed(
					KyotoInventory.this.databaseType,
					KyotoInventory.this.userName, KyotoInventory.this.password);
			// A refused state ends construction with its code; the connection stays in conn.
			if (result != 100) {
				throw new DBAccessRevokeException(result);
			}
			this.conn.setAutoCommit(false);
		} catch (ClassNotFoundException cnfe) {
			throw new SQLException();
		} catch (InstantiationException ie) {
			throw new SQLException();
		} catch (IllegalAccessException ae) {
			throw new SQLException();
		} catch (DBAccessRevokeException de) {
			throw de;
		} catch (SQLException se) {
			if (this.exceptionDebug == true)
				se.printStackTrace();
			throw se;
		} catch (Exception e) {
			if (this.exceptionDebug == true)
				e.printStackTrace();
		}
	}

	/**
	 * Accepts names made only of letters, digits, _, $ and #, for text that is written straight
	 * into SQL; null or empty is rejected.
	 */
	private boolean isPlainIdentifier(String name) {
		if (name == null || name.length() == 0) {
			return false;
		}
		for (int i = 0; i < name.length(); i++) {
			char c = name.charAt(i);
			if (!Character.isLetterOrDigit(c) && c != '_' && c != '$'
					&& c != '#') {
				return false;
			}
		}
		return true;
	}

	/**
	 * True when the record keyed 'CLASS.TARGET' marks its from-class as an association; a missing
	 * record counts as not.
	 */
	private boolean isAssociationClass(String table) {
		boolean association = false;

		UCSAssociation ucs = this.ucsTable.getUCSAssociationObject(table.toUpperCase());
		if (ucs == null)
			return false;
		// class type 2 marks an association class
		if (ucs.getfromClassType() == 2) {
			association = true;
		}
		return association;
	}

	/**
	 * Closes the working connection and opens a new one in conn every time, returning false on
	 * success. If conn is null, the NullPointerException from close reaches the outer catch and
	 * true is returned without a new connection.
	 */
	public boolean isConnectionClosed() {
		boolean result = true;
		try {
			try {
				this.conn.close();
			} catch (SQLException sql) {

			}
			this.conn = getNewDatabaseConnection();
			result = false;
		} catch (Exception sql) {
			result = true;
		}
		return result;
	}

	/**
	 * What stands for a value of the user query in the SQL: NULL as it is, any other value a
	 * parameter marker, whose value is kept in queryValues.
	 */
	private static String queryMarker(String value) {
		// ' NULL ' comes back untrimmed as ' NULL '; 'abc' or 5 gives '?'.
		return value.trim().equalsIgnoreCase("NULL") ? value : "?";
	}

	/**
	 * Sets the values of the user query on the statement of its SQL: a quoted value as its text, an
	 * unquoted one as a number, or as text when it is none.
	 */
	private void setQueryValues(PreparedStatement st) throws SQLException {
		// A value written 'O''Neil' is bound as O'Neil, 42 as the number 42, and abc, neither
		// quoted nor numeric, as the text abc.
		for (int i = 0; i < queryValues.size(); i++) {
			String value = (String) queryValues.elementAt(i);
			if (value.length() > 1 && value.startsWith("'") && value.endsWith("'")) {
				st.setString(i + 1, value.substring(1, value.length() - 1).replace("''", "'"));
			} else {
				try {
					st.setBigDecimal(i + 1, new java.math.BigDecimal(value.trim()));
				} catch (NumberFormatException notNumber) {
					st.setString(i + 1, value);
				}
			}
		}
	}

	/** The SQL with each parameter marker put back as the value of the user query it stands for. */
	private String withQueryValues(String sql) {
		// With values ['x', 5], 'a=upper(?) and b=?' becomes a=upper('x') and b=5; markers beyond
		// the number of values stay as they are.
		if (sql == null)
			return null;
		StringBuffer text = new StringBuffer();
		int next = 0;
		for (int i = 0; i < sql.length(); i++) {
			if (sql.charAt(i) == '?' && next < queryValues.size())
				text.append(queryValues.elementAt(next++));
			else
				text.append(sql.charAt(i));
		}
		return text.toString();
	}

	/**
	 * Slot maps to Card for class-level queries and for custom attributes; other atoms keep Slot.
	 */
	private void modify2MappedClassName(ClassInfo cinfo) {
		if (cinfo.getClassName().equalsIgnoreCase("SLOT")
				&& cinfo.isClassLevelQuery()) {

			cinfo.setClassName("CARD");
			cinfo.setMainClassName("CARD");
			return;
		}

		if (cinfo.containsCustomAttribute() != true) {
			return;
		}

		if (cinfo.getClassName().equalsIgnoreCase("SLOT")) {

			cinfo.setClassName("CARD");
			cinfo.setMainClassName("CARD");
			return;
		}

		return;

	}

	/**
	 * Rewrites one atom as a SQL condition over its mapped table and column, with a marker in
	 * place of the value unless it is NULL; class-level atoms become '1=1', since the joins do the
	 * filtering. Returns null when the class has no association record.
	 */
	private String modifyAtomicQuery(String atom, ClassInfo cinfo) {
		String newQuery = null;
		if (cinfo.isClassLevelQuery()) {
			return "1=1";
		}

		String className = cinfo.getClassName();
		String arg_maincn = cinfo.getMainClassName();
		String arg_att = cinfo.getAttributeName();
		// OSRole is stored in the Role column.
		if (arg_att.equalsIgnoreCase("OSRole")) {
			arg_att = "Role";
			cinfo.setAttributeName(arg_att);
			cinfo.setNewAttributeName(arg_att);
		}
		// Login-user attributes are compared on the "User" table, case-insensitively unless the
		// value is NULL, which is written as is.
		if (arg_maincn.equalsIgnoreCase("CurrentLoginUser")
				|| arg_maincn.equalsIgnoreCase("LastLoginUser")) {
			cinfo.setClassName("\"User\"");
			cinfo.setSchemaName("ManageWise");
			if (cinfo.getAttributeValue().trim()
					.equalsIgnoreCase("NULL") != true) {
				newQuery = new StringBuffer("upper(ManageWise.\"User\".")
						.append(arg_att).append(")").append(
								cinfo.getRelationalOperator()).append("upper(")
						.append(queryMarker(cinfo.getAttributeValue())).append(")")
						.toString();
			} else {
				newQuery = new StringBuffer("ManageWise.\"User\".")
						.append(arg_att).append(cinfo.getRelationalOperator())
						.append(cinfo.getAttributeValue()).toString();
			}
		} else {
			ClassAssociation ca = new ClassAssociation();
			String nextArgkey = null;
			if (className.equalsIgnoreCase("\"User\""))
				nextArgkey = new StringBuffer(String.valueOf(arg_maincn))
						.append(".").append(arg_att.toUpperCase()).toString();
			else
				nextArgkey = new StringBuffer(String.valueOf(arg_maincn.toUpperCase()))
						.append(".").append(arg_att.toUpperCase()).toString();
			
			// A QueryTable entry keyed 'MAIN.ATTR' gives the database column, preferring its DB
			// name over its UI name.
			ca = this.queryTable.getClassAssociationObject(nextArgkey);
			if (ca != null) {
				String mapdbattrib = (ca.getDBAttrib() == null ? ca
						.getUIAttrib() : ca.getDBAttrib());
				arg_att = mapdbattrib;
				cinfo.setNewAttributeName(arg_att);
			}
			UCSAssociation ucs = new UCSAssociation();
			String key = null;
			// The record key is the class alone when it is its own main class, otherwise
			// 'CLASS.MAIN'.
			if (arg_maincn.equalsIgnoreCase(className)) {
				key = className;
			}else
				key = new StringBuffer(String.valueOf(className.toUpperCase())).append(".").append(
						arg_maincn.toUpperCase()).toString();
			
			if (key.equalsIgnoreCase("\"User\""))
				ucs = this.ucsTable.getUCSAssociationObject(key);
			else
				ucs = this.ucsTable.getUCSAssociationObject(key.toUpperCase());
			if (ucs == null) {
				return null;
			}
			String tableName = new StringBuffer().append(
					ucs.getSchemaName()).append(".").append(className)
					.toString();
			cinfo.setSchemaName(ucs.getSchemaName());
			// InstallDate compares trimmed text, e.g. 'RTRIM(T.InstallDate)>=RTRIM(?)'.
			if (arg_att.equalsIgnoreCase("InstallDate")
					&& (cinfo.getAttributeValue().trim()
							.equalsIgnoreCase("NULL") != true)) {
				newQuery = new StringBuffer().append("RTRIM(").append(
						tableName).append(".").append(arg_att).append(")")
						.append(cinfo.getRelationalOperator()).append(
								"RTRIM(").append(queryMarker(cinfo.getAttributeValue()))
						.append(")").toString();
			} else {

				// A quoted value compares case-insensitively through upper(); an unquoted one
				// compares directly, e.g. 'T.Size>?' for table T.
				if (cinfo.getAttributeValue().startsWith("'") == true) {
					newQuery = new StringBuffer().append("upper(").append(
							tableName).append(".").append(arg_att).append(")")
							.append(cinfo.getRelationalOperator()).append(
									"upper(").append(queryMarker(cinfo.getAttributeValue()))
							.append(")").toString();
				} else {
					newQuery = new StringBuffer(String.valueOf(tableName))
							.append(".").append(arg_att).append(
									cinfo.getRelationalOperator()).append(
									queryMarker(cinfo.getAttributeValue())).toString();
				}
			}
			return newQuery;
		}
		return newQuery;
	}

	public boolean queryContainsOnlyProductClass() {
		return queryContainsOnlyProductClass;
	}

	/**
	 * Replaces conn with a new connection and refuses an empty database; the access state is not
	 * checked again.
	 */
	public void reOpenConnection() throws SQLException, DBAccessRevokeException,
			DatabaseEmptyException, DBConnectionDownException {
		try {
			if (this.conn != null)
				this.conn.close();
		} catch (SQLException ses) {
			System.out.println("InvAPI: Inside reOpenConnection(), SQLException caught for conn.close()");
		}
		this.conn = getNewDatabaseConnection();
		if (checkDBEmpty()) {
			throw new DatabaseEmptyException();
		}
	}

	/**
	 * Starts a fresh paging: empty windows and no count, so call it before runQuery and
	 * getQueryResult.
	 */
	public void registerQuery(int queryType) {
		bucket = new Vector();
		queryCount = -1;
	}

	/**
	 * Returns the freshly reopened conn, or null when it cannot be opened.
	 */
	public Connection returnConnection() {
		if (this.isConnectionClosed() != true)
			return this.conn;
		else
			return null;
	}

	/**
	 * Executes the row SQL built by generateSQLQuery with queryValues bound and keeps the result
	 * open in queryRset for getQueryResult.
	 */
	public void runQuery() throws SQLException, DBConnectionDownException {
		if (queryOutputDebug) {
			System.out.println("InvAPI: Check if any previous " + "statement need to be closed");
		}
		// The QueryStatement left from the previous run is started before a new one takes its
		// place.
		if (queryCloser != null) {
			queryCloser.start();
			if (queryCloser.isAlive()) {
				if (queryOutputDebug) {
					System.out.println("InvAPI: The close thread is alive now...");
				}
				queryCloser = null;
			}
		}
		if (queryOutputDebug)
			System.out.println("InvAPI: Opening a new query statement");
		if (queryOutputDebug)
			System.out.println("InvAPI: "+ this.runningQueryBuffer.toString());

		// The statement comes from a QueryStatement built on this instance and the row SQL.
		queryCloser = new QueryStatement(this, this.runningQueryBuffer.toString());
		PreparedStatement stQuery = queryCloser.getQueryStatement();
		try {
			long t1 = 0;
			if (queryOutputDebug == true)
				t1 = System.currentTimeMillis();
			// Values are bound before execution, so each '?' gets its user value.
			setQueryValues(stQuery);
			queryRset = stQuery.executeQuery();
			long t2 = System.currentTimeMillis();
			if (queryOutputDebug == true)
				System.out.println("Time taken to execute the query = " + (t2 - t1) + " ms.");
		} catch (SQLException se) {
			if (exceptionDebug == true)
				se.printStackTrace();
			if (queryOutputDebug) {
				System.out.println("InvAPI: The query is killed by result window close");
			}
			throw se;
		}

	}

	/**
	 * Opens conn from the stored settings and refuses it unless the access state is 100 and the
	 * database holds inventory; SQL failures become DBConnectionDownException, as in the
	 * constructors.
	 */
	public void setJDBCConnection() throws SQLException, DatabaseEmptyException,
			DBAccessRevokeException, DBConnectionDownException {
		try {
			this.conn = getNewDatabaseConnection();
			int result = checkIfDatabaseCanBeAccessed(
					KyotoInventory.this.databaseType,
					KyotoInventory.this.userName, KyotoInventory.this.password);
			if (result != 100) {
				throw new DBAccessRevokeException(result);
			}
			if (checkDBEmpty()) {
				throw new DatabaseEmptyException();
			}
		} catch (SQLException oe) {
			if (exceptionDebug == true) {
				oe.printStackTrace();
			}

			if (this.databaseType == ORACLE) {
				int ename = oe.getErrorCode();
				if (ename == ORACLE_VENDOR_CODE) {
					throw new DBConnectionDownException(
							"Invalid username or password");
				} else if (ename == 1034) {
					throw new DBConnectionDownException(
							"Inventory Database is not up");
				} else if (ename == 0) {
					throw new DBConnectionDownException(
							"Oracle not installed or not up");
				} else if (ename == 1090) {
					throw new DBConnectionDownException(
							"Inventory database shutdown in progress...");
				} else {
					throw new DBConnectionDownException();
				}
			} else {
				throw new DBConnectionDownException();
			}

		}
	}

	/**
	 * This and the three setters below change the settings that the next getNewDatabaseConnection
	 * or setJDBCConnection uses; an open conn is not affected.
	 */
	public void setJdbcDriver(String driver) {
		this.jdbcDriver = driver;
	}

	public void setJdbcPassword(String password) {
		this.password = password;
	}

	public void setJdbcUrl(String url) {
		this.jdbcURL = url;
	}

	public void setJdbcUser(String username) {
		this.userName = username;
	}

	/**
	 * Only HouseKeepingTable objects created after this call receive the writer.
	 */
	public void setTraceBufferWriter(BufferedWriter bufwriter) {
		this.traceBufferWriter = bufwriter;
	}

}
