/*
 * Configures a server-package PolicySnapin for "zenpolWindowsServerPlatform". It then narrows it
 * by passing the policy list from ServerPolicySnapin.excludedAllPDSPolicies to
 * setExcludedPolicies.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

//////////////////////////////////////////////////////////////////////////////
/// ZENworks for Servers
/// 

public final class WindowsServerPolicySnapin 
    extends PolicySnapin 
{
    public WindowsServerPolicySnapin()
    {
        super("zenServerPackage",
              "zenpolWindowsServerPlatform",
              "novellzenworks",
              "serverpackagewindowsserver",
              "WINDOWS_SERVER_POLICIES",
              policypackage.getString("POLICY_PAGE_TAB"),
              policypackage.getString("WINDOWS_SERVER_POLICY_PAGE_MENU"),
              policypackage.getString("WINDOWS_SERVER_POLICY_PAGE_NAME"),
              policypackage.getString("WINDOWS_SERVER_POLICY_PAGE_DESCRIPTION"));	
		
        // Must come after super(...), which Java runs first. setExcludedPolicies is not declared
        // in this class, so it is inherited.
        java.util.Vector excluded = ServerPolicySnapin.excludedAllPDSPolicies();
        setExcludedPolicies(excluded);
	}
}
