/*
 * Configures a workstation-package PolicySnapin for "zenpolWinNTZFD3Platform" with the _ZFD3
 * localized texts, then calls PolicyUtil.setRunningZFD3. WinNTUserPolicySnapin uses the same
 * pairing for the user package.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

import com.novell.application.zenworks.admin.ndssnapins.classes.shared.PolicyUtil;

// --------------------------------------------------------------------------
//                         ZENworks for Desktops 3

public final class WinNTWorkstationPolicySnapin 
    extends PolicySnapin 
{

    public WinNTWorkstationPolicySnapin()
    {
        super("zenWorkstationPackage",
              "zenpolWinNTZFD3Platform",
              "novellzfdmgmt",
              "IDH_workstation_package_WinNT2000",
              "WINNT_FAMILY_WORKSTATION_POLICIES_ZFD3",
              policypackage.getString("POLICY_PAGE_TAB"),
              policypackage.getString("WINNT_FAMILY_WORKSTATION_POLICY_PAGE_MENU_ZFD3"),
              policypackage.getString("WINNT_FAMILY_WORKSTATION_POLICY_PAGE_NAME_ZFD3"),
              policypackage.getString("WINNT_FAMILY_WORKSTATION_POLICY_PAGE_DESCRIPTION_ZFD3"));

        // Can only follow super(...), since Java requires the superclass constructor to run first.
        // Each new object of this class therefore makes the call once that constructor has
        // returned.
        PolicyUtil.setRunningZFD3();
    }
}
