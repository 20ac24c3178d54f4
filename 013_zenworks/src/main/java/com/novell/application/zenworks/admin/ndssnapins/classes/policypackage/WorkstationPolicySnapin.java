/*
 * Configures the general workstation-package PolicySnapin, the only one here whose platform string
 * is not a zenpol name.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

//
//	
//  General snapins
///////////////////////////////////////////////////////////

 
public final class WorkstationPolicySnapin 
    extends PolicySnapin 
{

    public WorkstationPolicySnapin()
    {
        // Uses "Platform Independent" and the General help identifier. The menu text comes from
        // GENERAL_PAGE_MENU, not from a WORKSTATION key like the name and description.
        super("zenWorkstationPackage",
              "Platform Independent",
              "novellzfdmgmt",
              "IDH_workstation_package_General",
              "WORKSTATION_POLICIES",
              policypackage.getString("POLICY_PAGE_TAB"),
              policypackage.getString("GENERAL_PAGE_MENU"),
              policypackage.getString("WORKSTATION_POLICY_PAGE_NAME"),
              policypackage.getString("WORKSTATION_POLICY_PAGE_DESCRIPTION"));
    }
}
