/*
 * Configures a workstation-package PolicySnapin for the Win9x platform, with nothing beyond the
 * superclass call.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

public final class Win95WorkstationPolicySnapin 
    extends PolicySnapin
{

    public Win95WorkstationPolicySnapin()
    {
        // Uses the same first argument and help identifier as the NT-family and XP workstation
        // snapins. The platform string matches Win95UserPolicySnapin, so only the package argument
        // and the keys differ.
        super("zenWorkstationPackage", 
              "zenpolWin9xPlatform", 
              "novellzfdmgmt", 
              "IDH_workstation_package_WinNT2000", 
              "WIN95_WORKSTATION_POLICIES", 
              policypackage.getString("POLICY_PAGE_TAB"), 
              policypackage.getString("WIN95_WORKSTATION_POLICY_PAGE_MENU"),
              policypackage.getString("WIN95_WORKSTATION_POLICY_PAGE_NAME"),
              policypackage.getString("WIN95_WORKSTATION_POLICY_PAGE_DESCRIPTION"));
    }
}
