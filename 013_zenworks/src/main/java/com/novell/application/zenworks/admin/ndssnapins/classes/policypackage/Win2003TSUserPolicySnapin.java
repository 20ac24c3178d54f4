package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

/**
 * This class creates the Windows 2003 TS Policy snapin.
 */
public final class Win2003TSUserPolicySnapin extends PolicySnapin
{

  /**
   * The constructor for the Win2003TSUserPolicySnapin class.
   */
  public Win2003TSUserPolicySnapin()
  {
    // Shares zenUserPackage and the fourth argument with the other user snapins. The second
    // argument and the strings differ.
    super("zenUserPackage", "zenpolWin2003TSPlatform", "novellzfdmgmt", "IDH_user_package_WinNT2000", "WIN2003_TS_USER_POLICIES", policypackage.getString("POLICY_PAGE_TAB"), policypackage.getString("WIN2003_TS_USER_POLICY_PAGE_MENU"), policypackage.getString("WIN2003_TS_USER_POLICY_PAGE_NAME"), policypackage.getString("WIN2003_TS_USER_POLICY_PAGE_DESCRIPTION"));
  }
}
