/*
 * Constant holder of directory class names, attribute names, image file names and INI tag strings,
 * referenced by name elsewhere in the package.
 */
package com.novell.ichain.snapins;

public class IChainGlobalID
{
/**
 * Absolute classpath prefix ending in a slash, so an image name is appended directly, e.g.
 * IMAGE_PATH + ADD_GIF gives "/com/novell/ichain/images/add.gif".
 */
public static final String IMAGE_PATH = "/com/novell/ichain/images/";

// Classes
public static final String ICHAIN_ISO_CLASS = "ichainService";
/**
 * Holds the same string as NCP_SERVER_ISO_CLASS further down.
 */
public static final String SERVICE_HOSTED_CLASS = "ichainServiceHosted";
public static final String ACL_RULE_CLASS = "brdsrvsACLRule";

/**
 * Standard directory class names; several contain spaces and must be used exactly as written.
 */
public static final String NCP_SERVER_CLASS = "NCP Server";
public static final String LOCALITY_CLASS = "Locality";
public static final String COUNTRY_CLASS = "Country";
public static final String ORGANIZATION_CLASS = "Organization";
public static final String ORGANIZATIONAL_UNIT_CLASS = "Organizational Unit";
/**
 * Attribute name, unlike the class names around it.
 */
public static final String ORGANIZATIONAL_UNIT_ATTR = "OU";
public static final String GROUP_CLASS = "Group";
public static final String USER_CLASS = "User";
public static final String VOLUME_CLASS = "Volume";
public static final String DIRECTORY_CLASS = "Directory";
public static final String DESCRIPTION_ATTR = "Description";

// GIF files
public static final String BROWSER_GIF = "Browser.gif";
/**
 * Plain file names without a path, meant to be joined to IMAGE_PATH.
 */
public static final String ADD_GIF = "add.gif";
public static final String DELETE_GIF = "delete.gif";
public static final String EDIT_GIF = "edit.gif";
public static final String RIGHT_GIF = "right.gif";
public static final String LEFT_GIF = "left.gif";
public static final String UP_GIF = "up.gif";
public static final String DOWN_GIF = "down.gif";
public static final String ACL_QUERY_GIF = "aclquery.gif";
public static final String MVED_GIF = "mved.gif";
public static final String ICHAIN_GIF = "ichain_16.gif";
public static final String USER_GIF = "User.gif";
public static final String GROUP_GIF = "Group.gif";
public static final String LOCALITY_GIF = "Locality.gif";
public static final String COUNTRY_GIF = "Country.gif";
/**
 * The space in the file name is part of the name.
 */
public static final String ORGANIZATIONAL_UNIT_GIF = "Organizational Unit.gif";
public static final String ORGANIZATION_GIF = "Organization.gif";
public static final String COPY_GIF = "copy.gif";

// Attributes
public static final String GROUP_MEMBERSHIP_ATTR = "Group Membership";
public static final String CN_ATTR = "CN";

// Resource construction definitions
public static final String ROOT_HTTP_URL = "http://";
/**
 * Scheme prefixes that already include "://", so a host name follows directly.
 */
public static final String ROOT_HTTPS_URL = "https://";
/**
 * Literal tag strings kept exactly as written; matching them depends on the exact characters.
 */
public static final String QUERY_STRING_TAG = "^#0";
public static final String AUTH_HEADER_TAG = "^#1";

/**
 * Class names in the same family as COMMUNITY_CLASS and ACL_RULE_CLASS.
 */
public static final String COMMUNITY_LINK_CLASS = "ichainCommunityLinks";
public static final String COMMUNITY_PROFILE_CLASS = "ichainProfiles";
public static final String ACL_RULEOBJECTS_CLASS = "brdsrvsRuleObjects";

// Community Container object
public static final String COMMUNITY_CLASS = "ichainCommunity";

// NCP Server object
public static final String NCP_SERVER_ISO_CLASS = "ichainServiceHosted";

/**
 * Built with new String, so this is a different object from any "^@" literal; comparisons need
 * equals rather than ==.
 */
public static final String HARD_CODED_NULL_RESOURCE_NAME = new String("^@");

// Attribute names for COMMUNITY_CLASS
public static final String MAIL_SERVER_ATTR = "ichainMailServer";
/**
 * Attribute names read on a COMMUNITY_CLASS object, covering mail, guest, registration, hosting
 * and password policy settings.
 */
public static final String DEFAULT_SCHEME_ATTR = "ichainDefaultScheme";
public static final String GUEST_USER_ATTR = "ichainGuestUser";
public static final String ALLOW_SELF_REGISTRATION_ATTR = "ichainAllowSelfRegistration";
public static final String ADMINISTRATOR_ATTR = "ichainAdministrator";
public static final String COMMUNITY_LIST_ATTR = "ichainCommunityList";
public static final String HOST_SERVERS_ATTR = "ichainHostServers";
public static final String HOST_PROXY_ATTR = "ichainHostProxy";
public static final String PROTECTED_RESOURCE_ATTR = "ichainProtectedResource";
public static final String SET_PASSWORD_PROPERTIES_ATTR = "ichainSetPasswordProperties";
public static final String PASSWORD_REQUIRED_FLAG_ATTR = "ichainPasswordRequiredFlag";
public static final String PASSWORD_UNIQUE_REQUIRED_FLAG_ATTR = "ichainPasswordUniqueRequiredFlag";
public static final String PASSWORD_MINIMUM_LENGTH_ATTR = "ichainPasswordMinimumLength";
public static final String PASSWORD_MINIMUM_CHARACTERS_ATTR = "ichainPasswordMinimumCharacters";
public static final String PASSWORD_MINIMUM_NUMERALS_ATTR = "ichainPasswordMinimumNumerals";
public static final String SET_PASSWORD_DICTIONARY_CHECK_ATTR = "ichainSetPasswordDictionaryCheck";
public static final String PASSWORD_DICTIONARY_FILE_ATTR = "ichainPasswordDictionaryFile";
public static final String SERVICE_HOST_ATTR = "ichainServiceHost";

// Tag names used in INI file
public static final String SERVLETS_TAG = "[Servlets]";
/**
 * Key names expected under the bracketed "[Servlets]" section header above; the header keeps its
 * brackets, the keys do not.
 */
public static final String SERVLET_HOME_TAG = "Home";
public static final String SERVLET_CUSTOM_CLASS_TAG = "Custom-Class";
public static final String SERVLET_PROFILE_CLASS_TAG = "Profile-Class";
public static final String SERVLET_ADMIN_TAG = "adminDN";
public static final String SERVLET_SERVER_TAG = "server";
public static final String SERVLET_ADMINPW_TAG = "adminPW";

// Attribute names for COMMUNITY_LINK_CLASS
public static final String COMMUNITY_LINK_ATTR = "ichainCommunityLink";
/**
 * Attribute names on a COMMUNITY_LINK_CLASS object.
 */
public static final String UPDATES_ATTR = "ichainUpdates";
public static final String DOCUMENTS_ATTR = "ichainDocuments";
public static final String COMMUNITY_LINKS_ATTR = "ichainLinks";
public static final String COMMUNITY_ACCESS_ATTR = "ichainCommunityFlag";
public static final String ISO_ATTR = "ichainISO";
public static final String COMMUNITY_DESCRIPTION_ATTR = "ichainCommunityDescription";

// Attribute names for ACL_RULE_CLASS
public static final String FLAGS_ATTR = "brdsrvsFlags";
/**
 * Attribute names on an ACL_RULE_CLASS object; LDAP_QRY_ATTR uses the ichain prefix while the rest
 * use brdsrvs.
 */
public static final String TIME_TO_LIVE_ATTR = "brdsrvsTimeToLive";
public static final String RESOURCE_ATTR = "brdsrvsOutgoingAcl";
public static final String URL_EXCEPTION_ATTR = "brdsrvsExceptionAcl";
public static final String APPLY_TO_ATTR = "brdsrvsApplyTo";
public static final String EXCEPTION_ATTR = "brdsrvsException";
public static final String RULE_ATTR = "brdsrvsRuleObject";
public static final String LDAP_QRY_ATTR = "ichainLDAPQuery";


public static final String WIZARD_MENU = "Wizards";

// Login Type Strings
public static final String LOGIN_TYPE_DN = "DN";
/**
 * Upper-case type strings, compared as exact values.
 */
public static final String LOGIN_TYPE_EMAIL = "EMAIL";
public static final String LOGIN_TYPE_FIELDNAME = "FIELDNAME";

/**
 * These ISO names and attributes use the ichain prefix rather than the brdsrvs prefix of the ACL
 * rule attributes.
 */
public static final String ISO_NCP_SVR_DN = "ichainNCPServer";

public static final String ISO_DYNAMIC_ACL_RULE_DN = "ichainDynamicACLRules";

public static final String ISO_FORM_FILL_POLICY_ATTR = "ichainFormFillPolicy";

public static final String ISO_FORM_FILL_SECRET_STORE_ATTR = "ichainUseSecretStoreForFormFill";

// Fail-over support
public static final String ISO_MASTER_PROXY_IP_ATTR = "ichainMasterProxyIPAddress";
/**
 * Master/slave proxy and primary/secondary session addresses, with a session broker port, stored
 * as separate attributes.
 */
public static final String ISO_SLAVE_PROXY_IP_ATTR = "ichainSlaveProxyIPAddress";
public static final String ISO_PRIMARY_SESSION_IP_ATTR = "ichainPrimarySessionIPAddress";
public static final String ISO_SECONDARY_SESSION_IP_ATTR = "ichainSecondarySessionIPAddress";
public static final String ISO_SESSION_BROKER_PORT_ATTR = "ichainSessionBrokerPort";
}
