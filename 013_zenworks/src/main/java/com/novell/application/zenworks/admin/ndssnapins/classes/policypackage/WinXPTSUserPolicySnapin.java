/*
 * Configures a user-package PolicySnapin for the "zenpolWinXPTSPlatform" platform via its
 * constructor alone.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

public final class WinXPTSUserPolicySnapin 
    extends PolicySnapin
{

    public WinXPTSUserPolicySnapin()
    {
        // Differs from WinXPUserPolicySnapin only in the TS platform string and the WINXP_TS_USER
        // key prefix.
        super("zenUserPackage",
              "zenpolWinXPTSPlatform",
              "novellzfdmgmt",
              "IDH_user_package_WinNT2000",
              "WINXP_TS_USER_POLICIES",
              policypackage.getString("POLICY_PAGE_TAB"),
              policypackage.getString("WINXP_TS_USER_POLICY_PAGE_MENU"),
              policypackage.getString("WINXP_TS_USER_POLICY_PAGE_NAME"),
              policypackage.getString("WINXP_TS_USER_POLICY_PAGE_DESCRIPTION"));
    }
}
