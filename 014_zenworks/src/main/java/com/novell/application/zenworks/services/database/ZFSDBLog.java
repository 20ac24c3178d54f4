package com.novell.application.zenworks.services.database;

import com.novell.application.zenworks.services.console.Console;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Provides an interface to the SQL database that holds the logged server,
 * package and policy events.
 */
public final class ZFSDBLog {
	/** A zero-length string */
	private static final String ZERO_LENGTH_STRING = "";

	/** Max chars for ServerName */
	private static final int MAX_SERVERNAME_LEN = 60;

	/** Max chars for ServerDN */
	private static final int MAX_SERVERDN_LEN = 512;

	/** Max chars for OSName */
	private static final int MAX_OSNAME_LEN = 30;

	/** Max chars for OSVersion */
	private static final int MAX_OSVERSION_LEN = 11;

	/** Max chars for TreeName */
	private static final int MAX_TREENAME_LEN = 512;

	/** Max chars for packageName */
	private static final int MAX_PACKAGENAME_LEN = 60;

	/** Max chars for packageVersion */
	private static final int MAX_PACKAGEVERSION_LEN = 10;

	/** Max chars for packageDescription */
	private static final int MAX_PACKAGEDESC_LEN = 255;

	/** Max chars for GUID */
	private static final int MAX_GUID_LEN = 36;

	/** Max chars for ipAdress */
	private static final int MAX_IPADDRESS_LEN = 16;

	/** Max chars for policyDN */
	private static final int MAX_POLICYDN_LEN = 512;

	/** Max chars for policyPackage */
	private static final int MAX_POLICYPACKAGE_LEN = 512;

	/** Max chars for policyClass */
	private static final int MAX_POLICYCLASS_LEN = 33;

	/** Max chars for Action Description */
	private static final int MAX_DESCRIPTION_LEN = 255;

	/** Used to sleep 100ms when waiting for connections to close */
	private static final int SLEEP_TIME = 100;

	/** Max time in ms to wait for the database to close */
	private static final int MAX_TIME_TO_CLOSE = 15000;

	/** Used to loop while we wait for connections to close */
	private static final int MAX_CLOSE_DELAY_LOOPS = 150;

	/** The Return Code of the package WAS processed */
	public static final int RC_PACKAGE_SUCCESS = 0;

	/** The Return Code of the package WAS NOT processed */
	public static final int RC_PACKAGE_FAILURE = 1;

	/** The Return Code of the package was SOMETIMES processed */
	public static final int RC_PACKAGE_PARTIAL = 2;

	/** The Action Code of the package install */
	public static final int AC_PACKAGE_INSTALL = 0;

	/** The Action Code of the package rollback */
	public static final int AC_PACKAGE_ROLLBACK = 1;

	/** Holds the connection to the database */
	private static Connection con;

	/** The password that is used to login to the database */
	private static String password;

	/** The url of the database */
	private static String url;

	/** The username that is used to login to the database */
	private static String username;

	/** Tells how many clients are actively in the database */
	private static int activeDBCalls = 0;

	/** Boolean that tells if the database is in the process of closing */
	private static Boolean closing = new Boolean(false);

	/** Lock that guards opening and closing of the connection */
	private static final Object closeLock = new Object();

	/** Class Constructor */
	private ZFSDBLog() {
	}

	/**
	 * Initializes the database logging.
	 * 
	 * @throws ClassNotFoundException
	 * @throws SQLException
	 */
	public static void init(String alsDriver, String psURL, String psUsername, String psPassword) throws ClassNotFoundException, SQLException {
		// All four settings are checked before the current connection is closed, so a rejected
		// call leaves the existing connection and settings in place.
		if (alsDriver == null || psURL == null || psUsername == null || psPassword == null)
			throw new SQLException("Invalid null string during init()");

		/* Close the connection in case it is open */
		closeConnection();

		/* Now load the driver for the remote datasource */
		Class.forName(alsDriver);

		/* Store the username, password, and url */
		password = new String(psPassword);
		url = new String(psURL);
		username = new String(psUsername);

		/* This will open and close the database connection */
		try {
			// openConnection counts this call, so the finally decrement is needed even though the
			// connection stays open for createTables. A connection failure here reaches the caller
			// without going through processCatch.
			openConnection();
		} finally {
			activeDBCalls--;
		}

		// createTables opens and counts its own call. If it throws, processCatch has already
		// closed the connection and the close below is skipped.
		createTables();
		// No connection is left open after init; the next logging call reconnects with the stored
		// url, username and password.
		closeConnection();
	}

	/**
	 * Set the connection to use the passed in connection. This method will not
	 * close any existing connection. This method is used when we wish to use a
	 * connection and have it open and close at a higher level.
	 * 
	 * @param psConnection
	 *            Connection to use.
	 * @throws SQLException
	 */
	public static void setConnection(Connection psConnection) throws SQLException {
		// The unsynchronized check skips the lock when a live connection exists. It is repeated
		// under the lock because another thread may have connected in between. A live connection
		// is never replaced, and setting one does not change activeDBCalls.
		if (con == null || con.isClosed()) {
			synchronized (closeLock) {
				if (con == null || con.isClosed()) {
					con = psConnection;
				}
			}
		}
	}

	/**
	 * Adds an entry in the database for the SoftwareComponent executed as part
	 * of an Action Package (install or rollback). The entry will contain:
	 * <ul>
	 * <li>PackageActionID</li>
	 * <li>Current Timestamp</li>
	 * <li>Description</li>
	 * <li>ReturnCode</li>
	 * <li>ActionCode</li>
	 * </ul>
	 * 
	 * @param piPackageActionID
	 * @param psName
	 * @param psDescription
	 * @param piReturnCode
	 * @param piActionCode
	 * @throws SQLException
	 */
	public static void addComponentAction(int piPackageActionID, String psName, String psDescription, int piReturnCode, int piActionCode) throws SQLException {
		/* Make sure nothing is too large */
		psDescription = limitLength(psDescription, MAX_DESCRIPTION_LEN);
		psName = limitLength(psName, MAX_PACKAGENAME_LEN);

		try {
			openConnection();
			// The integer arguments are concatenated into the SQL text and only the strings are
			// bound. CURRENT TIMESTAMP is evaluated by the database, not the JVM.
			PreparedStatement loStatement = con.prepareStatement("INSERT INTO SOFTWARECOMPONENTACTION " + "(PACKAGEACTIONID, " + "NAME, "
					+ "CREATIONDATE, " + "DESCRIPTION, " + "CODE, " + "ACTIONCODE) " + "VALUES (" + piPackageActionID + ", "
					+ "?, " + "CURRENT TIMESTAMP" + ", " + "?, " + piReturnCode + ", "
					+ " " + piActionCode + ")");
			loStatement.setString(1, psName);
			loStatement.setString(2, psDescription);
			loStatement.executeUpdate();
		} catch (SQLException loException) {
			/* Process the exception */
			processCatch(loException);
		} finally {
			// This pairs with the increment in openConnection; every public method that opens a
			// connection ends with the same decrement. On error processCatch has set the count to
			// 1, so this brings it back to 0.
			activeDBCalls--;
		}
	}

	/**
	 * Adds an entry in the database for a package, or updates the existing
	 * entry if any of its values have changed. The entry will contain:
	 * <ul>
	 * <li>Package ID</li>
	 * <li>Package Name</li>
	 * <li>Description</li>
	 * <li>Version</li>
	 * <li>Build Date</li>
	 * </ul>
	 * 
	 * @param psPackageID
	 *            ID of the package
	 * @param psName
	 *            Name of the package
	 * @param psDescription
	 *            Description of the package
	 * @throws SQLException
	 */
	public static void addPackage(String psPackageID, String psName, String psDescription, String psVersion, int piBuildDate) throws SQLException {
		PreparedStatement loStatement;
		ResultSet loResultSet;
		String lsName, lsDescription, lsVersion;

		/* Make sure nothing is too large */
		psPackageID = limitLength(psPackageID, MAX_GUID_LEN);
		psName = limitLength(psName, MAX_PACKAGENAME_LEN);
		psDescription = limitLength(psDescription, MAX_PACKAGEDESC_LEN);
		psVersion = limitLength(psVersion, MAX_PACKAGEVERSION_LEN);

		try {
			openConnection();

			/* Try to find the package */
			loStatement = con.prepareStatement("SELECT PACKAGENAME, " + "PACKAGEDESC, " + "PACKAGEVERSION, "
					+ "BUILDDATE FROM PACKAGES " + "WHERE PACKAGEGUID = ?");
			loStatement.setString(1, psPackageID);
			loResultSet = loStatement.executeQuery();
			if (loResultSet.next()) { /* Found package */
				/* Check the various fields */
				lsName = getTrimmedResultSet(loResultSet, "PACKAGENAME");
				lsDescription = getTrimmedResultSet(loResultSet, "PACKAGEDESC");
				lsVersion = getTrimmedResultSet(loResultSet, "PACKAGEVERSION");
				int liBuildDate = loResultSet.getInt("BUILDDATE");

				// An UPDATE is issued only when a stored field differs, so logging an unchanged
				// package writes nothing.
				if (lsVersion.compareTo(psVersion) != 0 || liBuildDate != piBuildDate
						|| lsDescription.compareTo(psDescription) != 0 || lsName.compareTo(psName) != 0) {
					loStatement = con.prepareStatement("UPDATE PACKAGES SET " + "PACKAGENAME = ?, " + "PACKAGEDESC = ?, "
							+ "PACKAGEVERSION = ?, " + "BUILDDATE = " + piBuildDate
							+ " " + "WHERE PACKAGEGUID = ?");
					loStatement.setString(1, psName);
					loStatement.setString(2, psDescription);
					loStatement.setString(3, psVersion);
					loStatement.setString(4, psPackageID);
					loStatement.executeUpdate();
				}
			} else { /* Add package */
				// An INSERT without a column list relies on the order in createTables:
				// PACKAGEGUID, PACKAGENAME, PACKAGEDESC, PACKAGEVERSION, BUILDDATE.
				loStatement = con.prepareStatement("INSERT INTO PACKAGES VALUES (" + "?, " + "?, "
						+ "?, " + "?, " + piBuildDate + ")");
				loStatement.setString(1, psPackageID);
				loStatement.setString(2, psName);
				loStatement.setString(3, psDescription);
				loStatement.setString(4, psVersion);
				loStatement.executeUpdate();

			}
		} catch (SQLException loException) {
			/* Process the exception */
			processCatch(loException);
		} finally {
			activeDBCalls--;
		}
	}

	/**
	 * Adds an entry in the database for a Package Action (Install or Rollback).
	 * The package action returns the Package Action ID of the created package.
	 * The entry will contain:
	 * <ul>
	 * <li>PackageGUID
	 * <li>ServerID
	 * <li>CurrentTime
	 * <li>Operation Description
	 * <li>Code
	 * <li>Action Code
	 * </ul>
	 * 
	 * @param psPackageID
	 *            GUID of the package
	 * @param piServerID
	 *            ServerID where this operation took place
	 * @param psDescription
	 *            Description of the operation
	 * @param piReturnCode
	 *            Return code of the operation
	 * @param piActionCode
	 *            Action code of the operation (install or rollback)
	 * @param piStartedPackage
	 * @return piPackageActionID
	 * @throws SQLException
	 */
	public static int addPackageAction(String psPackageID, int piServerID, String psDescription, int piReturnCode, int piActionCode, int piStartedPackage) throws SQLException {
		Statement loStatement;
		ResultSet loResultSet;
		Timestamp loTimestamp;
		int piPackageActionID = piStartedPackage;
		PreparedStatement loPrepared;

		/* Make sure nothing is too large */
		psPackageID = limitLength(psPackageID, MAX_GUID_LEN);
		psDescription = limitLength(psDescription, MAX_DESCRIPTION_LEN);

		try {
			openConnection();
			loStatement = con.createStatement();

			/* Get the timestamp from the database */
			loResultSet = loStatement.executeQuery("SELECT CURRENT TIMESTAMP");
			// The database time is read once and written as a literal, so the same value can find
			// the new row below.
			loResultSet.next();
			loTimestamp = loResultSet.getTimestamp(1);

			/* Add a package action to the database */
			loPrepared = con.prepareStatement("INSERT INTO PACKAGEACTION " + "(PACKAGEGUID, " + "SERVERID, "
					+ "CREATIONDATE, " + "DESCRIPTION, " + "CODE, " + "ACTIONCODE, " + "STARTEDPACKAGEACTIONID) "
					+ "VALUES (?, " + piServerID + ", '" + loTimestamp + "', " + "?, "
					+ piReturnCode + ", " + piActionCode + ", " + piPackageActionID + ")");
			loPrepared.setString(1, psPackageID);
			loPrepared.setString(2, psDescription);
			loPrepared.executeUpdate();

			// A nonzero piStartedPackage is stored as STARTEDPACKAGEACTIONID and returned
			// unchanged. Only 0 makes the method look up the PACKAGEACTIONID the database
			// generated for the row just inserted.
			if (piPackageActionID == 0) {
				/* Figure out which package action was the last one added */
				loPrepared = con.prepareStatement("SELECT PACKAGEACTIONID " + "FROM PACKAGEACTION "
						+ "WHERE PACKAGEGUID = ? " + "AND SERVERID = " + piServerID + " "
						+ "AND CREATIONDATE = '" + loTimestamp + "'");
				loPrepared.setString(1, psPackageID);
				loResultSet = loPrepared.executeQuery();
				// With no match the method returns 0. If several rows share the GUID, server and
				// timestamp, the first one the database returns wins.
				if (loResultSet.next()) {
					piPackageActionID = loResultSet.getInt(1);
				}
			}

		} catch (SQLException loException) {
			/* Process the exception */
			processCatch(loException);
		} finally {
			activeDBCalls--;
		}
		/* Return the Package Action ID */
		return (piPackageActionID);
	}

	/**
	 * Adds an entry for a Policy into the database.
	 * 
	 * @param psPolicyDN
	 *            DN of the policy
	 * @param psPolicyPackage
	 *            Package associated with this policy
	 * @param psPolicyClass
	 *            Class of the policy
	 * @param psTreeName
	 *            Tree where the policy lives
	 * @throws SQLException
	 */
	public static void addPolicy(String psPolicyDN, String psPolicyPackage, String psPolicyClass, String psTreeName) throws SQLException {
		Statement loStatement;
		ResultSet loResultSet;
		PreparedStatement loPrepared;
		int piPolicyID;
		boolean pbUniqueFound;

		/* Make sure nothing is too large */
		psPolicyDN = limitLength(psPolicyDN, MAX_POLICYDN_LEN);
		psPolicyPackage = limitLength(psPolicyPackage, MAX_POLICYPACKAGE_LEN);
		psPolicyClass = limitLength(psPolicyClass, MAX_POLICYCLASS_LEN);
		psTreeName = limitLength(psTreeName, MAX_TREENAME_LEN);

		try {
			openConnection();
			loStatement = con.createStatement();

			loPrepared = con.prepareStatement("SELECT POLICYID, " + "POLICYPACKAGE, " + "POLICYCLASS "
					+ "FROM POLICIES " + "WHERE POLICYDN = ? AND " + "POLICYTREENAME = ?");
			loPrepared.setString(1, psPolicyDN);
			loPrepared.setString(2, psTreeName);
			loResultSet = loPrepared.executeQuery();
			// POLICYDN and POLICYTREENAME together select the row. Only package and class are
			// updated, so an existing policy keeps its POLICYID.
			if (loResultSet.next()) { /* Found policy */
				/* Check the various fields */
				String lsPolicyPackage = getTrimmedResultSet(loResultSet, "POLICYPACKAGE");
				if (getTrimmedResultSet(loResultSet, "POLICYCLASS").compareTo(psPolicyClass) == 0
						&& lsPolicyPackage.compareTo(psPolicyPackage) == 0) {
					/* Same. Don't change anything. */
				} else { /* different. update class and package */
					piPolicyID = loResultSet.getInt("POLICYID");
					loPrepared = con.prepareStatement("UPDATE POLICIES " + "SET POLICYPACKAGE = ?, "
							+ "POLICYCLASS = ? " + "WHERE POLICYID = " + piPolicyID);
					loPrepared.setString(1, psPolicyPackage);
					loPrepared.setString(2, psPolicyClass);
					loPrepared.executeUpdate();
				}
			} else { /* Add new policy */
				// This is the start value for a new ID; the int sum wraps on overflow. For
				// example, hash codes 2000000000 and 1000000000 give -1294967296.
				piPolicyID = psTreeName.hashCode() + psPolicyDN.hashCode();
				pbUniqueFound = false;
				do {
					/* Make sure PolicyID is unique */
					loResultSet = loStatement.executeQuery("SELECT POLICYID " + "FROM POLICIES "
							+ "WHERE POLICYID = " + piPolicyID);
					// Taken IDs are skipped by probing upward one at a time. The continue jumps to
					// the while test, which is still false, so the loop repeats with the next ID.
					if (loResultSet.next()) {
						piPolicyID += 1;
						continue;
					}

					// The check above and this insert are separate statements. SQLState S1000 is
					// treated as an ID clash and retried with the next ID; any other state is
					// rethrown.
					try {
						loPrepared = con.prepareStatement("INSERT INTO POLICIES VALUES (" + piPolicyID + ", " + "?, "
								+ "?, " + "?, " + "?)");
						loPrepared.setString(1, psPolicyDN);
						loPrepared.setString(2, psPolicyPackage);
						loPrepared.setString(3, psPolicyClass);
						loPrepared.setString(4, psTreeName);
						loPrepared.executeUpdate();
						pbUniqueFound = true;
					} catch (SQLException loSpecificException) {
						/* We don't have a unique id so we will try again */
						if (loSpecificException.getSQLState().compareTo("S1000") == 0)
							piPolicyID += 1;
						else
							/* No it was something else, so re-throw it */
							throw loSpecificException;
					}
				} while (pbUniqueFound == false);
			}
		} catch (SQLException loException) {
			/* Process the exception here */
			processCatch(loException);
		} finally {
			activeDBCalls--;
		}
	}

	/**
	 * Takes as input a DN and a tree name and returns the unique policy ID for
	 * the policy.
	 * 
	 * @param psPolicyDN
	 *            DN of the policy
	 * @param psTreeName
	 *            Tree where the policy lives
	 * @return The unique ID
	 * @throws SQLException
	 */
	public static int getPolicyID(String psPolicyDN, String psTreeName) throws SQLException {
		PreparedStatement loStatement;
		ResultSet loResultSet;
		int piPolicyID = 0;

		/* Make sure nothing is too large */
		psPolicyDN = limitLength(psPolicyDN, MAX_POLICYDN_LEN);
		psTreeName = limitLength(psTreeName, MAX_TREENAME_LEN);

		try {
			openConnection();
			loStatement = con.prepareStatement("SELECT POLICYID " + "FROM POLICIES " + "WHERE POLICYDN = ? AND "
					+ "POLICYTREENAME = ?");
			loStatement.setString(1, psPolicyDN);
			loStatement.setString(2, psTreeName);
			loResultSet = loStatement.executeQuery();

			// A missing policy is thrown inside the try, so it also goes through processCatch,
			// which closes the connection before the caller sees the exception.
			if (loResultSet.next()) {
				/* Found what we are looking for */
				piPolicyID = loResultSet.getInt("POLICYID");
			} else
				/* Didn't find it, problem */
				throw new SQLException("Not found");
		} catch (SQLException loException) {
			/* Process the exception */
			processCatch(loException);
		} finally {
			activeDBCalls--;
		}
		return (piPolicyID);
	}

	/**
	 * Adds an entry in the database for a new policy action applied to a
	 * specific server at a specific time.
	 * 
	 * @param piPolicyID
	 *            Unique policy ID
	 * @param piServerID
	 *            Unique server ID
	 * @param psDescription
	 *            Description of the operation
	 * @param piReturnCode
	 *            The return code of this operation
	 * @param piActionCode
	 *            The action code associated with this operation
	 * @throws SQLException
	 */
	public static void addPolicyAction(int piPolicyID, int piServerID, String psDescription, int piReturnCode, int piActionCode) throws SQLException {
		PreparedStatement loStatement;

		/* Make sure nothing is too large */
		psDescription = limitLength(psDescription, MAX_DESCRIPTION_LEN);

		try {
			openConnection();
			loStatement = con.prepareStatement("INSERT INTO POLICYACTION " + "(POLICYID, " + "SERVERID, " + "CREATIONDATE, "
					+ "DESCRIPTION, " + "CODE, " + "ACTIONCODE) " + "VALUES (" + piPolicyID + ", " + piServerID + ", "
					+ "CURRENT TIMESTAMP" + ", " + "?, " + piReturnCode + ", " + piActionCode
					+ ")");
			loStatement.setString(1, psDescription);
			loStatement.executeUpdate();
		} catch (SQLException loException) {
			/* Process the execption */
			processCatch(loException);
		} finally {
			activeDBCalls--;
		}
	}

	/**
	 * Adds an entry in database for a target server. If a server is already in
	 * the database then this method will check the current information and
	 * update it if anything has changed. The entry will contain:
	 * <ul>
	 * <li>Server Name</li>
	 * <li>Server DN</li>
	 * <li>Reverse DN</li>
	 * <li>Operating System Name</li>
	 * <li>Operating System Version</li>
	 * <li>Tree Name of server</li>
	 * <li>Array of ip addresses</li>
	 * </ul>
	 * 
	 * @param psServerName
	 *            Name of the server
	 * @param psServerDN
	 *            Forward DN for the server
	 * @param psOSName
	 *            Operating System of the server
	 * @param psOSVersion
	 *            Operating System version of the server
	 * @param psTreeName
	 *            Tree name that this server is part of
	 * @param paIPAddress
	 *            Array of ip addresses that the server was known as
	 * @return The ServerID for the server
	 * @throws SQLException
	 */
	public static int addServer(String psServerName, String psServerDN, String psOSName, String psOSVersion, String psTreeName, String[] paIPAddress) throws SQLException {
		Statement loStatement;
		ResultSet loResultSet;
		PreparedStatement loPrepared;
		int piServerID = 0;
		String lsIP = "";
		String lsReverseDN;
		String lsOSName, lsOSVersion, lsServerName;

		/* Make sure nothing is too large */
		psServerName = limitLength(psServerName, MAX_SERVERNAME_LEN);
		psServerDN = limitLength(psServerDN, MAX_SERVERDN_LEN);
		psOSName = limitLength(psOSName, MAX_OSNAME_LEN);
		psOSVersion = limitLength(psOSVersion, MAX_OSVERSION_LEN);
		psTreeName = limitLength(psTreeName, MAX_TREENAME_LEN);

		try {
			openConnection();
			loStatement = con.createStatement();

			/* Try to get the ServerID of the server in the database */
			loPrepared = con.prepareStatement("SELECT " + "SERVERID, " + "SERVERNAME, " + "OSNAME, " + "OSVERSION "
					+ "FROM SERVERS " + "WHERE SERVERDN = ? AND " + "TREENAME = ?");
			loPrepared.setString(1, psServerDN);
			loPrepared.setString(2, psTreeName);
			loResultSet = loPrepared.executeQuery();

			if (loResultSet.next()) { /* Found a server with that forward DN */
				/* Get the various values */
				lsServerName = getTrimmedResultSet(loResultSet, "SERVERNAME");
				lsOSName = getTrimmedResultSet(loResultSet, "OSNAME");
				lsOSVersion = getTrimmedResultSet(loResultSet, "OSVERSION");
				piServerID = loResultSet.getInt("SERVERID");

				if (lsOSVersion.compareTo(psOSVersion) != 0 || lsServerName.compareTo(psServerName) != 0
						|| lsOSName.compareTo(psOSName) != 0) {
					/* New values are different, update the server */
					loPrepared = con.prepareStatement("UPDATE SERVERS " + "SET SERVERNAME = ?, "
							+ "OSNAME = ?, " + "OSVERSION = ? " + "WHERE SERVERID = "
							+ piServerID);
					loPrepared.setString(1, psServerName);
					loPrepared.setString(2, psOSName);
					loPrepared.setString(3, psOSVersion);
					loPrepared.executeUpdate();
				}

			} else { /* Insert a new server */
				// This uses the same hash-and-probe scheme as addPolicy: start at the sum of the
				// two hash codes and step up past taken or clashing IDs.
				piServerID = psTreeName.hashCode() + psServerDN.hashCode();
				boolean pbUniqueFound = false;
				do {
					/* Make sure that the server id is unique */
					loResultSet = loStatement.executeQuery("SELECT SERVERID " + "FROM SERVERS " + "WHERE SERVERID = "
							+ piServerID);
					if (loResultSet.next()) {
						piServerID++;
						continue;
					}
					/* We might have found a unique id, let's try to insert */
					try {
						// An empty DN (a null DN became "" in limitLength) makes reverseDN throw
						// StringIndexOutOfBoundsException. That is not an SQLException, so it
						// leaves the retry loop and skips processCatch.
						lsReverseDN = reverseDN(psServerDN);

						// The column order must match createTables: SERVERID, SERVERNAME,
						// SERVERDN, REVERSEDN, OSNAME, OSVERSION, TREENAME.
						loPrepared = con.prepareStatement("INSERT INTO SERVERS VALUES (" + "'" + piServerID + "', "
								+ "?, " + "?, " + "?, " + "?, " + "?, " + "?)");
						loPrepared.setString(1, psServerName);
						loPrepared.setString(2, psServerDN);
						loPrepared.setString(3, lsReverseDN);
						loPrepared.setString(4, psOSName);
						loPrepared.setString(5, psOSVersion);
						loPrepared.setString(6, psTreeName);
						loPrepared.executeUpdate();
						pbUniqueFound = true;
					} catch (SQLException loSpecificException) {
						/* We don't have a unique id so we will try again */
						if (loSpecificException.getSQLState().compareTo("S1000") == 0)
							piServerID++;
						else /* No it was something else, so re-throw it */
							throw loSpecificException;
					}
				} while (pbUniqueFound == false);
			}

			/* Get an IP list put into a vector */
			Vector loIPAddressVector = new Vector(paIPAddress.length);
			// A null paIPAddress throws NullPointerException here, after the server row is
			// written. Each entry is limited like the other fields, so a null entry becomes "".
			for (int i = 0; i < paIPAddress.length; i++) {
				lsIP = limitLength(paIPAddress[i], MAX_IPADDRESS_LEN);
				loIPAddressVector.addElement(lsIP);
			}

			/* Get the IP address list for this server */
			loResultSet = loStatement.executeQuery("SELECT IPADDRESS " + "FROM SERVERIP " + "WHERE SERVERID = "
					+ piServerID);

			/* Go through the list to see what IP addresses are new */
			while (loResultSet.next()) {
				/* Get the next IP address out of the result set */
				String lsDbIP = getTrimmedResultSet(loResultSet, "IPADDRESS");

				// The stored list is reconciled with the passed one. Matching addresses are
				// dropped from the vector, stored addresses not passed are deleted, and whatever
				// remains in the vector is inserted below. For example, stored {A, B} and passed
				// {B, C}: A is deleted, C inserted, B untouched.
				boolean pbFoundIP = false;
				/* Go through the vector to see if the IP address is in the vector */
				{
					Enumeration loVectorEnum = loIPAddressVector.elements();
					while (loVectorEnum.hasMoreElements()) {
						/* Get the next IP address */
						lsIP = (String) loVectorEnum.nextElement();
						if (lsIP.compareTo(lsDbIP) == 0) {
							pbFoundIP = true;
							// After the break, lsIP holds the matching address that removeElement
							// uses below, so nothing may reassign it in between.
							break;
						}
					}
				}
				/* Let's see if we found it */
				if (pbFoundIP) {
					/* PassedIP is already a db ip, update our vector */
					loIPAddressVector.removeElement(lsIP);
				} else { /* Then it should be deleted */
					// A separate PreparedStatement is used because re-executing loStatement would
					// close loResultSet, which is still being iterated.
					loPrepared = con.prepareStatement("DELETE " + "FROM " + "SERVERIP " + "WHERE SERVERID = " + piServerID
							+ " " + "AND IPADDRESS = ?");
					loPrepared.setString(1, lsDbIP);
					loPrepared.executeUpdate();
				}
			}

			/* Insert the IP addresses left in the new vector */
			{
				// Only one copy is removed per stored match, so an address passed twice while
				// already stored is inserted again. SERVERIPKEY auto-increments, so the copies do
				// not clash on the key.
				Enumeration loIPVectorEnum = loIPAddressVector.elements();
				loPrepared = con.prepareStatement("INSERT INTO SERVERIP " + "(SERVERID, " + "IPADDRESS) " + "VALUES (" + piServerID
						+ ", " + "?)");
				while (loIPVectorEnum.hasMoreElements()) {
					lsIP = (String) loIPVectorEnum.nextElement();
					loPrepared.setString(1, lsIP);
					loPrepared.executeUpdate();
				}
				loPrepared.close();
				loStatement.close();
			}
		} catch (SQLException loException) {
			/* Log the error */
			processCatch(loException);
		} finally {
			activeDBCalls--;
		}

		/* Return the valid ServerID */
		return (piServerID);
	}

	/**
	 * Compares the logical SQLState to the one that claims an object has
	 * already been created.
	 * 
	 * @param loException
	 *            Exception that we should check
	 * @return true if the exception is for an existing resource
	 */
	private static boolean alreadyExistsError(SQLException loException) {
		boolean pbMatch = false;
		String lsState = loException.getSQLState();
		// S0001 and 52010 are the only states accepted as "already exists"; any other state makes
		// the caller rethrow.
		if (lsState.compareTo("S0001") == 0 || lsState.compareTo("52010") == 0) {
			/* We think the table exists so do nothing */
			pbMatch = true;
		}

		return pbMatch;
	}

	/**
	 * Closes the connection to the database if it is open.
	 * 
	 * @throws SQLException
	 */
	public static void closeConnection() throws SQLException {
		synchronized (closeLock) {
			closing = new Boolean(true);

			// Waits while calls are counted, at most MAX_CLOSE_DELAY_LOOPS × SLEEP_TIME = 150 ×
			// 100 ms = 15000 ms, then closes anyway. An interrupt only ends the current sleep
			// early.
			if (con != null) {
				/* Wait for all the connections to close */
				for (int i = 0; i < MAX_CLOSE_DELAY_LOOPS && activeDBCalls != 0; i++) {
					try {
						Thread.sleep(SLEEP_TIME);
					} catch (InterruptedException ioe) {
					}
				}

				try {
					con.close();
				} catch (SQLException loException) {
					/* Ignore a dead socket, rethrow anything else */
					if (loException.getMessage().indexOf("java.net.SocketException: Bad file number") == -1)
						throw loException;
				} finally {
					// The connection is cleared even when close() throws, so the next
					// openConnection makes a new one.
					con = null;
				}
			}
			/* Set the active calls back to zero */
			activeDBCalls = 0;
			// The count was reset to 0 above whether or not calls were still counted when the wait
			// ended.
			closing = new Boolean(false);
		}
	}

	/**
	 * Converts a null string to a zero length string.
	 * 
	 * @param psString
	 *            String to check
	 * @return psString is null, return a zero-length string else return the
	 *         passed in string.
	 */
	private static String convertNullToZeroLength(String psString) {
		if (psString == null)
			return (ZERO_LENGTH_STRING);
		else
			return (psString);
	}

	/**
	 * Creates the specified table using the description passed in the table
	 * columns. If there is an error during the table creation then it checks
	 * the error to see if the table already exist.
	 * 
	 * @param psTable
	 *            Name of the table that we are looking at
	 * @param psColumns
	 *            The description of the columns
	 * @throws SQLException
	 */
	private static void createTableIfNotExisting(String psTable, String psColumns) throws SQLException {
		Statement loStatement = con.createStatement();

		try {
			/* Create the table in question */
			loStatement.executeUpdate("CREATE TABLE " + psTable + " " + "(" + psColumns + ")");
		} catch (SQLException loException) {
			/* We ran into the two cases that we will allow */
			if (alreadyExistsError(loException)) {
				/* We think the table exists so do nothing and continue */
			} else /* Non acceptable error, we need to report it to the user */
				throw loException;
		}
	}

	/**
	 * Creates the various tables that will hold the logged information.
	 * 
	 * @throws SQLException
	 */
	public static void createTables() throws SQLException {
		boolean exists = false;

		try {
			openConnection();
			Statement loStatement = con.createStatement();

			/* Test to see that we are using the newest table schema */
			try {
				// This probes for the current schema. If SOFTWARECOMPONENTACTION already exists
				// the tables are kept. If this CREATE succeeds the table was missing, so the
				// throwaway TEST table and the older tables are dropped and rebuilt below.
				loStatement.executeUpdate("CREATE TABLE SOFTWARECOMPONENTACTION (TEST INTEGER)");
			} catch (SQLException loException) {
				/* Only an "already exists" error is acceptable */
				if (alreadyExistsError(loException)) {
					exists = true;
				} else
					throw loException;
			}
			/* The table doesn't exist, so drop all the tables and recreate them */
			if (!exists) {
				// Drops go child before parent, since SOFTWARECOMPONENTACTION references
				// PACKAGEACTION, which references PACKAGES. Each failure is ignored because a
				// table may not exist.
				try {
					loStatement.executeUpdate("DROP TABLE SOFTWARECOMPONENTACTION");
				} catch (SQLException loException) {
				}
				try {
					loStatement.executeUpdate("DROP TABLE PACKAGEACTION");
				} catch (SQLException loException) {
				}
				try {
					loStatement.executeUpdate("DROP TABLE PACKAGES");
				} catch (SQLException loException) {
				}
				// closeConnection waits while any call is counted, this one included, so this can
				// take the full 15000 ms. It then resets the count to 0, and the reopen counts
				// this call again as 1 for the finally below.
				closeConnection();
				openConnection(); // Need to reopen the database
			}

			/* Create tables with their specific properties */
			createTableIfNotExisting("SERVERS", "SERVERID INTEGER NOT NULL, " + "SERVERNAME VARCHAR("
					+ MAX_SERVERNAME_LEN + ") not null, " + "SERVERDN VARCHAR(" + MAX_SERVERDN_LEN + "), "
					+ "REVERSEDN VARCHAR(" + MAX_SERVERDN_LEN + ") not null, " + "OSNAME VARCHAR(" + MAX_OSNAME_LEN + "), "
					+ "OSVERSION CHAR(" + MAX_OSVERSION_LEN + "), " + "TREENAME VARCHAR(" + MAX_TREENAME_LEN + "), "
					+ "PRIMARY KEY(SERVERID)");

			// Tables are created parents first so each FOREIGN KEY names an existing table:
			// SERVERS (above) before SERVERIP, PACKAGEACTION and POLICYACTION, and PACKAGES and
			// POLICIES before their action tables.
			createTableIfNotExisting("SERVERIP", "SERVERIPKEY INTEGER NOT NULL DEFAULT AUTOINCREMENT, "
					+ "SERVERID INTEGER NOT NULL, " + "IPADDRESS VARCHAR(" + MAX_IPADDRESS_LEN + ") NOT NULL, "
					+ "FOREIGN KEY(SERVERID) REFERENCES SERVERS, " + "PRIMARY KEY (SERVERIPKEY)");

			createTableIfNotExisting("PACKAGES", "PACKAGEGUID CHAR(" + MAX_GUID_LEN + ") NOT NULL, " + "PACKAGENAME CHAR("
					+ MAX_PACKAGENAME_LEN + "), " + "PACKAGEDESC CHAR(" + MAX_PACKAGEDESC_LEN + "), " + "PACKAGEVERSION CHAR("
					+ MAX_PACKAGEVERSION_LEN + "), " + " BUILDDATE INTEGER, " + "PRIMARY KEY (PACKAGEGUID)");

			createTableIfNotExisting("POLICIES", "POLICYID INTEGER NOT NULL, " + "POLICYDN VARCHAR(" + MAX_POLICYDN_LEN
					+ "), " + "POLICYPACKAGE VARCHAR(" + MAX_POLICYPACKAGE_LEN + "), " + "POLICYCLASS VARCHAR("
					+ MAX_POLICYCLASS_LEN + "), " + "POLICYTREENAME VARCHAR(" + MAX_TREENAME_LEN + "), "
					+ "PRIMARY KEY (POLICYID)");

			createTableIfNotExisting("PACKAGEACTION", "PACKAGEACTIONID INTEGER NOT NULL DEFAULT AUTOINCREMENT, "
					+ "PACKAGEGUID CHAR(" + MAX_GUID_LEN + ") NOT NULL, " + "SERVERID INTEGER NOT NULL, "
					+ "CREATIONDATE TIMESTAMP, " + "DESCRIPTION VARCHAR(" + MAX_DESCRIPTION_LEN + "), " + "CODE INTEGER, "
					+ "ACTIONCODE INTEGER, " + "STARTEDPACKAGEACTIONID INTEGER DEFAULT 0,"
					+ "FOREIGN KEY(PACKAGEGUID) REFERENCES PACKAGES, " + "FOREIGN KEY(SERVERID) REFERENCES SERVERS, "
					+ "PRIMARY KEY(PACKAGEACTIONID)");

			createTableIfNotExisting("POLICYACTION", "POLICYACTIONKEY INTEGER NOT NULL DEFAULT AUTOINCREMENT, "
					+ "POLICYID INTEGER NOT NULL, " + "SERVERID INTEGER NOT NULL, " + "CREATIONDATE TIMESTAMP, "
					+ "DESCRIPTION VARCHAR(" + MAX_DESCRIPTION_LEN + "), " + "CODE INTEGER, " + "ACTIONCODE INTEGER, "
					+ "FOREIGN KEY(POLICYID) REFERENCES POLICIES, " + "FOREIGN KEY(SERVERID) REFERENCES SERVERS, "
					+ "PRIMARY KEY (POLICYACTIONKEY)");

			createTableIfNotExisting("SOFTWARECOMPONENTACTION",
					"SOFTWARECOMPONENTACTIONKEY INTEGER NOT NULL DEFAULT AUTOINCREMENT, " + "PACKAGEACTIONID INTEGER NOT NULL, "
							+ "NAME CHAR(" + MAX_PACKAGENAME_LEN + ") NOT NULL, " + "CREATIONDATE TIMESTAMP, "
							+ "DESCRIPTION VARCHAR(" + MAX_DESCRIPTION_LEN + "), " + "CODE INTEGER, " + "ACTIONCODE INTEGER, "
							+ "FOREIGN KEY(PACKAGEACTIONID) REFERENCES PACKAGEACTION, " + "PRIMARY KEY (SOFTWARECOMPONENTACTIONKEY)");
		} catch (SQLException loException) {
			/* Process the exception here */
			processCatch(loException);
		} finally {
			activeDBCalls--;
		}
	}

	/**
	 * Delete package and policy actions not newer than the given time
	 * 
	 * @param poTimestamp
	 * @throws SQLException
	 */
	public static void deleteOldActions(Timestamp poTimestamp) throws SQLException {
		// Each delete runs its own close-and-reopen cycle. If the package delete throws, policy
		// actions are not deleted.
		deleteOldPackageActions(poTimestamp);
		deleteOldPolicyActions(poTimestamp);
	}

	/**
	 * Delete package actions not newer than the given time
	 * 
	 * @param poTimestamp
	 * @throws SQLException
	 */
	public static void deleteOldPackageActions(Timestamp poTimestamp) throws SQLException {
		try {
			closeConnection();
			openConnection();
			// SOFTWARECOMPONENTACTION rows go first because they reference PACKAGEACTION. The
			// bound is inclusive, and the Timestamp is written as a literal in its yyyy-mm-dd
			// hh:mm:ss.fffffffff toString form.
			Statement loStatement = con.createStatement();

			/* Delete old Software component actions */
			loStatement.executeUpdate("DELETE SOFTWARECOMPONENTACTION " + "WHERE CREATIONDATE <= '" + poTimestamp + "'");

			/* Delete old Package actions */
			loStatement.executeUpdate("DELETE PACKAGEACTION " + "WHERE CREATIONDATE <= '" + poTimestamp + "' "
					+ "AND PACKAGEACTIONID NOT IN (SELECT PACKAGEACTIONID FROM SOFTWARECOMPONENTACTION)");
		} catch (SQLException loException) {
			/* Process the exception */
			processCatch(loException);
		} finally {
			activeDBCalls--;
		}
	}

	/**
	 * Delete policy actions not newer than the given time
	 * 
	 * @param poTimestamp
	 * @throws SQLException
	 */
	public static void deleteOldPolicyActions(Timestamp poTimestamp) throws SQLException {
		try {
			closeConnection();
			openConnection();
			Statement loStatement = con.createStatement();

			/* Delete old Policy actions */
			loStatement.executeUpdate("DELETE POLICYACTION " + "WHERE CREATIONDATE <= '" + poTimestamp + "'");
		} catch (SQLException loException) {
			/* Process the exception */
			processCatch(loException);
		} finally {
			activeDBCalls--;
		}
	}

	/**
	 * Drops the tables that hold the logged information.
	 * 
	 * @throws SQLException
	 */
	public static void deleteTables() throws SQLException {
		// The first DROP that fails ends the method through processCatch and leaves the remaining
		// tables in place.
		try {
			openConnection();
			Statement loStatement = con.createStatement();

			/* Drop the various tables */
			loStatement.executeUpdate("DROP TABLE SOFTWARECOMPONENTACTION");
			loStatement.executeUpdate("DROP TABLE POLICYACTION");
			loStatement.executeUpdate("DROP TABLE PACKAGEACTION");
			loStatement.executeUpdate("DROP TABLE SERVERIP");
			loStatement.executeUpdate("DROP TABLE POLICIES");
			loStatement.executeUpdate("DROP TABLE PACKAGES");
			loStatement.executeUpdate("DROP TABLE SERVERS");
		} catch (SQLException loException) {
			/* Process the exception */
			processCatch(loException);
		} finally {
			activeDBCalls--;
		}
	}

	/**
	 * Makes sure that psInvalidString is valid for sql. This does the following
	 * operation:
	 * <ul>
	 * <li>Replaces a single quote ('), which is common in DNs, with 2 single
	 * quotes which indicates to sql that there is supposed to be a single quote
	 * there.</li>
	 * </ul>
	 * 
	 * @param psInvalidString
	 * @return The string of psInvalidString where the invalid characters have
	 *         been overridden
	 */
	public static String ensureValid(String psInvalidString) {
		if (psInvalidString == null)
			return null;

		// A null input returns null here, while the two-argument form turns null into "".
		return ensureValid(psInvalidString, psInvalidString.length());
	}

	/**
	 * Makes sure that psInvalidString is valid for sql. This does the following
	 * operation:
	 * <ul>
	 * <li>If the string length is greater than the max length then it truncates
	 * it to the max length.</li>
	 * <li>Replaces a single quote ('), which is common in DNs, with 2 single
	 * quotes which indicates to sql that there is supposed to be a single quote
	 * there.</li>
	 * </ul>
	 * 
	 * @param psInvalidString
	 * @param piMaxLength
	 * @return The string of psInvalidString where the invalid characters have
	 *         been overridden
	 */
	public static String ensureValid(String psInvalidString, int piMaxLength) {
		/* Convert any null string to a zero length string */
		psInvalidString = convertNullToZeroLength(psInvalidString);

		/* Make sure the string is no larger than piMaxLength chars */
		if (psInvalidString.length() > piMaxLength) {
			// Truncation happens before quotes are doubled, so the result can be longer than
			// piMaxLength: "ab'" with max 3 becomes "ab''".
			psInvalidString = psInvalidString.substring(0, piMaxLength);
		}

		/* Make sure any single quotes are replaced by 2 single quotes */
		int liIndex = 0;
		do {
			/* Get the next single quote */
			liIndex = psInvalidString.indexOf("'", liIndex);
			if (liIndex != -1) {
				/* Found another single quote, so let's replace it with 2 single quotes */
				String lsString = psInvalidString.substring(liIndex);
				psInvalidString = psInvalidString.substring(0, liIndex) + "'" + lsString;
				// Both quotes are skipped so the one just added is not found again. For example,
				// "a'b" becomes "a''b" and the search resumes at index 3.
				liIndex += 2;
			}
		} while (liIndex != -1);

		/* Trim the string, removing leading and trailing whitespace */
		psInvalidString = psInvalidString.trim();

		/* Return the valid string */
		return psInvalidString;
	}

	/**
	 * Converts a null string to a zero length string, truncates it to the max
	 * length and removes leading and trailing whitespace.
	 * 
	 * @param psString
	 * @param piMaxLength
	 * @return The truncated and trimmed string
	 */
	private static String limitLength(String psString, int piMaxLength) {
		psString = convertNullToZeroLength(psString);
		// Truncating before trimming keeps the result within piMaxLength: "  abcd" with max 4
		// gives "  ab", then "ab".
		if (psString.length() > piMaxLength) {
			psString = psString.substring(0, piMaxLength);
		}
		return psString.trim();
	}

	/**
	 * Opens a connection to the database. If the database connection is already
	 * open, then it just returns to the client. Otherwise it opens a new
	 * connection to the database using the specified url, username, and
	 * password.
	 * 
	 * @throws SQLException
	 *             If the connection cannot be made
	 */
	private static void openConnection() throws SQLException {
		if (con != null) { // is it open?
			try {
				// If isClosed throws, the catch treats the connection as dead and a new one is
				// opened below.
				if (con.isClosed()) // doesn't look like it
				{
					con = null;
				} else {
					/* Maybe we need to close the DB */
					if (closing.booleanValue() == false) {
						// Each path counts the call exactly once: here, in the recursive call
						// after taking the lock, or below when a new connection is made.
						activeDBCalls++;
					} else {
						/* We will attempt to re-open the database */
						synchronized (closeLock) {
							/* Now that we can synchronize, let's check from the top */
							openConnection();
						}
					}
				}
			} catch (SQLException loException) { // it's dud
				con = null;
			}
		}

		if (con == null) {
			synchronized (closeLock) {
				// The call is counted before getConnection so the caller's finally decrement stays
				// balanced even when the connection attempt throws.
				activeDBCalls++;

				// Checked again under the lock because another thread may have connected while
				// this one waited.
				if (con == null) {
					Console.Output("Attempting to connect to database...", Console.LEVEL_INFORMATION);

					con = DriverManager.getConnection(url, username, password);
				}
			}
		}
	}

	/**
	 * Gets an element from a result set and converts and trims the string. If
	 * there is a null string then the method returns a zero length string.
	 * 
	 * @param psResultSet
	 *            The result set that the value is coming from
	 * @param psColumn
	 *            The name of the column that the value is coming from
	 * @return Trimmed value of the result set
	 * @throws SQLException
	 */
	private static String getTrimmedResultSet(ResultSet psResultSet, String psColumn) throws SQLException {
		/* Return the resulting trimmed result set */
		String lsString = convertNullToZeroLength(psResultSet.getString(psColumn));
		// Trimming strips the padding of CHAR columns such as PACKAGENAME and OSVERSION, so stored
		// values compare equal to the trimmed inputs from limitLength.
		lsString = lsString.trim();

		return lsString;
	}

	/**
	 * Take the given DN and reverse it so that the SQL database can search for
	 * the server more easily.
	 * 
	 * @param psServerDN
	 *            Server DN
	 * @return Reversed DN
	 */
	private static String reverseDN(String psServerDN) {
		/* Create a string buffer that will hold the newly formed reverse:dn */
		StringBuffer loReversedDN = new StringBuffer(psServerDN.length());

		// A non-empty DN is required: charAt(0) throws on "", and a DN of only dots leaves no
		// token for nextToken.
		String lsPruned;
		/* Get rid of the extra leading "." */
		if (psServerDN.charAt(0) != '.')
			lsPruned = psServerDN;
		else 
			lsPruned = psServerDN.substring(1);


		/* Get the first token */
		StringTokenizer loTokenizer = new StringTokenizer(lsPruned, ".");


		loReversedDN.append(loTokenizer.nextToken());

		/* Loop through the token until we have looked at them all */
		while (loTokenizer.hasMoreElements()) {
			/* Let's add the next token to the string */
			loReversedDN.insert(0, '.');
			// Each later token goes in front, so "a.b.c" builds "a", "b.a", then "c.b.a". A
			// leading "." is dropped, so ".a.b" gives "b.a".
			loReversedDN.insert(0, loTokenizer.nextToken());
		}
		/* Return the value in the buffer */

		return (loReversedDN.toString());
	}

	/**
	 * Processes an sql exception catch. Records the error, closes the
	 * connection and rethrows the exception.
	 * 
	 * @throws SQLException
	 */
	private static void processCatch(SQLException loException) throws SQLException {
		/* Only perform actions if the connection was previously set */
		if (con != null) {
			/* Record the error */
			Console.Output(loException.getMessage(), Console.LEVEL_ERROR);
			try {
				/* Ensure that any corrupted connection is closed */
				con.close();
			} catch (SQLException loIgnored) {
			} finally {
				// The connection is closed after any SQL error, so the next call reconnects. The
				// count is then set to 1, not 0, because the caller's finally decrement follows
				// and brings it to 0. This method always throws, so nothing after it in a catch
				// block runs.
				con = null;
			}
		}
		/* Reset the number of active DB clients */
		activeDBCalls = 1;

		/* Now throw the exception to the caller */
		throw (loException);
	}

	/**
	 * Display the given table by looking up the type of the table and then
	 * parsing through the records printing out the values.
	 * This method is used for debugging.
	 * 
	 * @param psTableName
	 *            Name of the table being displayed
	 * @throws SQLException
	 */
	public static void displayTable(String psTableName) throws SQLException {
		try {
			openConnection();
			Statement loStatement = con.createStatement();
			// The table name is concatenated into the query and run before the name is matched, so
			// an unknown name still queries and a missing table fails here.
			ResultSet loResultSet = loStatement.executeQuery("SELECT * FROM " + psTableName);
			System.out.println("Table " + psTableName);

			if (psTableName.equalsIgnoreCase("SERVERS")) {
				/* Found servers */
				while (loResultSet.next()) {
					System.out.println(loResultSet.getInt("SERVERID") + " " + loResultSet.getString("SERVERNAME") + " "
							+ loResultSet.getString("SERVERDN") + " " + loResultSet.getString("OSNAME") + " "
							+ loResultSet.getString("OSVERSION") + " " + loResultSet.getString("TREENAME"));
				}
			} else if (psTableName.equalsIgnoreCase("POLICIES")) {
				/* Found Policies */
				while (loResultSet.next()) {
					System.out.println(loResultSet.getInt("POLICYID") + " " + loResultSet.getString("POLICYDN") + " "
							+ loResultSet.getString("POLICYPACKAGE") + " " + loResultSet.getString("POLICYCLASS") + " "
							+ loResultSet.getString("POLICYTREENAME"));
				}
			} else if (psTableName.equalsIgnoreCase("POLICYACTION")) {
				/* Found Policy Action */
				while (loResultSet.next()) {
					System.out.println(loResultSet.getInt("POLICYID") + " " + loResultSet.getDate("CREATIONDATE") + " "
							+ loResultSet.getInt("CODE") + " " + loResultSet.getInt("ACTIONCODE") + " "
							+ loResultSet.getString("DESCRIPTION"));
				}
			} else if (psTableName.equalsIgnoreCase("PACKAGES")) {
				/* Found Packages */
				while (loResultSet.next()) {
					System.out.println(loResultSet.getString("PACKAGEGUID") + " " + loResultSet.getString("PACKAGENAME") + " "
							+ loResultSet.getString("PACKAGEDESC") + " " + loResultSet.getString("PACKAGEVERSION"));
				}
			} else if (psTableName.equalsIgnoreCase("PACKAGEACTION")) {
				/* Found Package Actions */
				while (loResultSet.next()) {
					System.out.println(loResultSet.getString("PACKAGEGUID") + " " + loResultSet.getInt("SERVERID") + " "
							+ loResultSet.getString("DESCRIPTION") + " " + loResultSet.getInt("CODE"));
				}
			} else
				System.out.println("Don't have anything to show the table : " + psTableName);

		} catch (SQLException loException) {
			/* Process the exception here */
			processCatch(loException);
		} finally {
			activeDBCalls--;
		}
	}
}
