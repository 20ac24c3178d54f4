package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

/**
 * This class creates the Windows Server Policies page of a distributed server package.
 */
public final class DistWindowsServerPolicySnapin extends PolicySnapin
{
  public DistWindowsServerPolicySnapin()
  {
    super("zenDistributedServerPackage", "zenpolWindowsServerPlatform", "novellzenworks", "distserverpackagewindowsserver", "WINDOWS_SERVER_POLICIES", policypackage.getString("POLICY_PAGE_TAB"), policypackage.getString("WINDOWS_SERVER_POLICY_PAGE_MENU"), policypackage.getString("WINDOWS_SERVER_POLICY_PAGE_NAME"), policypackage.getString("WINDOWS_SERVER_POLICY_PAGE_DESCRIPTION"));
  }
}
