package com.novell.zenworks3x.desktop.inventory.dbexport;

import com.novell.zenworks3x.desktop.inventory.api.KyotoInventoryQuery;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

/**
 * Isolated-mode input. Database settings come from DBExport.properties, attributes and filter come
 * from the cfg file it names, and sites are chosen by the user at the console.
 */
public class IsolatedUserInput extends UserInput implements DBExportConstants
{
	Connection dbConnection = null;

	private String cfgFileName = null;
	private String expFileName = null; // needed to calculate base path of DBExport.cfg
		
	/**
	 * Constructor of IsolatedUserInput
	 * 
	 * @param expFileName -
	 *            filename of DBExport.properties
	 * @param csvFileName -
	 *            filename of inventory export file
	 * @throws DBExportException
	 */
	public IsolatedUserInput(String expFileName, String csvFileName) throws DBExportException
	{
		// check for DBExport.properties
		if (DBExportUtility.validateFilePresence(expFileName) == false)
		{
			// DBExport.properties not found
			Object[] args1 = { expFileName };
			String fileNotFoundMsg = MessageFormat.format(DB_EXPORT_RESOURCE.getString("Error_1101"), args1);
			throw new DBExportException(fileNotFoundMsg, 1101, (byte) 1);
		}

		// validate output file name
		if (DBExportUtility.validateFileOverWrite(csvFileName) == false)
		{
			Object[] args2 = { csvFileName };
			String overWriteMsg = MessageFormat.format(DB_EXPORT_RESOURCE.getString("Error_1121"), args2);
			throw new DBExportException(overWriteMsg, 1121, (byte) 1);
		}

		// create core for getting data
		csvWriter = new StringWriter(csvFileName);
		// This must be set before dbInitialize(), which loads this file and resolves DECfgFile
		// against its directory. dbInitialize() must run before setAttributesAndFilter(), which
		// reads cfgFileName and vendor and opens a connection.
		this.expFileName = expFileName;
		// initialization of DB

		dbInitialize();
		// set the filter and SI attributes

		setAttributesAndFilter();
	}

	/**
	 * This method prompts the user to select one or many sites to fetch data
	 * 
	 * @return An int array containing site ids which user has selected, or
	 *         null if all sites are selected; this is used in the reporting
	 *         query, see KyotoInventoryQuery.generateReportingQuery()
	 */

	private int[] acceptSitesFromUser() throws DBExportException
	{
		int index = 0;
		Vector sitesIdVector = new Vector();
		Vector sitesNameVector = new Vector();
		// If this connect attempt fails, the last successful connection is returned instead.
		Connection auxCon = makeDBConnection();

		Statement ste = null;
		try
		{
			ste = auxCon.createStatement();
			ResultSet result = ste
					.executeQuery("Select zenworks.site.siteid, zenworks.site.sitename from zenworks.site");

			if (result == null)
			{
				ste.close();
				throw new DBExportException(DB_EXPORT_RESOURCE.getString("Info_1133"), 1133, (byte) 2);
			}
			// The two vectors stay index-aligned. The site in row i is shown as menu entry i+1.
			while (result.next())
			{
				sitesIdVector.addElement(new Integer(result.getInt(1)));
				sitesNameVector.addElement(result.getString(2));
			}
			result.close();
			ste.close();
		}
		catch (SQLException exception)
		{
			try
			{
				if (ste != null)
					ste.close();
			}
			catch (SQLException e)
			{
			}
			throw new DBExportException(DB_EXPORT_RESOURCE.getString("Error_1125"), 1125, (byte) 1);
		}

		int count = sitesIdVector.size();
		System.out.println(new StringBuffer("\n").append(DB_EXPORT_RESOURCE.getString("Select_Inventory_sites"))
				.toString());
		// Entry 0 is reserved for all sites, so site numbering starts at 1.
		System.out.println(new StringBuffer("\n0. ").append(DB_EXPORT_RESOURCE.getString("all_sites")).toString());

		for (index = 0; index < count; ++index)
		{
			System.out.println(new StringBuffer("\n").append(index + 1).append(". ").append(
					sitesNameVector.elementAt(index)).toString());
		}

		String userOptions = null;

		try
		{
			userOptions = DBExportUtility.getCommandLineInput(DB_EXPORT_RESOURCE.getString("enter_site_choice"));
		}
		catch (IOException ioe)
		{
			throw new DBExportException(DB_EXPORT_RESOURCE.getString("Error_1124"), 1124, (byte) 1);
		}

		// tokenize the comma seperated strings
		String[] options = DBExportUtility.tokenizeCSVString(userOptions);
		if (options == null)
		{
			// user failed to give any option
			throw new DBExportException(DB_EXPORT_RESOURCE.getString("Info_1134"), 1134, (byte) 2);
		}

		int size = options.length;
		// There is one slot per token, and duplicate choices are kept.
		int[] retVal = new int[size];

		for (int i = 0; i < size; i++)
		{
			int opt = 0;

			try
			{
				opt = new Integer(options[i]).intValue();
			}
			catch (NumberFormatException e)
			{
				throw new DBExportException(DB_EXPORT_RESOURCE.getString("Error_1123"), 1123, (byte) 1);
			}

			// A 0 returns null at once, so "2,0" means all sites. A bad token before the 0 has
			// already thrown.
			if (opt == 0)
			{
				// return null i.e. 'for all sites' is selected
				return null;
			}
			else
			{
				if (opt >= 0 && opt <= count)
				{
					// Converts a menu number to a site id, e.g. with three sites "3,1" gives the
					// ids of the third and first rows.
					retVal[i] = ((Integer) sitesIdVector.elementAt(opt - 1)).intValue();
				}
				else
				{
					// user failed to give valid option
					throw new DBExportException(DB_EXPORT_RESOURCE.getString("Error_1123"), 1123, (byte) 1);
				}
			}
		}

		return retVal;
	}

	/**
	 * Reads DBExport.properties for database vendor name, user, password, machine, port, SID and cfg file name
	 */
	private void dbInitialize() throws DBExportException
	{
		Properties props = new Properties();
		/**
		 * dbUser - User name in the case of Oracle and domain\ uid in the case
		 * of Sybase
		 */
		String dbuser = null;
		/**
		 * dbPasswd - Password for the database system
		 */
		String dbpasswd = null;

		/* Open DBExport.properties for reading
		 */
		try (FileInputStream in = new FileInputStream(expFileName))
		{
			props.load(in);

		}
		catch (FileNotFoundException fnfe)
		{
			DBExportUtility.trace(fnfe.getMessage());
			Object[] args3 = { expFileName };
			String fileNotFoundMsg = MessageFormat.format(DB_EXPORT_RESOURCE.getString("Error_1101"), args3);
			throw new DBExportException(fileNotFoundMsg, 1101, (byte) 1);
		}
		catch (IOException ioe)
		{
			DBExportUtility.trace(ioe.getMessage());
			Object[] args4 = { expFileName };
			String ioMessage = MessageFormat.format(DB_EXPORT_RESOURCE.getString("Error_1102"), args4);
			throw new DBExportException(ioMessage, 1102, (byte) 1);
		}

		// DBSID is optional; makeDBConnection() falls back to orcl for Oracle.
		String dbvendor = props.getProperty("DBVendor");
		dbuser = props.getProperty("DBUser");
		dbpasswd = props.getProperty("DBPassword");
		String dbip = props.getProperty("DBIPAddress");
		String audpt = props.getProperty("DBPort");
		sid = props.getProperty("DBSID");
		cfgFileName = props.getProperty("DECfgFile");
		String filterValue = props.getProperty("DEExportSWFilter");
		// The software filter stays on unless DEExportSWFilter is OFF in any case; an absent key
		// also means on.
		if (filterValue == null)
		{
			m_swDataFilter = true;
		}
		else
		{
			m_swDataFilter = !filterValue.equalsIgnoreCase("OFF");
		}

		// Every key except DBSID is required. DBUser and DBPassword may be present but empty.
		if ((dbvendor == null) || (dbip == null) || (audpt == null) || (cfgFileName == null) || (dbuser == null)
				|| (dbpasswd == null))
		{
			Object[] args5 = { expFileName };
			String missingValuesMsg = MessageFormat.format(DB_EXPORT_RESOURCE.getString("Error_1110"), args5);
			throw new DBExportException(missingValuesMsg, 1110, (byte) 1);
		}

		// An empty user or password is allowed here, because they are prompted for below.
		if ((dbvendor.length() == 0) || (dbip.length() == 0) || (audpt.length() == 0) || (cfgFileName.length() == 0))
		{
			Object[] args6 = { "DBVendor", "DBIPAddress", "DBPort", "DECfgFile", expFileName };// No I18N
			String missingPropMsg = MessageFormat.format(DB_EXPORT_RESOURCE.getString("Error_1116"), args6);
			throw new DBExportException(missingPropMsg, 1116, (byte) 1);
		}

		if ((dbvendor.equalsIgnoreCase("ORACLE") == false) && (dbvendor.equalsIgnoreCase("SYBASE") == false))
		{
			Object[] args7 = { dbvendor };
			String invalidDBVendorMsg = MessageFormat.format(DB_EXPORT_RESOURCE.getString("Error_1118"), args7);
			throw new DBExportException(invalidDBVendorMsg, 1118, (byte) 1);

		}

		// the cfg file is resolved relative to the directory of DBExport.properties and must exist
		cfgFileName = getFullCfgFilename(cfgFileName);
		// The resolved cfg path must name an existing file.
		if (DBExportUtility.validateFilePresence(cfgFileName) == false)
		{
			// DBExport.cfg not found
			Object[] args8 = { cfgFileName };
			String fileNotFoundMsg = MessageFormat.format(DB_EXPORT_RESOURCE.getString("Error_1101"), args8);
			throw new DBExportException(fileNotFoundMsg, 1101, (byte) 1);
		}

		if ((dbuser.length() == 0) || (dbpasswd.length() == 0))
		{
			try
			{
				// An empty user prompts for both user and password, replacing any password from
				// the file.
				if (dbuser.length() == 0)
				{
					dbuser = DBExportUtility.getCommandLineInput(DB_EXPORT_RESOURCE.getString("Enter_User"));
					dbpasswd = DBExportUtility.getCommandLineInput(DB_EXPORT_RESOURCE.getString("Enter_Passwd"));
				}
				else if (dbpasswd.length() == 0)
				{
					dbpasswd = DBExportUtility.getCommandLineInput(DB_EXPORT_RESOURCE.getString("Enter_Passwd"));
				}
			}
			catch (IOException ioe)
			{
				throw new DBExportException(DB_EXPORT_RESOURCE.getString("Error_1117"), 1117, (byte) 1);
			}
		}

		// UseDefault in any case selects the built-in credentials, including when it is typed at
		// the prompt.
		if (dbuser.equalsIgnoreCase("UseDefault"))
		{
			dbuser = "mw_dba";
		}
		if (dbpasswd.equalsIgnoreCase("UseDefault"))
		{
			dbpasswd = "<DEFAULT_DB_PASSWORD>";

		}

		// These inherited fields are what makeDBConnection() reads.
		vendor = new String(dbvendor);
		ipaddress = new String(dbip);
		port = new String(audpt);
		user = new String(dbuser);
		pwd = new String(dbpasswd);
	}

	/**
	 * DBExport.cfg is present at the base path of DBExport.properties. if path
	 * is not defined then it is checked in current path
	 * 
	 * @param fileName
	 *            value of DECfgFile in DBExport.properties
	 * @return full file name of DBExport.cfg
	 */
	private String getFullCfgFilename(String fileName)
	{
		String fullFileName = null;
		// getParent() is null when expFileName has no directory part, e.g. "DBExport.properties".
		String basePath = new File(expFileName).getParent();
		// Example: "conf/DBExport.properties" with DECfgFile "DBExport.cfg" gives "conf" +
		// separator + "DBExport.cfg".
		if (basePath == null)
		{
			// maybe that DBExport.properties is in current path only
			// so use DECfgFile directly !!!
			return fileName;
		}

		// construct the entire filename of DBExport.cfg going by the path given
		// by user
		fullFileName = new StringBuffer(basePath).append(File.separator).append(fileName).toString();
		return fullFileName;
	}

	public static void main(String args[])
	{
		ExportController exportController = null;

		// Exactly two arguments are required; both are passed to ExportData.
		if (args.length != 2)
		{
			System.out.println(DB_EXPORT_RESOURCE.getString("Insufficent_Arguments"));
			System.out.println(DB_EXPORT_RESOURCE.getString("DBExport_Isolated_Mode_Usage"));
			System.exit(-1);
		}

		try
		{
			ExportData data = new ExportData(args[0], args[1]);

			exportController = data.getExportController();
			// fetchAndWrite() only runs while the controller reports running; the export message
			// is printed either way.
			if (exportController.isRunning())
			{
				data.fetchAndWrite();
				exportController.waitWhileRunning();
			}
			System.out.println(exportController.getExportMessage());
		}
		catch (Exception exception)
		{
			System.out.println(exception);
		}
	}

	/**
	 * this method is responsible for makeing connection to database..
	 * depending on DB vendor, JDBC drivers will be loaded and a connection to
	 * database will be made. if The connection attempt fails and no earlier
	 * connection exists, exception will be thrown.
	 * 
	 * @throws DBExportException
	 * @return connection object
	 */
	public Connection makeDBConnection() throws DBExportException
	{
		String driver = null;
		String conStr = null;

		// dbInitialize() admits only ORACLE or SYBASE in any case, so one of these branches sets
		// driver and conStr.
		if (vendor.equalsIgnoreCase("ORACLE"))
		{
			driver = "oracle.jdbc.driver.OracleDriver";
			dbVendor = "ORACLE";
			// Below statement handles the case when SID is not provided.
			// In Oracle the default database SID is orcl
			if (sid == null || sid.length() == 0)
			{
				sid = "orcl";
			}
			// Example: host dbhost, port 1521, SID orcl gives jdbc:oracle:thin:@dbhost:1521:orcl.
			conStr = new StringBuffer("jdbc:oracle:thin:@").append(ipaddress).append(":").append(port).append(":")
					.append(sid)
					.toString();
		}
		if (vendor.equalsIgnoreCase("SYBASE"))
		{
			driver = "com.sybase.jdbc.SybDriver";
			dbVendor = "SYBASE";
			conStr = new StringBuffer("jdbc:sybase:Tds:").append(ipaddress).append(":").append(port).append(
					"?SERVICENAME=mgmtdb&JCONNECT_VERSION=4").toString();

		}
		// These are published in the static InvDBParams; its dbType is 0 for Sybase and 1
		// otherwise.
		InvDBParams.dbUser = user;
		InvDBParams.dbPasswd = pwd;
		InvDBParams.dbDriver = driver;

		if (dbVendor.equalsIgnoreCase("SYBASE"))
		{
			InvDBParams.dbType = 0;
		}
		else
		{
			InvDBParams.dbType = 1;
		}
		InvDBParams.dbURL = conStr;

		try
		{
			// make connection to database.
			dbHandle = SQLConnection.connectDatabase(driver, conStr, user, pwd, dbVendor);
		}
		catch (DBExportException ex)
		{
			Object[] args9 = { ex.getMessage() };
			// rethrow only if no earlier connection is available
			if(dbConnection == null)
				throw ex;
		}

		// After a failed attempt, dbConnection keeps the earlier connection; the failure only
		// propagates when no connection was ever made.
		if(dbHandle != null)
			dbConnection = dbHandle;
		return dbConnection;

	}

	/**
	 * Sets the field selectedAttributes with selected attributes to be exported
	 * 
	 * @param properties
	 *            DBExport.cfg file
	 */
	private void setAttributes(Properties properties) throws DBExportException
	{
		int count = 0;
		// Each entry is a two-element Vector holding the property name and its value.
		selectedAttributes = new Vector(10, 2);
		Enumeration names = properties.propertyNames();

		while (names.hasMoreElements())
		{
			String name = (String) names.nextElement();

			// Filter and site keys, and keys starting with IncludeAttributes (case-sensitive), are
			// not attributes.
			if ((name.equalsIgnoreCase("IncludeEntriesWhere") == false)
					&& (name.equalsIgnoreCase("FindInSites") == false)
					&& (name.equalsIgnoreCase("UIIncludeEntriesWhere") == false)
					&& (name.startsWith("IncludeAttributes") == false))
			{
				count++;
				String sqlAttr = properties.getProperty(name, name);
				Vector pair = new Vector(2);
				pair.addElement(name);
				pair.addElement(sqlAttr);
				selectedAttributes.addElement(pair);
			}
		}

		// A cfg file with no attribute keys is rejected.
		if (count == 0)
		{
			throw new DBExportException(DB_EXPORT_RESOURCE.getString("Error_1122"), 1122, (byte) 1);
		}
	}

	/**
	 * Sets the base class fields selectedAttributes and filterQuery,
	 * based on properties from DBExport.cfg
	 */
	private void setAttributesAndFilter() throws DBExportException
	{
		Properties props = new Properties();

		try (FileInputStream in = new FileInputStream(cfgFileName))
		{
			props.load(in);
		}
		catch (FileNotFoundException fnfe)
		{
			DBExportUtility.trace(fnfe.getMessage());
			Object[] args10 = { cfgFileName };
			String fileNotFoundMsg = MessageFormat.format(DB_EXPORT_RESOURCE.getString("Error_1101"), args10);
			throw new DBExportException(fileNotFoundMsg, 1101, (byte) 1);
		}
		catch (IOException ioe)
		{
			DBExportUtility.trace(ioe.getMessage());
			Object[] args11 = { cfgFileName };
			String ioMessage = MessageFormat.format(DB_EXPORT_RESOURCE.getString("Error_1102"), args11);
			throw new DBExportException(ioMessage, 1102, (byte) 1);
		}

		// Attributes are checked before setFilter() prompts for sites, so a bad cfg fails without
		// asking the user.
		setAttributes(props);
		setFilter(props);
	}

	/**
	 * Sets the fields m_englishLikeQuery & filterQuery, after asking the user
	 * on the command line for the sites to export
	 * 
	 * @param properties
	 *            DBExport.cfg file
	 */
	private void setFilter(Properties properties) throws DBExportException
	{

		// filter text read from properties file
		String filterQuery = properties.getProperty("IncludeEntriesWhere");
		int dbType;

		// An absent or empty IncludeEntriesWhere is replaced by a fixed condition on
		// ZENOperatingSystem.Name, so the generator always gets a condition.
		if (filterQuery == null || filterQuery.length() == 0)
		{
			filterQuery = "(ZENOperatingSystem.Name!='xq7nomatch')";
		}
		//Get the sites from the user
		int[] sites = acceptSitesFromUser();

		// These codes belong to generateReportingQuery, 2 for ORACLE and 1 otherwise, and differ
		// from InvDBParams.dbType.
		if (vendor.equalsIgnoreCase("ORACLE"))
		{
			dbType = 2;
		}
		else
		{
			dbType = 1;
		}

		m_englishLikeQuery = filterQuery; //save for query logging

		// generate the db sql where clause using the db type passed in
		try
		{
			// A null sites array means no site restriction.
			this.filterQuery = KyotoInventoryQuery.generateReportingQuery(filterQuery, sites, dbType);
		}
		catch (SQLException sqle)
		{
			Object[] args = { filterQuery };
			throw new DBExportException(MessageFormat.format(DB_EXPORT_RESOURCE.getString("Error_1119"), args), 1119, (byte) 1);
		}
	}
} // IsolatedUserInput
