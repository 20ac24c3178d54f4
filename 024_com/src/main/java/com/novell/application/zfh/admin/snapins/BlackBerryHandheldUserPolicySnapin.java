/*
 * Declares the BlackBerry policy page for handheld user packages through a single superclass
 * constructor call.
 */
package com.novell.application.zfh.admin.snapins;

import com.novell.application.zenworks.admin.ndssnapins.classes.policypackage.PolicySnapin;
import com.novell.application.zenworks.admin.ndssnapins.classes.policypackage.policypackage;

public final class BlackBerryHandheldUserPolicySnapin extends PolicySnapin
{
	public BlackBerryHandheldUserPolicySnapin()
	{
		// Takes the same arguments as BlackBerryHandheldPolicySnapin except the first,
		// zenHandheldUserPackage, so both package types show identical BlackBerry text.
		super( "zenHandheldUserPackage", "zenpolBlackBerryPlatform", "novellzfh", "hhprop", "POLICIES", policypackage.getString("POLICY_PAGE_TAB"), PolRes.getString("BLACKBERRY_HANDHELD_POLICY_PAGE_MENU"), PolRes.getString("BLACKBERRY_HANDHELD_POLICY_PAGE_NAME"), PolRes.getString("BLACKBERRY_HANDHELD_POLICY_PAGE_DESCRIPTION"));
	}
}
