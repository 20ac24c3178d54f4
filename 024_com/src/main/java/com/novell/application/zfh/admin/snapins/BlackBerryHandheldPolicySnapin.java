/*
 * Declares the BlackBerry policy page for handheld packages, and all of its work happens in one
 * superclass constructor call.
 */
package com.novell.application.zfh.admin.snapins;

import com.novell.application.zenworks.admin.ndssnapins.classes.policypackage.PolicySnapin;
import com.novell.application.zenworks.admin.ndssnapins.classes.policypackage.policypackage;

public final class BlackBerryHandheldPolicySnapin extends PolicySnapin
{
	public BlackBerryHandheldPolicySnapin()
	{
		// The tab text passes key POLICY_PAGE_TAB to policypackage.getString, while the menu, name
		// and description use BLACKBERRY_ keys that appear in PolResourceBundle.
		super( "zenHandheldPackage", "zenpolBlackBerryPlatform", "novellzfh", "hhprop", "POLICIES", policypackage.getString("POLICY_PAGE_TAB"), PolRes.getString("BLACKBERRY_HANDHELD_POLICY_PAGE_MENU"), PolRes.getString("BLACKBERRY_HANDHELD_POLICY_PAGE_NAME"), PolRes.getString("BLACKBERRY_HANDHELD_POLICY_PAGE_DESCRIPTION"));
	}
}
