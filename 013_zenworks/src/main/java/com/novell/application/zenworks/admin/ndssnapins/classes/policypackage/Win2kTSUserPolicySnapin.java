package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

/**
 * This class creates the Windows 2k TS Policy snapin.
 */
public final class Win2kTSUserPolicySnapin extends PolicySnapin
{

  /**
   * The constructor for the Win2kTSUserPolicySnapin class.
   */
  public Win2kTSUserPolicySnapin()
  {
    // Shares zenUserPackage and the fourth argument with the other user snapins. The second
    // argument and the strings differ.
    super("zenUserPackage", "zenpolWin2kTSPlatform", "novellzfdmgmt", "IDH_user_package_WinNT2000", "WIN2K_TS_USER_POLICIES", policypackage.getString("POLICY_PAGE_TAB"), policypackage.getString("WIN2K_TS_USER_POLICY_PAGE_MENU"), policypackage.getString("WIN2K_TS_USER_POLICY_PAGE_NAME"), policypackage.getString("WIN2K_TS_USER_POLICY_PAGE_DESCRIPTION"));
  }
}
