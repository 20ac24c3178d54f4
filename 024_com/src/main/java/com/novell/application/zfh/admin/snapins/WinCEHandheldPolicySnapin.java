/*
 * Declares the WinCE policy page for handheld packages by one superclass constructor call.
 */
package com.novell.application.zfh.admin.snapins;

import com.novell.application.zenworks.admin.ndssnapins.classes.policypackage.PolicySnapin;
import com.novell.application.zenworks.admin.ndssnapins.classes.policypackage.policypackage;

public final class WinCEHandheldPolicySnapin extends PolicySnapin
{
	public WinCEHandheldPolicySnapin()
	{
		// The second argument zenpolWinCEPlatform and the WINCE_ keys distinguish this page, and
		// the other arguments match the Palm and BlackBerry package pages.
		super( "zenHandheldPackage", "zenpolWinCEPlatform", "novellzfh", "hhprop", "POLICIES", policypackage.getString("POLICY_PAGE_TAB"), PolRes.getString("WINCE_HANDHELD_POLICY_PAGE_MENU"), PolRes.getString("WINCE_HANDHELD_POLICY_PAGE_NAME"), PolRes.getString("WINCE_HANDHELD_POLICY_PAGE_DESCRIPTION"));
	}
}
