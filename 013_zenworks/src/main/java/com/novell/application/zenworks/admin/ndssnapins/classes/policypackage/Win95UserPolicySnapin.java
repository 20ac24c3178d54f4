/*
 * Configures a user-package PolicySnapin for the Win9x platform purely through constructor
 * arguments.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

public final class Win95UserPolicySnapin extends PolicySnapin
{

    public Win95UserPolicySnapin ()
    {
        // Shares "zenpolWin9xPlatform" with Win95WorkstationPolicySnapin; the "zenUserPackage"
        // first argument and the WIN95_USER keys set the two apart.
        super("zenUserPackage", 
              "zenpolWin9xPlatform", 
              "novellzfdmgmt", 
              "IDH_user_package_WinNT2000", 
              "WIN95_USER_POLICIES", 
              policypackage.getString("POLICY_PAGE_TAB"), 
              policypackage.getString("WIN95_USER_POLICY_PAGE_MENU"),
              policypackage.getString("WIN95_USER_POLICY_PAGE_NAME"),
              policypackage.getString("WIN95_USER_POLICY_PAGE_DESCRIPTION"));
    }
}
