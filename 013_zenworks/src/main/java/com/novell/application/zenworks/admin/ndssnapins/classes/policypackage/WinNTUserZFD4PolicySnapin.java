/*
 * Configures a user-package PolicySnapin for the "zenpolWinNTPlatform" platform through its
 * superclass constructor.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

// --------------------------------------------------------------------------
//                         ZENworks for Desktops
//                              Management
public final class WinNTUserZFD4PolicySnapin 
    extends PolicySnapin
{

    public WinNTUserZFD4PolicySnapin()
    {
        // Unlike WinNTUserPolicySnapin, it uses keys without the _ZFD3 suffix, passes a different
        // platform string, and makes no PolicyUtil.setRunningZFD3 call of its own.
        super("zenUserPackage",
              "zenpolWinNTPlatform",
              "novellzfdmgmt",
              "IDH_user_package_WinNT2000",
              "WINNT_USER_POLICIES",
              policypackage.getString("POLICY_PAGE_TAB"),
              policypackage.getString("WINNT_USER_POLICY_PAGE_MENU"),
              policypackage.getString("WINNT_USER_POLICY_PAGE_NAME"),
              policypackage.getString("WINNT_USER_POLICY_PAGE_DESCRIPTION"));
    }
}
