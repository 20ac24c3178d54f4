/*
 * Configures a user-package PolicySnapin for the "zenpolWinNT2kXPTSPlatform" platform entirely
 * through its superclass constructor.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

public final class WinNT2kXPTSUserPolicySnapin 
    extends PolicySnapin
{

    public WinNT2kXPTSUserPolicySnapin()
    {
        // Matches WinNT2kXPUserPolicySnapin except for the TS platform string and the
        // WINNT_TS_FAMILY prefix on the policy key and the three localized texts.
        super("zenUserPackage",
              "zenpolWinNT2kXPTSPlatform",
              "novellzfdmgmt",
              "IDH_user_package_WinNT2000",
              "WINNT_TS_FAMILY_USER_POLICIES",
              policypackage.getString("POLICY_PAGE_TAB"),
              policypackage.getString("WINNT_TS_FAMILY_USER_POLICY_PAGE_MENU"),
              policypackage.getString("WINNT_TS_FAMILY_USER_POLICY_PAGE_NAME"),
              policypackage.getString("WINNT_TS_FAMILY_USER_POLICY_PAGE_DESCRIPTION"));
    }
}
