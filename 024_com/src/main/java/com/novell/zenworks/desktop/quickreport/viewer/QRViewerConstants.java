/*
 * Groups the constants for QuickReport: configuration and properties key names, logging options
 * and defaults, XML element names with their DTD, export file names and ini-file settings.
 * Implementing classes such as QRViewerColumnManagerThread use them unqualified.
 */
package com.novell.zenworks.desktop.quickreport.viewer;

/* Encapsulates the constants used in the entire QuickReport application 
 * ini file information and the initial defaults as well all the String constants.
 */
public interface QRViewerConstants 
{
	/** Common Constants */
	// Separator - a comma ","
	public static final String COMMA = ",";
	/**
	 * Text forms of the CSV field separator and the quote character.
	 */
	public static final String DOUBLE_QUOTES = "\"";

	// configuration tags
	public static final String DB_VENDOR = "dbVendor";
	/**
	 * Key names for configuration entries; they hold no setting values themselves.
	 */
	public static final String IP_ADDRESS = "ipaddress";
	public static final String PORT = "port";
	public static final String USER = "user";
	public static final String PASSWORD = "password";
	public static final String SID = "sid";
	public static final String SELECTED_ATTRIBUTES = "selected_attributes";
	public static final String UI_FILTER = "ui_filter";
	public static final String EXPORT_SCOPE = "exportScope";
	public static final String DB_DRIVER = "dbDriver";
	public static final String DB_URL = "dbURL";
	public static final String ENCODE = "encode";
	public static final String SW_FILTER = "swFilter";
	public static final String DB_EXPORT_FLAG = "bDBExport";
	public static final String CUSTOM_VIEW_FLAG = "bCustomView";
	public static final String INVENTORY_QUERY = "invQuery";

	public static final String CSV = "csv";
	public static final String XML = "xml";
	
	// QuickReport.properties entries
	public static final String PROPERTIES_FILENAME = "QuickReport.properties";
	/**
	 * Keys for the QuickReport.properties file named above; their defaults follow below.
	 */
	public static final String MACHINES_TO_RETRIEVE = "MACHINES_TO_RETRIEVE";
	public static final String MAX_COLUMNS_WITHOUT_SCROLL = "MAX_COLUMNS_WITHOUT_SCROLL";
	public static final String TEMPLATE_DIR = "TEMPLATE_DIR";
	public static final String LOG_LEVEL = "LOG_LEVEL";
	public static final String LOGFILE_DIR = "LOGFILE_DIR";
	public static final String LOG_MEDIUM = "LOG_MEDIUM";
	public static final String MEASURE_PERFORMANCE = "MEASURE_PERFORMANCE";
	
	// QuickReport.properties possible values
	public static final String LOG_FILE = "FILE";
	/**
	 * The allowed values for LOG_MEDIUM; FILE is the default.
	 */
	public static final String LOG_CONSOLE = "CONSOLE";
	public static final String LOG_BOTH = "BOTH";
	public static final String LOG_OFF = "OFF";
	
	// QuickReport.properties defaults
	public static final long MACHINES_TO_RETRIEVE_DEFVALUE = 500;
	/**
	 * Defaults paired with MACHINES_TO_RETRIEVE and MAX_COLUMNS_WITHOUT_SCROLL.
	 */
	public static final int MAX_COLUMNS_WITHOUT_SCROLL_DEFVALUE = 5;
	public static final String LOG_LEVEL_DEFVALUE = "OFF";
	/* log levels
	 * INFO
	 * WARNING
	 * FINE
	 * FINER
	 * FINEST
	 */
	public static final String LOG_MEDIUM_DEFVALUE = "FILE";
	public static final String LOG_FILENAME = "QuickReport.log";
	
	// Static values scattered throughout the application
	public static final String INVENTORY_INFORMATION = "InventoryInformation";
	/**
	 * These element names match DTD_DECLARATION below, which makes InventoryInformation the root.
	 */
	public static final String ROW = "row";
	public static final String COLUMN = "column";
	public static final String NAME = "name";
	public static final String VALUE = "value";
	public static final String NAMESPACE = null;

	public static final String DB_NAME = "dbName";
	
	public static final String INDENT = "   ";
	/**
	 * The DTD lets the root hold any number of rows, each row any number of columns, and each
	 * column an optional name followed by an optional value, both plain text.
	 */
	public static final String DTD_DECLARATION = " InventoryInformation [\n<!ELEMENT InventoryInformation (row*)>\n<!ELEMENT row (column*)>\n<!ELEMENT column (name?, value?)>\n<!ELEMENT name (#PCDATA)>\n<!ELEMENT value (#PCDATA)>\n]";
	/**
	 * XmlPull serializer property name for indentation.
	 */
	public static final String XMLPULL_ORG_PROPERTY = "http://xmlpull.org/v1/doc/properties.html#serializer-indentation";
	
	public static final String ENCODING = "UTF-8";
	
	public static final String XML_FILENAME = "QR_VIB.xml";
	public static final String XSL_FILENAME = "QuickReport.xsl";
	public static final String CSS_FILENAME = "QuickReport.css";
	/**
	 * A relative directory written with backslashes; QRPerformanceMeasurer appends it to the
	 * parent of user.dir.
	 */
	public static final String TEMPLATE_PARENT_DIR = "reporting\\export";
	
	/**
	 * Processing-instruction body pointing the XML at the stylesheet that XSL_FILENAME names.
	 */
	public static final String XSL_REFERENCE = "xml-stylesheet type=\"text/xsl\" href=\"QuickReport.xsl\"";

	public static final String DATATYPE_FILENAME = "AttributeDataType.ini";
	public static final String INIFILE_COMMENT_CHARACTER = ";";
	/**
	 * QRViewerDataStore assigns this datatype when the ini lookup returns none, and
	 * QRCsvDataHandlerImpl keeps such values as strings, because it converts only Integer and
	 * Date.
	 */
	public static final String CUSTOMATTRIB_DATATYPE = "String";
	
	// LogFile Directory:
	public static final String LOGFILE_PARENT_DIR = "reporting\\export\\logs";	

}
