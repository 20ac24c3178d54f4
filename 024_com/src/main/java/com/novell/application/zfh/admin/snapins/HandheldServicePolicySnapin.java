/*
 * Declares the handheld service policy page, configured entirely by one superclass constructor
 * call.
 */
package com.novell.application.zfh.admin.snapins;

import com.novell.application.zenworks.admin.ndssnapins.classes.policypackage.PolicySnapin;
import com.novell.application.zenworks.admin.ndssnapins.classes.policypackage.policypackage;

public final class HandheldServicePolicySnapin extends PolicySnapin
{
	public HandheldServicePolicySnapin()
	{
		// Passes zenHandheldServicePackage and hhservprop where the package pages pass handheld
		// package names and hhprop, and takes its menu text from policypackage key
		// GENERAL_PAGE_MENU.
		super( "zenHandheldServicePackage", "Platform Independent", "novellzfh", "hhservprop", "POLICIES", policypackage.getString("POLICY_PAGE_TAB"), policypackage.getString("GENERAL_PAGE_MENU"), PolRes.getString("HANDHELD_SERVICE_POLICY_PAGE_NAME"), PolRes.getString("HANDHELD_SERVICE_POLICY_PAGE_DESCRIPTION"));
	}
}
