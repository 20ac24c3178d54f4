/*
 * Works out which inventory exporter should run for a given export file. branchDBExport reads the
 * connection settings through parseEXPFile. checkDBVersion then connects through getDBVersion and
 * constructDBUrl, asking again for credentials after authentication failures, and the product
 * version it returns picks the return code. For versions above 4 with no export scope, it also
 * reads the configuration file named in the export file and rewrites its filter and attribute list
 * through ZENPreProcessor. Every step works through shared instance fields, so parseEXPFile must
 * run before any connection attempt, and the getters report whatever state the last step left.
 */
package com.novell.zenworks.desktop.inventory.dbexport;

import com.novell.application.zenworks.inventory.netware.utilities.InvJniNWAgent;
import com.novell.zenworks.desktop.inventory.common.InvDBConnectException;
import com.novell.zenworks.desktop.inventory.common.InvDBUtils;
import com.novell.zenworks.desktop.inventory.utility.compatibility.ZENPreProcessor;
import com.novell.zenworks.desktop.inventory.utility.compatibility.ZENPreProcessorException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

class DBExportCompatibility implements DBExportConstants {

	/**
	 * Read once per instance; checkDBVersion uses its prefix to choose between the NetWare prompt
	 * and the dialog prompt.
	 */
	private final String osName = System.getProperty("os.name");
    /**
     * Indices into the three vendor error arrays: slot 0 holds the connection-failure code and
     * slot 1 the authentication-failure code.
     */
    private final int CONNECTION_FAILURE_INDEX = 0;
	private final int AUTHENTICATION_FAILURE_INDEX = 1;

	/**
	 * Compared against the SQLState for SYBASE_VENDOR and MSSQL_VENDOR, but against the vendor
	 * error code as text for ORACLE_VENDOR.
	 */
	private String[] m_SybaseErrors = new String[] {"JZ006",
													"JZ00L"
												   };
	private String[] m_OracleErrors = new String[] {"17002",
													"1017"
												   };
	private String[] m_MSSQLErrors = new String[] {"08001",
												   "28000"
												  };
	private String m_dbUser         = null;
	private String m_dbPasswd       = null;
	private String m_dbDriver       = null;
	private String m_dbURL          = null;
	/**
	 * Set by constructDBUrl to 0, 1 or 2 by vendor and passed on to getProductVersion; it stays -1
	 * for an unknown vendor.
	 */
	private int    m_dbType         = -1;
	private String m_dbVendor       = null; // ORACLE or SYBASE or MSSQL
	private String m_dbIPAddress    = null;
	private String m_dbPort         = null;
	private String m_dbSID          = null;

	/**
	 * Stays -1 unless the export file has a DEExportScope entry; the version branch in
	 * branchDBExport tests for it.
	 */
	private int    m_exportScope    = -1;

	private String m_expFileName    = null;
	private String m_cfgFileName    = null;

	/**
	 * Each element is a three-element Vector holding the attribute key, its mapped name and an
	 * empty string.
	 */
	private Vector m_selectedAttributes = null;
	private String m_expression         = null;

	DBExportCompatibility(){
	}

	/**
	* Method branchDBExport: parses the export file, checks the database
	* version and decides which exporter has to be run.
	* @param args String type args, the first one is the export file name
	* @return one of the DBEXPORT_* codes
	*/
	int branchDBExport (String[] args) {
		// The version picks the result: 0 or less exits; 1 to 4 gives DBEXPORT_INVOKE_ZFD3X when
		// no scope is set and the forward-compatibility error otherwise; above 4 gives
		// DBEXPORT_INVOKE_ZFD4. For example, version 3 with no DEExportScope returns 100.
		int dbVersion = -1;
		m_expFileName = args[0];
		try {
			parseEXPFile(m_expFileName);
		}
		catch(DBExportException dee) {
			DBExportUtility.trace(dee.getMessage());
			System.out.println(dee.getMessage());
			return DBEXPORT_EXIT;
		}

		try {
			dbVersion = checkDBVersion();
		}
		catch (DBExportException e) {
			System.out.println(e.getMessage());
			return DBEXPORT_EXIT;
		}

		if(dbVersion <= 0){
			return DBEXPORT_EXIT;
		}
		else if(dbVersion <= 4){
			return (m_exportScope == -1) ? DBEXPORT_INVOKE_ZFD3X : DBEXPORT_FORWARD_COMPATIBILITY_ERROR;
		}
		else{
			if(m_exportScope == -1){
				try {
					// The config file name is resolved against the export file's directory, so it
					// is read only on the no-scope path.
					parseCFGFile(getFullCfgFilename(m_cfgFileName));
				}
				catch (DBExportException dee) {
					DBExportUtility.trace(dee.getMessage());
					System.out.println(dee.getMessage());
					return DBEXPORT_EXIT;
				}

				try{
					ZENPreProcessor preProc = new ZENPreProcessor();
					DBExportUtility.trace("Query expression before conversion: " + m_expression);
					// The expression and attribute list are converted in place, so getExpression
					// and getAllAttributesList return the converted forms afterwards.
					m_expression = preProc.preProcessExpression("4.0",m_expression,false);
					DBExportUtility.trace("Query expression after conversion: " + m_expression);
					m_selectedAttributes = preProc.preProcessVector("4.0",m_selectedAttributes);
					return DBEXPORT_INVOKE_ZFD4;
				} catch(ZENPreProcessorException zppe){
					System.out.println("ErrorCode: "+zppe.code+",Error: "+zppe.toString());
					return DBEXPORT_EXIT;
				}
			}
			else{
				return DBEXPORT_INVOKE_ZFD4;
			}
		}
	}

	/**
	 * Returns true only when the configured vendor matches and the exception's code equals the
	 * array slot chosen by failureType; any other vendor string gives false.
	 */
	protected boolean checkDBFailure(SQLException sqle, int failureType) {
		String sqlState = sqle.getSQLState();
		String errorCode = String.valueOf(sqle.getErrorCode());
		boolean returnValue = false;

		if ( (m_dbVendor.equalsIgnoreCase(SYBASE_VENDOR)) &&
			 (sqlState.equalsIgnoreCase(m_SybaseErrors[failureType]))) {
			returnValue = true;
		}
		else if ( (m_dbVendor.equalsIgnoreCase(ORACLE_VENDOR)) &&
				  (errorCode.equalsIgnoreCase(m_OracleErrors[failureType]))) {
			returnValue = true;
		}
		else if ( (m_dbVendor.equalsIgnoreCase(MSSQL_VENDOR)) &&
				  (sqlState.equalsIgnoreCase(m_MSSQLErrors[failureType]))) {
			returnValue = true;
		}

		return returnValue;
	}

	/**
	 * Returns the version, or throws on any failure but authentication. After an authentication
	 * failure the user is prompted for credentials and the loop retries. Cancelling a prompt, or
	 * reaching three prompts, ends with an exception.
	 */
	protected int checkDBVersion() throws DBExportException {
		// At most three credential prompts are allowed: each accepted prompt increments
		// attemptCount, and reaching 3 throws Error_1132 instead of trying again.
		int     retryCount        = 3;
		int     attemptCount      = 0;
		int     dbVersion         = -1;
		boolean retry             = true;

		while ((retry) && (retryCount > attemptCount) && (dbVersion <= 0)) {
			try {
				dbVersion = getDBVersion();
				// A normal return stops the loop even when the version is 0, which happens when
				// getDBVersion swallows a non-connection error; branchDBExport then exits.
				retry = false;
			}
			catch (InvDBConnectException idce) {
				// The underlying SQL failure is taken from the chained exception, and its code
				// drives the connection and authentication checks.
				SQLException sqle = (SQLException) idce.getNextException();

				if (checkDBFailure(sqle, CONNECTION_FAILURE_INDEX)) {
					retry = false;
					throw new DBExportException(DB_EXPORT_RESOURCE.getString(
						"Error_1125"),
					1125, ERROR);
				}

				if (checkDBFailure(sqle, AUTHENTICATION_FAILURE_INDEX)) {
					if (osName.startsWith("NetWare")) {
						retry = getAuthenticationUserInputOnNetWare();
					}
					else {
						retry = getAuthenticationUserInput();
					}

					if (retry){
						attemptCount++;
					}

					// A cancelled prompt or a third accepted prompt both end here, so the
					// credentials from the last prompt are never tried.
					if ((!retry) || (retryCount == attemptCount)) {
						throw new DBExportException(DB_EXPORT_RESOURCE.
							getString("Error_1132"),
							1132, ERROR);
					}
				}
				else {
					throw new DBExportException(DB_EXPORT_RESOURCE.getString(
						"Error_1125"),
					1125, ERROR);
				}
			}
		}
		return dbVersion;
	}

	/**
	 * Builds the URL from the fields set by parseEXPFile. For example, ORACLE_VENDOR with port
	 * 1521 and an empty SID gives ORACLE_PROTOCOL + address + ":1521:" + ORACLE_DB_NAME. Unknown
	 * vendors leave the URL and driver unchanged.
	 */
	void constructDBUrl() {
		if (m_dbVendor.equalsIgnoreCase(SYBASE_VENDOR)){
			m_dbURL = SYBASE_PROTOCOL + m_dbIPAddress + COLON + m_dbPort +
					SYBASE_DB_NAME;
			m_dbType = 0;
			m_dbDriver = SYBASE_DRIVER;
			DBExportUtility.trace("DBExportCompatibility::constructDBUrl-Sybase URL: "+m_dbURL);
		}
		else if (m_dbVendor.equalsIgnoreCase(ORACLE_VENDOR)) {
			if (m_dbSID == null || m_dbSID.length() == 0) {
				m_dbSID = ORACLE_DB_NAME;
			}
			m_dbURL = ORACLE_PROTOCOL + m_dbIPAddress + COLON + m_dbPort +
					COLON + m_dbSID;
			m_dbType = 1;
			m_dbDriver = ORACLE_DRIVER;
			DBExportUtility.trace("DBExportCompatibility::constructDBUrl-Oracle URL: "+m_dbURL);
		}
		else if (m_dbVendor.equalsIgnoreCase(MSSQL_VENDOR)) {
			m_dbURL = MSSQL_PROTOCOL + m_dbIPAddress + COLON + m_dbPort;
			m_dbType = 2;
			m_dbDriver = MSSQL_DRIVER;
			DBExportUtility.trace("DBExportCompatibility::constructDBUrl-MSSQL URL: "+m_dbURL);
		}
	}

	Vector getAllAttributesList() {
		return m_selectedAttributes;
	}

	protected boolean getAuthenticationUserInput() {
		boolean returnStatus = true;

		PasswordDialog loginDlg = new PasswordDialog();
		// Pre-fills the dialog with a default name; the name and password replace the stored
		// credentials only when showDialog returns true.
		loginDlg.setName("MW_DBA");

		if (loginDlg.showDialog()) {
			m_dbUser = loginDlg.getName();
			m_dbPasswd = loginDlg.getPass();
		}
		else {
			returnStatus = false;
		}

		loginDlg.dispose();
		loginDlg = null;

		return returnStatus;
	}

	protected boolean getAuthenticationUserInputOnNetWare() {
		boolean returnStatus = true;
		InvJniNWAgent nwAgent = new InvJniNWAgent();
		m_dbUser = nwAgent.getJniUserName(DB_EXPORT_RESOURCE.getString(
			"Enter_User"));
		// A nonzero JNI status counts as a cancel. The user name field may already have been
		// overwritten by then.
		if (nwAgent.getJniCallStatus() != 0) {
			return false;
		}
		m_dbPasswd = nwAgent.getJniPwd(DB_EXPORT_RESOURCE.getString(
			"Enter_Passwd"));
		if (nwAgent.getJniCallStatus() != 0) {
			return false;
		}
		return returnStatus;
	}

	protected int getDBVersion() throws InvDBConnectException {
		int productVersion = 0;
		InvDBUtils invDBUtils = InvDBUtils.getInstance();
		// Calls constructDBUrl on every attempt, so credentials changed by a prompt are used on
		// the next retry.
		invDBUtils.setLogWriter(DBExportUtility.getTraceWriter());
		constructDBUrl();
		try {
			productVersion = invDBUtils.getProductVersion(m_dbUser, m_dbPasswd,
														  m_dbDriver, m_dbURL,
														  m_dbType);
			DBExportUtility.trace("Database Version = "+productVersion);
		}
		catch (InvDBConnectException idbce) {
			DBExportUtility.trace("Connection Problem:"+idbce.getMessage());
			throw idbce;
		}
		catch (Exception e) {
			System.out.println(e.getMessage());
		}
		return productVersion;
	}

	String getExpression() {
		return m_expression;
	}

	private Properties getFileAsProperties(String fileName) throws
	DBExportException {
		Properties propertyList = new Properties();
		FileInputStream in = null;
		try {
			in = new FileInputStream(fileName);
			// The stream is closed in the finally block whatever happens; a failure to close is
			// only traced.
			propertyList.load(in);
		}
		catch (FileNotFoundException fnfe) {
			DBExportUtility.trace(fnfe.getMessage());
			Object[] fileObj = {fileName};
			throw new DBExportException(MessageFormat.format(
				DB_EXPORT_RESOURCE.getString("Error_1101"), fileObj),
				1101, ERROR);
		}
		catch (IOException ioe) {
			DBExportUtility.trace(ioe.getMessage());
			Object[] fileObj = {fileName};
			throw new DBExportException(MessageFormat.format(
				DB_EXPORT_RESOURCE.getString("Error_1102"), fileObj),
				1102, ERROR);
		}
		finally {
			if (in != null) {
				try {
					in.close();
				}
				catch (IOException cioe) {
					DBExportUtility.trace(cioe.getMessage());
				}
			}
		}
		return propertyList;
	}

	private String getFullCfgFilename(String cfgFilename){
		String fullPathname = null;
		// For example, an export path of dir/job.exp with a config name of job.cfg gives dir +
		// separator + job.cfg; an export path with no parent uses the config name unchanged.
		File expFile = new File(m_expFileName);
		String parent = expFile.getParent();
		if(parent == null){
			fullPathname = cfgFilename;
		}
		else{
			fullPathname = parent + File.separator + cfgFilename;
		}
		return fullPathname;
	}

	String getPassword() {
		return m_dbPasswd;
	}

	String getUser() {
		return m_dbUser;
	}

	void parseCFGFile(String CFGFileName) throws DBExportException {

		Properties configProperty = getFileAsProperties(CFGFileName);
		// A fresh list replaces any earlier one, so a second parse does not add to it.
		m_selectedAttributes = new Vector(VECTOR_INIT_CAP, VECTOR_CAP_INCR);

		Enumeration strEnum = configProperty.propertyNames();
		String key = null;
		String attribute = null;

		int attributesChunkCount = 1;
		int attributesCount = 1;
		String attributeKey = null;
		String attribs = null;
		try{

			String strVal = null;
			strVal = configProperty.getProperty("IncludeAttributesCount");
			// A missing or non-numeric count throws here and is reported as Error_1133, as is a
			// missing numbered attribute entry.
			attributesChunkCount = Integer.valueOf(strVal).intValue();

			String str = null;
			for(int i =1;i<=attributesChunkCount;i++){
				// Keys are numbered from 1: with a count of 2, entries IncludeAttributes1 and
				// IncludeAttributes2 are read, and each is split on commas.
				attributeKey = new String(USER_INCLUDE_ATTRIBUTES).concat(Integer.toString(i));
				attribs = configProperty.getProperty(attributeKey);

				StringTokenizer commaSep = new StringTokenizer(attribs, COMMA);

				String tmpStr = null;
				String className = null;
				String attribName = null;
				while (commaSep.hasMoreTokens()) {
					tmpStr = commaSep.nextToken();
					key = tmpStr;
					// Each token is also looked up as a key of its own to get the mapped name,
					// falling back to the token itself when no such entry exists.
					attribute = configProperty.getProperty(key, key);
					Vector attribVect = new Vector(3);
					attribVect.addElement(key);
					attribVect.addElement(attribute);
					attribVect.addElement("");
					m_selectedAttributes.addElement(attribVect);
					DBExportUtility.trace(key+", "+attribute);
				}
			}
			m_expression = configProperty.getProperty(USER_FILTER);
		}
		catch(Exception e){
			e.printStackTrace();
			DBExportUtility.trace("Exp. occurred while parsing .CFG file:"+e.getMessage());
			Object[] fileObj = {
				CFGFileName};
			throw new DBExportException(MessageFormat.format(
				DB_EXPORT_RESOURCE.getString("Error_1133"), fileObj),
				1133, ERROR);
		}
		// A config file that parses but yields no attributes is still rejected.
		if (m_selectedAttributes.size() == 0) {
			throw new DBExportException(DB_EXPORT_RESOURCE.getString(
				"Error_1122"),
				1122, ERROR);
		}
		// A missing or empty filter is replaced with DUMMY_UI_FILTER, so later steps always get a
		// non-empty expression.
		if (m_expression == null || m_expression.length() == 0) {
			m_expression = DUMMY_UI_FILTER;
		}

	}

	void parseEXPFile(String EXPFileName) throws DBExportException {

		Properties exportEntry = getFileAsProperties(EXPFileName);
		m_dbVendor = exportEntry.getProperty(USER_DBVENDOR);
		m_dbUser = exportEntry.getProperty(USER_DBUSER);
		m_dbPasswd = exportEntry.getProperty(USER_DBPASSWD);
		m_dbIPAddress = exportEntry.getProperty(USER_DBIPADDRESS);
		m_dbPort = exportEntry.getProperty(USER_DBPORT);
		m_dbSID = exportEntry.getProperty(ORACLE_SID);

		// An absent value or one equal to USE_DEFAULT falls back to the built-in default; the
		// password follows the same rule below.
		if (m_dbUser != null ) {
			if(m_dbUser.equalsIgnoreCase(USE_DEFAULT)){
				m_dbUser = DEFAULT_USER;
			}
		}
		else{
			m_dbUser = DEFAULT_USER;
		}

		if(m_dbPasswd != null){
			if(m_dbPasswd.equalsIgnoreCase(USE_DEFAULT)){
				m_dbPasswd = DEFAULT_PASSWD;
			}
		}
		else{
			m_dbPasswd = DEFAULT_PASSWD;
		}

		String scope = exportEntry.getProperty(EXPORT_SCOPE);
		if(scope != null){
			// Parsed before the required-field check, so a non-numeric scope fails with
			// NumberFormatException, which this method does not catch.
			m_exportScope = Integer.parseInt(scope);
		}
		m_cfgFileName = exportEntry.getProperty(USER_CFGFILE);
		// Vendor, address, port and config file name are required, and DBSID is also required when
		// the vendor is ORACLE_VENDOR; a DBSID present but empty is later replaced by
		// ORACLE_DB_NAME.
		if ( (m_dbVendor == null) || (m_dbIPAddress == null) || (m_dbPort == null) ||
			(m_cfgFileName== null) || ((m_dbSID == null) && (m_dbVendor.equalsIgnoreCase(ORACLE_VENDOR)))) {
			Object[] fileObj = {
				m_expFileName};
			throw new DBExportException(MessageFormat.format(
				DB_EXPORT_RESOURCE.getString("Error_1110"), fileObj),
									1110, ERROR);
		}
	}
}
