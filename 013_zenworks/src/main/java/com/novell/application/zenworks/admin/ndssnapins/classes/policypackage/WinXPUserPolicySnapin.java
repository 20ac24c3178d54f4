/*
 * Configures a user-package PolicySnapin for "zenpolWinXPPlatform", entirely through the
 * superclass constructor.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

public final class WinXPUserPolicySnapin 
    extends PolicySnapin
{

    public WinXPUserPolicySnapin()
    {
        // WinXPWorkstationPolicySnapin passes the same platform; the package argument, the help
        // identifier and the keys separate the two.
        super("zenUserPackage",
              "zenpolWinXPPlatform",
              "novellzfdmgmt",
              "IDH_user_package_WinNT2000",
              "WINXP_USER_POLICIES",
              policypackage.getString("POLICY_PAGE_TAB"), 
              policypackage.getString("WINXP_USER_POLICY_PAGE_MENU"),
              policypackage.getString("WINXP_USER_POLICY_PAGE_NAME"),
              policypackage.getString("WINXP_USER_POLICY_PAGE_DESCRIPTION"));
    }
}
