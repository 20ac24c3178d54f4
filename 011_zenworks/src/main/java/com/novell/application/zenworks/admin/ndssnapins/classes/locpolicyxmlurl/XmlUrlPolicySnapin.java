/*
 * Admin page snapin for the XML URL policy tab. After the base class initializes, it loads the
 * tab, menu, name and description text from XmlUrlPolicy and creates the XmlUrlPolicyPanel for the
 * current object. If base initialization fails, no panel is created and false is returned. Help
 * opens a fixed topic.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.locpolicyxmlurl;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

public final class XmlUrlPolicySnapin extends AdminPageSnapin
{

	public XmlUrlPolicySnapin ()
	{}
	
	public boolean initSnapin(InitSnapinInfo snapinInfo)
	{
		if (super.initSnapin(snapinInfo))
		{
			// get the text for the tab name and menu item
			System.out.println("Initializing XmlUrlPolicySnapin...");
			tabName = XmlUrlPolicy.getString(XmlUrlPolicy.XML_URL_POLICY_PAGE_TAB);
			System.out.println("TabName = " + tabName);
			menuName = XmlUrlPolicy.getString(XmlUrlPolicy.XML_URL_POLICY_PAGE_MENU);
			System.out.println("MenuName = " + menuName);
							
			snapin_name = XmlUrlPolicy.getString(XmlUrlPolicy.XML_URL_POLICY_PAGE_NAME);
			System.out.println("SnapinName = " + snapin_name);
			snapin_description = XmlUrlPolicy.getString(XmlUrlPolicy.XML_URL_POLICY_PAGE_DESCRIPTION);
			System.out.println("SnapinDesc = " + snapin_description);
			// Created only after super.initSnapin succeeds, and uses the info and nsObj fields
			// inherited from AdminPageSnapin.
			thePanel = new XmlUrlPolicyPanel(info, this, nsObj);
							
			return true;
		}
		System.out.println("We aint initializing XmlUrlPolicySnapin...");
		return false;
	}

	public void showHelp()
	{
		// Opens a fixed help topic.
		shell.launchHelp("novellzenworks","xmlurlpolicy");
	}
}
