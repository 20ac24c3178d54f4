/*
 * Supplies the install wizard's user-visible text as a list resource bundle: each row of a static
 * two-column table pairs a lookup key with the text to show, and one row with a font. The
 * ResourceBundle machinery calls getContents to read the table and answers later key lookups from
 * it. Many texts hold numbered placeholders such as {0} and {1} that callers fill in before
 * display. A few texts are built at class initialization by adding Res.lineSeparator, so their
 * exact line endings depend on the platform the wizard runs on.
 */
package com.novell.application.installwizard;

/**
 * ListResourceBundle turns the table from getContents into a key lookup, so this class only has to
 * supply rows. With no locale suffix in its name, it is the base bundle that
 * ResourceBundle.getBundle falls back to when no locale-specific subclass of the same base name
 * exists. A key not found here or in any parent bundle makes getObject or getString throw
 * MissingResourceException.
 */
public class InstallWizardResourceBundle extends java.util.ListResourceBundle
{
   /**
    * Holds the platform's line separator, read once when the class loads, for example "\r\n" on
    * Windows and "\n" on Unix. It is public and static, so code can use it without creating a
    * bundle.
    */
   public static final String lineSeparator = System.getProperty("line.separator");

   // You need to escape quotes with backslashes. So if you want to have
   // the message: The selected tree is "Zfs-2"
   // it would translate to The selected tree is \"Zfs-2\"
   public Object[][] getContents()
   {
      // Hands back the same static array on every call, not a copy. Changing its rows at run time
      // would therefore change what later callers of getContents receive.
      return contents;
   }

   /**
    * Each row is {key, value}, and the keys are case-sensitive strings such as "LOAD_INVALID".
    * Most values are Strings, but DESCRIPTION_FONT maps to a java.awt.Font, so that key must be
    * read with getObject and cast; getString on it throws ClassCastException. Placeholders like
    * {0} and {1} in the texts are filled in by callers. If a pattern goes through
    * java.text.MessageFormat, a doubled single quote such as ''.'' in INVALID_NAME prints as one
    * quote, giving "cannot contain a '.'". A few texts, such as PATH_NEED_INSTALL_PATH and
    * INVALID_WORKING_CONTEXT, start with a space or colon because callers join them after a server
    * name. The table and its Font are created once, when the class is initialized.
    */
   private static final Object[][] contents =
   {
      {"FULL_INSTALL_TITLE", "Install ZENworks for Servers 3.0.2 Policy-enabled Server Management"},
      {"TED_UPGRADE_TITLE", "Upgrade ZENworks for Servers Tiered Electronic Distribution"},
      {"LOADING_HELP", "Loading Help..."},
      {"HELP_SET_NOT_FOUND", "Help Set \"{0}\" not found in class path"},
      {"HELP_ID_NOT_FOUND", "Help ID \"{0}\" not found in Help Set \"{1}\""},
      {"VERIFIYING_SETTINGS", "Verifying data"},

      {"YES", "&Accept"},
      {"NO", "&Decline"},
      {"OK", "OK"},
      {"CANCEL", "Cancel"},
      {"ERROR", "Error"},
      {"WARNING", "Warning"},
      {"ADD", "&Add"},
      {"REMOVE", "&Remove"},
      {"DESCRIPTION", "Description"},
      {"PAGE_INFO_LABEL", "Page information"},

      // errors
      {"LOADING_WIZARD", "Please wait while the setup program initializes..."},
      {"EXIT_SETUP_MESSAGE", "You have not finished installing ZENworks for Servers.\nDo you want to save the current installation selections to an installation template file so that you can use them later?"},
      {"EXIT_TITLE", "Exit the Installation"},
      {"EXIT_SETUP_MESSAGE_NO_SAVE", "You have not finished installing ZENworks for Servers.\nAre you sure you want to quit?"},
      {"SAVE_ERROR", "There was an error trying to write to the file: {0}"},
      {"RESPONSE_FILE_ERROR", "Could not create response file: \n{0}"},
      {"FILE_EXISTS_TITLE", "File already exists"},
      {"FILE_EXISTS_MESSAGE", "The file \"{0}\" already exists.  Do you want to replace it?"},
      {"UNKNOWN_HOST", "Unable to resolve \"{0}\"."},
      {"NO_CONNECTION_NW", "The install cannot find a connection to {0}.\nMake sure you are authenticated to {1} and that the server is up."},
      {"NO_CONNECTION_WIN", "The install cannot find a connection to {0}.\nMap a drive to {1}."},

      {"WELCOME_DESCRIPTION", "Welcome to the ZENworks for Servers Setup program. This program will install ZENworks for Servers on your computer."},
      {"SETUP_DESCRIPTION",
         "It is strongly recommended that you exit all Windows programs before running this Setup program.\n"
         + "\nClick Cancel to quit Setup and then close any programs you have running. Click"
         + " Next to continue with the Seutup program.\n"
         + "\nWARNING: This program is protected by copyright law and international treaties.\n"
         + "\nUnauthorized reproduction or distribution of this program, or any portion of it, may"
         + " result in severe civil and criminal penalties, and will be prosecuted to the maximum"
         + " extent possible under law."},

      {"LICENSE_DESCRIPTION", "Software License Agreement"},
      {"LANGUAGE", "&Language: "},

      {"LICENSE_ACCEPT_TERMS", "Do you accept all the terms of the preceding License Agreement?\nIf you choose Decline, you cannot continue with the installation.\nTo install ZENworks for Servers, you must accept this agreement."},
      {"UPGRADE_LICENSE_ACCEPT_TERMS", "Do you accept all the terms of the preceding License Agreement?\nIf you choose Decline, you cannot continue with the upgrade.\nTo upgrade ZENworks for Servers, you must accept this agreement."},

      {"LOAD_DESCRIPTION", "Installation Type"},
      {"LOAD_NEW", "New &installation"},
      {"LOAD_PREVIOUS", "&Template installation (use a saved installation configuration file)"},
      {"TEMPLATE_DESCRIPTION", "Browse for the file, or enter the full path and filename."},
      {"LOAD_FILE_LABEL", "Template &Filename: "},

      {"UNIX_HEADING", "UNIX Installation"},
      {"UNIX_DESCRIPTION",
         "This Installation Wizard installs ZENworks for Servers (ZfS) components to NetWare and Windows servers. "
         + " It does not install to UNIX servers.\n"
         + "\nTo install ZfS to a UNIX server, see the instructions in the ZENworks for Servers Installation guide,"
         + " which is located on the product CD in PDF format."},

      {"LOAD_FILE_TITLE", "Loading File"},
      {"LOADING_FILE", "Loading: {0}"},
      {"LOAD_DOES_NOT_EXIST", "The file does not exist."},
      {"LOAD_INVALID", "The file is not a valid template file."},
      {"LOAD_ERROR", "The template file could be loaded because of the following error:\n\n"},

      {"PRODUCTS_TITLE", "Components to Install"},
      {"PRODUCTS_POLICY", "&Policy and Distribution Services"},
      {"PRODUCTS_INVENTORY", "Server &Inventory"},
      {"PRODUCTS_REMOTE_CONTROL", "&Remote Management"},
      {"PRODUCTS_UPGRADE_WARNING", "This installation of ZfS 3.0.2 Policy and Distribution Services may remove information about configuration and security from servers that are already running ZfS 3 or ZfS 3 SP1."
         + "\n\nIf you plan to install Policy and Distribution Services to servers already running ZfS 3 or ZfS 3 SP1, you should exit this installation and run the upgrade option from the main ZfS installation screen."
         + "\n\nWould you like to continue with the installation?"},

      {"OPTIONS_TITLE", "Installation Options"},
      {"UPGRADE_OPTIONS_TITLE", "Upgrade Options"},
      {"OPTIONS_DESCRIPTION", "Select whether to create directory objects and/or install files."},
      {"UPGRADE_OPTIONS_DESCRIPTION", "Select whether to upgrade Distributors or Subscribers.  You can only upgrade one type at a time."},
      {"OPTIONS_VERSION_2", "Install Tiered Electronic Distribution (TED) with ZENworks for Servers &2 compatibility"},
      {"OPTIONS_PAUSE", "&Pause file copying when necessary to display messages and report errors"},
      {"OPTIONS_CREATE_OBJECTS", "&Create eDirectory objects"},
      {"OPTIONS_COPY_FILES", "&Install software files"},
      {"OPTIONS_EXPLANATION", ""},

      {"UPGRADE_DISTS", "Upgrade &Distributors"},
      {"UPGRADE_SUBS", "Upgrade &Subscribers"},

      {"TREE_DESCRIPTION", "eDirectory Tree for Creating Objects"},
      {"UPGRADE_TREE_DESCRIPTION", "eDirectory Tree for Upgrading Objects"},
      {"TREE_SUMMARY", "The selected tree is {0}." + Res.lineSeparator + Res.lineSeparator},
      {"EXTEND_SCHEMA_SUMMARY", "The tree's schema will be extended" + Res.lineSeparator + Res.lineSeparator},
      {"LOGIN", "&Login"},
      {"TREE_LABEL", "&Tree:"},
      {"EXTEND_SCHEMA", "&Extend schema"},
      {"SEARCHING", "Searching {0}..."},
      {"TREE_EXPLANATION",
         "The schema must be extended on the tree where you are installing ZENworks for Servers."
         + "\nHowever, you only need to extend the schema once per tree."},
      {"NO_TREE_SELECTED", "Please provide a tree name."},
      {"INVALID_TREE", "\"{0}\" is not a valid tree name"},

      {"NO_NEW_SCHEMA", "{0} does not have the correct schema extensions."
         + "\n\nPlease select a different tree or click Cancel and select the \"Schema Extensions\" option \non the first ZENworks for Servers Installation Screen."},
      {"MUST_EXTEND_SCHEMA", "{0} does not have the required schema extensions."
         + "\n\nYou must select the \"Schema Extensions\" option \non the first ZENworks for Servers Installation Screen."},
      {"OLD_SCHEMA_EXISTS", "WARNING! {0} has schema extensions from TED version 1.0."
         + " If you attempt to install TED components on TED 1.0 servers, those servers will not be updated correctly.\n\n"
         + "To update or remove TED 1.0 files and objects, return to the main install screen and choose Migrate.\n\n"
         + "Do you wish to continue installing on {0}?"},
      {"NO_OLD_SCHEMA", "{0} does not have schema extensions from TED version 1.0.\n\nPlease select a different tree or Cancel this"
         + " migration and choose Install from the main install page."},

      {"INSTALL_ZFS_TITLE", "Server Selection for Policy and Distribution Services"},
      {"INSTALL_ZFS_DESCRIPTION", "Add the servers where you want to install Tiered Electronic Distribution, Server Policies, and Server Software Packages.\nSelect the options to be installed on each target server."},

      {"INSTALL_CONSOLEONE_SUMMARY", "ConsoleOne snap-ins will be installed on the following machine(s):" + Res.lineSeparator},
      {"INSTALL_DATABASE_SUMMARY", "The ZENworks Database will be installed on the following server:"},
      {"INSTALL_DATABASE_OBJECT_SUMMARY", "The following ZENworks Database object will be created:"},
      {"INSTALL_TED_SUMMARY", "The Policy and Distribution files will be installed on the following server(s):"},
      {"INSTALL_DIST_SUMMARY", "The following distributor objects will be created:"},
      {"INSTALL_SUB_SUMMARY", "The following subscriber objects will be created:"},

      {"ADD_SERVER", "&Add Servers"},
      {"REMOVE_SERVER", "&Remove Server"},
      {"DUPLICATE_SERVER", "\"{0}\" has already been added to the list of servers."},
      {"NO_CONNECTION", "To install to \"{0}\", you must also be connected to the server through Windows Networking."
         + "\nMap a drive as an Administrator to \"{1}\" and try adding the server again.\n"},
      {"SERVER_DOWN", "You cannot install to \"{0}\".  It appears to be down."},
      {"PLATFORM_NOT_SUPPORTED", "Cannot install to \"{0}\".\nRemote installation is only supported on Netware and Windows NT/2000 platforms.\n"},
      {"ZFS32_DB_INSTALLED", "\"{0}\" already has the ZENworks for Desktops 3.2 database installed."
         + "  This database is not compatible with the ZENworks for Servers database.  You may not install the database to this server."},

      {"LOCAL_MACHINE", "Local Machine"},
      {"SERVER_NAME_COL_NAME", "Server Name"},
      {"CONSOLEONE_COL_NAME", "ConsoleOne Snap-ins"},
      {"DATABASE_COL_NAME", "Database"},
      {"DIST_COL_NAME", "Distributor"},
      {"SUB_COL_NAME", "Subscriber/Policies"},
      {"CLEAR", "Clear"},
      {"SELECT_ALL_DIST", "Select All Distributors"},
      {"CLEAR_ALL_DIST", "Clear All Distributors"},
      {"SELECT_ALL", "Select All"},
      {"CLEAR_ALL", "Clear All"},

      {"TOOL_TIP_SERVER_NAME", "Server Full Distinguish Name"},
      {"TOOL_TIP_CONSOLEONE", "Install ConsoleOne and Snap-ins"},
      {"TOOL_TIP_DATABASE", "Install Database"},
      {"TOOL_TIP_DIST", "Install Distributor"},
      {"TOOL_TIP_SUB", "Install Subscriber"},

      {"BAD_DNS", "The installation was unable to look up DNS names for the following servers:\n{0}\n"
         + "Without DNS configured correctly in your network, TED may not function.\nWould you like to continue"
         + " the installation to these servers anyway?\n\nFor more information, click No and see the help."},
      {"NO_CONSOLE_ONE", "The Install cannot copy the ConsoleOne snapins to the following servers because they do not have ConsoleOne 1.3 installed:\n\n"},
      {"AND", " and "},

      {"MISSING_FIELDS", "{0}: Missing one or more required fields."},
      {"INVALID_NAME", "{0}: Object name cannot contain a ''.''."},
      {"INVALID_OU", "{0}: Invalid container specified."},

      // path and option panel
      {"PATH_DESCRIPTION", "Enter the path where the software will be copied and choose whether to launch the components on server startup."},
      {"PATH_MAIN_LABEL", "File Installation Paths and Options"},
      {"PATH_SERVER_HEADING", "Selected Servers"},
      {"PATH_PANEL_HEADING", "Servers' Paths and Options"},
      {"PATH_PATH", "&Installation path:"},
      {"PATH_LOAD_STARTUP", "&Launch Policy and Distribution Services on startup"},
      {"PATH_PAUSE", "&Pause installation if JVM or Database is loaded"},
      {"PATH_WORKING_DIR", "TED &working directory:"},
      {"PATH_DATABASE_DESCRIPTION", "For the Database path, select only the server where you have chosen to install the database."},
      {"PATH_DATABASE", "&Database path:"},
      {"PATH_TRUSTED_TREE", "&Trusted tree:"},
      {"PATH_NEED_INSTALL_PATH", " needs an install path."},
      {"PATH_NEED_WORKING_DIR", " needs a working directory."},
      {"PATH_NEED_TRUSTED_TREE", " needs a trusted tree."},
      {"PATH_NEED_DATABASE", " needs a database path."},
      {"PATH_SHARE_ERROR", "Failed to create the ZfS share on {0}.  Either the path is invalid or you do not have sufficient rights."},

      // object and server panel
      {"OBJECT_OBJECT_NAME", "&Object name:"},
      {"OBJECT_CONTAINER", "&Container:"},
      {"OBJECT_WORKING_DIR", "&Working directory:"},
      {"OBJECT_ADVANCED", "Show &additional object properties"},
      {"OBJECT_CONSOLE_LEVEL", "Con&sole level:"},
      {"OBJECT_LOG_LEVEL", "Log &file level:"},
      {"OBJECT_LOG_FILE", "&Log file:"},

      {"NO_MESSAGES", "Level 0 - No messages"},
      {"ERROR_MESSAGES", "Level 1 - Errors"},
      {"SUCCESS_MESSAGES", "Level 2 - Successes & level 1 messages"},
      {"WARNING_MESSAGES", "Level 3 - Warnings & level 2 messages"},
      {"INFORMATION_MESSAGES", "Level 4 - Information & level 3 messages"},
      {"TRACE_MESSAGES", "Level 5 - Trace information & level 4 messages"},
      {"DEVELOPER_TRACE_MESSAGES", "Level 6 - Developer trace information & level 5 messages"},
      {"INVALID_VOLUME_WORK", "{0}: Invalid volume in the working directory."},
      {"INVALID_VOLUME_LOG", "{0}: Invalid volume in the log file."},

      // distributor panel
      {"DISTRIBUTOR_SERVER_HEADING", "Distributor Servers"},
      {"DISTRIBUTOR_LABEL", "Object Properties"},
      {"DISTRIBUTOR_DESCRIPTION", "Distributor Object Properties"},

      // subscriber panel
      {"SUBSCRIBER_SERVER_HEADING", "Subscriber Servers"},
      {"SUBSCRIBER_LABEL", "Object Properties"},
      {"SUBSCRIBER_DESCRIPTION", "Subscriber Object Properties"},
      {"SUBSCRIBER_NAME", "O&bject name:"},
      {"SUBSCRIBER_CONT", "Con&tainer:"},
      {"SUBSCRIBER_CONTEXT", "Wo&rking context:"},
      {"SUBSCRIBER_TEXT", "If you want Subscribers to receive Desktop Application type Distributions,\n"
         + "you must specify a working context in the same tree as the NCP Server object."},

      {"SUBSCRIBER_OTHER_TREE", "Because the server's NCP Server object is in a tree other than the one selected for\n"
         + "creating ZfS objects, you must also enter the name and container of a\n"
         + "Subscriber object to be created in the server's tree."},
      {"EXTERNAL_TREE_NO_SCHEMA", "Setup cannot create an external subscriber for \"{0}\" because the tree \"{1}\""
         + " does not have the ZENworks for Servers 3.0.2 schema extensions."
         + "  You may create an external subscriber and set its working context through ConsoleOne once you have extended the schema."},
      {"INVALID_SUB_NAME", "{0}: Invalid external subscriber name - it cannot contain a period."},
      {"INVALID_SUB_CONT", "{0}: The container {1} does not exist in the tree {2}"},
      {"INVALID_WORKING_CONTEXT", ": The working context is invalid."},
      {"SAME_WORKING_DIR", "{0}: The subscriber has the same working directory as the distributor."},

      // database panel
      {"DATABASE_TITLE", "Database Settings"},
      {"DATABASE_PATH_DESCRIPTION", "Enter the path where you want to install the database files."},
      {"DATABASE_OBJECT_DESCRIPTION", "Enter the name and container of the ZENworks database object that will be created."},
      {"DATABASE_DESCRIPTION", "Enter the path for installing the ZENworks Database. SYS: is not recommended."},
      {"DATABASE_VOLUME_LABEL", "&Database path:"},
      {"INVALID_DATABASE_VOLUME", "Could not locate volume {0} on {1}.\n\nPlease enter a different volume for database installation."},
      {"INVALID_DATABASE_PATH", "{0}: The installation path is invalid."},

      // web components panels
      {"WEB_COMP_DESCRIPTION", "Web Management Components"},
      {"INSTALL_WEB_COMPONENTS", "Select whether to manage Policy and Distribution Services using Novell iManager:"},
      {"INSTALL_EMFRAME", "Install the Policy and Distribution Services plugins to Novell iManager"},
      {"INSTALL_RC_DESCRIPTION", "Select whether to install security for inter-server communication through firewalls:"},
      {"INSTALL_RCONX", "Install the ZENworks certificate signer"},

      {"WEB_IMPORTANT", "IMPORTANT: To install the Novell iManager plugins, Novell iManager must be installed on the Web server."},
      {"SERVER_GATEWAY_PATH", "For installing the selected components, browse to the directory where Tomcat is installed: "},
      {"WEB_NOT_DIRECTORY", "{0} is not a valid directory."},
      {"TOMCAT_NOT_INSTALLED", "Tomcat is not installed at {0}."},
      {"EMFRAME_NOT_INSTALLED", "Novell iManager is not installed at {0}."},
      {"VERSION_FILE_MISSING", "The Policy and Distribution Services plugins cannot be installed at the specified path because the installation cannot determine the version of Novell iManager.\nThe file \"{0}\" does not exist."},
      {"VERSION_FILE_CORRUPTED", "The Policy and Distribution Services plugins cannot be installed at the specified path because the installation cannot determine the version of Novell iManager.\nThe file \"{0}\" seems to be corrupted."},
      {"WRONG_EMFRAME_VERSION", "The Policy and Distribution Services plugins cannot be installed at the specified path because Novell iManager {0} is installed.\nThe plugins require Novell iManager 1.5."},

      {"WEB_MANAGEMENT", "The Web Management software"},
      {"RCONX", "ZENworks certificate signer"},
      {"WEB_COMP_SUMMARY", " will be installed to: \n{0}."},

      {"CONSOLE_PROMPT_LABEL", "Console prompt:"},
      {"WORKING_DIR_LABEL", "&Working directory:"},
      {"logFileMessageKey", "Log &file:"},

      {"RESPONSE_FILE_IN_PROGRESS", "Processing selections..."},
      {"UPGRADE_SUMMARY", "Upgrade Summary"},
      {"INSTALL_SUMMARY", "Installation Summary"},
      {"SUMMARY_DESCRIPTION", "The following tasks will be performed:"},
      {"TEMP_FILE_EXISTS", "Unable to create temporary file.\n\nPlease delete {0} and click Finish again"
         + ".\n\nIf this problem persists, please contact Novell support."},
      {"INVALID_FILE", "Could not save {0}.  Please choose a different file name."},
      {"SAVE_LABEL", "&Save the following configuration to an installation template file."},
      {"SAVE_FILE", "&Template path and filename: "},
      {"CREATE_RESPONSE_FILE", "Creating Response File"},

      {"LOG_FILE_ERROR", "An unexpected error occurred trying to open the log file."},
      {"ERROR_FILE_ERROR", "An unexpected error occurred trying to create the error file."},

      {"COPYING_FILES", "Please wait while files are being copied."},
      {"CREATING_OBJECTS", "Creating Objects"},

      {"COMPLETE_MESSAGE", "The installation has completed.  Would you like to see the install log?"},
      {"COMPLETE_TITLE", "Installation Complete"},

      {"REBOOT_MESSAGE", "The installation has completed.  The following servers need to be rebooted:\n{0}\nWould you like to see the install log?"},
      {"NOTEPAD_FAILED", "Could not launch notepad.  The log file can be found at {0}."},

      {"CREATING_OBJECTS_FAILED", "Failed to create one or more objects.  See the results log for details."},
      {"FILE_COPY_FAILED", "The install was not able to finish copying the files to the selected servers.\nDo you still want to create the eDirectory objects?"},

      {"PLEASE_WAIT", "Please Wait..."},
      {"DESCRIPTION_FONT", new java.awt.Font("SansSerif", java.awt.Font.PLAIN, 12)},

      {"RESULTS_TITLE", "ZENworks Policy-Enabled Server Management Install"},
      {"RESULTS_DATE", "Date = {0}"},
      {"RESULTS_TIME", "Time = {0}"},
      {"RESULTS_FILE", "Response file = {0}"},
      {"RESULTS_OBJECT_HEADING", "[Object Creation]"},

      // dialogs
      {"EXTEND_TITLE", "Schema Extensions"},
      {"EXTEND_MESSAGE", "The installation is about to add the ZENworks for Servers schema extensions to {0}.\nAre you sure you want to continue?"},
   };
}
