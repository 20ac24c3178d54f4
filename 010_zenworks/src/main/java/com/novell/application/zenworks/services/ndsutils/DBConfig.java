package com.novell.application.zenworks.services.ndsutils;

import com.novell.service.nds.NdsDistinguishedName;
import com.novell.service.nds.NdsInteger;
import com.novell.service.nds.NdsNetAddress;
import com.novell.service.nds.NdsOctetString;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;

/**
 * A class to read the configuration from a database policy
 * 
 */
public class DBConfig {

	// an NDS object where the database object can be found
	public static final String A_ZEN_DATABASE_OBJECT = 
		"zenlocDatabaseObject";

	// an NDS object where the database object can be found
	public static final String A_ZFS_DATABASE_OBJECT = 
		"zenlocZFSDatabaseObject";

	// an NDS object where the database object can be found
	public static final String A_NAL_DATABASE_OBJECT = 
		"zenlocNALDatabaseObject";

	// Attribute where the user id for a database can be found
	public static final String A_ZEN_DB_USER = 
		"zendbUser";

	// Attribute where the password for the database is found
	public static final String A_ZEN_DB_PASSWORD = 
		"zendbPassword";

	// Attribute to find the JDBC driver
	public static final String A_ZEN_JDBC_DRIVER =
		"zendbDriver";

	// Attribute to get the JDBC protocol (portion of the URL before the first colon)
	public static final String A_ZEN_JDBC_PROTOCOL =
		"zendbJDBCProtocol";

	// Attribute to get the JDBC sub-protocol portion of the URL (right
	//  after the first colon (:) but before the second colon
	public static final String A_ZEN_JDBC_SUBPROTOCOL =
		"zendbJDBCSubProtocol";

	// Attribute to get the JDBC sub-name portion of the URL (right
	//	after the second colon (:) but before the third colon
	public static final String A_ZEN_JDBC_SUBNAME =
		"zendbJDBCSubName";

	// Attribute to get the JDBC port
	public static final String A_ZEN_JDBC_PORT =
		"zendbJDBCPort";

	// Attribute to get the JDBC flags
	public static final String A_ZEN_JDBC_FLAGS = 
		"zendbJDBCFlags";

	// Attribute to get the network address
	public static final String A_NETWORK_ADDRESS =
		"Network Address";

	// Attribute on the database layer object allowing us to determine
	//	the host server object
	public static final String A_HOST_SERVER =
		"Host Server";

	public static final String A_ZEN_JDBC_SIDSERVICE =
		"zendbJDBCSIDService";

	// Attribute to get the ODBC driver file name
	public static final String A_ZEN_ODBC_DRIVERFILENAME =
		"zendbODBCDriverFileName";

	// Attribute to get the ODBC data source name
	public static final String A_ZEN_ODBC_DATASOURCENAME =
		"zendbODBCDataSourceName";

	// Attribute to get the ODBC connection parameters
	public static final String A_ZEN_ODBC_CONNECTIONPARAMS =
		"zendbODBCConnectionParameters";

	// value DB_FLAGS_USE_DEFAULTS is used to determine whether or not to 
	//	use defaults for the JDBC connection
	public static final int DB_FLAGS_USE_DEFAULTS = 1;

	// The user id
	public String m_szUserName;

	// The password
	public String m_szPassword;

	// The JDBC driver
	public String m_szJDBCDriver;

	// The JDBC URL
	public String m_szURL;

	// The JDBC protocol (part of the URL up to the first colon)
	public String m_szJDBCProtocol;

	// the JDBC sub-protocol (part of the URL between the first and second colon)
	public String m_szJDBCSubProtocol;

	// the JDBC URL sub-name component
	public String m_szJDBCSubName;

	// the JDBC URL port
	public String m_szJDBCPort;

	// A string object to contain the string read from A_ZEN_JDBC_SIDSERVICE
	//	needed if this is being used with an Oracle database
	public String m_szJDBCSIDService;

	// the network host name -- IP address or DNS name
	public String m_szIPAddress;

	// The ODBC driver file name
	public String m_szODBCDriverFileName;

	// The ODBC data source
	public String m_szODBCDataSourceName;

	// the ODBC connection parameters
	public String m_szODBCConnectionParameters;

	// a variable used to track configuration bits such as defaults
	private int m_iFlags;

	/**
	 * Initialize the data member variables
	 */
	public DBConfig() {

		// initialize to null
		m_szUserName = null;
		m_szPassword = null;
		m_szJDBCDriver = null;
		m_szURL = null;
		m_iFlags = DB_FLAGS_USE_DEFAULTS; // default values initially
	}

	/**
	 * Read the configuration from the specified object
	 *
	 * @param configObjectAttr The attribute naming the database object to read.
	 * @param objectDN The distinguished name of the object (in dot notation).
	 * @param treeName The name of the tree that contains this object.
	 *
	 * @throws NamingException If an eDirectory error occurred.
	 * @throws NDSUtilsException If an error occurs setting the URL.
	 */
	public void readDBConfiguration(String configObjectAttr, String objectDN, String treeName)
			throws NamingException, NDSUtilsException {
		String databaseObject;

		databaseObject = findDatabaseObject(configObjectAttr, objectDN, treeName);
		if (databaseObject == null) {
			throw new NDSUtilsException("Unable to find DatabaseObject");
		}

		// read the values from the object found
		readDBConfigFromObject(databaseObject, treeName);
	}

	/**
	 * Read the configuration from the specified database config object
	 *
	 * @param databaseObjectDN The distinguished name of the object where data
	 * 	is stored (in dot notation).
	 * @param treeName The name of the tree that contains this object.
	 *
	 * @throws NamingException If an eDirectory error occurred.
	 * @throws NDSUtilsException If an error occurs setting the URL.
	 */
	public void readDBConfigFromObject(String databaseObjectDN, String treeName) 
		throws NamingException, NDSUtilsException {
		DirContext dContext = NDSUtils.CreateContext(databaseObjectDN, treeName);
		try {
		Attributes attrSet;
		int i;
		String attributes[] = new String[14];
		attributes[0] = A_ZEN_DB_USER;
		attributes[1] = A_ZEN_DB_PASSWORD;
		attributes[2] = A_ZEN_JDBC_DRIVER;
		attributes[3] = A_ZEN_JDBC_PROTOCOL;
		attributes[4] = A_ZEN_JDBC_SUBPROTOCOL;
		attributes[5] = A_ZEN_JDBC_SUBNAME;
		attributes[6] = A_ZEN_JDBC_PORT;
		attributes[7] = A_ZEN_JDBC_FLAGS;
		attributes[8] = A_NETWORK_ADDRESS;
		attributes[9] = A_HOST_SERVER;
		attributes[10] = A_ZEN_JDBC_SIDSERVICE;
		attributes[11] = A_ZEN_ODBC_DRIVERFILENAME;
		attributes[12] = A_ZEN_ODBC_DATASOURCENAME;
		attributes[13] = A_ZEN_ODBC_CONNECTIONPARAMS;

		attrSet = dContext.getAttributes("", attributes);
		for (i = 0; i < attributes.length; i++) {
			Attribute currentAttr = attrSet.get(attributes[i]);

			if (currentAttr != null) {
				Object value = currentAttr.get();

				switch (i) {
					case 0: { // DB user name
						m_szUserName = new String(((NdsOctetString) value).getOctetString());
						break;
					}
					case 1: { // DB password
						m_szPassword = new String(((NdsOctetString) value).getOctetString());
						break;
					}
					case 2: { // DB JDBC driver
						m_szJDBCDriver = new String(((NdsOctetString) value).getOctetString());
						break;
					}
					case 3: { // JDBC protocol portion
						m_szJDBCProtocol = new String(((NdsOctetString) value).getOctetString());
						break;
					}
					case 4: { // JDBC sub protocol portion
						m_szJDBCSubProtocol = new String(((NdsOctetString) value).getOctetString());
						break;
					}
					case 5: { // JDBC sub name portion
						m_szJDBCSubName = new String(((NdsOctetString) value).getOctetString());
						break;
					}
					case 6: { // JDBC port
						m_szJDBCPort = new String(((NdsOctetString) value).getOctetString());
						break;
					}
					case 7: { // JDBC flags
						m_iFlags = ((NdsInteger) value).intValue();
						break;
					}
					case 8: { // Network address
						m_szIPAddress = new String(((NdsNetAddress) value).getAddress());
						if (m_szIPAddress != null) {
							int ndx;
							ndx = m_szIPAddress.lastIndexOf('/');
							if (ndx != -1)
								m_szIPAddress = m_szIPAddress.substring(ndx + 1);
							ndx = m_szIPAddress.indexOf(':');
							if (ndx != -1)
								m_szIPAddress = m_szIPAddress.substring(0, ndx);
						}
						break;
					}
					case 9: { // Host server
						String hostServer = new String(
										((NdsDistinguishedName) value)
											.getDistinguishedName());
						if (hostServer != null) {
							String[] addrs = NDSUtils.ReadNCPServerIPAddrs(
												hostServer, treeName);

							if (addrs != null && addrs[0] != null) {
							  if (addrs.length == 1) {
							    m_szIPAddress = addrs[0];
							    break;
							  }

							  // Try to find an address that works.
							  String dbDriver = m_szJDBCDriver;
							  String dbUser = m_szUserName;
							  String dbPass = m_szPassword;

							  if (dbDriver == null) {
								dbDriver = "com.sybase.jdbc2.jdbc.SybDriver";
							  }

							  if (dbUser == null) {
								dbUser = "dba";
							  }

							  if (dbPass == null) {
								dbPass = "sql";
							  }

							  boolean found = false;
							  for (int j = 0; !found && j < addrs.length; ++j) {
								try {
								  m_szIPAddress = addrs[j];
								  setURL();
								  found = true;
								}
								catch (NDSUtilsException ndse) {
								  throw ndse;
								}
							  }
							  if (!found) {
								throw new NDSUtilsException("Database host "
										+ "address not found");
							  }
							}
						}
						break;
					}
					case 10: {
						m_szJDBCSIDService = new String(((NdsOctetString) value).getOctetString());
						break;
					}
					case 11: {
						m_szODBCDriverFileName = new String(((NdsOctetString) value).getOctetString());
						break;
					}
					case 12: {
						m_szODBCDataSourceName = new String(((NdsOctetString) value).getOctetString());
						break;
					}
					case 13: {
						m_szODBCConnectionParameters = new String(((NdsOctetString) value).getOctetString());
						break;
					}
				}
			}
		}
		setURL();
		} finally {
			dContext.close();
		}
	}

	/**
	 * Find a database specified.
	 *
	 * @return String - DN of database or null if not found.
	 */
	public String findDatabaseObject(String configObject, String objectDN, String treeName) 
		throws NamingException, NDSUtilsException {
		String[] attrs;
	
		DirContext dContext = NDSUtils.CreateContext(objectDN, treeName);
		try {
		attrs = NDSUtils.ReadMVStrings(dContext, configObject);
		if ((attrs != null) && (attrs[0] != null)) {
			return attrs[0];
		}
		return null;
		} finally {
			dContext.close();
		}
	}

	/**
	 * this main is used for testing
	 */
	public static void main(String args[]) {
		try {
			DBConfig dbConfig = new DBConfig();
			dbConfig.readDBConfiguration(A_ZEN_DATABASE_OBJECT,
				"Database Location Policy.Policies.Calvin.Novell",
				"SERVMAN_TREE");
		}
		catch (NamingException ne) {
			System.out.println("we blew chuncks!");
		}
		catch (NDSUtilsException ne) {
			System.out.println("we blew chuncks!");
		}
	}

	// set the url portion of this DB configuration
	private void setURL()
		throws NDSUtilsException {

		boolean isSet = false;
		if (m_szIPAddress != null) {
			if ((m_iFlags & DB_FLAGS_USE_DEFAULTS) == DB_FLAGS_USE_DEFAULTS) {

				m_szURL = new StringBuffer()
						.append("jdbc:sybase:Tds:")
						.append(m_szIPAddress)
						.append(":2638")
						.toString();
				isSet = true;
			}
			else if (m_szJDBCProtocol != null && m_szJDBCSubProtocol != null
				&& m_szJDBCSubName != null && m_szJDBCPort != null) {

				m_szURL = new StringBuffer()
						.append(m_szJDBCProtocol)
						.append(":")
						.append(m_szJDBCSubProtocol)
						.append(":")
						.append(m_szJDBCSubName)
						.append(":")
						.append(m_szIPAddress)
						.append(":")
						.append(m_szJDBCPort)
						.toString();
				isSet = true;
			}
		}
		if (!isSet) {
			throw new NDSUtilsException("Unable to read configuration");
		}
	}	// end setURL(): void

}
