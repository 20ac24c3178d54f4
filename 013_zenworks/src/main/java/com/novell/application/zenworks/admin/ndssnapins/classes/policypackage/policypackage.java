/*
 * Maps symbolic keys to localized text for the policy package snap-in classes: each public String
 * field holds a key, and callers pass it to getString, which reads the value from a single
 * ResourceBundle loaded when the class initializes. getObject does the same for values that need
 * not be strings and is reachable only from this package. Both lookups turn a missing key into an
 * AdminError carrying the code MISSING_RESOURCE, so a caller sees one error type for any absent
 * entry. Apart from NAME, the key fields are compile-time constants, which the compiler inlines at
 * the reading site, so reading them does not load the bundle; the bundle is first loaded when code
 * touches res, NAME or one of the two methods.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

import com.novell.admin.common.exceptions.AdminError;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Has only static members and no explicit constructor, so the compiler supplies a public
 * no-argument one; an instance carries no state of its own, and every lookup goes through the
 * static bundle.
 */
public class policypackage {

  /**
   * Built with new String, so NAME is a distinct object, not the interned literal: compare it with
   * equals, because == against the same literal text yields false. Because it is not a
   * compile-time constant, reading NAME runs the class initializer and therefore the bundle load
   * on the next line.
   */
  public static final String NAME = new String("com.novell.application.zenworks.admin.ndssnapins.classes.policypackage");
  /**
   * Loaded once, during class initialization, for the default locale at that moment; getBundle
   * tries the locale-specific candidates of this base name and falls back to the base bundle. If
   * none is found it throws MissingResourceException, which surfaces as
   * ExceptionInInitializerError on first use and NoClassDefFoundError on later uses, not as the
   * AdminError the lookup methods throw. The field is package-private, so other classes in this
   * package can read it directly and skip that conversion.
   */
  static final ResourceBundle res = ResourceBundle.getBundle("com.novell.application.zenworks.admin.ndssnapins.classes.policypackage.policyPackageResourceBundle");

  /**
   * Error code handed to AdminError by both lookup methods; the field is private, so outside this
   * class only the value 1 reaches a caller.
   */
  private static final int MISSING_RESOURCE = 1;

  // Button Strings
  public static final String ADD = "ADD";
  /**
   * Each field's value is the text that is looked up, not the field name: getString(REMOVE) asks
   * the bundle for the entry keyed "REMOVE", and a missing entry ends in AdminError rather than a
   * null or empty result.
   */
  public static final String REMOVE = "REMOVE";
  public static final String RESET = "RESET";
  public static final String DELETE = "DELETE";
  public static final String DETAILS = "DETAILS";
  public static final String PACKAGE_DETAILS = "PACKAGE_DETAILS";
  public static final String EFFECTIVE_BUTTON = "EFFECTIVE_BUTTON";


  // Various pop-up dialog titles
  public static final String ERROR = "ERROR";
  /**
   * Title keys resolve through getString at call time, but the bundle was fixed when the class
   * initialized, so a later change of the default locale does not change the titles returned.
   */
  public static final String WARNING = "WARNING";
  public static final String INFORMATION = "INFORMATION";

  // General Strings
  public static final String CANCEL = "CANCEL";
  /**
   * Renaming a value here, rather than the field, changes which bundle entry is read, so the
   * matching bundle entry must be renamed with it or getString fails on first use.
   */
  public static final String CLOSE = "CLOSE";
  public static final String CREATE = "CREATE";
  public static final String DEFINE_ADDITIONAL_P = "DEFINE_ADDITIONAL_P";
  public static final String HELP = "HELP";
  public static final String OK = "OK";

  // Create ZENsnapin strings
  public static final String CRT_SNAPIN_LABEL = "CRT_SNAPIN_LABEL";
  /**
   * Keys for the create snap-in and its pop-up entries; like the rest, each must have a String
   * entry in the bundle, since getString accepts nothing else.
   */
  public static final String CRT_SNAPIN_TOOLTIP = "CRT_SNAPIN_TOOLTIP";
  public static final String CRT_SNAPIN_NAME = "CRT_SNAPIN_NAME";
  public static final String CRT_SNAPIN_DESC = "CRT_SNAPIN_DESC";
  public static final String CRT_SNAPIN_RIGHTS = "CRT_SNAPIN_RIGHTS";
  public static final String SNAPIN_POPUP_NAME = "SNAPIN_POPUP_NAME";
  public static final String SNAPIN_POPUP_DESCRIPTION = "SNAPIN_POPUP_DESCRIPTION";
  public static final String POPUP_NAME = "POPUP_NAME";

  // Create policy package Dialog strings
  public static final String CREATE_PACKAGE_MAIN_TITLE = "CREATE_PACKAGE_MAIN_TITLE";
  /**
   * Keys for the create-package dialog, its field labels and its messages; the dialog text comes
   * only from the bundle, so changing wording needs no change here.
   */
  public static final String CREATE_TITLE = "CREATE_TITLE";
  public static final String OBJ_ALREADY_EXISTS = "OBJ_ALREADY_EXISTS";
  public static final String NAME_TEXT = "NAME_TEXT";
  public static final String CONTAINER_TEXT = "CONTAINER_TEXT";
  public static final String PACKAGE_TEXT = "PACKAGE_TEXT";
  public static final String POLICY_TEXT = "POLICY_TEXT";
  public static final String DESCRIPTION_TEXT = "DESCRIPTION_TEXT";
  public static final String SUMMARY_TEXT = "SUMMARY_TEXT";
  public static final String CREATE_ANOTHER = "CREATE_ANOTHER";
  public static final String INVALID_CON = "INVALID_CON";
  public static final String PACKAGE_CREATE_TEXT = "PACKAGE_CREATE_TEXT";

  // Default Package Description Strings
  public static final String CONTAINER_PACKAGE_DESCRIPTION = "CONTAINER_PACKAGE_DESCRIPTION";
  /**
   * Default description keys, one per package kind; each must exist in the bundle or the first
   * getString for it throws AdminError.
   */
  public static final String SERVER_PACKAGE_DESCRIPTION = "SERVER_PACKAGE_DESCRIPTION";
  public static final String DISTRIBUTED_SERVER_PACKAGE_DESCRIPTION = "DISTRIBUTED SERVER_PACKAGE_DESCRIPTION";
  public static final String SERVICE_LOCATION_PACKAGE_DESCRIPTION = "SERVICE_LOCATION_PACKAGE_DESCRIPTION";
  public static final String USER_PACKAGE_DESCRIPTION = "USER_PACKAGE_DESCRIPTION";
  public static final String WORKSTATION_PACKAGE_DESCRIPTION = "WORKSTATION_PACKAGE_DESCRIPTION";
  public static final String HANDHELD_PACKAGE_DESCRIPTION = "HANDHELD_PACKAGE_DESCRIPTION";
  public static final String HANDHELD_SERVICE_PACKAGE_DESCRIPTION = "HANDHELD_SERVICE_PACKAGE_DESCRIPTION";
  public static final String HANDHELD_USER_PACKAGE_DESCRIPTION = "HANDHELD_USER_PACKAGE_DESCRIPTION";
  public static final String EMPTY_PACKAGE_DESCRIPTION = "EMPTY_PACKAGE_DESCRIPTION";
  
  // PolicyPackage wizard Association page strings
  public static final String ASSOCIATION_PAGE_TAB = "ASSOCIATION_PAGE_TAB";
  /**
   * Association page keys use the tab, menu, name and description pattern that the page groups
   * below repeat, plus one further key of their own.
   */
  public static final String ASSOCIATION_PAGE_MENU = "ASSOCIATION_PAGE_MENU";
  public static final String ASSOCIATION_PAGE_NAME = "ASSOCIATION_PAGE_NAME";
  public static final String ASSOCIATION_PAGE_DESCRIPTION = "ASSOCIATION_PAGE_DESCRIPTION";
  public static final String ASSOCIATIONS = "ASSOCIATIONS";
  
  // PolicyPackage wizard Association Summary page strings
  public static final String ZENWORKS_PAGE_TAB = "ZENWORKS_PAGE_TAB";
  /**
   * REPLACE_PACKAGE_PROMPT and NO_ASSOCIATION_RIGHTS sit with this page's keys but are looked up
   * the same way as any other key.
   */
  public static final String ASSOCIATED_PACKAGES_PAGE_TAB = "ASSOCIATED_PACKAGES_PAGE_TAB";
  public static final String ASSOCIATED_PACKAGES_PAGE_MENU = "ASSOCIATED_PACKAGES_PAGE_MENU";
  public static final String ASSOCIATED_PACKAGES_PAGE_NAME = "ASSOCIATED_PACKAGES_PAGE_NAME";
  public static final String ASSOCIATED_PACKAGES_PAGE_DESCRIPTION = "ASSOCIATED_PACKAGES_PAGE_DESCRIPTION";
  public static final String ASSOCIATED_PACKAGES = "ASSOCIATED_PACKAGES";
  public static final String REPLACE_PACKAGE_PROMPT = "REPLACE_PACKAGE_PROMPT";
  public static final String NO_ASSOCIATION_RIGHTS = "NO_ASSOCIATION_RIGHTS";

  // PolicyPackage wizard Policy page strings
  public static final String POLICY_PAGE_TAB = "POLICY_PAGE_TAB";
  /**
   * Same four-part page pattern, followed by the POLICIES key.
   */
  public static final String POLICY_PAGE_MENU = "POLICY_PAGE_MENU";
  public static final String POLICY_PAGE_NAME = "POLICY_PAGE_NAME";
  public static final String POLICY_PAGE_DESCRIPTION = "POLICY_PAGE_DESCRIPTION";
  public static final String POLICIES = "POLICIES";

  // Constants for general pages of policy packages
  public static final String GENERAL_PAGE_MENU = "GENERAL_PAGE_MENU";

  // Constants for the Container specific pages of the policy packages
  public static final String CONTAINER_POLICY_PAGE_TAB = "CONTAINER_POLICY_PAGE_TAB";
  /**
   * Container page keys keep the five-key shape: TAB, MENU, NAME, DESCRIPTION and a final plural
   * key.
   */
  public static final String CONTAINER_POLICY_PAGE_MENU = "CONTAINER_POLICY_PAGE_MENU";
  public static final String CONTAINER_POLICY_PAGE_NAME = "CONTAINER_POLICY_PAGE_NAME";
  public static final String CONTAINER_POLICY_PAGE_DESCRIPTION = "CONTAINER_POLICY_PAGE_DESCRIPTION";
  public static final String CONTAINER_POLICIES = "CONTAINER_POLICIES";
  
    // Constants for the Server specific pages of the policy packages
  public static final String SERVER_POLICY_PAGE_TAB = "SERVER_POLICY_PAGE_TAB";
  /**
   * Each server platform block that follows repeats the five-key shape with its own prefix, so
   * adding a platform means adding five fields and five matching bundle entries.
   */
  public static final String SERVER_POLICY_PAGE_MENU = "SERVER_POLICY_PAGE_MENU";
  public static final String SERVER_POLICY_PAGE_NAME = "SERVER_POLICY_PAGE_NAME";
  public static final String SERVER_POLICY_PAGE_DESCRIPTION = "SERVER_POLICY_PAGE_DESCRIPTION";
  public static final String SERVER_POLICIES = "SERVER_POLICIES";

  /**
   * Windows server keys; the prefix is part of both the field name and the key text.
   */
  public static final String WINDOWS_SERVER_POLICY_PAGE_TAB = "WINDOWS_SERVER_POLICY_PAGE_TAB";
  public static final String WINDOWS_SERVER_POLICY_PAGE_MENU = "WINDOWS_SERVER_POLICY_PAGE_MENU";
  public static final String WINDOWS_SERVER_POLICY_PAGE_NAME = "WINDOWS_SERVER_POLICY_PAGE_NAME";
  public static final String WINDOWS_SERVER_POLICY_PAGE_DESCRIPTION = "WINDOWS_SERVER_POLICY_PAGE_DESCRIPTION";
  public static final String WINDOWS_SERVER_POLICIES = "WINDOWS_SERVER_POLICIES";
  
  public static final String NETWARE_SERVER_POLICY_PAGE_TAB = "NETWARE_SERVER_POLICY_PAGE_TAB";
  public static final String NETWARE_SERVER_POLICY_PAGE_MENU = "NETWARE_SERVER_POLICY_PAGE_MENU";
  public static final String NETWARE_SERVER_POLICY_PAGE_NAME = "NETWARE_SERVER_POLICY_PAGE_NAME";
  public static final String NETWARE_SERVER_POLICY_PAGE_DESCRIPTION = "NETWARE_SERVER_POLICY_PAGE_DESCRIPTION";
  public static final String NETWARE_SERVER_POLICIES = "NETWARE_SERVER_POLICIES";
  
  public static final String LINUX_SERVER_POLICY_PAGE_TAB = "LINUX_SERVER_POLICY_PAGE_TAB";
  public static final String LINUX_SERVER_POLICY_PAGE_MENU = "LINUX_SERVER_POLICY_PAGE_MENU";
  public static final String LINUX_SERVER_POLICY_PAGE_NAME = "LINUX_SERVER_POLICY_PAGE_NAME";
  public static final String LINUX_SERVER_POLICY_PAGE_DESCRIPTION = "LINUX_SERVER_POLICY_PAGE_DESCRIPTION";
  public static final String LINUX_SERVER_POLICIES = "LINUX_SERVER_POLICIES";
  
  /**
   * Last of the per-platform server blocks; the WINNT_SERVER block further down uses the same
   * shape.
   */
  public static final String SOLARIS_SERVER_POLICY_PAGE_TAB = "SOLARIS_SERVER_POLICY_PAGE_TAB";
  public static final String SOLARIS_SERVER_POLICY_PAGE_MENU = "SOLARIS_SERVER_POLICY_PAGE_MENU";
  public static final String SOLARIS_SERVER_POLICY_PAGE_NAME = "SOLARIS_SERVER_POLICY_PAGE_NAME";
  public static final String SOLARIS_SERVER_POLICY_PAGE_DESCRIPTION = "SOLARIS_SERVER_POLICY_PAGE_DESCRIPTION";
  public static final String SOLARIS_SERVER_POLICIES = "SOLARIS_SERVER_POLICIES";

   // Constants for the Service Location specific pages of the policy packages
  public static final String SERVICE_LOCATION_POLICY_PAGE_TAB = "SERVICE_LOCATION_POLICY_PAGE_TAB";
  /**
   * Service location page keys, same five-key shape.
   */
  public static final String SERVICE_LOCATION_POLICY_PAGE_MENU = "SERVICE_LOCATION_POLICY_PAGE_MENU";
  public static final String SERVICE_LOCATION_POLICY_PAGE_NAME = "SERVICE_LOCATION_POLICY_PAGE_NAME";
  public static final String SERVICE_LOCATION_POLICY_PAGE_DESCRIPTION = "SERVICE_LOCATION_POLICY_PAGE_DESCRIPTION";
  public static final String SERVICE_LOCATION_POLICIES = "SERVICE_LOCATION_POLICIES";

  // Constants for the User specific pages of the policy packages
  public static final String USER_POLICY_PAGE_TAB = "USER_POLICY_PAGE_TAB";
  /**
   * User page keys; the blocks after this one add a platform prefix to the same five suffixes.
   */
  public static final String USER_POLICY_PAGE_MENU = "USER_POLICY_PAGE_MENU";
  public static final String USER_POLICY_PAGE_NAME = "USER_POLICY_PAGE_NAME";
  public static final String USER_POLICY_PAGE_DESCRIPTION = "USER_POLICY_PAGE_DESCRIPTION";
  public static final String USER_POLICIES = "USER_POLICIES";

  public static final String WINNT_USER_POLICY_PAGE_TAB = "WINNT_USER_POLICY_PAGE_TAB";
  public static final String WINNT_USER_POLICY_PAGE_MENU = "WINNT_USER_POLICY_PAGE_MENU";
  public static final String WINNT_USER_POLICY_PAGE_NAME = "WINNT_USER_POLICY_PAGE_NAME";
  public static final String WINNT_USER_POLICY_PAGE_DESCRIPTION = "WINNT_USER_POLICY_PAGE_DESCRIPTION";
  public static final String WINNT_USER_POLICIES = "WINNT_USER_POLICIES";
  
  public static final String WINNT_FAMILY_USER_POLICY_PAGE_TAB = "WINNT_FAMILY_USER_POLICY_PAGE_TAB";
  public static final String WINNT_FAMILY_USER_POLICY_PAGE_MENU = "WINNT_FAMILY_USER_POLICY_PAGE_MENU";
  public static final String WINNT_FAMILY_USER_POLICY_PAGE_NAME = "WINNT_FAMILY_USER_POLICY_PAGE_NAME";
  public static final String WINNT_FAMILY_USER_POLICY_PAGE_DESCRIPTION = "WINNT_FAMILY_USER_POLICY_PAGE_DESCRIPTION";
  public static final String WINNT_FAMILY_USER_POLICIES = "WINNT_FAMILY_USER_POLICIES";
  
  /**
   * The _ZFD3 suffix is on both the field names and the key text, so these five are separate
   * bundle entries from the unsuffixed ones just above, and both sets must be present.
   */
  public static final String WINNT_FAMILY_USER_POLICY_PAGE_TAB_ZFD3 = "WINNT_FAMILY_USER_POLICY_PAGE_TAB_ZFD3";
  public static final String WINNT_FAMILY_USER_POLICY_PAGE_MENU_ZFD3 = "WINNT_FAMILY_USER_POLICY_PAGE_MENU_ZFD3";
  public static final String WINNT_FAMILY_USER_POLICY_PAGE_NAME_ZFD3 = "WINNT_FAMILY_USER_POLICY_PAGE_NAME_ZFD3";
  public static final String WINNT_FAMILY_USER_POLICY_PAGE_DESCRIPTION_ZFD3 = "WINNT_FAMILY_USER_POLICY_PAGE_DESCRIPTION_ZFD3";
  public static final String WINNT_FAMILY_USER_POLICIES_ZFD3 = "WINNT_FAMILY_USER_POLICIES_ZFD3";
  
  /**
   * In this block the key text puts TS before FAMILY while the field names put FAMILY before TS;
   * the bundle is searched by the text, so its entries must use the TS_FAMILY order.
   */
  public static final String WINNT_FAMILY_TS_USER_POLICY_PAGE_TAB = "WINNT_TS_FAMILY_USER_POLICY_PAGE_TAB";
  public static final String WINNT_FAMILY_TS_USER_POLICY_PAGE_MENU = "WINNT_TS_FAMILY_USER_POLICY_PAGE_MENU";
  public static final String WINNT_FAMILY_TS_USER_POLICY_PAGE_NAME = "WINNT_TS_FAMILY_USER_POLICY_PAGE_NAME";
  public static final String WINNT_FAMILY_TS_USER_POLICY_PAGE_DESCRIPTION = "WINNT_TS_FAMILY_USER_POLICY_PAGE_DESCRIPTION";
  public static final String WINNT_FAMILY_TS_USER_POLICIES = "WINNT_TS_FAMILY_USER_POLICIES";
  
  public static final String WIN2K_USER_POLICY_PAGE_TAB = "WIN2K_USER_POLICY_PAGE_TAB";
  public static final String WIN2K_USER_POLICY_PAGE_MENU = "WIN2K_USER_POLICY_PAGE_MENU";
  public static final String WIN2K_USER_POLICY_PAGE_NAME = "WIN2K_USER_POLICY_PAGE_NAME";
  public static final String WIN2K_USER_POLICY_PAGE_DESCRIPTION = "WIN2K_USER_POLICY_PAGE_DESCRIPTION";
  public static final String WIN2K_USER_POLICIES = "WIN2K_USER_POLICIES";
  
  public static final String WIN2K_TS_USER_POLICY_PAGE_TAB = "WIN2K_TS_USER_POLICY_PAGE_TAB";
  public static final String WIN2K_TS_USER_POLICY_PAGE_MENU = "WIN2K_TS_USER_POLICY_PAGE_MENU";
  public static final String WIN2K_TS_USER_POLICY_PAGE_NAME = "WIN2K_TS_USER_POLICY_PAGE_NAME";
  public static final String WIN2K_TS_USER_POLICY_PAGE_DESCRIPTION = "WIN2K_TS_USER_POLICY_PAGE_DESCRIPTION";
  public static final String WIN2K_TS_USER_POLICIES = "WIN2K_TS_USER_POLICIES";
  
  /**
   * Another prefixed user block; field names and key text match word for word here.
   */
  public static final String WIN2003_TS_USER_POLICY_PAGE_TAB = "WIN2003_TS_USER_POLICY_PAGE_TAB";
  public static final String WIN2003_TS_USER_POLICY_PAGE_MENU = "WIN2003_TS_USER_POLICY_PAGE_MENU";
  public static final String WIN2003_TS_USER_POLICY_PAGE_NAME = "WIN2003_TS_USER_POLICY_PAGE_NAME";
  public static final String WIN2003_TS_USER_POLICY_PAGE_DESCRIPTION = "WIN2003_TS_USER_POLICY_PAGE_DESCRIPTION";
  public static final String WIN2003_TS_USER_POLICIES = "WIN2003_TS_USER_POLICIES";
  
  public static final String WINXP_USER_POLICY_PAGE_TAB = "WINXP_USER_POLICY_PAGE_TAB";
  public static final String WINXP_USER_POLICY_PAGE_MENU = "WINXP_USER_POLICY_PAGE_MENU";
  public static final String WINXP_USER_POLICY_PAGE_NAME = "WINXP_USER_POLICY_PAGE_NAME";
  public static final String WINXP_USER_POLICY_PAGE_DESCRIPTION = "WINXP_USER_POLICY_PAGE_DESCRIPTION";
  public static final String WINXP_USER_POLICIES = "WINXP_USER_POLICIES";
  
  public static final String WINXP_TS_USER_POLICY_PAGE_TAB = "WINXP_TS_USER_POLICY_PAGE_TAB";
  public static final String WINXP_TS_USER_POLICY_PAGE_MENU = "WINXP_TS_USER_POLICY_PAGE_MENU";
  public static final String WINXP_TS_USER_POLICY_PAGE_NAME = "WINXP_TS_USER_POLICY_PAGE_NAME";
  public static final String WINXP_TS_USER_POLICY_PAGE_DESCRIPTION = "WINXP_TS_USER_POLICY_PAGE_DESCRIPTION";
  public static final String WINXP_TS_USER_POLICIES = "WINXP_TS_USER_POLICIES";
  
  /**
   * The digits in prefixes such as WIN95 belong to the key text and must appear identically in the
   * bundle.
   */
  public static final String WIN95_USER_POLICY_PAGE_TAB = "WIN95_USER_POLICY_PAGE_TAB";
  public static final String WIN95_USER_POLICY_PAGE_MENU = "WIN95_USER_POLICY_PAGE_MENU";
  public static final String WIN95_USER_POLICY_PAGE_NAME = "WIN95_USER_POLICY_PAGE_NAME";
  public static final String WIN95_USER_POLICY_PAGE_DESCRIPTION = "WIN95_USER_POLICY_PAGE_DESCRIPTION";
  public static final String WIN95_USER_POLICIES = "WIN95_USER_POLICIES";
  
  public static final String WIN31_USER_POLICY_PAGE_TAB = "WIN31_USER_POLICY_PAGE_TAB";
  public static final String WIN31_USER_POLICY_PAGE_MENU = "WIN31_USER_POLICY_PAGE_MENU";
  public static final String WIN31_USER_POLICY_PAGE_NAME = "WIN31_USER_POLICY_PAGE_NAME";
  public static final String WIN31_USER_POLICY_PAGE_DESCRIPTION = "WIN31_USER_POLICY_PAGE_DESCRIPTION";
  public static final String WIN31_USER_POLICIES = "WIN31_USER_POLICIES";
  
  // Constants for the workstation specific pages of the policy packages
  public static final String WORKSTATION_POLICY_PAGE_TAB = "WORKSTATION_POLICY_PAGE_TAB";
  /**
   * Workstation page keys, same five-key shape, followed by prefixed workstation blocks.
   */
  public static final String WORKSTATION_POLICY_PAGE_MENU = "WORKSTATION_POLICY_PAGE_MENU";
  public static final String WORKSTATION_POLICY_PAGE_NAME = "WORKSTATION_POLICY_PAGE_NAME";
  public static final String WORKSTATION_POLICY_PAGE_DESCRIPTION = "WORKSTATION_POLICY_PAGE_DESCRIPTION";
  public static final String WORKSTATION_POLICIES = "WORKSTATION_POLICIES";
  
  public static final String WINNT_WORKSTATION_POLICY_PAGE_TAB = "WINNT_WORKSTATION_POLICY_PAGE_TAB";
  public static final String WINNT_WORKSTATION_POLICY_PAGE_MENU = "WINNT_WORKSTATION_POLICY_PAGE_MENU";
  public static final String WINNT_WORKSTATION_POLICY_PAGE_NAME = "WINNT_WORKSTATION_POLICY_PAGE_NAME";
  public static final String WINNT_WORKSTATION_POLICY_PAGE_DESCRIPTION = "WINNT_WORKSTATION_POLICY_PAGE_DESCRIPTION";
  public static final String WINNT_WORKSTATION_POLICIES = "WINNT_WORKSTATION_POLICIES";
  
  public static final String WINNT_FAMILY_WORKSTATION_POLICY_PAGE_TAB = "WINNT_FAMILY_WORKSTATION_POLICY_PAGE_TAB";
  public static final String WINNT_FAMILY_WORKSTATION_POLICY_PAGE_MENU = "WINNT_FAMILY_WORKSTATION_POLICY_PAGE_MENU";
  public static final String WINNT_FAMILY_WORKSTATION_POLICY_PAGE_NAME = "WINNT_FAMILY_WORKSTATION_POLICY_PAGE_NAME";
  public static final String WINNT_FAMILY_WORKSTATION_POLICY_PAGE_DESCRIPTION = "WINNT_FAMILY_WORKSTATION_POLICY_PAGE_DESCRIPTION";
  public static final String WINNT_FAMILY_WORKSTATION_POLICIES = "WINNT_FAMILY_WORKSTATION_POLICIES";
  
  /**
   * As with the user keys, the _ZFD3 workstation entries are distinct from the unsuffixed ones and
   * must each exist in the bundle.
   */
  public static final String WINNT_FAMILY_WORKSTATION_POLICY_PAGE_TAB_ZFD3 = "WINNT_FAMILY_WORKSTATION_POLICY_PAGE_TAB_ZFD3";
  public static final String WINNT_FAMILY_WORKSTATION_POLICY_PAGE_MENU_ZFD3 = "WINNT_FAMILY_WORKSTATION_POLICY_PAGE_MENU_ZFD3";
  public static final String WINNT_FAMILY_WORKSTATION_POLICY_PAGE_NAME_ZFD3 = "WINNT_FAMILY_WORKSTATION_POLICY_PAGE_NAME_ZFD3";
  public static final String WINNT_FAMILY_WORKSTATION_POLICY_PAGE_DESCRIPTION_ZFD3 = "WINNT_FAMILY_WORKSTATION_POLICY_PAGE_DESCRIPTION_ZFD3";
  public static final String WINNT_FAMILY_WORKSTATION_POLICIES_ZFD3 = "WINNT_FAMILY_WORKSTATION_POLICIES_ZFD3";
  
  public static final String WIN2K_WORKSTATION_POLICY_PAGE_TAB = "WIN2K_WORKSTATION_POLICY_PAGE_TAB";
  public static final String WIN2K_WORKSTATION_POLICY_PAGE_MENU = "WIN2K_WORKSTATION_POLICY_PAGE_MENU";
  public static final String WIN2K_WORKSTATION_POLICY_PAGE_NAME = "WIN2K_WORKSTATION_POLICY_PAGE_NAME";
  public static final String WIN2K_WORKSTATION_POLICY_PAGE_DESCRIPTION = "WIN2K_WORKSTATION_POLICY_PAGE_DESCRIPTION";
  public static final String WIN2K_WORKSTATION_POLICIES = "WIN2K_WORKSTATION_POLICIES";
  
  public static final String WINXP_WORKSTATION_POLICY_PAGE_TAB = "WINXP_WORKSTATION_POLICY_PAGE_TAB";
  public static final String WINXP_WORKSTATION_POLICY_PAGE_MENU = "WINXP_WORKSTATION_POLICY_PAGE_MENU";
  public static final String WINXP_WORKSTATION_POLICY_PAGE_NAME = "WINXP_WORKSTATION_POLICY_PAGE_NAME";
  public static final String WINXP_WORKSTATION_POLICY_PAGE_DESCRIPTION = "WINXP_WORKSTATION_POLICY_PAGE_DESCRIPTION";
  public static final String WINXP_WORKSTATION_POLICIES = "WINXP_WORKSTATION_POLICIES";
  
  public static final String WIN95_WORKSTATION_POLICY_PAGE_TAB = "WIN95_WORKSTATION_POLICY_PAGE_TAB";
  public static final String WIN95_WORKSTATION_POLICY_PAGE_MENU = "WIN95_WORKSTATION_POLICY_PAGE_MENU";
  public static final String WIN95_WORKSTATION_POLICY_PAGE_NAME = "WIN95_WORKSTATION_POLICY_PAGE_NAME";
  public static final String WIN95_WORKSTATION_POLICY_PAGE_DESCRIPTION = "WIN95_WORKSTATION_POLICY_PAGE_DESCRIPTION";
  public static final String WIN95_WORKSTATION_POLICIES = "WIN95_WORKSTATION_POLICIES";
  
  public static final String WIN31_WORKSTATION_POLICY_PAGE_TAB = "WIN31_WORKSTATION_POLICY_PAGE_TAB";
  public static final String WIN31_WORKSTATION_POLICY_PAGE_MENU = "WIN31_WORKSTATION_POLICY_PAGE_MENU";
  public static final String WIN31_WORKSTATION_POLICY_PAGE_NAME = "WIN31_WORKSTATION_POLICY_PAGE_NAME";
  public static final String WIN31_WORKSTATION_POLICY_PAGE_DESCRIPTION = "WIN31_WORKSTATION_POLICY_PAGE_DESCRIPTION";
  public static final String WIN31_WORKSTATION_POLICIES = "WIN31_WORKSTATION_POLICIES";
  
  //Constants for WINNT_SERVER Policies
  
  public static final String WINNT_SERVER_POLICY_PAGE_TAB = "WINNT_SERVER_POLICY_PAGE_TAB";
  /**
   * WINNT_SERVER keys follow the same five-key shape as the server blocks above.
   */
  public static final String WINNT_SERVER_POLICY_PAGE_MENU = "WINNT_SERVER_POLICY_PAGE_MENU";
  public static final String WINNT_SERVER_POLICY_PAGE_NAME = "WINNT_SERVER_POLICY_PAGE_NAME";
  public static final String WINNT_SERVER_POLICY_PAGE_DESCRIPTION = "WINNT_SERVER_POLICY_PAGE_DESCRIPTION";
  public static final String WINNT_SERVER_POLICIES = "WINNT_SERVER_POLICIES";
  // Constants for policy pages

  public static final String ENABLED_TITLE = "ENABLED_TITLE";
  /**
   * Keys for policy page titles, schedule states, pop-up menu items and schedule dialogs; each is
   * read as plain text through getString.
   */
  public static final String IMAGE_TITLE = "IMAGE_TITLE";
  public static final String POLICY_TITLE = "POLICY_TITLE";
  public static final String SCHEDULE_TITLE = "SCHEDULE_TITLE";
  public static final String SCHED_NOT_APPLICABLE = "SCHED_NOT_APPLICABLE";
  public static final String SCHED_NOT_ENABLED = "SCHED_NOT_ENABLED";
  public static final String SCHED_DEFAULT_SCHEDULE = "SCHED_DEFAULT_SCHEDULE";
  public static final String SCHED_POLICY_SCHEDULE = "SCHED_POLICY_SCHEDULE";
  public static final String ADD_POLICY_TITLE = "ADD_POLICY_TITLE";
  public static final String ADD_POLICY_LABEL = "ADD_POLICY_LABEL";
  public static final String ADD_POLICY_NAME = "ADD_POLICY_NAME";
  public static final String RESET_POLICY = "RESET_POLICY";
  public static final String REMOVE_POLICY = "REMOVE_POLICY";
  public static final String POPUP_ENABLE = "POPUP_ENABLE";
  public static final String POPUP_DISABLE = "POPUP_DISABLE";
  public static final String POPUP_USE_POLICY_SCHEDULE = "POPUP_USE_POLICY_SCHEDULE";
  public static final String POPUP_USE_PACKAGE_SCHEDULE = "POPUP_USE_PACKAGE_SCHEDULE";
  public static final String POPUP_EDIT_SCHEDULE = "POPUP_EDIT_SCHEDULE";
  public static final String PACKAGE_SCHEDULE_TITLE = "PACKAGE_SCHEDULE_TITLE";
  public static final String PACKAGE_EDIT_SCHEDULE = "PACKAGE_EDIT_SCHEDULE";
  public static final String EDIT_PACKAGE_SCHEDULE_DIALOG = "EDIT_PACKAGE_SCHEDULE_DIALOG";
  public static final String EDIT_POLICY_SCHEDULE_DIALOG = "EDIT_POLICY_SCHEDULE_DIALOG";
  public static final String ADD_ASSOCIATION = "ADD_ASSOCIATION";
  /**
   * The note keys that follow are plain message keys; digits and underscores in them are part of
   * the key text.
   */
  public static final String ZEN_3_2_POLICIES_NOTE = "ZEN_3_2_POLICIES_NOTE";
  public static final String ZEN_3_2_TS_POLICIES_NOTE = "ZEN_3_2_TS_POLICIES_NOTE";
  public static final String ZEN_3_2_NT4_POLICIES_NOTE = "ZEN_3_2_NT4_POLICIES_NOTE";
  public static final String ZEN_NT4_POLICIES_NOTE = "ZEN_NT4_POLICIES_NOTE";
  public static final String ZEN_NT4_EFFECTIVE_NOTE = "ZEN_NT4_EFFECTIVE_NOTE";
  public static final String ZEN_9X_POLICIES_NOTE = "ZEN_9X_POLICIES_NOTE";
  
  // Effective Policy Page strings
  public static final String EFFECTIVE_POLICY_PAGE_MENU = "EFFECTIVE_POLICY_PAGE_MENU";
  /**
   * Effective policy page keys, same page pattern without a TAB key.
   */
  public static final String EFFECTIVE_POLICY_PAGE_NAME = "EFFECTIVE_POLICY_PAGE_NAME";
  public static final String EFFECTIVE_POLICY_PAGE_DESCRIPTION = "EFFECTIVE_POLICY_PAGE_DESCRIPTION";
  public static final String EFFECTIVE_POLICY = "EFFECTIVE_POLICY";
	
  /**
   * Column or section title keys looked up like the rest; no formatting is applied to the text
   * returned.
   */
  public static final String POLICY_PACKAGE_TITLE = "POLICY_PACKAGE_TITLE";
  public static final String ASSOCIATION_TITLE = "ASSOCIATION_TITLE";
  public static final String PLATFORM_TITLE = "PLATFORM_TITLE";
  
  public static final String PLATFORM_TEXT = "PLATFORM_TEXT";

  /**
   * Failure message keys; getString returns the stored text unchanged, and this class does no
   * formatting on it.
   */
  public static final String CREATE_NSOBJ_VETOED = "CREATE_NSOBJ_VETOED";
  public static final String CREATE_COMP_FAILED = "CREATE_COMP_FAILED";
  public static final String LOGIN_FAILED = "LOGIN_FAILED";
  public static final String CRT_FAIL = "CRT_FAIL";
  public static final String CRT_DLG_FAIL = "CRT_DLG_FAIL";

  /**
   * Wizard title key, resolved once per getString call against the bundle loaded at
   * initialization.
   */
  public static final String PACKAGE_WIZARD_TITLE = "PACKAGE_WIZARD_TITLE";

  /**
   * Delete snap-in keys and the error message keys that follow are looked up the same way; a
   * missing one raises AdminError at the point of use.
   */
  public static final String DELETE_PACKAGE_SNAPIN_DESCRIPTION = "DELETE_PACKAGE_SNAPIN_DESCRIPTION";
  public static final String DELETE_PACKAGE_SNAPIN_NAME = "DELETE_PACKAGE_SNAPIN_NAME";
  public static final String DELETE_FAILED = "DELETE_FAILED";
  public static final String DATA_ON_PAGE_MAY_NOT_BE_VALID = "DATA_ON_PAGE_MAY_NOT_BE_VALID";
  public static final String INVALID_ENTRY_ERROR = "INVALID_ENTRY_ERROR";
  public static final String CAN_ONLY_ADD_SELF = "CAN_ONLY_ADD_SELF";
  public static final String SELF_EXISTS = "SELF_EXISTS";
  public static final String ADD_FAILED = "ADD_FAILED";
  public static final String SOME_NOT_ADDED = "SOME_NOT_ADDED";
  public static final String DATA_NOT_SAVED = "DATA_NOT_SAVED";
  public static final String CAN_ONLY_DELETE_SELF = "CAN_ONLY_DELETE_SELF";
  public static final String PROFILE_NOT_ADDED = "PROFILE_NOT_ADDED";
  public static final String INVALID_PROFILE = "INVALID_PROFILE";
  public static final String INVALID_DATE_OR_TIME = "INVALID_DATE_OR_TIME";
  public static final String OPERATION_VETOED = "OPERATION_VETOED";
  public static final String RELATIONS_NOT_CORRECT = "RELATIONS_NOT_CORRECT";

  /**
   * getString requires this entry to be a String, and a non-string value throws
   * ClassCastException, which its catch does not handle; getObject returns the value whatever its
   * type.
   */
  public static final String DIALOG_FONT = "DIALOG_FONT";

  // Zenutils strings
  public static final String ZENUTILS_SNAPIN_LABEL = "ZENUTILS_SNAPIN_LABEL";
  /**
   * Utility snap-in label, name and description keys.
   */
  public static final String ZENUTILS_SNAPIN_NAME = "ZENUTILS_SNAPIN_NAME";
  public static final String ZENUTILS_SNAPIN_DESCRIPTION = "ZENUTILS_SNAPIN_DESCRIPTION";

  // Policy migration string
  public static final String MIGRATION_SNAPIN_LABEL = "MIGRATION_SNAPIN_LABEL";
  /**
   * Migration snap-in keys, followed by the migration dialog's text keys.
   */
  public static final String MIGRATION_SNAPIN_NAME = "MIGRATION_SNAPIN_NAME";
  public static final String MIGRATION_SNAPIN_DESCRIPTION = "MIGRATION_SNAPIN_DESCRIPTION";

  public static final String MIGRATION_DLG_TITLE = "MIGRATION_DLG_TITLE";
  public static final String MIGRATION_CONTAINER_TEXT = "MIGRATION_CONTAINER_TEXT";
  public static final String MIGRATION_SUBCONTAINER_LABEL = "MIGRATION_SUBCONTAINER_LABEL";
  public static final String MIGRATION_PREVIEW_LABEL = "MIGRATION_PREVIEW_LABEL";

  /**
   * Report snap-in and report dialog keys, ending with the effective policy and package
   * association labels it uses.
   */
  public static final String REPORTPOL_SNAPIN_LABEL = "REPORTPOL_SNAPIN_LABEL";
  public static final String REPORTPOL_SNAPIN_NAME = "REPORTPOL_SNAPIN_NAME";
  public static final String REPORTPOL_SNAPIN_DESCRIPTION = "REPORTPOL_SNAPIN_DESCRIPTION";
  public static final String REPORTPOL_DLG_TITLE = "REPORTPOL_DLG_TITLE";
  public static final String REPORTPOL_CONTAINER_TEXT = "REPORTPOL_CONTAINER_TEXT";   
  public static final String REPORTPOL_SUBCONTAINER_LABEL = "REPORTPOL_SUBCONTAINER_LABEL";
  public static final String REPORTPOL_EFFECTIVE_POLICIES = "REPORTPOL_EFFECTIVE_POLICIES";
  public static final String REPORTPOL_PACKAGE_ASSOCIATION = "REPORTPOL_PACKAGE_ASSOCIATION";
  
  // Description for Server Down Policy Issue on Linux and Windows
  public static final String ServerDownPolicyIssueOnLinuxAndWin="ServerDownPolicyIssueOnLinuxAndWin";
  
  // Functions to get Strings and other resources

  public static String getString(String key) {
    // Only MissingResourceException is caught; a null key makes res.getString throw
    // NullPointerException and a non-String value throws ClassCastException, and both pass
    // straight to the caller.
    try {
      // Searches this bundle and then its parent chain, and the first match wins, so a
      // locale-specific entry hides the base entry of the same key.
      return res.getString(key);
    } catch(MissingResourceException e) {
      // Only the code and this class's qualified name are passed, so neither the requested key nor
      // the caught exception travels with the error; the stack trace shows which caller asked.
      // AdminError must be unchecked, since getString declares no throws clause.
      throw new AdminError(MISSING_RESOURCE, "com.novell.application.zenworks.admin.ndssnapins.classes.policypackage.policypackage");
    }
  }

  /**
   * Package-private counterpart of getString for entries that need not be strings; the caller
   * casts the result, and a missing key is converted the same way.
   */
  static Object getObject(String objKey) {
    try {
      // Returns the stored value as is; a properties-based bundle holds only strings, so other
      // types can come back only from a class-based bundle.
      return res.getObject(objKey);
    } catch(MissingResourceException e) {
      // Same code and message as getString, so the error alone does not show which of the two
      // lookups failed.
      throw new AdminError(MISSING_RESOURCE, "com.novell.application.zenworks.admin.ndssnapins.classes.policypackage.policypackage");
    }
  }


}
