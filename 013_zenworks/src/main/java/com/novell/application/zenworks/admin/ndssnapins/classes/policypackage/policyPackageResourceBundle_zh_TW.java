/*
 * Supplies Traditional Chinese (Taiwan) text for the policy package administration screens as a
 * Java ListResourceBundle. Each entry pairs a string key with a value, which is usually a string
 * and in one case a Font. ResourceBundle.getBundle picks this class by its _zh_TW name suffix when
 * that locale is requested. On the first lookup, ListResourceBundle calls getContents once and
 * copies the pairs into its own table; later getString or getObject calls read that table. Keys
 * missing here are looked up in the parent bundle that ResourceBundle chains in, so this table
 * only needs the entries that differ for this locale.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * The class name must keep its exact package and the _zh_TW suffix, because
 * ResourceBundle.getBundle builds candidate class names from the base name plus locale parts.
 * Renaming the class or moving it would make the lookup skip it and fall back to a less specific
 * bundle. The public no-argument constructor that Java supplies by default is needed for getBundle
 * to create the instance.
 */
public class policyPackageResourceBundle_zh_TW extends ListResourceBundle {

  /**
   * Returns the shared static array itself, not a copy. ListResourceBundle calls this once,
   * lazily, and loads every pair into a hash table. Changing the array after that first load does
   * not change an already loaded bundle. A null key or value in any row makes that load throw
   * NullPointerException. If a key appears twice, the row read later replaces the earlier one.
   */
  public Object[][] getContents() {
	  return contents;
  }

  /**
   * Each row is {key, value}, and keys are matched exactly, including case, underscores and
   * spaces. For example, a caller must pass the key with its embedded space, exactly as written in
   * the DISTRIBUTED SERVER_PACKAGE_DESCRIPTION row, or the lookup moves on to the parent bundle
   * and may end in MissingResourceException. Most values are strings, so getString works for them.
   * DIALOG_FONT holds a java.awt.Font built once when the class initialises and shared by every
   * lookup, so it must be read with getObject; getString on that key throws ClassCastException.
   * PACKAGE_CREATE_TEXT contains {0}, {1} and {2} placeholders that stay literal unless a caller
   * formats them. Several values embed \n line breaks, and ListResourceBundle returns every value
   * unchanged, including any (&X) markers.
   */
  private static final Object[][] contents = {
    {"ADD", "\u65b0\u589e(&A)..."},
    {"REMOVE", "\u79fb\u9664(&M)..."},
    {"RESET", "\u91cd\u8a2d(&R)..."},
    {"DELETE", "\u522a\u9664"},
    {"DETAILS", "\u5167\u5bb9(&T)..."},
    {"PACKAGE_DETAILS", "\u5957\u4ef6\u5167\u5bb9(&P)..."},
    {"EFFECTIVE_BUTTON", "\u6709\u6548\u7684\u898f\u5247(&E)"},
    {"ERROR", "\u932f\u8aa4"},
    {"WARNING", "\u8b66\u544a"},
    {"INFORMATION", "\u8cc7\u8a0a"},
    {"CANCEL", "\u53d6\u6d88"},
    {"CLOSE", "\u95dc\u9589"},
    {"CREATE", "\u5efa\u7acb"},
    {"DEFINE_ADDITIONAL_P", "\u5b9a\u7fa9\u5176\u4ed6\u7684\u5167\u5bb9(&D)"},
    {"HELP", "\u8aaa\u660e"},
    {"OK", "\u78ba\u5b9a"},
    {"CRT_SNAPIN_LABEL", "\u898f\u5247\u5957\u4ef6(&P)..."},
    {"CRT_SNAPIN_TOOLTIP", "\u5efa\u7acb\u898f\u5247\u5957\u4ef6"},
    {"CRT_SNAPIN_NAME", "\u5efa\u7acb\u898f\u5247\u5957\u4ef6"},
    {"CRT_SNAPIN_DESC", "\u5efa\u7acb\u898f\u5247\u5957\u4ef6"},
    {"CRT_SNAPIN_RIGHTS", "\u7121\u6cd5\u5efa\u7acb\u7269\u4ef6\u3002\u60a8\u5fc5\u9808\u6709\u300c\u65b0\u589e\u300d\u6b0a\u9650\u624d\u80fd\u5efa\u7acb\u7269\u4ef6\u3002"},
    {"SNAPIN_POPUP_NAME", "\u898f\u5247\u5957\u4ef6\u5feb\u986f\u529f\u80fd\u8868"},
    {"SNAPIN_POPUP_DESCRIPTION", "\u5efa\u7acb\u898f\u5247\u5957\u4ef6"},
    {"POPUP_NAME", "\u898f\u5247\u5957\u4ef6(&P)"},
    {"CREATE_PACKAGE_MAIN_TITLE", "\u8acb\u9078\u64c7\u8981\u5efa\u7acb\u6216\u4fee\u6539\u7684\u898f\u5247\u5957\u4ef6\u3002\u6240\u9078\u898f\u5247\u5957\u4ef6\u4e2d\u5305\u542b\u7684\u898f\u5247\u6703\u986f\u793a\u5728\u898f\u5247\u6e05\u55ae\u4e2d\u3002"},
    {"CREATE_TITLE", "\u65b0\u5efa\u898f\u5247\u5957\u4ef6"},
    {"NAME_TEXT", "\u898f\u5247\u5957\u4ef6\u540d\u7a31(&P)\uff1a"},
    {"CONTAINER_TEXT", "\u5bb9\u5668(&C)\uff1a"},
    {"PACKAGE_TEXT", "\u898f\u5247\u5957\u4ef6(&P)\uff1a"},
    {"POLICY_TEXT", "\u898f\u5247\uff1a"},
    {"DESCRIPTION_TEXT", "\u63cf\u8ff0"},
    {"SUMMARY_TEXT", "\u6458\u8981\uff1a"},
    {"CREATE_ANOTHER", "\u5efa\u7acb\u53e6\u4e00\u500b\u898f\u5247\u5957\u4ef6(&C)"},
    {"INVALID_CON", "\u7121\u6cd5\u5efa\u7acb\u7269\u4ef6\u3002\u898f\u5247\u5957\u4ef6\u53ea\u80fd\u5728\u300c\u7d44\u7e54\u300d\u6216\u300c\u7d44\u7e54\u55ae\u4f4d\u300d\u5bb9\u5668\u4e2d\u5efa\u7acb\u3002"},
    {"CRT_FAIL", "\u898f\u5247\u5957\u4ef6\u5efa\u7acb\u5931\u6557\u3002"},
    {"CRT_DLG_FAIL", "\u61c9\u7528\u7a0b\u5f0f\u7121\u6cd5\u555f\u52d5\u300c\u65b0\u5efa\u898f\u5247\u5957\u4ef6\u300d\u5c0d\u8a71\u65b9\u584a\u3002"},
    {"OBJ_ALREADY_EXISTS", "\u4ee5\u6b64\u70ba\u540d\u7a31\u7684\u7269\u4ef6\u5df2\u7d93\u5b58\u5728\u3002\u8acb\u8f38\u5165\u5176\u4ed6\u540d\u7a31\u3002"},
    {"PACKAGE_WIZARD_TITLE","\u898f\u5247\u5957\u4ef6\u7cbe\u9748"},
    {"PACKAGE_CREATE_TEXT", "\u5728 {2} \u4e2d\u5efa\u7acb\u540d\u70ba {1} \u7684 {0}\u3002"},
    {"CONTAINER_PACKAGE_DESCRIPTION", " \u2500 \u70ba eDirectory \u7269\u4ef6\uff0c\u5b83\u5305\u542b\u4e00\u7d44\u8207\u5bb9\u5668\u76f8\u95dc\u7684\u898f\u5247\u3002\u6b64\u898f\u5247\u5957\u4ef6\u50c5\u53ef\u8207\u5bb9\u5668\u7269\u4ef6\u76f8\u95dc\u806f\u3002"},
    {"SERVER_PACKAGE_DESCRIPTION", " \u2500 \u70ba eDirectory \u7269\u4ef6\uff0c\u5b83\u5305\u542b\u4e00\u7d44\u8207\u4f3a\u670d\u5668\u76f8\u95dc\u7684\u898f\u5247\u3002\u6b64\u898f\u5247\u5957\u4ef6\u50c5\u53ef\u8207\u4f3a\u670d\u5668\u3001\u4f3a\u670d\u5668\u7fa4\u7d44\u548c\u5bb9\u5668\u7269\u4ef6\u76f8\u95dc\u806f\u3002"},
    {"DISTRIBUTED SERVER_PACKAGE_DESCRIPTION", " \u2500 \u70ba eDirectory \u7269\u4ef6\uff0c\u5b83\u5305\u542b\u4e00\u7d44\u53ef\u900f\u904e ZEN \u5206\u6563\u7d66\u4f3a\u670d\u5668\u7684\u4f3a\u670d\u5668\u898f\u5247\u3002"},
    {"SERVICE_LOCATION_PACKAGE_DESCRIPTION", " \u2500 \u70ba eDirectory \u7269\u4ef6\uff0c\u5b83\u5305\u542b\u4e00\u7d44\u8207\u670d\u52d9\u76f8\u95dc\u7684\u898f\u5247\u3002\u6b64\u898f\u5247\u5957\u4ef6\u50c5\u53ef\u8207\u5bb9\u5668\u7269\u4ef6\u76f8\u95dc\u806f\u3002"},
    {"USER_PACKAGE_DESCRIPTION", " \u2500 \u70ba eDirectory \u7269\u4ef6\uff0c\u5b83\u5305\u542b\u4e00\u7d44\u8207\u4f7f\u7528\u8005\u76f8\u95dc\u7684\u898f\u5247\u3002\u6b64\u898f\u5247\u5957\u4ef6\u50c5\u53ef\u8207\u4f7f\u7528\u8005\u3001\u4f7f\u7528\u8005\u7fa4\u7d44\u548c\u5bb9\u5668\u7269\u4ef6\u76f8\u95dc\u806f\u3002"},
    {"WORKSTATION_PACKAGE_DESCRIPTION", " \u2500 \u70ba eDirectory \u7269\u4ef6\uff0c\u5b83\u5305\u542b\u4e00\u7d44\u8207\u5de5\u4f5c\u7ad9\u76f8\u95dc\u7684\u898f\u5247\u3002\u6b64\u898f\u5247\u5957\u4ef6\u50c5\u53ef\u8207\u5de5\u4f5c\u7ad9\u3001\u5de5\u4f5c\u7ad9\u7fa4\u7d44\u548c\u5bb9\u5668\u7269\u4ef6\u76f8\u95dc\u806f\u3002"},
    {"HANDHELD_PACKAGE_DESCRIPTION", " \u2500 \u70ba eDirectory \u7269\u4ef6\uff0c\u5b83\u5305\u542b\u4e00\u7d44\u8207\u624b\u63d0\u5f0f\u88dd\u7f6e\u76f8\u95dc\u7684\u898f\u5247\u3002\u6b64\u898f\u5247\u5957\u4ef6\u50c5\u53ef\u8207\u624b\u63d0\u5f0f\u88dd\u7f6e\u3001\u624b\u63d0\u5f0f\u88dd\u7f6e\u7fa4\u7d44\u548c\u5bb9\u5668\u7269\u4ef6\u76f8\u95dc\u806f\u3002"},
    {"HANDHELD_SERVICE_PACKAGE_DESCRIPTION", " \u2500 \u70ba eDirectory \u7269\u4ef6\uff0c\u5b83\u5305\u542b\u4e00\u7d44\u8207\u624b\u63d0\u5f0f\u88dd\u7f6e\u670d\u52d9\u76f8\u95dc\u7684\u898f\u5247\u3002\u6b64\u898f\u5247\u5957\u4ef6\u50c5\u53ef\u8207\u624b\u63d0\u5f0f\u88dd\u7f6e\u670d\u52d9\u548c\u5bb9\u5668\u7269\u4ef6\u76f8\u95dc\u806f\u3002"},
    {"HANDHELD_USER_PACKAGE_DESCRIPTION", " \u2500 \u70ba eDirectory \u7269\u4ef6\uff0c\u5b83\u5305\u542b\u4e00\u7d44\u8207\u624b\u63d0\u5f0f\u88dd\u7f6e\u4f7f\u7528\u8005\u76f8\u95dc\u7684\u898f\u5247\u3002\u6b64\u898f\u5247\u5957\u4ef6\u50c5\u53ef\u8207\u4f7f\u7528\u8005\u3001\u4f7f\u7528\u8005\u7fa4\u7d44\u548c\u5bb9\u5668\u7269\u4ef6\u76f8\u95dc\u806f\u3002"},
    {"EMPTY_PACKAGE_DESCRIPTION", " \u2500 \u70ba eDirectory \u7269\u4ef6\uff0c\u5b83\u5305\u542b\u4e00\u7d44\u898f\u5247\u3002"},

    {"ASSOCIATION_PAGE_TAB", "\u95dc\u806f"},
    {"ASSOCIATION_PAGE_MENU", "\u95dc\u806f"},
    {"ASSOCIATION_PAGE_NAME", "\u95dc\u806f\u9801"},
    {"ASSOCIATION_PAGE_DESCRIPTION", "\u986f\u793a\u898f\u5247\u5957\u4ef6\u7684\u95dc\u806f\u3002"},
    {"ASSOCIATIONS", "\u95dc\u806f(&C)\uff1a"},

    {"ZENWORKS_PAGE_TAB", "ZENworks"},
        
    {"ASSOCIATED_PACKAGES_PAGE_TAB", "\u95dc\u806f"},
    {"ASSOCIATED_PACKAGES_PAGE_MENU", "\u95dc\u806f\u7684\u898f\u5247\u5957\u4ef6"},
    {"ASSOCIATED_PACKAGES_PAGE_NAME", "\u95dc\u806f\u7684\u898f\u5247\u5957\u4ef6\u9801"},
    {"ASSOCIATED_PACKAGES_PAGE_DESCRIPTION", "\u986f\u793a\u8207\u6b64\u7269\u4ef6\u95dc\u806f\u7684\u898f\u5247\u5957\u4ef6\u3002"},
    {"ASSOCIATED_PACKAGES", "\u95dc\u806f\u7684\u898f\u5247\u5957\u4ef6(&C)\uff1a"},
    {"REPLACE_PACKAGE_PROMPT", "\u60a8\u5df2\u7d93\u6709\u6b64\u985e\u578b\u7684\u95dc\u806f\u898f\u5247\u5957\u4ef6\uff0c\u60a8\u662f\u5426\u8981\u66ff\u63db\u76ee\u524d\u7684\u898f\u5247\u5957\u4ef6\uff1f"},
    {"NO_ASSOCIATION_RIGHTS", "\u60a8\u6c92\u6709\u8db3\u5920\u7684\u6b0a\u9650\u5728\u6e05\u55ae\u4e2d\u65b0\u589e\u9805\u76ee\u3002\u60a8\u5fc5\u9808\u5177\u6709\u7269\u4ef6\u7684\u5beb\u5165\u6b0a\u9650\u3002"},

    {"POLICY_PAGE_TAB", "\u898f\u5247"},
    {"POLICY_PAGE_MENU", "\u898f\u5247"},
    {"POLICY_PAGE_NAME", "\u898f\u5247\u9801"},
    {"POLICY_PAGE_DESCRIPTION", "\u986f\u793a\u898f\u5247\u5957\u4ef6\u7684\u898f\u5247\u3002"},
    {"POLICIES", "\u898f\u5247(&L)\uff1a"},
    {"GENERAL_PAGE_MENU", "\u4e00\u822c"},

    {"CONTAINER_POLICY_PAGE_TAB", "\u5bb9\u5668\u898f\u5247"},
    {"CONTAINER_POLICY_PAGE_MENU", "\u5bb9\u5668"},
    {"CONTAINER_POLICY_PAGE_NAME", "\u5bb9\u5668\u898f\u5247\u9801"},
    {"CONTAINER_POLICY_PAGE_DESCRIPTION", "\u986f\u793a\u898f\u5247\u5957\u4ef6\u7684\u5bb9\u5668\u898f\u5247\u3002"},
    {"CONTAINER_POLICIES", "\u5bb9\u5668\u898f\u5247(&L)\uff1a"},

    {"SERVER_POLICY_PAGE_TAB", "\u4f3a\u670d\u5668\u898f\u5247"},
    {"SERVER_POLICY_PAGE_MENU", "\u4f3a\u670d\u5668"},
    {"SERVER_POLICY_PAGE_NAME", "\u4f3a\u670d\u5668\u898f\u5247\u9801"},
    {"SERVER_POLICY_PAGE_DESCRIPTION", "\u986f\u793a\u898f\u5247\u5957\u4ef6\u7684\u4f3a\u670d\u5668\u898f\u5247\u3002"},
    {"SERVER_POLICIES", "\u4f3a\u670d\u5668\u898f\u5247(&L)\uff1a"},

    {"WINDOWS_SERVER_POLICY_PAGE_TAB", "Windows Server \u898f\u5247"},
    {"WINDOWS_SERVER_POLICY_PAGE_MENU", "Windows"},
    {"WINDOWS_SERVER_POLICY_PAGE_NAME", "Windows Server \u898f\u5247\u9801"},
    {"WINDOWS_SERVER_POLICY_PAGE_DESCRIPTION", "\u986f\u793a\u898f\u5247\u5957\u4ef6\u7684 Windows Server \u898f\u5247\u3002"},
    {"WINDOWS_SERVER_POLICIES", "Windows Server \u898f\u5247(&L)\uff1a"},

    {"NETWARE_SERVER_POLICY_PAGE_TAB", "NetWare \u4f3a\u670d\u5668\u898f\u5247"},
    {"NETWARE_SERVER_POLICY_PAGE_MENU", "NetWare"},
    {"NETWARE_SERVER_POLICY_PAGE_NAME", "NetWare \u4f3a\u670d\u5668\u898f\u5247\u9801"},
    {"NETWARE_SERVER_POLICY_PAGE_DESCRIPTION", "\u986f\u793a\u898f\u5247\u5957\u4ef6\u7684 NetWare \u4f3a\u670d\u5668\u898f\u5247\u3002"},
    {"NETWARE_SERVER_POLICIES", "NetWare \u4f3a\u670d\u5668\u898f\u5247(&L)\uff1a"},

    {"LINUX_SERVER_POLICY_PAGE_TAB", "Linux \u4f3a\u670d\u5668\u898f\u5247"},
    {"LINUX_SERVER_POLICY_PAGE_MENU", "Linux"},
    {"LINUX_SERVER_POLICY_PAGE_NAME", "Linux \u4f3a\u670d\u5668\u898f\u5247\u9801"},
    {"LINUX_SERVER_POLICY_PAGE_DESCRIPTION", "\u986f\u793a\u898f\u5247\u5957\u4ef6\u7684 Linux \u4f3a\u670d\u5668\u898f\u5247\u3002"},
    {"LINUX_SERVER_POLICIES", "Linux \u4f3a\u670d\u5668\u898f\u5247(&L)\uff1a"},

    {"SOLARIS_SERVER_POLICY_PAGE_TAB", "Solaris \u4f3a\u670d\u5668\u898f\u5247"},
    {"SOLARIS_SERVER_POLICY_PAGE_MENU", "Solaris"},
    {"SOLARIS_SERVER_POLICY_PAGE_NAME", "Solaris \u4f3a\u670d\u5668\u898f\u5247\u9801"},
    {"SOLARIS_SERVER_POLICY_PAGE_DESCRIPTION", "\u986f\u793a\u898f\u5247\u5957\u4ef6\u7684 Solaris \u4f3a\u670d\u5668\u898f\u5247\u3002"},
    {"SOLARIS_SERVER_POLICIES", "Solaris \u4f3a\u670d\u5668\u898f\u5247(&L)\uff1a"},
        
    {"SERVICE_LOCATION_POLICY_PAGE_TAB", "\u4f3a\u670d\u5668\u4f4d\u7f6e\u898f\u5247"},
    {"SERVICE_LOCATION_POLICY_PAGE_MENU", "\u670d\u52d9\u4f4d\u7f6e"},
    {"SERVICE_LOCATION_POLICY_PAGE_NAME", "\u670d\u52d9\u4f4d\u7f6e\u898f\u5247\u9801"},
    {"SERVICE_LOCATION_POLICY_PAGE_DESCRIPTION", "\u986f\u793a\u898f\u5247\u5957\u4ef6\u7684\u4f3a\u670d\u5668\u4f4d\u7f6e\u898f\u5247\u3002"},
    {"SERVICE_LOCATION_POLICIES", "\u670d\u52d9\u4f4d\u7f6e\u898f\u5247(&L)\uff1a"},

    {"USER_POLICY_PAGE_TAB", "\u4f7f\u7528\u8005\u898f\u5247"},
    {"USER_POLICY_PAGE_MENU", "\u4f7f\u7528\u8005"},
    {"USER_POLICY_PAGE_NAME", "\u4f7f\u7528\u8005\u898f\u5247\u9801"},
    {"USER_POLICY_PAGE_DESCRIPTION", "\u986f\u793a\u898f\u5247\u5957\u4ef6\u7684\u4f7f\u7528\u8005\u898f\u5247\u3002"},
    {"USER_POLICIES", "\u4f7f\u7528\u8005\u898f\u5247(&L)\uff1a"}, 

    {"WINNT_USER_POLICY_PAGE_TAB", "Windows NT \u4f7f\u7528\u8005\u898f\u5247"},
    {"WINNT_USER_POLICY_PAGE_MENU", "Windows NT"},
    {"WINNT_USER_POLICY_PAGE_NAME", "Windows NT \u4f7f\u7528\u8005\u898f\u5247\u9801"},
    {"WINNT_USER_POLICY_PAGE_DESCRIPTION", "\u986f\u793a\u898f\u5247\u5957\u4ef6\u7684 Windows NT \u4f7f\u7528\u8005\u898f\u5247\u3002"},
    {"WINNT_USER_POLICIES", "Windows NT \u4f7f\u7528\u8005\u898f\u5247(&L)\uff1a"},

    {"WINNT_FAMILY_USER_POLICY_PAGE_TAB", "Windows NT-2000-XP \u4f7f\u7528\u8005\u898f\u5247"},
    {"WINNT_FAMILY_USER_POLICY_PAGE_MENU", "Windows NT-2000-XP"},
    {"WINNT_FAMILY_USER_POLICY_PAGE_NAME", "Windows NT-2000-XP \u4f7f\u7528\u8005\u898f\u5247\u9801"},
    {"WINNT_FAMILY_USER_POLICY_PAGE_DESCRIPTION", "\u986f\u793a\u898f\u5247\u5957\u4ef6\u7684 Windows NT-2000-XP \u4f7f\u7528\u8005\u898f\u5247\u3002"},
    {"WINNT_FAMILY_USER_POLICIES", "Windows NT-2000-XP \u4f7f\u7528\u8005\u898f\u5247(&L)\uff1a"},

    {"WINNT_FAMILY_USER_POLICY_PAGE_TAB_ZFD3", "Windows NT-2000-XP \u4f7f\u7528\u8005\u898f\u5247"},
    {"WINNT_FAMILY_USER_POLICY_PAGE_MENU_ZFD3", "Windows NT-2000-XP"},
    {"WINNT_FAMILY_USER_POLICY_PAGE_NAME_ZFD3", "Windows NT-2000-XP \u4f7f\u7528\u8005\u898f\u5247\u9801"},
    {"WINNT_FAMILY_USER_POLICY_PAGE_DESCRIPTION_ZFD3", "\u986f\u793a\u898f\u5247\u5957\u4ef6\u7684 Windows NT-2000-XP \u4f7f\u7528\u8005\u898f\u5247\u3002"},
    {"WINNT_FAMILY_USER_POLICIES_ZFD3", "Windows NT-2000-XP \u4f7f\u7528\u8005\u898f\u5247(&L)\uff1a"},	
    
    {"WINNT_TS_FAMILY_USER_POLICY_PAGE_TAB", "Windows 2000-2003 Terminal Server \u4f7f\u7528\u8005\u898f\u5247"},
    {"WINNT_TS_FAMILY_USER_POLICY_PAGE_MENU", "Windows 2000-2003 Terminal Server"},
    {"WINNT_TS_FAMILY_USER_POLICY_PAGE_NAME", "Windows 2000-2003 Terminal Server \u4f7f\u7528\u8005\u898f\u5247\u9801"},
    {"WINNT_TS_FAMILY_USER_POLICY_PAGE_DESCRIPTION", "\u986f\u793a\u898f\u5247\u5957\u4ef6\u7684 Windows 2000-2003 Terminal Server \u4f7f\u7528\u8005\u898f\u5247"},
    {"WINNT_TS_FAMILY_USER_POLICIES", "Windows 2000-2003 Terminal Server \u4f7f\u7528\u8005\u898f\u5247(&L)\uff1a"},

    {"WIN2K_USER_POLICY_PAGE_TAB", "Windows 2000 \u4f7f\u7528\u8005\u898f\u5247"},
    {"WIN2K_USER_POLICY_PAGE_MENU", "Windows 2000"},
    {"WIN2K_USER_POLICY_PAGE_NAME", "Windows 2000 \u4f7f\u7528\u8005\u898f\u5247\u9801"},
    {"WIN2K_USER_POLICY_PAGE_DESCRIPTION", "\u986f\u793a\u898f\u5247\u5957\u4ef6\u7684 Windows 2000 \u4f7f\u7528\u8005\u898f\u5247\u3002"},
    {"WIN2K_USER_POLICIES", "Windows 2000 \u4f7f\u7528\u8005\u898f\u5247(&L)\uff1a"},

    {"WIN2K_TS_USER_POLICY_PAGE_TAB", "Windows 2000 Terminal Server \u4f7f\u7528\u8005\u898f\u5247"},
    {"WIN2K_TS_USER_POLICY_PAGE_MENU", "Windows 2000 Terminal Server"},
    {"WIN2K_TS_USER_POLICY_PAGE_NAME", "Windows 2000 Terminal Server \u4f7f\u7528\u8005\u898f\u5247\u9801"},
    {"WIN2K_TS_USER_POLICY_PAGE_DESCRIPTION", "\u986f\u793a\u898f\u5247\u5957\u4ef6\u7684 Windows 2000 Terminal Server \u4f7f\u7528\u8005\u898f\u5247\u3002"},
    {"WIN2K_TS_USER_POLICIES", "Windows 2000 Terminal Server \u4f7f\u7528\u8005\u898f\u5247(&L)\uff1a"},
    
    {"WIN2003_TS_USER_POLICY_PAGE_TAB", "Windows 2003 Terminal Server \u4f7f\u7528\u8005\u898f\u5247"},
    {"WIN2003_TS_USER_POLICY_PAGE_MENU", "Windows 2003 Terminal Server"},
    {"WIN2003_TS_USER_POLICY_PAGE_NAME", "Windows 2003 Terminal Server \u4f7f\u7528\u8005\u898f\u5247\u9801"},
    {"WIN2003_TS_USER_POLICY_PAGE_DESCRIPTION", "\u986f\u793a\u898f\u5247\u5957\u4ef6\u7684 Windows 2003 Terminal Server \u4f7f\u7528\u8005\u898f\u5247\u3002"},
    {"WIN2003_TS_USER_POLICIES", "Windows 2003 Terminal Server \u4f7f\u7528\u8005\u898f\u5247(&L)\uff1a"},
     
    {"WINXP_USER_POLICY_PAGE_TAB", "Windows XP \u4f7f\u7528\u8005\u898f\u5247"},
    {"WINXP_USER_POLICY_PAGE_MENU", "Windows XP"},
    {"WINXP_USER_POLICY_PAGE_NAME", "Windows XP \u4f7f\u7528\u8005\u898f\u5247\u9801"},
    {"WINXP_USER_POLICY_PAGE_DESCRIPTION", "\u986f\u793a\u898f\u5247\u5957\u4ef6\u7684 Windows XP \u4f7f\u7528\u8005\u898f\u5247\u3002"},
    {"WINXP_USER_POLICIES", "Windows XP \u4f7f\u7528\u8005\u898f\u5247(&L)\uff1a"},

    {"WINXP_TS_USER_POLICY_PAGE_TAB", "Windows XP Terminal Server \u4f7f\u7528\u8005\u898f\u5247"},
    {"WINXP_TS_USER_POLICY_PAGE_MENU", "Windows XP Terminal Server"},
    {"WINXP_TS_USER_POLICY_PAGE_NAME", "Windows XP Terminal Server \u4f7f\u7528\u8005\u898f\u5247\u9801"},
    {"WINXP_TS_USER_POLICY_PAGE_DESCRIPTION", "\u986f\u793a\u898f\u5247\u5957\u4ef6\u7684 Windows XP Terminal Server \u4f7f\u7528\u8005\u898f\u5247\u3002"},
    {"WINXP_TS_USER_POLICIES", "Windows XP Terminal Server \u4f7f\u7528\u8005\u898f\u5247(&L)\uff1a"},

    {"WIN95_USER_POLICY_PAGE_TAB", "Windows 9x \u4f7f\u7528\u8005\u898f\u5247"},
    {"WIN95_USER_POLICY_PAGE_MENU", "Windows 9x"},
    {"WIN95_USER_POLICY_PAGE_NAME", "Windows 9x \u4f7f\u7528\u8005\u898f\u5247\u9801"},
    {"WIN95_USER_POLICY_PAGE_DESCRIPTION", "\u986f\u793a\u898f\u5247\u5957\u4ef6\u7684 Windows 9x \u4f7f\u7528\u8005\u898f\u5247\u3002"},
    {"WIN95_USER_POLICIES", "Windows 9x \u4f7f\u7528\u8005\u898f\u5247(&L)\uff1a"},

    {"WIN31_USER_POLICY_PAGE_TAB", "Windows 3x \u4f7f\u7528\u8005\u898f\u5247"},
    {"WIN31_USER_POLICY_PAGE_MENU", "Windows 3x"},
    {"WIN31_USER_POLICY_PAGE_NAME", "Windows 3x \u898f\u5247\u9801"},    
    {"WIN31_USER_POLICY_PAGE_DESCRIPTION", "\u986f\u793a\u898f\u5247\u5957\u4ef6\u7684 Windows 3x \u4f7f\u7528\u8005\u898f\u5247\u3002"},
    {"WIN31_USER_POLICIES", "Windows 3x \u4f7f\u7528\u8005\u898f\u5247(&L)\uff1a"},

    {"WORKSTATION_POLICY_PAGE_TAB", "\u5de5\u4f5c\u7ad9\u898f\u5247"},
    {"WORKSTATION_POLICY_PAGE_MENU", "\u5de5\u4f5c\u7ad9"},
    {"WORKSTATION_POLICY_PAGE_NAME", "\u5de5\u4f5c\u7ad9\u898f\u5247\u9801"},    
    {"WORKSTATION_POLICY_PAGE_DESCRIPTION", "\u986f\u793a\u898f\u5247\u5957\u4ef6\u7684\u5de5\u4f5c\u7ad9\u898f\u5247\u3002"},
    {"WORKSTATION_POLICIES", "\u5de5\u4f5c\u7ad9\u898f\u5247(&L)\uff1a"},    

    {"WINNT_WORKSTATION_POLICY_PAGE_TAB", "Windows NT \u5de5\u4f5c\u7ad9\u898f\u5247"},
    {"WINNT_WORKSTATION_POLICY_PAGE_MENU", "Windows NT"},
    {"WINNT_WORKSTATION_POLICY_PAGE_NAME", "Windows NT \u5de5\u4f5c\u7ad9\u898f\u5247\u9801"},    
    {"WINNT_WORKSTATION_POLICY_PAGE_DESCRIPTION", "\u986f\u793a\u898f\u5247\u5957\u4ef6\u7684 Windows NT \u5de5\u4f5c\u7ad9\u898f\u5247\u3002"},
    {"WINNT_WORKSTATION_POLICIES", "Windows NT \u5de5\u4f5c\u7ad9\u898f\u5247(&L)\uff1a"},

    {"WINNT_FAMILY_WORKSTATION_POLICY_PAGE_TAB", "Windows NT-2000-XP \u5de5\u4f5c\u7ad9\u898f\u5247"},
    {"WINNT_FAMILY_WORKSTATION_POLICY_PAGE_MENU", "Windows NT-2000-XP"},
    {"WINNT_FAMILY_WORKSTATION_POLICY_PAGE_NAME", "Windows NT-2000-XP \u5de5\u4f5c\u7ad9\u898f\u5247\u9801"},    
    {"WINNT_FAMILY_WORKSTATION_POLICY_PAGE_DESCRIPTION", "\u986f\u793a\u898f\u5247\u5957\u4ef6\u7684 Windows NT-2000-XP \u5de5\u4f5c\u7ad9\u898f\u5247\u3002"},
    {"WINNT_FAMILY_WORKSTATION_POLICIES", "Windows NT-2000-XP \u5de5\u4f5c\u7ad9\u898f\u5247(&L)\uff1a"},

    {"WINNT_FAMILY_WORKSTATION_POLICY_PAGE_TAB_ZFD3", "Windows NT-2000-XP \u5de5\u4f5c\u7ad9\u898f\u5247"},
    {"WINNT_FAMILY_WORKSTATION_POLICY_PAGE_MENU_ZFD3", "Windows NT-2000-XP"},
    {"WINNT_FAMILY_WORKSTATION_POLICY_PAGE_NAME_ZFD3", "Windows NT-2000-XP \u5de5\u4f5c\u7ad9\u898f\u5247\u9801"},    
    {"WINNT_FAMILY_WORKSTATION_POLICY_PAGE_DESCRIPTION_ZFD3", "\u986f\u793a\u898f\u5247\u5957\u4ef6\u7684 Windows NT-2000-XP \u5de5\u4f5c\u7ad9\u898f\u5247\u3002"},
    {"WINNT_FAMILY_WORKSTATION_POLICIES_ZFD3", "Windows NT-2000-XP \u5de5\u4f5c\u7ad9\u898f\u5247(&L)\uff1a"},

    {"WIN2K_WORKSTATION_POLICY_PAGE_TAB", "Windows 2000 \u5de5\u4f5c\u7ad9\u898f\u5247"},
    {"WIN2K_WORKSTATION_POLICY_PAGE_MENU", "Windows 2000"},
    {"WIN2K_WORKSTATION_POLICY_PAGE_NAME", "Windows 2000 \u5de5\u4f5c\u7ad9\u898f\u5247\u9801"},    
    {"WIN2K_WORKSTATION_POLICY_PAGE_DESCRIPTION", "\u986f\u793a\u898f\u5247\u5957\u4ef6\u7684 Windows 2000 \u5de5\u4f5c\u7ad9\u898f\u5247\u3002"},
    {"WIN2K_WORKSTATION_POLICIES", "Windows 2000 \u5de5\u4f5c\u7ad9\u898f\u5247(&L)\uff1a"},
    
    {"WINXP_WORKSTATION_POLICY_PAGE_TAB", "Windows XP \u5de5\u4f5c\u7ad9\u898f\u5247"},
    {"WINXP_WORKSTATION_POLICY_PAGE_MENU", "Windows XP"},
    {"WINXP_WORKSTATION_POLICY_PAGE_NAME", "Windows XP \u5de5\u4f5c\u7ad9\u898f\u5247\u9801"},    
    {"WINXP_WORKSTATION_POLICY_PAGE_DESCRIPTION", "\u986f\u793a\u898f\u5247\u5957\u4ef6\u7684 Windows XP \u5de5\u4f5c\u7ad9\u898f\u5247\u3002"},
    {"WINXP_WORKSTATION_POLICIES", "Windows XP \u5de5\u4f5c\u7ad9\u898f\u5247(&L)\uff1a"},

    {"WIN95_WORKSTATION_POLICY_PAGE_TAB", "Windows 9x \u5de5\u4f5c\u7ad9\u898f\u5247"},
    {"WIN95_WORKSTATION_POLICY_PAGE_MENU", "Windows 9x"},
    {"WIN95_WORKSTATION_POLICY_PAGE_NAME", "Windows 9x \u5de5\u4f5c\u7ad9\u898f\u5247\u9801"},    
    {"WIN95_WORKSTATION_POLICY_PAGE_DESCRIPTION", "\u986f\u793a\u898f\u5247\u5957\u4ef6\u7684 Windows 9x \u5de5\u4f5c\u7ad9\u898f\u5247\u3002"},
    {"WIN95_WORKSTATION_POLICIES", "Windows 9x \u5de5\u4f5c\u7ad9\u898f\u5247(&L)\uff1a"},

    {"WIN31_WORKSTATION_POLICY_PAGE_TAB", "Windows 3x \u5de5\u4f5c\u7ad9\u898f\u5247"},
    {"WIN31_WORKSTATION_POLICY_PAGE_MENU", "Windows 3x"},
    {"WIN31_WORKSTATION_POLICY_PAGE_NAME", "Windows 3x \u5de5\u4f5c\u7ad9\u898f\u5247\u9801"},
    {"WIN31_WORKSTATION_POLICY_PAGE_DESCRIPTION", "\u986f\u793a\u898f\u5247\u5957\u4ef6\u7684 Windows 3x \u5de5\u4f5c\u7ad9\u898f\u5247\u3002"},
    {"WIN31_WORKSTATION_POLICIES", "Windows 3x \u5de5\u4f5c\u7ad9\u898f\u5247(&L)\uff1a"},

    {"WINNT_SERVER_POLICY_PAGE_TAB", "Windows Server \u898f\u5247"},
    {"WINNT_SERVER_POLICY_PAGE_MENU", "Windows Server"},
    {"WINNT_SERVER_POLICY_PAGE_NAME", "Windows Server \u898f\u5247\u9801"},
    {"WINNT_SERVER_POLICY_PAGE_DESCRIPTION", "\u986f\u793a\u5de5\u4f5c\u7ad9\u898f\u5247\u5957\u4ef6\u7684 Windows Server \u898f\u5247\u3002"},
    {"WINNT_SERVER_POLICIES", "Windows Server \u898f\u5247(&L)\uff1a"},

    {"ENABLED_TITLE", "\u5df2\u555f\u7528"},
    {"IMAGE_TITLE", ""},
    {"POLICY_TITLE", "\u898f\u5247"},
    {"SCHEDULE_TITLE", "\u6392\u7a0b"},

    {"ADD_POLICY_TITLE", "\u65b0\u589e\u898f\u5247"},
    {"ADD_POLICY_LABEL", "\u898f\u5247\u985e\u578b\uff1a"},
    {"ADD_POLICY_NAME", "\u898f\u5247\u540d\u7a31\uff1a"},

    {"RESET_POLICY", "\u60a8\u662f\u5426\u78ba\u5b9a\u8981\u5c07\u6240\u9078\u7684\u898f\u5247\u91cd\u8a2d\u70ba\u9810\u8a2d\u503c\uff1f\n\n\u8b66\u544a\uff1a\u5982\u679c\u60a8\u9078\u64c7\u91cd\u8a2d\uff0c\u7136\u5f8c\u6309\u4e00\u4e0b\u898f\u5247\u5957\u4ef6\u5167\u5bb9\u767b\u8a18\u4e0a\u7684\u300c\u53d6\u6d88\u300d\uff0c\u6240\u9078\u7684\u898f\u5247\u4ecd\u5c07\u88ab\u91cd\u8a2d\u3002\n\n"},
    {"REMOVE_POLICY", "\u60a8\u662f\u5426\u78ba\u5b9a\u8981\u79fb\u9664\u9078\u53d6\u7684\u898f\u5247\uff1f"},
    {"SCHED_NOT_APPLICABLE", "N/A"},
    {"SCHED_NOT_ENABLED", "\u672a\u555f\u7528\u898f\u5247"},
    {"SCHED_DEFAULT_SCHEDULE", "\u9810\u8a2d\u6392\u7a0b"},
    {"SCHED_POLICY_SCHEDULE", "\u898f\u5247\u6392\u7a0b"},

    {"ADD_ASSOCIATION", "\u6b64\u898f\u5247\u5957\u4ef6\u4e0d\u8207\u7db2\u8def\u6a39\u4e2d\u4efb\u4f55\u7269\u4ef6\u95dc\u806f\uff0c\u60a8\u662f\u5426\u8981\u7acb\u5373\u5efa\u7acb\u898f\u5247\u5957\u4ef6\u7684\u95dc\u806f\uff1f"},
   
    {"ZEN_3_2_POLICIES_NOTE", "\u5728\u6b64\u9801\u4e0a\u958b\u555f\u7684\u898f\u5247\u5c07\u50c5\u5957\u7528\u65bc\u5df2\u5347\u7d1a\u81f3 ZENworks for Desktops 4 \u6216\u66f4\u9ad8\u7248\u672c\u7684\u5de5\u4f5c\u7ad9\u3002\u82e5\u8981\u70ba\u4f7f\u7528\u820a\u7248 ZENworks for Desktops \u7684\u5de5\u4f5c\u7ad9\u958b\u555f\u898f\u5247\uff0c\u8acb\u4f7f\u7528\u300cWindows NT-2000-XP\u300d\u6a19\u7c64\u3002"},

    {"ZEN_3_2_TS_POLICIES_NOTE", "\u5728\u6b64\u9801\u4e0a\u958b\u555f\u7684\u898f\u5247\u5c07\u50c5\u5957\u7528\u65bc\u5df2\u5347\u7d1a\u81f3 ZENworks for Desktops 4 \u6216\u66f4\u9ad8\u7248\u672c\u7684\u5de5\u4f5c\u7ad9\u3002"},

    {"ZEN_3_2_NT4_POLICIES_NOTE", "\u5728\u6b64\u9801\u4e0a\u958b\u555f\u7684\u898f\u5247\u5c07\u50c5\u5957\u7528\u65bc\u5df2\u5b89\u88dd ZENworks for Desktops 4.x Management Agent \u7684\u5de5\u4f5c\u7ad9\u3002 \u82e5\u8981\u70ba\u4f7f\u7528\u820a\u7248 ZENworks for Desktops \u7684\u5de5\u4f5c\u7ad9\u958b\u555f\u898f\u5247\uff0c\u8acb\u4f7f\u7528\u300cWindows NT-2000-XP\u300d\u6a19\u7c64\u3002"},

    {"ZEN_NT4_POLICIES_NOTE", "Windows NT4 \u5de5\u4f5c\u7ad9\u5fc5\u9808\u5b89\u88dd\u6709 ZENworks for Desktops 3.x client \u6216 4.x ZENworks \u684c\u9762\u7ba1\u7406\u4ee3\u8fa6\u624d\u53ef\u5957\u7528\u898f\u5247\u3002"},

    {"ZEN_NT4_EFFECTIVE_NOTE", "Windows NT4 \u5de5\u4f5c\u7ad9\u5fc5\u9808\u5b89\u88dd\u6709 ZENworks for Desktops 3.x client \u6216 4.x ZENworks \u684c\u9762\u7ba1\u7406\u4ee3\u8fa6\u624d\u53ef\u4f7f\u898f\u5247\u751f\u6548\u3002"},
    
    {"ZEN_9X_POLICIES_NOTE", "\u6b64\u9801\u9762\u4e0a\u958b\u555f\u7684\u898f\u5247\u5c07\u50c5\u5957\u7528\u65bc\u5df2\u5347\u7d1a\u5230 ZENworks \u684c\u9762\u7ba1\u7406 6.5 \u6216\u66f4\u9ad8\u7248\u672c\u7684 Windows 98 \u5de5\u4f5c\u7ad9\u3002"},

    {"POPUP_ENABLE", "\u958b\u555f(&E)"},
    {"POPUP_DISABLE", "\u95dc\u9589(&D)"},
    {"POPUP_USE_POLICY_SCHEDULE", "\u4f7f\u7528\u898f\u5247\u6392\u7a0b(&U)"},
    {"POPUP_USE_PACKAGE_SCHEDULE", "\u4f7f\u7528\u9810\u8a2d\u6392\u7a0b(&U)"},
    {"POPUP_EDIT_SCHEDULE", "\u7de8\u8f2f\u6392\u7a0b(&E)"},

    {"PACKAGE_SCHEDULE_TITLE", "\u9810\u8a2d\u7684\u5957\u4ef6\u6392\u7a0b"},
    {"PACKAGE_EDIT_SCHEDULE", "\u7de8\u8f2f(&E)..."},
    {"EDIT_PACKAGE_SCHEDULE_DIALOG", "\u7de8\u8f2f\u898f\u5247\u5957\u4ef6\u6392\u7a0b"},
    {"EDIT_POLICY_SCHEDULE_DIALOG", "\u7de8\u8f2f\u898f\u5247\u6392\u7a0b"},
    {"EFFECTIVE_POLICY_PAGE_MENU", "\u6709\u6548\u898f\u5247"},
    {"EFFECTIVE_POLICY_PAGE_NAME", "\u6709\u6548\u7684\u898f\u5247\u9801"},
    {"EFFECTIVE_POLICY_PAGE_DESCRIPTION", "\u986f\u793a\u6b64\u7269\u4ef6\u7684\u6709\u6548\u898f\u5247\u3002"},
    {"EFFECTIVE_POLICY", "\u6709\u6548\u898f\u5247(&L)\uff1a"},

    {"POLICY_PACKAGE_TITLE", "\u898f\u5247\u5957\u4ef6"},
    {"ASSOCIATION_TITLE", "\u95dc\u806f"},

    {"PLATFORM_TITLE", "\u5e73\u53f0"},
    {"PLATFORM_TEXT", "\u5e73\u53f0\uff1a"},

    {"DELETE_PACKAGE_SNAPIN_DESCRIPTION", "\u522a\u9664\u898f\u5247\u5957\u4ef6\u5d4c\u5165\u7a0b\u5f0f"},
    {"DELETE_PACKAGE_SNAPIN_NAME", "\u522a\u9664\u898f\u5247\u5957\u4ef6\u8207\u5167\u90e8\u898f\u5247"},

    {"DELETE_FAILED", "\u767c\u751f\u672a\u9810\u671f\u7684\u932f\u8aa4\u3002\n\u67d0\u4e9b\u9805\u76ee\u53ef\u80fd\u6c92\u6709\u522a\u9664\u6210\u529f\u3002"},
    {"DATA_ON_PAGE_MAY_NOT_BE_VALID", "\u9801\u4e0a\u7684\u67d0\u4e9b\u8cc7\u6599\u53ef\u80fd\u7121\u6548\u3002"},
    {"INVALID_ENTRY_ERROR", "\u9047\u5230\u7121\u6548\u9805\u76ee\u3002\u986f\u793a\u7684\u8cc7\u6599\u53ef\u80fd\u4e0d\u5b8c\u6574\u3002"},
    {"CAN_ONLY_ADD_SELF", "\u60a8\u50c5\u6709\u6b0a\u65b0\u589e\u60a8\u81ea\u5df1\u7684\u4f7f\u7528\u8005\u7269\u4ef6\u3002\u662f\u5426\u5c07\u4f7f\u7528\u8005\u7269\u4ef6\u65b0\u589e\u81f3\u6e05\u55ae\uff1f"},
    {"SELF_EXISTS", "\u60a8\u50c5\u6709\u6b0a\u65b0\u589e\u60a8\u81ea\u5df1\u7684\u4f7f\u7528\u8005\u7269\u4ef6\u3002\u60a8\u7684\u4f7f\u7528\u8005\u7269\u4ef6\u5df2\u5728\u6e05\u55ae\u4e2d\u3002"},
    {"ADD_FAILED", "\u767c\u751f\u672a\u9810\u671f\u7684\u932f\u8aa4\u3002\n\u53ef\u80fd\u672a\u6210\u529f\u65b0\u589e\u67d0\u4e9b\u9805\u76ee\u3002"},
    {"SOME_NOT_ADDED", "\u67d0\u4e9b\u9805\u76ee\u53ef\u80fd\u672a\u65b0\u589e\u81f3\u6e05\u55ae\u3002"},
    {"DATA_NOT_SAVED", "\u67d0\u4e9b\u8cc7\u6599\u53ef\u80fd\u672a\u6b63\u78ba\u5132\u5b58\u3002"},    
    {"CAN_ONLY_DELETE_SELF", "\u60a8\u50c5\u6709\u6b0a\u522a\u9664\u60a8\u81ea\u5df1\u7684\u4f7f\u7528\u8005\u7269\u4ef6\u3002"},
    {"PROFILE_NOT_ADDED", "\u672a\u65b0\u589e\u8a2d\u5b9a\u6a94\u3002"},
    {"INVALID_PROFILE", "\u8f38\u5165\u7684\u8a2d\u5b9a\u6a94\u7269\u4ef6\u7121\u6548\u3002\n\u8acb\u8f38\u5165\u6709\u6548\u7684\u8a2d\u5b9a\u6a94\u7269\u4ef6\u3002"},
    {"INVALID_DATE_OR_TIME", "\u8f38\u5165\u7684\u6642\u9593\u6216\u65e5\u671f\u7121\u6548\u3002"},
    {"OPERATION_VETOED", "\u5176\u4ed6\u5d4c\u5165\u7a0b\u5f0f\u5df2\u5426\u6c7a\u6b64\u64cd\u4f5c\u3002\n\u53ef\u80fd\u672a\u6b63\u78ba\u8a2d\u5b9a\u67d0\u4e9b\u95dc\u4fc2\u3002"},
    {"RELATIONS_NOT_CORRECT", "\u65b0\u589e\u7684\u7269\u4ef6\u6216\u522a\u9664\u7684\u7269\u4ef6\u8207\u6b64\u7269\u4ef6\u4e4b\u9593\u7684\u67d0\u4e9b\u95dc\u4fc2\n\u53ef\u80fd\u672a\u6b63\u78ba\u8a2d\u5b9a\uff0c\u5fc5\u9808\u624b\u52d5\u8a2d\u5b9a\u3002"},
    {"DIALOG_FONT", new Font("\u5c0d\u8a71\u65b9\u584a",Font.BOLD, 12)},

    {"ZENUTILS_SNAPIN_LABEL", "ZENworks \u516c\u7528\u7a0b\u5f0f(&Z)"},
    {"ZENUTILS_SNAPIN_NAME", "ZENworks \u516c\u7528\u7a0b\u5f0f"},
    {"ZENUTILS_SNAPIN_DESCRIPTION", "ZENworks \u516c\u7528\u7a0b\u5f0f"},    

    {"MIGRATION_SNAPIN_LABEL", "\u79fb\u8f49\u820a\u7684\u898f\u5247\u5957\u4ef6(&P)"},
    {"MIGRATION_SNAPIN_NAME", "\u79fb\u8f49\u898f\u5247\u5957\u4ef6"},
    {"MIGRATION_SNAPIN_DESCRIPTION", "\u79fb\u8f49\u898f\u5247\u5957\u4ef6"},
    {"MIGRATION_DLG_TITLE", "\u79fb\u8f49\u898f\u5247\u5957\u4ef6"},
    {"MIGRATION_CONTAINER_TEXT", "\u79fb\u8f49\u81ea(&M)\uff1a"},
    {"MIGRATION_SUBCONTAINER_LABEL", "\u5305\u62ec\u6b21\u5bb9\u5668(&S)"},
    {"MIGRATION_PREVIEW_LABEL", "\u53ea\u80fd\u9810\u89bd(&P)"},
    
    {"REPORTPOL_SNAPIN_LABEL", "\u5831\u544a\u898f\u5247\u53ca\u5957\u4ef6(&R)"},
    {"REPORTPOL_SNAPIN_NAME", "\u5831\u544a\u898f\u5247\u53ca\u5957\u4ef6"},
    {"REPORTPOL_SNAPIN_DESCRIPTION", "\u5831\u544a\u898f\u5247\u53ca\u5957\u4ef6"},
    {"REPORTPOL_DLG_TITLE", "\u5831\u544a\u898f\u5247\u53ca\u5957\u4ef6"},
    {"REPORTPOL_CONTAINER_TEXT", "\u5831\u544a\u81ea(&R)\uff1a"},
    {"REPORTPOL_SUBCONTAINER_LABEL", "\u5305\u62ec\u6b21\u5bb9\u5668(&S)"},
    {"REPORTPOL_EFFECTIVE_POLICIES", "\u6709\u6548\u898f\u5247\u5831\u544a(&E)"},
    {"REPORTPOL_PACKAGE_ASSOCIATION", "\u5957\u4ef6\u95dc\u806f\u5831\u544a(&P)"},    

    {"ServerDownPolicyIssueOnLinuxAndWin", "\u6b64\u898f\u5247\u7684\u5167\u5bb9\u50c5\u6703\u5728\u4f3a\u670d\u5668\u7576\u6a5f\u904e\u7a0b\u4e2d\u900f\u904e iManager \u6216\u6392\u5b9a\u7684\u7576\u6a5f\u898f\u5247\u5f37\u5236\u57f7\u884c\u3002"}

  };

}
