/*
 * Configures a workstation-package PolicySnapin for "zenpolWinXPPlatform" by forwarding fixed
 * values to the superclass.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

public final class WinXPWorkstationPolicySnapin 
    extends PolicySnapin
{

    public WinXPWorkstationPolicySnapin() 
    {
        // The tab text comes from the shared POLICY_PAGE_TAB key, as in every snapin here. The
        // menu, name and description keys carry the WINXP_WORKSTATION prefix.
        super("zenWorkstationPackage",
              "zenpolWinXPPlatform",
              "novellzfdmgmt",
              "IDH_workstation_package_WinNT2000",
              "WINXP_WORKSTATION_POLICIES",
              policypackage.getString("POLICY_PAGE_TAB"), 
              policypackage.getString("WINXP_WORKSTATION_POLICY_PAGE_MENU"),
              policypackage.getString("WINXP_WORKSTATION_POLICY_PAGE_NAME"),
              policypackage.getString("WINXP_WORKSTATION_POLICY_PAGE_DESCRIPTION"));
    }
}
