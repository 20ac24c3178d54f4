package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

/**
 * This class creates the policies page of a distributed server package for its servers of the
 * platform zenpolNetWarePlatform.
 */
public final class DistNetWareServerPolicySnapin extends PolicySnapin
{
  public DistNetWareServerPolicySnapin()
  {
    super("zenDistributedServerPackage", "zenpolNetWarePlatform", "novellzenworks", "distserverpackagenetware", "NETWARE_SERVER_POLICIES", policypackage.getString("POLICY_PAGE_TAB"), policypackage.getString("NETWARE_SERVER_POLICY_PAGE_MENU"), policypackage.getString("NETWARE_SERVER_POLICY_PAGE_NAME"), policypackage.getString("NETWARE_SERVER_POLICY_PAGE_DESCRIPTION"));
  }
}
