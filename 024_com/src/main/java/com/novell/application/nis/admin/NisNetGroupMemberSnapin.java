package com.novell.application.nis.admin;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.MultiDNPanel;
import com.novell.application.console.snapin.InitSnapinInfo;

/**
 * Loads panel for displaying group members of a user group
 * That constitute a netgroup.
 */
public final class NisNetGroupMemberSnapin extends AdminPageSnapin {
	/**
	 * Default Constructor.
	 */
	public NisNetGroupMemberSnapin() {
		super();
	}

	/**
	 * Called by the Administrator when the snapin is initialized.
	 * 
	 * @param info the snapin information
	 */
	public boolean initSnapin(InitSnapinInfo info) {
		// The page fields are only filled in when the base initialisation succeeds. Returning
		// false otherwise keeps the page from being built.
		if ( super.initSnapin(info) ) {
			super.getObjectEntryCollection().getFirstElement().getObjectType().getName();
			super.tabName = Nis.getString("NETGROUP_PAGE_TAB"); //$NON-NLS-1$
			super.menuName = Nis.getString("NETGROUP_MEMBER_PAGE_MENU"); //$NON-NLS-1$
			super.snapin_name = Nis.getString("NETGROUP_MEMBER_PAGE_NAME"); //$NON-NLS-1$
			super.snapin_description = Nis.getString("NETGROUP_MEMBER_PAGE_DESCRIPTION"); //$NON-NLS-1$
			String[] classes = { "nisNetgroup" }; //$NON-NLS-1$
			// The panel edits "memberNisNetGroup" and only offers objects of class nisNetgroup as
			// values, so the members listed here are other netgroups.
			super.thePanel = new MultiDNPanel(super.info, this, super.nsObj,
										  	  "memberNisNetGroup", 
											   Nis.getString("NETGROUP_MEMBERS"), //$NON-NLS-1$
											   classes);
			return true;
		}
		return false;
	}

	/**
	 * This is a Dummy method.
	 */
	public void showHelp() {
	}
}
