package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

/**
 * This class creates the policies page of a server package for its servers of the platform
 * zenpolNetWarePlatform.
 */
public final class NetWareServerPolicySnapin extends PolicySnapin
{
  public NetWareServerPolicySnapin()
  {
    super("zenServerPackage", "zenpolNetWarePlatform", "novellzenworks", "serverpackagenetware", "NETWARE_SERVER_POLICIES", policypackage.getString("POLICY_PAGE_TAB"), policypackage.getString("NETWARE_SERVER_POLICY_PAGE_MENU"), policypackage.getString("NETWARE_SERVER_POLICY_PAGE_NAME"), policypackage.getString("NETWARE_SERVER_POLICY_PAGE_DESCRIPTION"));
    // The policies a distributed server package holds are not offered here.
    setExcludedPolicies(ServerPolicySnapin.excludedAllPDSPolicies());
  }
}
