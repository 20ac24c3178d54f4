/*
 * Holds the Desktop Management error messages and dialog captions as key/message pairs that
 * java.util.ListResourceBundle serves through getContents. Many messages carry {0} or {1} markers
 * in java.text.MessageFormat pattern form; the bundle hands them back unformatted, so a caller
 * must fill in the arguments, such as an INI file name or a workstation name.
 */
package com.novell.zenworks.desktop.launcher;

import java.util.ListResourceBundle;

/**
 *This class is the Resource bundle class for Desktop Configuration product,
 * holding the error messages and captions as key/message pairs.
 *
 */
public class DesktopResourceBundle extends ListResourceBundle
{
	/**
	 * Unlike a static table, this array is built once per bundle instance. In
	 * ERROR_EDIR_AUTHENTICATION_FAILED the {1} argument appears before {0}, so formatting with the
	 * arguments ("WS1", "Chat") yields "Permission is denied to perform the Chat operation on the
	 * WS1."; the escaped \" sequences come out as literal double quotes around the operation name.
	 */
	Object[][] contents =
	{
		{"INVALID_DB_TYPE", "The specified database type \"{0}\" is invalid.\nFor more information, see the error message documentation."},
		{"INVALID_DB_USER", "The database username has not been specified in {0}.\nFor more information, see the error message documentation."},
		{"INVALID_DB_PASSWORD", "The database password has not been specified in {0}.\nFor more information, see the error message documentation."},
		{"INVALID_DB_IPADDRESS", "The IP address of the database has not been specified in {0}.\nFor more information, see the error message documentation."},
		{"INVALID_DB_PORT", "The database port number has not been specified in {0}.\nFor more information, see the error message documentation."},
		{"INVALID_PRODUCT_SCOPE", "The product scope has not been specified in {0}.\nFor more information, see the error message documentation."},
		{"INVALID_RM_PASSWORD", "The Remote Management Agent password has not been specified in {0}.\nFor more information, see the error message documentation."},
		{"INVALID_RM_IPADDRESS", "The IP address of the Remote Management Agent has not been specified in {0}.\nFor more information, see the error message documentation."},
		{"INVALID_RM_AUTHENTICATIONMODE", "The Authentication mode of the Remote Management Agent has not been specified in {0}.\nFor more information, see the error message documentation."},
		{"INVALID_RM_PROTOCOL", "The Protocol for the Remote Management Agent has not been specified in {0}.\nFor more information, see the error message documentation."},
		{"ERROR_EDIR_WS_IPADDRESS", "Unable to get IP address of {0} from Novell eDirectory.\nFor more information, see the error message documentation."},
		{"ERROR_RM_VERSION", "{0}: Unable to connect to the managed workstation.\nEnsure that the Remote Management Agent is up and running on the managed workstation."},
		{"ERROR_EDIR_AUTHENTICATION_FAILED","Permission is denied to perform the {1} operation on the {0}."},
		{"DB_VERSION", "{0}: Unable to get the database version. Ensure that the database is up and running."},
		{"CAPTION", "Desktop Management"},
		{"FTP_CAPTION", "File Transfer"},
		{"DIAGNOSTICS_CAPTION", "Diagnostics"},
		{"EXECUTE_CAPTION", "Remote Execute"},
		{"CHAT", "Chat"},
		{"OPEARATION_NOT_SUPPORTED", "The specified operation, \"{0}\" is not supported."},
		{"INVALID_OPERATIONCODE", "The specified operation, \"{0}\" is invalid."},
		{"ERROR_REMOTE", "{0}: Unable to start the Remote Control or the Remote View operation."},
		{"REMOTE_WAKEUP", "The Remote Wakeup operation is not supported for the Password-based authentication mode."}
	};

	/**
	 * Returns the contents of ResourceBundle object.
	 *
	 * @return	Object[][].Array of Objects.
	 */
	public Object[][] getContents( )
	{
    	// Returns the instance's own array rather than a copy; ListResourceBundle reads it when
    	// first needed to build its lookup of keys to messages.
    	return contents;
    }
    
}
