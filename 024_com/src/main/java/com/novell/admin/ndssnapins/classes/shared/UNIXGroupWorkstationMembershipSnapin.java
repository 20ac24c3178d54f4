package com.novell.admin.ndssnapins.classes.shared;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.context.PageSnapinContext;

import java.awt.Cursor;
import java.util.Enumeration;

/**
 * Page listing the workstation memberships of an object.
 */
public class UNIXGroupWorkstationMembershipSnapin extends AdminPageSnapin
{
/**
 * Set once in initSnapin, before the panel is built. Values 2 and 0 select the uamPosix
 * attributes; 1 selects the UNIX attributes.
 */
private int useOld = 0;	// use old attr parm to MultiDN pane

	public boolean initSnapin(InitSnapinInfo info)
	{
		/*
		 * Decide which schema is present: 2 = posixAccount (uidNumber),
		 * 1 = old UNIX schema on User (UNIX:UID), 0 = neither.
		 */
		String objectType = "User";  // def to old stuff

		ObjectEntry oe = null;
		AdminNamespace theNamespace = null;
		// Runs before super.initSnapin, so it reads the collection from info directly. An empty
		// collection ends setup here.
		try {
			ObjectEntryCollection c = ((PageSnapinContext) info.getSnapinContext()).getObjectCollection();
			if (!c.hasSomeElements()) return false;	// no elts in collection

			oe = c.getFirstElement();
			objectType = "posixAccount";
			theNamespace = (NDSNamespace) oe.getObjectType().getNamespace();

			// If posixAccount exists but does not use uidNumber, useOld stays 0 and the UNIX:UID
			// check is skipped.
			boolean use = theNamespace.getClassDefinition(oe, objectType).isClassUsingAttribute("uidNumber");
			if (use) useOld = 2; // posixAccount schema
		} catch (Exception ue) {
			// On exception we try the old posix config
			try {
				// If the first failure came before theNamespace was set, this call throws too and
				// useOld ends as 0.
				objectType = "User";  // def to old stuff
				boolean use;
				use = theNamespace.getClassDefinition(oe,objectType).isClassUsingAttribute("UNIX:UID");
				if (use) useOld = 1; // old UNIX schema
			} catch (Exception xxe) {
				useOld = 0;	// none of the above;
			}
		}

		if(!super.initSnapin(info))
			return false;

		String stType =
				super.getObjectEntryCollection().getFirstElement().
				getObjectType().getName();

		// the page is not offered for workstation objects
		if (stType.equals("Workstation") || stType.equals("Workstation Group") || stType.equals("NCP Server Group"))
			return false;
		super.tabName = UNIXShared.getString("WORKSTATION_MEMBERSHIP_PAGE_TAB" );
		super.menuName = UNIXShared.getString("WORKSTATION_MEMBERSHIP_PAGE_MENU" );
		super.snapin_name = UNIXShared.getString("WORKSTATION_MEMBERSHIP_PAGE_NAME" );
		super.snapin_description = UNIXShared.getString("WORKSTATION_MEMBERSHIP_PAGE_DESCRIPTION" );
		String[] attrNames = new String[1];
		// Only 0, 1 or 2 are ever assigned, so one of the two branches always builds thePanel.
		if (useOld == 1) // doing old stuff?
		{
			attrNames[0] = "UNIX:Workstation";
			super.thePanel = new UNIXMultiDNPanel(super.info, this, super.nsObj, "UNIX:Workstation List", UNIXShared.getString("WORKSTATION_MEMBERSHIP"), attrNames, true);
		}
		else	// otherwise use the uamPosix attributes
		if (useOld == 2 || useOld == 0)
		{
			attrNames[0] = "uamPosixWorkstation";
			super.thePanel = new UNIXMultiDNPanel(super.info, this, super.nsObj, "uamPosixWorkstationList", UNIXShared.getString("WORKSTATION_MEMBERSHIP"), attrNames, true);
		}

		return true;
	}
	/**
	 * Every selected object is synced even when the base save returned false. That result is
	 * returned unchanged.
	 */
	public boolean saveData() {
		boolean ret = super.saveData();

		propertyBook.getComponent().setCursor(Cursor.getPredefinedCursor
				(Cursor.WAIT_CURSOR));

		// Synchronize with any other objects
		Enumeration en = getObjectEntryCollection().elements();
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
		super.shell.launchHelp ("novellunixndsadmin", "unixgroupws");
	}
}
