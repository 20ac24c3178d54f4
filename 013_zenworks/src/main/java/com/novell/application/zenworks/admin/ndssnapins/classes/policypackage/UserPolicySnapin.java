package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

/**
 * This class creates the platform independent User Policies snapin.
 */
public final class UserPolicySnapin extends PolicySnapin
{

  /**
   * The constructor for the UserPolicySnapin class.
   */
  public UserPolicySnapin()
  {
    // Shares its first and fourth arguments with the Windows user snapins. Only the second
    // argument and the page strings differ.
    super("zenUserPackage", "Platform Independent", "novellzfdmgmt", "IDH_user_package_WinNT2000", "USER_POLICIES", policypackage.getString("POLICY_PAGE_TAB"), policypackage.getString("GENERAL_PAGE_MENU"), policypackage.getString("USER_POLICY_PAGE_NAME"), policypackage.getString("USER_POLICY_PAGE_DESCRIPTION"));
  }
}
