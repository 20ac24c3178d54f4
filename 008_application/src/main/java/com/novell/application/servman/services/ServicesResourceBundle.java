/*
 * Supplies the key-to-text table that ServicesRes loads by class name through
 * ResourceBundle.getBundle. Every row is a two-element pair of a key and its text. The first rows
 * use ServicesRes constants as keys. The later rows use string literals for installer result
 * codes, plus unknownMSIError, so they are looked up by literal name, for example
 * getString("ERROR_INSTALL_USEREXIT"). ListResourceBundle calls getContents to build its lookup,
 * and ServicesRes then reads values through getString or through MessageFormat.
 */
package com.novell.application.servman.services;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle creates this class by reflection from the base name string held in
 * ServicesRes. The class therefore has to stay public with the implicit public no-argument
 * constructor, and its fully qualified name has to match that string. A translated table would be
 * a sibling class whose name adds a locale suffix such as _de. Keys missing from such a sibling
 * fall back to this class as its parent bundle.
 */
public class ServicesResourceBundle extends ListResourceBundle
{
	/**
	 * Hands ListResourceBundle the static array itself rather than a copy. ListResourceBundle
	 * requires each key to be a non-null String and each value to be non-null, so a row with a
	 * null entry fails when the lookup is built.
	 */
	public Object[][] getContents() 
	{
		return(contents);
	}

	/**
	 * Row order does not affect lookup; only the key matters. Values written as MessageFormat
	 * patterns number their placeholders from zero, in the same order as the getFormattedString
	 * arguments. For example, FAIL_LOAD_PROCESS with ("svc", "p", "x") becomes "ERROR - svc unable
	 * to load process p x". Values with no braces are plain text: they come back unchanged from
	 * either getString or getFormattedString. The unknownMSIError text ends in a colon and a
	 * space, so callers can append a value straight after it. The installer-code rows have no
	 * matching ServicesRes constants, so callers spell those keys themselves.
	 */
	private static final Object[][] contents = 
	{
		{ServicesRes.SET_COMMAND_PROCESSED, "{0} processed set command {1} = {2}"},
		{ServicesRes.ERROR_PROCESSING_SET, "ERROR - {0} unable to process set command {1}"},
		{ServicesRes.FAIL_LOAD_PROCESS, "ERROR - {0} unable to load process {1} {2}"},
		{ServicesRes.FAIL_UNLOAD_PROCESS, "ERROR - {0} unable to unload process {1}"},
		{ServicesRes.LOAD_PROCESS, "{0} - loaded process - {1} {2}"},
		{ServicesRes.UNLOAD_PROCESS, "{0} - unloaded process - {1}"},
		{ServicesRes.LOAD_SCRIPT, "{0} - load script - {1} {2}"},
		{ServicesRes.FAIL_LOAD_SCRIPT, "ERROR - {0} unable to run script {1} {2}"},
		{ServicesRes.SUCCESS_PROCESS_PRODUCTS_DAT_ADD, "{0} Successfully add {1} , {2}, {3} into Products.dat" },
		{ServicesRes.SUCCESS_PROCESS_PRODUCTS_DAT_MODIFY, "{0} Successfully modify {1} , {2}, {3} in Products.dat" },
		{ServicesRes.SUCCESS_PROCESS_PRODUCTS_DAT_REPLACE, "{0} Successfully replace {1} , {2} with {3}, {4}, {5} in Products.dat" },
		{ServicesRes.FAIL_PROCESS_PRODUCTS_DAT_ADD, "ERROR - {0} unable to add {1} , {2}, {3} into Products.dat" },
		{ServicesRes.FAIL_PROCESS_PRODUCTS_DAT_MODIFY, "ERROR - {0} unable to modify {1} , {2}, {3} in Products.dat" },
		{ServicesRes.FAIL_PROCESS_PRODUCTS_DAT_REPLACE, "ERROR - {0} unable to replace {1} , {2}, with {3}, {4}, {5} in Products.dat" },
		{ServicesRes.SUCCESS_PROCESS_REGISTRY, "{0} successfully process registry {1}" },
		{ServicesRes.FAIL_PROCESS_REGISTRY, "ERROR - {0} unable to process registry {1}" },		
		
		{ServicesRes.NAMING_SERVICE_FAILURE, "Naming Service could not be found. exiting..."},
		{ServicesRes.PRODUCT_NAME, "ZENworks Server Management"},
		{ServicesRes.SCHEDULER_FAILURE, "ERROR - Unable to create scheduler.  ZENworks Server Management exiting."},
		{ServicesRes.FAC_CORBA_FAILURE, "ERROR - Unable to register CORBA object.  CORBA access will not be available."},
		{ServicesRes.EVENT_SYSTEM_FAILURE, "ERROR - Unable to create ZFS event system. Events will not be available."},
		{ServicesRes.EVENT_LISTENER_FAILURE, "ERROR - Unable to create event listener. Some events will not function."},
		{ServicesRes.AUTHENTICATION_FAILURE, "ERROR - Unable to authenticate to NDS."},
		{ServicesRes.CONFIGURATION_FAILURE, "ERROR - Unable to read ZFS Configuration Policy."},
		{ServicesRes.INITIALIZATION_SUCCESS, "ZENworks Server Management is initialized and running."},
		{ServicesRes.PLUGINS_SUCCESS, "Plugins for ZENworks Server Management initialized and running."},

		{ServicesRes.ZFS_IS_DOWN, "ZENworks Server Management has shutdown."},
		{ServicesRes.LICENSED, "Licenced"},
		{ServicesRes.UNLICENSED, "UnLicenced"},
		{ServicesRes.DEFAULT_PROMPT, "ZENworks Server Management:"},	

		{ServicesRes.NULL_EVENT_OBJECT, "ERROR - Notified of an event and handed a null object."},
		{ServicesRes.ERROR_INVALID_PLUGIN, "ERROR - Failed to locate plugin : {0}"},
		{ServicesRes.ERROR_LOADING_PLUGIN, "ERROR - Unable to load plugin : {0}"},
		{ServicesRes.ERROR_LOADING_DB_DRIVER, "ERROR - Unable to initialize database access"},
		
         {ServicesRes.VALUE_NOT_EXIST_SO_CAN_NOT_REPLACE, "ERROR - Registry value does not exist, so can not replace value."},
         {ServicesRes.VALUE_EXIST_BUT_CAN_NOT_REPLACE, "ERROR - Registry value exists, but can not replace value."},
         {ServicesRes.VALUE_EXIST_SO_CAN_NOT_CREATE_NEW, "ERROR - Registry value exists, so can not create new value."},
         {ServicesRes.VALUE_NOT_EXIST_BUT_CAN_NOT_CREATE_NEW, "ERROR - Registry value does not exist, but can not create new value."},
         {ServicesRes.VALUE_EXIST_BUT_CAN_NOT_DELETE, "ERROR - Registry value exists, but can not delete value."},
         {ServicesRes.KEY_NOT_EXIST_SO_CAN_NOT_REPLACE_EXISTING, "ERROR - Registry key does not exist, so can not replace key."},
         {ServicesRes.KEY_EXIST_BUT_CAN_NOT_DELETE, "ERROR - Registry key exists, but can not delete."},
         {ServicesRes.KEY_EXIST_SO_CAN_NOT_CREATE_NEW, "ERROR - Registry key exits, so can not create new key."},
         {ServicesRes.KEY_NOT_EXIST_BUT_CAN_NOT_WRITE_ALWAYS, "ERROR - Registry key does not exist, but can not write always."},
         {ServicesRes.CAN_NOT_ROLL_BACK, "ERROR - Can not roll back registry."},
         
		{"ERROR_SUCCESS", "The action completed successfully."},
		{"ERROR_INVALID_DATA", "The data is invalid."},
		{"ERROR_INVALID_PARAMETER", "One of the parameters was invalid."},
		{"ERROR_CALL_NOT_IMPLEMENTED", "This function is not available for this platform. It is only available on Windows\u00a02000 and Windows\u00a0XP with Window Installer version 2.0."},
		{"ERROR_APPHELP_BLOCK", "If Windows Installer determines a product may be incompatible with the current operating system, it displays a dialog box informing the user and asking whether to try to install anyway. This error code is returned if the user chooses not to try the installation."},
		{"ERROR_INSTALL_SERVICE_FAILURE", "The Windows Installer service could not be accessed. Contact your support personnel to verify that the Windows Installer service is properly registered."},
		{"ERROR_INSTALL_USEREXIT", "The user canceled the installation."},
		{"ERROR_INSTALL_FAILURE", "A fatal error occurred during installation."},
		{"ERROR_INSTALL_SUSPEND", "Installation suspended, incomplete."},
		{"ERROR_UNKNOWN_PRODUCT", "This action is only valid for products that are currently installed."},
		{"ERROR_UNKNOWN_FEATURE","The feature identifier is not registered."},
		{"ERROR_UNKNOWN_COMPONENT","The component identifier is not registered."},
		{"ERROR_UNKNOWN_PROPERTY","This is an unknown property."},
		{"ERROR_INVALID_HANDLE_STATE","The handle is in an invalid state."},
		{"ERROR_BAD_CONFIGURATION","The configuration data for this product is corrupt. Contact your support personnel."},
		{"ERROR_INDEX_ABSENT","The component qualifier not present."},
		{"ERROR_INSTALL_SOURCE_ABSENT","The installation source for this product is not available. Verify that the source exists and that you can access it."},
		{"ERROR_INSTALL_PACKAGE_VERSION","This installation package cannot be installed by the Windows Installer service. You must install a Windows service pack that contains a newer version of the Windows Installer service."},
		{"ERROR_PRODUCT_UNINSTALLED","The product is uninstalled."},
		{"ERROR_BAD_QUERY_SYNTAX","The SQL query syntax is invalid or unsupported."},
		{"ERROR_INVALID_FIELD","The record field does not exist."},
		{"ERROR_INSTALL_ALREADY_RUNNING","Another installation is already in progress. Complete that installation before proceeding with this install."},
		{"ERROR_INSTALL_PACKAGE_OPEN_FAILED","This installation package could not be opened. Verify that the package exists and is accessible, or contact the application vendor to verify that this is a valid Windows Installer package."},
		{"ERROR_INSTALL_PACKAGE_INVALID","This installation package could not be opened. Contact the application vendor to verify that this is a valid Windows Installer package."},
		{"ERROR_INSTALL_UI_FAILURE","There was an error starting the Windows Installer service user interface. Contact your support personnel."},
		{"ERROR_INSTALL_LOG_FAILURE","There was an error opening installation log file. Verify that the specified log file location exists and is writable."},
		{"ERROR_INSTALL_LANGUAGE_UNSUPPORTED","This language of this installation package is not supported by your system."},
		{"ERROR_INSTALL_TRANSFORM_FAILURE","There was an error applying transforms. Verify that the specified transform paths are valid."},
		{"ERROR_INSTALL_PACKAGE_REJECTED","This installation is forbidden by system policy. Contact your system administrator."},
		{"ERROR_FUNCTION_NOT_CALLED","The function could not be executed."},
		{"ERROR_FUNCTION_FAILED","The function failed during execution."},
		{"ERROR_INVALID_TABLE","An invalid or unknown table was specified."},
		{"ERROR_DATATYPE_MISMATCH","The data supplied is the wrong type."},
		{"ERROR_UNSUPPORTED_TYPE","Data of this type is not supported."},
		{"ERROR_CREATE_FAILED","The Windows Installer service failed to start. Contact your support personnel."},
		{"ERROR_INSTALL_TEMP_UNWRITABLE","The Temp folder is either full or inaccessible. Verify that the Temp folder exists and that you can write to it."},
		{"ERROR_INSTALL_PLATFORM_UNSUPPORTED","This installation package is not supported on this platform. Contact your application vendor."},
		{"ERROR_INSTALL_NOTUSED","Component is not used on this machine"},
		{"ERROR_PATCH_PACKAGE_OPEN_FAILED","This patch package could not be opened. Verify that the patch package exists and is accessible, or contact the application vendor to verify that this is a valid Windows Installer patch package."},
		{"ERROR_PATCH_PACKAGE_INVALID","This patch package could not be opened. Contact the application vendor to verify that this is a valid Windows Installer patch package."},
		{"ERROR_PATCH_PACKAGE_UNSUPPORTED","This patch package cannot be processed by the Windows Installer service. You must install a Windows service pack that contains a newer version of the Windows Installer service."},
		{"ERROR_PRODUCT_VERSION","Another version of this product is already installed. Installation of this version cannot continue. To configure or remove the existing version of this product, use Add/Remove Programs in Control Panel."},
		{"ERROR_INVALID_COMMAND_LINE","Invalid command line argument. Consult the Windows Installer SDK for detailed command-line help."},
		{"ERROR_INSTALL_REMOTE_DISALLOWED","Installation from a Terminal Server client session is not permitted for the current user."},
		{"ERROR_SUCCESS_REBOOT_INITIATED","The installer has initiated a restart."},
		{"ERROR_PATCH_TARGET_NOT_FOUND","The installer cannot install the upgrade patch because the program being upgraded may be missing or the upgrade patch updates a different version of the program. Verify that the program to be upgraded exists on your computer and that you have the correct upgrade patch."},
		{"ERROR_PATCH_PACKAGE_REJECTED","The patch package is not permitted by system policy"},
		{"ERROR_INSTALL_TRANSFORM_REJECTED","One or more customizations are not permitted by system policy."},
		{"ERROR_INSTALL_REMOTE_PROHIBITED","Windows Installer does not permit installation from a Remote Desktop Connection."},
		{"ERROR_SUCCESS_REBOOT_REQUIRED","A restart is required to complete the install. This does not include installs where the ForceReboot action is run."},
		{"unknownMSIError","MSIExec has returned an unknown error code: "},
};
}
