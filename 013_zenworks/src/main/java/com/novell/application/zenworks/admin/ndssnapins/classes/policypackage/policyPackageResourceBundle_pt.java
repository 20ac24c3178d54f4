/*
 * Supplies Portuguese display text, plus one font, for the policy package snap-in through the
 * standard ListResourceBundle mechanism. Each key is a package-visible string constant whose
 * value, with one exception, is its own identifier, and the private contents table pairs each key
 * with its translated value. ResourceBundle calls getContents when the first key is requested,
 * builds a lookup map from the returned rows, and answers later getString and getObject calls from
 * that map. A constant therefore yields text only once it also has a table row. A key with no row
 * here is passed on to the parent bundle that getBundle attached, and a key found nowhere ends in
 * MissingResourceException.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by appending the _pt locale suffix to its base name,
 * so the class name and the package are what tie it to Portuguese lookups. Renaming either one
 * leaves those lookups to fall through to other bundles. getBundle creates the instance
 * reflectively through the implicit public no-argument constructor. That is why the class declares
 * no constructor: adding one with parameters alone would remove the implicit one.
 */
public class policyPackageResourceBundle_pt extends ListResourceBundle
{
	//--------------------- Snap-in's Buttons ---------------------
	static final String ADD = "ADD";
	/**
	 * Each key constant is a static final String initialized with a literal, which makes it a
	 * compile-time constant. Classes compiled against it copy the literal into their own code
	 * instead of reading this field, so a changed key string takes effect in those classes only
	 * after they are recompiled as well. The constants have package access, so only code in this
	 * package can refer to them by name.
	 */
	static final String REMOVE = "REMOVE";
	/**
	 * Several button values put an ampersand before one letter, as in the row for this key,
	 * "&Limpar...". The bundle returns the ampersand as part of the string, so any code that
	 * removes it or acts on it sits in the code that receives the text. A translator who moves the
	 * ampersand changes only which letter it precedes.
	 */
	static final String RESET = "RESET";
	/**
	 * Button texts follow no format that this class enforces. Most carry an ampersand and an
	 * ellipsis, while the value for this key, "Apagar", has neither, and the bundle returns each
	 * value exactly as written in the table.
	 */
	static final String DELETE = "DELETE";
	static final String DETAILS = "DETAILS";
	static final String PACKAGE_DETAILS = "PACKAGE_DETAILS";
	/**
	 * EFFECTIVE_BUTTON and EFFECTIVE_POLICY further down have separate rows. Their texts differ in
	 * the letter marked by the ampersand and in the trailing colon, so editing one leaves the
	 * other unchanged.
	 */
	static final String EFFECTIVE_BUTTON = "EFFECTIVE_BUTTON";
	// common common buttons, dialog labels and descriptions
	static final String ERROR = "ERROR";
	static final String WARNING = "WARNING";
	static final String INFORMATION = "INFORMATION";

	// buttons
	static final String CANCEL = "CANCEL";
	static final String CLOSE = "CLOSE";
	static final String CREATE = "CREATE";
	static final String DEFINE_ADDITIONAL_P = "DEFINE_ADDITIONAL_P";
	static final String HELP = "HELP";
	static final String OK = "OK";
	
	static final String CRT_SNAPIN_LABEL = "CRT_SNAPIN_LABEL";
	static final String CRT_SNAPIN_TOOLTIP = "CRT_SNAPIN_TOOLTIP";
	/**
	 * The rows for CRT_SNAPIN_TOOLTIP, CRT_SNAPIN_NAME and SNAPIN_POPUP_DESCRIPTION carry the same
	 * wording, yet they are distinct keys. Changing the text of one row does not change what the
	 * other two keys return.
	 */
	static final String CRT_SNAPIN_NAME = "CRT_SNAPIN_NAME";
	static final String CRT_SNAPIN_DESC = "CRT_SNAPIN_DESC";
	/**
	 * The rows for this key and for INVALID_CON open with the same sentence saying the object
	 * cannot be created, and differ only in the reason that follows: missing add rights here, an
	 * unsuitable kind of parent container there.
	 */
	static final String CRT_SNAPIN_RIGHTS = "CRT_SNAPIN_RIGHTS";
	static final String SNAPIN_POPUP_NAME = "SNAPIN_POPUP_NAME";
	static final String SNAPIN_POPUP_DESCRIPTION = "SNAPIN_POPUP_DESCRIPTION";
	/**
	 * POPUP_NAME and CRT_SNAPIN_LABEL share their wording and the position of the ampersand, but
	 * only the CRT_SNAPIN_LABEL text ends in an ellipsis.
	 */
	static final String POPUP_NAME = "POPUP_NAME";

	/**
	 * Despite the key name, the row for this key holds two full instruction sentences rather than
	 * a short title.
	 */
	static final String CREATE_PACKAGE_MAIN_TITLE = "CREATE_PACKAGE_MAIN_TITLE";
	static final String CREATE_TITLE = "CREATE_TITLE";
	static final String NAME_TEXT = "NAME_TEXT";
	static final String CONTAINER_TEXT = "CONTAINER_TEXT";
	static final String PACKAGE_TEXT = "PACKAGE_TEXT";
	static final String POLICY_TEXT = "POLICY_TEXT";
	/**
	 * The rows for NAME_TEXT, CONTAINER_TEXT, PACKAGE_TEXT, POLICY_TEXT and SUMMARY_TEXT end in a
	 * colon, and only the first three also carry an ampersand. The row for DESCRIPTION_TEXT has
	 * neither.
	 */
	static final String DESCRIPTION_TEXT = "DESCRIPTION_TEXT"; 

	static final String SUMMARY_TEXT = "SUMMARY_TEXT";
	static final String CREATE_ANOTHER = "CREATE_ANOTHER";
	
	static final String INVALID_CON = "INVALID_CON";
	static final String CRT_FAIL = "CRT_FAIL";
	static final String CRT_DLG_FAIL = "CRT_DLG_FAIL";
	static final String OBJ_ALREADY_EXISTS = "OBJ_ALREADY_EXISTS";
	static final String PACKAGE_WIZARD_TITLE = "PACKAGE_WIZARD_TITLE";
	/**
	 * The value "Criar {0} chamado {1} em {2}." uses java.text.MessageFormat placeholder syntax,
	 * so formatting it with the arguments "A", "B", "C" yields "Criar A chamado B em C.". A
	 * translation may reorder the three placeholders but must keep all three indexes. A single
	 * quote added to the text would change how MessageFormat parses it, because that class treats
	 * single quotes as quoting characters.
	 */
	static final String PACKAGE_CREATE_TEXT = "PACKAGE_CREATE_TEXT";
	static final String SERVER_PACKAGE_DESCRIPTION =  "SERVER_PACKAGE_DESCRIPTION";
	/**
	 * Unlike every other key, the string held here does not repeat the identifier: a space stands
	 * where the identifier has an underscore. Lookups still succeed because the declaration and
	 * its table row both go through the constant. Code elsewhere must likewise use the constant,
	 * since typing the identifier as a literal key would not match the row.
	 */
	static final String DISTRIBUTED_SERVER_PACKAGE_DESCRIPTION =  "DISTRIBUTED SERVER_PACKAGE_DESCRIPTION";
	static final String SERVICE_LOCATION_PACKAGE_DESCRIPTION = "SERVICE_LOCATION_PACKAGE_DESCRIPTION";
	/**
	 * Every package description value begins with a space, a hyphen and a space, and reads as the
	 * rest of a sentence whose subject is not in the string. Whatever text comes before it has to
	 * be supplied by the code that displays it.
	 */
	static final String CONTAINER_PACKAGE_DESCRIPTION = "CONTAINER_PACKAGE_DESCRIPTION";
	static final String USER_PACKAGE_DESCRIPTION = "USER_PACKAGE_DESCRIPTION";
	static final String WORKSTATION_PACKAGE_DESCRIPTION = "WORKSTATION_PACKAGE_DESCRIPTION";
	/**
	 * The three handheld description keys are declared here in user, service, generic order, but
	 * their rows appear in the table in generic, service, user order. Row order in the table has
	 * no effect on lookups, because the rows are loaded into a map keyed by string.
	 */
	static final String  HANDHELD_USER_PACKAGE_DESCRIPTION = "HANDHELD_USER_PACKAGE_DESCRIPTION";
	static final String  HANDHELD_SERVICE_PACKAGE_DESCRIPTION = "HANDHELD_SERVICE_PACKAGE_DESCRIPTION";
	static final String  HANDHELD_PACKAGE_DESCRIPTION = "HANDHELD_PACKAGE_DESCRIPTION";
	/**
	 * This is the shortest of the description values. It keeps the common opening clause and
	 * leaves out any statement of which objects the package may be associated with.
	 */
	static final String EMPTY_PACKAGE_DESCRIPTION = "EMPTY_PACKAGE_DESCRIPTION";
	//	Strings ---------------------
	// Association page
	static final String ASSOCIATION_PAGE_TAB = "ASSOCIATION_PAGE_TAB";
	static final String	ASSOCIATION_PAGE_MENU = "ASSOCIATION_PAGE_MENU";
	static final String	ASSOCIATION_PAGE_NAME = "ASSOCIATION_PAGE_NAME";
	/**
	 * Page keys keep the same order throughout the file: a tab caption, a menu entry, a page name
	 * and a one-sentence description, usually followed by a list label. For the association page,
	 * the tab caption and the menu entry carry identical text.
	 */
	static final String	ASSOCIATION_PAGE_DESCRIPTION = "ASSOCIATION_PAGE_DESCRIPTION";
	static final String ASSOCIATIONS = "ASSOCIATIONS";
	static final String ZENWORKS_PAGE_TAB = "ZENWORKS_PAGE_TAB";
	/**
	 * The tab caption for the associated packages page repeats the text of ASSOCIATION_PAGE_TAB,
	 * so both keys return the same caption. The menu entry, page name and description for this
	 * page have their own wording.
	 */
	static final String ASSOCIATED_PACKAGES_PAGE_TAB = "ASSOCIATED_PACKAGES_PAGE_TAB";
	static final String ASSOCIATED_PACKAGES_PAGE_MENU = "ASSOCIATED_PACKAGES_PAGE_MENU";
	static final String ASSOCIATED_PACKAGES_PAGE_NAME = "ASSOCIATED_PACKAGES_PAGE_NAME";
	static final String ASSOCIATED_PACKAGES_PAGE_DESCRIPTION = "ASSOCIATED_PACKAGES_PAGE_DESCRIPTION";
	static final String ASSOCIATED_PACKAGES = "ASSOCIATED_PACKAGES";
	/**
	 * The value is a yes-or-no question about replacing an already associated package of the same
	 * type. The bundle provides only the wording; which answer leads to which action is decided by
	 * the code that shows it.
	 */
	static final String REPLACE_PACKAGE_PROMPT = "REPLACE_PACKAGE_PROMPT";
	/**
	 * This message asks for write rights on the object. CRT_SNAPIN_RIGHTS instead names add
	 * rights, so the two texts are not interchangeable.
	 */
	static final String NO_ASSOCIATION_RIGHTS = "NO_ASSOCIATION_RIGHTS";

	// Policy page
	static final String POLICY_PAGE_TAB = "POLICY_PAGE_TAB";
	static final String POLICY_PAGE_MENU = "POLICY_PAGE_MENU";
	static final String POLICY_PAGE_NAME = "POLICY_PAGE_NAME";
	static final String POLICY_PAGE_DESCRIPTION = "POLICY_PAGE_DESCRIPTION";
	/**
	 * Accented letters in the table are written as backslash-u escapes, which the Java compiler
	 * replaces with the characters themselves before parsing. The returned strings therefore hold
	 * the real letters, and the source stays ASCII. That translation also applies inside comments,
	 * so a backslash followed by the letter u anywhere in this file, comments included, must begin
	 * a valid four-hex-digit escape or the file will not compile.
	 */
	static final String POLICIES = "POLICIES";
	/**
	 * GENERAL_PAGE_MENU is the only page key here without a matching tab, name, description or
	 * list label key.
	 */
	static final String GENERAL_PAGE_MENU = "GENERAL_PAGE_MENU";
	static final String CONTAINER_POLICY_PAGE_TAB = "CONTAINER_POLICY_PAGE_TAB";
	static final String CONTAINER_POLICY_PAGE_MENU = "CONTAINER_POLICY_PAGE_MENU";
	static final String CONTAINER_POLICY_PAGE_NAME = "CONTAINER_POLICY_PAGE_NAME";
	static final String CONTAINER_POLICY_PAGE_DESCRIPTION = "CONTAINER_POLICY_PAGE_DESCRIPTION";
	static final String CONTAINER_POLICIES = "CONTAINER_POLICIES";

	static final String SERVER_POLICY_PAGE_TAB = "SERVER_POLICY_PAGE_TAB";
	/**
	 * Each platform group from here on repeats the five-key pattern: tab caption, short menu
	 * entry, page name, description sentence, and a list label ending in a colon with an
	 * ampersand. Adding a platform means adding five constants and five table rows. A constant
	 * declared without a row is not found in this bundle, and its lookup falls through to the
	 * parent bundle.
	 */
	static final String SERVER_POLICY_PAGE_MENU = "SERVER_POLICY_PAGE_MENU";
	static final String SERVER_POLICY_PAGE_NAME = "SERVER_POLICY_PAGE_NAME";
	static final String SERVER_POLICY_PAGE_DESCRIPTION = "SERVER_POLICY_PAGE_DESCRIPTION";
	static final String SERVER_POLICIES = "SERVER_POLICIES";
	
	/**
	 * The tab caption and page name texts of this group are identical to those of the WINNT_SERVER
	 * group declared after the workstation groups. Only the menu entries, descriptions and list
	 * labels differ between the two groups.
	 */
	static final String WINDOWS_SERVER_POLICY_PAGE_TAB = "WINDOWS_SERVER_POLICY_PAGE_TAB";
	static final String WINDOWS_SERVER_POLICY_PAGE_MENU = "WINDOWS_SERVER_POLICY_PAGE_MENU";
	static final String WINDOWS_SERVER_POLICY_PAGE_NAME = "WINDOWS_SERVER_POLICY_PAGE_NAME";
	static final String WINDOWS_SERVER_POLICY_PAGE_DESCRIPTION = "WINDOWS_SERVER_POLICY_PAGE_DESCRIPTION";
	static final String WINDOWS_SERVER_POLICIES = "WINDOWS_SERVER_POLICIES";

	static final String NETWARE_SERVER_POLICY_PAGE_TAB = "NETWARE_SERVER_POLICY_PAGE_TAB";
	static final String NETWARE_SERVER_POLICY_PAGE_MENU = "NETWARE_SERVER_POLICY_PAGE_MENU";
	static final String NETWARE_SERVER_POLICY_PAGE_NAME = "NETWARE_SERVER_POLICY_PAGE_NAME";
	static final String NETWARE_SERVER_POLICY_PAGE_DESCRIPTION = "NETWARE_SERVER_POLICY_PAGE_DESCRIPTION";
	static final String NETWARE_SERVER_POLICIES = "NETWARE_SERVER_POLICIES";

	static final String LINUX_SERVER_POLICY_PAGE_TAB = "LINUX_SERVER_POLICY_PAGE_TAB";
	static final String LINUX_SERVER_POLICY_PAGE_MENU = "LINUX_SERVER_POLICY_PAGE_MENU";
	static final String LINUX_SERVER_POLICY_PAGE_NAME = "LINUX_SERVER_POLICY_PAGE_NAME";
	static final String LINUX_SERVER_POLICY_PAGE_DESCRIPTION = "LINUX_SERVER_POLICY_PAGE_DESCRIPTION";
	static final String LINUX_SERVER_POLICIES = "LINUX_SERVER_POLICIES";

	static final String SOLARIS_SERVER_POLICY_PAGE_TAB = "SOLARIS_SERVER_POLICY_PAGE_TAB";
	static final String SOLARIS_SERVER_POLICY_PAGE_MENU = "SOLARIS_SERVER_POLICY_PAGE_MENU";
	static final String SOLARIS_SERVER_POLICY_PAGE_NAME = "SOLARIS_SERVER_POLICY_PAGE_NAME";
	static final String SOLARIS_SERVER_POLICY_PAGE_DESCRIPTION = "SOLARIS_SERVER_POLICY_PAGE_DESCRIPTION";
	static final String SOLARIS_SERVER_POLICIES = "SOLARIS_SERVER_POLICIES";

	
	// Service Location Policy page
	static final String SERVICE_LOCATION_POLICY_PAGE_TAB = "SERVICE_LOCATION_POLICY_PAGE_TAB";
	static final String SERVICE_LOCATION_POLICY_PAGE_MENU = "SERVICE_LOCATION_POLICY_PAGE_MENU";
	static final String SERVICE_LOCATION_POLICY_PAGE_NAME = "SERVICE_LOCATION_POLICY_PAGE_NAME";
	static final String SERVICE_LOCATION_POLICY_PAGE_DESCRIPTION = "SERVICE_LOCATION_POLICY_PAGE_DESCRIPTION";
	static final String SERVICE_LOCATION_POLICIES = "SERVICE_LOCATION_POLICIES";

	// User Policy page
	static final String USER_POLICY_PAGE_TAB = "USER_POLICY_PAGE_TAB";
	static final String USER_POLICY_PAGE_MENU = "USER_POLICY_PAGE_MENU";
	static final String USER_POLICY_PAGE_NAME = "USER_POLICY_PAGE_NAME";
	static final String USER_POLICY_PAGE_DESCRIPTION = "USER_POLICY_PAGE_DESCRIPTION";
	static final String USER_POLICIES = "USER_POLICIES";

	/**
	 * The platform-specific user and workstation groups shorten the word for page in their page
	 * names, and the workstation groups also shorten the word for workstation. The general USER
	 * and WORKSTATION groups spell both words out in full.
	 */
	static final String WINNT_USER_POLICY_PAGE_TAB = "WINNT_USER_POLICY_PAGE_TAB";
	static final String WINNT_USER_POLICY_PAGE_MENU = "WINNT_USER_POLICY_PAGE_MENU";
	static final String WINNT_USER_POLICY_PAGE_NAME = "WINNT_USER_POLICY_PAGE_NAME";
	static final String WINNT_USER_POLICY_PAGE_DESCRIPTION = "WINNT_USER_POLICY_PAGE_DESCRIPTION";
	static final String WINNT_USER_POLICIES = "WINNT_USER_POLICIES";

	static final String WINNT_FAMILY_USER_POLICY_PAGE_TAB = "WINNT_FAMILY_USER_POLICY_PAGE_TAB";
	static final String WINNT_FAMILY_USER_POLICY_PAGE_MENU = "WINNT_FAMILY_USER_POLICY_PAGE_MENU";
	static final String WINNT_FAMILY_USER_POLICY_PAGE_NAME = "WINNT_FAMILY_USER_POLICY_PAGE_NAME";
	static final String WINNT_FAMILY_USER_POLICY_PAGE_DESCRIPTION = "WINNT_FAMILY_USER_POLICY_PAGE_DESCRIPTION";
	static final String WINNT_FAMILY_USER_POLICIES = "WINNT_FAMILY_USER_POLICIES";

	/**
	 * The five ZFD3 user keys carry the same texts as the WINNT_FAMILY user keys above, except
	 * that the page name leaves out the word "de". The two sets are independent rows, so a wording
	 * change reaches both only if it is made in both.
	 */
	static final String WINNT_FAMILY_USER_POLICY_PAGE_TAB_ZFD3 = "WINNT_FAMILY_USER_POLICY_PAGE_TAB_ZFD3";
	static final String WINNT_FAMILY_USER_POLICY_PAGE_MENU_ZFD3 = "WINNT_FAMILY_USER_POLICY_PAGE_MENU_ZFD3";
	static final String WINNT_FAMILY_USER_POLICY_PAGE_NAME_ZFD3 = "WINNT_FAMILY_USER_POLICY_PAGE_NAME_ZFD3";
	static final String WINNT_FAMILY_USER_POLICY_PAGE_DESCRIPTION_ZFD3 = "WINNT_FAMILY_USER_POLICY_PAGE_DESCRIPTION_ZFD3";
	static final String WINNT_FAMILY_USER_POLICIES_ZFD3 = "WINNT_FAMILY_USER_POLICIES_ZFD3";

	/**
	 * The texts of the TS_FAMILY group join two server releases with a hyphen, in the same way the
	 * WINNT_FAMILY groups join three client releases.
	 */
	static final String WINNT_TS_FAMILY_USER_POLICY_PAGE_TAB = "WINNT_TS_FAMILY_USER_POLICY_PAGE_TAB";
	static final String WINNT_TS_FAMILY_USER_POLICY_PAGE_MENU = "WINNT_TS_FAMILY_USER_POLICY_PAGE_MENU";
	static final String WINNT_TS_FAMILY_USER_POLICY_PAGE_NAME = "WINNT_TS_FAMILY_USER_POLICY_PAGE_NAME";
	static final String WINNT_TS_FAMILY_USER_POLICY_PAGE_DESCRIPTION = "WINNT_TS_FAMILY_USER_POLICY_PAGE_DESCRIPTION";
	static final String WINNT_TS_FAMILY_USER_POLICIES = "WINNT_TS_FAMILY_USER_POLICIES";

	static final String WIN2K_USER_POLICY_PAGE_TAB = "WIN2K_USER_POLICY_PAGE_TAB";
	static final String WIN2K_USER_POLICY_PAGE_MENU = "WIN2K_USER_POLICY_PAGE_MENU";
	static final String WIN2K_USER_POLICY_PAGE_NAME = "WIN2K_USER_POLICY_PAGE_NAME";
	static final String WIN2K_USER_POLICY_PAGE_DESCRIPTION = "WIN2K_USER_POLICY_PAGE_DESCRIPTION";
	static final String WIN2K_USER_POLICIES = "WIN2K_USER_POLICIES";

	static final String WIN2K_TS_USER_POLICY_PAGE_TAB = "WIN2K_TS_USER_POLICY_PAGE_TAB";
	static final String WIN2K_TS_USER_POLICY_PAGE_MENU = "WIN2K_TS_USER_POLICY_PAGE_MENU";
	static final String WIN2K_TS_USER_POLICY_PAGE_NAME = "WIN2K_TS_USER_POLICY_PAGE_NAME";
	static final String WIN2K_TS_USER_POLICY_PAGE_DESCRIPTION = "WIN2K_TS_USER_POLICY_PAGE_DESCRIPTION";
	static final String WIN2K_TS_USER_POLICIES = "WIN2K_TS_USER_POLICIES";

	static final String WIN2003_TS_USER_POLICY_PAGE_TAB = "WIN2003_TS_USER_POLICY_PAGE_TAB";
	static final String WIN2003_TS_USER_POLICY_PAGE_MENU = "WIN2003_TS_USER_POLICY_PAGE_MENU";
	static final String WIN2003_TS_USER_POLICY_PAGE_NAME = "WIN2003_TS_USER_POLICY_PAGE_NAME";
	static final String WIN2003_TS_USER_POLICY_PAGE_DESCRIPTION = "WIN2003_TS_USER_POLICY_PAGE_DESCRIPTION";
	static final String WIN2003_TS_USER_POLICIES = "WIN2003_TS_USER_POLICIES";

	static final String WINXP_USER_POLICY_PAGE_TAB = "WINXP_USER_POLICY_PAGE_TAB";
	static final String WINXP_USER_POLICY_PAGE_MENU = "WINXP_USER_POLICY_PAGE_MENU";
	static final String WINXP_USER_POLICY_PAGE_NAME = "WINXP_USER_POLICY_PAGE_NAME";
	static final String WINXP_USER_POLICY_PAGE_DESCRIPTION = "WINXP_USER_POLICY_PAGE_DESCRIPTION";
	static final String WINXP_USER_POLICIES = "WINXP_USER_POLICIES";

	static final String WINXP_TS_USER_POLICY_PAGE_TAB = "WINXP_TS_USER_POLICY_PAGE_TAB";
	static final String WINXP_TS_USER_POLICY_PAGE_MENU = "WINXP_TS_USER_POLICY_PAGE_MENU";
	static final String WINXP_TS_USER_POLICY_PAGE_NAME = "WINXP_TS_USER_POLICY_PAGE_NAME";
	static final String WINXP_TS_USER_POLICY_PAGE_DESCRIPTION = "WINXP_TS_USER_POLICY_PAGE_DESCRIPTION";
	static final String WINXP_TS_USER_POLICIES = "WINXP_TS_USER_POLICIES";

	/**
	 * All five WIN95 texts name a 9x family rather than a single release.
	 */
	static final String WIN95_USER_POLICY_PAGE_TAB = "WIN95_USER_POLICY_PAGE_TAB";
	static final String WIN95_USER_POLICY_PAGE_MENU = "WIN95_USER_POLICY_PAGE_MENU";
	static final String WIN95_USER_POLICY_PAGE_NAME = "WIN95_USER_POLICY_PAGE_NAME";
	static final String WIN95_USER_POLICY_PAGE_DESCRIPTION = "WIN95_USER_POLICY_PAGE_DESCRIPTION";
	static final String WIN95_USER_POLICIES = "WIN95_USER_POLICIES";

	/**
	 * The WIN31 texts write the family as 3x, except the menu entry, which writes "3.x" with a
	 * period.
	 */
	static final String WIN31_USER_POLICY_PAGE_TAB = "WIN31_USER_POLICY_PAGE_TAB";
	static final String WIN31_USER_POLICY_PAGE_MENU = "WIN31_USER_POLICY_PAGE_MENU";
	static final String WIN31_USER_POLICY_PAGE_NAME = "WIN31_USER_POLICY_PAGE_NAME";
	static final String WIN31_USER_POLICY_PAGE_DESCRIPTION = "WIN31_USER_POLICY_PAGE_DESCRIPTION";
	static final String WIN31_USER_POLICIES = "WIN31_USER_POLICIES";

	// Workstation Policy page
	static final String WORKSTATION_POLICY_PAGE_TAB = "WORKSTATION_POLICY_PAGE_TAB";
	static final String WORKSTATION_POLICY_PAGE_MENU = "WORKSTATION_POLICY_PAGE_MENU";
	static final String WORKSTATION_POLICY_PAGE_NAME = "WORKSTATION_POLICY_PAGE_NAME";
	static final String WORKSTATION_POLICY_PAGE_DESCRIPTION = "WORKSTATION_POLICY_PAGE_DESCRIPTION";
	static final String WORKSTATION_POLICIES = "WORKSTATION_POLICIES";

	static final String WINNT_WORKSTATION_POLICY_PAGE_TAB = "WINNT_WORKSTATION_POLICY_PAGE_TAB";
	static final String WINNT_WORKSTATION_POLICY_PAGE_MENU = "WINNT_WORKSTATION_POLICY_PAGE_MENU";
	static final String WINNT_WORKSTATION_POLICY_PAGE_NAME = "WINNT_WORKSTATION_POLICY_PAGE_NAME";
	static final String WINNT_WORKSTATION_POLICY_PAGE_DESCRIPTION = "WINNT_WORKSTATION_POLICY_PAGE_DESCRIPTION";
	static final String WINNT_WORKSTATION_POLICIES = "WINNT_WORKSTATION_POLICIES";

	static final String WINNT_FAMILY_WORKSTATION_POLICY_PAGE_TAB = "WINNT_FAMILY_WORKSTATION_POLICY_PAGE_TAB";
	static final String WINNT_FAMILY_WORKSTATION_POLICY_PAGE_MENU = "WINNT_FAMILY_WORKSTATION_POLICY_PAGE_MENU";
	static final String WINNT_FAMILY_WORKSTATION_POLICY_PAGE_NAME = "WINNT_FAMILY_WORKSTATION_POLICY_PAGE_NAME";
	static final String WINNT_FAMILY_WORKSTATION_POLICY_PAGE_DESCRIPTION = "WINNT_FAMILY_WORKSTATION_POLICY_PAGE_DESCRIPTION";
	static final String WINNT_FAMILY_WORKSTATION_POLICIES = "WINNT_FAMILY_WORKSTATION_POLICIES";

	/**
	 * Unlike the user ZFD3 set, the workstation ZFD3 texts match the WINNT_FAMILY workstation
	 * texts word for word, so the captions of the two groups are identical.
	 */
	static final String WINNT_FAMILY_WORKSTATION_POLICY_PAGE_TAB_ZFD3 = "WINNT_FAMILY_WORKSTATION_POLICY_PAGE_TAB_ZFD3";
	static final String WINNT_FAMILY_WORKSTATION_POLICY_PAGE_MENU_ZFD3 = "WINNT_FAMILY_WORKSTATION_POLICY_PAGE_MENU_ZFD3";
	static final String WINNT_FAMILY_WORKSTATION_POLICY_PAGE_NAME_ZFD3 = "WINNT_FAMILY_WORKSTATION_POLICY_PAGE_NAME_ZFD3";
	static final String WINNT_FAMILY_WORKSTATION_POLICY_PAGE_DESCRIPTION_ZFD3 = "WINNT_FAMILY_WORKSTATION_POLICY_PAGE_DESCRIPTION_ZFD3";
	static final String WINNT_FAMILY_WORKSTATION_POLICIES_ZFD3 = "WINNT_FAMILY_WORKSTATION_POLICIES_ZFD3";

	static final String WIN2K_WORKSTATION_POLICY_PAGE_TAB = "WIN2K_WORKSTATION_POLICY_PAGE_TAB";
	static final String WIN2K_WORKSTATION_POLICY_PAGE_MENU = "WIN2K_WORKSTATION_POLICY_PAGE_MENU";
	static final String WIN2K_WORKSTATION_POLICY_PAGE_NAME = "WIN2K_WORKSTATION_POLICY_PAGE_NAME";
	static final String WIN2K_WORKSTATION_POLICY_PAGE_DESCRIPTION = "WIN2K_WORKSTATION_POLICY_PAGE_DESCRIPTION";
	static final String WIN2K_WORKSTATION_POLICIES = "WIN2K_WORKSTATION_POLICIES";

	static final String WINXP_WORKSTATION_POLICY_PAGE_TAB = "WINXP_WORKSTATION_POLICY_PAGE_TAB";
	static final String WINXP_WORKSTATION_POLICY_PAGE_MENU = "WINXP_WORKSTATION_POLICY_PAGE_MENU";
	static final String WINXP_WORKSTATION_POLICY_PAGE_NAME = "WINXP_WORKSTATION_POLICY_PAGE_NAME";
	static final String WINXP_WORKSTATION_POLICY_PAGE_DESCRIPTION = "WINXP_WORKSTATION_POLICY_PAGE_DESCRIPTION";
	static final String WINXP_WORKSTATION_POLICIES = "WINXP_WORKSTATION_POLICIES";

	static final String WIN95_WORKSTATION_POLICY_PAGE_TAB = "WIN95_WORKSTATION_POLICY_PAGE_TAB";
	static final String WIN95_WORKSTATION_POLICY_PAGE_MENU = "WIN95_WORKSTATION_POLICY_PAGE_MENU";
	static final String WIN95_WORKSTATION_POLICY_PAGE_NAME = "WIN95_WORKSTATION_POLICY_PAGE_NAME";
	static final String WIN95_WORKSTATION_POLICY_PAGE_DESCRIPTION = "WIN95_WORKSTATION_POLICY_PAGE_DESCRIPTION";
	static final String WIN95_WORKSTATION_POLICIES = "WIN95_WORKSTATION_POLICIES";

	static final String WIN31_WORKSTATION_POLICY_PAGE_TAB = "WIN31_WORKSTATION_POLICY_PAGE_TAB";
	static final String WIN31_WORKSTATION_POLICY_PAGE_MENU = "WIN31_WORKSTATION_POLICY_PAGE_MENU";
	static final String WIN31_WORKSTATION_POLICY_PAGE_NAME = "WIN31_WORKSTATION_POLICY_PAGE_NAME";
	static final String WIN31_WORKSTATION_POLICY_PAGE_DESCRIPTION = "WIN31_WORKSTATION_POLICY_PAGE_DESCRIPTION";
	static final String WIN31_WORKSTATION_POLICIES = "WIN31_WORKSTATION_POLICIES";
	/**
	 * The WINNT_SERVER keys follow the workstation groups without a blank line. The description
	 * row for this group speaks of a workstation policy package rather than a server one. Only its
	 * menu entry, description and list label set it apart from the WINDOWS_SERVER group.
	 */
	static final String WINNT_SERVER_POLICY_PAGE_TAB = "WINNT_SERVER_POLICY_PAGE_TAB";
	static final String WINNT_SERVER_POLICY_PAGE_MENU = "WINNT_SERVER_POLICY_PAGE_MENU";
	static final String WINNT_SERVER_POLICY_PAGE_NAME = "WINNT_SERVER_POLICY_PAGE_NAME";
	static final String WINNT_SERVER_POLICY_PAGE_DESCRIPTION = "WINNT_SERVER_POLICY_PAGE_DESCRIPTION";
	static final String WINNT_SERVER_POLICIES = "WINNT_SERVER_POLICIES";

	//Extended column heading title
	static final String ENABLED_TITLE = "ENABLED_TITLE";
	/**
	 * The four heading keys supply column captions. Unlike the list labels, none of their values
	 * has a colon or an ampersand.
	 */
	static final String IMAGE_TITLE = "IMAGE_TITLE";
	static final String POLICY_TITLE = "POLICY_TITLE";
	static final String SCHEDULE_TITLE = "SCHEDULE_TITLE";

	static final String ADD_POLICY_TITLE = "ADD_POLICY_TITLE";
	/**
	 * ADD_POLICY_LABEL and ADD_POLICY_NAME end with a colon and carry no ampersand, while the
	 * ADD_POLICY_TITLE text is a bare title.
	 */
	static final String ADD_POLICY_LABEL = "ADD_POLICY_LABEL";
	static final String ADD_POLICY_NAME = "ADD_POLICY_NAME";
	/**
	 * The value holds a question, a blank line, a warning paragraph and two trailing line breaks,
	 * all written as backslash-n escapes inside one string literal.
	 */
	static final String RESET_POLICY = "RESET_POLICY";
	/**
	 * The REMOVE_POLICY row is a single yes-or-no question with no line breaks, unlike the longer
	 * RESET_POLICY text above.
	 */
	static final String REMOVE_POLICY = "REMOVE_POLICY";

	static final String SCHED_NOT_APPLICABLE = "SCHED_NOT_APPLICABLE";
	/**
	 * The four SCHED keys give the text for a policy's schedule state: not applicable (the literal
	 * "N/A"), policy not enabled, the package's default schedule, or the policy's own schedule.
	 */
	static final String SCHED_NOT_ENABLED = "SCHED_NOT_ENABLED";
	static final String SCHED_DEFAULT_SCHEDULE = "SCHED_DEFAULT_SCHEDULE";
	static final String SCHED_POLICY_SCHEDULE = "SCHED_POLICY_SCHEDULE";
	/**
	 * Like REPLACE_PACKAGE_PROMPT, this value is a question. The choice it offers is made by the
	 * code that displays it, not here.
	 */
	static final String ADD_ASSOCIATION = "ADD_ASSOCIATION";

	/**
	 * The six note keys map to full paragraphs rather than labels. ZEN_3_2_POLICIES_NOTE and
	 * ZEN_3_2_NT4_POLICIES_NOTE send the reader to a tab by the caption that the WINNT_FAMILY tab
	 * rows hold. Changing that caption text therefore leaves these notes naming the old caption
	 * unless they are edited too.
	 */
	static final String ZEN_3_2_POLICIES_NOTE = "ZEN_3_2_POLICIES_NOTE";
	static final String ZEN_3_2_TS_POLICIES_NOTE = "ZEN_3_2_TS_POLICIES_NOTE";
	static final String ZEN_3_2_NT4_POLICIES_NOTE = "ZEN_3_2_NT4_POLICIES_NOTE";
	static final String ZEN_NT4_POLICIES_NOTE = "ZEN_NT4_POLICIES_NOTE";
	/**
	 * ZEN_NT4_POLICIES_NOTE and ZEN_NT4_EFFECTIVE_NOTE differ only in their closing words. Each
	 * has its own row, so editing one does not update the other.
	 */
	static final String ZEN_NT4_EFFECTIVE_NOTE = "ZEN_NT4_EFFECTIVE_NOTE";
	static final String ZEN_9X_POLICIES_NOTE = "ZEN_9X_POLICIES_NOTE";

	// Popup Menu Items
	static final String POPUP_ENABLE = "POPUP_ENABLE";
	/**
	 * The enable and disable texts mark different letters with their ampersands: the first letter
	 * in "&Habilitar" and the third in "De&sativar".
	 */
	static final String POPUP_DISABLE = "POPUP_DISABLE";
	static final String POPUP_USE_POLICY_SCHEDULE = "POPUP_USE_POLICY_SCHEDULE";
	/**
	 * Despite the PACKAGE in its key name, this row's wording speaks of the default schedule,
	 * matching the SCHED_DEFAULT_SCHEDULE text rather than naming a package.
	 */
	static final String POPUP_USE_PACKAGE_SCHEDULE = "POPUP_USE_PACKAGE_SCHEDULE";
	static final String POPUP_EDIT_SCHEDULE = "POPUP_EDIT_SCHEDULE";
	static final String PACKAGE_SCHEDULE_TITLE = "PACKAGE_SCHEDULE_TITLE";
	/**
	 * PACKAGE_EDIT_SCHEDULE is a short button text with an ampersand and an ellipsis. The two
	 * dialog title keys below name the package schedule and the policy schedule separately.
	 */
	static final String PACKAGE_EDIT_SCHEDULE = "PACKAGE_EDIT_SCHEDULE";
	static final String EDIT_PACKAGE_SCHEDULE_DIALOG = "EDIT_PACKAGE_SCHEDULE_DIALOG";
	static final String EDIT_POLICY_SCHEDULE_DIALOG = "EDIT_POLICY_SCHEDULE_DIALOG";

	// Effective policy page
	static final String EFFECTIVE_POLICY_PAGE_MENU = "EFFECTIVE_POLICY_PAGE_MENU";
	static final String EFFECTIVE_POLICY_PAGE_NAME = "EFFECTIVE_POLICY_PAGE_NAME";
	static final String EFFECTIVE_POLICY_PAGE_DESCRIPTION = "EFFECTIVE_POLICY_PAGE_DESCRIPTION";
	static final String EFFECTIVE_POLICY = "EFFECTIVE_POLICY";

	static final String POLICY_PACKAGE_TITLE = "POLICY_PACKAGE_TITLE";
	static final String ASSOCIATION_TITLE = "ASSOCIATION_TITLE";
	static final String PLATFORM_TITLE = "PLATFORM_TITLE";
	/**
	 * PLATFORM_TITLE is a bare column heading, while the PLATFORM_TEXT value is a plural label
	 * ending in a colon.
	 */
	static final String PLATFORM_TEXT = "PLATFORM_TEXT";

	/**
	 * In the row for this key the ampersand stands alone between spaces as a word, not directly
	 * before a letter as in the labels. The DESCRIPTION row for this pair appears in the table
	 * before the NAME row.
	 */
	static final String DELETE_PACKAGE_SNAPIN_NAME = "DELETE_PACKAGE_SNAPIN_NAME";
	static final String DELETE_PACKAGE_SNAPIN_DESCRIPTION = "DELETE_PACKAGE_SNAPIN_DESCRIPTION";

	/**
	 * The row contains a newline escape that splits the message into a short first line and a
	 * following sentence. ADD_FAILED, INVALID_PROFILE, OPERATION_VETOED and RELATIONS_NOT_CORRECT
	 * use the same device.
	 */
	static final String DELETE_FAILED = "DELETE_FAILED";


	static final String DATA_ON_PAGE_MAY_NOT_BE_VALID = "DATA_ON_PAGE_MAY_NOT_BE_VALID";

	static final String INVALID_ENTRY_ERROR = "INVALID_ENTRY_ERROR";

	static final String CAN_ONLY_ADD_SELF = "CAN_ONLY_ADD_SELF";
	/**
	 * CAN_ONLY_ADD_SELF asks a question, while SELF_EXISTS states that the user's own object is
	 * already listed. Together the two texts cover the cases where adding oneself is still
	 * possible and where it is not.
	 */
	static final String SELF_EXISTS = "SELF_EXISTS";
	static final String ADD_FAILED = "ADD_FAILED";
	/**
	 * ADD_FAILED and SOME_NOT_ADDED both report additions that may be incomplete, but only the
	 * ADD_FAILED text opens with the unexpected-error line.
	 */
	static final String SOME_NOT_ADDED = "SOME_NOT_ADDED";

	static final String DATA_NOT_SAVED = "DATA_NOT_SAVED";
	/**
	 * Unlike CAN_ONLY_ADD_SELF, this text is a plain statement with no question.
	 */
	static final String CAN_ONLY_DELETE_SELF = "CAN_ONLY_DELETE_SELF";
	static final String PROFILE_NOT_ADDED = "PROFILE_NOT_ADDED";
	static final String INVALID_PROFILE = "INVALID_PROFILE";
	static final String INVALID_DATE_OR_TIME = "INVALID_DATE_OR_TIME";
	static final String OPERATION_VETOED = "OPERATION_VETOED";
	/**
	 * Here the newline escape falls in the middle of the first sentence, not at the end of it, so
	 * the line break is part of the sentence as written.
	 */
	static final String RELATIONS_NOT_CORRECT = "RELATIONS_NOT_CORRECT";

	// Dialog Font
	static final String DIALOG_FONT = "DIALOG_FONT";

	// ZEN SnapIn Menu for used by all SnapIns
	static final String ZENUTILS_SNAPIN_LABEL = "ZENUTILS_SNAPIN_LABEL";
	/**
	 * Of these three keys, only the label text has an ampersand; the name and description rows
	 * carry identical text. The MIGRATION and REPORTPOL groups below follow the same pattern for
	 * their name, description and dialog title.
	 */
	static final String ZENUTILS_SNAPIN_NAME = "ZENUTILS_SNAPIN_NAME";
	static final String ZENUTILS_SNAPIN_DESCRIPTION = "ZENUTILS_SNAPIN_DESCRIPTION";
	
	// Migrate SnapIn
	static final String MIGRATION_SNAPIN_LABEL = "MIGRATION_SNAPIN_LABEL";
	static final String MIGRATION_SNAPIN_NAME = "MIGRATION_SNAPIN_NAME";
	static final String MIGRATION_SNAPIN_DESCRIPTION = "MIGRATION_SNAPIN_DESCRIPTION";
	static final String MIGRATION_DLG_TITLE = "MIGRATION_DLG_TITLE";
	static final String MIGRATION_CONTAINER_TEXT = "MIGRATION_CONTAINER_TEXT";
	/**
	 * MIGRATION_SUBCONTAINER_LABEL and REPORTPOL_SUBCONTAINER_LABEL hold the same text with the
	 * ampersand on the same letter, but they are separate rows.
	 */
	static final String MIGRATION_SUBCONTAINER_LABEL = "MIGRATION_SUBCONTAINER_LABEL";
	static final String MIGRATION_PREVIEW_LABEL = "MIGRATION_PREVIEW_LABEL";

	// Report SnapIn
	static final String REPORTPOL_SNAPIN_LABEL = "REPORTPOL_SNAPIN_LABEL";
	static final String REPORTPOL_SNAPIN_NAME = "REPORTPOL_SNAPIN_NAME";
	static final String REPORTPOL_SNAPIN_DESCRIPTION = "REPORTPOL_SNAPIN_DESCRIPTION";
	static final String REPORTPOL_DLG_TITLE = "REPORTPOL_DLG_TITLE";
	static final String REPORTPOL_CONTAINER_TEXT = "REPORTPOL_CONTAINER_TEXT";
	static final String REPORTPOL_SUBCONTAINER_LABEL = "REPORTPOL_SUBCONTAINER_LABEL";
	static final String REPORTPOL_EFFECTIVE_POLICIES = "REPORTPOL_EFFECTIVE_POLICIES";
	/**
	 * The two report type texts mark different letters with their ampersands, E and P. The
	 * container and subcontainer texts above mark R and I.
	 */
	static final String REPORTPOL_PACKAGE_ASSOCIATION = "REPORTPOL_PACKAGE_ASSOCIATION";
	
	/**
	 * ListResourceBundle calls this method when the first key is looked up on this bundle, then
	 * copies the rows once into a hash map and answers every later lookup from that map. A row
	 * with a null key or a null value makes that first load throw NullPointerException. If two
	 * rows share a key, the row that comes later in the array wins.
	 */
	public Object[][] getContents()
	{
	// Returns the shared static array itself rather than a copy, so every caller and the
	// superclass see the same row objects.
	return contents;
	}
	/**
	 * Each row is a two-element array: a key string first, then its value. All values are Strings
	 * except the DIALOG_FONT row, so getString on that key throws ClassCastException, and callers
	 * have to use getObject and cast the result to Font. That Font is built once, when the class
	 * is initialized, and every lookup returns the same instance. Its family name is the
	 * translated word rather than the logical name Dialog, so AWT renders it with its default font
	 * in bold at 12 points.
	 */
	private static final Object[][] contents =
	{
		{ADD, "A&dicionar..."},
		{REMOVE, "Re&mover..."},
		{RESET, "&Limpar..."},
		{DELETE,"Apagar"},
		{DETAILS, "Pr&opriedades..."},
		{PACKAGE_DETAILS, "Propriedades do &Pacote..."},
		{EFFECTIVE_BUTTON, "Pol\u00edticas E&fetivas"},
		{ERROR, "Erro"},
		{WARNING, "Aviso"},
		{INFORMATION,"Informa\u00e7\u00f5es"},
		{CANCEL, "Cancelar"},
		{CLOSE, "Fechar"},
		{CREATE, "Criar"},
		{DEFINE_ADDITIONAL_P, "&Definir propriedades adicionais"},
		{HELP,"Ajuda"},
		{OK,"OK"},
		{CRT_SNAPIN_LABEL,"&Pacote de Pol\u00edticas..."},
		{CRT_SNAPIN_TOOLTIP,"Criar Pacote de Pol\u00edticas"},
		{CRT_SNAPIN_NAME,"Criar Pacote de Pol\u00edticas"},
		{CRT_SNAPIN_DESC,"Cria o pacote de pol\u00edticas"},
		{CRT_SNAPIN_RIGHTS,"N\u00e3o \u00e9 poss\u00edvel criar objeto. Voc\u00ea precisa ter direitos de adicionar."},
		{SNAPIN_POPUP_NAME,"Menu Popup Pacote de Pol\u00edticas"},
		{SNAPIN_POPUP_DESCRIPTION,"Criar Pacote de Pol\u00edticas"},
		{POPUP_NAME,"&Pacote de Pol\u00edticas"},
		{CREATE_PACKAGE_MAIN_TITLE,"Escolha um pacote de pol\u00edticas para criar ou modificar. As pol\u00edticas contidas no pacote de pol\u00edticas selecionado s\u00e3o mostradas na lista de pol\u00edticas."},
		{CREATE_TITLE,"Novo Pacote de Pol\u00edticas"},
		{NAME_TEXT,"Nome do Pacote de &Pol\u00edticas:"},
		{CONTAINER_TEXT,"&Container:"},
		{PACKAGE_TEXT,"&Pacotes de pol\u00edticas:"},
		{POLICY_TEXT,"Pol\u00edticas:"},
		{DESCRIPTION_TEXT,"Descri\u00e7\u00e3o"},
		{SUMMARY_TEXT,"Resumo:"},
		{CREATE_ANOTHER, "&Criar Outro Pacote de Pol\u00edticas"},
		{INVALID_CON,"N\u00e3o \u00e9 poss\u00edvel criar objeto. Pacote de Pol\u00edticas pode ser criado apenas no container Organiza\u00e7\u00e3o ou Unidade Organizacional."},
		{CRT_FAIL,"Falha na cria\u00e7\u00e3o do pacote de pol\u00edticas."},
		{CRT_DLG_FAIL,"O aplicativo n\u00e3o disparou a caixa de di\u00e1logo Novo Pacote de Pol\u00edticas."},
		{OBJ_ALREADY_EXISTS,"J\u00e1 existe um objeto com esse nome. Use outro nome."},
		{PACKAGE_WIZARD_TITLE,"Assistente de Pacotes de Pol\u00edticas"},
		{PACKAGE_CREATE_TEXT,"Criar {0} chamado {1} em {2}."},
		{CONTAINER_PACKAGE_DESCRIPTION," - \u00e9 um objeto do eDirectory que cont\u00e9m uma cole\u00e7\u00e3o de pol\u00edticas relacionadas a containers. Esse pacote de pol\u00edticas s\u00f3 pode ser associado a objetos Container."},
		{SERVER_PACKAGE_DESCRIPTION," - \u00e9 um objeto do eDirectory que cont\u00e9m uma cole\u00e7\u00e3o de pol\u00edticas relacionadas a servidores. Esse pacote de pol\u00edticas s\u00f3 pode ser associado a objetos Container, Servidores e Grupos de Servidores."},
		{DISTRIBUTED_SERVER_PACKAGE_DESCRIPTION," - \u00e9 um objeto do eDirectory que cont\u00e9m uma cole\u00e7\u00e3o de pol\u00edticas de servidor que podem ser distribu\u00eddas por meio de ZEN para Servidores."},
		{SERVICE_LOCATION_PACKAGE_DESCRIPTION," - \u00e9 um objeto do eDirectory que cont\u00e9m uma cole\u00e7\u00e3o de pol\u00edticas relacionadas a servi\u00e7os. Esse pacote de pol\u00edticas s\u00f3 pode ser associado a objetos Container."},
		{USER_PACKAGE_DESCRIPTION," - \u00e9 um objeto do eDirectory que cont\u00e9m uma cole\u00e7\u00e3o de pol\u00edticas relacionadas a usu\u00e1rios. Esse pacote de pol\u00edticas s\u00f3 pode ser associado a objetos Container, Usu\u00e1rios e Grupos de Usu\u00e1rios."},
		{WORKSTATION_PACKAGE_DESCRIPTION," - \u00e9 um objeto do eDirectory que cont\u00e9m uma cole\u00e7\u00e3o de pol\u00edticas relacionadas a esta\u00e7\u00f5es de trabalho. Esse pacote de pol\u00edticas s\u00f3 pode ser associado a objetos Container, Esta\u00e7\u00e3o de Trabalho e Grupos de Esta\u00e7\u00f5es de Trabalho."},
		{HANDHELD_PACKAGE_DESCRIPTION," - \u00e9 um objeto do eDirectory que cont\u00e9m uma cole\u00e7\u00e3o de pol\u00edticas relacionadas a dispositivos de m\u00e3o. Esse pacote de pol\u00edticas pode ser associado somente a dispositivos de m\u00e3o, grupos de dispositivos de m\u00e3o e objetos Container."},
		{HANDHELD_SERVICE_PACKAGE_DESCRIPTION," - \u00e9 um objeto do eDirectory que cont\u00e9m uma cole\u00e7\u00e3o de pol\u00edticas relacionadas a servi\u00e7os de dispositivos de m\u00e3o. Esse pacote de pol\u00edticas pode ser associado somente a servi\u00e7os de dispositivos de m\u00e3o e objetos Container."},
		{HANDHELD_USER_PACKAGE_DESCRIPTION," - \u00e9 um objeto eDirectory com uma cole\u00e7\u00e3o de pol\u00edticas de usu\u00e1rios de dispositivos port\u00e1teis.  Esse pacote de pol\u00edticas s\u00f3 pode ser associado a usu\u00e1rios, grupos de usu\u00e1rios e objetos Container."},
		{EMPTY_PACKAGE_DESCRIPTION," - \u00e9 um objeto do eDirectory que cont\u00e9m uma cole\u00e7\u00e3o de pol\u00edticas."},
		{ASSOCIATION_PAGE_TAB,"Associa\u00e7\u00f5es"},
		{ASSOCIATION_PAGE_MENU,"Associa\u00e7\u00f5es"},
		{ASSOCIATION_PAGE_NAME,"P\u00e1gina de Associa\u00e7\u00f5es"},
		{ASSOCIATION_PAGE_DESCRIPTION,"Mostra as associa\u00e7\u00f5es de um pacote de pol\u00edticas."},
		{ASSOCIATIONS,"Asso&cia\u00e7\u00f5es:"},
		{ZENWORKS_PAGE_TAB,"ZENworks"},
		{ASSOCIATED_PACKAGES_PAGE_TAB,"Associa\u00e7\u00f5es"},
		{ASSOCIATED_PACKAGES_PAGE_MENU,"Pacotes de Pol\u00edticas Associadas"},
		{ASSOCIATED_PACKAGES_PAGE_NAME,"P\u00e1gina de Pacotes de Pol\u00edticas Associadas"},
		{ASSOCIATED_PACKAGES_PAGE_DESCRIPTION,"Mostra os pacotes de pol\u00edticas associadas a este objeto."},
		{ASSOCIATED_PACKAGES,"Pacotes de Pol\u00edticas Asso&ciadas:"},
		{REPLACE_PACKAGE_PROMPT,"J\u00e1 existe um pacote de pol\u00edticas associadas desse tipo. Substituir o pacote de pol\u00edticas atual?"},
		{NO_ASSOCIATION_RIGHTS,"Voc\u00ea n\u00e3o possui direitos suficientes para adicionar uma entrada \u00e0 lista. Voc\u00ea precisa de direitos de grava\u00e7\u00e3o sobre o objeto."},
		{POLICY_PAGE_TAB,"Pol\u00edticas"},
		{POLICY_PAGE_MENU,"Pol\u00edticas"},
		{POLICY_PAGE_NAME,"P\u00e1gina de Pol\u00edticas"},
		{POLICY_PAGE_DESCRIPTION,"Mostra as pol\u00edticas de um pacote de pol\u00edticas."},
		{POLICIES,"Po&l\u00edticas:"},
		{GENERAL_PAGE_MENU,"Geral"},
		{CONTAINER_POLICY_PAGE_TAB,"Pol\u00edticas de Container"},
		{CONTAINER_POLICY_PAGE_MENU,"Container"},
		{CONTAINER_POLICY_PAGE_NAME,"P\u00e1gina de Pol\u00edticas de Container"},
		{CONTAINER_POLICY_PAGE_DESCRIPTION,"Mostra as pol\u00edticas de container em um pacote de pol\u00edticas."},
		{CONTAINER_POLICIES,"Pol\u00ed&ticas de Container:"},
		{SERVER_POLICY_PAGE_TAB,"Pol\u00edticas de Servidor"},
		{SERVER_POLICY_PAGE_MENU,"Servidor"},
		{SERVER_POLICY_PAGE_NAME,"P\u00e1gina de Pol\u00edticas de Servidor"},
		{SERVER_POLICY_PAGE_DESCRIPTION,"Mostra as pol\u00edticas de servidor em um pacote de pol\u00edticas."},
		{SERVER_POLICIES,"&Pol\u00edticas de Servidor:"},
		{WINDOWS_SERVER_POLICY_PAGE_TAB,"Pol\u00edticas de Servidor Windows"},
		{WINDOWS_SERVER_POLICY_PAGE_MENU,"Windows"},
		{WINDOWS_SERVER_POLICY_PAGE_NAME,"P\u00e1gina de Pol\u00edticas de Servidor Windows"},
		{WINDOWS_SERVER_POLICY_PAGE_DESCRIPTION,"Mostra as pol\u00edticas de servidor Windows em um pacote de pol\u00edticas."},
		{WINDOWS_SERVER_POLICIES,"Pol\u00edticas de Servidor &Windows:"},
		{NETWARE_SERVER_POLICY_PAGE_TAB,"Pol\u00edticas de Servidor NetWare"},
		{NETWARE_SERVER_POLICY_PAGE_MENU,"NetWare"},
		{NETWARE_SERVER_POLICY_PAGE_NAME,"P\u00e1gina de Pol\u00edticas de Servidor NetWare"},
		{NETWARE_SERVER_POLICY_PAGE_DESCRIPTION,"Mostra as pol\u00edticas de servidor NetWare em um pacote de pol\u00edticas."},
		{NETWARE_SERVER_POLICIES,"Pol\u00edticas de servidor &NetWare:"},
		{LINUX_SERVER_POLICY_PAGE_TAB,"Pol\u00edticas de Servidor Linux"},
		{LINUX_SERVER_POLICY_PAGE_MENU,"Linux"},
		{LINUX_SERVER_POLICY_PAGE_NAME,"P\u00e1gina de Pol\u00edticas de Servidor Linux"},
		{LINUX_SERVER_POLICY_PAGE_DESCRIPTION,"Mostra as pol\u00edticas de servidor Linux em um pacote de pol\u00edticas."},
		{LINUX_SERVER_POLICIES,"&Pol\u00edticas de servidor Linux:"},
		{SOLARIS_SERVER_POLICY_PAGE_TAB,"Pol\u00edticas de Servidor Solaris"},
		{SOLARIS_SERVER_POLICY_PAGE_MENU,"Solaris"},
		{SOLARIS_SERVER_POLICY_PAGE_NAME,"P\u00e1gina de Pol\u00edticas de Servidor Solaris"},
		{SOLARIS_SERVER_POLICY_PAGE_DESCRIPTION,"Mostra as Pol\u00edticas de Servidor Solaris de um pacote de pol\u00edticas."},
		{SOLARIS_SERVER_POLICIES,"&Pol\u00edticas de servidor Solaris:"},
		{SERVICE_LOCATION_POLICY_PAGE_TAB,"Pol\u00edticas de Localiza\u00e7\u00e3o do Servi\u00e7o"},
		{SERVICE_LOCATION_POLICY_PAGE_MENU,"Localiza\u00e7\u00e3o do Servi\u00e7o"},
		{SERVICE_LOCATION_POLICY_PAGE_NAME,"P\u00e1gina de Pol\u00edticas de Localiza\u00e7\u00e3o do Servi\u00e7o"},
		{SERVICE_LOCATION_POLICY_PAGE_DESCRIPTION,"Mostra as pol\u00edticas de Localiza\u00e7\u00e3o do Servi\u00e7o em um pacote de pol\u00edticas."},
		{SERVICE_LOCATION_POLICIES,"Pol\u00ed&ticas de localiza\u00e7\u00e3o do servi\u00e7o:"},
		{USER_POLICY_PAGE_TAB,"Pol\u00edticas de Usu\u00e1rio"},
		{USER_POLICY_PAGE_MENU,"Usu\u00e1rio"},
		{USER_POLICY_PAGE_NAME,"P\u00e1gina de Pol\u00edticas de Usu\u00e1rio"},
		{USER_POLICY_PAGE_DESCRIPTION,"Mostra as pol\u00edticas de Usu\u00e1rio em um pacote de pol\u00edticas."},
		{USER_POLICIES,"Pol\u00edticas de &usu\u00e1rio:"},
		{WINNT_USER_POLICY_PAGE_TAB,"Pol\u00edticas Usu\u00e1rio Windows NT"},
		{WINNT_USER_POLICY_PAGE_MENU,"Windows NT"},
		{WINNT_USER_POLICY_PAGE_NAME,"P\u00e1g Pol\u00edticas Usu\u00e1rio Windows NT"},
		{WINNT_USER_POLICY_PAGE_DESCRIPTION,"Mostra pol\u00edticas Usu\u00e1rio Windows NT do pacote de pol\u00edticas."},
		{WINNT_USER_POLICIES,"Po&l\u00edticas Usu\u00e1rio  Windows NT:"},
		{WINNT_FAMILY_USER_POLICY_PAGE_TAB,"Pol\u00edticas Usu\u00e1rio Windows NT-2000-XP"},
		{WINNT_FAMILY_USER_POLICY_PAGE_MENU,"Windows NT-2000-XP"},
		{WINNT_FAMILY_USER_POLICY_PAGE_NAME,"P\u00e1g Pol\u00edticas de Usu\u00e1rio Windows NT-2000-XP"},
		{WINNT_FAMILY_USER_POLICY_PAGE_DESCRIPTION,"Mostra pol\u00edticas Usu\u00e1rio Windows NT-2000-XP do pacote de pol\u00edticas."},
		{WINNT_FAMILY_USER_POLICIES,"Po&l\u00edticas Usu\u00e1rio Windows NT-2000-XP:"},
		{WINNT_FAMILY_USER_POLICY_PAGE_TAB_ZFD3,"Pol\u00edticas Usu\u00e1rio Windows NT-2000-XP"},
		{WINNT_FAMILY_USER_POLICY_PAGE_MENU_ZFD3,"Windows NT-2000-XP"},
		{WINNT_FAMILY_USER_POLICY_PAGE_NAME_ZFD3,"P\u00e1g Pol\u00edticas Usu\u00e1rio Windows NT-2000-XP"},
		{WINNT_FAMILY_USER_POLICY_PAGE_DESCRIPTION_ZFD3,"Mostra pol\u00edticas Usu\u00e1rio Windows NT-2000-XP do pacote de pol\u00edticas."},
		{WINNT_FAMILY_USER_POLICIES_ZFD3,"Po&l\u00edticas Usu\u00e1rio Windows NT-2000-XP:"},
		{WINNT_TS_FAMILY_USER_POLICY_PAGE_TAB,"Pol\u00edticas Usu\u00e1rio Windows 2000-2003 Terminal Server"},
		{WINNT_TS_FAMILY_USER_POLICY_PAGE_MENU,"Windows 2000-2003 Terminal Server"},
		{WINNT_TS_FAMILY_USER_POLICY_PAGE_NAME,"P\u00e1g Pol\u00edticas Usu\u00e1rio Windows 2000-2003 Terminal Server"},
		{WINNT_TS_FAMILY_USER_POLICY_PAGE_DESCRIPTION,"Mostra pol\u00edticas Usu\u00e1rio Windows 2000-2003 Terminal Server do pacote de pol\u00edticas."},
		{WINNT_TS_FAMILY_USER_POLICIES,"Po&l\u00edticas Usu\u00e1rio Windows 2000-2003 Terminal Server:"},
		{WIN2K_USER_POLICY_PAGE_TAB,"Pol\u00edticas Usu\u00e1rio Windows 2000"},
		{WIN2K_USER_POLICY_PAGE_MENU,"Windows 2000"},
		{WIN2K_USER_POLICY_PAGE_NAME,"P\u00e1g Pol\u00edticas Usu\u00e1rio Windows 2000"},
		{WIN2K_USER_POLICY_PAGE_DESCRIPTION,"Mostra pol\u00edticas Usu\u00e1rio Windows 2000 do pacote de pol\u00edticas."},
		{WIN2K_USER_POLICIES,"Po&l\u00edticas Usu\u00e1rio Windows 2000:"},
		{WIN2K_TS_USER_POLICY_PAGE_TAB,"Pol\u00edticas Usu\u00e1rio Windows 2000 Terminal Server"},
		{WIN2K_TS_USER_POLICY_PAGE_MENU,"Windows 2000 Terminal Server"},
		{WIN2K_TS_USER_POLICY_PAGE_NAME,"P\u00e1g Pol\u00edticas Usu\u00e1rio Windows 2000 Terminal Server"},
		{WIN2K_TS_USER_POLICY_PAGE_DESCRIPTION,"Mostra pol\u00edticas Usu\u00e1rio Windows 2000 Terminal Server do pacote de pol\u00edticas."},
		{WIN2K_TS_USER_POLICIES,"Po&l\u00edticas Usu\u00e1rio Windows 2000 Terminal Server:"},
		{WIN2003_TS_USER_POLICY_PAGE_TAB,"Pol\u00edticas Usu\u00e1rio Windows 2003 Terminal Server"},
		{WIN2003_TS_USER_POLICY_PAGE_MENU,"Windows 2003 Terminal Server"},
		{WIN2003_TS_USER_POLICY_PAGE_NAME,"P\u00e1g Pol\u00edticas Usu\u00e1rio Windows 2003 Terminal Server"},
		{WIN2003_TS_USER_POLICY_PAGE_DESCRIPTION,"Mostra pol\u00edticas Usu\u00e1rio Windows 2003 Terminal Server do pacote de pol\u00edticas."},
		{WIN2003_TS_USER_POLICIES,"Po&l\u00edticas Usu\u00e1rio Windows 2003 Terminal Server:"},
		{WINXP_USER_POLICY_PAGE_TAB,"Pol\u00edticas Usu\u00e1rio Windows XP"},
		{WINXP_USER_POLICY_PAGE_MENU,"Windows XP"},
		{WINXP_USER_POLICY_PAGE_NAME,"P\u00e1g Pol\u00edticas Usu\u00e1rio Windows XP"},
		{WINXP_USER_POLICY_PAGE_DESCRIPTION,"Mostra pol\u00edticas Usu\u00e1rio Windows XP do pacote de pol\u00edticas."},
		{WINXP_USER_POLICIES,"Po&l\u00edticas Usu\u00e1rio Windows XP:"},
		{WINXP_TS_USER_POLICY_PAGE_TAB,"Pol\u00edticas Usu\u00e1rio Windows XP Terminal Server"},
		{WINXP_TS_USER_POLICY_PAGE_MENU,"Windows XP Terminal Server"},
		{WINXP_TS_USER_POLICY_PAGE_NAME,"P\u00e1g Pol\u00edticas Usu\u00e1rio Windows XP Terminal Server"},
		{WINXP_TS_USER_POLICY_PAGE_DESCRIPTION,"Mostra pol\u00edticas Usu\u00e1rio Windows XP Terminal Server do pacote de pol\u00edticas."},
		{WINXP_TS_USER_POLICIES,"Po&l\u00edticas Usu\u00e1rio Windows XP Terminal Server:"},
		{WIN95_USER_POLICY_PAGE_TAB,"Pol\u00edticas Usu\u00e1rio Windows 9x"},
		{WIN95_USER_POLICY_PAGE_MENU,"Windows 9x"},
		{WIN95_USER_POLICY_PAGE_NAME,"P\u00e1g Pol\u00edticas Usu\u00e1rio Windows 9x"},
		{WIN95_USER_POLICY_PAGE_DESCRIPTION,"Mostra pol\u00edticas Usu\u00e1rio Windows 9x do pacote de pol\u00edticas."},
		{WIN95_USER_POLICIES,"Po&l\u00edticas Usu\u00e1rio Windows 9x:"},
		{WIN31_USER_POLICY_PAGE_TAB,"Pol\u00edticas Usu\u00e1rio Windows 3x"},
		{WIN31_USER_POLICY_PAGE_MENU,"Windows 3.x"},
		{WIN31_USER_POLICY_PAGE_NAME,"P\u00e1g Pol\u00edticas Windows 3x"},
		{WIN31_USER_POLICY_PAGE_DESCRIPTION,"Mostra pol\u00edticas Usu\u00e1rio Windows 3x do pacote de pol\u00edticas."},
		{WIN31_USER_POLICIES,"Po&l\u00edticas Usu\u00e1rio Windows 3x:"},
		{WORKSTATION_POLICY_PAGE_TAB,"Pol\u00edticas de Esta\u00e7\u00e3o de Trabalho"},
		{WORKSTATION_POLICY_PAGE_MENU,"Esta\u00e7\u00e3o de Trabalho"},
		{WORKSTATION_POLICY_PAGE_NAME,"P\u00e1gina de Pol\u00edticas de Esta\u00e7\u00e3o de Trabalho"},
		{WORKSTATION_POLICY_PAGE_DESCRIPTION,"Mostra as pol\u00edticas de Esta\u00e7\u00e3o de Trabalho em um pacote de pol\u00edticas."},
		{WORKSTATION_POLICIES,"Po&l\u00edticas de Esta\u00e7\u00e3o de Trabalho:"},
		{WINNT_WORKSTATION_POLICY_PAGE_TAB,"Pol\u00edticas Est de Trabalho Windows NT"},
		{WINNT_WORKSTATION_POLICY_PAGE_MENU,"Windows NT"},
		{WINNT_WORKSTATION_POLICY_PAGE_NAME,"P\u00e1g Pol\u00edticas Est de Trabalho Windows NT"},
		{WINNT_WORKSTATION_POLICY_PAGE_DESCRIPTION,"Mostra pol\u00edticas Est de Trabalho Windows NT do pacote de pol\u00edticas."},
		{WINNT_WORKSTATION_POLICIES,"Po&l\u00edticas Est de Trabalho Windows NT:"},
		{WINNT_FAMILY_WORKSTATION_POLICY_PAGE_TAB,"Pol\u00edticas Est de Trabalho Windows NT-2000-XP"},
		{WINNT_FAMILY_WORKSTATION_POLICY_PAGE_MENU,"Windows NT-2000-XP"},
		{WINNT_FAMILY_WORKSTATION_POLICY_PAGE_NAME,"P\u00e1g Pol\u00edticas Est de Trabalho Windows NT-2000-XP"},
		{WINNT_FAMILY_WORKSTATION_POLICY_PAGE_DESCRIPTION,"Mostra pol\u00edticas Est de Trabalho Windows NT-2000-XP do pacote de pol\u00edticas."},
		{WINNT_FAMILY_WORKSTATION_POLICIES,"Po&l\u00edticas Est de Trabalho Windows NT-2000-XP:"},
		{WINNT_FAMILY_WORKSTATION_POLICY_PAGE_TAB_ZFD3,"Pol\u00edticas Est de Trabalho Windows NT-2000-XP"},
		{WINNT_FAMILY_WORKSTATION_POLICY_PAGE_MENU_ZFD3,"Windows NT-2000-XP"},
		{WINNT_FAMILY_WORKSTATION_POLICY_PAGE_NAME_ZFD3,"P\u00e1g Pol\u00edticas Est de Trabalho Windows NT-2000-XP"},
		{WINNT_FAMILY_WORKSTATION_POLICY_PAGE_DESCRIPTION_ZFD3,"Mostra pol\u00edticas Est de Trabalho Windows NT-2000-XP do pacote de pol\u00edticas."},
		{WINNT_FAMILY_WORKSTATION_POLICIES_ZFD3,"Po&l\u00edticas Est de Trabalho Windows NT-2000-XP:"},
		{WIN2K_WORKSTATION_POLICY_PAGE_TAB,"Pol\u00edticas Est de Trabalho Windows 2000"},
		{WIN2K_WORKSTATION_POLICY_PAGE_MENU,"Windows 2000"},
		{WIN2K_WORKSTATION_POLICY_PAGE_NAME,"P\u00e1g Pol\u00edticas Est de Trabalho Windows 2000"},
		{WIN2K_WORKSTATION_POLICY_PAGE_DESCRIPTION,"Mostra pol\u00edticas Est de Trabalho Windows 2000 do pacote de pol\u00edticas."},
		{WIN2K_WORKSTATION_POLICIES,"Po&l\u00edticas Est de Trabalho Windows 2000:"},
		{WINXP_WORKSTATION_POLICY_PAGE_TAB,"Pol\u00edticas Est de Trabalho Windows XP"},
		{WINXP_WORKSTATION_POLICY_PAGE_MENU,"Windows XP"},
		{WINXP_WORKSTATION_POLICY_PAGE_NAME,"P\u00e1g Pol\u00edticas Est de Trabalho Windows XP"},
		{WINXP_WORKSTATION_POLICY_PAGE_DESCRIPTION,"Mostra pol\u00edticas Est de Trabalho Windows XP do pacote de pol\u00edticas."},
		{WINXP_WORKSTATION_POLICIES,"Po&l\u00edticas Est de Trabalho Windows XP:"},
		{WIN95_WORKSTATION_POLICY_PAGE_TAB,"Pol\u00edticas Est de Trabalho Windows 9x"},
		{WIN95_WORKSTATION_POLICY_PAGE_MENU,"Windows 9x"},
		{WIN95_WORKSTATION_POLICY_PAGE_NAME,"P\u00e1g Pol\u00edticas Est de Trabalho Windows 9x"},
		{WIN95_WORKSTATION_POLICY_PAGE_DESCRIPTION,"Mostra pol\u00edticas Est de Trabalho Windows 9x do pacote de pol\u00edticas."},
		{WIN95_WORKSTATION_POLICIES,"Po&l\u00edticas Est de Trabalho Windows 9x:"},
		{WIN31_WORKSTATION_POLICY_PAGE_TAB,"Pol\u00edticas Est de Trabalho Windows 3x"},
		{WIN31_WORKSTATION_POLICY_PAGE_MENU,"Windows 3.x"},
		{WIN31_WORKSTATION_POLICY_PAGE_NAME,"P\u00e1g Pol\u00edticas Est de Trabalho Windows 3x"},
		{WIN31_WORKSTATION_POLICY_PAGE_DESCRIPTION,"Mostra pol\u00edticas Est de Trabalho Windows 3x do pacote de pol\u00edticas."},
		{WIN31_WORKSTATION_POLICIES,"Po&l\u00edticas Est de Trabalho Windows 3x:"},
		{WINNT_SERVER_POLICY_PAGE_TAB,"Pol\u00edticas de Servidor Windows"},
		{WINNT_SERVER_POLICY_PAGE_MENU,"Servidor Windows"},
		{WINNT_SERVER_POLICY_PAGE_NAME,"P\u00e1gina de Pol\u00edticas de Servidor Windows"},
		{WINNT_SERVER_POLICY_PAGE_DESCRIPTION,"Mostra pol\u00edticas de Servidor Windows em um pacote de pol\u00edticas de esta\u00e7\u00e3o de trabalho."},
		{WINNT_SERVER_POLICIES,"&Pol\u00edticas de servidor Windows:"},
		{ENABLED_TITLE, "Habilitado"},
		{IMAGE_TITLE, ""},
		{POLICY_TITLE,"Pol\u00edtica"},
		{SCHEDULE_TITLE, "Programar"},
		{ADD_POLICY_TITLE, "Adicionar Pol\u00edtica"},
		{ADD_POLICY_LABEL, "Tipo de Pol\u00edtica:"},
		{ADD_POLICY_NAME, "Nome da pol\u00edtica:"},
		{RESET_POLICY, "Tem certeza de que deseja redefinir a pol\u00edtica selecionada como valores padr\u00e3o?\n\nAviso: Se voc\u00ea escolher redefinir, clique em Cancelar no bloco de propriedades do pacote de pol\u00edticas; a pol\u00edtica selecionada ser\u00e1 redefinida.\n\n"},
		{REMOVE_POLICY, "Remover a pol\u00edtica selecionada?"},
		{SCHED_NOT_APPLICABLE, "N/A"},
		{SCHED_NOT_ENABLED, "Pol\u00edtica n\u00e3o habilitada"},
		{SCHED_DEFAULT_SCHEDULE, "Programa\u00e7\u00e3o Padr\u00e3o"},
		{SCHED_POLICY_SCHEDULE,"Programa\u00e7\u00e3o de pol\u00edticas"},
		{ADD_ASSOCIATION,"Este pacote de pol\u00edticas n\u00e3o est\u00e1 associado a qualquer objeto na \u00e1rvore. Associar o pacote de pol\u00edticas agora?"},
		{ZEN_3_2_POLICIES_NOTE,"As pol\u00edticas habilitadas nesta p\u00e1gina ser\u00e3o apenas aplicadas \u00e0s esta\u00e7\u00f5es de trabalho nas quais foi feito upgrade para o ZENworks for Desktops 4 ou superior.  Para habilitar as pol\u00edticas para as esta\u00e7\u00f5es de trabalho que usam vers\u00f5es anteriores do ZENworks for Desktops, use a guia Windows NT-2000-XP."},
		{ZEN_3_2_TS_POLICIES_NOTE,"As pol\u00edticas habilitadas nesta p\u00e1gina ser\u00e3o apenas aplicadas \u00e0s esta\u00e7\u00f5es de trabalho nas quais foi feito upgrade para o ZENworks for Desktops 4 ou superior."},
		{ZEN_3_2_NT4_POLICIES_NOTE,"As pol\u00edticas habilitadas nesta p\u00e1gina ser\u00e3o apenas aplicadas \u00e0s esta\u00e7\u00f5es de trabalho que tenham o Agente do ZENworks for Desktops 4.x Management instalado. Para habilitar pol\u00edticas para esta\u00e7\u00f5es de trabalho que usam vers\u00f5es anteriores do ZENworks for Desktops, use a guia Windows NT-2000-XP."},
		{ZEN_NT4_POLICIES_NOTE,"As esta\u00e7\u00f5es de trabalho Windows NT4 devem ter o cliente ZENworks for Desktops 3.x ou o Agente do 4.x ZENworks Desktop Management instalado para que as pol\u00edticas sejam aplicadas."},
		{ZEN_NT4_EFFECTIVE_NOTE,"As esta\u00e7\u00f5es de trabalho Windows NT4 devem ter o cliente ZENworks for Desktops 3.x ou o Agente do 4.x ZENworks Desktop Management instalados para que as pol\u00edticas sejam efetivadas."},
		{ZEN_9X_POLICIES_NOTE,"As pol\u00edticas habilitadas nesta p\u00e1gina ser\u00e3o aplicadas apenas \u00e0s esta\u00e7\u00f5es de trabalho com Windows 98 nas quais foi feito upgrade para o ZENworks Desktop Management 6.5 ou posterior."},
		{POPUP_ENABLE,"&Habilitar"},
		{POPUP_DISABLE,"De&sativar"},
		{POPUP_USE_POLICY_SCHEDULE,"&Usar programa\u00e7\u00e3o da pol\u00edtica"},
		{POPUP_USE_PACKAGE_SCHEDULE, "&Usar Programa\u00e7\u00e3o Padr\u00e3o"},
		{POPUP_EDIT_SCHEDULE,"&Editar Programa\u00e7\u00e3o"},
		{PACKAGE_SCHEDULE_TITLE,"Programa\u00e7\u00e3o de pacote padr\u00e3o"},
		{PACKAGE_EDIT_SCHEDULE,"Edi&tar..."},
		{EDIT_PACKAGE_SCHEDULE_DIALOG,"Editar Programa\u00e7\u00e3o de Pacote de Pol\u00edticas"},
		{EDIT_POLICY_SCHEDULE_DIALOG,"Editar Programa\u00e7\u00e3o de Pol\u00edticas"},
		{EFFECTIVE_POLICY_PAGE_MENU,"Pol\u00edticas Efetivas"},
		{EFFECTIVE_POLICY_PAGE_NAME,"P\u00e1gina de Pol\u00edticas Efetivas"},
		{EFFECTIVE_POLICY_PAGE_DESCRIPTION,"Mostra as pol\u00edticas efetivas para este objeto."},
		{EFFECTIVE_POLICY,"Pol\u00edticas &Efetivas:"},
		{POLICY_PACKAGE_TITLE,"Pacote de Pol\u00edticas"},
		{ASSOCIATION_TITLE,"Associa\u00e7\u00e3o"},
		{PLATFORM_TITLE,"Plataforma"},
		{PLATFORM_TEXT,"Plataformas:"},
		{DELETE_PACKAGE_SNAPIN_DESCRIPTION,"Apagar Snap-in de Pacote de Pol\u00edticas"},
		{DELETE_PACKAGE_SNAPIN_NAME,"Apagar Pacote de Pol\u00edticas & Pol\u00edticas Internas"},

		{DELETE_FAILED,"Erro inesperado.\nTalvez alguns itens n\u00e3o tenham sido apagados com sucesso."},
		{DATA_ON_PAGE_MAY_NOT_BE_VALID,"Talvez alguns dados da p\u00e1gina n\u00e3o sejam v\u00e1lidos."},
		{INVALID_ENTRY_ERROR,"Encontrada uma entrada inv\u00e1lida. Os dados mostrados podem estar incompletos."},
		{CAN_ONLY_ADD_SELF,"Voc\u00ea s\u00f3 possui direitos para adicionar seu pr\u00f3prio objeto usu\u00e1rio. Adicion\u00e1-lo \u00e0 lista?"},

		{SELF_EXISTS,"Voc\u00ea s\u00f3 possui direitos para adicionar seu pr\u00f3prio objeto usu\u00e1rio e ele j\u00e1 est\u00e1 na lista."},
		{ADD_FAILED,"Erro inesperado.\nAlguns itens podem n\u00e3o ter sido adicionados."},
		{SOME_NOT_ADDED,"Alguns itens podem n\u00e3o ter sido adicionados \u00e0 lista."},
		{DATA_NOT_SAVED,"Alguns dados n\u00e3o foram gravados corretamente."},

		{CAN_ONLY_DELETE_SELF,"Voc\u00ea s\u00f3 possui direitos para apagar seu pr\u00f3prio objeto usu\u00e1rio."},

		{PROFILE_NOT_ADDED,"Perfil n\u00e3o adicionado."},
		{INVALID_PROFILE,"O objeto Perfil digitado n\u00e3o \u00e9 v\u00e1lido.\nDigite um objeto Perfil v\u00e1lido."},
		{INVALID_DATE_OR_TIME,"Data ou hor\u00e1rio digitado inv\u00e1lido."},
		{OPERATION_VETOED,"Esta opera\u00e7\u00e3o foi vetada por outro snapin.\nAlguns relacionamentos podem n\u00e3o ter sido configurados corretamente."},
		{RELATIONS_NOT_CORRECT,"Alguns relacionamentos entre objetos adicionados ou apagados e este\nobjeto podem n\u00e3o ter sido configurados corretamente e ter\u00e3o que ser feitos manualmente."},
		{DIALOG_FONT,  new Font("Di\u00e1logo", Font.BOLD, 12)  },
		{ZENUTILS_SNAPIN_LABEL,"Utilit\u00e1rios do &ZENworks"},
		{ZENUTILS_SNAPIN_NAME,"Utilit\u00e1rios do ZENworks"},
		{ZENUTILS_SNAPIN_DESCRIPTION,"Utilit\u00e1rios do ZENworks"},
		{MIGRATION_SNAPIN_LABEL,"Migrar Pacotes de Pol\u00edticas Le&gadas"},
		{MIGRATION_SNAPIN_NAME,"Migrar Pacotes de Pol\u00edticas"},
		{MIGRATION_SNAPIN_DESCRIPTION,"Migrar Pacotes de Pol\u00edticas"},
		{MIGRATION_DLG_TITLE,"Migrar Pacotes de Pol\u00edticas"},
		{MIGRATION_CONTAINER_TEXT,"&Migrar de:"},
		{MIGRATION_SUBCONTAINER_LABEL,"&Incluir subcontainers"},
		{MIGRATION_PREVIEW_LABEL,"Visuali&zar Apenas"},
		{REPORTPOL_SNAPIN_LABEL,"&Relat\u00f3rio de Pol\u00edticas e Pacotes"},
		{REPORTPOL_SNAPIN_NAME,"Relat\u00f3rio de Pol\u00edticas e Pacotes"},
		{REPORTPOL_SNAPIN_DESCRIPTION,"Relat\u00f3rio de Pol\u00edticas e Pacotes"},
		{REPORTPOL_DLG_TITLE,"Relat\u00f3rio de Pol\u00edticas e Pacotes"},
		{REPORTPOL_CONTAINER_TEXT,"&Reportar de:"},
		{REPORTPOL_SUBCONTAINER_LABEL,"&Incluir subcontainers"},
		{REPORTPOL_EFFECTIVE_POLICIES,"Relat\u00f3rio de Pol\u00edticas &Efetivas"},
		{REPORTPOL_PACKAGE_ASSOCIATION,"Relat\u00f3rio de Associa\u00e7\u00e3o de &Pacotes"}
	};
}
