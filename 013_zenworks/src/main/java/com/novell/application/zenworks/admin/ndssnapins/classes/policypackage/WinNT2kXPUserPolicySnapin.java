/*
 * Configures a user-package PolicySnapin for the "zenpolWinNT2kXPPlatform" platform; the
 * constructor is its only code.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

public final class WinNT2kXPUserPolicySnapin 
    extends PolicySnapin
{

    public WinNT2kXPUserPolicySnapin()
    {
        // WinNT2kXPWorkstationPolicySnapin passes the same platform string, so the
        // "zenUserPackage" argument and the WINNT_FAMILY_USER keys are what distinguish this one.
        super("zenUserPackage",
              "zenpolWinNT2kXPPlatform",
              "novellzfdmgmt",
              "IDH_user_package_WinNT2000",
              "WINNT_FAMILY_USER_POLICIES",
              policypackage.getString("POLICY_PAGE_TAB"),
              policypackage.getString("WINNT_FAMILY_USER_POLICY_PAGE_MENU"),
              policypackage.getString("WINNT_FAMILY_USER_POLICY_PAGE_NAME"),
              policypackage.getString("WINNT_FAMILY_USER_POLICY_PAGE_DESCRIPTION"));
    }
}
