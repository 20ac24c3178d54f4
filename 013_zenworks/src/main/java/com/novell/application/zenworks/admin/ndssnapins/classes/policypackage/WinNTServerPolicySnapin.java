/*
 * Configures a PolicySnapin for "zenpolWindowsServerPlatform" through constructor arguments alone.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

public final class WinNTServerPolicySnapin 
    extends PolicySnapin
{

    public WinNTServerPolicySnapin()
    {
        // WindowsServerPolicySnapin passes the same platform and "novellzenworks", but it uses
        // "zenServerPackage" and a different help identifier. It also sets excluded policies,
        // which this class does not.
        super("zenWorkstationPackage",
              "zenpolWindowsServerPlatform",
              "novellzenworks",
              "serverpackagent2000",
              "WINNT_SERVER_POLICIES",
              policypackage.getString("POLICY_PAGE_TAB"),
              policypackage.getString("WINNT_SERVER_POLICY_PAGE_MENU"),
              policypackage.getString("WINNT_SERVER_POLICY_PAGE_NAME"),
              policypackage.getString("WINNT_SERVER_POLICY_PAGE_DESCRIPTION"));
    }
}
