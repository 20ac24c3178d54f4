/*
 * Adds a configuration page to a directory object's property book, bound to the "UNIX:Workstation
 * Contexts" attribute. initSnapin turns the page down for workstation, workstation group and NCP
 * server group objects. Otherwise it takes its labels from UNIXShared and builds a
 * UNIXMultiDNPanel with an empty fixed-attribute list and a false flag. showHelp opens the shared
 * context help topic.
 */
package com.novell.admin.ndssnapins.classes.shared;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

/**
 * Page listing the workstation contexts ("UNIX:Workstation Contexts") of an object.
 */
public class UNIXConfigContextsSnapin extends AdminPageSnapin
{
	public boolean initSnapin(InitSnapinInfo info)
	{
		// The base initialization runs first, and a false from it ends setup before the object
		// type is read or any label is fetched.
		if(!super.initSnapin(info))
			return false;

		String stType =
				super.getObjectEntryCollection().getFirstElement().
				getObjectType().getName();

		// the page is not offered for workstation objects
		if (stType.equals("Workstation") || stType.equals("Workstation Group") || stType.equals("NCP Server Group"))
			return false;
		super.tabName = UNIXShared.getString("CONFIG_CONTEXTS_PAGE_TAB");
		super.menuName = UNIXShared.getString("CONFIG_CONTEXTS_PAGE_MENU");
		super.snapin_name = UNIXShared.getString("CONFIG_CONTEXTS_PAGE_NAME");
		super.snapin_description = UNIXShared.getString("CONFIG_CONTEXTS_PAGE_DESCRIPTION");
		String[] attrNames = {""};      // no fixed attrs
		super.thePanel = new UNIXMultiDNPanel(super.info, this, super.nsObj, "UNIX:Workstation Contexts", UNIXShared.getString("CONFIG_CONTEXTS"), attrNames, false);

		return true;
	}

	public void showHelp()
	{
		super.shell.launchHelp ("novellunixndsadmin", "unixconfigcontext");
	}
}
