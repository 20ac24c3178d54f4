package com.novell.zenworks.desktop.quickreport.snapins;

import java.util.Locale;
import java.util.ResourceBundle;

/**
* This interface contains all the constants required for the snapin.
* 
* Constants are named in the following way. The three main types of constants 
* are keys, values or general constants, so each file type gets described in 
* this order. 
* 
* KEYS
*    Are the key for a string which appears in an export file
* 
* VALUES
*    Are the values associated with the above keys, that appear in the export file
*
*/
public interface QuickReportConstants
{
	/**
	 * Both bundles are loaded once, with the default locale in effect when the interface is first
	 * initialised; later locale changes are not picked up.
	 */
	public static final ResourceBundle res = ResourceBundle.getBundle("com.novell.zenworks.desktop.quickreport.snapins.QuickReportResources", Locale.getDefault());
	public static final ResourceBundle res508 = ResourceBundle.getBundle("com.novell.zenworks.desktop.quickreport.snapins.QuickReportResources508", Locale.getDefault());
	
	/**
	 * Extensions are stored without the dot; the *_WITH_DOT forms further down must stay in step
	 * with these.
	 */
	String EXP_FILE_EXT = "exp";
	String	CFGFILE_EXT  					= "cfg";
	String	SERFILE_EXT  					= "ser";
	
	String FILEDIR_PARENT = "reporting";
	String FILEDIR_WORKING = "export";
	
	String DE_EXPFILE_EXPORTFORMAT		=	"DEEXPORT_FORMAT";
	String DE_EXPFILE_VERSION			=	"DEEXPORT_VERSION";
	String DE_EXPFILE_EXPORTOPTIONKEY	=	"DEExportOptions";
	String DE_EXPFILE_AUTOOVERRIDE		=	"DEExportAutoOverwrite";
	
	// Strings written into the export file
	String	EXPFILE_START              		= "#DEStart";
	String	EXPFILE_END                		= "#DEEnd";
	String	EXPFILE_HEADER             		= "Quick Report";
	String	EXPFILE_COUNTRYKEY         		= "DELocaleCountry";
	String	EXPFILE_LANGUAGEKEY        		= "DELocaleLanguage";
	String	EXPFILE_INSTALLTYPEKEY			= "DEInstallType";
	String	EXPFILE_EXPORTSCOPETYPEKEY 		= "DEExportScope";
	String	EXPFILE_EXPORTENCODEKEY			= "DEExportEncode";
	String	EXPFILE_EXPORTFILTERKEY			= "DEExportSWFilter";
	String	EXPFILE_DBDRIVERKEY				= "DBDriver";
	String	EXPFILE_DBURLKEY				= "DBURL";
	String	EXPFILE_DBVENDORKEY				= "DBVendor";
	String    EXPFILE_DBPORTKEY           		= "DBPort";
    	String    EXPFILE_DBIPADDRESSKEY      		= "DBIPAddress";
    	String    EXPFILE_DBSIDKEY            		= "DBSID";
	String	EXPFILE_DBUSERKEY				= "DBUser";
	String	EXPFILE_DBUSERVALUE			= "UseDefault";
	String	EXPFILE_DBPASSWORDKEY			= "DBPassword";
	String	EXPFILE_DBPASSWORDVALUE			= "UseDefault";
	String	EXPFILE_CFGFILEKEY				= "DECfgFile";	
	String	EXPFILE_SERFILEKEY				= "DESerFile";
	
	// Constants for use with the config file
	String	CFGFILE_START  					= "#ECStart";
	String	CFGFILE_END    					= "#ECEnd";
	String	CFGFILE_HEADER 					= "Export Criteria";
	String  CFGFILE_SITESKEY 	    = "FindInSites";
	String 	CFGFILE_WHEREKEY				= "IncludeEntriesWhere";
	String	CFGFILE_UIWHEREKEY				= "UIIncludeEntriesWhere";
	/**
	 * Same string as DE_EXPFILE_EXPORTOPTIONKEY; changing one without the other makes them
	 * disagree.
	 */
	String  EXPFILE_EXPORTOPTIONKEY =   "DEExportOptions";
	
	// These keys are project specific
	int    CFGFILE_ATTRIBSPERPROP           = 10;
	String CFGFILE_INCLUDEATTRIB 		    = "IncludeAttributes";
	String CFGFILE_INCLUDEATTRIBCOUNT       = "IncludeAttributesCount";
	
	String	ENCODING_DEFAULT				= "DEFAULT";
	String	ENCODING_UNICODE				= "UNICODE";
	
	// Export filters
	String	FILTER_DEFAULT					= "off";
	String	FILTER_ENABLE					= "on";
	
	/**
	* Wizards
	*/
	int    WIZARD_FIRSTPAGE                 = 1;
    int    WIZARD_CRITERIAPAGE              = 2;
    int    WIZARD_ATTRIBPAGE                = 3;
		
	// Exceptions
	int		SER_NF_EXCEPTION				= -1;
	/**
	 * These codes must stay distinct; not-found alone is negative.
	 */
	int		SER_IO_EXCEPTION 				= 1;
	int		SER_CNF_EXCEPTION				= 2;
	int		SER_GEN_EXCEPTION				= 3;	
		
		
	// Magic numbers
	int		EXPFILETYPE_NONE				= 0;
	
	/**
	 * Shares 0 with EXPFILETYPE_NONE; only the values within this group need to differ.
	 */
	int 	BUTTONCLICKED_NONE 				= 0;
	int 	BUTTONCLICKED_NEW   			= 1;
	int 	BUTTONCLICKED_VIEW  			= 2;
	int 	BUTTONCLICKED_EDIT  			= 3;
	int 	BUTTONCLICKED_DELETE  			= 4;		
	
	String SYBASE				= 	"SYBASE";
	String ORACLE				= 	"ORACLE";
	String MSSQL                		= 	"MSSQL";
	/**
	 * QuickReportInstall matches these case-insensitively against the install type: "zfd" gives 1,
	 * "zfs" gives 2, "both" gives 0.
	 */
	String BOTH					= 	"both";	
	String ZFD					= 	"zfd";
	String ZFS					=	"zfs";	
	String	WIZARD_IMAGE				=	"qr_wizard.gif";
	
	String UNITARY_COMPUTER_SYSTEM	=	"UnitaryComputerSystem.Name";
	String QUERY_PROPERTY_FILE		=	"query.properties";
	/**
	 * Fallback only, used when the file.separator property cannot be read; it is two forward
	 * slashes.
	 */
	String PATH_SEPERATOR           	=	"//";
	String SYSTEM_FILE_SEPERATOR    	=	"file.separator";
	/**
	 * The property key read from query.properties; QuickReportInstall also tries it upper-cased.
	 */
	String INVSER				=	"insver";
		
	String USER_DIRECTORY = "user.dir";
	
	String DEFALUT_QR_FILE_NAME		=	"QuickReport";
	String DOT						=	".";
	String EXP_FILE_EXT_WITH_DOT	=	".exp";	
	String CFG_FILE_EXT_WITH_DOT	=	".cfg";	
	String SER_FILE_EXT_WITH_DOT	=	".ser";	
	
	/**
	 * QuickReportFile compares this case-insensitively with the wizard's export version to add the
	 * old-config overwrite warning.
	 */
	String EXP_VERSION_3X				=	"3.x";
	String DB_EXPORT_VERSION_4X			= "4.x";
	String DB_EXPORT_VERSION_6X			=	"6.x";	
	
	String QUICK_REPORT_MENU_LOCATION = "Tools%ZENworks Inventory";
	String DB_EXPORT_VERSION_4			= "4.0";
	String DB_EXPORT_VERSION_65			= "6.5";
	String NETWARE_ATTRIBUTE = "NetWare";
}
