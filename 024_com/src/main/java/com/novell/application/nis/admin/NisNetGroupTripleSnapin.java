package com.novell.application.nis.admin;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.Shell;

/**
 * Loads panel for displaying the triplets for a netgroup entry.
 */
public final class NisNetGroupTripleSnapin extends AdminPageSnapin {
	Shell shell;
	/**
	 * Default Constructor.
	 */
	public NisNetGroupTripleSnapin() {
		super();
	}

	/**
	 * Called by the Administrator when the snapin is initialized.
	 * 
	 * @param info the snapin information
	 */
	public boolean initSnapin(InitSnapinInfo info) {
		if ( super.initSnapin(info) ) {
			// The shell is kept for showHelp. Until initSnapin succeeds it stays null.
			shell = info.getShell();
			super.tabName = Nis.getString("NETGROUP_PAGE_TAB"); //$NON-NLS-1$
			super.menuName = Nis.getString("NETGROUP_TRIPLE_PAGE_MENU"); //$NON-NLS-1$
			super.snapin_name = Nis.getString("NETGROUP_TRIPLE_PAGE_NAME"); //$NON-NLS-1$
			super.snapin_description = Nis.getString("NETGROUP_TRIPLE_PAGE_DESCRIPTION"); //$NON-NLS-1$
			super.thePanel = new NisNetGroupTriplePanel( super.info, this, super.nsObj );
			return true;
		}
		return false;
	}
	
	/**
	 * Reports that help is available.
	 */
	public boolean hasHelp() {
		return true;
	}

	/**
	 * showing help 
	 */
	public void showHelp() {
		// Opens the "Netgroup Records" topic of the novellnfs.hs help set.
		shell.launchHelp( "novellnfs.hs", "Netgroup Records"); //$NON-NLS-1$ //$NON-NLS-2$
	}
}
