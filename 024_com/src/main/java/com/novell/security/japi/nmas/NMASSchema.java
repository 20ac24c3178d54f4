package com.novell.security.japi.nmas;

/**
 * Holds the directory schema names used to read and write NMAS entries. Every value is a
 * compile-time constant, so Java copies the string into each class that uses it; after changing a
 * value, recompile every caller or it keeps the old name. Values must match the names in the
 * directory exactly, including case, spaces and colons. Two spellings appear side by side:
 * prefixed names with a colon and spaces, like "SAS:Login Sequence", and single-word names, like
 * "sasDefaultLoginSequence". Use each string as written and do not turn one form into the other.
 * Several constants share one value. The container, method and Login Policy naming attributes are
 * all "CN", and METHOD_DESCRIPTION and LOGIN_POLICY_DESCRIPTION are both "Description". Code that
 * must tell those roles apart has to go by the object class of the entry, not by the attribute
 * name. SAS_SECURITY_CONTAINER_NAME and USER_OBJECT are an entry name and a class name, not
 * attributes.
 */
public class NMASSchema {
	/** Object class for Security container entry */
	public static final String SAS_SECURITY_OBJECT = 
									"SAS:Security";
	/** DN of Container of Method modules entry */
	public static final String SAS_LOGIN_METHOD_CONTAINER_DN = 
									"SAS:Login Method Container DN";
	          
    /**
     * LDAP atrribute containing DN of Container for client-side post-login
     * NMAS methods.
     */                              
	public static final String SAS_POST_LOGIN_METHOD_CONTAINER_DN = 
									"sasPostLoginMethodContainerDN";
    
    /** DN of Login Policy object */
	public static final String SAS_LOGIN_POLICY_DN = 
									"SAS:Login Policy DN";
    /** Name of Security Container object */
	public static final String SAS_SECURITY_CONTAINER_NAME = 
									"Security";
    
    /** LDAP object class for NMAS Login Method container*/
    public static final String LOGIN_METHOD_CONTAINER_OBJECT = 
                                    "SAS:Login Method Container";
/** Naming attribute for Login Method Container entry	*/
	public static final String LOGIN_METHOD_CONTAINER_NAME_ATTRIB = 
									"CN";

    /** NMAS Post Login Method container*/
	public static final String POST_LOGIN_METHOD_CONTAINER_OBJECT = 
									"sasPostLoginMethodContainer";
/** Naming attribute for Post Login Method Container entry	*/
	public static final String POST_LOGIN_METHOD_CONTAINER_NAME_ATTRIB = 
									"CN";

    /** Object for NMAS Login Method */
    public static final String LOGIN_METHOD_OBJECT = 
									"SAS:NMAS Login Method";
/** Naming attribute for Login Method	*/
	public static final String METHOD_NAME_ATTRIB = 
									"CN";
/** LDAP attribute description */
	public static final String METHOD_DESCRIPTION = 
										"Description";
/** LDAP attribute for vendor */		 
	public static final String METHOD_VENDOR = 
									"SAS:Method Vendor";
/** LDAP attribute for vendor support */		
	public static final String METHOD_VENDOR_SUPPORT = 
									"SAS:Vendor Support";
/** LDAP attribute for method grade */	
	public static final String METHOD_GRADE = 
									"SAS:Method Grade";
/** LDAP attribute for advisory grade */	
	public static final String METHOD_ADVISORY_GRADE = 
									"SAS:Advisory Method Grade";
/** LDAP attribute for GUID */
	public static final String METHOD_ID = 
									"SAS:Method Identifier";
/** LDAP attribute of binary name for Windows client */	
	public static final String LOGIN_CLIENT_METHOD_WINNT = 
									"SAS:Login Client Method WINNT";
/** LDAP attribute of binary name for Windows server */	
	public static final String LOGIN_SERVER_METHOD_WINNT = 
									"SAS:Login Server Method WINNT";
/** LDAP attribute of binary name for NetWare client */
	public static final String LOGIN_CLIENT_METHOD_NETWARE = 
									"SAS:Login Client Method NetWare";
/** LDAP attribute of binary name for NetWare server */
	public static final String LOGIN_SERVER_METHOD_NETWARE = 
									"SAS:Login Server Method NetWare";
/** LDAP attribute of binary name for Solaris client */
	public static final String LOGIN_CLIENT_METHOD_SOLARIS = 
									"sasLoginClientMethodSolaris";
/** LDAP attribute of binary name for Solaris server */
	public static final String LOGIN_SERVER_METHOD_SOLARIS = 
									"sasLoginServerMethodSolaris";

/** LDAP attribute of binary name for Linux client */
	public static final String LOGIN_CLIENT_METHOD_LINUX = 
									"sasLoginClientMethodLinux";
/** LDAP attribute of binary name for Linux server	*/
	public static final String LOGIN_SERVER_METHOD_LINUX = 
									"sasLoginServerMethodLinux";
/** LDAP attribute describing search path for certificates for NMAS/TLS	*/
	public static final String CERTIFICATE_SEARCH_CONTAINERS = 
									"sasCertificateSearchContainers";	                                
/** LDAP attribute for binary content of NMAS method configuration data	*/
	public static final String NMAS_CONFIGURATION_DATA = 
									"sasNMASMethodConfigData";
/** LDAP attribute for encryption scheme for NMAS method configuration data	*/
	public static final String ENCRYPTION_TYPE = 
									"SAS:Encryption Type";
/** LDAP attribute for binary content of Login Configuration data to a method */									
	public static final String LOGIN_CONFIGURATION = 
									"SAS:Login Configuration";
/** LDAP attribute for encryption scheme for Login Configuration data	*/
	public static final String LOGIN_CONFIGURATION_KEY = 
									"SAS:Login Configuration Key";
/** LDAP attribute for binary content of Login Secret data to a method	*/
	public static final String LOGIN_SECRET = 
									"SAS:Login Secret";
/** LDAP attribute for encryption scheme for Login Secret data	*/
	public static final String LOGIN_SECRET_KEY = 
									"SAS:Login Secret Key";
/** LDAP object class for NMAS Post Login method	*/
	public static final String POST_LOGIN_METHOD_OBJECT = 
                                        "sasPostLoginMethod";

/** Object class for Login Policy */
	public static final String LOGIN_POLICY_OBJECT = 
									"SAS:Login Policy";
/** Naming attribute for Login Policy object	*/
	public static final String LOGIN_POLICY_NAME_ATTRIB = 
									"CN";
    
/** LDAP attribute for sequence of methods of a Login Policy object */
	public static final String LOGIN_SEQUENCE = 
									"SAS:Login Sequence";																										
/** LDAP attribute for NMAS options of a Login Policy object */
	public static final String LOGIN_POLICY_NMAS_OPTIONS = 
									"sasNMASProductOptions";
/** LDAP attribute for update counter for Login Policy object	*/
	public static final String LOGIN_POLICY_UPDATE_COUNTER = 
									"SAS:Login Policy Update";
/** LDAP attribute to define default login sequence	*/
	public static final String DEFAULT_LOGIN_SEQUENCE = 
									"sasDefaultLoginSequence";
/** LDAP attribute to define authorized login sequences	*/
	public static final String AUTHORIZED_LOGIN_SEQUENCES = 
									"sasAuthorizedLoginSequences";
/** LDAP attribute for description of Login Policy object	*/
	public static final String LOGIN_POLICY_DESCRIPTION = 
									"Description";
/** LDAP attribute for private key associated with Login Policy object		*/
	public static final String LOGIN_POLICY_PRIVATE_KEY = 
									"Private Key";
/** LDAP attribute for public key associated with Login Policy object		*/
	public static final String LOGIN_POLICY_PUBLIC_KEY = 
										"Public Key";
/** LDAP attribute for Allow NDS Password flag of NDS method in the Login Policy object		*/
	public static final String LOGIN_POLICY_ALLOW_NDS_PASSWORD = 
									"SAS:Allow NDS Password Window";
/** LDAP attribute for credentials list of Login Policy object			*/
	public static final String LOGIN_POLICY_CREDENTIALS = 
									"SAS:Policy Credentials";
/** LDAP attribute for methods list of Login Policy object				*/
	public static final String LOGIN_POLICY_METHODS = 
									"SAS:Policy Methods";
/** LDAP attribute for version of Login Policy object							*/
	public static final String LOGIN_POLICY_OBJECT_VERSION = 
									"SAS:Policy Object Version";
/** LDAP attribute for services subtypes list of Login Policy object		*/
	public static final String LOGIN_POLICY_SERVICE_SUBTYPES = 
									"SAS:Policy Service Subtypes";
/** LDAP attribute for services list of Login Policy object				*/
	public static final String LOGIN_POLICY_SERVICES = 
									"SAS:Policy Services";
/** LDAP attribute for users list of Login Policy object							*/
	public static final String LOGIN_POLICY_USERS = 
									"SAS:Policy Users";
/** LDAP object for User class. To be used to resolve user DN							*/
	public static final String USER_OBJECT = 
									"User";
/** LDAP attribute for List of allowable subject names							*/
	public static final String ALLOWABLE_SUBJECT_NAMES = 
									"sasAllowableSubjectNames";
}
