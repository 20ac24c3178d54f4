package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

/**
 * This class creates the Solaris Server Policies snapin.
 */
public final class SolarisServerPolicySnapin extends PolicySnapin
{

  /**
   * The constructor for the SolarisServerPolicySnapin class.
   */
  public SolarisServerPolicySnapin()
  {
    // Uses the same first argument as ServerPolicySnapin. The second argument and the Solaris page
    // strings differ.
    super("zenServerPackage", "zenpolSolarisPlatform", "novellzenworks", "serverpackagesolaris", "SOLARIS_SERVER_POLICIES", policypackage.getString("POLICY_PAGE_TAB"), policypackage.getString("SOLARIS_SERVER_POLICY_PAGE_MENU"), policypackage.getString("SOLARIS_SERVER_POLICY_PAGE_NAME"), policypackage.getString("SOLARIS_SERVER_POLICY_PAGE_DESCRIPTION"));
  }
}
