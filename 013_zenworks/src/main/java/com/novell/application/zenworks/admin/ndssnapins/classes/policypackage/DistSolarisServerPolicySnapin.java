package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

/**
 * This class creates the Solaris Server Policies page of a distributed server package.
 */
public final class DistSolarisServerPolicySnapin extends PolicySnapin
{
  public DistSolarisServerPolicySnapin()
  {
    super("zenDistributedServerPackage", "zenpolSolarisPlatform", "novellzenworks", "distserverpackagesolaris", "SOLARIS_SERVER_POLICIES", policypackage.getString("POLICY_PAGE_TAB"), policypackage.getString("SOLARIS_SERVER_POLICY_PAGE_MENU"), policypackage.getString("SOLARIS_SERVER_POLICY_PAGE_NAME"), policypackage.getString("SOLARIS_SERVER_POLICY_PAGE_DESCRIPTION"));
  }
}
