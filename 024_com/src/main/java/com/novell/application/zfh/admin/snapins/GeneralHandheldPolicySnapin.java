/*
 * Declares the platform-independent handheld policy page, and its whole setup is one call to the
 * PolicySnapin constructor.
 */
package com.novell.application.zfh.admin.snapins;

import com.novell.application.zenworks.admin.ndssnapins.classes.policypackage.PolicySnapin;
import com.novell.application.zenworks.admin.ndssnapins.classes.policypackage.policypackage;

public final class GeneralHandheldPolicySnapin extends PolicySnapin
{
	public GeneralHandheldPolicySnapin()
	{
		// Unlike the platform pages, the second argument is the literal Platform Independent and
		// the menu text comes from policypackage key GENERAL_PAGE_MENU.
		super( "zenHandheldPackage", "Platform Independent", "novellzenworks", "handheldpackagegeneral", "POLICIES", policypackage.getString("POLICY_PAGE_TAB"), policypackage.getString("GENERAL_PAGE_MENU"), PolRes.getString("HANDHELD_POLICY_PAGE_NAME"), PolRes.getString("HANDHELD_POLICY_PAGE_DESCRIPTION"));
	}
}
