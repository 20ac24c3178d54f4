/*
 * Configures a user-package PolicySnapin for the "zenpolWinNTZFD3Platform" platform, reading the
 * _ZFD3 variants of the localized texts, and then calls PolicyUtil.setRunningZFD3.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

import com.novell.application.zenworks.admin.ndssnapins.classes.shared.PolicyUtil;

// --------------------------------------------------------------------------
//                         ZENworks for Desktops 3

public final class WinNTUserPolicySnapin 
    extends PolicySnapin
{
    public WinNTUserPolicySnapin()
    {
        super("zenUserPackage",
              "zenpolWinNTZFD3Platform",
              "novellzfdmgmt",
              "IDH_user_package_WinNT2000",
              "WINNT_FAMILY_USER_POLICIES_ZFD3",
              policypackage.getString("POLICY_PAGE_TAB"),
              policypackage.getString("WINNT_FAMILY_USER_POLICY_PAGE_MENU_ZFD3"),
              policypackage.getString("WINNT_FAMILY_USER_POLICY_PAGE_NAME_ZFD3"),
              policypackage.getString("WINNT_FAMILY_USER_POLICY_PAGE_DESCRIPTION_ZFD3"));

        // Runs only after the superclass constructor returns, since Java requires super first. It
        // runs again on every construction, as WinNTWorkstationPolicySnapin's constructor also
        // does.
        PolicyUtil.setRunningZFD3();
    }
}
