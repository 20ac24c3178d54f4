/*
 * Adds a Members page that edits an object's "Group Membership" attribute through a
 * UNIXMultiDNPanel whose single fixed attribute is "Group". initSnapin turns away workstation,
 * workstation group and NCP server group objects, then labels the page from UNIXShared. saveData
 * writes through the base class and then asks the panel to synchronize each selected object.
 * showHelp opens the group topic.
 */
package com.novell.admin.ndssnapins.classes.shared;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;

import java.awt.Cursor;
import java.util.Enumeration;

/**
 * Page listing the group memberships ("Group Membership") of an object.
 */
public class UNIXWorkstationMembersSnapin extends AdminPageSnapin
{
	public boolean initSnapin(InitSnapinInfo info)
	{
		if(!super.initSnapin(info))
			return false;

		String stType =
				super.getObjectEntryCollection().getFirstElement().
				getObjectType().getName();

		// the page is not offered for workstation objects
		if (stType.equals("Workstation") || stType.equals("Workstation Group") || stType.equals("NCP Server Group"))
			return false;
		super.tabName = UNIXShared.getString("WORKSTATION_MEMBERS_PAGE_TAB");
		super.menuName = UNIXShared.getString("WORKSTATION_MEMBERS_PAGE_MENU");
		super.snapin_name = UNIXShared.getString("WORKSTATION_MEMBERS_PAGE_NAME");
		super.snapin_description = UNIXShared.getString("WORKSTATION_MEMBERS_PAGE_DESCRIPTION");
		String[] attrNames = new String[1];
		attrNames[0] = "Group";      // fixed attrs
		super.thePanel = new UNIXMultiDNPanel(super.info, this, super.nsObj, "Group Membership", UNIXShared.getString("MEMBERS"), attrNames, true);

		return true;
	}
	public boolean saveData() {
		// The base save runs first so its result can be returned unchanged, and the
		// synchronization below runs whether that save succeeded or not.
		boolean ret = super.saveData();

		propertyBook.getComponent().setCursor(Cursor.getPredefinedCursor
				(Cursor.WAIT_CURSOR));

		// Synchronize with any other objects
		Enumeration en = getObjectEntryCollection().elements();
		// Each object in the current selection gets one syncWithOthers call; for example, three
		// selected objects give three calls while the wait cursor is shown.
		while (en.hasMoreElements()) {
			ObjectEntry eo = (ObjectEntry) en.nextElement();
			((UNIXMultiDNPanel) thePanel).syncWithOthers(eo);
		}

		// Restore the default cursor
		propertyBook.getComponent().setCursor(Cursor.getPredefinedCursor
				(Cursor.DEFAULT_CURSOR));

		return ret;
	}

	public void showHelp()
	{
		super.shell.launchHelp ("novellunixndsadmin", "unixwsgroup");
	}
}
