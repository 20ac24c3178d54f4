package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

import com.novell.application.console.snapin.InitSnapinInfo;

/**
 * This class builds the Service Location Policies snapin.
 */
public final class ServiceLocationPolicySnapin extends PolicySnapin
{

  /**
   * This is the constructor for the ServiceLocationPolicySnapin class.
   */
  public ServiceLocationPolicySnapin()
  {
    super("zenServiceLocationPackage", "Platform Independent", "novellzenworks", "servicelocationpackage", "SERVICE_LOCATION_POLICIES", policypackage.getString("POLICY_PAGE_TAB"), policypackage.getString("GENERAL_PAGE_MENU"), policypackage.getString("SERVICE_LOCATION_POLICY_PAGE_NAME"), policypackage.getString("SERVICE_LOCATION_POLICY_PAGE_DESCRIPTION"));
    setExcludedPolicies( new String[] { "zenzfsZFSLicenseLocationPolicy" } ); // hide ZFS License Location
  }

  /**
   * This method initializes this particular snapin.
   * @param snapinInfo Immutable snapin container object
   * @return true if the snapin is initialized OK.
   */
  public boolean initSnapin(InitSnapinInfo snapinInfo)
  {
    // m_bSchedulable is turned off only when the base initSnapin returns true. On failure the
    // panel is not touched and false is returned.
    if (super.initSnapin(snapinInfo))
    {
      ((PolicyPanel)thePanel).m_bSchedulable = false;
      // With m_bSchedulable false, this snapin's panel treats its policies as not schedulable.
      return true;
    }
    else
      return false;
  }
}
