/*
 * Post-actions variant of the distribution actions page; it differs from the shared base only in
 * returning "PostActions" as its element string.
 */
package com.novell.application.zenworks.ted.admin.ndssnapins;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.InitSnapinInfo;

public class DistributionPostActionsPage extends DistributionActionsPage 
{
	public DistributionPostActionsPage(InitSnapinInfo init, AdminPageSnapin ps, NSObject ns) 
	{
		super(init, ps, ns);
	}
	public String getElementString() 
	{
		return("PostActions");
	}
}
