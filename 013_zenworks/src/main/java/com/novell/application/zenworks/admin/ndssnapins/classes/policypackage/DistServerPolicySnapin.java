package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

/**
 * This class creates the Server Policies (platform independent) page of a distributed server package.
 */
public final class DistServerPolicySnapin extends PolicySnapin
{
  public DistServerPolicySnapin()
  {
    super("zenDistributedServerPackage", "Platform Independent", "novellzenworks", "distserverpackagegeneral", "SERVER_POLICIES", policypackage.getString("POLICY_PAGE_TAB"), policypackage.getString("GENERAL_PAGE_MENU"), policypackage.getString("SERVER_POLICY_PAGE_NAME"), policypackage.getString("SERVER_POLICY_PAGE_DESCRIPTION"));
  }
}
