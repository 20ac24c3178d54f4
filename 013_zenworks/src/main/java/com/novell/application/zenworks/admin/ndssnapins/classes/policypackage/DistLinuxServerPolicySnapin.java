package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

/**
 * This class creates the Linux Server Policies page of a distributed server package.
 */
public final class DistLinuxServerPolicySnapin extends PolicySnapin
{
  public DistLinuxServerPolicySnapin()
  {
    super("zenDistributedServerPackage", "zenpolLinuxPlatform", "novellzenworks", "distserverpackagelinux", "LINUX_SERVER_POLICIES", policypackage.getString("POLICY_PAGE_TAB"), policypackage.getString("LINUX_SERVER_POLICY_PAGE_MENU"), policypackage.getString("LINUX_SERVER_POLICY_PAGE_NAME"), policypackage.getString("LINUX_SERVER_POLICY_PAGE_DESCRIPTION"));
  }
}
