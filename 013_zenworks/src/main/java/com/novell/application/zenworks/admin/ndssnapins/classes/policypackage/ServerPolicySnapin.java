/*
 * Sets up the platform-independent server policy package snapin by passing package, platform, help
 * and localized page strings to the PolicySnapin constructor, then giving it policy names to
 * exclude, once as an inline array and once as a shared static list.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

import java.util.Vector;

/**
 * This class creates the Server Policies snapin.
 */
public final class ServerPolicySnapin extends PolicySnapin
{

  /**
   * The constructor for the ServerPolicySnapin class.
   */
  public ServerPolicySnapin()
  {
    super("zenServerPackage", "Platform Independent", "novellzenworks", "serverpackagegeneral", "SERVER_POLICIES", policypackage.getString("POLICY_PAGE_TAB"), policypackage.getString("GENERAL_PAGE_MENU"), policypackage.getString("SERVER_POLICY_PAGE_NAME"), policypackage.getString("SERVER_POLICY_PAGE_DESCRIPTION"));
	setExcludedPolicies(
		new String[] {
			"zeninvServerInventoryPolicy"
		}
	);
    // The list passed here does not contain the inventory policy name given in the array call
    // above.
    setExcludedPolicies( excludedAllPDSPolicies() );
  }


  /**
   * Builds a new Vector on each call, so a caller can change the returned list without affecting
   * later callers.
   */
  public static Vector excludedAllPDSPolicies()
  {
    Vector temp = new Vector();
    temp.addElement("zenzfsServerDowningPolicy");
    temp.addElement("zenzfsScheduledDownPolicy");
    temp.addElement("zenzfsSetServerParamPolicy");
    temp.addElement("zenzfsServerScriptPolicy");
    temp.addElement("zenzfsTextFilePolicy");
    temp.addElement("zenzfsScheduledRunPolicy");
    temp.addElement("zenzfsZFSPolicy");

    // ZFS Protocol Policies.
    temp.addElement("zenzfsNwSNMPCommunityStrings");
    temp.addElement("zenzfsCopyPolicy");
    temp.addElement("zenzfsProhibitedFilePolicy");
    temp.addElement("zenzfsNwSNMPTrapTargetSchedule");

    return temp;
  }
}
