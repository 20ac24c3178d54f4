package com.novell.application.zenworks.services.configuration;

import com.novell.application.zenworks.services.console.Console;
import com.novell.application.zenworks.services.database.ZFSDBLog;
import com.novell.application.zenworks.util.Base64;
import com.novell.application.zenworks.util.TEDSMAN;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Properties;
import java.util.Set;

/**
 * Holds information about the database that ZFS needs to log to.
 */
public class DBConfig {

	/** Configuration attribute. */
	public static final String A_ZEN_DATABASE_OBJECT = "zenlocDatabaseObject";

	/** Configuration attribute. */
	public static final String A_ZFS_DATABASE_OBJECT = "zenlocZFSDatabaseObject";

	/** Configuration attribute. */
	public static final String A_NAL_DATABASE_OBJECT = "zenlocNALDatabaseObject";

	/** Configuration attribute. */
	public static final String A_ZEN_DB_USER = "zendbUser";

	/** Configuration attribute. */
	public static final String A_ZEN_DB_PASSWORD = "zendbPassword";

	/** Configuration attribute. */
	public static final String A_ZEN_JDBC_DRIVER = "zendbDriver";

	/** Configuration attribute. */
	public static final String A_ZEN_JDBC_PROTOCOL = "zendbJDBCProtocol";

	/** Configuration attribute. */
	public static final String A_ZEN_JDBC_SUBPROTOCOL = "zendbJDBCSubProtocol";

	/** Configuration attribute. */
	public static final String A_ZEN_JDBC_SUBNAME = "zendbJDBCSubName";

	/** Configuration attribute. */
	public static final String A_ZEN_JDBC_PORT = "zendbJDBCPort";

	/** Configuration attribute. */
	public static final String A_ZEN_JDBC_FLAGS = "zendbJDBCFlags";

	/** Network address attribute. */
	public static final String A_NETWORK_ADDRESS  = "Network Address";

	/** Host server attribute. */
	public static final String A_HOST_SERVER  = "Host Server";

	/** Configuration attribute. */
	public static final String A_ZEN_JDBC_SIDSERVICE = "zendbJDBCSIDService";

	/** Configuration attribute. */
	public static final String A_ZEN_ODBC_DRIVERFILENAME = "zendbODBCDriverFileName";

	/** Configuration attribute. */
	public static final String A_ZEN_ODBC_DATASOURCENAME = "zendbODBCDataSourceName";

	/** Configuration attribute. */
	public static final String A_ZEN_ODBC_CONNECTIONPARAMS = "zendbODBCConnectionParameters";

	public static final int DB_FLAGS_USE_DEFAULTS = 1;

	/** The username to connect to the database with */
	public static final String DEFAULT_USER_NAME = "dba";

	/** The default password to connect to the database with */
	public static final String DEFAULT_PASSWORD = "sql";


	/** The JDBC driver to use to connect to the database */
	public static final String DEFAULT_DRIVER = "com.sybase.jdbc.SybDriver";

	/** The username to connect to the database with */
	public String m_szUserName = DEFAULT_USER_NAME;

	/** The password to connect to the database with */
	public String m_szPassword;

	/** The JDBC driver to use to connect to the database */
	public String m_szJDBCDriver;

	/** The jdbc url to use to connect to the database */
	public String m_szURL;

	/** The jdbc protocol to connect to the database with, optional */
	public String m_szJDBCProtocol;

	/** The jdbc subprotocol for the protocol, optional */
	public String m_szJDBCSubProtocol;

	/** The jdbc subname for the subprotocol, optional */
	public String m_szJDBCSubName;

	/** The port to use for the subName, optional  */
	public String m_szJDBCPort;

	/**	The service/SID for Oracle. */
	public String m_szJDBCSIDService;

	/**	The IP address of the DB host. */
	public String m_szIPAddress;

	/** IP addresses */
	public Set m_IPAddresses;

	/** The driver file for ODBC. */
	public String m_szODBCDriverFileName;

	/**	The data source name for ODBC. */
	public String m_szODBCDataSourceName;

	/** The connection parameters for ODBC.  See the driver documentation about these
		values. */
	public String m_szODBCConnectionParameters;

	/** Used to indicate optional database setups. */
	public int m_iFlags;

	public DBConfig() {
		try {
			// read password from file
			PasswordCheck();
		} catch (Exception e) {
			Console.OutputStackTrace(e,Console.LEVEL_TRACE_DEVELOPER);
		}

		m_szJDBCDriver = DEFAULT_DRIVER;
		m_szURL = null;
		m_iFlags = DB_FLAGS_USE_DEFAULTS;
		m_IPAddresses = new HashSet(10);
	}
	public static void close(InputStream In) {

		try {
			if(In != null) {
				In.close();
			}
		}
		catch(Exception e) {
			Console.OutputStackTrace(e,Console.LEVEL_TRACE_DEVELOPER);
		}
	}

	/** Sets the JDBC URL.  The IP must be set before
		this is called. */
	public void setURL () throws Exception {
		boolean setURL;

		setURL = false;
		if(m_szIPAddress != null) {
			if((m_iFlags & DB_FLAGS_USE_DEFAULTS) == DB_FLAGS_USE_DEFAULTS) {
				m_szURL = new StringBuffer("jdbc:sybase:Tds:").append(m_szIPAddress).append(":2638").toString();
				setURL = true;
			}
			else {
				if(m_szJDBCProtocol != null && m_szJDBCSubProtocol != null
					&& m_szJDBCSubName != null && m_szJDBCPort != null) {
					m_szURL = new StringBuffer(m_szJDBCProtocol + ":").append(m_szJDBCSubProtocol).append(":")
						.append(m_szJDBCSubName).append(":").append(m_szIPAddress).append(":")
						.append(m_szJDBCPort).toString();
					setURL = true;
				}
			}
		}

		if(setURL == false) {
			throw new Exception("IP address not set");
		}
	}

	public String getIPAddress() {
		Iterator It;
		if (m_szIPAddress == null) {
			It = m_IPAddresses.iterator();
			for (; It.hasNext();
				) { // use the first address that resolves
				String nextIP = (String)It.next();
				if (m_szIPAddress == null) {
					m_szIPAddress = nextIP;
				}
				try {
					InetAddress.getByName(nextIP);
			  	m_szIPAddress = nextIP;
					setURL();
				  ZFSDBLog.init (m_szJDBCDriver, m_szURL, m_szUserName, m_szPassword);
				  break;
				} catch (Exception e) {
			  }
			}
		}
		return m_szIPAddress;
	}
	/** Sets the user name used to connect to the database */
	public void setUserName(String szUserName) {

		if(szUserName != null) {
			m_szUserName = szUserName;
		}
		else {
			m_szUserName = DEFAULT_USER_NAME;
		}
	}

	/** Sets the password used to connect to the database */
	public void setPassword(String szPassword) {

		if(szPassword != null) {
				m_szPassword = szPassword;
		}
		else {
			// read password from file
			try {
				PasswordCheck();
			}catch (Exception e)
				{
					Console.OutputStackTrace(e,Console.LEVEL_TRACE_DEVELOPER);
				}
		}
	}

	// Reads the database password from DB.properties in the configuration directory
	public void PasswordCheck() {
		try {
			FileInputStream file=null;
			Properties xx=null;
			new TEDSMAN();
			File DBprops = new File(TEDSMAN.getConfigurationDirectory(), "DB.properties");
			if (DBprops == null) {
				System.out.println("DBConfig DB.properties file not found\n ");
				m_szPassword = DEFAULT_PASSWORD;
			}
			if (DBprops.exists()) {
				xx = new Properties();
				file = new FileInputStream(DBprops);
				xx.load(file);
				file.close();
				String getVal = xx.getProperty("db.password", "");
				byte[] encpass = getVal.getBytes();
				if (encpass.length == 0) {
					System.out.println("DBConfig Password is null");
					m_szPassword = DEFAULT_PASSWORD;
				} else {
						String key = "$eCr5T";
						int keylen = key.length();
						int keymlt = encpass.length / keylen;
						StringBuffer bufSB = new StringBuffer(key);
						for (int mlt = 0; mlt < keymlt; mlt++)
							bufSB.append(key);
						byte[] newEncPass = decode(encpass, bufSB.toString().getBytes());
						byte[] bytePass = Base64.decode(new String(newEncPass));
						m_szPassword = new String(bytePass);
					}
			} else
				m_szPassword = DEFAULT_PASSWORD;
		}catch(Exception e) {
			System.out.println("DBConfig Password Check throws an exception\n ");
		}
	}
	// XORs each byte with the matching key byte
	private static byte[] decode(byte[] enc, byte[] key) {
		byte[] dec = new byte[enc.length];
		for(int i = 0; i<enc.length; i++)
			dec[i] = (byte)(enc[i]^key[i]);
		return dec;
	}

	/** Sets the driver used to connect to the database */
	public void setDriver(String szDriver) {

		if(szDriver != null) {
			m_szJDBCDriver = szDriver;
		}
		else {
			m_szJDBCDriver = DEFAULT_DRIVER;
		}
	}
}
