/*
 * Configures a workstation-package PolicySnapin for "zenpolWinNT2kXPPlatform", passing everything
 * to the superclass constructor.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

public final class WinNT2kXPWorkstationPolicySnapin 
    extends PolicySnapin
{

    public WinNT2kXPWorkstationPolicySnapin()
    {
        // Pairs with WinNT2kXPUserPolicySnapin on the same platform string. The package argument,
        // the help identifier and the WINNT_FAMILY_WORKSTATION keys are the only differences.
        super("zenWorkstationPackage",
              "zenpolWinNT2kXPPlatform",
              "novellzfdmgmt",
              "IDH_workstation_package_WinNT2000",
              "WINNT_FAMILY_WORKSTATION_POLICIES",
              policypackage.getString("POLICY_PAGE_TAB"),
              policypackage.getString("WINNT_FAMILY_WORKSTATION_POLICY_PAGE_MENU"),
              policypackage.getString("WINNT_FAMILY_WORKSTATION_POLICY_PAGE_NAME"),
              policypackage.getString("WINNT_FAMILY_WORKSTATION_POLICY_PAGE_DESCRIPTION"));
    }
}
