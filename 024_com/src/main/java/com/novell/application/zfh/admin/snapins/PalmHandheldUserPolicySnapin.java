/*
 * Declares the Palm policy page for handheld user packages by one superclass constructor call.
 */
package com.novell.application.zfh.admin.snapins;

import com.novell.application.zenworks.admin.ndssnapins.classes.policypackage.PolicySnapin;
import com.novell.application.zenworks.admin.ndssnapins.classes.policypackage.policypackage;

public final class PalmHandheldUserPolicySnapin extends PolicySnapin
{
	public PalmHandheldUserPolicySnapin()
	{
		// Matches PalmHandheldPolicySnapin except for the first argument, zenHandheldUserPackage,
		// so both package kinds reuse the same Palm strings.
		super( "zenHandheldUserPackage", "zenpolPalmPlatform", "novellzfh", "hhprop", "POLICIES", policypackage.getString("POLICY_PAGE_TAB"), PolRes.getString("PALM_HANDHELD_POLICY_PAGE_MENU"), PolRes.getString("PALM_HANDHELD_POLICY_PAGE_NAME"), PolRes.getString("PALM_HANDHELD_POLICY_PAGE_DESCRIPTION"));
	}
}
