/*
 * Declares the WinCE policy page for handheld user packages by one superclass constructor call.
 */
package com.novell.application.zfh.admin.snapins;

import com.novell.application.zenworks.admin.ndssnapins.classes.policypackage.PolicySnapin;
import com.novell.application.zenworks.admin.ndssnapins.classes.policypackage.policypackage;

public final class WinCEHandheldUserPolicySnapin extends PolicySnapin
{
	public WinCEHandheldUserPolicySnapin()
	{
		// Identical to WinCEHandheldPolicySnapin apart from the first argument,
		// zenHandheldUserPackage, so user and device packages share the WinCE strings.
		super( "zenHandheldUserPackage", "zenpolWinCEPlatform", "novellzfh", "hhprop", "POLICIES", policypackage.getString("POLICY_PAGE_TAB"), PolRes.getString("WINCE_HANDHELD_POLICY_PAGE_MENU"), PolRes.getString("WINCE_HANDHELD_POLICY_PAGE_NAME"), PolRes.getString("WINCE_HANDHELD_POLICY_PAGE_DESCRIPTION"));
	}
}
