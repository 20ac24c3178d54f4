package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

/**
 * This class creates the Windows 2K Policy snapin.
 */
public final class Win2kUserPolicySnapin extends PolicySnapin
{

  /**
   * The constructor for the Win2kUserPolicySnapin class.
   */
  public Win2kUserPolicySnapin()
  {
    // Shares zenUserPackage and the fourth argument with the other user snapins. The second
    // argument and the strings differ.
    super("zenUserPackage", "zenpolWin2kPlatform", "novellzfdmgmt", "IDH_user_package_WinNT2000", "WIN2K_USER_POLICIES", policypackage.getString("POLICY_PAGE_TAB"), policypackage.getString("WIN2K_USER_POLICY_PAGE_MENU"), policypackage.getString("WIN2K_USER_POLICY_PAGE_NAME"), policypackage.getString("WIN2K_USER_POLICY_PAGE_DESCRIPTION"));
  }
}
