/*
 * Declares the Palm policy page for handheld packages by one superclass constructor call.
 */
package com.novell.application.zfh.admin.snapins;

import com.novell.application.zenworks.admin.ndssnapins.classes.policypackage.PolicySnapin;
import com.novell.application.zenworks.admin.ndssnapins.classes.policypackage.policypackage;

public final class PalmHandheldPolicySnapin extends PolicySnapin
{
	public PalmHandheldPolicySnapin()
	{
		// The second argument zenpolPalmPlatform and the PALM_ keys are what set this page apart
		// from the BlackBerry and WinCE pages.
		super( "zenHandheldPackage", "zenpolPalmPlatform", "novellzfh", "hhprop", "POLICIES", policypackage.getString("POLICY_PAGE_TAB"), PolRes.getString("PALM_HANDHELD_POLICY_PAGE_MENU"), PolRes.getString("PALM_HANDHELD_POLICY_PAGE_NAME"), PolRes.getString("PALM_HANDHELD_POLICY_PAGE_DESCRIPTION"));
	}
}
