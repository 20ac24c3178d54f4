/*
 * Defines a final PolicySnapin whose only code is a constructor. The constructor hands the
 * superclass five literal identifiers and four display strings looked up by key through
 * policypackage.getString.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

public final class Win2kWorkstationPolicySnapin 
    extends PolicySnapin
{

    public Win2kWorkstationPolicySnapin()
    {
        // Differs from WinNT2kXPWorkstationPolicySnapin only in the platform string and the key
        // prefix.
        super("zenWorkstationPackage",
              "zenpolWin2kPlatform",
              "novellzfdmgmt",
              "IDH_workstation_package_WinNT2000",
              "WIN2K_WORKSTATION_POLICIES",
              policypackage.getString("POLICY_PAGE_TAB"),
              policypackage.getString("WIN2K_WORKSTATION_POLICY_PAGE_MENU"),
              policypackage.getString("WIN2K_WORKSTATION_POLICY_PAGE_NAME"),
              policypackage.getString("WIN2K_WORKSTATION_POLICY_PAGE_DESCRIPTION"));
    }
}
