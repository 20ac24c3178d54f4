package com.novell.application.zenworks.admin.ndssnapins.classes.zendatabase;

import com.novell.admin.common.exceptions.AdminError;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
* The resource handler class for the Database NDS pages.
*/
class Res {

	// Name of the package we are in.
	public final static String PACKAGE_NAME = new String(
		"com.novell.application.zenworks.admin.ndssnapins.classes.zendatabase");

	// Name of our resource bundle.
	public final static String RESOURCE_BUNDLE_NAME = new String(PACKAGE_NAME + ".DatabaseResourceBundle");

	// Our resource bundle.
	static final ResourceBundle res =
		ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME);

	/**
	* Error code reported when a resource is missing.
	*/
	private final static int MISSING_RESOURCE = 1;

	/**
	* "Add" text for buttons, etc.
	*/
	public final static String ADD = "ADD";

	/**
	* "Remove" text for buttons, etc.
	*/
	public final static String REMOVE = "REMOVE";

	/**
	* "Delete" text for buttons, etc.
	*/
	public final static String DELETE = "DELETE";


	/**
	* "Error" text for buttons, etc.
	*/
	public final static String ERROR = "ERROR";

	/**
	* "Warning" text for buttons, etc.
	*/
	public final static String WARNING = "WARNING";

	/**
	* "Information" text for buttons, etc.
	*/
	public final static String INFORMATION = "INFORMATION";

	/**
	* "Cancel" text for buttons, etc.
	*/
	public final static String CANCEL = "CANCEL";

	/**
	* "Close" text for buttons, etc.
	*/
	public final static String CLOSE = "CLOSE";

	/**
	* "Help" text for buttons, etc.
	*/
	public final static String HELP = "HELP";

	/**
	* "Ok" text for buttons, etc.
	*/
	public final static String OK = "OK";

	/**
	* "Browse" text for buttons
	*/
	public final static String BROWSE = "BROWSE";

	/**
	 * "Database Object" text for prop page
	 */
	public final static String DB_OBJECT = "DB_OBJECT";

	/**
	 * "Database Object" text for snapin tab
	 */
	public final static String DB_PAGE_TAB = "DB_PAGE_TAB";

	/**
	 * "Database Object" text for menu item
	 */
	public final static String DB_PAGE_MENU = "DB_PAGE_MENU";

	/**
	 * "Database Object" text for page name
	 */
	public final static String DB_PAGE_NAME = "DB_PAGE_NAME";

	/**
	 * "Database Object" text for page description
	 */
	public final static String DB_PAGE_DESCRIPTION = "DB_PAGE_DESCRIPTION";

	/**
	 * URL label for Database Object prop page
	 */
	public final static String URL_LABEL = "URL_LABEL";

	/**
	 * DN label
	 */
	public final static String DN_LABEL = "DN_LABEL";

	/**
	 * USER label
	 */
	public final static String USER_LABEL = "USER_LABEL";

	/**
	 * PASSWORD label
	 */
	public final static String PASSWORD_LABEL = "PASSWORD_LABEL";


	/**
	 * USER READONLY label
	 */
	public final static String USER_READONLY_LABEL = "USER_READONLY_LABEL";

	/**
	 * PASSWORD READONLY label
	 */
	public final static String PASSWORD_READONLY_LABEL = 
													"PASSWORD_READONLY_LABEL";

	/**
	 * USER WRITEONLY label
	 */
	public final static String USER_WRITEONLY_LABEL = "USER_WRITEONLY_LABEL";

	/**
	 * PASSWORD WRITEONLY label
	 */
	public final static String PASSWORD_WRITEONLY_LABEL = 
													"PASSWORD_WRITEONLY_LABEL";

	/**
	 * "RDBMS Server" text for page title
	 */
	public final static String JDBC_PAGE = "JDBC_PAGE";

	/**
	 * "RDBMS Server" text for snapin tab
	 */
	public final static String JDBC_PAGE_TAB = "JDBC_PAGE_TAB";

	/**
	 * "RDBMS Server" text for menu item
	 */
	public final static String JDBC_PAGE_MENU = "JDBC_PAGE_MENU";

	/**
	 * "RDBMS Server" text for page name
	 */
	public final static String JDBC_PAGE_NAME = "JDBC_PAGE_NAME";

	/**
	 * "RDBMS Server" text for page description
	 */
	public final static String JDBC_PAGE_DESCRIPTION = "JDBC_PAGE_DESCRIPTION";

	/**
	 * "ODBC Server" text for page title
	 */
	public final static String ODBC_PAGE = "ODBC_PAGE";

	/**
	 * "ODBC Server" text for snapin tab
	 */
	public final static String ODBC_PAGE_TAB = "ODBC_PAGE_TAB";

	/**
	 * "ODBC Server" text for menu item
	 */
	public final static String ODBC_PAGE_MENU = "ODBC_PAGE_MENU";

	/**
	 * "ODBC Server" text for page name
	 */
	public final static String ODBC_PAGE_NAME = "ODBC_PAGE_NAME";

	/**
	 * "ODBC Server" text for page description
	 */
	public final static String ODBC_PAGE_DESCRIPTION = "ODBC_PAGE_DESCRIPTION";

	/**
	 * DRIVER_FILENAME label
	 */
	public final static String DRIVER_FILENAME_LABEL = "DRIVER_FILENAME_LABEL";

	/**
	 * DATASOURCE label
	 */
	public final static String DATASOURCE_LABEL = "DATASOURCE_LABEL";

	/**
	 * CONNECTION PARAMS label
	 */
	public final static String CONNECTION_PARAMS_LABEL = 
													"CONNECTION_PARAMS_LABEL";

	/**
	 * FLAGS label
	 */
	public final static String FLAGS_LABEL = "FLAGS_LABEL";

	/**
	 * Driver label
	 */
	public final static String DRIVER_LABEL = "DRIVER_LABEL";

	/**
	 * Protocol label
	 */
	public final static String PROTOCOL_LABEL = "PROTOCOL_LABEL";

	/**
	 * Subprotocol (database type) label
	 */
	public final static String SUBPROTOCOL_LABEL = "SUBPROTOCOL_LABEL";

	/**
	 * Subname (database name) label
	 */
	public final static String SUBNAME_LABEL = "SUBNAME";

	/**
	 * Database port label
	 */
	public final static String PORT_LABEL = "PORT";

	/**
	 * Like the documented constants above, each value from here on is a key into
	 * DatabaseResourceBundle, not display text. Changing a value means changing the matching
	 * bundle key too, or lookups of it will fail with AdminError.
	 */
	public final static String SIDSERVICE_LABEL = "SIDSERVICE_LABEL";

	public final static String ORACLEDEFAULTS_LABEL = "ORACLEDEFAULTS_LABEL";

	public final static String SYBASEDEFAULTS_LABEL = "SYBASEDEFAULTS_LABEL";

	public final static String MSSQLDEFAULTS_LABEL = "MSSQLDEFAULTS_LABEL";

	public final static String APPLYDEFAULTS_LABEL = "APPLYDEFAULTS_LABEL";

	public final static String SELECT_DATABASE = "SELECT_DATABASE";

	public final static String POPULATE_LABEL = "POPULATE_LABEL";

	public final static String ERRTITLE = "ERRTITLE";

	public final static String ADDRESS_ERROR = "ADDRESS_ERROR";

	public final static String SAVE_ERROR = "SAVE_ERROR";

	/**
	 * "Dialog" font representation
	 */
	public final static String DIALOG_FONT = "DIALOG_FONT";
	
	// ----------------- Utility methods ---------------------

	// Turns the string key into a localized Object.
	static Object getObject(String theKey)
	{
		// The bundle is loaded once, when this class initializes. If it cannot be found then, the
		// failure appears as a class initialization error, not as the AdminError thrown here.
		try {
			// ResourceBundle rejects a null key with NullPointerException, which is not caught
			// here and reaches the caller.
			return res.getObject(theKey);
		} catch (MissingResourceException ex) {
			// Every missing key maps to the same AdminError, with code MISSING_RESOURCE (1) and
			// the bundle name, so the error does not carry the key that was asked for.
			throw new AdminError(MISSING_RESOURCE, RESOURCE_BUNDLE_NAME);
		}
	}

	// Turns the string key into a localized String.
	static String getString(String theKey)
	{
		try {
			// If a key exists but holds a non-String value, ResourceBundle throws
			// ClassCastException. It is not caught here and reaches the caller unchanged, so such
			// values must be read through getObject.
			return res.getString(theKey);
		} catch (MissingResourceException ex) {
			// This is the same mapping as in getObject, so callers get AdminError for any absent
			// key whichever accessor they use.
			throw new AdminError(MISSING_RESOURCE, RESOURCE_BUNDLE_NAME);
		}
	}

}
