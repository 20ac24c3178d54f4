/*
 * Configures a workstation-package PolicySnapin for "zenpolWinNTPlatform", with every setting
 * passed to the superclass.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

// --------------------------------------------------------------------------
//                         ZENworks for Desktops
//                              Management


public final class WinNTWorkstationZFD4PolicySnapin 
    extends PolicySnapin
{

    public WinNTWorkstationZFD4PolicySnapin ()
    {
        // The non-ZFD3 counterpart of WinNTWorkstationPolicySnapin: it uses plain
        // WINNT_WORKSTATION keys and a different platform string, and makes no
        // PolicyUtil.setRunningZFD3 call.
        super("zenWorkstationPackage",
              "zenpolWinNTPlatform",
              "novellzfdmgmt",
              "IDH_workstation_package_WinNT2000",
              "WINNT_WORKSTATION_POLICIES",
              policypackage.getString("POLICY_PAGE_TAB"), 
              policypackage.getString("WINNT_WORKSTATION_POLICY_PAGE_MENU"),
              policypackage.getString("WINNT_WORKSTATION_POLICY_PAGE_NAME"),
              policypackage.getString("WINNT_WORKSTATION_POLICY_PAGE_DESCRIPTION"));
    }
}
