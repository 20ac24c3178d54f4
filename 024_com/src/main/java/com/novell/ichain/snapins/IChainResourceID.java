/*
 * Declares a set of public string constants and nothing else: no methods and no instance state.
 * Most values spell their own identifier exactly, and no two values in the class are equal, so
 * each value leads back to one constant. The constants come in groups, mostly set off by divider
 * comments, and each group names one property page or dialog using a repeated suffix scheme. Every
 * field is static, final and set from a string literal, so Java treats each one as a compile-time
 * constant and copies the literal into any class that uses it.
 */
package com.novell.ichain.snapins;

/**
 * No constructor is declared, so Java supplies a public no-argument one; an instance holds
 * nothing, and the constants are read through the class name. Because callers hold their own
 * inlined copy of each literal, changing a value here only takes effect in classes that are
 * recompiled afterwards; a class compiled earlier keeps the old string.
 */
public class IChainResourceID {
  /**
   * Unlike most constants here, the value LANG is shorter than the identifier, so code that
   * matches on the raw string must use LANG and not LANGUAGE.
   */
  public final static String LANGUAGE = "LANG";
  public final static String COUNTRY  = "COUNTRY";

  /**
   * General keys shared by many pages and dialogs; each value equals its identifier, so a text
   * search for the name finds both the constant and any literal use of the same string.
   */
  public final static String OK = "OK";
  public final static String CANCEL = "CANCEL";
  public final static String HELP = "HELP";
  public final static String ERROR = "ERROR";
  public final static String YES = "YES";
  public final static String NO = "NO";
  /**
   * DAY and DAYS, like MINUTE and MINUTES below, are separate and distinct strings; nothing in
   * this class picks between singular and plural, so the caller must pass the right key itself.
   */
  public final static String DAY = "DAY";
  public final static String DAYS = "DAYS";
  public final static String MINUTE = "MINUTE";
  public final static String MINUTES = "MINUTES";
  /**
   * A single key with no matching _MSG key, unlike the condition pairs further down.
   */
  public final static String DATA_NOT_SAVED = "DATA_NOT_SAVED";

  /**
   * The sizing keys are names only, held as strings; this class stores no width, height or length
   * number for them.
   */
  public final static String RIGHT_PANEL_WIDTH = "RIGHT_PANEL_WIDTH";
  public final static String RIGHT_PANEL_HEIGHT = "RIGHT_PANEL_HEIGHT";
  public final static String DESCRIPTION_HEIGHT = "DESCRIPTION_HEIGHT";
  public final static String DESCRIPTION_NODE_DISPLAY_LEN = "DESCRIPTION_NODE_DISPLAY_LEN";
  /**
   * Like the other keys in this group, this is a plain string key; the class holds no prototype
   * text, only the key name.
   */
  public final static String DESCRIPTION_PROTOTYPE_STRING = "DESCRIPTION_PROTOTYPE_STRING";
  public final static String UNKNOWN_VALUE_LABEL = "UNKNOWN_VALUE_LABEL";

  /**
   * Button sizing and label keys shared by the list pages; OLAC_BUTTON_LABEL further down follows
   * the same ending but sits in the protected resource group.
   */
  public final static String BUTTON_PANEL_WIDTH = "BUTTON_PANEL_WIDTH";
  public final static String BUTTON_PANEL_HEIGHT = "BUTTON_PANEL_HEIGHT";
  public final static String BUTTON_ICON_WIDTH = "BUTTON_ICON_WIDTH";
  public final static String BUTTON_ICON_HEIGHT = "BUTTON_ICON_HEIGHT";
  public final static String ADD_BUTTON_LABEL = "ADD_BUTTON_LABEL";
  public final static String EFFECTIVE_BUTTON_LABEL = "EFFECTIVE_BUTTON_LABEL";
  public final static String MODIFY_BUTTON_LABEL = "MODIFY_BUTTON_LABEL";
  public final static String DELETE_BUTTON_LABEL = "DELETE_BUTTON_LABEL";
  public final static String BROWSE_BUTTON_LABEL = "BROWSE_BUTTON_LABEL";

  /**
   * A general error key that belongs to no single page, so any page that rejects a repeated entry
   * can refer to it.
   */
  public final static String DUPLICATE_VALUE_ERROR = "DUPLICATE_VALUE_ERROR";

// creator string constants

  public final static String CREATOR = "CREATOR";
  /**
   * CREATOR is a leading part of CREATOR_SNAPIN, but the two are distinct values and an exact
   * string comparison never mixes them up.
   */
  public final static String CREATOR_SNAPIN = "CREATOR_SNAPIN";

  /**
   * Each condition comes as a pair: the bare key and the same key with a _MSG suffix. The servlet
   * settings errors and the community link warnings below repeat this pairing, so a new condition
   * that follows the pattern needs both strings.
   */
  public final static String INVALID_CONTAINER = "INVALID_CONTAINER";
  public final static String INVALID_CONTAINER_MSG = "INVALID_CONTAINER_MSG";
  public final static String INSUFFICIENT_RIGHTS = "INSUFFICIENT_RIGHTS";
  public final static String INSUFFICIENT_RIGHTS_MSG = "INSUFFICIENT_RIGHTS_MSG";

  /**
   * Five keys share the NEW_ICHAIN_SNAPIN prefix and differ only in their last segment; the
   * mnemonic is a string key like the rest, not a character.
   */
  public final static String NEW_ICHAIN_SNAPIN_LABEL = "NEW_ICHAIN_SNAPIN_LABEL";
  public final static String NEW_ICHAIN_SNAPIN_TOOLTIP = "NEW_ICHAIN_SNAPIN_TOOLTIP";
  public final static String NEW_ICHAIN_SNAPIN_NAME = "NEW_ICHAIN_SNAPIN_NAME";
  public final static String NEW_ICHAIN_SNAPIN_DESC = "NEW_ICHAIN_SNAPIN_DESC";
  public final static String NEW_ICHAIN_SNAPIN_MNEMONIC = "NEW_ICHAIN_SNAPIN_MNEMONIC";

  /**
   * Creation keys for the object kinds the snap-in can make; the NEW_ICHAIN_ forms and the shorter
   * NEW_ forms are separate values, such as NEW_ISO and NEW_ICHAIN_ISO.
   */
  public final static String NEW_ICHAIN_OBJECT = "NEW_ICHAIN_OBJECT";
  public final static String NEW_ISO = "NEW_ISO";

  public final static String NEW_ACL = "NEW_ACL";

  public final static String NEW_COMMUNITY = "NEW_COMMUNITY";
  public final static String NEW_ICHAIN_DESCRIPTION = "NEW_ICHAIN_DESCRIPTION";
  public final static String NEW_ICHAIN_COMMUNITY = "NEW_ICHAIN_COMMUNITY";
  /**
   * CREATE_COMMUNITY and CONVERT_COMMUNITY are separate strings and do not share the NEW_ prefix
   * of the keys around them.
   */
  public final static String CREATE_COMMUNITY = "CREATE_COMMUNITY";
  public final static String CONVERT_COMMUNITY = "CONVERT_COMMUNITY";
  public final static String ASSOCIATE_ISO = "ASSOCIATE_ISO";
  public final static String NEW_ICHAIN_ISO = "NEW_ICHAIN_ISO";
  /**
   * NEW_ISO_NAME extends NEW_ISO by one segment; the two values differ, so they never match each
   * other in an exact comparison.
   */
  public final static String NEW_ISO_NAME = "NEW_ISO_NAME";

//========================================================================
  public final static String ISO_GENERAL_PAGE_TAB = "ISO_GENERAL_PAGE_TAB";
  /**
   * Every divider-delimited page group from here on opens with keys ending PAGE_TAB, PAGE_MENU,
   * PAGE_NAME and PAGE_DESCRIPTION, and then lists field keys ending in _LABEL. A new page that
   * repeats this scheme with its own prefix gets keys that stay distinct from all the others.
   */
  public final static String ISO_GENERAL_PAGE_MENU = "ISO_GENERAL_PAGE_MENU";
  public final static String ISO_GENERAL_PAGE_NAME = "ISO_GENERAL_PAGE_NAME";
  public final static String ISO_GENERAL_PAGE_DESCRIPTION = "ISO_GENERAL_PAGE_DESCRIPTION";
  public final static String ISO_GENERAL_MAIL_SERVER_LABEL = "ISO_GENERAL_MAIL_SERVER_LABEL";
  public final static String ISO_GENERAL_MAIL_SERVER_NAME_LABEL = "ISO_GENERAL_MAIL_SERVER_NAME_LABEL";
  public final static String ISO_GENERAL_MAIL_SERVER_IP_ADDRESS_LABEL = "ISO_GENERAL_MAIL_SERVER_IP_ADDRESS_LABEL";
  public final static String ISO_GENERAL_DEFAULT_SCHEME_LABEL = "ISO_GENERAL_DEFAULT_SCHEME_LABEL";
  public final static String ISO_GENERAL_GUEST_USER_LABEL = "ISO_GENERAL_GUEST_USER_LABEL";
  public final static String ISO_GENERAL_ADMINISTRATOR_LABEL = "ISO_GENERAL_ADMINISTRATOR_LABEL";
  public final static String ISO_GENERAL_ALLOW_SELF_REGISTRATION_LABEL = "ISO_GENERAL_ALLOW_SELF_REGISTRATION_LABEL";
  /**
   * Differs from ISO_GENERAL_PAGE_DESCRIPTION only by the PAGE segment and the _LABEL ending; the
   * two are separate strings with separate meanings.
   */
  public final static String ISO_GENERAL_DESCRIPTION_LABEL = "ISO_GENERAL_DESCRIPTION_LABEL";

//========================================================================
  public final static String ISO_ADMINISTRATOR_LIST_PAGE_TAB = "ISO_ADMINISTRATOR_LIST_PAGE_TAB";
  /**
   * This group has only the four page keys and no field labels.
   */
  public final static String ISO_ADMINISTRATOR_LIST_PAGE_MENU = "ISO_ADMINISTRATOR_LIST_PAGE_MENU";
  public final static String ISO_ADMINISTRATOR_LIST_PAGE_NAME = "ISO_ADMINISTRATOR_LIST_PAGE_NAME";
  public final static String ISO_ADMINISTRATOR_LIST_PAGE_DESCRIPTION = "ISO_ADMINISTRATOR_LIST_PAGE_DESCRIPTION";

//========================================================================
  public final static String ISO_COMMUNITY_LIST_PAGE_TAB = "ISO_COMMUNITY_LIST_PAGE_TAB";
  /**
   * Like the administrator list group, this one holds just the four page keys.
   */
  public final static String ISO_COMMUNITY_LIST_PAGE_MENU = "ISO_COMMUNITY_LIST_PAGE_MENU";
  public final static String ISO_COMMUNITY_LIST_PAGE_NAME = "ISO_COMMUNITY_LIST_PAGE_NAME";
  public final static String ISO_COMMUNITY_LIST_PAGE_DESCRIPTION = "ISO_COMMUNITY_LIST_PAGE_DESCRIPTION";

//========================================================================
  public final static String ISO_HOST_SERVERS_PAGE_TAB = "ISO_HOST_SERVERS_PAGE_TAB";
  /**
   * After the page keys come five field labels; the matching dialog keys with the
   * DLG_HOST_SERVERS_ prefix are a separate set further down.
   */
  public final static String ISO_HOST_SERVERS_PAGE_MENU = "ISO_HOST_SERVERS_PAGE_MENU";
  public final static String ISO_HOST_SERVERS_PAGE_NAME = "ISO_HOST_SERVERS_PAGE_NAME";
  public final static String ISO_HOST_SERVERS_PAGE_DESCRIPTION = "ISO_HOST_SERVERS_PAGE_DESCRIPTION";
  public final static String ISO_HOST_SERVERS_TYPE_LABEL = "ISO_HOST_SERVERS_TYPE_LABEL";
  public final static String ISO_HOST_SERVERS_PROXY_LABEL = "ISO_HOST_SERVERS_PROXY_LABEL";
  public final static String ISO_HOST_SERVERS_COMMUNITY_LABEL = "ISO_HOST_SERVERS_COMMUNITY_LABEL";
  public final static String ISO_HOST_SERVERS_TREE_LABEL = "ISO_HOST_SERVERS_TREE_LABEL";
  public final static String ISO_HOST_SERVERS_SERVER_LABEL = "ISO_HOST_SERVERS_SERVER_LABEL";

//========================================================================
  public final static String ISO_PROTECTED_RESOURCE_PAGE_TAB = "ISO_PROTECTED_RESOURCE_PAGE_TAB";
  /**
   * Besides the page and field keys, this group holds an OLAC dialog pair ending in _LABEL and
   * _MSG, following the bare-key and _MSG pattern used for conditions above.
   */
  public final static String ISO_PROTECTED_RESOURCE_PAGE_MENU = "ISO_PROTECTED_RESOURCE_PAGE_MENU";
  public final static String ISO_PROTECTED_RESOURCE_PAGE_NAME = "ISO_PROTECTED_RESOURCE_PAGE_NAME";
  public final static String ISO_PROTECTED_RESOURCE_PAGE_DESCRIPTION = "ISO_PROTECTED_RESOURCE_PAGE_DESCRIPTION";
  public final static String ISO_PROTECTED_RESOURCE_NAME_LABEL = "ISO_PROTECTED_RESOURCE_NAME_LABEL";
  public final static String ISO_PROTECTED_RESOURCE_URL_PREFIX_LABEL = "ISO_PROTECTED_RESOURCE_URL_PREFIX_LABEL";
  public final static String ISO_PROTECTED_RESOURCE_URL_ACCESS_LABEL = "ISO_PROTECTED_RESOURCE_URL_ACCESS_LABEL";
  public final static String ISO_PROTECTED_RESOURCE_OLAC_DLG_LABEL = "ISO_PROTECTED_RESOURCE_OLAC_DLG_LABEL";
  public final static String ISO_PROTECTED_RESOURCE_OLAC_DLG_MSG = "ISO_PROTECTED_RESOURCE_OLAC_DLG_MSG";
  /**
   * This key drops the ISO_PROTECTED_RESOURCE_ prefix of its group and follows the ending of the
   * shared button keys instead, so a prefix search over the group will not find it.
   */
  public final static String OLAC_BUTTON_LABEL = "OLAC_BUTTON_LABEL";

//========================================================================
  public final static String ISO_PASSWORD_SETTINGS_PAGE_TAB = "ISO_PASSWORD_SETTINGS_PAGE_TAB";
  /**
   * Password page keys; most field keys start with ISO_PASSWORD_, but the dictionary check key
   * starts with ISO_SET_PASSWORD_, so a search on the ISO_PASSWORD_ prefix misses that one.
   */
  public final static String ISO_PASSWORD_SETTINGS_PAGE_MENU = "ISO_PASSWORD_SETTINGS_PAGE_MENU";
  public final static String ISO_PASSWORD_SETTINGS_PAGE_NAME = "ISO_PASSWORD_SETTINGS_PAGE_NAME";
  public final static String ISO_PASSWORD_SETTINGS_PAGE_DESCRIPTION = "ISO_PASSWORD_SETTINGS_PAGE_DESCRIPTION";
  public final static String ISO_PASSWORD_PROPERTIES_LABEL = "ISO_PASSWORD_PROPERTIES_LABEL";
  public final static String ISO_PASSWORD_REQUIRED_FLAG_LABEL = "ISO_PASSWORD_REQUIRED_FLAG_LABEL";
  public final static String ISO_PASSWORD_UNIQUE_REQUIRED_FLAG_LABEL = "ISO_PASSWORD_UNIQUE_REQUIRED_FLAG_LABEL";
  public final static String ISO_PASSWORD_MINIMUM_LENGTH_LABEL = "ISO_PASSWORD_MINIMUM_LENGTH_LABEL";
  public final static String ISO_PASSWORD_MINIMUM_CHARACTERS_LABEL = "ISO_PASSWORD_MINIMUM_CHARACTERS_LABEL";
  public final static String ISO_PASSWORD_MINIMUM_NUMERALS_LABEL = "ISO_PASSWORD_MINIMUM_NUMERALS_LABEL";
  public final static String ISO_SET_PASSWORD_DICTIONARY_CHECK_LABEL = "ISO_SET_PASSWORD_DICTIONARY_CHECK_LABEL";
  public final static String ISO_PASSWORD_DICTIONARY_FILE_LABEL = "ISO_PASSWORD_DICTIONARY_FILE_LABEL";

//========================================================================
  public final static String NCP_SERVER_ISO_PAGE_TAB = "NCP_SERVER_ISO_PAGE_TAB";
  /**
   * Four page keys plus one field label.
   */
  public final static String NCP_SERVER_ISO_PAGE_MENU = "NCP_SERVER_ISO_PAGE_MENU";
  public final static String NCP_SERVER_ISO_PAGE_NAME = "NCP_SERVER_ISO_PAGE_NAME";
  public final static String NCP_SERVER_ISO_PAGE_DESCRIPTION = "NCP_SERVER_ISO_PAGE_DESCRIPTION";
  public final static String NCP_SERVER_ISO_SERVICE_HOST_LABEL = "NCP_SERVER_ISO_SERVICE_HOST_LABEL";

//========================================================================
  public final static String NCP_SERVER_SERVLET_SETTINGS_PAGE_TAB = "NCP_SERVER_SERVLET_SETTINGS_PAGE_TAB";
  /**
   * After the page and field keys, three conditions (read, write and password) each have a _LABEL
   * key and a matching _MSG key, six strings in all.
   */
  public final static String NCP_SERVER_SERVLET_SETTINGS_PAGE_MENU = "NCP_SERVER_SERVLET_SETTINGS_PAGE_MENU";
  public final static String NCP_SERVER_SERVLET_SETTINGS_PAGE_NAME = "NCP_SERVER_SERVLET_SETTINGS_PAGE_NAME";
  public final static String NCP_SERVER_SERVLET_SETTINGS_PAGE_DESCRIPTION = "NCP_SERVER_SERVLET_SETTINGS_PAGE_DESCRIPTION";
  public final static String NCP_SERVER_SERVLET_SETTINGS_PROPERTIES_PATH_LABEL = "NCP_SERVER_SERVLET_SETTINGS_PROPERTIES_PATH_LABEL";
  public final static String NCP_SERVER_SERVLET_SETTINGS_SERVER_DN_LABEL = "NCP_SERVER_SERVLET_SETTINGS_SERVER_DN_LABEL";
  public final static String NCP_SERVER_SERVLET_SETTINGS_INSTALLATION_DIR_LABEL = "NCP_SERVER_SERVLET_SETTINGS_INSTALLATION_DIR_LABEL";
  public final static String NCP_SERVER_SERVLET_SETTINGS_REG_CUSTOM_CLASS_LABEL = "NCP_SERVER_SERVLET_SETTINGS_REG_CUSTOM_CLASS_LABEL";
  public final static String NCP_SERVER_SERVLET_SETTINGS_PROFILE_CLASS_LABEL = "NCP_SERVER_SERVLET_SETTINGS_PROFILE_CLASS_LABEL";
  public final static String NCP_SERVER_SERVLET_SETTINGS_ADMIN_DN_LABEL = "NCP_SERVER_SERVLET_SETTINGS_ADMIN_DN_LABEL";
  public final static String NCP_SERVER_SERVLET_SETTINGS_MODIFY_ADMIN_PWD_LABEL = "NCP_SERVER_SERVLET_SETTINGS_MODIFY_ADMIN_PWD_LABEL";
  public final static String NCP_SERVER_SERVLET_SETTINGS_NEW_PWD_LABEL = "NCP_SERVER_SERVLET_SETTINGS_NEW_PWD_LABEL";
  public final static String NCP_SERVER_SERVLET_SETTINGS_CONFIRM_NEW_PWD_LABEL = "NCP_SERVER_SERVLET_SETTINGS_CONFIRM_NEW_PWD_LABEL";
  public final static String NCP_SERVER_SERVLET_SETTINGS_READ_ERROR_LABEL = "NCP_SERVER_SERVLET_SETTINGS_READ_ERROR_LABEL";
  public final static String NCP_SERVER_SERVLET_SETTINGS_READ_ERROR_MSG = "NCP_SERVER_SERVLET_SETTINGS_READ_ERROR_MSG";
  public final static String NCP_SERVER_SERVLET_SETTINGS_WRITE_ERROR_LABEL = "NCP_SERVER_SERVLET_SETTINGS_WRITE_ERROR_LABEL";
  public final static String NCP_SERVER_SERVLET_SETTINGS_WRITE_ERROR_MSG = "NCP_SERVER_SERVLET_SETTINGS_WRITE_ERROR_MSG";
  public final static String NCP_SERVER_SERVLET_SETTINGS_PASSWORD_ERROR_LABEL = "NCP_SERVER_SERVLET_SETTINGS_PASSWORD_ERROR_LABEL";
  public final static String NCP_SERVER_SERVLET_SETTINGS_PASSWORD_ERROR_MSG = "NCP_SERVER_SERVLET_SETTINGS_PASSWORD_ERROR_MSG";

//========================================================================
  public final static String COMMUNITY_LINK_PAGE_TAB = "COMMUNITY_LINK_PAGE_TAB";
  /**
   * This group runs without a divider through the updates and documents page sets, so three page
   * quartets live under one divider. The link warnings come in duplicate and cycle pairs, each
   * with a _MSG partner.
   */
  public final static String COMMUNITY_LINK_PAGE_MENU = "COMMUNITY_LINK_PAGE_MENU";
  public final static String COMMUNITY_LINK_PAGE_NAME = "COMMUNITY_LINK_PAGE_NAME";
  public final static String COMMUNITY_LINK_PAGE_DESCRIPTION = "COMMUNITY_LINK_PAGE_DESCRIPTION";
  public final static String COMMUNITY_LINK_LIST_LABEL = "COMMUNITY_LINK_LIST_LABEL";
  public final static String COMMUNITY_LINK_WARNING_DUPLICATE = "COMMUNITY_LINK_WARNING_DUPLICATE";
  public final static String COMMUNITY_LINK_WARNING_DUPLICATE_MSG = "COMMUNITY_LINK_WARNING_DUPLICATE_MSG";
  public final static String COMMUNITY_LINK_WARNING_CYCLE = "COMMUNITY_LINK_WARNING_CYCLE";
  public final static String COMMUNITY_LINK_WARNING_CYCLE_MSG = "COMMUNITY_LINK_WARNING_CYCLE_MSG";

  /**
   * The updates page quartet, followed by four field labels; the DLG_UPDATES_ keys further down
   * are a separate set with their own values.
   */
  public final static String COMMUNITY_UPDATES_PAGE_TAB = "COMMUNITY_UPDATES_PAGE_TAB";
  public final static String COMMUNITY_UPDATES_PAGE_MENU = "COMMUNITY_UPDATES_PAGE_MENU";
  public final static String COMMUNITY_UPDATES_PAGE_NAME = "COMMUNITY_UPDATES_PAGE_NAME";
  public final static String COMMUNITY_UPDATES_PAGE_DESCRIPTION = "COMMUNITY_UPDATES_PAGE_DESCRIPTION";
  public final static String COMMUNITY_UPDATES_PUBLIC_ACCESS_LABEL = "COMMUNITY_UPDATES_PUBLIC_ACCESS_LABEL";
  public final static String COMMUNITY_UPDATES_STARTING_DATE_LABEL = "COMMUNITY_UPDATES_STARTING_DATE_LABEL";
  public final static String COMMUNITY_UPDATES_EXPIRES_AFTER_LABEL = "COMMUNITY_UPDATES_EXPIRES_AFTER_LABEL";
  public final static String COMMUNITY_UPDATES_NEWS_LABEL = "COMMUNITY_UPDATES_NEWS_LABEL";

  /**
   * The documents page quartet and two field labels.
   */
  public final static String COMMUNITY_DOCUMENTS_PAGE_TAB = "COMMUNITY_DOCUMENTS_PAGE_TAB";
  public final static String COMMUNITY_DOCUMENTS_PAGE_MENU = "COMMUNITY_DOCUMENTS_PAGE_MENU";
  public final static String COMMUNITY_DOCUMENTS_PAGE_NAME = "COMMUNITY_DOCUMENTS_PAGE_NAME";
  public final static String COMMUNITY_DOCUMENTS_PAGE_DESCRIPTION = "COMMUNITY_DOCUMENTS_PAGE_DESCRIPTION";
  public final static String COMMUNITY_DOCUMENTS_NAME_LABEL = "COMMUNITY_DOCUMENTS_NAME_LABEL";
  public final static String COMMUNITY_DOCUMENTS_LOCATION_LABEL = "COMMUNITY_DOCUMENTS_LOCATION_LABEL";

//========================================================================
  public final static String COMMUNITY_GENERAL_PAGE_TAB = "COMMUNITY_GENERAL_PAGE_TAB";
  /**
   * Community general page; ISO_LABEL and ISO_BROWSE_LABEL are separate keys even though one name
   * extends the other.
   */
  public final static String COMMUNITY_GENERAL_PAGE_MENU = "COMMUNITY_GENERAL_PAGE_MENU";
  public final static String COMMUNITY_GENERAL_PAGE_NAME = "COMMUNITY_GENERAL_PAGE_NAME";
  public final static String COMMUNITY_GENERAL_PAGE_DESCRIPTION = "COMMUNITY_GENERAL_PAGE_DESCRIPTION";
  public final static String COMMUNITY_GENERAL_COMMUNITY_ACCESS_LABEL = "COMMUNITY_GENERAL_COMMUNITY_ACCESS_LABEL";
  public final static String COMMUNITY_GENERAL_ISO_LABEL = "COMMUNITY_GENERAL_ISO_LABEL";
  public final static String COMMUNITY_GENERAL_ISO_BROWSE_LABEL = "COMMUNITY_GENERAL_ISO_BROWSE_LABEL";
  public final static String COMMUNITY_GENERAL_DESCRIPTION_LABEL = "COMMUNITY_GENERAL_DESCRIPTION_LABEL";

//========================================================================
  public final static String COMMUNITY_LINKS_PAGE_TAB = "COMMUNITY_LINKS_PAGE_TAB";
  /**
   * COMMUNITY_LINKS_ differs from the COMMUNITY_LINK_ prefix above by a single S, yet every key in
   * the two groups is a distinct value.
   */
  public final static String COMMUNITY_LINKS_PAGE_MENU = "COMMUNITY_LINKS_PAGE_MENU";
  public final static String COMMUNITY_LINKS_PAGE_NAME = "COMMUNITY_LINKS_PAGE_NAME";
  public final static String COMMUNITY_LINKS_PAGE_DESCRIPTION = "COMMUNITY_LINKS_PAGE_DESCRIPTION";
  public final static String COMMUNITY_LINKS_TITLE_LABEL = "COMMUNITY_LINKS_TITLE_LABEL";
  public final static String COMMUNITY_LINKS_URL_LABEL = "COMMUNITY_LINKS_URL_LABEL";
  public final static String COMMUNITY_LINKS_DESCRIPTION_LABEL = "COMMUNITY_LINKS_DESCRIPTION_LABEL";

//========================================================================
  public final static String ACL_RULE_GENERAL_PAGE_TAB = "ACL_RULE_GENERAL_PAGE_TAB";
  /**
   * Access rule general page: four page keys and four field labels.
   */
  public final static String ACL_RULE_GENERAL_PAGE_MENU = "ACL_RULE_GENERAL_PAGE_MENU";
  public final static String ACL_RULE_GENERAL_PAGE_NAME = "ACL_RULE_GENERAL_PAGE_NAME";
  public final static String ACL_RULE_GENERAL_PAGE_DESCRIPTION = "ACL_RULE_GENERAL_PAGE_DESCRIPTION";
  public final static String ACL_RULE_GENERAL_ACCESS_CONTROL_LABEL = "ACL_RULE_GENERAL_ACCESS_CONTROL_LABEL";
  public final static String ACL_RULE_GENERAL_AUTHORIZED_LOGGING_LABEL = "ACL_RULE_GENERAL_AUTHORIZED_LOGGING_LABEL";
  public final static String ACL_RULE_GENERAL_TIME_TO_LIVE_LABEL = "ACL_RULE_GENERAL_TIME_TO_LIVE_LABEL";
  public final static String ACL_RULE_GENERAL_DESCRIPTION_LABEL = "ACL_RULE_GENERAL_DESCRIPTION_LABEL";

//========================================================================
  public final static String ACL_RULE_RESOURCE_PAGE_TAB = "ACL_RULE_RESOURCE_PAGE_TAB";
  /**
   * Access rule resource page; the allow and exclude URL labels are distinct keys next to the
   * plain URL label.
   */
  public final static String ACL_RULE_RESOURCE_PAGE_MENU = "ACL_RULE_RESOURCE_PAGE_MENU";
  public final static String ACL_RULE_RESOURCE_PAGE_NAME = "ACL_RULE_RESOURCE_PAGE_NAME";
  public final static String ACL_RULE_RESOURCE_PAGE_DESCRIPTION = "ACL_RULE_RESOURCE_PAGE_DESCRIPTION";
  public final static String ACL_RULE_RESOURCE_NAME_LABEL = "ACL_RULE_RESOURCE_NAME_LABEL";
  public final static String ACL_RULE_RESOURCE_URL_LABEL = "ACL_RULE_RESOURCE_URL_LABEL";
  public final static String ACL_RULE_RESOURCE_ALLOW_URL_LABEL = "ACL_RULE_RESOURCE_ALLOW_URL_LABEL";
  public final static String ACL_RULE_RESOURCE_EXCLUDE_URL_LABEL = "ACL_RULE_RESOURCE_EXCLUDE_URL_LABEL";

//========================================================================
  public final static String ACL_RULE_APPLY_TO_PAGE_TAB = "ACL_RULE_APPLY_TO_PAGE_TAB";
  /**
   * The apply-to page has only its four page keys; the two effective-rule keys that follow sit in
   * the same group without a divider.
   */
  public final static String ACL_RULE_APPLY_TO_PAGE_MENU = "ACL_RULE_APPLY_TO_PAGE_MENU";
  public final static String ACL_RULE_APPLY_TO_PAGE_NAME = "ACL_RULE_APPLY_TO_PAGE_NAME";
  public final static String ACL_RULE_APPLY_TO_PAGE_DESCRIPTION = "ACL_RULE_APPLY_TO_PAGE_DESCRIPTION";

  /**
   * A dialog label and description pair; these use _DESCRIPTION, not the _MSG ending used by the
   * condition pairs.
   */
  public final static String EFFECTIVE_RULE_DLG_LABEL = "EFFECTIVE_RULE_DLG_LABEL";
  public final static String EFFECTIVE_RULE_DLG_DESCRIPTION = "EFFECTIVE_RULE_DLG_DESCRIPTION";

//========================================================================
  public final static String ACL_RULE_EXCEPTION_PAGE_TAB = "ACL_RULE_EXCEPTION_PAGE_TAB";
  /**
   * Exception page: the four page keys only.
   */
  public final static String ACL_RULE_EXCEPTION_PAGE_MENU = "ACL_RULE_EXCEPTION_PAGE_MENU";
  public final static String ACL_RULE_EXCEPTION_PAGE_NAME = "ACL_RULE_EXCEPTION_PAGE_NAME";
  public final static String ACL_RULE_EXCEPTION_PAGE_DESCRIPTION = "ACL_RULE_EXCEPTION_PAGE_DESCRIPTION";

//========================================================================
  public final static String RULE_ACL_RULE_LIST_PAGE_TAB = "RULE_ACL_RULE_LIST_PAGE_TAB";
  /**
   * This group's prefix starts with RULE_ rather than ACL_RULE_, so a search on ACL_RULE_ as a
   * leading prefix skips these four keys.
   */
  public final static String RULE_ACL_RULE_LIST_PAGE_MENU = "RULE_ACL_RULE_LIST_PAGE_MENU";
  public final static String RULE_ACL_RULE_LIST_PAGE_NAME = "RULE_ACL_RULE_LIST_PAGE_NAME";
  public final static String RULE_ACL_RULE_LIST_PAGE_DESCRIPTION = "RULE_ACL_RULE_LIST_PAGE_DESCRIPTION";

//========================================================================
  public final static String DLG_HOST_SERVERS_ADD_TITLE = "DLG_HOST_SERVERS_ADD_TITLE";
  /**
   * Dialog groups from here on open with an ADD_TITLE and MODIFY_TITLE pair, then list field
   * labels; each group keeps the DLG_ prefix before its own name.
   */
  public final static String DLG_HOST_SERVERS_MODIFY_TITLE = "DLG_HOST_SERVERS_MODIFY_TITLE";
  public final static String DLG_HOST_SERVERS_COMMUNITY_SERVER_LABEL = "DLG_HOST_SERVERS_COMMUNITY_SERVER_LABEL";
  public final static String DLG_HOST_SERVERS_COMMUNITY_SERVER_NAME_LABEL = "DLG_HOST_SERVERS_COMMUNITY_SERVER_NAME_LABEL";
  public final static String DLG_HOST_SERVERS_PROXY_SERVER_LABEL = "DLG_HOST_SERVERS_PROXY_SERVER_LABEL";
  public final static String DLG_HOST_SERVERS_PROXY_TREE_NAME_LABEL = "DLG_HOST_SERVERS_PROXY_TREE_NAME_LABEL";
  public final static String DLG_HOST_SERVERS_PROXY_SERVER_NAME_LABEL = "DLG_HOST_SERVERS_PROXY_SERVER_NAME_LABEL";

  /**
   * Two reassign keys and one warning key follow the field labels within the same host servers
   * dialog group.
   */
  public final static String DLG_HOST_SERVERS_REASSIGN_PROMPT = "DLG_HOST_SERVERS_REASSIGN_PROMPT";
  public final static String DLG_HOST_SERVERS_REASSIGN_SERVER = "DLG_HOST_SERVERS_REASSIGN_SERVER";
  public final static String DLG_HOST_SERVERS_WARNING_CANNOT_OPEN_SERVER = "DLG_HOST_SERVERS_WARNING_CANNOT_OPEN_SERVER";

//========================================================================
  public final static String DLG_PROTECTED_RESOURCE_ADD_TITLE = "DLG_PROTECTED_RESOURCE_ADD_TITLE";
  /**
   * Protected resource dialog: add and modify titles, then two field labels.
   */
  public final static String DLG_PROTECTED_RESOURCE_MODIFY_TITLE = "DLG_PROTECTED_RESOURCE_MODIFY_TITLE";
  public final static String DLG_PROTECTED_RESOURCE_NAME_LABEL = "DLG_PROTECTED_RESOURCE_NAME_LABEL";
  public final static String DLG_PROTECTED_RESOURCE_URL_PREFIX_LABEL = "DLG_PROTECTED_RESOURCE_URL_PREFIX_LABEL";

  /**
   * Keys for the list dialog, kept under the protected resource divider.
   */
  public final static String DLG_LIST_ISO_PROTECTED_RESOURCES_TITLE = "DLG_LIST_ISO_PROTECTED_RESOURCES_TITLE";
  public final static String DLG_LIST_ISO_PROTECTED_RESOURCES_DROPDOWN_LABEL = "DLG_LIST_ISO_PROTECTED_RESOURCES_DROPDOWN_LABEL";

  /**
   * The OLAC dialog has one title key, not an add and modify pair; the separate DLG_OLAC_ group
   * just below holds that pair.
   */
  public final static String DLG_PROTECTED_RESOURCE_OLAC_TITLE = "DLG_PROTECTED_RESOURCE_OLAC_TITLE";
  public final static String DLG_PROTECTED_RESOURCE_OLAC_NAME_LABEL = "DLG_PROTECTED_RESOURCE_OLAC_NAME_LABEL";
  public final static String DLG_PROTECTED_RESOURCE_OLAC_SOURCE_LABEL = "DLG_PROTECTED_RESOURCE_OLAC_SOURCE_LABEL";
  public final static String DLG_PROTECTED_RESOURCE_OLAC_VALUE_LABEL = "DLG_PROTECTED_RESOURCE_OLAC_VALUE_LABEL";

  /**
   * An add and modify title pair with no field labels of its own.
   */
  public final static String DLG_OLAC_ADD_TITLE = "DLG_OLAC_ADD_TITLE";
  public final static String DLG_OLAC_MODIFY_TITLE = "DLG_OLAC_MODIFY_TITLE";

//========================================================================
  public final static String DLG_DOCUMENTS_ADD_TITLE = "DLG_DOCUMENTS_ADD_TITLE";
  /**
   * Documents dialog: the add and modify titles, then two field label keys.
   */
  public final static String DLG_DOCUMENTS_MODIFY_TITLE = "DLG_DOCUMENTS_MODIFY_TITLE";
  public final static String DLG_DOCUMENTS_NAME_LABEL = "DLG_DOCUMENTS_NAME_LABEL";
  public final static String DLG_DOCUMENTS_LOCATION_LABEL = "DLG_DOCUMENTS_LABEL_LABEL";

//========================================================================
  public final static String DLG_UPDATES_ADD_TITLE = "DLG_UPDATES_ADD_TITLE";
  /**
   * Updates dialog: titles, then four field labels, one per item the dialog names.
   */
  public final static String DLG_UPDATES_MODIFY_TITLE = "DLG_UPDATES_MODIFY_TITLE";
  public final static String DLG_UPDATES_PUBLIC_ACCESS_LABEL = "DLG_UPDATES_PUBLIC_ACCESS_LABEL";
  public final static String DLG_UPDATES_STARTING_DATE_LABEL = "DLG_UPDATES_STARTING_DATE_LABEL";
  public final static String DLG_UPDATES_EXPIRES_AFTER_LABEL = "DLG_UPDATES_EXPIRES_AFTER_LABEL";
  public final static String DLG_UPDATES_DESCRIPTION_LABEL = "DLG_UPDATES_DESCRIPTION_LABEL";

//========================================================================
  public final static String DLG_LINKS_ADD_TITLE = "DLG_LINKS_ADD_TITLE";
  /**
   * Links dialog: the title pair, then labels for title, URL and description.
   */
  public final static String DLG_LINKS_MODIFY_TITLE = "DLG_LINKS_MODIFY_TITLE";
  public final static String DLG_LINKS_TITLE_LABEL = "DLG_LINKS_TITLE_LABEL";
  public final static String DLG_LINKS_URL_LABEL = "DLG_LINKS_URL_LABEL";
  public final static String DLG_LINKS_DESCRIPTION_LABEL = "DLG_LINKS_DESCRIPTION_LABEL";

//========================================================================
  public final static String DLG_ACL_RULE_RESOURCE_ADD_TITLE = "DLG_ACL_RULE_RESOURCE_ADD_TITLE";
  /**
   * Access rule resource dialog: the title pair and two field labels.
   */
  public final static String DLG_ACL_RULE_RESOURCE_MODIFY_TITLE = "DLG_ACL_RULE_RESOURCE_MODIFY_TITLE";
  public final static String DLG_ACL_RULE_RESOURCE_NAME_LABEL = "DLG_ACL_RULE_RESOURCE_NAME_LABEL";
  public final static String DLG_ACL_RULE_RESOURCE_URL_LABEL = "DLG_ACL_RULE_RESOURCE_URL_LABEL";

//========================================================================
  public final static String ICHAIN_WIZARD_SNAPIN_DESCRIPTION = "ICHAIN_WIZARD_SNAPIN_DESCRIPTION";
  /**
   * The last group has no PAGE or DLG keys; its four wizard keys share the ICHAIN_WIZARD_ prefix,
   * and the last one drops the SNAPIN segment.
   */
  public final static String ICHAIN_WIZARD_SNAPIN_NAME = "ICHAIN_WIZARD_SNAPIN_NAME";
  public final static String ICHAIN_WIZARD_SNAPIN_LABEL = "ICHAIN_WIZARD_SNAPIN_LABEL";
  public final static String ICHAIN_WIZARD_LABEL = "ICHAIN_WIZARD_LABEL";

}
