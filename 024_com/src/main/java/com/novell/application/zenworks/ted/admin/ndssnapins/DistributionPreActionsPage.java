/*
 * Pre-actions variant of the distribution actions page; it returns "PreActions" as its element
 * string, and its constructor is package-private.
 */
package com.novell.application.zenworks.ted.admin.ndssnapins;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.InitSnapinInfo;

public class DistributionPreActionsPage extends DistributionActionsPage 
{
	DistributionPreActionsPage(InitSnapinInfo init, AdminPageSnapin ps, NSObject ns) 
	{
		super(init, ps, ns);
	}
	public String getElementString() 
	{
		return("PreActions");
	}
}
