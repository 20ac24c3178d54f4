/*
 * Holds the shared names and codes of the software dictionary: file names, XML element and
 * attribute names, dictionary type codes, load and update status codes, and the rule ids that
 * identify each table model, as passed to getTableModelForRule by the edit dialogs. As an
 * interface of constants, any class can implement it or refer to the values by name.
 */
package com.novell.zenworks.inventory.snapins.swdict;

public interface SWDictionarySnapinConstants {
	/**
	 * Version text for the dictionary XML, held as a plain string rather than a number.
	 */
	public static final String SWDICTIONARY_XML_VERSION = "6.5.1";

	/**
	 * Each .gz name is the matching plain XML name with .gz appended, one pair for the general
	 * dictionary and one for the private.
	 */
	public static final String GENERAL_DICTIONARY_GZ_FILE = "generaldictionary.xml.gz";

	public static final String PRIVATE_DICTIONARY_GZ_FILE = "privatedictionary.xml.gz";

	public static final String GENERAL_DICTIONARY_XML_FILE = "generaldictionary.xml";

	public static final String PRIVATE_DICTIONARY_XML_FILE = "privatedictionary.xml";

	/**
	 * The two root element names carry a namespace prefix, pd for the private dictionary and gd
	 * for the general one, unlike the other element names here.
	 */
	public static final String XML_ELEMENT_PRIVATEDICTIONARY = "pd:PrivateDictionary";

	public static final String XML_ELEMENT_GENERALDICTIONARY = "gd:GeneralDictionary";

	public static final String XML_ELEMENT_PRIVATEDICTIONARY_VERSION = "version";

	/**
	 * Attribute names; the platform attribute shares its text with XML_ELEMENT_PRODUCT_PLATFORM.
	 */
	public static final String XML_ELEMENT_ATTRIBUTE_INHERITEDRULE = "isInherited";

	public static final String XML_ELEMENT_ATTRIBUTE_PATTERN = "pattern";

	public static final String XML_ELEMENT_ATTRIBUTE_PLATFORM = "platform";

	public static final String XML_ELEMENT_GLOBAL_CONFIGURATION = "GlobalConfiguration";

	public static final String XML_ELEMENT_ENABLE_GENERAL_DICTIONARY = "enableGeneralDictionary";

	public static final String XML_ELEMENT_APPLICATIONS = "SoftwareIdentifiers";

	/**
	 * XML_ELEMENT_PRODUCT_SOFTWARE and XML_ELEMENT_PRODUCT both hold "software", so comparing a
	 * tag against either matches both.
	 */
	public static final String XML_ELEMENT_PRODUCT_SOFTWARE = "software";

	public static final String XML_ELEMENT_PRODUCT_ID = "id";

	public static final String XML_ELEMENT_PRODUCT_FILENAME = "filename";

	public static final String XML_ELEMENT_PRODUCT_FILEDATE = "filedate";

	public static final String XML_ELEMENT_PRODUCT_FILETIME = "filetime";

	public static final String XML_ELEMENT_PRODUCT_MINSIZE = "minSize";

	public static final String XML_ELEMENT_PRODUCT_MAXSIZE = "maxSize";

	public static final String XML_ELEMENT_PRODUCT_PRODUCTNAME = "softwareName";

	public static final String XML_ELEMENT_PRODUCT_PRODUCTSUPPORTPACKVERSION = "softwareSupportPackVersion";

	public static final String XML_ELEMENT_PRODUCT_PRODUCTVERSION = "softwareVersion";

	public static final String XML_ELEMENT_PRODUCT_INTERNALVERSION = "internalVersion";

	public static final String XML_ELEMENT_PRODUCT_DESCRIPTION = "description";

	/**
	 * Three constants hold "vendor" (this one, XML_ELEMENT_SOFTWAREFILTER_VENDOR and
	 * XML_ELEMENT_SOFTWAREVENDOR), two hold "name" and two hold "filename", so a tag name alone
	 * cannot tell these apart.
	 */
	public static final String XML_ELEMENT_PRODUCT_VENDOR = "vendor";

	public static final String XML_ELEMENT_PRODUCT_PLATFORM = "platform";

	public static final String XML_ELEMENT_PRODUCT_CATEGORY = "category";

	/**
	 * Scan and usage filter section names share one pattern, a Scan- or Usage- prefix on the
	 * section kind.
	 */
	public static final String XML_ELEMENT_SCANEXCLUDEFILES = "Scan-ExcludeFiles";

	public static final String XML_ELEMENT_SCANINCLUDEDRIVES = "Scan-IncludeDrives";

	public static final String XML_ELEMENT_SCANINCLUDEDIRECTORIES = "Scan-IncludeDirectories";

	public static final String XML_ELEMENT_SCANEXCLUDEDRIVES = "Scan-ExcludeDrives";

	public static final String XML_ELEMENT_SCANEXCLUDEDIRECTORIES = "Scan-ExcludeDirectories";

	public static final String XML_ELEMENT_USAGEIINCLUDEDRIVES = "Usage-IncludeDrives";

	public static final String XML_ELEMENT_USAGEIINCLUDEDIRECTORIES = "Usage-IncludeDirectories";

	public static final String XML_ELEMENT_USAGEEXCLUDEDRIVES = "Usage-ExcludeDrives";

	public static final String XML_ELEMENT_USAGEEXCLUDEDIRECTORIES = "Usage-ExcludeDirectories";

	public static final String XML_ELEMENT_USAGEIGNOREFILES = "Usage-IgnoreFiles";

	public static final String XML_ELEMENT_FILE = "file";

	public static final String XML_ELEMENT_DRIVE = "drive";

	public static final String XML_ELEMENT_DIRECTORIES = "directory";

	public static final String XML_ELEMENT_EXCEPTIONLISTFILEEXTENSIONS = "ExceptionList-FileExtensions";

	public static final String XML_ELEMENT_SCANINCLUDEFILEEXTENSIONS = "Scan-IncludeFileExtensions";

	public static final String XML_ELEMENT_SCANEXCLUDEFILEEXTENSIONS = "Scan-ExcludeFileExtensions";

	public static final String XML_ELEMENT_USAGEFILEEXTENSIONS = "Usage-FileExtensions";

	public static final String XML_ELEMENT_EXCLUDEDPRODUCTS = "ExcludedSoftware";

	public static final String XML_ELEMENT_EXTENSION = "extension";

	public static final String XML_ELEMENT_PRODUCT = "software";

	public static final String XML_ELEMENT_VENDORNAMEALIAS = "VendorNameAlias";

	public static final String XML_ELEMENT_PRODUCTNAMEALIAS = "SoftwareNameAlias";

	public static final String XML_ELEMENT_ALIAS = "alias";

	public static final String XML_ELEMENT_ALIASPATTERN = "aliasPattern";

	public static final String XML_ELEMENT_ALIASNAME = "aliasName";

	public static final String XML_ELEMENT_MAXVERSIONINCLUDESOFTWARE = "MaxVersion-IncludeSoftware";

	public static final String XML_ELEMENT_MAXVERSIONEXCLUDESOFTWARE = "MaxVersion-ExcludeSoftware";

	public static final String XML_ELEMENT_SOFTWAREFILTER = "softwareFilter";

	public static final String XML_ELEMENT_SOFTWAREFILTER_NAME = "name";

	public static final String XML_ELEMENT_SOFTWAREFILTER_VENDOR = "vendor";

	public static final String XML_ELEMENT_SOFTWAREKEYMAP = "Software-KeyMap";

	public static final String XML_ELEMENT_SOFTWAREKEYMAP_KEYMAP = "keymap";

	public static final String XML_ELEMENT_SOFTWAREKEY = "softwarekey";

	public static final String XML_ELEMENT_SOFTWARENAME = "name";

	public static final String XML_ELEMENT_SOFTWAREVENDOR = "vendor";

	public static final String XML_ELEMENT_SOFTWAREPRIMARYIDENTIFIER = "Software-PrimaryIdentifier";

	public static final String XML_ELEMENT_FILENAME = "filename";

	/**
	 * Dictionary type codes run 0 to 3, with 0 kept for an unknown type.
	 */
	public static final int XML_DICTIONARYTYPE_UNKNOWN = 0;

	public static final int XML_DICTIONARYTYPE_GENERAL = 1;

	public static final int XML_DICTIONARYTYPE_PRIVATE = 2;

	public static final int XML_DICTIONARYTYPE_DATABASE = 3;

	/**
	 * Load status codes: 1 loaded, 2 not loaded, and 3 to 9 errors, 3 a general error and 4 to 9
	 * each naming the step that failed.
	 */
	public static final int SWDICTIONARY_LOADED = 1;

	public static final int SWDICTIONARY_NOTLOADED = 2;

	public static final int SWDICTIONARY_LOADERROR = 3;

	public static final int SWDICTIONARY_LOADERROR_INVSRV_DICTPATH_MISSING = 4;

	public static final int SWDICTIONARY_LOADERROR_INVSRV_NAME_MISSING = 5;

	public static final int SWDICTIONARY_LOADERROR_INVSRV_DICTFILES_MISSING = 6;

	public static final int SWDICTIONARY_LOADERROR_COULDNT_CREATE_TEMPDIR = 7;

	public static final int SWDICTIONARY_LOADERROR_COULDNT_COPY_DICTFILES = 8;

	public static final int SWDICTIONARY_LOADERROR_DICTFILES_PARSING_FAILED = 9;

	/**
	 * Update status codes start at 0 for success, so any nonzero result, 1 to 4, is an error; they
	 * overlap the load codes numerically, so the kind of call decides how a value reads.
	 */
	public static final int SWDICTIONARY_UPDATESUCCESS = 0;

	public static final int SWDICTIONARY_UPDATEERROR_XMLWRITE_FAILED = 1;

	public static final int SWDICTIONARY_UPDATEERROR_ZIP_FAILED = 2;

	public static final int SWDICTIONARY_UPDATEERROR_COPYFILES_FAILED = 3;

	public static final int SWDICTIONARY_UPDATEERROR_ALREADY_CHANGED = 4;

	/**
	 * Rule ids 1 to 24 are the dictionary rules counted by NO_OF_DICTIONARY_RULES; each is the key
	 * getTableModelForRule takes, for example 14 for the scan exclude-software table.
	 */
	public static final int GLOBAL_CONFIGURATION_RULE = 1;

	public static final int GENERAL_DICTIONARY_APPLICATIONS_RULE = 2;

	public static final int PRIVATE_DICTIONARY_APPLICATIONS_RULE = 3;

	public static final int EXCEPTIONLIST_FILEEXTN_RULE = 4;

	public static final int MULTIPLE_SOFTWARE_VERSION_INCLUDE_RULE = 5;

	public static final int MULTIPLE_SOFTWARE_VERSION_EXCLUDE_RULE = 6;

	public static final int SCAN_INCLUDE_FILEEXTN_RULE = 7;

	public static final int SCAN_EXCLUDE_FILEEXTN_RULE = 8;

	public static final int SCAN_INCLUDE_DRIVE_RULE = 9;

	public static final int SCAN_EXCLUDE_DRIVE_RULE = 10;

	public static final int SCAN_INCLUDE_DIRECTORY_RULE = 11;

	public static final int SCAN_EXCLUDE_DIRECTORY_RULE = 12;

	public static final int SCAN_EXCLUDE_FILES_RULE = 13;

	public static final int SCAN_EXCLUDE_SOFTWARE_RULE = 14;

	public static final int USAGE_INCLUDE_FILEEXTN_RULE = 15;

	public static final int USAGE_INCLUDE_DRIVE_RULE = 16;

	public static final int USAGE_EXCLUDE_DRIVE_RULE = 17;

	public static final int USAGE_INCLUDE_DIRECTORY_RULE = 18;

	public static final int USAGE_EXCLUDE_DIRECTORY_RULE = 19;

	public static final int USAGE_EXCLUDE_FILES_RULE = 20;

	public static final int ALIAS_VENDOR_NAME_RULE = 21;

	public static final int ALIAS_SOFTWARE_NAME_RULE = 22;

	public static final int RECONCILE_SOFTWARE_RULE = 23;

	public static final int PRIMARY_KEY_IDENITIFIER_RULE = 24;

	/**
	 * Id 25 follows the dictionary rules and is not counted among them.
	 */
	public static final int DICTIONARY_APPLICATIONS = 25;

	/**
	 * Ids 26 to 28 are the three database tables counted by NO_OF_TABLES_FROM_DB; 26 is the table
	 * the exclude-software dialog filters and offers from its database button.
	 */
	public static final int SOFTWARE_INFO_FROM_DATABASE = 26;

	public static final int UNIDENTIFIED_SOFTWARE_INFO_FROM_DATABASE = 27;

	public static final int ARP_SOFTWARE_KEY_INFO_FROM_DATABASE = 28;

	/**
	 * 24 dictionary rules, id 25 and 3 database tables add up to NO_OF_TABLES, 28, which is also
	 * the highest id in use.
	 */
	public static final int NO_OF_DICTIONARY_RULES = 24;

	public static final int NO_OF_TABLES_FROM_DB = 3;

	public static final int NO_OF_TABLES = 28;
}
