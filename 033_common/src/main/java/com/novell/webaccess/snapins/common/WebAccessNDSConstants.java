/*
 * Collects, as plain strings, the eDirectory attribute names that the snap-in code uses to read
 * and write attributes; interface fields are implicitly public static final, so any class can use
 * them by name. NdsXmlDocument reads its XML from the attribute named by NDA_XML_STREAM.
 * ndaServiceProvider builds its attribute table from the _SP names plus NDA_PROVIDER_LIST.
 */
package com.novell.webaccess.snapins.common;

/**
 * Constants for the NDS interface.<br><br>
 */
public interface WebAccessNDSConstants
{


	/*=========================================================================
	 * CONSTANTS
	 *=======================================================================*/
	// eDirectory attribute names for the NDAService object
	String NDA_COMMON_NAME                 = "CN";
	String NDA_APPLICATION_TYPE            = "ndaApplicationType";
	String NDA_NETWORK_ADDRESS             = "Network Address";
	String NDA_PORT                        = "NDA: Port";
	String NDA_VERSION	                   = "ndaVersion";
	String NDA_LOG_CONSOLE_ENABLED         = "ndaLogConsoleEnabled";
	String NDA_LOG_LANGUAGE                = "ndaLogLanguage";
	String NDA_LOG_LEVEL                   = "ndaLogLevel";
	String NDA_LOG_TIMESTAMP_FORMAT        = "ndaLogTimestampFormat";
	String NDA_LOG_MAX_SIZE                = "ndaLogMaxSize";
	String NDA_LOG_MAX_AGE                 = "ndaLogMaxAge";
	String NDA_TEMPLATES_CACHE_ENABLE      = "ndaTemplatesCacheEnable";
	String NDA_TEMPLATES_CACHE_SIZE        = "ndaTemplatesCacheSize";
	String NDA_TEMPLATES_LANGUAGE          = "ndaTemplatesLanguage";
	String NDA_TEMPLATES_USER_INTERFACE    = "ndaTemplatesUserInterface";
	String NDA_TEMPLATES_JAVA_PACKAGE      = "ndaTemplatesJavaPackage";
	String NDA_TEMPLATES_IMAGES_URL        = "ndaTemplatesImagesURL";
	String NDA_TEMPLATES_APPLETSR_URL      = "ndaTemplatesAppletsURL";
	String NDA_DEFAULT_PROVIDER            = "ndaDefaultProvider";
	String NDA_HELP_URL                    = "ndaHelpURL";
	String NDA_ALLOW_PW_CHANGE             = "ndaAllowPWChange";
	String NDA_TIMEOUT                     = "ndaTimeout";
	String NDA_USE_CLIENT_IP               = "ndaUseClientIP";
	String NDA_ADMIN_ACCESS_ENABLE         = "ndaAdminAccessEnable";
	/**
	 * Holds the same name as NDA_XML_STRING_SP, so both constants name one attribute, and changing
	 * one without the other makes them differ.
	 */
	String NDA_XML_STRING                  = "ndaXMLString";
	/**
	 * loadXmlFromNds reads only the first value component of this attribute and casts it to
	 * StreamValue, so the attribute must hold stream-syntax data.
	 */
	String NDA_XML_STREAM                  = "ndaXMLStream";
	/**
	 * ndaServiceProvider also uses this constant, not an _SP one, for its provider-list entry, so
	 * renaming it changes what that class reads and writes.
	 */
	String NDA_PROVIDER_LIST               = "ndaProviderList";
	//Properties on the host server for the NDAService
	String NDA_LOG_PATH                = "ndaLogPath";
	String NDA_CONFIG_FILE_PATH        = "ndaConfigFilePath";
	String NDA_SECURITY_TIMEOUT_PATH   = "ndaSecurityTimeoutPath";
	String NDA_DEFAULT_LANGUAGE        = "ndaDefaultLanguage";
	String NDA_TEMPLATES_PATH          = "ndaTemplatesPath";
	String NDA_FILE_UPLOAD_PATH        = "ndaFileUploadPath";
	String NDA_LOGOUT_URL              = "ndaLogoutURL";
	//NDA Service Provider Attributes
	String COMMONE_NAME_SP             = "CN";
	String NDA_PROVIDER_TYPE_SP        = "ndaProviderType";
	String NDA_XML_STRING_SP           = "ndaXMLString";
	/**
	 * ndaServiceProvider moves this attribute as a string through NDSNegotiator, while
	 * NdsXmlDocument reads the same name as a stream.
	 */
	String NDA_XML_STREAM_SP           = "ndaXMLStream";
	String NDA_CONFIG_FILE_PATH_SP     = "ndaConfigFilePath";
	String NDA_REFERENCE_LIST_SP       = "ndaReferenceList";
	String NDA_PROVIDER_ID_SP         = "ndaProviderID";
	String NDA_PROVIDER_CODE_SP       = "ndaProviderCode";
	String NDA_SERVICE_ENABLE_SP       = "ndaServiceEnable";

}
